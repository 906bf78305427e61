/*
 * Connects the city dialog to a list interactor. attach asks the interactor to load items, and the
 * interactor returns them through showItems, which passes them to the current view. setView must
 * come before attach. detachView clears the view, so results that arrive later are discarded.
 */
package ru.teltezo.investments101.views.dialog.citypresenter;

import java.util.List;

import ru.teltezo.investments101.list.ListPresenter;
import ru.teltezo.investments101.list.ListView;
import ru.teltezo.investments101.screens.common.BasePresenter;
import ru.teltezo.investments101.views.dialog.citycontract.CityListView;
import ru.teltezo.investments101.views.dialog.citycontract.CityPresenter;

public class CitySelectionPresenter extends BasePresenter<CityListView, ListPresenter> implements CityPresenter, ListView {

    public CitySelectionPresenter(ListPresenter interactor) {
        super(interactor);
    }

    public void setView(CityListView view) {
        this.view = view;
    }


    @Override
    public void showItems(List<String> cities) {
        // A null view means the dialog is detached or not yet set, so the list is dropped.
        if (view != null)
            view.showCities(cities);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void attach() {
        interactor.loadItems();
    }
}
