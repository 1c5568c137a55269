/*
 * Saves the clicked avatar's drawable resource to the gallery through ExpressionManager. The item
 * must be a HomeItemAvatar, or the cast throws ClassCastException.
 */
package app.home.click

import android.view.View
import com.dorrorio.sgwysrf.bean.HomeItemAvatar
import app.home.media.ExpressionManager
import com.chad.library.adapter.base.entity.MultiItemEntity

class SaveAvatarClick(private  val item: MultiItemEntity): View.OnClickListener {
    override fun onClick(v: View ) {
        val homeItemAvatar = item as HomeItemAvatar
        ExpressionManager.saveDrawableToGallery(homeItemAvatar.res)
    }
}
