/*
 * Empty marker interface for the Vimeo presenter; declares no methods.
 */
package ru.teltezo.investments101.video;

public interface VideoContract {

}
