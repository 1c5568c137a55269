/*
 * Gives Gson the full generic type List<CollectItem>, captured from this subclass's superclass.
 */
package app.home.media

import com.google.gson.reflect.TypeToken
import com.dorrorio.sgwysrf.bean.CollectItem

class CollectListType : TypeToken<List<CollectItem>>() {
}
