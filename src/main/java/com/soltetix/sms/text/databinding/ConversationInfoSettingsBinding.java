package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.text.app.common.widget.PreferenceView;

/**
 * Views of the conversation settings block. divider1 is a plain View, not a PreferenceView.
 */
public final class ConversationInfoSettingsBinding implements ViewBinding {
    public final View divider1;
    public final PreferenceView preferenceArchive;
    public final PreferenceView preferenceBlock;
    public final PreferenceView preferenceClone;
    public final PreferenceView preferenceNotifications;
    public final PreferenceView preferenceSchedule;
    public final LinearLayoutCompat root;

    /**
     * Parameter order differs from field order. divider comes fifth, between notifications and
     * schedule, matching the lookups in bind().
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
     * For example, a null divider leaves id at 2131362504.
     */
    public static ConversationInfoSettingsBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = 2131361991;
            PreferenceView preferenceArchive = (PreferenceView) ViewBindings.findChildViewById(rootView, 2131361991);
            if (preferenceArchive != null) {
                id = 2131362036;
                PreferenceView preferenceBlock = (PreferenceView) ViewBindings.findChildViewById(rootView, 2131362036);
                if (preferenceBlock != null) {
                    id = 2131362340;
                    PreferenceView preferenceClone = (PreferenceView) ViewBindings.findChildViewById(rootView, 2131362340);
                    if (preferenceClone != null) {
                        id = 2131362503;
                        PreferenceView preferenceNotifications = (PreferenceView) ViewBindings.findChildViewById(rootView, 2131362503);
                        if (preferenceNotifications != null) {
                            id = 2131362504;
                            // No cast, so any view type is accepted for the divider.
                            View divider = ViewBindings.findChildViewById(rootView, 2131362504);
                            if (divider != null) {
                                id = 2131362829;
                                PreferenceView preferenceSchedule = (PreferenceView) ViewBindings.findChildViewById(rootView, 2131362829);
                                if (preferenceSchedule != null) {
                                    // rootView must be a LinearLayoutCompat or this cast throws.
                                    return new ConversationInfoSettingsBinding((LinearLayoutCompat) rootView, preferenceArchive, preferenceBlock, preferenceClone, preferenceNotifications, divider, preferenceSchedule);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
