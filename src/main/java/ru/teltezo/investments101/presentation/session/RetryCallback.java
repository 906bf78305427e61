/*
 * Bridges a token refresh back to a request that failed with 401: when the refresh emits a token,
 * onNext reruns the original observable through SessionPresenter.fetchWithRetry with the same
 * observer, and a refresh error goes straight to that observer. onComplete does nothing because
 * the retry is driven by onNext alone.
 */
package ru.teltezo.investments101.presentation.session;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import ru.teltezo.investments101.api.token.TokenResponse;

class RetryCallback extends DisposableObserver<TokenResponse> {

    final SessionPresenter outer;
    final Observable observable;
    final DisposableObserver observer;

    RetryCallback(SessionPresenter outer,
                  Observable observable,
                  DisposableObserver observer) {
        this.outer = outer;
        this.observable = observable;
        this.observer = observer;
    }

    @Override
    public void onError(Throwable throwable) {
        observer.onError(throwable);
    }

    @Override
    public void onNext(TokenResponse otpResponse) {
        outer.fetchWithRetry(observable, observer);
    }

    @Override
    public void onComplete() {

    }
}
