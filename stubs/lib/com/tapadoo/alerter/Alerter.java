/*
 * Stand-in for the third-party "Alerter" library (com.tapadoo.alerter), which no package registry
 * serves. Written from what this app's code (utils/TopAlertUtils.kt) needs, not from the library.
 *
 * What it does: Alerter.create(activity) returns a builder; setText, setTextTypeface,
 * setTitleTypeface, setIcon, setBackgroundColorInt and setIconColorFilter record settings and
 * return the builder; show() adds a banner (a horizontal LinearLayout tagged BANNER_TAG holding an
 * ImageView with the icon and a TextView with the text, on the given background colour) at the top
 * of the activity's decor view, MATCH_PARENT wide, replacing a banner still showing there. The
 * banner is removed after DURATION_MS (3 s) or when tapped.
 * What it does not do: no title (the app sets none, so the title typeface has nothing to apply to),
 * no animations, no swipe-to-dismiss, no buttons, no progress bar, no listeners, no hide() or
 * isShowing() API (the app calls none).
 */
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class Alerter {

    /** Tag set on the banner view so it can be found in the view hierarchy. */
    public static final String BANNER_TAG = "alerter_banner";
    /** How long the banner stays on screen. */
    public static final long DURATION_MS = 3000L;

    private static final int DEFAULT_BACKGROUND = 0xFF3F51B5;

    private final Activity activity;
    private CharSequence text;
    private Typeface textTypeface;
    private Typeface titleTypeface;
    private int iconRes;
    private int backgroundColor = DEFAULT_BACKGROUND;
    private Integer iconColorFilter;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("Activity must not be null");
        }
        return new Alerter(activity);
    }

    public Alerter setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public Alerter setTextTypeface(Typeface typeface) {
        this.textTypeface = typeface;
        return this;
    }

    /** Recorded only: the stand-in shows no title. */
    public Alerter setTitleTypeface(Typeface typeface) {
        this.titleTypeface = typeface;
        return this;
    }

    public Alerter setIcon(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public Alerter setBackgroundColorInt(int color) {
        this.backgroundColor = color;
        return this;
    }

    /** Tints the icon with ImageView.setColorFilter(color) (SRC_ATOP, so 0 leaves it unchanged). */
    public Alerter setIconColorFilter(int color) {
        this.iconColorFilter = color;
        return this;
    }

    /** Adds the banner on the UI thread (at once when called on it) and schedules its removal. */
    public void show() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showNow();
            }
        });
    }

    private void showNow() {
        if (activity.getWindow() == null) {
            return;
        }
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View old = decor.findViewWithTag(BANNER_TAG);
        if (old != null && old.getParent() instanceof ViewGroup) {
            ((ViewGroup) old.getParent()).removeView(old);
        }

        final LinearLayout banner = new LinearLayout(activity);
        banner.setTag(BANNER_TAG);
        banner.setOrientation(LinearLayout.HORIZONTAL);
        banner.setGravity(Gravity.CENTER_VERTICAL);
        banner.setBackgroundColor(backgroundColor);
        int pad = dp(16);
        banner.setPadding(pad, pad + statusBarHeight(), pad, pad);
        banner.setClickable(true);

        if (iconRes != 0) {
            ImageView icon = new ImageView(activity);
            icon.setImageResource(iconRes);
            if (iconColorFilter != null) {
                icon.setColorFilter(iconColorFilter);
            }
            LinearLayout.LayoutParams ilp = new LinearLayout.LayoutParams(dp(36), dp(36));
            ilp.rightMargin = dp(12);
            banner.addView(icon, ilp);
        }

        TextView textView = new TextView(activity);
        textView.setText(text == null ? "" : text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        if (textTypeface != null) {
            textView.setTypeface(textTypeface);
        }
        banner.addView(textView, new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        decor.addView(banner, lp);
        banner.bringToFront();

        final Runnable remove = new Runnable() {
            @Override
            public void run() {
                ViewParent parent = banner.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(banner);
                }
            }
        };
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove.run();
            }
        });
        new Handler(Looper.getMainLooper()).postDelayed(remove, DURATION_MS);
    }

    private int dp(int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    private int statusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
