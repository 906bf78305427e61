/*
 * Static helpers that set AuthActivity's injected fields directly: one stores a
 * DocumentsPresenterImpl in authPresenter, the other stores a PushPresenter in pushRegistrar.
 */
package ru.teltezo.investments101.screens.common;

import ru.teltezo.investments101.presentation.documents.presenter.DocumentsPresenterImpl;
import ru.teltezo.investments101.firebase.push.PushPresenter;

public final class AuthActivity_MembersInjector {
  public static void injectAuthRepository(AuthActivity instance,
      DocumentsPresenterImpl authPresenter) {
    instance.authPresenter = authPresenter;
  }

  public static void injectPushService(AuthActivity instance, PushPresenter pushService) {
    instance.pushRegistrar = pushService;
  }
}
