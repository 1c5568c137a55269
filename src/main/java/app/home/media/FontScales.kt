/*
 * Lists four font scales; step 1 selects 1.0f, the normal size.
 */
package app.home.media

class FontScales {
    companion object {
        val instance: FontScales = FontScales()
        val scales: List<Float> = listOf(0.7f, 1.0f, 1.2f, 1.3f)
        var step: Int = 1
    }
}
