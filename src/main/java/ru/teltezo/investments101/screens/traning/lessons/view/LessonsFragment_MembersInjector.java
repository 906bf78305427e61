/*
 * Sets the presenter field of a LessonsFragment directly to the given LessonsPresenter.
 */
package ru.teltezo.investments101.screens.traning.lessons.view;

import ru.teltezo.investments101.lessons.presenter.LessonsPresenter;

public final class LessonsFragment_MembersInjector {
  public static void injectPresenter(LessonsFragment instance, LessonsPresenter presenter) {
    instance.presenter = presenter;
  }
}
