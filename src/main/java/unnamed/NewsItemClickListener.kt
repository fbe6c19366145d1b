/*
 * Click handler for items in a news list adapter, with type choosing between two behaviours. Both
 * read the clicked NewsItemKotlin from adapter.j at the holder's current adapterPosition, so the
 * lookup reflects the list at click time rather than at bind time. Type 0 passes the item's g
 * field to IntentUtil.h. Any other type logs the click, then branches on a flag reached through
 * CalldoradoApplication.t: it either notifies the host's fragment and records a stats event, or
 * calls IntentUtil.h inside a guard.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.calldorado.CalldoradoApplication
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.news.bottomsheet.QI_
import com.calldorado.ui.news.data.NewsItemKotlin
import com.calldorado.ui.news.data.jf1
import com.calldorado.util.IntentUtil

class NewsItemClickListener(val adapter: QI_, val holder: QI_.inm, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (this.type) {
            0 -> IntentUtil.h(
                this.adapter.i,
                (adapter.j[holder.adapterPosition] as NewsItemKotlin).g
            )
            else -> {
                val newsItem = this.adapter.j[holder.adapterPosition] as NewsItemKotlin
                val position = holder.adapterPosition
                // host is adapter.k. Its b field serves as the Context for the flag lookup, the
                // stats event and the toast.
                val host = adapter.k
                com.calldorado.log.QI_.g(
                    "BottomSheetFragment",
                    "onClick: Item clicked " + newsItem.c + ", " + position
                )
                // Either hand the click to the aftercall fragment or open the article directly
                if (CalldoradoApplication.t(host.b)
                        .b.j().N
                ) {
                    val acwFragment = host.c
                    val bottomSheetClickCallBack = acwFragment.g
                    // The callback is optional; when it is absent, the fragment's d field and the
                    // stats event are still updated.
                    if (bottomSheetClickCallBack != null) {
                        bottomSheetClickCallBack(newsItem, position)
                    }
                    // The stats entry comes from host.l at index host.q, not from the clicked
                    // item. Its a field is also saved on the fragment.
                    val newsItemElement = host.l[host.q] as jf1
                    acwFragment.d = newsItemElement.a
                    StatsReceiver.l(
                        host.b,
                        "live_news_list_clicked",
                        newsItemElement.a
                    )
                } else {
                    // Any exception from IntentUtil.h is caught here and reported with a toast;
                    // the other branch has no such guard.
                    try {
                        IntentUtil.h(host.b, newsItem.g)
                    } catch (e: Exception) {
                        Toast.makeText(
                            host.b,
                            "Could not load page.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}
