/*
 * Empty marker interface typed by the view a presenter drives.
 */
package ru.teltezo.investments101.screens.common;

public interface Presenter<T>
{
}
