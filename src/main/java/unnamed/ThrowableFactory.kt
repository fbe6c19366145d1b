/*
 * Builds a new Throwable from a reflected constructor and attaches the given cause. The caseIndex
 * matches the constructor's parameter shape: (message, cause), (message), (cause) or no arguments.
 */
package unnamed

import java.lang.reflect.Constructor
import kotlin.jvm.functions.Function1

class ThrowableFactory(
    val constructor: Constructor<*>,
    val caseIndex: Int,
) : Function1<Throwable, Throwable> {
    override fun invoke(cause: Throwable): Throwable {
        when (caseIndex) {
            0 -> {
                return constructor.newInstance(
                    cause.message,
                    cause
                ) as Throwable
            }
            1 -> {
                val created = constructor.newInstance(cause.message) as Throwable
                // Constructors without a cause parameter get the cause set through initCause
                // afterwards, so the new Throwable still carries the original.
                created.initCause(cause)
                return created
            }
            2 -> {
                return constructor.newInstance(cause) as Throwable
            }
            else -> {
                val created = constructor.newInstance() as Throwable
                created.initCause(cause)
                return created
            }
        }
    }
}
