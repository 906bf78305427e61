/*
 * Declares no methods; AccountRepository implements it and gains no required behaviour.
 */
package ru.teltezo.investments101.account;

public interface AccountContract {

}
