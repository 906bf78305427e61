/*
 * Home-screen presenter contract; it adds nothing beyond Presenter typed to HomeView.
 */
package ru.teltezo.investments101.screens.common.home.contract;

import ru.teltezo.investments101.screens.common.Presenter;

public interface HomePresenter extends Presenter<HomeView>{

}
