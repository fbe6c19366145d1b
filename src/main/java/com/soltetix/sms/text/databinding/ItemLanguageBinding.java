/*
 * Holds the views of one language choice: a MaterialCardView root, a selection card, a radio
 * button and the language name. There is no bind method, so the constructor must receive all four
 * views, and getRoot returns the card passed in as rootView.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

public final class ItemLanguageBinding implements ViewBinding {
    public final MaterialTextView languageName;
    public final MaterialRadioButton radioButton;
    public final MaterialCardView rootView;
    public final MaterialCardView selectionCard;

    public ItemLanguageBinding(MaterialCardView rootView, MaterialCardView selectionCard, MaterialRadioButton radioButton, MaterialTextView languageName) {
        this.rootView = rootView;
        this.selectionCard = selectionCard;
        this.radioButton = radioButton;
        this.languageName = languageName;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
