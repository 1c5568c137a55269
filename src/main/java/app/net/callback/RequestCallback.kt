/*
 * Receives the outcome of a request: the parsed result, or an error message with the request's URL
 * and the answer's body.
 */
package app.net.callback

interface RequestCallback {
    fun onSuccess(result: Any?)
    fun onError(message: String?, url: String?, errorBody: String?)
}
