/*
 * One click listener class for several MainActivity views, with the action picked by index. Index
 * 0 hides the keyboard and emits on the home subject. Indexes 1 and 2 call Navigator.openScreen,
 * and 3 and 4 route through the back-pressed dispatcher. Any other index clears the search field.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import com.soltetix.sms.text.app.common.Navigator;
import com.soltetix.sms.text.app.common.util.extensions.ActivityExtensionsKt;
import com.soltetix.sms.text.app.feature.main.MainActivity;

import kotlin.Unit;

public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int index;

    public MainActivityClickListener(final MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            default: {
                final int requestCode = MainActivity.REQUEST_CODE;
                final Editable text = this.activity.getBinding().etSearch.getText();
                // clear empties the existing Editable in place rather than setting new text, and
                // is skipped when getText returns null.
                if (text != null) {
                    text.clear();
                }
                break;
            }
            // The keyboard is dismissed before homeSubject emits.
            case 0: {
                final int requestCode = MainActivity.REQUEST_CODE;
                final MainActivity mainActivity = this.activity;
                ActivityExtensionsKt.dismissKeyboard(mainActivity);
                // Unit.INSTANCE carries no data; subscribers react to the emission itself.
                mainActivity.getHomeSubject().onNext(Unit.INSTANCE);
                break;
            }
            case 1: {
                final int requestCode = MainActivity.REQUEST_CODE;
                final MainActivity mainActivity2 = this.activity;
                mainActivity2.getNavigator();
                Navigator.openScreen(mainActivity2);
                break;
            }
            case 2: {
                final int requestCode = MainActivity.REQUEST_CODE;
                final MainActivity mainActivity3 = this.activity;
                mainActivity3.getNavigator();
                Navigator.openScreen(mainActivity3);
                break;
            }
            case 3: {
                final int requestCode = MainActivity.REQUEST_CODE;
                // Routing through the dispatcher lets registered OnBackPressedCallbacks handle
                // back before the default action runs.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 4: {
                final int requestCode = MainActivity.REQUEST_CODE;
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
        }
    }
}
