package ru.teltezo.investments101.screens.traning.lessons.view;

import c.b_2;

import ru.teltezo.investments101.lessons.presenter.LessonsPresenter;

public final class LessonsFragment_MembersInjector implements b_2<LessonsFragment> {
  public static void injectPresenter(LessonsFragment instance, LessonsPresenter presenter) {
    // Assigns the field directly, so presenter must not be private.
    instance.presenter = presenter;
  }
}
