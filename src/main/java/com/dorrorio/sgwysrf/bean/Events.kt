/*
 * EventBus events MainActivity listens for: an ad click, and the app coming back to the front.
 */
package com.dorrorio.sgwysrf.bean

class EB_ClickEvent(@JvmField var clickEvent: Boolean = false, @JvmField var clickFromAdd: Boolean = false)

class HotSetUpToFront
