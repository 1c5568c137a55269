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
import android.graphics.Color
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.listeners.PreviewPrintAdapter
import app.sdk.core.base.context.holder.AppHolder
import com.dalnomex.tools.widgets.photoselect.lib.basic.PictureSelectorSupporterActivity
import com.dorrorio.sgwysrf.ui.DocumentActivity
import com.dorrorio.sgwysrf.ui.MainActivity
import com.dorrorio.sgwysrf.ui.PreviewActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/* Records the print jobs handed to the system print service. */
@Implements(PrintManager::class)
class PrintRecorder {
    @Implementation
    fun print(name: String, adapter: PrintDocumentAdapter, attrs: PrintAttributes?): PrintJob? = null.also { jobs += adapter }

    companion object { val jobs = ArrayList<PrintDocumentAdapter>() }
}

@Config(shadows = [PrintRecorder::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrintTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val perms = arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)

    private fun templates(): MainActivity = start(MainActivity::class.java).also {
        PrintRecorder.jobs.clear()
        AppHolder::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(AppHolder, 0)
        click(root(it), "模板")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun dialogTexts() = shownTexts(ShadowDialog.getLatestDialog().window!!.decorView)

    private fun print(a: Activity): PrintDocumentAdapter { click(root(a), "打印"); return PrintRecorder.jobs.single() }

    private fun printedBitmap(a: Activity) = print(a).let { ad ->
        ad.javaClass.declaredFields.first { it.type == Bitmap::class.java }.apply { isAccessible = true }.get(ad) as Bitmap
    }

    private fun pick(a: Activity, text: String) =
        (views(root(a)).first { it is android.widget.TextView && it.text == text }.parent.parent as View).performClick().also { idle() }

    @Test
    fun templateTabShowsFiveGroupsAndPrintsTheTappedTemplate() {
        val main = templates()
        val labels = listOf("练字", "学习", "计划", "手帐", "其他")
        assertTrue(shownTexts(root(main)).containsAll(labels))
        val pages = main.secondFragment!!.childFragmentManager
        val grids = labels.mapIndexed { i, t ->
            click(root(main), t)
            views(pages.fragments.first { it.requireArguments().getInt("position") == i }.requireView())
                .first { it is RecyclerView } as RecyclerView
        }
        assertEquals(listOf(7, 6, 6, 6, 3), grids.map { it.adapter!!.itemCount })
        grids[4].findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.ivMoban).performClick()
        val preview = startNext(main) as PreviewActivity
        assertTrue(shownTexts(root(preview)).contains("模板28"))
        assertTrue(printedBitmap(preview).sameAs(BitmapFactory.decodeResource(app.resources, R.drawable.ic4_3)))
    }

    @Test
    fun photoPrintPicksAnImageFromStorageAndPrintsIt() {
        val photo = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }, "cat.png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app).grantPermissions(*perms)
        val main = templates()
        click(root(main), "照片打印")
        val picker = startNext(main)
        views(root(picker)).single { it is ImageView }.performClick()
        val preview = startNext(main) as PreviewActivity
        assertTrue(shownTexts(root(preview)).contains("cat.png"))
        assertTrue(printedBitmap(preview).sameAs(BitmapFactory.decodeFile(photo.path)))
    }

    @Test
    fun photoPrintAsksForStorageThenRunsThePickOnceOrLeadsToSettingsAfterARefusal() {
        val main = templates()
        click(root(main), "照片打印")
        assertEquals(200, shadowOf(main).lastRequestedPermission.requestCode)
        assertTrue(dialogTexts().contains("存储权限使用说明"))
        shadowOf(app).grantPermissions(*perms)
        repeat(2) { main.onRequestPermissionsResult(200, arrayOf(*perms), intArrayOf(0, 0)) }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertNull(shadowOf(main).nextStartedActivity)

        shadowOf(app).denyPermissions(*perms)
        click(root(main), "照片打印")
        main.onRequestPermissionsResult(200, arrayOf(*perms), intArrayOf(-1, -1))
        assertNull(shadowOf(main).nextStartedActivity)
        click(root(main), "照片打印")
        assertTrue(dialogTexts().contains("说明：查看相册需要存储权限"))
        click(ShadowDialog.getLatestDialog().window!!.decorView, "获取权限")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).nextStartedActivity.action)
    }

    private fun documents(): DocumentActivity {
        File(Environment.getExternalStorageDirectory(), "Documents").mkdirs()
        File(Environment.getExternalStorageDirectory(), "Documents/plan.pdf").writeText("%PDF-1.4 plan")
        File(Environment.getExternalStorageDirectory(), "Documents/notes.docx").writeText("notes")
        val main = templates()
        click(root(main), "文档打印")
        return startNext(main) as DocumentActivity
    }

    @Test
    fun pdfDocumentOpensThePreviewAndPrintsTheFile() {
        val doc = documents()
        assertTrue(shownTexts(root(doc)).containsAll(listOf("plan.pdf", "pdf", "notes.docx", "docx", "0kb")))
        click(root(doc), "打印")
        assertTrue(dialogTexts().contains("请选择文件"))
        pick(doc, "plan.pdf")
        click(root(doc), "打印")
        assertTrue(doc.isFinishing)
        val preview = startNext(doc) as PreviewActivity
        assertEquals("plan.pdf", preview.mViewDataBinding.tvDesc.text.toString())
        assertEquals("plan.pdf", preview.mViewDataBinding.pdfView.file!!.name)
        val adapter = print(preview) as PreviewPrintAdapter
        val out = File.createTempFile("job", ".pdf")
        var done = false
        adapter.onWrite(arrayOf(PageRange.ALL_PAGES), ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE),
            android.os.CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {
                override fun onWriteFinished(pages: Array<PageRange>) { done = true }
            })
        assertTrue(done)
        assertArrayEquals("%PDF-1.4 plan".toByteArray(), out.readBytes())
    }

    @Test
    fun otherDocumentGetsTheTipAndAViewerAndMissingAccessAsksForIt() {
        val doc = documents()
        val viewer = ComponentName("viewer", "viewer.View")
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply {
            addDataType("application/vnd.openxmlformats-officedocument.wordprocessingml.document") })
        pick(doc, "notes.docx")
        click(root(doc), "打印")
        assertTrue(dialogTexts().contains("暂只支持PDF文件打印"))
        assertFalse(doc.isFinishing)
        val view = shadowOf(doc).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("content://com.dorrorio.sgwysrf.provider/external/Documents/notes.docx", view.data.toString())

        app.getSystemService(AppOpsManager::class.java).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ERRORED)
        val main = templates()
        click(root(main), "文档打印")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, shadowOf(main).nextStartedActivity.action)
    }
}
