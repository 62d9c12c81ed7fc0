/*
 * Stand-in for the third-party "AVLoadingIndicatorView" library (com.wang.avi), which no package
 * registry serves. Written from what this app's code needs, not from the library.
 *
 * What it does: a plain View usable from XML that draws one filled circle in the theme's accent
 * colour (fallback: a fixed pink-red) so a visible loading mark shows while it is VISIBLE. The app
 * only finds it by id and sets its visibility, which View already provides.
 * What it does not do: no animation, no indicator styles, no XML attributes (indicatorName,
 * indicatorColor, ...), no show()/hide()/smoothToShow() API.
 */
package com.wang.avi;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    private static final int FALLBACK_COLOR = 0xFFFF4081;
    private static final int DEFAULT_SIZE_DP = 40;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(resolveAccentColor(context));
    }

    private static int resolveAccentColor(Context context) {
        int color = FALLBACK_COLOR;
        try {
            TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.colorAccent});
            try {
                color = a.getColor(0, FALLBACK_COLOR);
            } finally {
                a.recycle();
            }
        } catch (RuntimeException ignored) {
            // no theme attribute available: keep the fallback colour
        }
        return color;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        int w = resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float radius = Math.min(w, h) / 2f;
        canvas.drawCircle(getPaddingLeft() + w / 2f, getPaddingTop() + h / 2f, radius, paint);
    }
}
