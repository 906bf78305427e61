/*
 * Empty contract implemented by FavoritesRepository, with no declared methods.
 */
package ru.teltezo.investments101.data.repository.favorites;

public interface FavoritesDataSource {
    //nothing here
}
