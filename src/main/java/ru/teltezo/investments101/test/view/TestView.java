/*
 * Ties the generic Presenter contract to TestCallbacks screens.
 */
package ru.teltezo.investments101.test.view;

import ru.teltezo.investments101.screens.common.Presenter;

public interface TestView extends Presenter<TestCallbacks> {

}
