/*
 * Binds the subject holder's tvFilter field to the TextView with id tvFilter in the row view, and
 * clears it on unbind. unbind nulls target first, so any later call throws.
 */
package ru.teltezo.investments101.screens.common.courseSearch.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public final class SubjectsAdapter$SubjectsItemViewHolder_ViewBinding implements Unbinder {
    private SubjectsAdapter.SubjectsItemViewHolder target;

    @UiThread
    public SubjectsAdapter$SubjectsItemViewHolder_ViewBinding(SubjectsAdapter.SubjectsItemViewHolder subjectsItemViewHolder, View view) {
        this.target = subjectsItemViewHolder;
        // Throws if the row layout lacks tvFilter or that view is not a TextView, naming the
        // field.
        subjectsItemViewHolder.tvFilter = (TextView) Utils.findRequiredViewAsType(view, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    }

    public void unbind() {
        SubjectsAdapter.SubjectsItemViewHolder subjectsItemViewHolder = this.target;
        if (subjectsItemViewHolder != null) {
            this.target = null;
            subjectsItemViewHolder.tvFilter = null;
            return;
        }
        // Thrown on a repeat unbind, because target is already null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
