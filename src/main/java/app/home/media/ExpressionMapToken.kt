/*
 * A Gson type token for the search cache, a map from query to its expression list.
 */
package app.home.media

import com.dorrorio.sgwysrf.bean.HomeItemExpression
import com.google.gson.reflect.TypeToken

class ExpressionMapToken : TypeToken<MutableMap<String, List<HomeItemExpression>>>()
