/*
 * Dagger-style factory that makes a PackageCoursesPresenter through
 * AppModule.providePackageCoursesPresenter. It holds one provider per constructor argument: the
 * context, the database, the user status presenter, the course presenter and the session
 * presenter. create only stores the providers, and get resolves them all and calls the static
 * provide method, which rejects a null result.
 */
package ru.teltezo.investments101.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.teltezo.investments101.courses2.CoursePresenter;
import ru.teltezo.investments101.mvp.courses.packages.PackageCoursesPresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.mvp.status.UserStatusPresenter;
import ru.teltezo.investments101.models.db.InvestmentsDatabase;

/**
 * The class name mentions a database repository, but the type produced is PackageCoursesPresenter.
 */
public final class DatabaseRepositoryFactory implements Factory<PackageCoursesPresenter> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<InvestmentsDatabase> databaseProvider;

  private final Provider<UserStatusPresenter> userProvider;

  private final Provider<CoursePresenter> courseProvider;

  /**
   * Despite its name, this supplies the SessionPresenter that the module receives as settings.
   */
  private final Provider<SessionPresenter> repositoryProvider;

  public DatabaseRepositoryFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<InvestmentsDatabase> databaseProvider,
      Provider<UserStatusPresenter> userProvider,
      Provider<CoursePresenter> courseProvider,
      Provider<SessionPresenter> repositoryProvider
  ) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.userProvider = userProvider;
    this.courseProvider = courseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The CoursePresenter arrives under the parameter name lessonDao, matching the module method's
   * signature. Arguments are forwarded in the same order. A null return throws
   * NullPointerException with the stated message.
   */
  public static PackageCoursesPresenter providePackageCoursesPresenter(
      AppModule instance,
      Context context,
      InvestmentsDatabase database,
      UserStatusPresenter userPresenter,
      CoursePresenter lessonDao,
      SessionPresenter settings
  ) {
    return Preconditions.checkNotNull(instance.providePackageCoursesPresenter(context, database, userPresenter, lessonDao, settings), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the providers. Nothing is resolved until get is called.
   */
  public static DatabaseRepositoryFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<InvestmentsDatabase> databaseProvider,
      Provider<UserStatusPresenter> userProvider,
      Provider<CoursePresenter> courseProvider,
      Provider<SessionPresenter> repositoryProvider
  ) {
    return new DatabaseRepositoryFactory(
        module,
        contextProvider,
        databaseProvider,
        userProvider,
        courseProvider,
        repositoryProvider
    );
  }

  /**
   * Providers are asked in argument order, from context to session, each time get runs, and every
   * call produces a new presenter from the module.
   */
  @Override
  public PackageCoursesPresenter get() {
    return providePackageCoursesPresenter(
        module,
        contextProvider.get(),
        databaseProvider.get(),
        userProvider.get(),
        courseProvider.get(),
        repositoryProvider.get()
    );
  }
}
