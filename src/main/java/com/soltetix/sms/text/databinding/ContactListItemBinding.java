/*
 * Holds typed references to the views of one contact row: a ConstraintLayout root, a group avatar,
 * a single photo, a name, a nested RecyclerView of numbers, and a title and subtitle. bind finds
 * each child by resource id and passes all of them to the constructor, or throws naming the first
 * id it could not find. Callers then read the public final fields, which nothing here changes
 * after construction.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;
import com.soltetix.sms.text.app.common.widget.GroupAvatarView;

public final class ContactListItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final GroupAvatarView avatar;
    public final AppCompatImageView contactAvatar;
    public final MaterialTextView contactName;
    /**
     * Nested list inside the row; its adapter and layout manager are not set here.
     */
    public final RecyclerView contactNumbers;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;

    /**
     * Stores the views as given, with no null checks; bind only calls it once every lookup has
     * returned non-null.
     */
    public ContactListItemBinding(ConstraintLayout root, GroupAvatarView avatar, AppCompatImageView contactAvatar, MaterialTextView contactName, RecyclerView contactNumbers, MaterialTextView subtitle, MaterialTextView title) {
        this.root = root;
        this.avatar = avatar;
        this.contactAvatar = contactAvatar;
        this.contactName = contactName;
        this.contactNumbers = contactNumbers;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Looks up each child under rootView in a fixed order and stops at the first null. id is set
     * before every lookup, so the exception names the view that failed. For example, if avatar is
     * found but contactAvatar is null, id is left at R.id.contact_photo.
     */
    public static ContactListItemBinding bind(View rootView) {
        // Records which id is being looked up, so that when the labeled block ends early it still
        // holds the id of the missing view for the error message.
        int id;
        // Every failed check breaks out of this block and reaches the throw below; only full
        // success returns from inside it.
        missingId:
        {
            id = R.id.avatar;
            GroupAvatarView avatar = (GroupAvatarView) ViewBindings.findChildViewById(rootView, R.id.avatar);
            if (avatar != null) {
                id = R.id.contact_photo;
                AppCompatImageView contactAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.contact_photo);
                if (contactAvatar != null) {
                    id = R.id.contact_name;
                    MaterialTextView contactName = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.contact_name);
                    if (contactName != null) {
                        id = R.id.numbers;
                        RecyclerView contactNumbers = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.numbers);
                        if (contactNumbers != null) {
                            id = R.id.subtitle;
                            MaterialTextView subtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.subtitle);
                            if (subtitle != null) {
                                id = R.id.title;
                                MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                if (title != null) {
                                    // The cast assumes rootView is the layout's ConstraintLayout
                                    // root; a root of any other type throws ClassCastException
                                    // before the binding exists.
                                    return new ContactListItemBinding((ConstraintLayout) rootView, avatar, contactAvatar, contactName, contactNumbers, subtitle, title);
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
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message is readable; for example, a missing title yields the resource name of
        // R.id.title.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
