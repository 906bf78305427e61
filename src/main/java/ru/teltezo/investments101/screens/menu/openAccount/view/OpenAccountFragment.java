/*
 * Shows the account-opening screen inside HomeActivity. It expands or collapses an info block,
 * logs analytics for taps and passes the two identification buttons to an injected presenter. The
 * presenter is injected in onCreate, views are bound in onCreateView, the presenter is attached in
 * onStart and detached in onStop. Its result callbacks therefore land only while attached, and
 * each replaces this screen with a follow-up fragment built from the response URL. onResume
 * reshapes the host's app bar and hides its bottom menu, and onPause shows them again.
 */
package ru.teltezo.investments101.screens.menu.openAccount.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lib.analytics.core.tracking.model.events.AnalyticsEvent;
import lib.analytics.core.tracking.model.events.AnalyticsEventType;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.menu.openAccount.OpenAccountResponse;
import ru.teltezo.investments101.presentation.menu.openaccount.presenter.OpenAccountPresenterImpl;
import ru.teltezo.investments101.presentation.menu.openaccount.contract.OpenAccountView;
import ru.teltezo.investments101.screens.common.BaseFragment;
import ru.teltezo.investments101.screens.home.view.HomeActivity;
import ru.teltezo.investments101.screens.menu.openAccount.gosuslugi.view.OpenAccountGosuslugiFragment;
import ru.teltezo.investments101.screens.menu.openAccount.online.view.OpenAccountOnlineFragment;
import ru.teltezo.investments101.views.appbartitle.AppBarTitle;

public class OpenAccountFragment extends BaseFragment implements OpenAccountView {

    /**
     * Filled by the view binding, which also routes taps on this block to onInfoTitleClicked; it
     * is null again after unbinding.
     */
    @BindView(R.id.llInfo)
    LinearLayout llInfo;

    /**
     * Assigned through OpenAccountFragment_MembersInjector.injectPresenter and needed before
     * onStart calls setView.
     */
    OpenAccountPresenterImpl presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter field is filled before any later
        // lifecycle step uses it.
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_open_account, container, false);
        unbinder = ButterKnife.bind(OpenAccountFragment.this, rootView);

        initViews();

        return rootView;
    }

    private void initViews() {
    }

    @OnClick(R.id.tvBCSTitle)
    public void onBCSTitleClicked() {
        // Tapping the title toggles the info block, and the analytics event is sent only when the
        // block opens, not when it closes.
        if (llInfo.getVisibility() == View.VISIBLE) {
            llInfo.setVisibility(View.GONE);
        } else {
            llInfo.setVisibility(View.VISIBLE);

            screenTracker.handleEvent(new AnalyticsEvent(AnalyticsEventType.AccountInfoAction), getScreenName());

        }
    }

    @OnClick(R.id.llInfo)
    public void onInfoTitleClicked() {
        if (llInfo.getVisibility() == View.VISIBLE) {
            llInfo.setVisibility(View.GONE);
        } else {
            llInfo.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btnOpenAccountOnline)
    public void onOpenAccountOnlineClicked() {
        screenTracker.handleEvent(new AnalyticsEvent(AnalyticsEventType.AccountOpenSMEVAction), getScreenName());

        presenter.identifyViaSmev();
    }

    @OnClick(R.id.btnOpenAccountGosuslugi)
    public void onOpenAccountGosuslugiClicked() {
        screenTracker.handleEvent(new AnalyticsEvent(AnalyticsEventType.AccountOpenESIAAction), getScreenName());

        presenter.identifyViaEsia();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Host chrome is touched only under HomeActivity; here the search button and bottom menu
        // hidden in onResume are shown again.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).showBottomMenuFrame();

            ((HomeActivity) getActivity()).getAppBarButtons().showSearchCourses();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).setDefaultAppBarHeight();
            ((HomeActivity) getActivity()).getAppBarButtons().hideSearchCourses();
            ((HomeActivity) getActivity()).hideBottomMenuFrame();

            AppBarTitle appBarTitle = ((HomeActivity) getActivity()).getAppBarTitle();

            // Every title element is hidden first, then only the subtitle is re-shown and both
            // texts set, so nothing from the previous screen stays visible.
            appBarTitle.hideAll();
            appBarTitle.showSubTitle();
            appBarTitle.setSubTitle(R.string.f_open_score_subtitle);
            appBarTitle.setTitle(R.string.f_open_account_title);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.setView(this);
    }

    @Override
    public void onStop() {
        // Detaching before super.onStop keeps presenter results from reaching a stopped fragment;
        // onStart re-attaches it with setView.
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void showAccountOpened(OpenAccountResponse accountResponse) {
        showFragment(OpenAccountGosuslugiFragment.newInstance(accountResponse.getUrl()));
    }

    @Override
    public void showAccountOpenError(OpenAccountResponse accountResponse) {
        showFragment(OpenAccountOnlineFragment.newInstance(accountResponse.getUrl()));
    }

    @Override
    public String getScreenName() {
        return "Open account";
    }
}
