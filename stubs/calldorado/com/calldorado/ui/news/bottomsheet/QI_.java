// Stand-in for the Calldorado SDK: the list adapter of its news bottom sheet, under its shortened
// name. i is its context, j the listed items, k the sheet it belongs to. No news is listed here.
package com.calldorado.ui.news.bottomsheet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.ui.news.data.NewsItemKotlin;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QI_ extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context i;
    public final List<Object> j = new ArrayList<>();
    public Sheet k;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new inm(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /** A news row. */
    public static final class inm extends RecyclerView.ViewHolder {
        public inm(View itemView) {
            super(itemView);
        }
    }

    /**
     * The bottom sheet (the type's name is not visible to the callers; it is named here): b is its
     * context, c the after-call page it serves, l its topics and q the position of the topic
     * shown.
     */
    public static final class Sheet {
        public Context b;
        public AftercallPage c;
        public final List<Object> l = new ArrayList<>();
        public int q;
    }

    /**
     * The after-call page a sheet serves (the type's name is not visible to the callers; it is
     * named here): g is told a clicked news item with its position, or is null; d is the topic
     * last clicked.
     */
    public static final class AftercallPage {
        public Function2<NewsItemKotlin, Integer, Unit> g;
        public String d;
    }
}
