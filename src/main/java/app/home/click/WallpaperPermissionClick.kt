/*
 * Sets a wallpaper item as the device wallpaper after a permission check and a confirmation
 * dialog. If SET_WALLPAPER is not granted, it only requests the permission, so the user must click
 * again once it is granted. After confirmation, the item's drawable is turned into a bitmap,
 * WallpaperWriteTask writes it on BackgroundExecutor.executor, and WallpaperSetCallback reports
 * the result.
 */
package app.home.click

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.dorrorio.sgwysrf.bean.HomeItemWallpaper
import app.home.media.BackgroundExecutor
import app.home.media.WallpaperWriteTask
import app.common.AppUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

class WallpaperPermissionClick(private  val item: MultiItemEntity):View.OnClickListener  {
    override fun onClick(v: View) {
        // The view's context must be an Activity here, or the cast throws ClassCastException.
        if (ContextCompat.checkSelfPermission(
                v.context as Activity,
                Manifest.permission.SET_WALLPAPER
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Uses request code 1, and nothing in this listener waits for the result.
            ActivityCompat.requestPermissions(
                v.context as Activity,
                arrayOf(Manifest.permission.SET_WALLPAPER),
                1
            )
        } else {
            AppUtils.showConfirmDialog(
                "设置壁纸后会退出本App,确认设置吗",
                v.context
            ) {
                val context = v.context
                val res = (item as HomeItemWallpaper).res
                val drawableContext = v.context ?: throw RuntimeException("context is null")
                val drawable = ContextCompat.getDrawable(drawableContext, res)!!
                // One callback serves both failure branches and the background task.
                val callback = WallpaperSetCallback(v)
                if (drawable == null) {
                    callback.onFailure("Drawable为空")
                } else {
                    val bitmap = drawable.toBitmap()
                    if (bitmap == null) {
                        callback.onFailure("Bitmap为空")
                    } else {
                        // The wallpaper is written off the main thread
                        BackgroundExecutor.executor.execute(WallpaperWriteTask(context, bitmap, callback))
                    }
                }
            }
        }

    }

}
