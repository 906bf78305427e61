/*
 * Empty marker interface that SupportRequestPresenter implements; it declares no members.
 */
package ru.teltezo.investments101.support;

public interface SupportRequestContract {
}
