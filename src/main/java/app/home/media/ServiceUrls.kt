/*
 * The one settings place for the addresses of the services the app talks to, each with its real
 * address as default where one is known. The system property "service.base" (a base URL such as
 * a test server's) replaces the scheme, host and port of all of them; their paths stay.
 */
package app.home.media

import android.content.Context

object ServiceUrls {
    const val OVERRIDE = "service.base"

    // The expression service and the agreement pages have no known address: these fail to connect.
    private const val PAGES = "https://app.invalid"

    private fun at(real: String, path: String) =
        System.getProperty(OVERRIDE)?.let { it.trimEnd('/') + path } ?: (real + path)

    val translate get() = at("https://ntrans.xfyun.cn", "/v2/ots")
    val speech get() = at("wss://iat.cn-huabei-1.xf-yun.com", "/v1")
    val dictionary get() = at("https://www.fanyigou.com", "/TranslateApi/api/")
    val expressions get() = at(PAGES, "/expressions")

    fun secretUrl(ctx: Context?) = at(PAGES, "/privacy.html")

    fun userUrl(ctx: Context?) = at(PAGES, "/user.html")
}
