/*
 * Formats a sentence as origin(trans), so origin "Hi" with trans "Hello" gives "Hi(Hello)".
 */
package app.listeners

import com.dorrorio.sgwysrf.bean.Sentences

internal val SentenceFormatter: (Sentences) -> CharSequence = { "${it.origin}(${it.trans})" }
