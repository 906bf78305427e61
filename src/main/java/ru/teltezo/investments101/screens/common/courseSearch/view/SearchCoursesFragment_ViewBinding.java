/*
 * Binds SearchCoursesFragment to its inflated layout: the constructor looks up five views by id
 * into the fragment's fields and makes ivShowAllSubjects call onShowSubjectsClicked, and unbind
 * reverses all of it. The clicked view is kept in a field so unbind can remove its listener.
 */
package ru.teltezo.investments101.screens.common.courseSearch.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class SearchCoursesFragment_ViewBinding implements Unbinder { private SearchCoursesFragment target; private View showAllSubjectsView;

    @UiThread public SearchCoursesFragment_ViewBinding( final SearchCoursesFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type, so a layout
        // without these views fails here at bind time.
        target.tvDifficultyLevel = Utils.findRequiredViewAsType(source, R.id.tvDifficultyLevel, "field 'tvDifficultyLevel'", TextView.class);
        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
        target.rvSearchResults = Utils.findRequiredViewAsType(source, R.id.rvSearchResults, "field 'rvSearchResults'", RecyclerView.class);
        target.rvDifficultyLevels = Utils.findRequiredViewAsType(source, R.id.rvDifficultyLevels, "field 'rvDifficultyLevels'", RecyclerView.class);
        target.rvSubjects = Utils.findRequiredViewAsType(source, R.id.rvSubjects, "field 'rvSubjects'", RecyclerView.class);

        View view = Utils.findRequiredView(source, R.id.ivShowAllSubjects, "method 'onShowSubjectsClicked'");
        showAllSubjectsView = view;
        // The debouncing listener drops further clicks that arrive right after one is handled, so
        // a quick double tap does not start SubjectsActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShowSubjectsClicked();
            }
        });
    }

    @Override
    @CallSuper public void unbind() { SearchCoursesFragment target = this.target;
        // Unbinding twice throws rather than clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDifficultyLevel = null;
        target.tvSubject = null;
        target.rvSearchResults = null;
        target.rvDifficultyLevels = null;
        target.rvSubjects = null;

        showAllSubjectsView.setOnClickListener(null);
        showAllSubjectsView = null;
    }
}
