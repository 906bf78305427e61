/*
 * Adds headers to every outgoing OkHttp request: an app User-Agent, the device UUID and, when a
 * token is stored, a bearer Authorization header.
 */
package ru.teltezo.investments101.api.interceptor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import java.io.IOException;
import java.util.Locale;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.api.token.TokenResponse;
import ru.teltezo.investments101.utils.preferences.UserSession;

public class HeadersInterceptor implements Interceptor {
  private Context context;

  public HeadersInterceptor(Context context) {
    this.context = context;
  }

  @Override public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
    Request original = chain.request();
    Request.Builder builder = original.newBuilder();
    // addHeader appends, so a header of the same name already on the request is kept alongside
    // this one.
    builder.addHeader("User-Agent", buildUserAgent());
    builder.addHeader("Device-UUID", UserSession.getUuid(context));
    TokenResponse token = UserSession.getAccessToken(context);
    // Without a stored token the request still goes out, just without Authorization.
    if (token != null) {
      builder.addHeader("Authorization", "Bearer " + token.getAccessToken());
    }
    builder.url(original.url());
    return chain.proceed(builder.build());
  }

  private String buildUserAgent() {
    // Kept when the package lookup fails, so the header always carries a version.
    String versionName = "1.0.0";
    try {
      PackageInfo pinfo = context.getApplicationContext()
          .getPackageManager()
          .getPackageInfo(context.getApplicationContext().getPackageName(), 0);
      versionName = pinfo.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    // Yields e.g. "Name/1.2.0 Android/12 (Model)" from the app name, version name, OS release and
    // device model.
    return String.format(Locale.getDefault(), "%s/%s Android/%s (%s)",
        context.getString(R.string.app_name_loc), versionName, Build.VERSION.RELEASE, Build.MODEL);
  }
}
