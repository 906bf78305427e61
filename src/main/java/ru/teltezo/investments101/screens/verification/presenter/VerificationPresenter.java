/*
 * Connects a verification view with a video interactor. verifyCode passes the code to loadVideo,
 * and when the interactor calls back showVideo the view is told to showResult. If the view was
 * detached in the meantime, no result reaches it.
 */
package ru.teltezo.investments101.screens.verification.presenter;

import ru.teltezo.investments101.presentation.video.VideoPresenter;
import ru.teltezo.investments101.presentation.video.VideoView2;
import ru.teltezo.investments101.screens.common.BasePresenter;
import ru.teltezo.investments101.screens.verification.view.VerificationScreen;
import ru.teltezo.investments101.screens.verification.view.VerificationView;

public class VerificationPresenter extends BasePresenter<VerificationView, VideoPresenter>
        implements VerificationScreen, VideoView2 {

    public VerificationPresenter(VideoPresenter interactor) {
        super(interactor);
    }

    public void verifyCode(String code) {
        interactor.loadVideo(code);
    }

    @Override
    public void showVideo() {
        if (view != null) view.showResult();
    }
}
