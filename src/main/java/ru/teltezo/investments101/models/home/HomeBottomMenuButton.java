/*
 * Maps each bottom-menu tab to a pair of drawable resource ids, one for its normal look and one
 * for when it is the selected tab. Callers ask a constant for its icon with the currently active
 * tab, and it picks the matching id.
 */
package ru.teltezo.investments101.models.home;

import ru.teltezo.investments101.R;

public enum HomeBottomMenuButton {
    HOME(R.drawable.ic_menu_bottom_home, R.drawable.ic_menu_bottom_home),
    CLASSES(R.drawable.ic_menu_bottom_classes, R.drawable.ic_menu_bottom_classes),
    SAVED(R.drawable.ic_menu_bottom_saved, R.drawable.ic_menu_bottom_saved),
    /**
     * The placeholder constant carries 0 for both icons, so anything that draws it must handle a
     * zero resource id.
     */
    NONE(0, 0);

    private int iconRes;
    private int iconResActive;

    /**
     * Enum constants exist once per process, so the setters below change the icon for every caller
     * that uses that constant.
     */
    HomeBottomMenuButton(int iconRes, int iconResActive) {
        this.setIconRes(iconRes);
        this.setIconResActive(iconResActive);
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * Chooses the active id only when this constant is the active tab. For example,
     * CLASSES.getIconRes(CLASSES) returns the active id and CLASSES.getIconRes(HOME) returns the
     * normal one. For HOME, CLASSES and SAVED both ids are the same drawable, so the result is the
     * same either way.
     */
    public int getIconRes(HomeBottomMenuButton activeButton) {
        return this.equals(activeButton) ? iconResActive : iconRes;
    }

    public int getIconResActive() {
        return iconResActive;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setIconResActive(int iconResActive) {
        this.iconResActive = iconResActive;
    }
}
