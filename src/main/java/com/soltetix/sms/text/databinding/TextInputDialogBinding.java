/*
 * Builds the content of a text input dialog. inflate creates the text_input_dialog layout from the
 * given inflater, then looks up the edit field, its input layout and a label by id. It returns
 * them, with the root, as public fields, and a missing child ends in a NullPointerException naming
 * its id.
 */
package com.soltetix.sms.text.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;

public final class TextInputDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText inputEdit;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final MaterialTextView labelText;

  public TextInputDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText inputEdit, @NonNull TextInputLayout inputLayout,
      @NonNull MaterialTextView labelText) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a container itself.
    @NonNull
    View root = inflater.inflate(R.layout.text_input_dialog, null, false);
    int id;
    // id is set before each lookup so that a break reports the failing one; input_edit is checked
    // before input_layout, and labelText comes last.
    missingId: {
      id = R.id.input_edit;
      TextInputEditText inputEdit = (TextInputEditText) ViewBindings.findChildViewById(root, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(root, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.labelText;
      MaterialTextView labelText = (MaterialTextView) ViewBindings.findChildViewById(root, id);
      if (labelText == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all three children are found.
      return new TextInputDialogBinding((LinearLayoutCompat) root, inputEdit, inputLayout,
          labelText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
