/*
 * Operations-list presenter over a LevelsPresenter interactor, and itself a LevelsView so the
 * interactor's results can come back to it through showLevels.
 */
package ru.teltezo.investments101.presentation.course.operations.list.presenter;

import java.util.List;

import ru.teltezo.investments101.levels.LevelsPresenter;
import ru.teltezo.investments101.levels.LevelsView;
import ru.teltezo.investments101.presentation.course.operations.list.contract.OperationsPresenter;
import ru.teltezo.investments101.presentation.course.operations.list.contract.OperationsView;
import ru.teltezo.investments101.screens.common.BasePresenter;

public class OperationsPresenterImpl extends BasePresenter<OperationsView, LevelsPresenter>
        implements OperationsPresenter, LevelsView {

    public OperationsPresenterImpl(LevelsPresenter interactor) {
        super(interactor);
    }

    @Override
    public void showLevels(List<String> levels) {
    }

    /**
     * Only delegates to the interactor, so whatever loading does is decided there, and no view is
     * touched here.
     */
    public void loadLevels() {
        interactor.loadLevels();
    }

}
