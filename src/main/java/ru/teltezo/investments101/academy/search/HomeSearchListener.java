/*
 * Declares an empty interface that HomeSearchPresenter implements.
 */
package ru.teltezo.investments101.academy.search;

public interface HomeSearchListener {
}
