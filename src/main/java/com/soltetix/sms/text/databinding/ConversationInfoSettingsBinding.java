/*
 * Binds a settings section: a LinearLayoutCompat root with five PreferenceView rows and a divider.
 * bind resolves every child by id and passes them to the constructor. The constructor's parameter
 * order differs from the field order, so callers must follow the parameter list. Once built, the
 * fields are final references.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.text.R;
import com.soltetix.sms.text.app.common.widget.PreferenceView;

public final class ConversationInfoSettingsBinding implements ViewBinding {
    /**
     * Set from the constructor's divider parameter, which comes after preferenceNotifications in
     * the argument list.
     */
    public final View divider1;
    public final PreferenceView preferenceArchive;
    public final PreferenceView preferenceBlock;
    public final PreferenceView preferenceClone;
    public final PreferenceView preferenceNotifications;
    public final PreferenceView preferenceSchedule;
    public final LinearLayoutCompat root;

    /**
     * Arguments must arrive in the order bind passes them: archive, block, clone, notifications,
     * divider, schedule. Swapping two PreferenceView arguments still compiles but wires the wrong
     * rows to the fields.
     */
    public ConversationInfoSettingsBinding(LinearLayoutCompat root, PreferenceView preferenceArchive, PreferenceView preferenceBlock, PreferenceView preferenceClone, PreferenceView preferenceNotifications, View divider, PreferenceView preferenceSchedule) {
        this.root = root;
        this.preferenceArchive = preferenceArchive;
        this.preferenceBlock = preferenceBlock;
        this.preferenceClone = preferenceClone;
        this.preferenceNotifications = preferenceNotifications;
        this.divider1 = divider;
        this.preferenceSchedule = preferenceSchedule;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Checks six children in order: archive, block, clone, notifications, the divider, then
     * schedule. All are required, and the first null ends the checks with its id in the exception.
     * For example, a null divider leaves id at R.id.notifications_divider.
     */
    public static ConversationInfoSettingsBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.archive;
            PreferenceView preferenceArchive = (PreferenceView) ViewBindings.findChildViewById(rootView, R.id.archive);
            if (preferenceArchive != null) {
                id = R.id.block;
                PreferenceView preferenceBlock = (PreferenceView) ViewBindings.findChildViewById(rootView, R.id.block);
                if (preferenceBlock != null) {
                    id = R.id.delete;
                    // preferenceClone is read from R.id.delete; changing either the id or this
                    // mapping changes which row callers act on.
                    PreferenceView preferenceClone = (PreferenceView) ViewBindings.findChildViewById(rootView, R.id.delete);
                    if (preferenceClone != null) {
                        id = R.id.notifications;
                        PreferenceView preferenceNotifications = (PreferenceView) ViewBindings.findChildViewById(rootView, R.id.notifications);
                        if (preferenceNotifications != null) {
                            id = R.id.notifications_divider;
                            // Kept as a plain View with no cast, so a view of any type under this
                            // id is accepted.
                            View divider = ViewBindings.findChildViewById(rootView, R.id.notifications_divider);
                            if (divider != null) {
                                id = R.id.schedule;
                                PreferenceView preferenceSchedule = (PreferenceView) ViewBindings.findChildViewById(rootView, R.id.schedule);
                                if (preferenceSchedule != null) {
                                    return new ConversationInfoSettingsBinding((LinearLayoutCompat) rootView, preferenceArchive, preferenceBlock, preferenceClone, preferenceNotifications, divider, preferenceSchedule);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of the labeled block after any null. id holds the last id
        // assigned, which is the missing one.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
