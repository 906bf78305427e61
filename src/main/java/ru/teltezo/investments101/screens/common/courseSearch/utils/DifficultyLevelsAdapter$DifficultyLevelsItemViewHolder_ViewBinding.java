/*
 * Binds the item holder's tvFilter field to the TextView with id tvFilter inside a row view, and
 * clears it again on unbind. The constructor does the lookup. unbind nulls both the holder link
 * and the field, so the row view is no longer reachable through them.
 */
package ru.teltezo.investments101.screens.common.courseSearch.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public final class DifficultyLevelsAdapter$DifficultyLevelsItemViewHolder_ViewBinding implements Unbinder {
    private DifficultyLevelsAdapter.DifficultyLevelsItemViewHolder target;

    @UiThread
    public DifficultyLevelsAdapter$DifficultyLevelsItemViewHolder_ViewBinding(DifficultyLevelsAdapter.DifficultyLevelsItemViewHolder difficultyLevelsItemViewHolder, View view) {
        this.target = difficultyLevelsItemViewHolder;
        // findRequiredViewAsType throws if the row layout has no tvFilter or it is not a TextView,
        // and its message names the quoted field.
        difficultyLevelsItemViewHolder.tvFilter = (TextView) Utils.findRequiredViewAsType(view, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    }

    public void unbind() {
        DifficultyLevelsAdapter.DifficultyLevelsItemViewHolder difficultyLevelsItemViewHolder = this.target;
        if (difficultyLevelsItemViewHolder != null) {
            this.target = null;
            difficultyLevelsItemViewHolder.tvFilter = null;
            return;
        }
        // A second unbind finds target already null and ends here, so each binding can be cleared
        // only once.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
