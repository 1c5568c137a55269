/*
 * A Gson type token for List<CollectItem>, which keeps the element type available for
 * deserialisation.
 */
package app.home.media

import com.google.gson.reflect.TypeToken
import com.dorrorio.sgwysrf.bean.CollectItem

class CollectItemListType : TypeToken<List<CollectItem>>()
