/*
 * Marker interface for the documents screen that declares no methods.
 */
package ru.teltezo.investments101.presentation.documents.contract;

public interface DocumentsScreen {
}
