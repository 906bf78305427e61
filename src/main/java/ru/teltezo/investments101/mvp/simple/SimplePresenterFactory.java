/*
 * Dagger factory for SimplePresenter. get calls each of the three providers once per call and
 * passes the values to newInstance, which constructs a new presenter every time. create builds the
 * factory from the same three providers, and newInstance lets callers pass ready values directly.
 */
package ru.teltezo.investments101.mvp.simple;

import android.content.Context;

import ru.teltezo.investments101.data.repository.learning.LearningRepository;
import ru.teltezo.investments101.presentation.session.SessionPresenter;

/**
 * This class creates the presenter for a {@link SimplePresenter}.
 */
public final class SimplePresenterFactory implements dagger.internal.Factory<SimplePresenter> {
    /**
     * Providers are stored unresolved; none of them is called until get runs.
     */
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<LearningRepository> modelProvider;
    private final javax.inject.Provider<SessionPresenter> navigatorProvider;

    public SimplePresenterFactory(
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<LearningRepository> modelProvider,
            javax.inject.Provider<SessionPresenter> navigatorProvider) {
        this.contextProvider = contextProvider;
        this.modelProvider = modelProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public SimplePresenter get() {
        return newInstance(contextProvider.get(), modelProvider.get(), navigatorProvider.get());
    }

    /**
     * Builds a presenter from values already in hand, without providers; get delegates here.
     */
    public static SimplePresenter newInstance(
            Context context,
            LearningRepository model,
            SessionPresenter navigator) {
        return new SimplePresenter(context, model, navigator);
    }

    public static SimplePresenterFactory create(
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<LearningRepository> modelProvider,
            javax.inject.Provider<SessionPresenter> navigatorProvider) {
        return new SimplePresenterFactory(contextProvider, modelProvider, navigatorProvider);
    }
}
