/*
 * Empty contract implemented by UserRepository; it declares no methods.
 */
package ru.teltezo.investments101.data.repository.user;

public interface UserDataSource {
    //nothing here
}
