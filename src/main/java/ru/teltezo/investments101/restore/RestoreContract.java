/*
 * Declares no methods; RestoreRepository implements it and gains no required behaviour.
 */
package ru.teltezo.investments101.restore;

public interface RestoreContract {

}
