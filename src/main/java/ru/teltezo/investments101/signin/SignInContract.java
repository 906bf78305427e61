/*
 * Declares no methods; SignInRepository implements it and gains no required behaviour.
 */
package ru.teltezo.investments101.signin;

public interface SignInContract {

}
