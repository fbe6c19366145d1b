/*
 * Maps popup menu selections to NavItem values and publishes each one on the activity's
 * unreadSubject. The backup, settings, scheduled, archived and blocking items each emit their
 * matching NavItem and return true. Any other item id returns false without emitting, marking the
 * click as not consumed.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.soltetix.sms.text.R;
import com.soltetix.sms.text.app.feature.main.MainActivity;
import com.soltetix.sms.text.app.feature.main.NavItem;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class NavMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final MainActivity activity;

    public NavMenuItemListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {

        final PublishSubject<NavItem> unreadSubject;
        final NavItem navItem;
        final int itemId = menuItem.getItemId();
        if (itemId == R.id.backup) {
            unreadSubject = this.activity.unreadSubject;
            navItem = NavItem.BACKUP;
        } else if (itemId == R.id.settings) {
            unreadSubject = this.activity.unreadSubject;
            navItem = NavItem.SETTINGS;
        } else if (itemId == R.id.scheduled) {
            unreadSubject = this.activity.unreadSubject;
            navItem = NavItem.SCHEDULED;
        } else if (itemId == R.id.archived) {
            unreadSubject = this.activity.unreadSubject;
            navItem = NavItem.ARCHIVED;
        } else if (itemId == R.id.blocking) {
            unreadSubject = this.activity.unreadSubject;
            navItem = NavItem.BLOCKING;
        } else {
            return false;
        }
        // Reached only after one of the five matches, so both locals are set here. Unknown ids
        // have already returned.
        unreadSubject.onNext(navItem);
        return true;
    }
}
