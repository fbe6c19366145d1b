// Stand-in for the Calldorado SDK: the task that hands a news topic to a news view on its weather
// page, which the shrunk build moved into the unnamed package, where its callers name it. No news
// is loaded here, so there is nothing to show.
package unnamed;

import com.calldorado.ui.aftercall.weather.inm;
import com.calldorado.ui.news.data.jf1;

public final class NewsTopicTask implements Runnable {
    public NewsTopicTask(inm view, jf1 topic, int kind) {
    }

    @Override
    public void run() {
    }
}
