/*
 * View contract that receives the list of level names to display.
 */
package ru.teltezo.investments101.levels;

import java.util.List;

import ru.teltezo.investments101.mvp.BaseView;

public interface LevelsView extends BaseView {

    void showLevels(List<String> levels);

}
