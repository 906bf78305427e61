/*
 * Connects the five view fields of a course row holder to their views by id and releases them on
 * unbind. The constructor fills tvTitle, tvDescription, tvProgress, courseProgress and ivInto from
 * the given row view. unbind drops the holder reference first and then nulls each field, so
 * afterwards the holder no longer points at the row's views.
 */
package ru.teltezo.investments101.screens.common.courseSearch.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.views.progress.cources.DarkProgress;

public class SearchCoursesAdapter$CourseViewHolder_ViewBinding implements Unbinder {
    private SearchCoursesAdapter.CourseViewHolder target;

    @UiThread
    public SearchCoursesAdapter$CourseViewHolder_ViewBinding(SearchCoursesAdapter.CourseViewHolder courseViewHolder, View view) {
        this.target = courseViewHolder;
        // Each lookup is required. A missing id or a view of another class makes the constructor
        // throw, naming the field, so item_course_list must contain all five views with these
        // types.
        courseViewHolder.tvTitle = (TextView) Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        courseViewHolder.tvDescription = (TextView) Utils.findRequiredViewAsType(view, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        courseViewHolder.tvProgress = (TextView) Utils.findRequiredViewAsType(view, R.id.tvProgress, "field 'tvProgress'", TextView.class);
        courseViewHolder.courseProgress = (DarkProgress) Utils.findRequiredViewAsType(view, R.id.courseProgress, "field 'courseProgress'", DarkProgress.class);
        courseViewHolder.ivInto = (ImageView) Utils.findRequiredViewAsType(view, R.id.ivInto, "field 'ivInto'", ImageView.class);
    }

    @CallSuper
    public void unbind() {
        SearchCoursesAdapter.CourseViewHolder courseViewHolder = this.target;
        if (courseViewHolder != null) {
            this.target = null;
            courseViewHolder.tvTitle = null;
            courseViewHolder.tvDescription = null;
            courseViewHolder.tvProgress = null;
            courseViewHolder.courseProgress = null;
            courseViewHolder.ivInto = null;
            return;
        }
        // A second call ends here, because the first already set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
