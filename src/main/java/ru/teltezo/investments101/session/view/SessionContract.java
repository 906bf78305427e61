package ru.teltezo.investments101.session.view;

/**
 * Контракт presenter'а
 */
public interface SessionContract {
}
