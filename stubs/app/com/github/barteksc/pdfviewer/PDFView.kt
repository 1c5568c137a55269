/*
 * Stands in for the PDF viewer (its renderer needs native code): fromFile(file).load() records the
 * file and shows its name.
 */
package com.github.barteksc.pdfviewer

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import java.io.File

class PDFView(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    @JvmField
    var file: File? = null

    fun fromFile(file: File) = Configurator(file)

    inner class Configurator(private val file: File) {
        fun load() {
            this@PDFView.file = file
            text = file.name
        }
    }
}
