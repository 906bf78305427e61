/*
 * Ties an AppBarTitle to the nearest ElasticEdgeAppBarLayout. Whenever that layout changes, its
 * anchored-view alpha is copied to the title's subtitle and sub amount, so both fade together.
 */
package ru.teltezo.investments101.views.appbartitle;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ru.teltezo.investments101.views.ElasticEdgeAppBarLayout;

public class AppBarTitleBehavior extends CoordinatorLayout.Behavior<AppBarTitle> {

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, AppBarTitle child, View dependency) {
        // Only an ElasticEdgeAppBarLayout sibling triggers onDependentViewChanged.
        return dependency instanceof ElasticEdgeAppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, AppBarTitle child, View dependency) {
        TextView subTitle = child.getSubTitle();
        // The cast succeeds because layoutDependsOn admits only this type.
        ElasticEdgeAppBarLayout appBarLayout = (ElasticEdgeAppBarLayout) dependency;
        subTitle.setAlpha(appBarLayout.getAnchoredViewAlpha());
        child.getSubAccountAmount().setAlpha(appBarLayout.getAnchoredViewAlpha());
        // Returning true tells CoordinatorLayout the child's appearance changed.
        return true;
    }
}
