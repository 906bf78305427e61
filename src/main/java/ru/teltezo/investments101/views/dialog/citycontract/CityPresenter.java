/*
 * Marker interface for city presenters; it declares no methods of its own.
 */
package ru.teltezo.investments101.views.dialog.citycontract;

public interface CityPresenter {
}
