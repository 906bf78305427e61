/*
 * Writes the presenter directly into the dialog's package-private field, which stays null until
 * this runs.
 */
package ru.teltezo.investments101.screens.home.searchbar.difficultyLevel.view;

import ru.teltezo.investments101.presentation.course.operations.list.presenter.OperationsPresenterImpl;

public final class DifficultyLevelDialog_MembersInjector {
  // Sets the presenter on the dialog.
  public static void injectPresenter(DifficultyLevelDialog instance, OperationsPresenterImpl presenter) {
      instance.presenter = presenter;
    }
}
