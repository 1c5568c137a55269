/*
 * After a confirm, removes every collected translation through CollectManager (which notifies its
 * listeners and saves) and clears the header's check view.
 */
package com.dorrorio.sgwysrf.ui.fragment

import android.view.View
import app.home.media.CollectManager
import app.common.AppUtils

class DeleteClickListener(private val check: View) : View.OnClickListener {
    override fun onClick(v: View) {
        AppUtils.showConfirmDialog("确认删除全部收藏吗?", v.context, "提示", onConfirm = {
            CollectManager.collectItems.toList().forEach { CollectManager.instance.removeItem(it) }
            check.isSelected = false
        })
    }
}
