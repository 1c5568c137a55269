/*
 * Adapts two lambdas to PermissionDialog.Callback. onSuccess always runs the success lambda, while
 * onFailure runs the failure lambda only when it is not null.
 */
package app.home.media

import app.common.base.dialog.PermissionDialog

class DualCallback(successCallback: () -> Unit, failureCallback: (() -> Unit)?) :
    PermissionDialog.Callback {
    private val failureCallback: (() -> Unit)?
    private val successCallback: () -> Unit

    override fun onFailure() {
        failureCallback?.invoke()
    }

    override fun onSuccess() {
        successCallback.invoke()
    }
    init {
        this.successCallback = successCallback
        this.failureCallback = failureCallback
    }
}
