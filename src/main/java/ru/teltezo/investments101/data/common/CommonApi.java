/*
 * Declares no methods; CommonService implements it only as a type.
 */
package ru.teltezo.investments101.data.common;

public interface CommonApi {
}
