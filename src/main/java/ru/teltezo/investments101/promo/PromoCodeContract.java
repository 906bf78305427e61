/*
 * Empty marker interface that PromoCodePresenter implements; it declares no members.
 */
package ru.teltezo.investments101.promo;

public interface PromoCodeContract {
}
