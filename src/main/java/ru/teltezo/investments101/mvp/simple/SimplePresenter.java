/*
 * Presenter over LearningRepository that adds nothing to BasePresenter; it implements the empty
 * SimplePresenterMarker interface and is built by SimplePresenterFactory.
 */
package ru.teltezo.investments101.mvp.simple;

import android.content.Context;

import androidx.annotation.Nullable;

import ru.teltezo.investments101.data.repository.learning.LearningRepository;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.mvp.BaseView;
import ru.teltezo.investments101.presentation.session.SessionPresenter;

public class SimplePresenter extends BasePresenter<BaseView, LearningRepository> implements SimplePresenterMarker {


    /**
     * The repository may be null; it is only stored as BasePresenter's model.
     */
    public SimplePresenter(
            Context context,
            @Nullable LearningRepository model,
            SessionPresenter navigator) {
        super(context, model, navigator);
    }
}
