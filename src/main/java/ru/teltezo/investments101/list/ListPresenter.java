/*
 * Presenter for a list of strings. loadItems asks CityRepository for cities through
 * BasePresenter.executeSimple, caches the result in items, and hands it to the view; later calls
 * reuse the cache.
 */
package ru.teltezo.investments101.list;

import android.content.Context;

import java.util.List;

import ru.teltezo.investments101.data.city.CityRepository;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;

public class ListPresenter extends BasePresenter<ListView, CityRepository>
        implements ListContract {

    List<String> items;

    public ListPresenter(Context context, CityRepository repository, SessionPresenter navigator) {
        super(context, repository, navigator);
    }

    public void loadItems() {
        // A null or empty cache triggers a new request, so an empty server result is fetched again
        // on every call.
        if (items != null && items.size() > 0) {
            view.showItems(items);
        } else {
            executeSimple(model.getCities(), response -> {
                items = response.getData();
                view.showItems(response.getData());
            });
        }
    }
}
