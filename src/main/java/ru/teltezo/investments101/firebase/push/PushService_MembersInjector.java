package ru.teltezo.investments101.firebase.push;

public final class PushService_MembersInjector {
  /**
   * Sets the service's lateinit presenter, whose backing field Kotlin exposes as public.
   */
  public static void injectPresenter(InvestmentsFirebaseMessagingService instance,
      PushPresenter presenter) {
    instance.presenter = presenter;
  }
}
