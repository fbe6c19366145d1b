package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;
import com.soltetix.sms.text.app.common.widget.GroupAvatarView;

/**
 * Binds a blocked-conversation list item rooted in a ConstraintLayout. bind looks up avatars,
 * blocked_address, conversation_title, reason and title in that order and keeps all five. The root
 * is stored twice, as rootView and as constraintLayout2. The first missing child ends the lookups,
 * and its resource name goes into the thrown NullPointerException.
 */
public final class BlockedListItemBinding implements ViewBinding {

    /**
     * When built by bind, this is the same object as constraintLayout2.
     */
    public final ConstraintLayout rootView;

    /**
     * The app's GroupAvatarView from R.id.avatars.
     */
    public final GroupAvatarView groupAvatarView;

    /**
     * From R.id.blocked_address.
     */
    public final MaterialTextView materialTextView;

    /**
     * From R.id.conversation_title.
     */
    public final MaterialTextView materialTextView2;

    /**
     * When built by bind, this is the root view itself rather than a separate child.
     */
    public final ConstraintLayout constraintLayout2;

    /**
     * From R.id.reason.
     */
    public final MaterialTextView materialTextView3;

    /**
     * From R.id.title, the last id checked.
     */
    public final MaterialTextView materialTextView4;

    public BlockedListItemBinding(ConstraintLayout constraintLayout, GroupAvatarView groupAvatarView, MaterialTextView materialTextView, MaterialTextView materialTextView2, ConstraintLayout constraintLayout2, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        this.rootView = constraintLayout;
        this.groupAvatarView = groupAvatarView;
        this.materialTextView = materialTextView;
        this.materialTextView2 = materialTextView2;
        this.constraintLayout2 = constraintLayout2;
        this.materialTextView3 = materialTextView3;
        this.materialTextView4 = materialTextView4;
    }

    public static BlockedListItemBinding bind(View view) {
        // Each required child is checked in turn; id holds the one reported if it is missing.
        int id = R.id.avatars;
        GroupAvatarView groupAvatarView = (GroupAvatarView) ViewBindings.findChildViewById(view, R.id.avatars);
        if (groupAvatarView != null) {
            id = R.id.blocked_address;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.blocked_address);
            if (materialTextView != null) {
                id = R.id.conversation_title;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.conversation_title);
                if (materialTextView2 != null) {
                    // The root is cast after the first three children are found but before reason
                    // and title. A root of the wrong type with those three children throws
                    // ClassCastException before the last two checks.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    id = R.id.reason;
                    MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.reason);
                    if (materialTextView3 != null) {
                        id = R.id.title;
                        MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (materialTextView4 != null) {
                            // Passing constraintLayout twice makes rootView and constraintLayout2
                            // the same view.
                            return new BlockedListItemBinding(constraintLayout, groupAvatarView, materialTextView, materialTextView2, constraintLayout, materialTextView3, materialTextView4);
                        }
                    }
                }
            }
        }
        // For example, if avatars and blocked_address exist but conversation_title does not, id is
        // conversation_title and the message names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
