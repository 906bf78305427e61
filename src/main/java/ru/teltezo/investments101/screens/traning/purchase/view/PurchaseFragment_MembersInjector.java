/*
 * Assigns the presenter field of a PurchaseFragment directly, which is why that field is
 * package-private.
 */
package ru.teltezo.investments101.screens.traning.purchase.view;

import ru.teltezo.investments101.screens.course.presenter.CoursePresenter;

public final class PurchaseFragment_MembersInjector {
  public static void injectPresenter(PurchaseFragment instance, CoursePresenter presenter) {
    instance.presenter = presenter;
  }
}
