/*
 * Assigns the two package-private presenter fields of LessonInfoFragment directly, one static
 * method per presenter; it works only from this package, which holds those fields.
 */
package ru.teltezo.investments101.screens.traning.LessonInfo.view;

import ru.teltezo.investments101.mvp.training.lesson.presenter.LessonPresenter;
import ru.teltezo.investments101.screens.videoPlayer.VideoPlayerPresenter;

public final class LessonInfoFragmentInjector {

    public static void injectPresenter(LessonInfoFragment fragment, LessonPresenter lessonPresenter) {

        fragment.lessonPresenter = lessonPresenter;
    }


    public static void injectVideoPresenter(LessonInfoFragment fragment, VideoPlayerPresenter videoPresenter) {

        fragment.videoPresenter = videoPresenter;
    }
}
