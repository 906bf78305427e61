/*
 * View contract that displays a list of city names, on top of the shared progress methods.
 */
package ru.teltezo.investments101.views.dialog.citycontract;

import java.util.List;

import ru.teltezo.investments101.screens.common.BaseView;

public interface CityListView extends BaseView {
   void showCities(List<String> cities);
}
