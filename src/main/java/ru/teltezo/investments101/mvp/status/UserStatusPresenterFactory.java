package ru.teltezo.investments101.mvp.status;

import android.content.Context;

import javax.inject.Provider;

import ru.teltezo.investments101.status.StatusRepository;
import ru.teltezo.investments101.presentation.session.SessionPresenter;

/**
 * Builds UserStatusPresenter from three Provider values. The field named schedulers carries the
 * SessionPresenter navigator.
 */
public final class UserStatusPresenterFactory implements dagger.internal.Factory<UserStatusPresenter> {
    private final Provider<Context> context;
    private final Provider<StatusRepository> repository;
    private final Provider<SessionPresenter> schedulers;

    public UserStatusPresenterFactory(Provider<Context> context, Provider<StatusRepository> repository, Provider<SessionPresenter> schedulers) {
        this.context = context;
        this.repository = repository;
        this.schedulers = schedulers;
    }

    public static UserStatusPresenter newInstance(Context context, StatusRepository repository, SessionPresenter schedulers) {
        return new UserStatusPresenter(context, repository, schedulers);
    }

    public static UserStatusPresenterFactory create(Provider<Context> context, Provider<StatusRepository> repository, Provider<SessionPresenter> schedulers) {
        return new UserStatusPresenterFactory(context, repository, schedulers);
    }

    /**
     * Reads each Provider on every call, and newInstance always constructs. So every get returns a new
     * presenter.
     */
    @Override
    public UserStatusPresenter get() {
        return newInstance(this.context.get(), this.repository.get(), this.schedulers.get());
    }
}
