/*
 * Routes clicks from many screens through one View.OnClickListener. The integer kind chosen at
 * construction selects a branch in onClick, and that branch casts the two stored objects to the
 * types it needs. Adapter branches mostly look up the row's item at click time and push an id or
 * item into that adapter's clicks subject via onNext. Other branches start activities, build
 * dialogs, record consent or report analytics events. Kinds 0 to 17 have their own cases, and any
 * other value falls to the settings-list branch. A kind paired with objects of other types fails
 * with ClassCastException only when the view is clicked, not when the handler is built.
 */
package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.configs.Xqk;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.dialogs.DialogHandler;
import com.calldorado.ui.news.NewsCardLayout;
import com.calldorado.ui.news.data.NewsItemKotlin;
import com.calldorado.ui.settings.QI_;
import com.calldorado.ui.settings.SettingsActivity;
import com.calldorado.ui.settings.adapters.scD;
import com.calldorado.ui.settings.data_models.CyB;
import com.calldorado.ui.settings.data_models.Ghu;
import com.calldorado.ui.settings.data_models.SettingFlag;
import com.calldorado.ui.shared_wic_aftercall.viewpager.WicAftercallViewPager;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage;
import com.calldorado.util.IntentUtil;
import com.calldorado.util.PermissionsUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.soltetix.sms.text.R;
import com.soltetix.sms.text.app.common.ContextKt;
import com.soltetix.sms.text.app.common.MenuItem;
import com.soltetix.sms.text.app.common.MenuItemAdapter;
import com.soltetix.sms.text.app.common.base.QkViewHolder;
import com.soltetix.sms.text.app.feature.blocking.numbers.BlockedNumbersAdapter;
import com.soltetix.sms.text.app.feature.compose.AttachmentAdapter;
import com.soltetix.sms.text.app.feature.compose.ComposeActivity;
import com.soltetix.sms.text.app.feature.compose.CustomSentenceAdapter;
import com.soltetix.sms.text.app.feature.compose.CustomSentenceAdapter$onCreateViewHolder$lambda$7$lambda$6$$inlined$viewBinding$1;
import com.soltetix.sms.text.app.feature.compose.editing.ComposeItem;
import com.soltetix.sms.text.app.feature.compose.editing.ComposeItemAdapter;
import com.soltetix.sms.text.app.feature.compose.part.FileBinder;
import com.soltetix.sms.text.app.feature.compose.part.MediaBinder;
import com.soltetix.sms.text.app.feature.compose.part.VCardBinder;
import com.soltetix.sms.text.app.feature.main.SearchAdapter;
import com.soltetix.sms.text.app.feature.scheduled.ScheduledMessageAdapter;
import com.soltetix.sms.text.app.feature.splash.OverLayActivity;
import com.soltetix.sms.text.app.feature.splash.OverLayActivity$checkPhoneState$1;
import com.soltetix.sms.text.app.feature.splash.PrivacyPolicyActivity;
import com.soltetix.sms.text.cdo.AfterCallAdapter;
import com.soltetix.sms.text.cdo.AfterCallFeatureFragment;
import com.soltetix.sms.text.databinding.TextInputDialogBinding;
import com.soltetix.sms.text.domain.model.Attachment;
import com.soltetix.sms.text.domain.model.BlockedNumber;
import com.soltetix.sms.text.domain.model.Conversation;
import com.soltetix.sms.text.domain.model.MmsPart;
import com.soltetix.sms.text.domain.model.ScheduledMessage;
import com.soltetix.sms.text.domain.model.SearchResult;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

/**
 * All three fields are final and set once in a constructor, and onClick only reads them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ClickHandler implements View.OnClickListener {
    // Selects the branch in onClick. It is not range-checked, so an unlisted value takes the
    // default branch.
    public final int kind;
    // First payload, usually the adapter, binder, activity or page that owns the clicked view; its
    // expected type depends on kind.
    public final Object source;
    // Second payload, which is a Conversation only for kind 0. Other kinds store a view holder,
    // MmsPart, dialog, tab, string, adapter or callback here.
    public final Object conversation;

    // General constructor. Kind comes first here, unlike the AfterCall constructor further down.
    public ClickHandler(int $t, Object c, Object conversation) {
        this.kind = $t;
        this.source = c;
        this.conversation = conversation;
    }

    @Override
    public void onClick(View view) {
        // Each case casts source and conversation itself, so the pairing of kind to payload types
        // is a contract kept only by the callers.
        switch (kind) {
            // AfterCall adapter: row click opens the message composer.
            case 0:
                AfterCallAdapter afterCall = (AfterCallAdapter) source;
                AfterCallAdapter.OnSelect listener = afterCall.selectListener;
                // Without a select listener the click does nothing. Otherwise the composer starts
                // from the listener's fragment for this conversation's thread id, with IS_CDO set
                // to true.
                if (listener != null) {
                    Conversation conv = (Conversation) conversation;
                    AfterCallFeatureFragment af = listener.getFragment();
                    Intent i = new Intent(af.getContext(), ComposeActivity.class);
                    i.putExtra("threadId", conv.getId());
                    i.putExtra("IS_CDO", true);
                    i.setFlags(0x14008000);
                    af.startActivity(i);
                }
                break;

            // Compose attachment adapter: attachment item click.
            case 1:
                AttachmentAdapter attachmentAdapter = (AttachmentAdapter) source;
                QkViewHolder attachmentHolder = (QkViewHolder) conversation;
                // The position is read at click time, not bind time, so it reflects any moves
                // since binding. A position of -1 or past the end of the list is ignored.
                int attachmentPos = attachmentHolder.getAdapterPosition();
                if (attachmentPos < 0 || attachmentPos >= attachmentAdapter.items.size())
                    break;
                Attachment attachment = (Attachment) attachmentAdapter.items.get(attachmentPos);
                attachmentAdapter.clicks.onNext(attachment);
                break;

            // Blocked-numbers adapter: row click publishes the item id.
            case 2:
                BlockedNumbersAdapter blockedAdapter = (BlockedNumbersAdapter) source;
                QkViewHolder blockedHolder = (QkViewHolder) conversation;
                // No bounds check is made here; only a non-null item from getItem has its id
                // published.
                int blockedPos = blockedHolder.getAdapterPosition();
                BlockedNumber item = (BlockedNumber) blockedAdapter.getItem(blockedPos);
                if (item != null)
                    blockedAdapter.getClicks().onNext(item.getId());
                break;

            // Card click: forward to CardsViewPage.f.
            case 3:
                CardsViewPage.f((CardsViewPage) source, (String) conversation, view);
                break;

            // Compose item adapter: publish the item at this position.
            case 4:
                ComposeItemAdapter composeAdapter = (ComposeItemAdapter) source;
                QkViewHolder composeHolder = (QkViewHolder) conversation;
                // Uses the binding-adapter position, which is relative to this adapter rather than
                // any enclosing one. A negative or too-large position leaves item2 null, so
                // nothing is published; for example, position 3 in a 3-item list is skipped.
                int composePos = composeHolder.getBindingAdapterPosition();
                ComposeItem item2 = null;
                if (composePos >= 0) {
                    if (composeAdapter.items.size() > composePos)
                        item2 = (ComposeItem) composeAdapter.items.get(composePos);
                } else {
                    composeAdapter.getClass();
                }
                if (item2 != null)
                    composeAdapter.clicks.onNext(item2);
                break;

            // Custom-sentence adapter: opens input dialog.
            case 5:
                // The holder's parent view supplies the context. A dialog is shown only when that
                // context is an Activity; otherwise the click is ignored.
                ViewGroup vg = (ViewGroup) source;
                Context ctx = vg.getContext();
                if (ctx instanceof Activity) {
                    Activity activity = (Activity) ctx;
                    // The lazy binding is inflated on the first getValue, and later reads return
                    // that same instance, so the hint, the hidden label and the dialog's root view
                    // all belong to one inflated layout. NONE skips locking, which is enough for
                    // reads on the UI thread.
                    Lazy dialogBindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                            new CustomSentenceAdapter$onCreateViewHolder$lambda$7$lambda$6$$inlined$viewBinding$1(activity));
                    TextInputDialogBinding dialogBinding = (TextInputDialogBinding) dialogBindingLazy.getValue();
                    dialogBinding.inputEdit.setHint(activity.getString(R.string.sentence_hint));
                    ((TextInputDialogBinding) dialogBindingLazy.getValue()).labelText.setVisibility(8);
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(ctx)
                            .setTitle(activity.getString(R.string.add_sentence))
                            .setView(((TextInputDialogBinding) dialogBindingLazy.getValue()).rootView);
                    // The OK listener is given the adapter, the parent view and this same lazy
                    // binding rather than a new one.
                    builder.setPositiveButton(activity.getResources().getString(R.string.dialog_ok),
                            new CustomSentenceDialogListener((CustomSentenceAdapter) conversation, vg, dialogBindingLazy));
                    // A null listener means Cancel only closes the dialog.
                    builder.setNegativeButton(activity.getResources().getString(R.string.dialog_cancel), null);
                    builder.show();
                }
                break;

            // Permissions dialog: accept all consents and dismiss.
            case 6:
                TimePickerDialog dlg = DialogHandler.b;
                // The source wraps a SettingsActivity, and every later step in this branch acts on
                // that activity.
                SettingsActivity settingsAct = ((SettingsActivityHolder) source).activity;
                settingsAct.l0.setChecked(true);
                QI_ permsManager = settingsAct.n;
                // For every setting, removes the value held by a SettingFlag built from 0 from its
                // flag set. If that empties the set, a SettingFlag built from -1 is added, so a
                // set whose only entry was that value ends up holding the -1 flag instead.
                Iterator it = permsManager.b.iterator();
                while (it.hasNext()) {
                    Ghu setting = (Ghu) it.next();
                    CyB flags = setting.d;
                    SettingFlag flag = new SettingFlag(0);
                    flags.getClass();
                    flags.remove(Integer.valueOf(flag.b));
                    if (flags.isEmpty())
                        flags.c(new SettingFlag(-1));
                }
                // The manager's b, l, q and f switches are turned on only after the flag sets
                // above are updated.
                permsManager.b(true);
                QI_ permsManager2 = settingsAct.n;
                permsManager2.l(true);
                permsManager2.q(true);
                permsManager2.f(true);
                PermissionsUtil.a(settingsAct, true);
                // Acceptance is recorded in three places: the SDK config (acceptedConditions and
                // the first-time-dialog flag), Calldorado.a with EULA and privacy both true, and
                // the optin_prefs file further down.
                Configs cp = CalldoradoApplication.t(settingsAct).b;
                cp.h().e("acceptedConditions", "eula,privacy", true, true);
                Xqk xqk = cp.h();
                xqk.v = true;
                xqk.e("first_time_dialog_shown", true, true, false);
                HashMap condMap = new HashMap();
                condMap.put(Calldorado.Condition.EULA, true);
                condMap.put(Calldorado.Condition.PRIVACY_POLICY, true);
                Calldorado.a(settingsAct, condMap);
                // Request the runtime permissions if any of them is missing.
                String[] perms = {"android.permission.READ_PHONE_STATE", "android.permission.WRITE_CONTACTS", "android.permission.ACCESS_COARSE_LOCATION"};
                // Stops at the first permission whose check result is not 0 and requests all three
                // at once with request code 58; if none fails, no request is made. For example,
                // with phone state granted but contacts not, the loop breaks at index 1 and sends
                // one request for all three.
                for (int allGranted = 0; allGranted < 3; allGranted++) {
                    if (ContextCompat.checkSelfPermission(settingsAct, perms[allGranted]) != 0) {
                        ActivityCompat.requestPermissions(settingsAct, perms, 58);
                        break;
                    }
                }
                // v and w run right after the request is sent, not after the user answers it,
                // since requestPermissions returns at once.
                settingsAct.v();
                settingsAct.w();
                SharedPreferences prefs = settingsAct.getSharedPreferences("optin_prefs", 0);
                // commit writes synchronously, so both flags are stored before the dialog is
                // dismissed; they are two separate commits, not one.
                prefs.edit().putBoolean("optin_eula_accepted", true).commit();
                prefs.edit().putBoolean("optin_pp_accepted", true).commit();
                ((Dialog) conversation).dismiss();
                break;

            // MMS file part click: publish the part id.
            case 7:
                // File, media and vCard parts (kinds 7, 8 and 16) all publish the MmsPart id into
                // their own binder's clicks and differ only in which binder receives it.
                FileBinder fileBinder = (FileBinder) source;
                MmsPart mmsPart = (MmsPart) conversation;
                fileBinder.clicks.onNext(mmsPart.getId());
                break;

            // MMS media part click: publish the part id.
            case 8:
                MediaBinder mediaBinder = (MediaBinder) source;
                MmsPart mmsPart2 = (MmsPart) conversation;
                mediaBinder.clicks.onNext(mmsPart2.getId());
                break;

            // Menu item click: publish the item's action id.
            case 9:
                MenuItemAdapter menuAdapter = (MenuItemAdapter) source;
                QkViewHolder menuHolder = (QkViewHolder) conversation;
                // A click from a holder that is no longer bound to a valid position is ignored.
                int menuPos = menuHolder.getAdapterPosition();
                if (menuPos < 0 || menuPos >= menuAdapter.items.size())
                    break;
                MenuItem menuItem = (MenuItem) menuAdapter.items.get(menuPos);
                // Subscribers receive the action id, not the MenuItem.
                Integer actionId = menuItem.getActionId();
                menuAdapter.clicks.onNext(actionId);
                break;

            // News card click.
            case 10:
                NewsCardLayout newsCard = (NewsCardLayout) source;
                int flag = NewsCardLayout.u;
                newsCard.getClass();
                String link = ((NewsItemKotlin) conversation).g;
                IntentUtil.h(newsCard.l, link);
                break;

            // Phone-state prompt: check the app op, watch it, or open the app settings.
            case 11:
                // The bottom sheet held in conversation is dismissed at the end of every path
                // through this branch.
                OverLayActivity overlay = (OverLayActivity) source;
                int flagNone = OverLayActivity.flagNone;
                Context appCtx = overlay;
                // When phone-state permission is missing, the read_phone_state app op is checked
                // for this app's uid and package. The mode stays null when no AppOpsManager is
                // held, and the log line then prints null.
                if (!ContextKt.hasPhoneStatePermission(appCtx)) {
                    String op = "android:read_phone_state";
                    AppOpsManager appOps = overlay.appOpsManager;
                    Integer mode = null;
                    if (appOps != null) {
                        int uid = android.os.Process.myUid();
                        String pkg = overlay.getApplicationContext().getPackageName();
                        mode = appOps.checkOpNoThrow(op, uid, pkg);
                    }
                    Log.i("checkPhoneState", "checkPhoneState: " + mode + " 0");
                    // A mode of 0 goes straight to acceptConsent. Any other value, or null, starts
                    // watching the op and may open the settings screen.
                    if (mode != null && mode.intValue() == 0) {
                        overlay.acceptConsent();
                    } else {
                        AppOpsManager appOps2 = overlay.appOpsManager;
                        if (appOps2 != null) {
                            String pkg2 = overlay.getApplicationContext().getPackageName();
                            // The watcher is stored in the activity's phoneStateListener field as
                            // well as registered with AppOpsManager.
                            AppOpsManager.OnOpChangedListener listener2 = new OverLayActivity$checkPhoneState$1(overlay);
                            overlay.phoneStateListener = listener2;
                            appOps2.startWatchingMode(op, pkg2, listener2);
                        }
                        // Permission is checked once more before launching. Only if it is still
                        // missing does settingsLauncher open this package's app-details screen.
                        if (!ContextKt.hasPhoneStatePermission(appCtx)) {
                            Intent i2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            Uri uri = Uri.parse("package:" + overlay.getPackageName());
                            i2.setData(uri);
                            overlay.settingsLauncher.launch(i2);
                        }
                    }
                } else {
                    // When permission is already held, the op check is skipped and the same
                    // app-details screen opens directly.
                    Intent i2 = new Intent();
                    i2.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    i2.setData(Uri.fromParts("package", overlay.getPackageName(), null));
                    overlay.settingsLauncher.launch(i2);
                }
                ((BottomSheetDialog) conversation).dismiss();
                break;

            // Phone-state prompt: check the app op, watch it, or open the app settings.
            case 12:
                // Mirrors kind 11 step for step for PrivacyPolicyActivity. A mode of 0 calls
                // gotoNext instead of acceptConsent, the watcher is a
                // PrivacyPolicyActivity.PhoneStateListener, and settings open through
                // activityLauncher.
                PrivacyPolicyActivity privacy = (PrivacyPolicyActivity) source;
                int flagNone2 = PrivacyPolicyActivity.ZERO;
                Context appCtx2 = privacy;
                if (!ContextKt.hasPhoneStatePermission(appCtx2)) {
                    String op = "android:read_phone_state";
                    AppOpsManager appOps = privacy.appOpsManager;
                    Integer mode = null;
                    if (appOps != null) {
                        int uid = android.os.Process.myUid();
                        String pkg = privacy.getApplicationContext().getPackageName();
                        mode = appOps.checkOpNoThrow(op, uid, pkg);
                    }
                    Log.i("checkPhoneState", "checkPhoneState: " + mode + " 0");
                    if (mode != null && mode.intValue() == 0) {
                        privacy.gotoNext();
                    } else {
                        AppOpsManager appOps2b = privacy.appOpsManager;
                        if (appOps2b != null) {
                            String pkg2b = privacy.getApplicationContext().getPackageName();
                            PrivacyPolicyActivity.PhoneStateListener listener2b = new PrivacyPolicyActivity.PhoneStateListener(privacy);
                            privacy.phoneStateListener = listener2b;
                            appOps2b.startWatchingMode(op, pkg2b, listener2b);
                        }
                        if (!ContextKt.hasPhoneStatePermission(appCtx2)) {
                            Intent i2b = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            Uri uri2 = Uri.parse("package:" + privacy.getPackageName());
                            i2b.setData(uri2);
                            privacy.activityLauncher.launch(i2b);
                        }
                    }
                } else {
                    Intent i2 = new Intent();
                    i2.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    i2.setData(Uri.fromParts("package", privacy.getPackageName(), null));
                    privacy.activityLauncher.launch(i2);
                }
                ((BottomSheetDialog) conversation).dismiss();
                break;

            // Calldorado dialog: hand the dialog to the callback.
            case 13:
                com.calldorado.ui.dialogs.QI_ dialogs = (com.calldorado.ui.dialogs.QI_) source;
                int dialogMsg = com.calldorado.ui.dialogs.QI_.q;
                dialogs.getClass();
                // Casts conversation to the QI__2 callback and hands it the dialog object through
                // b.
                com.calldorado.ui.dialogs.QI_.QI__2 result = (com.calldorado.ui.dialogs.QI_.QI__2) conversation;
                result.b(dialogs);
                break;

            // Scheduled-message adapter: row click publishes the message id.
            case 14:
                QkViewHolder selectHolder = (QkViewHolder) conversation;
                // As in kind 2, no bounds check is made. A null item from getItem publishes
                // nothing; otherwise the scheduled message id is published.
                int selectPos = selectHolder.getAdapterPosition();
                ScheduledMessageAdapter scheduledAdapter = (ScheduledMessageAdapter) source;
                ScheduledMessage schedMsg = (ScheduledMessage) scheduledAdapter.getItem(selectPos);
                if (schedMsg != null)
                    scheduledAdapter.clicks.onNext(schedMsg.getId());
                break;

            // Search adapter: row click publishes the conversation id and, for message hits, the query.
            case 15:
                QkViewHolder searchHolder = (QkViewHolder) conversation;
                int searchPos = searchHolder.getAdapterPosition();
                SearchAdapter searchAdapter = (SearchAdapter) source;
                // Positions outside the item list are ignored.
                if (searchPos < 0 || searchPos >= searchAdapter.items.size())
                    break;
                SearchResult searchResult = (SearchResult) searchAdapter.items.get(searchPos);
                Long conversationId = searchResult.getConversation().getId();
                String query = searchResult.getQuery();
                Object queryOrNull;
                // The query is passed on only when the result matched messages. For example, a
                // result with 3 message hits and query "hi" publishes Pair(id, "hi"), while one
                // with 0 hits publishes Pair(id, null).
                if (searchResult.getMessages() > 0) {
                    queryOrNull = query;
                } else {
                    queryOrNull = null;
                }
                Pair pair = new Pair(conversationId, queryOrNull);
                searchAdapter.clicks.onNext(pair);
                break;

            // VCard MMS attachment: click.
            case 16:
                VCardBinder vcardBinder = (VCardBinder) source;
                MmsPart vcardPart = (MmsPart) conversation;
                vcardBinder.clicks.onNext(vcardPart.getId());
                break;

            // Aftercall tab: fetch tag, map to event, dispatch.
            case 17:
                WicAftercallViewPager pager = (WicAftercallViewPager) source;
                String tabTag2 = WicAftercallViewPager.t;
                pager.getClass();
                // The tab's text picks the event, and a null text reports nothing. The four known
                // page names map to aftercall_click_* events, and any other text maps to an empty
                // string.
                CharSequence text = ((TabLayout.Tab) conversation).getText();
                if (text != null) {
                    String eventName = text.toString();
                    String dispatched = "";
                    if (eventName.equals("CardsViewPage")) {
                        dispatched = "aftercall_click_card_list";
                    } else if (eventName.equals("SmsMessageViewPage")) {
                        dispatched = "aftercall_click_sms";
                    } else if (eventName.equals("ReminderViewPage")) {
                        dispatched = "aftercall_click_reminder";
                    } else if (eventName.equals("MoreViewPage")) {
                        dispatched = "aftercall_click_showmore";
                    }
                    String name = dispatched;
                    int nameLen = name.length();
                    int pos = 0;
                    // Reports the event once, at the first non-whitespace character, then stops.
                    // An empty name skips the loop, so unknown tabs report nothing; for example,
                    // "MoreViewPage" sends aftercall_click_showmore, while "Other" sends nothing.
                    while (pos < nameLen) {
                        int ch = name.codePointAt(pos);
                        if (Character.isWhitespace(ch))
                            pos += Character.charCount(ch);
                        else {
                            StatsReceiver.o(pager.b, dispatched, null);
                            break;
                        }
                    }
                }
                break;

            // Settings list item: check it and dispatch its position.
            default:
                scD.QI_ item3 = (scD.QI_) source;
                // Turns the item's b control on, then passes its binding-adapter position, boxed
                // as an Integer, to the DispatchFunction in conversation. There is no range check,
                // so a negative position is passed through as it is.
                item3.b.setChecked(true);
                Integer position = item3.getBindingAdapterPosition();
                DispatchFunction dispatch = (DispatchFunction) conversation;
                dispatch.invoke(position);
                break;
        }
    }

    // Fixes kind at 0, so this handler always takes the AfterCall branch; source and conversation
    // are typed here instead of being cast later.
    public ClickHandler(AfterCallAdapter c, int i, Conversation conversation) {
        this.kind = 0;
        this.source = c;
        this.conversation = conversation;
    }
}
