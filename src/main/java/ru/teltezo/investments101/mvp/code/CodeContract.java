/*
 * Empty interface implemented by CodePresenter; it declares no members.
 */
package ru.teltezo.investments101.mvp.code;

public interface CodeContract {
}
