/*
 * Provides the app bar header: a title, a subtitle, the user's balance shown in two text views, a
 * coin caption and a close icon. Constructors inflate the layout returned by getViewLayoutId and
 * bind all six views, so an overriding layout must contain every bound id. bindUser and
 * setAccountAmount keep the balance in accountAmountValue, which a tap on either amount passes to
 * HomeActivity.showCoinInfo. AppBarTitleBehavior fades the subtitle and the sub amount as the app
 * bar moves.
 */
package ru.teltezo.investments101.views.appbartitle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.screens.common.BaseActivity;
import ru.teltezo.investments101.screens.home.view.HomeActivity;

/**
 * Makes CoordinatorLayout attach AppBarTitleBehavior to this view by default.
 */
@CoordinatorLayout.DefaultBehavior(AppBarTitleBehavior.class)
public class AppBarTitle extends ConstraintLayout {

    @BindView(R.id.tvTitle)                         TextView tvTitle;
    @BindView(R.id.tvSubTitle)                      TextView tvSubTitle;
    @BindView(R.id.tvAccountAmount)                 TextView tvAccountAmount;
    @BindView(R.id.tvCoinTitle)                     TextView tvCoinTitle;
    @BindView(R.id.tvSubAccountAmount)              TextView tvSubAccountAmount;
    @BindView(R.id.ivClose)                         ImageView ivClose;

    /**
     * Last amount given to setAccountAmount, or 0 before any call and after a null one; read when
     * opening the coin info screen.
     */
    private double accountAmountValue = 0;

    public AppBarTitle(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public AppBarTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super (context, attrs);
        initView(context, attrs);
    }

    public AppBarTitle(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super (context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * getViewLayoutId runs from the constructor, so a subclass override must not depend on the
     * subclass's own fields, which are still unset at that point.
     */
    private void initView(Context context, AttributeSet attrs) {
        inflate(getContext(), getViewLayoutId(), this);
        ButterKnife.bind(this);
    }

    public void hideAccountAmount() {
        // Uses INVISIBLE to keep its space, unlike the other hide methods, which use GONE and
        // collapse.
        tvAccountAmount.setVisibility(View.INVISIBLE);
    }

    /**
     * A null user shows 0 in both amount views; otherwise both show the balance, for example
     * 1250.6 becomes "1251 §" after %.0f rounding.
     */
    public void bindUser(User user){
        double accountValue = 0;
        if(user != null){
            setAccountAmount(user.getBalance());
            accountValue = user.getBalance();
        } else {
            setAccountAmount(0d);
        }
        setSubAccountAmount(accountValue);
    }

    /**
     * Leaves the title and close icon as they are.
     */
    public void hideAll() {
        hideSubTitle();
        hideSubAccountAmount();
        hideAccountAmount();
        hideCoinTitle();
    }

    public void hideCoinTitle() {
        tvCoinTitle.setVisibility(GONE);
    }

    public void hideSubAccountAmount() {
        tvSubAccountAmount.setVisibility(GONE);
    }

    public void hideSubTitle() {
        tvSubTitle.setVisibility(GONE);
    }

    public void showAccountAmount() {
        tvAccountAmount.setVisibility(View.VISIBLE);
    }

    public void showCloseButton(){
        ivClose.setVisibility(VISIBLE);
    }

    /**
     * Exposed so AppBarTitleBehavior can set the view's alpha.
     */
    public TextView getSubAccountAmount() {
        return tvSubAccountAmount;
    }

    public @NonNull TextView getSubTitle() {
        return tvSubTitle;
    }

    public @NonNull String getTitle() {
        return tvTitle.getText().toString();
    }

    /**
     * Override point for subclasses that inflate a different layout with the same ids.
     */
    protected int getViewLayoutId() {
        return R.layout.view_app_bar_title;
    }

    public void openAccountScreen() {
        // The drawer indicator is disabled before showCoinInfo receives the stored balance; under
        // a non-HomeActivity context the tap does nothing.
        if(getContext() instanceof HomeActivity) {
            ((HomeActivity) getContext()).disableDrawerIndicator();
            ((HomeActivity) getContext()).showCoinInfo(accountAmountValue);
        }
    }

    public void showCoinTitle() {
        tvCoinTitle.setVisibility(VISIBLE);
    }

    public void showSubAccountAmount() {
        tvSubAccountAmount.setVisibility(VISIBLE);
    }

    public void showSubTitle() {
        tvSubTitle.setVisibility(VISIBLE);
    }

    @OnClick(R.id.tvAccountAmount)
    public void onAccountAmountClicked() {
        openAccountScreen();
    }

    @OnClick(R.id.ivClose)
    public void onCloseBtnClicked() {
        ((BaseActivity) getContext()).onBackPressed();
    }

    @OnClick(R.id.tvSubAccountAmount)
    public void onSubAccountAmountClicked() {
        openAccountScreen();
    }

    /**
     * Formats with no decimals in the default locale: 99.5 shows as "100 §", and null shows as "0
     * §".
     */
    public void setAccountAmount(@Nullable Double amount) {
        accountAmountValue = amount != null ? amount : 0d;

        if (amount != null) {
            tvAccountAmount.setText(String.format(Locale.getDefault(), "%.0f §", amount));
        } else {
            tvAccountAmount.setText(String.format(Locale.getDefault(), "%.0f §", 0d));
        }
    }

    public void setCoinSubTitle(int textResId) {
        // Shown first so the text appears even after hideCoinTitle or hideAll.
        showCoinTitle();
        tvCoinTitle.setText(textResId);
    }

    public void setCoinSubTitle(String text) {
        showCoinTitle();
        tvCoinTitle.setText(text);
    }

    /**
     * Unlike setAccountAmount, this leaves accountAmountValue unchanged, so taps still use the
     * main amount.
     */
    public void setSubAccountAmount(@Nullable Double amount) {
        if (amount != null) {
            tvSubAccountAmount.setText(String.format(Locale.getDefault(), "%.0f §", amount));
        } else {
            tvSubAccountAmount.setText(String.format(Locale.getDefault(), "%.0f §", 0d));
        }
    }

    public void setSubTitle(int textResId) {
        // Makes the subtitle visible again if hideSubTitle or hideAll hid it.
        showSubTitle();
        tvSubTitle.setText(textResId);
    }

    public void setSubTitle(String text) {
        showSubTitle();
        tvSubTitle.setText(text);
    }

    /**
     * The title setters never change visibility, since tvTitle is never hidden here.
     */
    public void setTitle(int resId) {
        tvTitle.setText(resId);
    }

    public void setTitle(String text) {
        tvTitle.setText(text);
    }
}
