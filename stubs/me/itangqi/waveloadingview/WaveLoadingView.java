// Stand-in for the wave view library's me.itangqi.waveloadingview.WaveLoadingView (not served): a
// circle filled from the bottom to android:progress percent (50 when not set), with android:text
// in its centre.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();
    private final int progress;
    private final String text;

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads android:progress and android:text, where the library's view reads its own
        // wlv_-prefixed attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.progress, android.R.attr.text});
        progress = a.getInt(0, 50);
        text = a.getString(1);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - 4;
        circle.reset();
        circle.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(0xFB, 0xD3, 0xDD));
        // This draws a flat fill line that never moves, where the library draws animated waves.
        canvas.drawRect(0, cy + r - 2 * r * progress / 100f, getWidth(), getHeight(), paint);
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.rgb(0xF0, 0x64, 0x8C));
        canvas.drawCircle(cx, cy, r, paint);
        if (text != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(r / 3);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text, cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
