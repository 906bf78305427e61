/*
 * Supplies the view with three fixed level names in a set order, built anew on each loadLevels
 * call.
 */
package ru.teltezo.investments101.levels;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.mvp.BasePresenter;

public class LevelsPresenter extends BasePresenter<LevelsView, Object> implements LevelsContract {

    public LevelsPresenter(Context context, SessionPresenter sessionPresenter) {
        // No repository is used, so null is passed for it.
        super(context, null, sessionPresenter);
    }

    public void loadLevels() {
        List<String> levels = new ArrayList<>();
        levels.add("Новичок");
        levels.add("Опытный");
        levels.add("Профи");

        view.showLevels(levels);
    }
}
