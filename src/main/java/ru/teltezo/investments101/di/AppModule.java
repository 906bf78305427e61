/*
 * Builds the app's presenters, database, network service and helpers from one Context given at
 * construction. The factory classes in this package call these methods with their arguments
 * already resolved. Many methods take a Context parameter instead of reading the field, so the
 * context source is left to whoever resolves it. Several presenters are built from other
 * presenters built here: CourseSyncPresenter, CoursePresenter and SessionPresenter feed the
 * higher-level course, lesson and search presenters.
 */
package ru.teltezo.investments101.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.interceptor.HeadersInterceptor;
import ru.teltezo.investments101.account.AccountRepository;
import ru.teltezo.investments101.data.city.CityRepository;
import ru.teltezo.investments101.lessons.attempts.LessonAttemptsRepository;
import ru.teltezo.investments101.lessons.rating.LessonRatingRepository;
import ru.teltezo.investments101.lessons.test.LessonTestRepository;
import ru.teltezo.investments101.data.profile.settings.SettingsRepository;
import ru.teltezo.investments101.data.purchase.PurchaseService;
import ru.teltezo.investments101.data.repository.course.CourseRepository;
import ru.teltezo.investments101.data.repository.favorites.FavoritesRepository;
import ru.teltezo.investments101.data.repository.search.SearchRepository;
import ru.teltezo.investments101.academy.search.HomeSearchPresenter;
import ru.teltezo.investments101.mvp.simple.SimplePresenter;
import ru.teltezo.investments101.academy.sync.CourseSyncPresenter;
import ru.teltezo.investments101.video.VimeoPresenter;
import ru.teltezo.investments101.courses2.CoursePresenter;
import ru.teltezo.investments101.courses.CoursesPresenter;
import ru.teltezo.investments101.mvp.courses.packages.PackageCoursesPresenter;
import ru.teltezo.investments101.ui.lessons.questions.LessonQuestionPresenter;
import ru.teltezo.investments101.ui.lessons.result.LessonTestPresenter;
import ru.teltezo.investments101.ui.lessons.video.LessonVideoPresenter;
import ru.teltezo.investments101.list.ListPresenter;
import ru.teltezo.investments101.playback.VideoPlayerPresenterImpl;
import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.mvp.status.UserStatusPresenter;
import ru.teltezo.investments101.videodownload.VideoKeeperInteractor;
import ru.teltezo.investments101.models.db.InvestmentsDatabase;
import ru.teltezo.investments101.navigation.Navigator;

public class AppModule {

    /**
     * Set once in the constructor and read only by getContext and getResources, so the module
     * keeps this Context alive for as long as the module itself lives.
     */
    private Context context;

    public AppModule(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Source of the Context binding that ContextFactory checks for null before handing it out.
     */
    Context getContext() {
        return context;
    }

    /**
     * Creation is handed to the Kotlin companion's create method, with the injected context rather
     * than the field.
     */
    InvestmentsDatabase provideDatabase(Context context) {
        return InvestmentsDatabase.Companion.create(context);
    }

    /**
     * The name speaks of an account repository, but the method returns a ListPresenter built from
     * the city repository and the session presenter.
     */
    ListPresenter provideAccountRepository(Context context, CityRepository cityRepository, SessionPresenter settings) {
        return new ListPresenter(context, cityRepository, settings);
    }

    /**
     * The CourseSyncPresenter made here is the one passed as lessonDao to the course, lesson
     * video, lesson test and lesson question providers below.
     */
    CourseSyncPresenter provideCourseSyncPresenter(Context context, InvestmentsDatabase database, CourseRepository source, SessionPresenter settings) {
        return new CourseSyncPresenter(context, database, source, settings);
    }

    HomeSearchPresenter provideHomeSearchPresenter(Context context, SearchRepository searchRepository,
                                                   CoursePresenter coursePresenter,
                                                   UserStatusPresenter userPresenter,
                                                   SessionPresenter settings) {
        return new HomeSearchPresenter(context, searchRepository, coursePresenter, userPresenter, settings);
    }

    VimeoPresenter provideVimeoPresenter(Context context, FavoritesRepository source, SessionPresenter settings) {
        return new VimeoPresenter(context, source, settings);
    }

    /**
     * Needs a CourseSyncPresenter and a CoursePresenter, so both must be resolvable before this
     * one. The constructor gets its arguments in the same order as this method's parameters.
     */
    CoursesPresenter provideCoursesPresenter(Context context, InvestmentsDatabase database,
                                             SettingsRepository source, UserStatusPresenter userPresenter,
                                             CourseSyncPresenter lessonDao, CoursePresenter courseRepository,
                                             SessionPresenter settings) {
        return new CoursesPresenter(context, database, source, userPresenter, lessonDao, courseRepository, settings);
    }

    /**
     * The constructor receives userPresenter before subjectPresenter, which is the reverse of how
     * this method's parameters are listed.
     */
    CoursePresenter provideCoursePresenter(Context context, CourseSyncPresenter lessonDao,
                                           PurchaseService purchaseService, SimplePresenter subjectPresenter,
                                           UserStatusPresenter userPresenter, SessionPresenter settings) {
        return new CoursePresenter(context, lessonDao, purchaseService, userPresenter, subjectPresenter, settings);
    }

    /**
     * SessionPresenter depends only on the context, the database and AccountRepository. This lets
     * it serve as the settings argument to nearly every other presenter here without a cycle
     * through them.
     */
    SessionPresenter provideSessionPresenter(Context context, InvestmentsDatabase db, AccountRepository accountRepository) {
        return new SessionPresenter(context, db, accountRepository);
    }

    PackageCoursesPresenter providePackageCoursesPresenter(Context context, InvestmentsDatabase database,
                                                           UserStatusPresenter userPresenter,
                                                           CoursePresenter lessonDao, SessionPresenter settings) {
        return new PackageCoursesPresenter(context, database, userPresenter, lessonDao, settings);
    }

    /**
     * Builds the lesson video presenter from three other presenters made here: the question
     * presenter, the test presenter and VimeoPresenter, which is passed as videoKeeper. All of
     * them must be resolvable first.
     */
    LessonVideoPresenter provideLessonDao(Context context, InvestmentsDatabase database,
                                          CourseSyncPresenter lessonDao, LessonAttemptsRepository attemptsRepository,
                                          VimeoPresenter videoKeeper, LessonQuestionPresenter questionPresenter,
                                          LessonTestPresenter testPresenter, SessionPresenter settings) {
        return new LessonVideoPresenter(context, database, lessonDao, attemptsRepository, videoKeeper, questionPresenter, testPresenter, settings);
    }

    LessonTestPresenter provideLessonTestDao(Context context, CourseSyncPresenter lessonDao,
                                             LessonRatingRepository ratingRepository,
                                             UserStatusPresenter testRepository, SessionPresenter settings) {
        return new LessonTestPresenter(context, lessonDao, ratingRepository, testRepository, settings);
    }

    LessonQuestionPresenter provideQuestionDao(Context context, CourseSyncPresenter lessonDao,
                                               LessonTestRepository testRepository, SessionPresenter settings) {
        return new LessonQuestionPresenter(context, lessonDao, testRepository, settings);
    }

    VideoPlayerPresenterImpl provideVideoPlayerPresenterImpl(Context context, InvestmentsDatabase database) {
        return new VideoPlayerPresenterImpl(context, database);
    }

    VideoKeeperInteractor provideVideoKeeperInteractor(Context context, VimeoPresenter vimeoRepository, InvestmentsDatabase database) {
        return new VideoKeeperInteractor(context, vimeoRepository, database);
    }

    /**
     * The interceptor goes in with addInterceptor, so it runs once per call at the application
     * level, before OkHttp's cache and network steps.
     */
    Investment101Service provideInvestmentService(HeadersInterceptor client, Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(client);
        // The response cache lives in the app cache directory, capped at 10 * 1024 * 1024 =
        // 10,485,760 bytes (10 MiB).
        builder.cache(new Cache(context.getCacheDir(), 10 * 1024 * 1024));
        OkHttpClient okHttpClient = builder.build();
        Retrofit.Builder restAdapter = new Retrofit.Builder();
        // The server address can be overridden with the JVM system property investments101.server.
        // Without it, the built-in default address is used.
        restAdapter.baseUrl(System.getProperty("investments101.server", "https://learning.example"));
        restAdapter.client(okHttpClient);
        // Gson turns JSON bodies into types such as TokenResponse. The RxJava 2 adapter lets
        // service methods return RxJava 2 types instead of plain Call objects.
        restAdapter.addConverterFactory(GsonConverterFactory.create());
        restAdapter.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        Retrofit retrofit = restAdapter.build();
        // Retrofit builds a runtime implementation of the interface. A new OkHttpClient, cache and
        // Retrofit are made on every call to this method.
        return retrofit.create(Investment101Service.class);
    }

    /**
     * Reads through the stored context field rather than an injected Context.
     */
    Resources getResources() {
        return context.getResources();
    }

    /**
     * Returns a fresh Navigator on every call.
     */
    Navigator provideUtils() {
        return new Navigator();
    }
}
