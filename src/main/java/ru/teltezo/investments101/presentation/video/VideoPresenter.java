/*
 * Passes a video URL to RestoreRepository.restorePassword and hands the resulting request to
 * BasePresenter.executeSimple, whose success callback calls showVideo on the attached VideoView2
 * without using the response. model and view are inherited from BasePresenter.
 */
package ru.teltezo.investments101.presentation.video;

import android.content.Context;

import ru.teltezo.investments101.restore.RestoreRepository;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;

public class VideoPresenter extends BasePresenter<VideoView2, RestoreRepository> implements VideoContract {

    public VideoPresenter(Context context,
                             RestoreRepository model,
                             SessionPresenter session) {
        super(context, model, session);
    }

    public void loadVideo(String url) {
        model.restorePassword(url);

        executeSimple(model.restorePassword(url),
                otpResponse -> this.view.showVideo()
        );
    }
}
