/*
 * Declares no methods; StatusRepository implements it and gains no required behaviour.
 */
package ru.teltezo.investments101.status;

public interface StatusContract {

}
