/*
 * Empty marker interface that ProfilePresenter implements; it declares no members.
 */
package ru.teltezo.investments101.profile2;

public interface ProfileContract {
}
