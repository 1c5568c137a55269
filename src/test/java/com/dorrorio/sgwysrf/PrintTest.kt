/* Templates, photo print and document print from the "模板" tab; print jobs are caught by PrintRecorder. */
package com.dorrorio.sgwysrf

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.print.*
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.listeners.PreviewPrintAdapter
import app.sdk.core.base.context.holder.AppHolder
import com.dalnomex.tools.widgets.photoselect.lib.basic.PictureSelectorSupporterActivity
import com.dalnomex.tools.widgets.photoselect.lib.config.PictureSelectionConfig
import com.dalnomex.tools.widgets.photoselect.lib.entity.LocalMedia
import com.dorrorio.sgwysrf.ui.DocumentActivity
import com.dorrorio.sgwysrf.ui.MainActivity
import com.dorrorio.sgwysrf.ui.PreviewActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

/**
 * Shadow for PrintManager.print: it returns no PrintJob and records each adapter in jobs, so tests
 * can inspect what would have been printed.
 */
@Implements(PrintManager::class)
class PrintRecorder {
    @Implementation
    fun print(name: String, adapter: PrintDocumentAdapter, attrs: PrintAttributes?): PrintJob? = null.also { jobs += adapter }

    /**
     * Static list shared by every test. templates() clears it, so print() can require exactly one
     * job.
     */
    companion object { val jobs = ArrayList<PrintDocumentAdapter>() }
}

/**
 * PrintRecorder replaces PrintManager. Native graphics mode gives real pixel data, which the
 * Bitmap.sameAs comparisons need.
 */
@Config(shadows = [PrintRecorder::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrintTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val perms = arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
    private val ext get() = Environment.getExternalStorageDirectory()

    /**
     * Opens MainActivity on the template tab with shared state reset. The job list is cleared and
     * an external dir is added. AppHolder.lastClickTime is set to 0 through reflection.
     * FileProvider's static sCache is cleared so a path strategy built in an earlier test is not
     * reused. The main looper is then idled for one second so delayed work posted by the tab runs.
     */
    private fun templates(): MainActivity = start(MainActivity::class.java).also {
        PrintRecorder.jobs.clear()
        ShadowEnvironment.addExternalDir("ext")
        AppHolder::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(AppHolder, 0)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        click(root(it), "模板")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Decor view of the most recent dialog, used to read and tap its texts.
     */
    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * Taps "打印" and returns the single recorded job. single() fails if no job or more than one job
     * was recorded.
     */
    private fun print(a: Activity): PrintDocumentAdapter { click(root(a), "打印"); return PrintRecorder.jobs.single() }

    /**
     * Reads the first Bitmap-typed field declared on the adapter through reflection; this is the
     * image compared against the expected drawable.
     */
    private fun printed(a: Activity) = print(a).let { p ->
        p.javaClass.declaredFields.first { it.type == Bitmap::class.java }.apply { isAccessible = true }.get(p) as Bitmap
    }

    /**
     * Finds the TextView with exactly this text and clicks the view two levels above it, the row
     * that handles the tap.
     */
    private fun pick(a: Activity, text: String) =
        (views(root(a)).first { it is TextView && it.text == text }.parent.parent as View).performClick().also { idle() }

    @Test
    fun templateTabShowsFiveGroupsAndPrintsTheTappedTemplate() {
        val main = templates()
        val labels = listOf("练字", "学习", "计划", "手帐", "其他")
        assertTrue(shownTexts(root(main)).containsAll(labels))
        // For each tab i, the grid is found in the child fragment whose "position" argument equals
        // i.
        val grids = labels.mapIndexed { i, t ->
            click(root(main), t)
            views(main.secondFragment!!.childFragmentManager.fragments.first { it.requireArguments().getInt("position") == i }
                .requireView()).first { it is RecyclerView } as RecyclerView
        }
        // Template counts per group, in tab order. For example, the last group holds 3.
        assertEquals(listOf(7, 6, 6, 6, 3), grids.map { it.adapter!!.itemCount })
        // Tapping the third template of the last group opens a preview titled "模板28", and printing
        // it yields the ic4_3 drawable.
        grids[4].findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.ivMoban).performClick()
        val preview = startNext(main)
        assertTrue(shownTexts(root(preview)).contains("模板28"))
        assertTrue(printed(preview).sameAs(BitmapFactory.decodeResource(app.resources, R.drawable.ic4_3)))
    }

    @Test
    fun photoPrintPicksAnImageFromStorageAndPrintsIt() {
        // Writes an 8x8 PNG into the public Pictures directory for the picker to list. The
        // permissions are granted first so no prompt appears.
        val photo = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }, "cat.png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app).grantPermissions(*perms)
        val main = templates()
        click(root(main), "照片打印")
        // The picker lists exactly one image, the file just written.
        views(root(startNext(main))).single { it is ImageView }.performClick()
        val preview = startNext(main)
        val image = views(root(preview)).first { it.id == R.id.ivPreview } as ImageView
        // The preview image loads asynchronously, so this polls up to 100 times at 30 ms intervals
        // before asserting.
        repeat(100) { if (image.drawable == null) { Thread.sleep(30); idle() } }
        assertNotNull(image.drawable)
        assertTrue(shownTexts(root(preview)).contains("cat.png"))
        assertTrue(printed(preview).sameAs(BitmapFactory.decodeFile(photo.path)))
        // A picked content address that the resolver cannot turn into a file still opens the preview.
        PictureSelectionConfig.resultListener!!.onResult(arrayListOf(LocalMedia("content://media/external/images/media/7")))
        // Calling the picker's result listener directly with an unresolvable content URI still
        // starts a preview.
        assertTrue(shownTexts(root(startNext(main))).contains("照片打印"))
    }

    @Test
    fun photoPrintAsksForStorageThenRunsThePickOnceOrLeadsToSettingsAfterARefusal() {
        val main = templates()
        val shadow = shadowOf(main)
        click(root(main), "照片打印")
        // Without storage permission, the tap requests it with request code 200 and shows the
        // storage explanation dialog.
        assertEquals(200, shadow.lastRequestedPermission.requestCode)
        assertTrue(shownTexts(dialog()).contains("存储权限使用说明"))
        shadow.clearNextStartedActivities()
        shadowOf(app).grantPermissions(*perms)
        // The grant result is delivered twice, yet the picker must start only once. The second
        // nextStartedActivity is therefore null, and the explanation dialog is closed.
        repeat(2) { main.onRequestPermissionsResult(200, arrayOf(*perms), intArrayOf(0, 0)) }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        assertNull(shadow.nextStartedActivity)

        // After a refusal, the next tap starts nothing. It instead shows a dialog whose button
        // opens this app's details settings page.
        shadowOf(app).denyPermissions(*perms)
        click(root(main), "照片打印")
        shadow.clearNextStartedActivities()
        main.onRequestPermissionsResult(200, arrayOf(*perms), intArrayOf(-1, -1))
        click(root(main), "照片打印")
        assertNull(shadow.nextStartedActivity)
        assertTrue(shownTexts(dialog()).contains("说明：查看相册需要存储权限"))
        click(dialog(), "获取权限")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadow.nextStartedActivity.action)
    }

    private fun documents(): DocumentActivity {
        // Creates a Documents folder in external storage holding a short PDF and a docx before
        // opening the document list.
        File(ext, "Documents").apply { mkdirs(); resolve("plan.pdf").writeText("%PDF-1.4 plan"); resolve("notes.docx").writeText("notes") }
        val main = templates()
        click(root(main), "文档打印")
        return startNext(main) as DocumentActivity
    }

    @Test
    fun pdfDocumentOpensThePreviewAndPrintsTheFile() {
        val doc = documents()
        // Both files are under 1 KB, so each row shows its size as "0kb" next to its name and
        // extension.
        assertTrue(shownTexts(root(doc)).containsAll(listOf("plan.pdf", "pdf", "notes.docx", "docx", "0kb")))
        click(root(doc), "打印")
        // Printing before any file is chosen only prompts the user to choose one.
        assertTrue(shownTexts(dialog()).contains("请选择文件"))
        pick(doc, "plan.pdf")
        // With a PDF chosen, printing finishes the list and opens PreviewActivity on that file.
        click(root(doc), "打印")
        assertTrue(doc.isFinishing)
        val preview = startNext(doc) as PreviewActivity
        assertEquals("plan.pdf", preview.mViewDataBinding.tvDesc.text.toString())
        assertEquals(File(ext, "Documents/plan.pdf"), preview.mViewDataBinding.pdfView.file)
        // onWrite is driven directly with ALL_PAGES into a temp file. The callback flags
        // completion, and the output must equal the source bytes unchanged.
        val out = File.createTempFile("job", ".pdf")
        var done = false
        (print(preview) as PreviewPrintAdapter).onWrite(arrayOf(PageRange.ALL_PAGES), ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE),
            CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {
                override fun onWriteFinished(pages: Array<PageRange>) { done = true }
            })
        assertTrue(done)
        assertEquals("%PDF-1.4 plan", out.readText())
    }

    @Test
    fun otherDocumentGetsTheTipAndAViewerAndMissingAccessAsksForIt() {
        val doc = documents()
        // Registers an activity for the docx MIME type so the ACTION_VIEW intent has something to
        // resolve to.
        val viewer = ComponentName("viewer", "viewer.View")
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("application/vnd.openxmlformats-officedocument.wordprocessingml.document") })
        pick(doc, "notes.docx")
        click(root(doc), "打印")
        // A non-PDF file gets the PDF-only tip and stays on the list. It is opened through an
        // ACTION_VIEW intent on a FileProvider content URI under the external root.
        assertTrue(shownTexts(dialog()).contains("暂只支持PDF文件打印"))
        assertFalse(doc.isFinishing)
        val view = shadowOf(doc).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("content://com.dorrorio.sgwysrf.provider/external/Documents/notes.docx", view.data.toString())

        // With the MANAGE_EXTERNAL_STORAGE op set to errored, opening document print shows a
        // dialog. Confirming it leads to the all-files access settings screen.
        app.getSystemService(AppOpsManager::class.java).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ERRORED)
        val main = templates()
        click(root(main), "文档打印")
        click(dialog(), "确定")
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, shadowOf(main).nextStartedActivity.action)
    }
}
