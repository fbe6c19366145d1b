/*
 * Receives results for a news view from two sources: a topic lookup from the news repository and a
 * fragment result carrying a news item and its position. Kind affects only topic results, where it
 * becomes the kind of the posted NewsTopicTask: 1 stays 1, and any other value becomes 0.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentResultListener;

import com.calldorado.ui.aftercall.weather.inm;
import com.calldorado.ui.news.data.NewsItemKotlin;
import com.calldorado.ui.news.data.jf1;
import com.calldorado.ui.news.db.NewsRepositoryKotlin;

public final class NewsTopicListener implements FragmentResultListener, NewsRepositoryKotlin.OnGetTopicComplete {
    public final inm newsView;
    public final int kind;

    public NewsTopicListener(inm inmVar, int i) {
        this.kind = i;
        this.newsView = inmVar;
    }

    @Override // com.calldorado.ui.news.db.NewsRepositoryKotlin.OnGetTopicComplete
    public void a(jf1 jf1Var) {
        switch (this.kind) {
            case 1:
                {
                    inm inmVar = this.newsView;
                    inmVar.getClass();
                    // Posting to a Handler on the main looper makes the NewsTopicTask run on the
                    // main thread, whichever thread calls a.
                    new Handler(Looper.getMainLooper()).post(new NewsTopicTask(inmVar, jf1Var, 1));
                    return;
                }
            default:
                {
                    inm inmVar = this.newsView;
                    inmVar.getClass();
                    new Handler(Looper.getMainLooper()).post(new NewsTopicTask(inmVar, jf1Var, 0));
                    return;
                }
        }
    }

    public void onFragmentResult(String requestKey, Bundle bundle) {
        inm inmVar = this.newsView;
        inmVar.getClass();
        try {
            // Reads the item stored under newsItemKey and the position stored under
            // newsPositionKey. A missing item comes back as null, and a missing position comes
            // back as 0.
            inmVar.m((NewsItemKotlin) bundle.getSerializable("newsItemKey"), bundle.getInt("newsPositionKey"));
            return;
        } catch (Exception e) {
            e.printStackTrace();
            inmVar.onDestroy();
            return;
        }
    }
}
