/*
 * Packs several unrelated orderings into one Comparator whose type picks the branch. Each branch
 * casts both arguments, so the type must match the element class of the collection being sorted.
 * Some branches order files or integers inline, and others hand off to static helpers on
 * Crashlytics and AppLovin classes.
 */
package unnamed

import com.applovin.impl.e9
import com.applovin.impl.jk
import com.applovin.impl.nq
import com.applovin.impl.oq
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import java.io.File

// type selects which ordering this comparator applies
class MultiComparator(val type: Int) : Comparator<Any> {
    override fun compare(left: Any, right: Any): Int {
        // Types without their own branch, such as 0, 6 and 9, fall to the last branch and compare
        // oq instances.
        when (this.type) {
            // The arguments are swapped, so files sort newest first by lastModified.
            1 -> {
                val file = left as File
                return java.lang.Long.compare((right as File).lastModified(), file.lastModified())
            }
            2 -> return CrashlyticsReportPersistence.d(left as File, right as File)
            3 -> return CrashlyticsReportPersistence.c(left as File, right as File)
            4 -> {
                // -1 sorts before every other value
                val first = left as Int
                val second = right as Int
                // For example, (-1, 5) gives -1, (5, -1) gives 1, (-1, -1) gives 0, and (3, 7)
                // gives 3 - 7 = -4.
                var result = 0
                if (first == -1) {
                    if (second != -1) {
                        result = -1
                    }
                } else {
                    result = if (second == -1) 1 else first - second
                }
                return result
            }
            // Treats every pair as equal, so a stable sort keeps the input order.
            5 -> return 0
            // Uses natural ordering, so both values must be mutually Comparable.
            7 -> return (left as Comparable<Any>).compareTo(right)
            8 -> return SessionReportingCoordinator.c(
                left as CrashlyticsReport.CustomAttribute,
                right as CrashlyticsReport.CustomAttribute
            )
            10 -> return com.applovin.impl.f2.b(left as e9, right as e9)
            11 -> return jk.b.b(left as jk.b, right as jk.b)
            12 -> return com.applovin.impl.l6.c(left as Int, right as Int)
            13 -> return com.applovin.impl.l6.d(left as Int, right as Int)
            else -> return nq.b(left as oq, right as oq)
        }
    }
}
