package ru.teltezo.investments101.mvp.status;

import android.content.Context;

import f.a.a_2;

import ru.teltezo.investments101.status.StatusRepository;
import ru.teltezo.investments101.presentation.session.SessionPresenter;

/**
 * Builds UserStatusPresenter from three a_2 values. The field named schedulers carries the
 * SessionPresenter navigator.
 */
public final class UserStatusPresenterFactory implements c.c.b_2<UserStatusPresenter> {
    private final a_2<Context> context;
    private final a_2<StatusRepository> repository;
    private final a_2<SessionPresenter> schedulers;

    public UserStatusPresenterFactory(a_2<Context> context, a_2<StatusRepository> repository, a_2<SessionPresenter> schedulers) {
        this.context = context;
        this.repository = repository;
        this.schedulers = schedulers;
    }

    public static UserStatusPresenter newInstance(Context context, StatusRepository repository, SessionPresenter schedulers) {
        return new UserStatusPresenter(context, repository, schedulers);
    }

    public static UserStatusPresenterFactory create(a_2<Context> context, a_2<StatusRepository> repository, a_2<SessionPresenter> schedulers) {
        return new UserStatusPresenterFactory(context, repository, schedulers);
    }

    /**
     * Reads each a_2 on every call, and newInstance always constructs. So every get returns a new
     * presenter.
     */
    @Override
    public UserStatusPresenter get() {
        return newInstance(this.context.get(), this.repository.get(), this.schedulers.get());
    }
}
