package ru.teltezo.investments101.views.dialog.citySelectionDialog.view;

import c.b_2;

import ru.teltezo.investments101.views.dialog.citypresenter.CitySelectionPresenter;

public final class CitySelectionDialogMembersInjector implements b_2<CitySelectionDialog> {
   /**
    * Assigns the package-private presenter field, which is why it lives in this package.
    */
   public static void injectPresenter(CitySelectionDialog instance, CitySelectionPresenter presenter) {
      instance.presenter = presenter;
   }
}
