/*
 * A bottom navigation bar that inflates its own layout, draws one button as selected and forwards
 * taps to a single listener. Taps only notify the listener and never change the selection; the
 * owner decides what is selected and calls setSelectedMenuItem, which redraws the icons.
 * selectedMenuItem starts as HOME, but no icon is drawn as selected until setSelectedMenuItem is
 * first called.
 */
package ru.teltezo.investments101.screens.home.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.home.HomeBottomMenuButton;
import ru.teltezo.investments101.utils.DrawableUtils;

public class HomeBottomMenu extends LinearLayout {

    @BindView(R.id.ivNavHome)
    ImageView ivNavHome;
    @BindView(R.id.ivNavClasses)
    ImageView ivNavClasses;
    @BindView(R.id.ivNavSym)
    ImageView ivNavSym;
    @BindView(R.id.ivNavSaved)
    ImageView ivNavSaved;

    private HomeBottomMenuButton selectedMenuItem = HomeBottomMenuButton.HOME;

    private OnMenuItemClickListener itemClickListener;

    public HomeBottomMenu(Context context) {
        super(context);
        init(context, null);
    }

    public HomeBottomMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HomeBottomMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating into this view as parent has to come before binding, because the bound ids
        // live in that layout.
        HomeBottomMenu.inflate(getContext(), R.layout.view_home_bottom_menu, this);
        ButterKnife.bind(this);
    }

    private void updateMenuButton(ImageView imageView, HomeBottomMenuButton button, boolean selected) {
        // A selected button gets the active icon and the selector background; an unselected one
        // gets the plain icon and no background.
        imageView.setImageDrawable(DrawableUtils.getDrawable(getContext(), selected ? button.getIconResActive() : button.getIconRes()));
        imageView.setBackground(selected ? DrawableUtils.getDrawable(getContext(), R.drawable.home_bottom_menu_selector) : null);
    }

    private void notifyItemClicked(HomeBottomMenuButton button) {
        // With no listener set, taps are ignored.
        if (this.itemClickListener != null) {
            this.itemClickListener.onItemClick(button);
        }
    }

    public void setSelectedMenuItem(HomeBottomMenuButton selectedMenuItem) {
        this.selectedMenuItem = selectedMenuItem;
        // Each button is compared against the new value, so passing null leaves all three drawn as
        // unselected.
        updateMenuButton(this.ivNavHome, HomeBottomMenuButton.HOME, HomeBottomMenuButton.HOME.equals(selectedMenuItem));
        updateMenuButton(this.ivNavClasses, HomeBottomMenuButton.CLASSES, HomeBottomMenuButton.CLASSES.equals(selectedMenuItem));
        updateMenuButton(this.ivNavSaved, HomeBottomMenuButton.SAVED, HomeBottomMenuButton.SAVED.equals(selectedMenuItem));
    }

    public HomeBottomMenuButton getSelectedMenuItem() {
        return this.selectedMenuItem;
    }

    @OnClick({R.id.ivNavHome})
    public void onHomeClicked() {
        notifyItemClicked(HomeBottomMenuButton.HOME);
    }

    @OnClick({R.id.ivNavClasses})
    public void onClassesClicked() {
        notifyItemClicked(HomeBottomMenuButton.CLASSES);
    }

    @OnClick({R.id.ivNavSaved})
    public void onSavedClicked() {
        notifyItemClicked(HomeBottomMenuButton.SAVED);
    }

    public void setOnItemClickListener(OnMenuItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Fires the listener as if tab had been tapped, so the listener must be set first or the call
     * does nothing; the selection is not changed here.
     */
    public void setup(HomeBottomMenuButton tab) {
        if (this.itemClickListener != null) {
            this.itemClickListener.onItemClick(tab);
        }
    }

    public interface OnMenuItemClickListener {
        void onItemClick(HomeBottomMenuButton homeBottomMenuButton);
    }
}
