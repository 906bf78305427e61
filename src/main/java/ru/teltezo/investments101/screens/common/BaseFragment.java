/*
 * Base fragment that forwards progress, error and navigation calls to its hosting activity, which
 * must be a BaseActivity because each forward casts to it. It logs a screen view only when it has
 * a non-empty screen name, has been marked visible by setUserVisibleHint, and has its tracker
 * injected. Tracking is tried both in onCreate and on each visibility change. Subclasses set
 * unbinder when they bind views, so onDestroy can release them.
 */
package ru.teltezo.investments101.screens.common;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import lib.analytics.core.tracking.model.events.AnalyticsEventType;
import lib.analytics.core.tracking.model.events.AnalyticsEvent;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.screens.common.events.handler.EventHandler;

public class BaseFragment extends Fragment implements BaseView
{
    protected EventHandler screenTracker;

    protected Unbinder unbinder;
    /**
     * Starts false, so nothing is logged until a visibility hint of true arrives.
     */
    protected boolean userVisible = false;

    @Override
    public void showProgress()
    {
        if (getActivity() != null)
            ((BaseActivity) getActivity()).showProgress();
    }

    @Override
    public void hideProgress()
    {
        if (getActivity() != null && !getActivity().isFinishing())
            ((BaseActivity) getActivity()).hideProgress();
    }

    @Override
    public void showError(String errorMessage)
    {
        if (getActivity() != null)
            ((BaseActivity) getActivity()).showError(errorMessage);
    }

    @Override
    public void showError(String errorMessage, DialogInterface.OnClickListener clickListener)
    {
        if (getActivity() != null)
            ((BaseActivity) getActivity()).showError(errorMessage, clickListener);
    }

    protected void showFragment(Fragment fragment)
    {
        if (getActivity() != null)
        {
            ((BaseActivity) getActivity()).showFragment(fragment);
        }
    }

    protected void showFragmentAfterPop(Fragment fragment) {
        if (getActivity() != null)
        {
            ((BaseActivity) getActivity()).showFragmentAfterPop(fragment);
        }
    }

    protected void switchFragments(Fragment fragmentToShow, Fragment rootFragment) {
        if (getActivity() != null)
        {
            ((BaseActivity) getActivity()).switchFragments(fragmentToShow, rootFragment);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Injection comes after super.onCreate but before trackScreenView, which needs
        // screenTracker.
        Investments101App.getAppComponent().inject(this);

        trackScreenView();
    }

    @Override
    public void onDestroy()
    {
        if (unbinder != null)
            {unbinder.unbind();}
        super.onDestroy();
    }
    @Override
    public void onPause() {
        super.onPause();
        ((BaseActivity) getActivity()).hideKeyboard();
    }

    /**
     * Возвращает название экрана
     */
    public String getScreenName() 
    { 
        return ""; 
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);

        // The hint can arrive before onCreate, while screenTracker is still null. The null check
        // in trackScreenView skips that call, and onCreate logs it afterwards because userVisible
        // stays true.
        this.userVisible = isVisibleToUser;

        // Each true hint logs again, so a fragment made visible twice reports two screen views.
        trackScreenView();
    }

    /**
     * Returning true tells BaseActivity.onBackPressed that the press was consumed; the default
     * false leaves it to the activity.
     */
    public boolean handleBackPressed()
    { 
        return false; 
    }

    protected void trackScreenView()
    {
        final String screenName = getScreenName();
        if (!TextUtils.isEmpty(screenName) && userVisible && screenTracker != null)
        {
            screenTracker.handleEvent(new AnalyticsEvent(AnalyticsEventType.ScreenView), screenName);
        }
    }
}
