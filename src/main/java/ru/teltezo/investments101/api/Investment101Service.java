/*
 * Declares the app's HTTP API as a Retrofit interface. Each method maps to one server path and
 * verb and returns an RxJava Observable that runs the request when subscribed. Almost every
 * response is parsed into the ApiResponse envelope: the first type argument types the meta part
 * and the second the data part. Only the /oauth/token calls return a bare TokenResponse.
 * Form-encoded calls send each @Field as a form parameter, and calls taking a JsonObject send it
 * as the raw body. Several paths are shared between verbs, so the verb annotation, not the path,
 * picks the operation.
 */
package ru.teltezo.investments101.api;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.api.token.TokenResponse;
import ru.teltezo.investments101.models.academy.Course;
import ru.teltezo.investments101.models.academy.PackageCourse;
import ru.teltezo.investments101.models.billing.UserPurchase;
import ru.teltezo.investments101.models.common.AppConfig;
import ru.teltezo.investments101.models.common.HomeSearchFilter;
import ru.teltezo.investments101.models.menu.faq.FaqQuestionAnswer;
import ru.teltezo.investments101.models.menu.openAccount.OpenAccountResponse;
import ru.teltezo.investments101.models.promo.RedeemResponse;
import ru.teltezo.investments101.models.purchases.Transaction;
import ru.teltezo.investments101.models.registration.CityResponse;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.models.status.UserStatusCommon;
import ru.teltezo.investments101.models.traning.LessonQuestionAnswerRequest;
import ru.teltezo.investments101.models.traning.LessonTestAttempt;
import ru.teltezo.investments101.models.traning.result.Rating;

public interface Investment101Service {
  /* общие */
  @GET("/api/v1/config.json")
  Observable<ApiResponse<Object, AppConfig>> getAppConfig();

  /**
   * Takes no parameters, so the server has only the request itself, including any headers added on
   * the way, to decide which city to return.
   */
  @GET("/api/v1/geo/lookup.json")
  Observable<ApiResponse<Object, CityResponse>> lookupCity();

  /* auth */
  @FormUrlEncoded
  @POST("/oauth/token")
  Observable<TokenResponse> signInOAuth2MM(@Field("client_id") String clientId,
      @Field("client_secret") String clientSecret, @Field("grant_type") String grantType,
      @Field("provider") String provider, @Field("assertion") String assertion,
      @Field("x_mailru_vid") String user);

  /**
   * Posts the same five form fields as signInOAuth2 below. Only the provider and assertion values
   * the caller passes tell the server which sign-in this is. Retrofit leaves a null argument out
   * of the form rather than sending it empty.
   */
  @FormUrlEncoded
  @POST("/oauth/token")
  Observable<TokenResponse> signInFacebook(@Field("client_id") String clientId,
      @Field("client_secret") String clientSecret, @Field("grant_type") String grantType,
      @Field("provider") String provider, @Field("assertion") String assertion);

  /**
   * Same token request as the other social sign-ins, with an extra email field sent next to the
   * assertion.
   */
  @FormUrlEncoded
  @POST("/oauth/token")
  Observable<TokenResponse> signInOAuthVK(@Field("client_id") String clientId,
      @Field("client_secret") String clientSecret, @Field("grant_type") String grantType,
      @Field("provider") String provider, @Field("assertion") String assertion,
      @Field("email") String email);

  @FormUrlEncoded
  @POST("/oauth/token")
  Observable<TokenResponse> signInOAuth2(@Field("client_id") String clientId,
      @Field("client_secret") String clientSecret, @Field("grant_type") String grantType,
      @Field("provider") String provider, @Field("assertion") String assertion);

  /**
   * Username and password sign-in on the shared token path. The grant type string comes from the
   * caller and is sent as given.
   */
  @FormUrlEncoded
  @POST("/oauth/token")
  Observable<TokenResponse> signIn(@Field("client_id") String clientId,
      @Field("client_secret") String clientSecret, @Field("grant_type") String grantType,
      @Field("password") String password, @Field("username") String username);

  /**
   * Creates an account from six form fields. The response is typed as a User in data, not as a
   * TokenResponse, so this call yields no token.
   */
  @FormUrlEncoded
  @POST("/api/v1/users/registrations.json")
  Observable<ApiResponse<Object, User>> register(@Field("full_name") String fullname,
      @Field("nickname") String nickname, @Field("email") String email,
      @Field("phone") String phone, @Field("city") String city,
      @Field("password") String password);

  /**
   * Sends the profile fields again, without nickname or password, to a separate completion path.
   * No user id is passed, so the user is identified from the request.
   */
  @FormUrlEncoded
  @POST("/api/v1/users/finish_registrations.json")
  Observable<ApiResponse<Object, User>> registrationCompletion(@Field("full_name") String fullname,
      @Field("email") String email, @Field("phone") String phone, @Field("city") String city);

  /**
   * Returns a new TokenResponse only. HeadersInterceptor reads the token from UserSession on every
   * request, so the refreshed token is sent only after it has been stored there.
   */
  @FormUrlEncoded
  @POST("/oauth/token")
  Observable<TokenResponse> refreshAccessToken(@Field("client_id") String clientId,
      @Field("client_secret") String clientSecret, @Field("grant_type") String grantType,
      @Field("refresh_token") String refreshToken);

  @POST("/api/v1/users/email/reconfirmation_instructions.json")
  Observable<ApiResponse<Object, User>> reconfirmEmail();

  /* обучение */

  @PUT("/api/v1/academy/lessons/{lessonId}/exam/attempts/{id}/answers.json")
  Observable<ApiResponse<Object, Object>> sendTestAnswers(@Path("lessonId") long lessonId,
      @Path("id") long attemptId, @Body List<LessonQuestionAnswerRequest> testAnswers);

  /**
   * The only endpoint whose meta part has its own type, UserStatusCommon, alongside a list of
   * UserStatus in data.
   */
  @GET("/api/v1/academy/status.json")
  Observable<ApiResponse<UserStatusCommon, List<UserStatus>>> getUserStatus();

  /**
   * Creates an exam attempt for the lesson and returns it. The attemptId given to
   * getLessonAttemptInfo and sendTestAnswers must belong to the same lessonId, since both ids go
   * into one path.
   */
  @POST("/api/v1/academy/lessons/{lessonId}/exam/attempts.json")
  Observable<ApiResponse<Object, LessonTestAttempt>> newAttempt(@Path("lessonId") long lessonId);

  @GET("/api/v1/academy/lessons/{lessonId}/exam/attempts/{attemptId}.json")
  Observable<ApiResponse<Object, LessonTestAttempt>> getLessonAttemptInfo(
      @Path("lessonId") long lessonId, @Path("attemptId") long attemptId);

  @GET("/api/v1/academy/lessons/{lessonId}/exam/attempts.json")
  Observable<ApiResponse<Object, List<LessonTestAttempt>>> getAllLessonAttempts(
      @Path("lessonId") long lessonId);

  /**
   * Writes the rating with PUT to the same path that getRating reads with GET. The JsonObject is
   * sent as built, so its keys must match what the server expects.
   */
  @PUT("/api/v1/academy/lessons/{lessonId}/rating.json")
  Observable<ApiResponse<Object, Object>> sendFeedback(@Path("lessonId") long lessonId,
      @Body JsonObject json);

  @POST("/api/v1/academy/lessons/{id}/start.json")
  Observable<ApiResponse<Object, Object>> startLesson(@Path("id") long lessonId);

  @GET("/api/v1/academy/lessons/{lessonId}/rating.json")
  Observable<ApiResponse<Object, Rating>> getRating(@Path("lessonId") long lessonId);

  /* курс */
  @GET("/api/v1/academy/courses/{id}.json")
  Observable<ApiResponse<Object, Course>> getCourseDetails(@Path("id") long id);

  /* все курсы */
  @GET("/api/v1/academy/packages.json")
  Observable<ApiResponse<Object, List<PackageCourse>>> getAllPackages();

  /* пользователь */
  @GET("/api/v1/users/profile.json")
  Observable<ApiResponse<Object, User>> getUserProfile();

  /**
   * The balance is parsed into the same User model as the profile.
   */
  @GET("/api/v1/billing/balance.json")
  Observable<ApiResponse<Object, User>> getBalance();

  /**
   * POST on this path starts a restore, while changePassword below uses PUT on the same path.
   */
  @POST("/api/v1/users/passwords.json")
  Observable<ApiResponse<Object, Object>> restorePassword(@Body JsonObject json);

  @PUT("/api/v1/users/passwords.json")
  Observable<ApiResponse<Object, Object>> changePassword(@Body JsonObject json);

  @GET("/api/v1/billing/purchases.json")
  Observable<ApiResponse<Object, List<UserPurchase>>> getPurchases();

  @GET("/api/v1/billing/transactions.json")
  Observable<ApiResponse<Object, List<Transaction>>> getTransactions();

  /**
   * Form-encoded, unlike the JSON-bodied profile changes. A null reasonComment is dropped from the
   * form.
   */
  @FormUrlEncoded
  @POST("/api/v1/users/cancellation.json")
  Observable<ApiResponse<Object, Object>> deleteAccount(@Field("reason") String reason,
      @Field("reason_comment") String reasonComment);

  @PUT("/api/v1/users/profile.json")
  Observable<ApiResponse<Object, User>> setUserProfile(@Body JsonObject json);

  @PUT("/api/v1/users/email.json")
  Observable<ApiResponse<Object, User>> setUserEmail(@Body JsonObject json);

  @Multipart
  @PUT("/api/v1/users/avatar.json")
  Observable<ApiResponse<Object, User>> setUserAvatar(@Part MultipartBody.Part photo);

  @DELETE("/api/v1/users/avatar.json")
  Observable<ApiResponse<Object, Object>> deleteUserAvatar();

  /* Open Account */
  @POST("/api/v1/bcs/open_account_online/sessions.json")
  Observable<ApiResponse<Object, OpenAccountResponse>> getOpenAccountUrl(@Body JsonObject json);

  /* Purchase */
  @POST("/api/v1/billing/purchases.json")
  Observable<ApiResponse<Object, UserPurchase>> buyCourse(@Body JsonObject json);

  @POST("/api/v1/billing/redeem.json")
  Observable<ApiResponse<Object, RedeemResponse>> setPromoCode(@Body JsonObject json);

  /* поиск */
  @GET("/api/v1/academy/search/filter.json")
  Observable<ApiResponse<Object, List<Course>>> searchCoursesWithFilter(
      @Query("experience") String experience,
      @Query("topics[]") List<String> topics);

  /**
   * Takes no arguments, unlike searchCoursesWithFilter above. That call sends its topics list as
   * one repeated parameter per element, e.g. [a, b] gives topics[]=a&topics[]=b, and leaves a null
   * experience out of the query.
   */
  @GET("/api/v1/academy/search/filter_options.json")
  Observable<ApiResponse<Object, HomeSearchFilter>> getSearchFilterOptions();

  /* FCM */
  @PUT("/api/v1/firebase/fcm_token.json")
  Observable<ApiResponse<Object, Object>> registerFirebaseToken(@Body JsonObject json);

  /* Инвайты */
  @POST("/api/v1/referrals/invites.json")
  Observable<ApiResponse<Object, Object>> sendInvite(@Body JsonObject json);

  /* Служба поддержки */
  @POST("/api/v1/support/tickets.json")
  Observable<ApiResponse<Object, Object>> sendQuestion(@Body JsonObject json);

  @GET("/api/v1/support/faq_entries.json")
  Observable<ApiResponse<Object, List<FaqQuestionAnswer>>> getFaqQuestions();

  /* СПИСОК ГОРОДОВ */
  @GET("/api/v1/geo/cities.json")
  Observable<ApiResponse<Object, List<String>>> getCities();
}
