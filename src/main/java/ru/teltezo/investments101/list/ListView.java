/*
 * View for a screen that shows a list of strings, on top of BaseView's states.
 */
package ru.teltezo.investments101.list;

import java.util.List;

import ru.teltezo.investments101.mvp.BaseView;

public interface ListView extends BaseView {

    void showItems(List<String> items);
}
