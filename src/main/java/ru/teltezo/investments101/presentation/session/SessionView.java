/*
 * Session events from SessionPresenter: forced update, lost authorization, profile loaded.
 */
package ru.teltezo.investments101.presentation.session;

import ru.teltezo.investments101.mvp.BaseView;

public interface SessionView extends BaseView {

  void onUpdateRequired();
  void onUnauthorized();

    void onProfileLoaded2();
}
