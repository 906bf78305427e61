/*
 * Sets a dialog's presenter by direct assignment, which needs that field to stay visible within
 * this package.
 */
package ru.teltezo.investments101.views.dialog.citySelectionDialog.view;

import ru.teltezo.investments101.views.dialog.citypresenter.CitySelectionPresenter;

public final class CitySelectionDialogMembersInjector {
   public static void injectPresenter(CitySelectionDialog instance, CitySelectionPresenter presenter) {
      instance.presenter = presenter;
   }
}
