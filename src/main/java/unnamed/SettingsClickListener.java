/*
 * Handles clicks on SettingsActivity views by mode. Modes 0 to 4 pass a labelled jf1 and a value
 * from activity.n to k, and modes 5 to 9 toggle a switch. The remaining modes work a hidden click
 * counter, open a link or a screen, go back, or show a dialog. Modes 12 and 10 work together
 * through the counter M0 and the flag N0.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calldorado.configs.sGR;
import com.calldorado.log.QI_;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.debug_dialog_items.DebugActivity;
import com.calldorado.ui.settings.LicensesActivity;
import com.calldorado.ui.settings.SettingsActivity;
import com.calldorado.ui.settings.data_models.jf1;
import com.calldorado.util.SnackbarUtil;

public final class SettingsClickListener implements View.OnClickListener {

    public SettingsClickListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                // Modes 0 and 1 make the same call.
                activity.k(new jf1("MissedCalls"), activity.n.s());
                return;
            }
            case 1: {
                activity.k(new jf1("MissedCalls"), activity.n.s());
                return;
            }
            case 2: {
                activity.k(new jf1("CompletedCalls"), activity.n.e());
                return;
            }
            case 3: {
                activity.k(new jf1("DismissedCalls"), activity.n.r());
                return;
            }
            case 4: {
                activity.k(new jf1("UnknownCalls"), activity.n.g());
                return;
            }
            case 5: {
                // Marks the switch pressed, so its pressed drawable state shows, before flipping
                // it. Modes 6 to 9 repeat this on other switches.
                activity.q0.setPressed(true);
                activity.q0.toggle();
                return;
            }
            case 6: {
                activity.m0.setPressed(true);
                activity.m0.toggle();
                return;
            }
            case 7: {
                activity.n0.setPressed(true);
                activity.n0.toggle();
                return;
            }
            case 8: {
                activity.o0.setPressed(true);
                activity.o0.toggle();
                return;
            }
            case 9: {
                activity.p0.setPressed(true);
                activity.p0.toggle();
                return;
            }
            case 10: {
                // Toggles the debug flag when the click counter reached two.
                int clicks = activity.M0;
                // Only an exact count of 2 acts. For example, two mode 12 clicks followed by a
                // mode 10 click flip the flag, while one or three clicks do nothing. In both cases
                // the counter is reset below.
                if (clicks > 0 && clicks == 2) {
                    sGR config = activity.g.b.g();
                    // The negation of the current f() is copied into config.d and five QI_ static
                    // fields, and passed to d with key cfgQWCB. The snackbar then shows the value
                    // read back.
                    boolean enabled = !activity.g.b.g().f();
                    config.d = enabled;
                    QI_.c(activity);
                    QI_.d = enabled;
                    QI_.b = enabled;
                    QI_.c = enabled;
                    QI_.e = enabled;
                    QI_.f = enabled;
                    config.d("cfgQWCB", enabled, false, true);
                    activity.t();
                    SnackbarUtil.b(activity, activity.D, "" + activity.g.b.g().f());
                }
                activity.M0 = 0;
                return;
            }
            case 11: {
                StatsReceiver.g(activity.q, "settings_click_readterms");
                String url = activity.j;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                // Checking resolveActivity first avoids an ActivityNotFoundException when no app
                // can view the URL; in that case the click does nothing.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
                return;
            }
            case 12: {
                activity.M0++;
                // Only a click that finds N0 false posts SettingsDelayedRunnable 2000 ms later.
                // While N0 is true, clicks only raise M0.
                if (!activity.N0) {
                    activity.N0 = true;
                    activity.L0.postDelayed(new SettingsDelayedRunnable(activity, 1), 2000L);
                }
                return;
            }
            case 13: {
                // DebugActivity opens only while f() is true.
                if (activity.g.b.g().f()) {
                    activity.startActivity(new Intent(activity, DebugActivity.class));
                }
                return;
            }
            case 14: {
                activity.onBackPressed();
                return;
            }
            case 15: {
                StatsReceiver.o(activity, "licenses_settings_clicked", null);
                activity.startActivity(new Intent(activity, LicensesActivity.class));
                return;
            }
            default: {
                StatsReceiver.o(activity, "yourstateprivacyrights_legislation_settings_opened", null);
                // The dialog is shown through the support fragment manager under the tag "QI_".
                new com.calldorado.ui.settings.fragments.QI_(activity.C0).show(activity.getSupportFragmentManager(), "QI_");
            }
        }
    }

    public final int mode;
    public final SettingsActivity activity;
}
