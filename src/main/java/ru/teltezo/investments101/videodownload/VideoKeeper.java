/*
 * Declares no methods; VideoKeeperInteractor implements it as its type.
 */
package ru.teltezo.investments101.videodownload;

public interface VideoKeeper {
}
