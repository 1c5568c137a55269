/*
 * The dictionary's answer for one word, as Gson reads it: word, phonetics, meanings by part of
 * speech and example sentences.
 */
package com.dorrorio.sgwysrf.bean

/**
 * Gson fills these fields by name, so names such as pron_am and word_means must match the JSON
 * keys. Any key missing from the reply leaves its field null, so readers must null-check every
 * step of data.dict.base.
 */
class WordBean {
    @JvmField var data: Data? = null

    class Data { @JvmField var dict: Dict? = null }
    class Dict {
        @JvmField var base: Base? = null
        @JvmField var collins: List<Collins>? = null
    }
    class Base {
        @JvmField var word: String? = null
        @JvmField var pronounce: String? = null
        @JvmField var pron_am: Pron? = null
        @JvmField var pron_en: Pron? = null
        @JvmField var explain: Explain? = null
    }
    class Pron { @JvmField var text: String? = null }
    class Explain { @JvmField var word_means: List<WordMean>? = null }
    class WordMean {
        @JvmField var part: String? = null
        @JvmField var means: List<String>? = null
    }
    /**
     * Example sentences sit two lists deep: each Collins holds entries, and each entry holds
     * sentences.
     */
    class Collins { @JvmField var entries: List<Entry>? = null }
    class Entry { @JvmField var sentences: List<Sentences>? = null }
}

class Sentences {
    @JvmField var origin: String? = null
    @JvmField var trans: String? = null
}
