/*
 * Empty marker interface that FaqPresenter implements; it declares no members.
 */
package ru.teltezo.investments101.faq;

public interface FaqContract {
}
