/*
 * Opens TransListActivity with the cached collect items grouped into per-day sections, a title
 * given in two languages, and a final true flag.
 */
package app.media.tools

import android.annotation.SuppressLint
import android.view.View
import app.home.media.HistoryCache
import com.dorrorio.sgwysrf.bean.CollectItem
import com.dorrorio.sgwysrf.bean.CollectTimeItem
import com.dorrorio.sgwysrf.ui.TransListActivity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap

object HistoryClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        TransListActivity.Launcher.start(
            v.context,
            groupCollectsByDate(HistoryCache.historyItems),
            "历史记录",
            "تارىخ خاتىرىسى",
            true
        )
    }

    @SuppressLint("SimpleDateFormat")
    private fun groupCollectsByDate(collects: Iterable<CollectItem>): ArrayList<Any> {
        val groupByTime: MutableMap<String, MutableList<CollectItem>> = LinkedHashMap()
        for (collect in collects) {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = simpleDateFormat.format(Date(collect.addTime))
            var dayItems: MutableList<CollectItem>? = groupByTime[date]
            if (dayItems == null) {
                dayItems = ArrayList()
                groupByTime[date] = dayItems
            }
            dayItems.add(collect)
        }
        val list = ArrayList<Any>()
        for ((key, value) in groupByTime) {
            // Each section is a CollectTimeItem header built from the day key, followed by that
            // day's items in input order; the section is then appended to the result list.
            val section: MutableList<Any> = ArrayList()
            section.add(CollectTimeItem(key))
            section.addAll(value)
            list.addAll(section)
        }
        return list
    }
}
