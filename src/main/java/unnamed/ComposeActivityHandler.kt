/*
 * Lambda bound to a ComposeActivity: kind 0 pushes Unit into backSubject and returns it, while any
 * other kind clears messages and returns the list's first element as Long, or null when the list
 * is empty.
 */
package unnamed

import com.soltetix.sms.text.app.feature.compose.ComposeActivity

class ComposeActivityHandler(
    val `$this_apply`: ComposeActivity,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val b = Unit
                this.`$this_apply`.backSubject.onNext(b)
                b
            }
            else -> {
                val first = (p0 as List<*>).firstOrNull() as Long?
                this.`$this_apply`.clearMessages()
                first
            }
        }
    }
}
