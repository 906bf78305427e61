/*
 * Static helpers that fetch drawables and colours through ContextCompat, convert dp to pixels, and
 * place drawables on text views or as view backgrounds.
 */
package ru.teltezo.investments101.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Drawables, colours and sizes from resources.
 */
public class DrawableUtils {

    public static Drawable getDrawable(Context context, @DrawableRes int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static int getColor(Context context, @ColorRes int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int dpToPx(Context context, float dp) {
        // Multiplies by the screen density and rounds to the nearest pixel. For example, 1.5 dp at
        // density 2.0 gives 3, and 3 dp at density 1.5 gives 4.5, which rounds to 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Shows the drawable at the end of the text.
     */
    public static void setDrawable(Context context, @DrawableRes int drawableRes, TextView textView) {
        // Intrinsic bounds use the drawable's own size, and the nulls clear the start, top and
        // bottom slots.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(context, drawableRes), null);
    }

    /**
     * Makes the drawable the view's background.
     */
    public static void setDrawable(Context context, @DrawableRes int drawableRes, View view) {
        view.setBackground(getDrawable(context, drawableRes));
    }

    public static void setTextDrawable(Context context, @DrawableRes int drawableRes, TextView textView) {
        // The TextView argument selects the end-drawable overload of setDrawable, not the
        // background one.
        setDrawable(context, drawableRes, textView);
    }

    public static void setStartDrawable(Context context, @DrawableRes int drawableRes, TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(getDrawable(context, drawableRes), null, null, null);
    }

    public static void clearDrawable(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    public static void setBackgroundDrawable(Context context, @DrawableRes int drawableRes, View view) {
        // The View parameter type picks the background overload at compile time, even when a
        // TextView is passed.
        setDrawable(context, drawableRes, view);
    }
}
