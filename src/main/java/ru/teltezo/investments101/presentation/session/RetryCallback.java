package ru.teltezo.investments101.presentation.session;

import e.a.i_2;
import e.a.u.a_2;

import ru.teltezo.investments101.api.token.TokenResponse;

/**
 * Token callback for the 401 path: refresh errors go to the original observer, success repeats the
 * original request through fetchWithRetry.
 */
class RetryCallback extends a_2<TokenResponse> {

    final SessionPresenter outer;
    final i_2 observable;
    final a_2 observer;

    RetryCallback(SessionPresenter outer,
                  i_2 observable,
                  a_2 observer) {
        this.outer = outer;
        this.observable = observable;
        this.observer = observer;
    }

    @Override
    public void a(Throwable throwable) {
        observer.a(throwable);
    }

    @Override
    public void a(TokenResponse otpResponse) {
        outer.fetchWithRetry(observable, observer);
    }

    @Override
    public void onComplete() {

    }
}
