/*
 * Adapts a single (Any?) -> Any? callback so one class can serve many call sites, with the integer
 * kind fixed at construction picking how each argument is cast and handed over. Kind 0 runs the
 * callback as a Throwable transformer and filters its result. Most other kinds either pass the
 * cast value straight through or first wrap it with the sGR call that matches the kind. Outside
 * kind 0 the callback's own return value is dropped and Unit is returned. A param of the wrong
 * runtime type throws ClassCastException from the cast, except under kind 0.
 */
package unnamed

import com.calldorado.ui.debug_dialog_items.adsdebug.QI_
import com.calldorado.ui.debug_dialog_items.adsdebug.scD
import com.calldorado.ui.debug_dialog_items.adsdebug.sGR

class EventWrapper(val callback: (Any?) -> Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(param: Any?): Any? {
        val unitResult = Unit
        val callbackFunc = callback
        when (kind) {
            // Keeps the callback's Throwable only if its message equals the original's message or
            // the original's toString(), and otherwise returns null. For
            // IllegalStateException("boom"), a result whose message is "boom" or
            // "java.lang.IllegalStateException: boom" is kept, while "other" gives null. Two null
            // messages count as equal. Any exception inside, including a non-Throwable result
            // failing the cast, is caught by runCatching and also yields null.
            0 -> {
                val throwable = param as Throwable
                return runCatching {
                    val transformed = callbackFunc.invoke(throwable) as Throwable
                    val transformedMessage = transformed.message
                    if (throwable.message != transformedMessage && transformedMessage != throwable.toString()) {
                        null
                    } else {
                        transformed
                    }
                }.getOrNull()
            }
            // Kinds 1 to 4 and 7 to 20 share one shape: cast, wrap with the sGR call for that
            // kind, invoke, then fall through to the final Unit return.
            1 -> {
                val value = param as String
                callbackFunc.invoke(sGR.Rls(value))
            }
            2 -> {
                val value = param as String
                callbackFunc.invoke(sGR.Lry(value))
            }
            3 -> {
                val value = param as String
                callbackFunc.invoke(sGR.sGR_2(value))
            }
            4 -> {
                val value = param as String
                callbackFunc.invoke(sGR.Xqk(value))
            }
            5 -> {
                val cmp = param as String
                callbackFunc.invoke(cmp)
                return unitResult
            }
            6 -> {
                val value = param as Boolean
                callbackFunc.invoke(value)
                return unitResult
            }
            7 -> {
                val adType = param as scD
                callbackFunc.invoke(sGR.vml(adType))
            }
            8 -> {
                val status = param as Boolean
                callbackFunc.invoke(sGR.cUu(status))
            }
            9 -> {
                val loadingType = param as QI_
                callbackFunc.invoke(sGR.QI_(loadingType))
            }
            10 -> {
                val adType = param as scD
                callbackFunc.invoke(sGR.RWl(adType))
            }
            11 -> {
                val message = param as String
                callbackFunc.invoke(sGR.jf1(message))
            }
            12 -> {
                val value = param as Boolean
                callbackFunc.invoke(sGR.bkD(value))
            }
            13 -> {
                val name = param as String
                callbackFunc.invoke(sGR.Ghu(name))
            }
            14 -> {
                val value = param as Boolean
                callbackFunc.invoke(sGR.S9P(value))
            }
            15 -> {
                val value = param as String
                callbackFunc.invoke(sGR.nZj(value))
            }
            16 -> {
                val value = param as Boolean
                callbackFunc.invoke(sGR.Ge_(value))
            }
            17 -> {
                val categoryName = param as String
                callbackFunc.invoke(sGR.ZiE(categoryName))
            }
            18 -> {
                val value = param as Boolean
                callbackFunc.invoke(sGR.gYK(value))
            }
            19 -> {
                val type = param as String
                callbackFunc.invoke(sGR.scD(type))
            }
            20 -> {
                val value = param as Boolean
                callbackFunc.invoke(sGR.Mcc(value))
            }
            21 -> {
                val url = param as String
                callbackFunc.invoke(url)
                return unitResult
            }
            22 -> {
                val key = param as String
                callbackFunc.invoke(key)
                return unitResult
            }
            23 -> {
                val msg = param as String
                callbackFunc.invoke(msg)
                return unitResult
            }
            24 -> {
                val eventMsg = param as String
                callbackFunc.invoke(eventMsg)
                return unitResult
            }
            else -> {
                // Any kind without its own branch, such as a negative value or anything above 24,
                // lands here and expects a Boolean.
                val value = param as Boolean
                callbackFunc.invoke(value)
                return unitResult
            }
        }
        return unitResult
    }
}
