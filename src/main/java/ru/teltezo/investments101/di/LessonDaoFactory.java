/*
 * Dagger-style factory that makes a CourseSyncPresenter through
 * AppModule.provideCourseSyncPresenter. Its inputs are a Context, the InvestmentsDatabase, a
 * CourseRepository and the SessionPresenter. create wires the four providers, get resolves them on
 * every call, and the static provide method performs the module call and rejects null.
 */
package ru.teltezo.investments101.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.teltezo.investments101.data.repository.course.CourseRepository;
import ru.teltezo.investments101.academy.sync.CourseSyncPresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.models.db.InvestmentsDatabase;

/**
 * The name refers to a lesson DAO, yet the product is CourseSyncPresenter. Other providers in
 * AppModule receive that presenter under parameter names such as lessonDao.
 */
public final class LessonDaoFactory implements Factory<CourseSyncPresenter> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<InvestmentsDatabase> databaseProvider;

  private final Provider<CourseRepository> sourceProvider;

  private final Provider<SessionPresenter> settingsProvider;

  public LessonDaoFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<InvestmentsDatabase> databaseProvider,
      Provider<CourseRepository> sourceProvider,
      Provider<SessionPresenter> settingsProvider
  ) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.sourceProvider = sourceProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * The CourseRepository arrives as source. A null from the module throws NullPointerException
   * with the stated message.
   */
  public static CourseSyncPresenter provideCourseSyncPresenter(
      AppModule instance,
      Context context,
      InvestmentsDatabase database,
      CourseRepository source,
      SessionPresenter settings
  ) {
    return Preconditions.checkNotNull(instance.provideCourseSyncPresenter(context, database, source, settings), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the providers unchanged. The database and session providers may themselves build new
   * objects when they are asked.
   */
  public static LessonDaoFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<InvestmentsDatabase> databaseProvider,
      Provider<CourseRepository> sourceProvider,
      Provider<SessionPresenter> settingsProvider
  ) {
    return new LessonDaoFactory(module, contextProvider, databaseProvider, sourceProvider, settingsProvider);
  }

  /**
   * Each call resolves all four providers in argument order and returns a new presenter.
   */
  @Override
  public CourseSyncPresenter get() {
    return provideCourseSyncPresenter(module, contextProvider.get(), databaseProvider.get(), sourceProvider.get(), settingsProvider.get());
  }
}
