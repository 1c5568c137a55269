/*
 * Opens ResourceActivity through its launch helper, passing the avatar title and
 * HomeItemCatalog.avatarGroups cast to Serializable.
 */
package app.home.click

import android.view.View
import com.dorrorio.sgwysrf.ui.ResourceActivity
import app.home.media.HomeItemCatalog
import java.io.Serializable

object AvatarResourceClick:View.OnClickListener {
    override fun onClick(v: View) {
        ResourceActivity.launch(v.context, "头像", HomeItemCatalog.avatarGroups as Serializable)
    }
}
