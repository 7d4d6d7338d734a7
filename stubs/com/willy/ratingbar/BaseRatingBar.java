// Stand-in for the rating bar library's com.willy.ratingbar.BaseRatingBar (not served): draws
// android:numStars stars (5 when not set), the first android:rating of them filled; a tap on a star
// sets the rating to that star and reports it to the OnRatingChangeListener (setRating does not).
package com.willy.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BaseRatingBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final int numStars;
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads android:numStars and android:rating, where the library's view reads its own
        // srb_-prefixed attributes, so srb_ values in a layout have no effect here.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.numStars, android.R.attr.rating});
        numStars = a.getInt(0, 5);
        rating = a.getFloat(1, 0);
        a.recycle();
    }

    public void setRating(float rating) {
        this.rating = rating;
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only a finger lift changes the rating, and always to a whole star: with 5 stars, a
            // lift at 0.6 of the width gives (int) 3.0 + 1 = 4. The library also follows drags.
            setRating(Math.min(numStars, (int) (event.getX() * numStars / getWidth()) + 1));
            if (listener != null) {
                listener.onRatingChange(this, rating);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = (float) getWidth() / numStars;
        float r = Math.min(w, getHeight()) * 0.45f;
        for (int i = 0; i < numStars; i++) {
            star.reset();
            for (int k = 0; k < 10; k++) {
                double angle = Math.PI * k / 5 - Math.PI / 2;
                float len = k % 2 == 0 ? r : r * 0.45f;
                float x = w * i + w / 2 + (float) (len * Math.cos(angle));
                float y = getHeight() / 2f + (float) (len * Math.sin(angle));
                if (k == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setColor(i < rating ? Color.rgb(0xF0, 0x64, 0x8C) : Color.rgb(0xDD, 0xDD, 0xDD));
            canvas.drawPath(star, paint);
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating);
    }
}
