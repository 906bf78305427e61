/*
 * Supplies the app bar's button row: a search-courses button and a close icon. It is laid out by
 * CoordinatorLayout through ElasticEdgeAppBarLayout's behavior, and it reports its anchor to that
 * layout. Each constructor inflates the layout and binds views before any other method may touch
 * btnSearchCourses or ivClose. Callers set the search button's visibility and click listener,
 * while a tap on ivClose collapses the app bar through the hosting HomeActivity.
 */
package ru.teltezo.investments101.views.appBarButtons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.home.HomeBottomMenuButton;
import ru.teltezo.investments101.screens.home.view.HomeActivity;
import ru.teltezo.investments101.views.ElasticEdgeAppBarLayout;

/**
 * CoordinatorLayout reads this annotation to attach ElasticEdgeAppBarLayout.Behavior when the
 * layout XML gives this view no behavior.
 */
@CoordinatorLayout.DefaultBehavior(ElasticEdgeAppBarLayout.Behavior.class)
public class AppBarButtonsView extends ConstraintLayout implements ElasticEdgeAppBarLayout.Anchorable {

    @BindView(R.id.btnSearchCourses)                Button btnSearchCourses;

    @BindView(R.id.ivClose)                         ImageView ivClose;

    /**
     * Takes a View visibility constant; both the show and the hide method go through here.
     */
    private void setSearchCoursesVisibility(int visibility) {
        btnSearchCourses.setVisibility(visibility);
    }

    public AppBarButtonsView(Context context) {
        super(context);
        initView(context);
    }

    public AppBarButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AppBarButtonsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with this as root adds the layout's children to this view, and ButterKnife.bind
     * must come after it or the bound fields find nothing.
     */
    private void initView(Context context) {
        inflate(getContext(), R.layout.appbar_btns_view, this);
        ButterKnife.bind(this);
    }

    public void hideSearchCourses() {
        // INVISIBLE rather than GONE keeps the button's space, so sibling views do not shift when
        // it hides.
        setSearchCoursesVisibility(INVISIBLE);
    }

    public void handleBottomMenuButton(HomeBottomMenuButton button) {
        switch (button) {
            default:
                break;
        }
    }

    public void showSearchCourses() {
        setSearchCoursesVisibility(VISIBLE);
    }

    @Override
    public String getAnchor() {
        // Fixed anchor value handed to ElasticEdgeAppBarLayout through the Anchorable interface.
        return "center";
    }

    @OnClick(R.id.ivClose)
    public void onCloseClickListener(){
        // Acts only when the view's context is a HomeActivity; under any other context the tap is
        // ignored.
        if(getContext() instanceof HomeActivity){
            ((HomeActivity) getContext()).collapseAppBar();
        }
    }

    /**
     * Needs the view already bound, since btnSearchCourses is null before ButterKnife.bind; a
     * later call replaces the earlier listener.
     */
    public void setOnSearchCoursesClickListener(OnClickListener listener) {
        btnSearchCourses.setOnClickListener(listener);
    }
}
