/*
 * The folder downloaded expressions are saved in: the app's own Pictures folder on external storage.
 */
package app.home.media

import android.os.Environment
import com.dorrorio.sgwysrf.MyApplication
import java.io.File

object StorageDirProvider {
    @JvmStatic
    fun getSaveDir(): File = MyApplication.getInstance()!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
}
