/*
 * Runs the app's main screen: a navigation drawer, a bottom menu and a content container whose
 * fragments are swapped by drawer items and bottom menu buttons, plus an elastic app bar that can
 * slide down to reveal a coin balance bar or move back while shrinking a search bar. onCreate
 * injects dependencies, binds the views and then calls setUpScreen, which measures the display
 * height and wires the bottom menu, drawer toggle, back stack listener and search bar callback.
 * showCoinInfo and collapseAppBar share appBarAnimator, appBarCollapsed and the saved bottom menu
 * visibility, and every app bar slide cancels the running one first. The injected session
 * presenter is attached in onStart, detached in onStop, and calls back into showUser, showLogin
 * and showSessionExpired.
 */
package ru.teltezo.investments101.screens.home.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;

import lib.analytics.core.tracking.model.events.AnalyticsEvent;
import lib.analytics.core.tracking.model.events.AnalyticsEventType;
import lib.analytics.core.tracking.model.events.AnalyticsParam;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.videodownload.VideoKeeperInteractor;
import ru.teltezo.investments101.session.view.SessionView;
import ru.teltezo.investments101.session.presenter.SessionPresenter;
import ru.teltezo.investments101.models.home.HomeBottomMenuButton;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.screens.SavedLessons.view.SavedLessonsFragment;
import ru.teltezo.investments101.screens.common.BaseActivity;
import ru.teltezo.investments101.screens.common.courseSearch.view.SearchCoursesFragment;
import ru.teltezo.investments101.screens.common.BaseFragment;
import ru.teltezo.investments101.screens.home.coinInfo.CoinInfoBar;
import ru.teltezo.investments101.screens.home.profile.view.HomeFragment;
import ru.teltezo.investments101.screens.home.utils.HomeBottomMenu;
import ru.teltezo.investments101.screens.home.utils.homeSearchBar.view.HomeSearchBar;
import ru.teltezo.investments101.screens.menu.faq.view.FaqFragment;
import ru.teltezo.investments101.screens.menu.inviteFriend.view.InviteFriendFragment;
import ru.teltezo.investments101.screens.menu.openAccount.view.OpenAccountFragment;
import ru.teltezo.investments101.screens.menu.profile.view.ProfileFragment;
import ru.teltezo.investments101.screens.menu.purchases.view.PurchasesFragment;
import ru.teltezo.investments101.screens.menu.support.view.SupportFragment;
import ru.teltezo.investments101.screens.traning.packageCourses.view.TrainingFragment;
import ru.teltezo.investments101.utils.preferences.UserSession;
import ru.teltezo.investments101.views.ClickThroughDrawerLayout;
import ru.teltezo.investments101.views.ContentSlideDrawerToggle;
import ru.teltezo.investments101.views.ElasticEdgeAppBarLayout;
import ru.teltezo.investments101.views.appBarButtons.AppBarButtonsView;
import ru.teltezo.investments101.views.appbartitle.AppBarTitle;

/**
 * Serves as the presenter's SessionView, as the drawer's item listener and as the click listener
 * for the logout text.
 */
public class HomeActivity extends BaseActivity
    implements SessionView,
    NavigationView.OnNavigationItemSelectedListener,
    View.OnClickListener {
  /**
   * Holds the current fragment; showCoinInfo looks it up by this id to find the analytics screen
   * name.
   */
  @BindView(R.id.flContainer)
  FrameLayout flContainer;
  /**
   * Hidden while the coin bar is open and shown again only if it was visible before.
   */
  @BindView(R.id.flBottomMenu)
  FrameLayout flBottomMenu;
  @BindView(R.id.drawer_layout)
  ClickThroughDrawerLayout drawer;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.nav_view)
  NavigationView navigationView;
  @BindView(R.id.homeBottomMenu)
  HomeBottomMenu homeBottomMenu;
  @BindView(R.id.tvBottom)
  TextView tvBottom;
  @BindView(R.id.elasticAppBar)
  ElasticEdgeAppBarLayout elasticAppBar;
  /**
   * Its clicks reach onClick, which only acts while the drawer is open.
   */
  @BindView(R.id.nav_logout)
  TextView navLogout;
  @BindView(R.id.tvVersion)
  TextView tvVersion;
  @BindView(R.id.coordinatorLayout)
  CoordinatorLayout coordinatorLayout;
  @BindView(R.id.ivShadow)
  ImageView ivShadow;
  @BindView(R.id.toolbar_layout)
  CollapsingToolbarLayout toolbar_layout;
  @BindView(R.id.top_drawer_layout)
  ViewGroup topDrawer;
  @BindView(R.id.clContentFrame)
  ViewGroup clContentFrame;
  /**
   * Its height is animated between 0 and displayHeight as the app bar slides down and back.
   */
  @BindView(R.id.coinInfoBar)
  CoinInfoBar coinInfoBar;
  @BindView(R.id.vShadow)
  View vShadow;
  @BindView(R.id.vShadowBottomMenu)
  View vShadowBottomMenu;

  @BindView(R.id.appBarTitle)
  AppBarTitle appBarTitle;
  @BindView(R.id.appBarBtns)
  AppBarButtonsView appBarBtns;
  @BindView(R.id.homeSearchBar)
  HomeSearchBar homeSearchBar;

  /**
   * Provides the user for the home title and performs logout; attached and detached with the
   * activity's start and stop.
   */
  @Inject
  SessionPresenter homePresenter;
  /**
   * Used here only to cancel downloads when the session expires.
   */
  @Inject
  VideoKeeperInteractor trainingPresenter;
  /**
   * Non-null while an app bar slide runs; its listeners reset it to null when the slide ends or is
   * cancelled.
   */
  ViewPropertyAnimator appBarAnimator;
  ViewPropertyAnimator appBarButtonsAnimator;
  /**
   * Set on each navigation so the SAVED button can skip reopening a screen already shown.
   */
  private Class currentFragmentClass;
  /**
   * Collapses the coin bar once the app bar is scrolled through its whole range while
   * appBarCollapsed is true; offset 0 is excluded so a bar with no scroll range never triggers it.
   */
  AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
    @Override
    public void onOffsetChanged(final AppBarLayout appBarLayout, int i) {
      if (i != 0 && Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
        if (appBarCollapsed) collapseAppBar();
      }
    }
  };
  /**
   * Becomes true when showCoinInfo's slide finishes or is cancelled and false as soon as
   * collapseAppBar starts, so a second showCoinInfo call closes the coin bar instead of opening it
   * again.
   */
  boolean appBarCollapsed = false;
  /**
   * Records whether the app bar was expanded when the coin bar opened; if not, collapseAppBar
   * collapses it again and hides the buttons by alpha.
   */
  boolean appBarButtonsVisibleOnExpand = true;
  private ActionBarDrawerToggle drawerToggle;
  /**
   * Full display height in pixels, read in setUpScreen; it is the open height of the coin bar and
   * the base of the search bar's start height.
   */
  private int displayHeight;
  /**
   * Snapshot taken by hideBottomMenuState and read by restoreBottomMenuState.
   */
  private boolean bottomMenuWasVisible = false;
  private boolean bottomTextWasVisible = false;
  /**
   * Original toolbar scroll flags, captured the first time scrolling is disabled.
   */
  private int savedScrollFlags;
  /**
   * Kept so a new height animation can cancel the previous one before replacing it.
   */
  ValueAnimator searchBarHeightAnimator;
  ValueAnimator coinInfoHeightAnimator;


  private Fragment createFaqFragment() {
    return FaqFragment.newInstance();
  }

  private Fragment createHomeFragment() {
    return new HomeFragment();
  }

  private Fragment createInviteFriendFragment() {
    return InviteFriendFragment.newInstance();
  }

  private Fragment createOpenAccountFragment() {
    return new OpenAccountFragment();
  }

  private Fragment createProfileFragment() {
    return ProfileFragment.newInstance();
  }

  private Fragment createPurchasesFragment() {
    return new PurchasesFragment();
  }

  private Fragment createSavedLessonsFragment() {
    return SavedLessonsFragment.newInstance();
  }

  private Fragment createSupportFragment() {
    return SupportFragment.newInstance();
  }

  private Fragment createTrainingFragment() {
    return new TrainingFragment();
  }

  /**
   * Records visibility before hiding, so restore reshows only what was visible. Calling this twice
   * without a restore in between records GONE and the earlier visibility is lost.
   */
  private void hideBottomMenuState() {
    bottomMenuWasVisible = flBottomMenu.getVisibility() == View.VISIBLE;
    bottomTextWasVisible = tvBottom.getVisibility() == View.VISIBLE;
    flBottomMenu.setVisibility(View.GONE);
    tvBottom.setVisibility(View.GONE);
  }

  /**
   * Both the end and the cancel path set GONE, so an interrupted fade still takes the shadow out
   * of layout.
   */
  private void hideShadow() {
    ViewPropertyAnimator viewPropertyAnimator = vShadow.animate()
        .alpha(0)
        .setDuration(500);
    viewPropertyAnimator.setListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        vShadow.setVisibility(View.GONE);
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        vShadow.setVisibility(View.GONE);
      }
    });
    viewPropertyAnimator.start();
  }

  private void restoreBottomMenuState() {
    if (bottomMenuWasVisible) flBottomMenu.setVisibility(View.VISIBLE);
    if (bottomTextWasVisible) tvBottom.setVisibility(View.VISIBLE);
  }

  /**
   * view.animate() returns the same animator for a view and keeps its listener, so clearing it
   * stops a pending hideShadow listener from setting GONE at the end of this fade-in.
   */
  private void showShadow() {
    vShadow.setVisibility(View.VISIBLE);
    ViewPropertyAnimator viewPropertyAnimator = vShadow.animate()
        .alpha(1)
        .setDuration(500);
    viewPropertyAnimator.setListener(null);
    viewPropertyAnimator.start();
  }

  /**
   * Cancels any running height animation and starts one from start to end; growing takes 450 ms
   * and shrinking 500 ms, so 0 to 2000 runs 450 ms and 2000 to 0 runs 500 ms.
   */
  private void animateCoinInfoHeight(int start, final int end) {
    if (null != coinInfoHeightAnimator) coinInfoHeightAnimator.cancel();
    coinInfoHeightAnimator = ValueAnimator.ofInt(start, end);
    coinInfoHeightAnimator.setDuration(start < end ? 450 : 500);
    coinInfoHeightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Each frame writes the animated value straight into the layout height and requests a new
        // layout pass.
        Integer value = (Integer) valueAnimator.getAnimatedValue();
        coinInfoBar.getLayoutParams().height = value;
        coinInfoBar.requestLayout();
        // A fling on the coin bar closes it through collapseAppBar.
        coinInfoBar.setOnFlingListener((t) -> collapseAppBar());
      }
    });
    coinInfoHeightAnimator.start();
  }

  /**
   * Same cancel-then-animate pattern as the coin bar, applied to the search bar's height.
   */
  private void animateSearchBarHeight(int start, final int end) {
    if (null != searchBarHeightAnimator) searchBarHeightAnimator.cancel();
    searchBarHeightAnimator = ValueAnimator.ofInt(start, end);
    searchBarHeightAnimator.setDuration(start < end ? 450 : 500);
    searchBarHeightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        Integer value = (Integer) valueAnimator.getAnimatedValue();
        homeSearchBar.getLayoutParams().height = value;
        homeSearchBar.requestLayout();
      }
    });
    searchBarHeightAnimator.start();
  }

  /**
   * HOME shows the user's full name and balance, or an empty title when there is no user; CLASSES
   * shows the training title without an amount; any other button leaves the title as it is.
   */
  private void updateTitleForButton(HomeBottomMenuButton menuButton) {
    switch (menuButton) {
      case HOME:
        if (homePresenter.getUser() != null) {
          appBarTitle.setTitle(homePresenter.getUser().getFullName());
          appBarTitle.setAccountAmount(homePresenter.getUser().getBalance());
        } else {
          appBarTitle.setTitle("");
        }
        break;
      case CLASSES:
        appBarTitle.setTitle(R.string.f_training_title);
        appBarTitle.hideAccountAmount();
        break;
      default:
        break;
    }
  }

  /**
   * Keeps the navigation slot but makes it transparent and gives it a click handler that does
   * nothing.
   */
  public void hideNavigationIcon() {
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.transparent);
    toolbar.setNavigationOnClickListener(view -> {
    });
  }

  public void hideBottomText() {
    tvBottom.setVisibility(View.GONE);
  }

  public void hideBottomMenuFrame() {
    flBottomMenu.setVisibility(View.GONE);
  }

  /**
   * Reverses showCoinInfo: cancels running slides, fades the shadow out, shrinks the coin bar from
   * displayHeight to 0 and moves the app bar back to translation 0.
   */
  public void collapseAppBar() {
    if (null != appBarAnimator) {
      appBarAnimator.cancel();
    }
    if (null != appBarButtonsAnimator) {
      appBarButtonsAnimator.cancel();
    }
    hideShadow();
    animateCoinInfoHeight(displayHeight, 0);
    // Cleared before the slide so the offset listener and showCoinInfo see the bar as closing
    // right away.
    appBarCollapsed = false;
    appBarAnimator = elasticAppBar.animate()
        .translationY(0)
        .setInterpolator(new AccelerateDecelerateInterpolator())
        .setDuration(500);
    appBarAnimator.start();
    // End and cancel run the same steps, so an interrupted slide still resets the button margin,
    // shows the buttons and title, restores the drawer indicator and the bottom menu state.
    appBarAnimator.setListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) appBarBtns.getLayoutParams();
        lp.topMargin = 0;
        appBarBtns.setLayoutParams(lp);
        appBarBtns.setVisibility(View.VISIBLE);
        if (!appBarButtonsVisibleOnExpand) {
          elasticAppBar.setExpanded(false);
          appBarBtns.setAlpha(0);
        }
        appBarTitle.setVisibility(View.VISIBLE);
        enableDrawerIndicator();
        restoreBottomMenuState();
        appBarAnimator = null;
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) appBarBtns.getLayoutParams();
        lp.topMargin = 0;
        appBarBtns.setLayoutParams(lp);
        appBarBtns.setVisibility(View.VISIBLE);
        if (!appBarButtonsVisibleOnExpand) {
          elasticAppBar.setExpanded(false);
          appBarBtns.setAlpha(0);
        }
        appBarTitle.setVisibility(View.VISIBLE);
        enableDrawerIndicator();
        restoreBottomMenuState();
        appBarAnimator = null;
      }
    });
    // Buttons stay hidden during the slide; the listener makes them visible again.
    appBarBtns.setVisibility(View.INVISIBLE);
  }

  public void disableDrawerIndicator() {
    drawerToggle.setDrawerIndicatorEnabled(false);
  }

  /**
   * Shrinks the search bar from 80% of the display height to 0 and moves both the app bar and its
   * buttons back to translation 0; with displayHeight 2000 the bar goes from 1600 to 0 in 500 ms.
   */
  public void expandAppBar() {
    if (null != appBarAnimator) {
      appBarAnimator.cancel();
    }
    if (null != appBarButtonsAnimator) {
      appBarButtonsAnimator.cancel();
    }
    // The float product is truncated by the int cast.
    animateSearchBarHeight((int) (displayHeight * 0.8F), 0);
    appBarAnimator = elasticAppBar.animate()
        .translationY(0)
        .setInterpolator(new AccelerateDecelerateInterpolator())
        .setDuration(500)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            appBarAnimator = null;
          }
        });
    appBarAnimator.start();
    appBarButtonsAnimator = appBarBtns.animate()
        .translationY(0)
        .setInterpolator(new AccelerateDecelerateInterpolator())
        .setDuration(500);
    appBarButtonsAnimator.start();
  }

  public void openPickupCourses() {
    showFragment(SearchCoursesFragment.newInstance());
  }

  /**
   * Replaces the drawer indicator with a back arrow that routes to onBackPressed.
   */
  public void showBackNavigation() {
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
    toolbar.setNavigationOnClickListener(view -> onBackPressed());
  }

  public void showBottomMenuFrame() {
    flBottomMenu.setVisibility(View.VISIBLE);
  }

  public void enableDrawerIndicator() {
    drawerToggle.setDrawerIndicatorEnabled(true);
  }

  /**
   * Opens the coin bar, or closes it when appBarCollapsed is already true.
   */
  public void showCoinInfo(double balanceCount) {
    // The analytics event is sent only when the current fragment is a BaseFragment, with its
    // screen name as the source.
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.flContainer);
    if (fragment instanceof BaseFragment) {
      String screenName = ((BaseFragment) fragment).getScreenName();
      screenTracker.handleEvent(
          new AnalyticsEvent(AnalyticsEventType.CoinPopupShow, new AnalyticsParam("source", screenName)),
          screenName);
    }
    coinInfoBar.setBalance(balanceCount);
    if (null != appBarAnimator) {
      appBarAnimator.cancel();
    }
    if (null != appBarButtonsAnimator) {
      appBarButtonsAnimator.cancel();
    }
    // Any running slide is cancelled first so the two branches below start from a settled state.
    appBarBtns.clearAnimation();
    if (appBarCollapsed) {
      collapseAppBar();
    } else {
      // Returns early if appBarAnimator is still set after the cancels above.
      if (null != appBarAnimator) return;
      showShadow();
      // Captured as final so the listeners place the buttons at the same offset the app bar was
      // moved to.
      final int height = displayHeight;
      animateCoinInfoHeight(0, height);
      appBarAnimator = elasticAppBar.animate()
          .translationY(height)
          .setInterpolator(new AccelerateDecelerateInterpolator())
          .setDuration(500);
      appBarAnimator.setListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationCancel(Animator animation) {
          super.onAnimationCancel(animation);
          // Cancel and end both apply the margin, show the buttons and set appBarCollapsed, so an
          // interrupted slide leaves the state consistent.
          CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) appBarBtns.getLayoutParams();
          lp.topMargin = height;
          appBarBtns.setLayoutParams(lp);
          appBarBtns.setVisibility(View.VISIBLE);
          appBarAnimator = null;
          appBarCollapsed = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
          super.onAnimationEnd(animation);
          CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) appBarBtns.getLayoutParams();
          lp.topMargin = height;
          appBarBtns.setLayoutParams(lp);
          appBarBtns.setVisibility(View.VISIBLE);
          appBarAnimator = null;
          appBarCollapsed = true;
        }
      });
      appBarAnimator.start();
      appBarBtns.setVisibility(View.INVISIBLE);
      appBarTitle.setVisibility(View.INVISIBLE);
      // The up arrow is hidden while the coin bar is open.
      getSupportActionBar().setDisplayHomeAsUpEnabled(false);
      hideBottomMenuState();
      // Read before the slide so collapseAppBar can return the app bar to the same expanded or
      // collapsed state.
      appBarButtonsVisibleOnExpand = elasticAppBar.isExpanded();
    }
  }

  /**
   * textId is a string resource id passed to setText.
   */
  public void showBottomButton(int textId, View.OnClickListener listener) {
    tvBottom.setVisibility(View.VISIBLE);
    tvBottom.setText(textId);
    tvBottom.setOnClickListener(listener);
  }

  @Override
  public void showUser(User user) {
    appBarTitle.bindUser(user);
  }

  /**
   * Applies the height to the app bar's layout params and expands it.
   */
  public void setAppBarHeight(int height) {
    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) elasticAppBar.getLayoutParams();
    layoutParams.height = height;
    elasticAppBar.setLayoutParams(layoutParams);
    elasticAppBar.setExpanded(true);
  }

  /**
   * Disabling stores the current flags the first time, while savedScrollFlags is still 0, and sets
   * 0; enabling writes the stored value back. If flags 5 are disabled and then enabled, 5 is
   * restored. Enabling before any disable writes 0.
   */
  public void setScrollFlagsEnabled(boolean enabled) {
    AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar_layout.getLayoutParams();
    int scrollFlags;
    if (enabled) {
      scrollFlags = savedScrollFlags;
    } else {
      if (savedScrollFlags == 0) {
        savedScrollFlags = params.getScrollFlags();
      }
      scrollFlags = 0;
    }
    params.setScrollFlags(scrollFlags);
    toolbar_layout.setLayoutParams(params);
    // The activated state mirrors whether scrolling is enabled.
    toolbar_layout.setActivated(enabled);
  }

  @Override
  public void showLogin() {
    // The positive button opens the store and marks the app version as checked in UserSession.
    // Cancelling the dialog skips both.
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle("")
        .setMessage("Для дальнейшей работы необходимо скачать свежую версию");
    builder.setPositiveButton("Установить", (dialog, which) -> {
      analyticsTracker.openStore(this);
      UserSession.setAppVersionChecked(this, true);
      dialog.dismiss();
    });
    builder.setCancelable(true);
    AlertDialog dialog = builder.create();
    dialog.show();
  }

  /**
   * Logs a logout event, cancels video downloads, opens the login screen and then finishes this
   * activity.
   */
  @Override
  public void showSessionExpired() {
    screenTracker.handleEvent(new AnalyticsEvent(AnalyticsEventType.LogoutAction), getScreenName());
    trainingPresenter.cancelDownload();
    analyticsTracker.openLogin(this);
    finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * An open drawer is closed first, so back only leaves the screen when the drawer is closed.
   */
  @Override
  public void onBackPressed() {
    if (drawer.isDrawerOpen(GravityCompat.START)) {
      drawer.closeDrawer(GravityCompat.START);
    } else {
      super.onBackPressed();
    }
  }

  /**
   * Only the logout view is handled; other ids are ignored.
   */
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.nav_logout:
        // Logout acts only while the drawer is open. The positive button only dismisses, and the
        // negative button calls homePresenter.logout().
        if (drawer.isDrawerOpen(GravityCompat.START)) {
          AlertDialog.Builder builder = new AlertDialog.Builder(this);
          builder.setTitle("")
              .setMessage("Вы точно хотите выйти? Все сохраненные уроки будут потеряны.");
          builder.setPositiveButton("Нет", (dialog, which) -> {
            dialog.dismiss();
          });
          builder.setNegativeButton("Да", (dialog, which) -> {
            homePresenter.logout();
          });
          builder.setCancelable(true);
          AlertDialog dialog = builder.create();
          dialog.show();
        }
        break;
    }
  }

  /**
   * Injection comes before super.onCreate, and binding before setUpScreen, which uses the bound
   * views.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    Investments101App.getAppComponent().inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_home);
    ButterKnife.bind(this);
    setUpScreen();
    Intent intent = getIntent();
    // Any non-empty value in this extra opens the course search right away.
    if (null != intent && !TextUtils.isEmpty(intent.getStringExtra("extra_open_pickup_courses"))) {
      openPickupCourses();
    }
  }

  /**
   * Each known item replaces the whole back stack with a new fragment; any other id only closes
   * the drawer. Both paths return true.
   */
  @Override
  public boolean onNavigationItemSelected(@NonNull MenuItem item) {
    Fragment fragment;
    switch (item.getItemId()) {
      case R.id.nav_profile:
        fragment = createProfileFragment();
        break;
      case R.id.nav_invite:
        fragment = createInviteFriendFragment();
        break;
      case R.id.nav_faq:
        fragment = createFaqFragment();
        break;
      case R.id.nav_support:
        fragment = createSupportFragment();
        break;
      case R.id.nav_home:
        fragment = createHomeFragment();
        break;
      case R.id.nav_account:
        fragment = createOpenAccountFragment();
        break;
      case R.id.nav_purchases:
        fragment = createPurchasesFragment();
        break;
      default:
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    currentFragmentClass = fragment.getClass();
    showFragmentClearingStack(fragment);
    drawer.closeDrawer(GravityCompat.START);
    return true;
  }

  @Override
  protected void onStart() {
    // The presenter is attached after super.onStart and detached before super.onStop, so it only
    // calls back while the activity is started.
    super.onStart();
    homePresenter.attach(this);
  }

  @Override
  protected void onStop() {
    homePresenter.detach();
    super.onStop();
  }

  /**
   * Order matters here: displayHeight must be set before any coin or search bar animation, and the
   * action bar must be set before the drawer toggle and the back stack listener use it.
   */
  @Override
  protected void setUpScreen() {
    // If the package lookup fails, the stack trace is printed and tvVersion keeps its layout text.
    try {
      String versionName = getPackageManager()
          .getPackageInfo(getPackageName(), 0).versionName;
      tvVersion.setText(versionName);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    Display display = getWindowManager().getDefaultDisplay();
    Point displaySize = new Point();
    display.getSize(displaySize);
    displayHeight = displaySize.y;
    // HOME and CLASSES always create a new fragment; SAVED is skipped when it is already current;
    // any other button returns without navigating. Selection, title and app bar buttons are
    // updated first, even when SAVED returns early.
    homeBottomMenu.setOnItemClickListener(button -> {
      homeBottomMenu.setSelectedMenuItem(button);
      updateTitleForButton(button);
      appBarBtns.handleBottomMenuButton(button);
      Fragment fragment;
      switch (button) {
        case HOME:
          currentFragmentClass = HomeFragment.class;
          fragment = createHomeFragment();
          break;
        case CLASSES:
          currentFragmentClass = TrainingFragment.class;
          fragment = createTrainingFragment();
          break;
        case SAVED:
          // Saved lessons are not reopened while already shown
          if (currentFragmentClass == SavedLessonsFragment.class) {
            return;
          }
          currentFragmentClass = SavedLessonsFragment.class;
          fragment = createSavedLessonsFragment();
          break;
        default:
          return;
      }
      showFragmentClearingStack(fragment);
    });
    homeBottomMenu.setup(HomeBottomMenuButton.HOME);

    setSupportActionBar(toolbar);

    // No scrim, shadow or elevation is drawn over the content when the drawer opens.
    drawer.setScrimColor(Color.TRANSPARENT);
    drawer.setDrawerShadow(R.drawable.transparent, GravityCompat.START);
    ViewCompat.setElevation(drawer, 0);
    drawer.setDrawerElevation(0);
    drawerToggle = new ContentSlideDrawerToggle(this, drawer, topDrawer,
        clContentFrame, toolbar, R.string.navigation_drawer_open,
        R.string.navigation_drawer_open, ivShadow);
    drawerToggle.setDrawerSlideAnimationEnabled(false);
    drawer.addDrawerListener(drawerToggle);
    drawer.setClickableView(navLogout);
    drawerToggle.syncState();

    navigationView.setItemIconTintList(null);
    navigationView.setNavigationItemSelectedListener(this);
    navLogout.setOnClickListener(this);
    // With more than one back stack entry the toolbar shows an up arrow that goes back; at one
    // entry or none it shows the drawer indicator, which hides the keyboard and opens the drawer.
    getSupportFragmentManager().addOnBackStackChangedListener(
        () -> {
          if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            drawerToggle.setDrawerIndicatorEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
          } else {
            drawerToggle.setDrawerIndicatorEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            drawerToggle.syncState();
            toolbar.setNavigationOnClickListener(view -> {
              hideKeyboard();
              drawer.openDrawer(GravityCompat.START);
            });
          }
        });
    elasticAppBar.addOnOffsetChangedListener(offsetListener);
    // Cancelling the search runs expandAppBar, which shrinks the search bar back to 0.
    homeSearchBar.setIntf(new HomeSearchBar.SearchBarListener() {
      @Override
      public void onCancel() {
        expandAppBar();
      }
    });
  }

  /**
   * Shrinks the app bar to the toolbar's height and collapses it, undoing setAppBarHeight.
   */
  public void resetAppBarHeight() {
    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) elasticAppBar.getLayoutParams();
    layoutParams.height = elasticAppBar.getToolBarHeight();
    elasticAppBar.setLayoutParams(layoutParams);
    elasticAppBar.setExpanded(false);
  }

  /**
   * Restores the height from the app_bar_height dimension and expands the bar.
   */
  public void setDefaultAppBarHeight() {
    setAppBarHeight(getResources().getDimensionPixelSize(R.dimen.app_bar_height));
  }

  public AppBarButtonsView getAppBarButtons() {
    return appBarBtns;
  }

  public AppBarTitle getAppBarTitle() {
    return appBarTitle;
  }

  /**
   * Only the search courses button is reset.
   */
  public void resetAppBarButtons() {
    appBarBtns.hideSearchCourses();
  }
}
