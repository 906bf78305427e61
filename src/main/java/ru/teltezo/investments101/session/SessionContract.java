/*
 * Declares no methods; SessionRepository implements it and gains no required behaviour.
 */
package ru.teltezo.investments101.session;

public interface SessionContract {

}
