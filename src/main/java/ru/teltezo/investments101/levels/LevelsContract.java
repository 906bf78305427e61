/*
 * Marker interface for the levels presenter, with no methods of its own.
 */
package ru.teltezo.investments101.levels;

public interface LevelsContract {

}
