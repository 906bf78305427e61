/*
 * Base activity for the app's screens: it shows the loader and error dialogs for BaseView, logs a
 * screen view on each resume, and manages a single fragment container, flContainer, whose back
 * stack drives back navigation. The fragment helpers replace the content of flContainer and push a
 * back stack entry, and onBackPressed closes the activity once one entry or fewer is left.
 * Subclasses supply the screen name and may override setUpScreen. Hosted BaseFragments forward
 * their progress, error and navigation calls here.
 */
package ru.teltezo.investments101.screens.common;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import lib.analytics.core.tracking.model.events.AnalyticsEventType;
import lib.analytics.core.tracking.model.events.AnalyticsEvent;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.navigation.Navigator;
import ru.teltezo.investments101.screens.common.events.handler.EventHandler;

public class BaseActivity extends AppCompatActivity implements BaseView {
    /**
     * Optional: a layout without a loader view leaves this null, so showProgress, hideProgress and
     * setUpScreen each check for null first.
     */
    @BindView(R.id.loader)
    @Nullable
    ProgressBar loader;

    protected Navigator analyticsTracker;
    protected EventHandler screenTracker;

    @Override
    public void showProgress()
    {
        if (loader != null)
            loader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress()
    {
        if (loader != null)
            loader.setVisibility(View.GONE);
    }

    @Override
    public void showError(String errorMessage)
    {
        showError(errorMessage, null);
    }

    @Override
    public void showError(String errorMessage, DialogInterface.OnClickListener clickListener)
    {
        // Skips the dialog once the activity is finishing, because a window cannot be shown for a
        // closing activity.
        if(!isFinishing())
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
            builder.setTitle("Ошибка")
                    .setMessage(errorMessage);
            // Without a caller listener, the OK button only dismisses the dialog.
            builder.setPositiveButton("Ок", clickListener != null ? clickListener: (dialog, which) -> {
                dialog.dismiss();
            });
            builder.setCancelable(true);
            builder.create().show();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        // Injection runs before super.onCreate, so screenTracker and analyticsTracker are already
        // set when the base lifecycle starts.
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setTitle("");
    }
    @Override
    protected void onResume()
    {
        super.onResume();

        final String screenName = getScreenName();
        // Subclasses opt in to screen tracking by overriding getScreenName; the default empty name
        // logs nothing.
        if (!TextUtils.isEmpty(screenName))
        {
            screenTracker.handleEvent(new AnalyticsEvent(AnalyticsEventType.ScreenView), screenName);
        }
    }

    /**
     * Empty by default; a subclass returns a name to enable screen-view logging in onResume.
     */
    public String getScreenName()
    {
        return "";
    }

    @Override
    public void onBackPressed() {
        hideProgress();
        // One entry left means only the root screen is shown, so back closes the activity instead
        // of popping to an empty container.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1)
        {
            finish(); // закрываем Активити
        }
        else
        {
            // в BaseFragment должен быть метод handleBackPressed(), который правильно обработает нажатие на системную кнопку "Назад"
            BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.flContainer);
            // The fragment in flContainer gets the first chance to consume the press; returning
            // true stops any further handling.
            if (fragment != null && fragment.handleBackPressed())
            {
                // обработка нажатия на Back обработана во фрагменте
            }
            else
            {
                if (getFragmentManager().getBackStackEntryCount() > 1)
                {
                    getFragmentManager().popBackStack();
                }
                else
                {
                    super.onBackPressed();
                }
            }
        }
    }

    public void replaceFragment(@IdRes int containerId, Fragment fragment)
    {
        if (isFinishing() || fragment == null)
        {
            return;
        }
        FragmentTransaction transaction =  getSupportFragmentManager()
                .beginTransaction()
                .replace(containerId, fragment);
        // Each replace is recorded under the fragment's class name, so popping the back stack
        // returns to the previous fragment.
        transaction.addToBackStack(fragment.getClass().getName());
        // Allowing state loss lets navigation run after onSaveInstanceState without throwing, but
        // the transaction is lost if that saved state is restored later.
        transaction.commitAllowingStateLoss();
    }

    public void showFragment(Fragment fragment) // для простого переключения между вьхами
    {
        if (isFinishing() || fragment == null)
        {
            return;
        }
        hideProgress();
        replaceFragment(R.id.flContainer, fragment);
    }

    public void showFragmentAfterPop(Fragment fragment) // для простого переключения между вьхами
    {
        if (isFinishing() || fragment == null) {
            return;
        }

        // Pops the top entry synchronously before the replace, so the new fragment takes its
        // place: a stack A, B becomes A, C at the same depth.
        getSupportFragmentManager().popBackStackImmediate();
        replaceFragment(R.id.flContainer, fragment);
    }

    public void showFragmentClearingStack(Fragment fragment) // для переключения на другой набор вьюх
    {
        if (isFinishing() || fragment == null)
        {
            return;
        }

        hideProgress();

        // Popping everything inclusively with a null name empties the stack, so the new fragment
        // becomes the only entry and back from it finishes the activity.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE); // все вью со стека на выброс
        replaceFragment(R.id.flContainer, fragment);
    }

    public void switchFragments(Fragment fragmentToShow, Fragment rootFragment) {
        if (isFinishing() || fragmentToShow == null) {
            return;
        }

        hideProgress();
        // The root is placed on a cleared stack and fragmentToShow is pushed above it, giving root
        // then fragmentToShow. If rootFragment is null, the clear is skipped and fragmentToShow is
        // pushed onto the existing stack.
        showFragmentClearingStack(rootFragment);
        showFragment(fragmentToShow);
    }

    /**
     * Шаблонный метод.
     * Вызывается после Binding-а, на котором уже всю UI логику ставят и данные с аргументов обрабатывают.
     */
    protected void setUpScreen()
    {
        if (loader != null) {
            loader.setVisibility(View.GONE);
        }
    }

    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null)
        {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Hides the soft keyboard for the focused view's window; with no focused view, nothing
            // happens.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
