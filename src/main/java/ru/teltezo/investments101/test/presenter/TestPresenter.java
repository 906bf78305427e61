/*
 * Relays a lesson test's outcome between a LessonTestPresenter interactor and a TestCallbacks
 * screen. loadTest and logEvent forward to the interactor, while showRating and showCommentSent
 * pass results on to the view only when one is attached. Results arriving with no view are
 * dropped.
 */
package ru.teltezo.investments101.test.presenter;

import ru.teltezo.investments101.ui.lessons.result.LessonTestPresenter;
import ru.teltezo.investments101.ui.lessons.result.LessonTestView;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.traning.LessonTestAttempt;
import ru.teltezo.investments101.models.traning.result.Rating;
import ru.teltezo.investments101.test.view.TestCallbacks;
import ru.teltezo.investments101.test.view.TestView;
import ru.teltezo.investments101.screens.common.BasePresenter;

public class TestPresenter extends BasePresenter<TestCallbacks, LessonTestPresenter> implements TestView, LessonTestView {

    public TestPresenter(LessonTestPresenter interactor) {
        super(interactor);
    }

    public void logEvent(String name, int rating){
        // Name and rating go unchanged to the interactor's sendComment.
        interactor.sendComment(name,rating);
    }

    @Override
    public void showRating(LessonTestAttempt lessonTestAttempt, DBLesson lesson, Rating rating) {
        if(view != null){
            view.showTestResult(lessonTestAttempt,lesson,rating);
        }
    }

    public void loadTest(long lessonId) {
            // Only calls the interactor; the result reaches the screen through showRating.
            interactor.loadLesson(lessonId);
    }

    @Override
    public void showCommentSent() {
        if (view != null) {
            view.showRetry();
        }
    }
}
