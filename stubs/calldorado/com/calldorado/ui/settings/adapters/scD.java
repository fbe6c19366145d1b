// Stand-in for the Calldorado SDK: a single-choice list adapter of its settings screen, under its
// shortened name. It lists nothing here.
package com.calldorado.ui.settings.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class scD extends RecyclerView.Adapter<scD.QI_> {
    /** The choices. */
    public final List<Object> i = new ArrayList<>();
    /** Told the picked choice. */
    public Function1<Object, Unit> j;
    /** Position of the picked choice, or -1 for none. */
    public int k = -1;

    @NonNull
    @Override
    public QI_ onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RadioButton button = new RadioButton(parent.getContext());
        return new QI_(button, button);
    }

    @Override
    public void onBindViewHolder(@NonNull QI_ holder, int position) {
    }

    @Override
    public int getItemCount() {
        return i.size();
    }

    /** A row; b is its check mark. */
    public static final class QI_ extends RecyclerView.ViewHolder {
        public final CompoundButton b;

        public QI_(View itemView, CompoundButton b) {
            super(itemView);
            this.b = b;
        }
    }
}
