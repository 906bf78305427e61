/*
 * Connects HomeActivity's view fields to views found under a root view, then clears them again on
 * unbind. The constructor looks up each view by id and assigns it to the matching field, and the
 * base binding handles whatever it binds first. Lookups are required, so an id that is absent from
 * the layout or has the wrong view type makes binding fail rather than leaving a null field. The
 * constructor must run before unbind, and unbind may run only once per instance.
 */
package ru.teltezo.investments101.screens.home.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.common.BaseActivity_ViewBinding;
import ru.teltezo.investments101.screens.home.coinInfo.CoinInfoBar;
import ru.teltezo.investments101.screens.home.utils.HomeBottomMenu;
import ru.teltezo.investments101.screens.home.utils.homeSearchBar.view.HomeSearchBar;
import ru.teltezo.investments101.views.ClickThroughDrawerLayout;
import ru.teltezo.investments101.views.ElasticEdgeAppBarLayout;
import ru.teltezo.investments101.views.appBarButtons.AppBarButtonsView;
import ru.teltezo.investments101.views.appbartitle.AppBarTitle;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only so unbind can reach the activity; null after unbind, which marks the bindings as
     * cleared.
     */
    private HomeActivity target;

    /**
     * Convenience form that uses the activity's window decor view as the root, so every id is
     * looked up across the whole window.
     */
    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        // The base binding runs first, so its fields are set before this class binds the
        // home-screen fields.
        super(target, source);

        this.target = target;

        // Each call finds the view by id and casts it to the given class; the quoted text names
        // the field in the failure message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBarTitle = Utils.findRequiredViewAsType(source, R.id.appBarTitle, "field 'appBarTitle'", AppBarTitle.class);
        target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", ClickThroughDrawerLayout.class);
        target.topDrawer = Utils.findRequiredViewAsType(source, R.id.top_drawer_layout, "field 'topDrawer'", ViewGroup.class);
        target.clContentFrame = Utils.findRequiredViewAsType(source, R.id.clContentFrame, "field 'clContentFrame'", ViewGroup.class);
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
        target.appBarBtns = Utils.findRequiredViewAsType(source, R.id.appBarBtns, "field 'appBarBtns'", AppBarButtonsView.class);
        target.homeBottomMenu = Utils.findRequiredViewAsType(source, R.id.homeBottomMenu, "field 'homeBottomMenu'", HomeBottomMenu.class);
        target.flBottomMenu = Utils.findRequiredViewAsType(source, R.id.flBottomMenu, "field 'flBottomMenu'", FrameLayout.class);
        target.coinInfoBar = Utils.findRequiredViewAsType(source, R.id.coinInfoBar, "field 'coinInfoBar'", CoinInfoBar.class);
        target.homeSearchBar = Utils.findRequiredViewAsType(source, R.id.homeSearchBar, "field 'homeSearchBar'", HomeSearchBar.class);
        target.navLogout = Utils.findRequiredViewAsType(source, R.id.nav_logout, "field 'navLogout'", TextView.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.elasticAppBar = Utils.findRequiredViewAsType(source, R.id.elasticAppBar, "field 'elasticAppBar'", ElasticEdgeAppBarLayout.class);
        target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
        // These two shadow fields are found without a type check, as plain views.
        target.vShadow = Utils.findRequiredView(source, R.id.vShadow, "field 'vShadow'");
        target.vShadowBottomMenu = Utils.findRequiredView(source, R.id.vShadowBottomMenu, "field 'vShadowBottomMenu'");
        target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tvBottom, "field 'tvBottom'", TextView.class);
        target.ivShadow = Utils.findRequiredViewAsType(source, R.id.ivShadow, "field 'ivShadow'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Reading and nulling the target first makes a second unbind throw instead of silently
        // nulling fields again.
        HomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be collected once the activity's layout goes
        // away.
        target.toolbar = null;
        target.appBarTitle = null;
        target.drawer = null;
        target.topDrawer = null;
        target.clContentFrame = null;
        target.navigationView = null;
        target.appBarBtns = null;
        target.homeBottomMenu = null;
        target.flBottomMenu = null;
        target.coinInfoBar = null;
        target.homeSearchBar = null;
        target.navLogout = null;
        target.flContainer = null;
        target.coordinatorLayout = null;
        target.elasticAppBar = null;
        target.toolbar_layout = null;
        target.tvVersion = null;
        target.vShadow = null;
        target.vShadowBottomMenu = null;
        target.tvBottom = null;
        target.ivShadow = null;

        // The base bindings are released last, after this class's own fields.
        super.unbind();
    }
}
