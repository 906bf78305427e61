/*
 * Dagger-style factory that makes a CoursesPresenter through AppModule.provideCoursesPresenter. It
 * needs seven inputs: the context, the database, a SettingsRepository, the user status presenter,
 * the course sync presenter, the course presenter and the session presenter. create stores one
 * provider per input. get resolves every one of them on each call and passes them to the static
 * provide method, which calls the module and throws NullPointerException if it returns null.
 */
package ru.teltezo.investments101.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.teltezo.investments101.data.profile.settings.SettingsRepository;
import ru.teltezo.investments101.academy.sync.CourseSyncPresenter;
import ru.teltezo.investments101.courses2.CoursePresenter;
import ru.teltezo.investments101.courses.CoursesPresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.mvp.status.UserStatusPresenter;
import ru.teltezo.investments101.models.db.InvestmentsDatabase;

/**
 * The name speaks of a progress repository, while the type produced is CoursesPresenter.
 */
public final class ProgressRepositoryFactory implements Factory<CoursesPresenter> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<InvestmentsDatabase> databaseProvider;

  /**
   * Provides the SettingsRepository that the module takes as its source parameter.
   */
  private final Provider<SettingsRepository> sourceProvider;

  private final Provider<UserStatusPresenter> userProvider;

  /**
   * Supplies the CourseSyncPresenter, which the module receives under the name lessonDao.
   */
  private final Provider<CourseSyncPresenter> lessonDaoProvider;

  /**
   * Supplies the CoursePresenter, which the module receives under the name courseRepository.
   */
  private final Provider<CoursePresenter> courseProvider;

  private final Provider<SessionPresenter> settingsProvider;

  public ProgressRepositoryFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<InvestmentsDatabase> databaseProvider,
      Provider<SettingsRepository> sourceProvider,
      Provider<UserStatusPresenter> userProvider,
      Provider<CourseSyncPresenter> lessonDaoProvider,
      Provider<CoursePresenter> courseProvider,
      Provider<SessionPresenter> settingsProvider
  ) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.sourceProvider = sourceProvider;
    this.userProvider = userProvider;
    this.lessonDaoProvider = lessonDaoProvider;
    this.courseProvider = courseProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Forwards all arguments in the order the module method lists them. Reordering here would
   * mismatch types only where neighbouring parameters share a type, which none do, so a mix-up
   * would fail to compile.
   */
  public static CoursesPresenter provideCoursesPresenter(
      AppModule instance,
      Context context,
      InvestmentsDatabase database,
      SettingsRepository source,
      UserStatusPresenter userPresenter,
      CourseSyncPresenter lessonDao,
      CoursePresenter courseRepository,
      SessionPresenter settings
  ) {
    return Preconditions.checkNotNull(instance.provideCoursesPresenter(context, database, source, userPresenter, lessonDao, courseRepository, settings), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the providers. None is called until get runs.
   */
  public static ProgressRepositoryFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<InvestmentsDatabase> databaseProvider,
      Provider<SettingsRepository> sourceProvider,
      Provider<UserStatusPresenter> userProvider,
      Provider<CourseSyncPresenter> lessonDaoProvider,
      Provider<CoursePresenter> courseProvider,
      Provider<SessionPresenter> settingsProvider
  ) {
    return new ProgressRepositoryFactory(
        module,
        contextProvider,
        databaseProvider,
        sourceProvider,
        userProvider,
        lessonDaoProvider,
        courseProvider,
        settingsProvider
    );
  }

  /**
   * Every call asks all seven providers again, context first and session last, and produces a new
   * CoursesPresenter from the module.
   */
  @Override
  public CoursesPresenter get() {
    return provideCoursesPresenter(
        module,
        contextProvider.get(),
        databaseProvider.get(),
        sourceProvider.get(),
        userProvider.get(),
        lessonDaoProvider.get(),
        courseProvider.get(),
        settingsProvider.get()
    );
  }
}
