/*
 * Lists four playback speed multipliers; speedIndex 1 selects 1.0f, normal speed.
 */
package app.home.media

class PlaybackSpeeds {
    companion object {
        val instance: PlaybackSpeeds = PlaybackSpeeds()
        val speeds: List<Float> = listOf(0.7f, 1.0f, 1.2f, 1.3f)
        var speedIndex: Int = 1
    }
}
