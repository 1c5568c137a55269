/* Stands in for the ad SDK's start-up privacy dialog builder: its agree listener and dialog themes. */
package com.hhjz.pdlib

class AppStartPrivacyBuilder {
    interface AgreeListener {
        fun agree()
        fun disagree()
    }

    enum class DialogTheme { WhiteBgAndBlueBt }
}
