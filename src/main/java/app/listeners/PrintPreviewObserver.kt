/*
 * Starts a print job when the observed value becomes 1, choosing how by activity.previewType. Type
 * 1 prints the selected image file and type 2 prints a PDF through PrintManager. Type 3 prints a
 * bundled image resource. Other values and other types do nothing.
 */
package app.listeners

import android.content.Context
import android.graphics.BitmapFactory
import android.print.PrintManager
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.print.PrintHelper
import com.dorrorio.sgwysrf.ui.PreviewActivity
import java.io.File

class PrintPreviewObserver(val activity: PreviewActivity) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        // This cast throws a ClassCastException if a non-Int value is posted.
        val value = o as Int?
        if (value == 1) {
            when (activity.previewType) {
                1 -> {
                    // Type 1 uses the adapter's selected row; previewAdapter must be non-null here
                    // or !! throws.
                    val path = activity.previewList[activity.previewAdapter!!.selectedPosition].pathStr
                    val bmp = BitmapFactory.decodeFile(path)
                    val printHelper = PrintHelper(activity)
                    printHelper.scaleMode = PrintHelper.SCALE_MODE_FIT
                    // A timestamp keeps each job name distinct.
                    printHelper.printBitmap("print_${System.currentTimeMillis()}", bmp)
                }
                2 -> {
                    val path = activity.previewList[0].pathStr!!
                    val file = File(path)
                    // A missing PDF file means no job is started and nothing is reported.
                    if (file.exists()) {
                        val fileUri = FileProvider.getUriForFile(
                            activity, activity.packageName + ".provider", file
                        )
                        val printManager = activity.getSystemService(Context.PRINT_SERVICE) as PrintManager
                        val printAdapter = PreviewPrintAdapter(file, activity, fileUri)
                        // For example, 1700000000000_pdf_Print_Job.
                        val jobName = System.currentTimeMillis().toString() + "_pdf_Print_Job"

                        printManager.print(jobName, printAdapter, null)
                    }
                }
                3 -> {
                    // For templates the path holds the index of the image resource
                    val position = activity.previewList[0].pathStr!!
                    val printHelper = PrintHelper(activity)
                    printHelper.scaleMode = PrintHelper.SCALE_MODE_FIT
                    val bitmap = BitmapFactory.decodeResource(
                        activity.resources, activity.previewAdapter!!.imageResIds[position.toInt()]!!
                    )
                    printHelper.printBitmap("print_MoBan_${System.currentTimeMillis()}", bitmap)
                }
            }
        }
    }
}
