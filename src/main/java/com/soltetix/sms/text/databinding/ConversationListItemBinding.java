/*
 * Binds one conversation row inside a ConstraintLayout: avatars, a title, a date, a snippet, and
 * pinned and unread icons. bind checks seven children in a fixed order and builds the binding from
 * them, using the root itself as the content layout. Any missing child stops the lookups and is
 * reported by its resource name.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;
import com.soltetix.sms.text.app.common.widget.GroupAvatarView;

public final class ConversationListItemBinding implements ViewBinding {
    public final GroupAvatarView avatar;
    public final AppCompatImageView badge;
    public final AppCompatImageView contactAvatar;
    public final MaterialTextView contactName;
    /**
     * Same object as root, because bind passes the cast rootView for both.
     */
    public final ConstraintLayout content;
    public final MaterialTextView date;
    public final MaterialTextView snippet;
    public final AppCompatImageView status;
    public final ConstraintLayout root;

    /**
     * root is the first parameter and content the fifth; bind supplies the same ConstraintLayout
     * to both.
     */
    public ConversationListItemBinding(ConstraintLayout root, GroupAvatarView avatar, AppCompatImageView contactAvatar, MaterialTextView contactName, ConstraintLayout content, AppCompatImageView badge, MaterialTextView date, MaterialTextView snippet, AppCompatImageView status) {
        this.root = root;
        this.avatar = avatar;
        this.contactAvatar = contactAvatar;
        this.contactName = contactName;
        this.content = content;
        this.badge = badge;
        this.date = date;
        this.snippet = snippet;
        this.status = status;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Needs seven children, found in order. Each id is set just before its lookup, so the
     * exception names the first one missing. For example, if avatar and contactAvatar are found
     * but contactName is null, the exception reports R.id.conversation_title.
     */
    public static ConversationListItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.avatars;
            GroupAvatarView avatar = (GroupAvatarView) ViewBindings.findChildViewById(rootView, R.id.avatars);
            if (avatar != null) {
                id = R.id.avatars_photo;
                AppCompatImageView contactAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.avatars_photo);
                if (contactAvatar != null) {
                    id = R.id.conversation_title;
                    MaterialTextView contactName = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.conversation_title);
                    if (contactName != null) {
                        // The cast runs only after three lookups succeed. A rootView of the wrong
                        // type therefore fails with ClassCastException only once avatars,
                        // avatars_photo and conversation_title were found; a missing earlier child
                        // still produces the NullPointerException.
                        ConstraintLayout content = (ConstraintLayout) rootView;
                        id = R.id.pinned;
                        AppCompatImageView badge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.pinned);
                        if (badge != null) {
                            id = R.id.date;
                            MaterialTextView date = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.date);
                            if (date != null) {
                                id = R.id.title;
                                // snippet comes from R.id.title, while the row's name comes from
                                // R.id.conversation_title; keep this mapping in mind when renaming
                                // ids.
                                MaterialTextView snippet = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                if (snippet != null) {
                                    id = R.id.unread;
                                    AppCompatImageView status = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.unread);
                                    if (status != null) {
                                        return new ConversationListItemBinding(content, avatar, contactAvatar, contactName, content, badge, date, snippet, status);
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Each of the seven breaks above lands here with id set to the lookup that failed; for
        // example, a null date gives the name of R.id.date.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
