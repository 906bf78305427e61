package ru.teltezo.investments101.api;

import b.a.b.o;

import e.a.i_2;

import h.x;

import java.util.List;

import k.s.a_2;
import k.s.b_2;
import k.s.c_2;
import k.s.e_2;
import k.s.f_2;
import k.s.k_2;
import k.s.n;
import k.s.p;
import k.s.r;
import k.s.s;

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

/**
 * Backend endpoints for the app. Most replies use ApiResponse, with the meta type first and the
 * data type second; getUserStatus is the only call here whose meta is typed.
 */
public interface Investment101Service {
  /* общие */
  @f_2("/api/v1/config.json")
  i_2<ApiResponse<Object, AppConfig>> getAppConfig();

  @f_2("/api/v1/geo/lookup.json")
  i_2<ApiResponse<Object, CityResponse>> lookupCity();

  /* auth */
  @e_2
  @n("/oauth/token")
  i_2<TokenResponse> signInOAuth2MM(@c_2("client_id") String clientId,
      @c_2("client_secret") String clientSecret, @c_2("grant_type") String grantType,
      @c_2("provider") String provider, @c_2("assertion") String assertion,
      @c_2("x_mailru_vid") String user);

  /**
   * All sign-in calls and the token refresh send form fields to the same /oauth/token path. They
   * differ only in grant_type, provider and the extra fields each one adds.
   */
  @e_2
  @n("/oauth/token")
  i_2<TokenResponse> signInFacebook(@c_2("client_id") String clientId,
      @c_2("client_secret") String clientSecret, @c_2("grant_type") String grantType,
      @c_2("provider") String provider, @c_2("assertion") String assertion);

  /**
   * Same fields as signInFacebook, plus an email field sent alongside the assertion.
   */
  @e_2
  @n("/oauth/token")
  i_2<TokenResponse> signInOAuthVK(@c_2("client_id") String clientId,
      @c_2("client_secret") String clientSecret, @c_2("grant_type") String grantType,
      @c_2("provider") String provider, @c_2("assertion") String assertion,
      @c_2("email") String email);

  @e_2
  @n("/oauth/token")
  i_2<TokenResponse> signInOAuth2(@c_2("client_id") String clientId,
      @c_2("client_secret") String clientSecret, @c_2("grant_type") String grantType,
      @c_2("provider") String provider, @c_2("assertion") String assertion);

  /**
   * Credential sign-in sends password and username instead of provider and assertion.
   */
  @e_2
  @n("/oauth/token")
  i_2<TokenResponse> signIn(@c_2("client_id") String clientId,
      @c_2("client_secret") String clientSecret, @c_2("grant_type") String grantType,
      @c_2("password") String password, @c_2("username") String username);

  @e_2
  @n("/api/v1/users/registrations.json")
  i_2<ApiResponse<Object, User>> register(@c_2("full_name") String fullname,
      @c_2("nickname") String nickname, @c_2("email") String email,
      @c_2("phone") String phone, @c_2("city") String city,
      @c_2("password") String password);

  /**
   * Takes the same profile fields as register, but without nickname and password.
   */
  @e_2
  @n("/api/v1/users/finish_registrations.json")
  i_2<ApiResponse<Object, User>> registrationCompletion(@c_2("full_name") String fullname,
      @c_2("email") String email, @c_2("phone") String phone, @c_2("city") String city);

  /**
   * Also uses /oauth/token. The caller picks the grant_type that goes with the stored refresh
   * token.
   */
  @e_2
  @n("/oauth/token")
  i_2<TokenResponse> refreshAccessToken(@c_2("client_id") String clientId,
      @c_2("client_secret") String clientSecret, @c_2("grant_type") String grantType,
      @c_2("refresh_token") String refreshToken);

  @n("/api/v1/users/email/reconfirmation_instructions.json")
  i_2<ApiResponse<Object, User>> reconfirmEmail();

  /* обучение */

  @k.s.o("/api/v1/academy/lessons/{lessonId}/exam/attempts/{id}/answers.json")
  i_2<ApiResponse<Object, Object>> sendTestAnswers(@r("lessonId") long lessonId,
      @r("id") long attemptId, @a_2 List<LessonQuestionAnswerRequest> testAnswers);

  /**
   * This is the only call with a typed meta part (UserStatusCommon); everywhere else meta is
   * Object.
   */
  @f_2("/api/v1/academy/status.json")
  i_2<ApiResponse<UserStatusCommon, List<UserStatus>>> getUserStatus();

  /**
   * Same path as getAllLessonAttempts, under a different annotation, so a path change must be made
   * in both.
   */
  @n("/api/v1/academy/lessons/{lessonId}/exam/attempts.json")
  i_2<ApiResponse<Object, LessonTestAttempt>> newAttempt(@r("lessonId") long lessonId);

  @f_2("/api/v1/academy/lessons/{lessonId}/exam/attempts/{attemptId}.json")
  i_2<ApiResponse<Object, LessonTestAttempt>> getLessonAttemptInfo(
      @r("lessonId") long lessonId, @r("attemptId") long attemptId);

  @f_2("/api/v1/academy/lessons/{lessonId}/exam/attempts.json")
  i_2<ApiResponse<Object, List<LessonTestAttempt>>> getAllLessonAttempts(
      @r("lessonId") long lessonId);

  /**
   * Shares rating.json with getRating; only the annotation and the body differ.
   */
  @k.s.o("/api/v1/academy/lessons/{lessonId}/rating.json")
  i_2<ApiResponse<Object, Object>> sendFeedback(@r("lessonId") long lessonId,
      @a_2 o json);

  @n("/api/v1/academy/lessons/{id}/start.json")
  i_2<ApiResponse<Object, Object>> startLesson(@r("id") long lessonId);

  @f_2("/api/v1/academy/lessons/{lessonId}/rating.json")
  i_2<ApiResponse<Object, Rating>> getRating(@r("lessonId") long lessonId);

  /* курс */
  @f_2("/api/v1/academy/courses/{id}.json")
  i_2<ApiResponse<Object, Course>> getCourseDetails(@r("id") long id);

  /* все курсы */
  @f_2("/api/v1/academy/packages.json")
  i_2<ApiResponse<Object, List<PackageCourse>>> getAllPackages();

  /* пользователь */
  @f_2("/api/v1/users/profile.json")
  i_2<ApiResponse<Object, User>> getUserProfile();

  /**
   * The balance arrives inside a User object rather than its own type.
   */
  @f_2("/api/v1/billing/balance.json")
  i_2<ApiResponse<Object, User>> getBalance();

  /**
   * restorePassword and changePassword share passwords.json and differ only in annotation.
   */
  @n("/api/v1/users/passwords.json")
  i_2<ApiResponse<Object, Object>> restorePassword(@a_2 o json);

  @k.s.o("/api/v1/users/passwords.json")
  i_2<ApiResponse<Object, Object>> changePassword(@a_2 o json);

  /**
   * Same path as buyCourse. This call returns a list, while buyCourse returns one UserPurchase.
   */
  @f_2("/api/v1/billing/purchases.json")
  i_2<ApiResponse<Object, List<UserPurchase>>> getPurchases();

  @f_2("/api/v1/billing/transactions.json")
  i_2<ApiResponse<Object, List<Transaction>>> getTransactions();

  @e_2
  @n("/api/v1/users/cancellation.json")
  i_2<ApiResponse<Object, Object>> deleteAccount(@c_2("reason") String reason,
      @c_2("reason_comment") String reasonComment);

  /**
   * Same path as getUserProfile, used here to send profile changes.
   */
  @k.s.o("/api/v1/users/profile.json")
  i_2<ApiResponse<Object, User>> setUserProfile(@a_2 o json);

  @k.s.o("/api/v1/users/email.json")
  i_2<ApiResponse<Object, User>> setUserEmail(@a_2 o json);

  @k_2
  @k.s.o("/api/v1/users/avatar.json")
  i_2<ApiResponse<Object, User>> setUserAvatar(@p x.b_2 photo);

  /**
   * Same avatar path, with no body.
   */
  @b_2("/api/v1/users/avatar.json")
  i_2<ApiResponse<Object, Object>> deleteUserAvatar();

  /* Open Account */
  @n("/api/v1/bcs/open_account_online/sessions.json")
  i_2<ApiResponse<Object, OpenAccountResponse>> getOpenAccountUrl(@a_2 o json);

  /* Purchase */
  @n("/api/v1/billing/purchases.json")
  i_2<ApiResponse<Object, UserPurchase>> buyCourse(@a_2 o json);

  @n("/api/v1/billing/redeem.json")
  i_2<ApiResponse<Object, RedeemResponse>> setPromoCode(@a_2 o json);

  /* поиск */
  @f_2("/api/v1/academy/search/filter.json")
  i_2<ApiResponse<Object, List<Course>>> searchCoursesWithFilter(
      @s("experience") String experience,
      @s("topics[]") List<String> topics);

  @f_2("/api/v1/academy/search/filter_options.json")
  i_2<ApiResponse<Object, HomeSearchFilter>> getSearchFilterOptions();

  /* FCM */
  @k.s.o("/api/v1/firebase/fcm_token.json")
  i_2<ApiResponse<Object, Object>> registerFirebaseToken(@a_2 o json);

  /* Инвайты */
  @n("/api/v1/referrals/invites.json")
  i_2<ApiResponse<Object, Object>> sendInvite(@a_2 o json);

  /* Служба поддержки */
  @n("/api/v1/support/tickets.json")
  i_2<ApiResponse<Object, Object>> sendQuestion(@a_2 o json);

  @f_2("/api/v1/support/faq_entries.json")
  i_2<ApiResponse<Object, List<FaqQuestionAnswer>>> getFaqQuestions();

  /* СПИСОК ГОРОДОВ */
  @f_2("/api/v1/geo/cities.json")
  i_2<ApiResponse<Object, List<String>>> getCities();
}
