/*
 * A Gson type token for the list of expressions, so the collected list can be read back from JSON.
 */
package app.home.media

import com.dorrorio.sgwysrf.bean.HomeItemExpression
import com.google.gson.reflect.TypeToken

class ExpressionListToken : TypeToken<MutableList<HomeItemExpression>>()
