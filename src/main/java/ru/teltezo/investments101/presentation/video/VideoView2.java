/*
 * View for VideoPresenter; showVideo is called once its request succeeds.
 */
package ru.teltezo.investments101.presentation.video;

import ru.teltezo.investments101.mvp.BaseView;

public interface VideoView2 extends BaseView {

  void showVideo();
}
