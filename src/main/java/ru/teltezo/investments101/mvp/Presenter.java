/*
 * Presenter lifecycle: attach a view, clear pending work, and release.
 */
package ru.teltezo.investments101.mvp;

public interface Presenter<T> {

    void setView(T view);

    void clear();

    void release();

}
