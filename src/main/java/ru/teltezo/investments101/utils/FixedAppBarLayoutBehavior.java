/*
 * AppBarLayout behavior that refuses drags started on the app bar itself. Everything else
 * inherited from AppBarLayout.Behavior, such as reacting to scrolling content, is kept.
 */
package ru.teltezo.investments101.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Специальное поведение аппбара, запрещающее его перетаскивание
 */

public class FixedAppBarLayoutBehavior extends AppBarLayout.Behavior{

    public FixedAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // canDrag returns false for every layout, so touch drags on the bar never move it.
        setDragCallback(new DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return false;
            }
        });
    }
}
