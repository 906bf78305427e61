/*
 * Empty marker interface that IdentificationPresenter implements; it declares no members.
 */
package ru.teltezo.investments101.identification;

public interface IdentificationContract {
}
