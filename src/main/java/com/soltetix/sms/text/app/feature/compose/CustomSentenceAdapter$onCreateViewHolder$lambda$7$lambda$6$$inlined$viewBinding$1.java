package com.soltetix.sms.text.app.feature.compose;

import android.app.Activity;

import com.soltetix.sms.text.databinding.TextInputDialogBinding;

import kotlin.jvm.functions.Function0;

/**
 * Inflates the text input dialog's binding with the activity's layout inflater: the initializer
 * of the lazy binding of the dialog that adds a custom sentence. Each call inflates a new one, so
 * callers keep it in a lazy.
 */
public final class CustomSentenceAdapter$onCreateViewHolder$lambda$7$lambda$6$$inlined$viewBinding$1
        implements Function0<TextInputDialogBinding> {
    public final Activity activity;

    public CustomSentenceAdapter$onCreateViewHolder$lambda$7$lambda$6$$inlined$viewBinding$1(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final TextInputDialogBinding invoke() {
        return TextInputDialogBinding.inflate(activity.getLayoutInflater());
    }
}
