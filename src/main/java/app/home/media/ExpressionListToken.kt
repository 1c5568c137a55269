/*
 * A Gson type token for the list of expressions, so the collected list and the service's answers
 * can be read from JSON.
 */
package app.home.media

import com.dorrorio.sgwysrf.bean.HomeItemExpression
import com.google.gson.reflect.TypeToken

class ExpressionListToken : TypeToken<MutableList<HomeItemExpression>>()
