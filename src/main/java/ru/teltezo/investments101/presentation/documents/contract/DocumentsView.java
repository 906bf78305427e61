/*
 * View contract for the documents screen covering loading, error, and a document carried as an
 * ApiError.
 */
package ru.teltezo.investments101.presentation.documents.contract;

import ru.teltezo.investments101.api.result.ApiError;
import ru.teltezo.investments101.screens.common.BaseView;

public interface DocumentsView extends BaseView {

    void showLoading();

    void showError();

    void showDocument(final ApiError data);

}
