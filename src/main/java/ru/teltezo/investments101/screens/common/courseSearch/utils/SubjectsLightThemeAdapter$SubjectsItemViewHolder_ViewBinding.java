/*
 * Connects a SubjectsItemViewHolder to its item layout: the constructor looks up the tvFilter
 * TextView in the item view and stores it on the holder, and unbind clears that field so the
 * holder no longer keeps the view.
 */
package ru.teltezo.investments101.screens.common.courseSearch.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

@SuppressWarnings("unchecked") public final class SubjectsLightThemeAdapter$SubjectsItemViewHolder_ViewBinding implements Unbinder { private SubjectsLightThemeAdapter.SubjectsItemViewHolder target;

    @UiThread public SubjectsLightThemeAdapter$SubjectsItemViewHolder_ViewBinding( SubjectsLightThemeAdapter.SubjectsItemViewHolder target, View source) {
        this.target = target;

        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    }

    @Override public void unbind() { SubjectsLightThemeAdapter.SubjectsItemViewHolder target = this.target;
        // A second unbind fails here with an exception instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFilter = null;
    }
}
