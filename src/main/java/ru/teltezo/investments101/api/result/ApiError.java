/*
 * Turns failures from the API layer into one exception type with a user-facing message. toApiError
 * on the companion singleton takes the error, or the default when the error is null, and branches
 * on its kind. An ApiError is returned as is, a raw response body is parsed straight into ApiError
 * fields, an HTTP exception is mapped by status and server code to fixed texts, and network
 * exceptions get a no-internet text. Branches without a specific text leave the message empty, so
 * getMessage falls back to the generic localized string.
 */
package ru.teltezo.investments101.api.result;

import android.util.Log;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Iterator;

import retrofit2.HttpException;
import retrofit2.Response;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.api.ErrorDetail;
import ru.teltezo.investments101.models.api.ErrorNetworkArrayResponse;

public final class ApiError extends Exception {
  /**
   * Gson fills these from the Code, Message and Type keys when a body is parsed as ApiError. Keys
   * absent from the JSON keep the empty strings set by the no-argument constructor.
   */
  @com.google.gson.annotations.SerializedName("Code") private String code;
  @com.google.gson.annotations.SerializedName("Message") private String message;
  @com.google.gson.annotations.SerializedName("Type") private String type;
  /**
   * The only Companion instance, since its constructor is private; toApiError is reached through
   * it.
   */
  public static final Companion companion = new Companion();

  public ApiError() {
    this("", "");
  }

  public ApiError(String code, String description) {
    // Maps to type "" and keeps code and description as code and message.
    this("", code, description);
  }

  /**
   * Throughout toApiError the first argument is ServerError's default text, so type holds that
   * text while code holds the server's error code.
   */
  public ApiError(String type, String code, String message) {
    this.code = "";
    this.message = "";
    this.type = type;
    this.code = code;
    setMessage(message);
  }

  public final String getCode() {
    return this.code;
  }

  public final String getType() {
    return this.type;
  }

  /* Falls back to a generic localized error text when no message is set */
  @Override public String getMessage() {
    String result;
    if (this.message.length() == 0) {
      result = Investments101App.getInstance().getString(R.string.error_occur_error);
    } else {
      result = this.message;
    }

    return result;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public static final class Companion {
    /* Converts a thrown error or an error response body into an ApiError */
    public final ApiError toApiError(Object error, Object defaultError) {
      ApiError apiErrorResult = new ApiError();
      try {
        // The explicit error wins, and defaultError is used only when error is null.
        Object errorBody =
            defaultError;
        if (error != null) {
          errorBody = error;
        }
        if (errorBody instanceof ApiError) {
          return (ApiError) errorBody;
        } else {
          Gson gson;
          // string() reads the whole body, which an OkHttp body allows once, and it is parsed as
          // ApiError JSON. An empty body parses to null and falls through to the generic result at
          // the end, as does an HTTP exception without an error body.
          if (errorBody instanceof ResponseBody) {
            gson = new Gson();
            ApiError parsed = (ApiError) gson.fromJson(((ResponseBody) errorBody).string(), ApiError.class);
            if (parsed != null) {
              return parsed;
            }
          } else if (errorBody instanceof HttpException) {
            Response response = ((HttpException) errorBody).response();
            gson = new Gson();
            ResponseBody errorBodyE = (ResponseBody) response.errorBody();
            if (errorBodyE != null) {
              // Status 500 gets a fixed text before the body is read, whatever the server sent.
              if (((HttpException) errorBody).code() == 500) {
                return new ApiError(ServerError.companion.getDefaultMessage(), "",
                    "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0431\u0440\u0430\u0431\u043e\u0442\u0430\u0442\u044c \u0437\u0430\u043f\u0440\u043e\u0441. \u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c \u043e\u043f\u0435\u0440\u0430\u0446\u0438\u044e \u043f\u043e\u0437\u0434\u043d\u0435\u0435.");
              }

              // A body that is not valid JSON or lacks the error object throws here, and the catch
              // below returns the generic result.
              ErrorNetworkArrayResponse errorNetworkResponse =
                  (ErrorNetworkArrayResponse) gson.fromJson(errorBodyE.string(), ErrorNetworkArrayResponse.class);
              if (errorNetworkResponse.getErrorResponse().getCode().equals(
                  "validation_error")) {
                if (errorNetworkResponse.getErrorResponse().getDetails() != null
                    && errorNetworkResponse.getErrorResponse().getDetails().size() > 0) {
                  // Joins the detail messages with commas, e.g. details "too short" and "taken"
                  // give "too short, taken". With no details the generic result is returned.
                  StringBuilder stringBuilder = new StringBuilder();
                  Iterator iterator =
                      errorNetworkResponse.getErrorResponse().getDetails().iterator();

                  while (iterator.hasNext()) {
                    ErrorDetail errorDetail = (ErrorDetail) iterator.next();
                    if (stringBuilder.length() > 0) {
                      stringBuilder.append(", ");
                    }

                    stringBuilder.append(errorDetail.getMessage());
                  }

                  return new ApiError(ServerError.companion.getDefaultMessage(),
                      errorNetworkResponse.getErrorResponse().getCode(),
                      stringBuilder.toString());
                } else {
                  return apiErrorResult;
                }
              } else if (!"internal_error".equals(errorNetworkResponse.getErrorResponse().getCode())
                  && !"not_found".equals(errorNetworkResponse.getErrorResponse().getCode())) {
                // payment_required and invalid_token share one fixed text and invalid_grant gets
                // its own. Any other code yields an ApiError with empty code and message, so its
                // getMessage shows the generic text.
                return "payment_required".equals(errorNetworkResponse.getErrorResponse().getCode())
                    ? new ApiError(ServerError.companion.getDefaultMessage(),
                    errorNetworkResponse.getErrorResponse().getCode(),
                    "\u041d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e \u043f\u0440\u0438\u043e\u0431\u0440\u0435\u0441\u0442\u0438 \u043a\u0443\u0440\u0441")
                    : ("invalid_token".equals(errorNetworkResponse.getErrorResponse().getCode())
                    ? new ApiError(ServerError.companion.getDefaultMessage(),
                    errorNetworkResponse.getErrorResponse().getCode(),
                    "\u041d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e \u043f\u0440\u0438\u043e\u0431\u0440\u0435\u0441\u0442\u0438 \u043a\u0443\u0440\u0441")
                    : ("invalid_grant".equals(errorNetworkResponse.getErrorResponse().getCode())
                    ? new ApiError(ServerError.companion.getDefaultMessage(),
                    errorNetworkResponse.getErrorResponse().getCode(),
                    "\u0412\u0432\u0435\u0434\u0435\u043d\u043d\u044b\u0435 \u0440\u0435\u043a\u0432\u0438\u0437\u0438\u0442\u044b \u043d\u0435\u0432\u0435\u0440\u043d\u044b, \u043f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u043f\u043e\u043f\u044b\u0442\u043a\u0443 \u0432\u0432\u043e\u0434\u0430")
                    : new ApiError(ServerError.companion.getDefaultMessage(), "", "")));
              } else {
                // internal_error and not_found keep their code and get one shared fixed text.
                return new ApiError(ServerError.companion.getDefaultMessage(),
                    errorNetworkResponse.getErrorResponse().getCode(),
                    "\u0427\u0442\u043e-\u0442\u043e \u043f\u043e\u0448\u043b\u043e \u043d\u0435 \u0442\u0430\u043a");
              }
            }
          } else {
            String message;
            // Host lookup, timeout and connect failures all map to the no-internet text. Any other
            // object is shown through String.valueOf, e.g. "java.lang.IllegalStateException: boom"
            // for an exception.
            if (errorBody instanceof UnknownHostException) {
              message = Investments101App.getInstance()
                  .getString(R.string.error_no_internet);
            } else if (!(errorBody instanceof SocketTimeoutException)
                && !(errorBody instanceof ConnectException)) {
              message = String.valueOf(errorBody);
            } else {
              message = Investments101App.getInstance()
                  .getString(R.string.error_no_internet);
            }

            apiErrorResult.setMessage(message);
            return apiErrorResult;
          }
        }
      } catch (Exception e) {
        Log.d("", "");
        return apiErrorResult;
      } catch (Throwable ignored) {
      }

      // Reached after a caught Throwable that is not an Exception, or when a parse gave nothing
      // usable.
      return apiErrorResult;
    }

    private Companion() {
    }
  }
}
