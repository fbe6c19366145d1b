/*
 * Stand-in for the ScaleRatingBar library (com.willy.ratingbar), used because no registry serves
 * it: a row of five stars whose rating a touch or setRating sets, reported to the listener.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.RatingBar;

public class BaseRatingBar extends LinearLayout {

    /** Called with the new rating whenever it changes. */
    public interface OnRatingChangeListener {
        void a(float rating);
    }

    private static final int NUM_STARS = 5;

    private final RatingBar stars;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        stars = new RatingBar(context);
        stars.setNumStars(NUM_STARS);
        stars.setStepSize(1f);
        stars.setIsIndicator(true);
        addView(stars);
    }

    public float getRating() {
        return stars.getRating();
    }

    public void setRating(float rating) {
        float clamped = Math.max(0f, Math.min(NUM_STARS, rating));
        if (clamped == stars.getRating()) return;
        stars.setRating(clamped);
        if (listener != null) listener.a(clamped);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || getWidth() == 0) return true;
        setRating((float) Math.ceil(event.getX() / getWidth() * NUM_STARS));
        return true;
    }
}
