package ru.teltezo.investments101.api.interceptor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import h.b0;
import h.d0;
import h.v;

import java.io.IOException;
import java.util.Locale;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.api.token.TokenResponse;
import ru.teltezo.investments101.utils.preferences.UserSession;

/**
 * Adds User-Agent and Device-UUID to every request, and a bearer Authorization header when a token
 * is stored.
 */
public class HeadersInterceptor implements v {
  private Context context;

  public HeadersInterceptor(Context context) {
    this.context = context;
  }

  @Override public d0 intercept(@NonNull v.a_2 chain) throws IOException {
    b0 original = chain.b();
    b0.a_2 builder = original.f();
    builder.a("User-Agent", buildUserAgent());
    builder.a("Device-UUID", UserSession.getUuid(context));
    TokenResponse token = UserSession.getAccessToken(context);
    // With no stored token the request is sent without Authorization.
    if (token != null) {
      builder.a("Authorization", "Bearer " + token.getAccessToken());
    }
    builder.a(original.g());
    return chain.a(builder.a());
  }

  private String buildUserAgent() {
    // This value stays in the User-Agent if the package lookup fails.
    String versionName = "1.0.0";
    try {
      PackageInfo pinfo = context.getApplicationContext()
          .getPackageManager()
          .getPackageInfo(context.getApplicationContext().getPackageName(), 0);
      versionName = pinfo.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    // Gives, for example, "Name/2.4.0 Android/11 (model)": app label, version name, OS release,
    // device model.
    return String.format(Locale.getDefault(), "%s/%s Android/%s (%s)",
        context.getString(R.string.app_name_loc), versionName, Build.VERSION.RELEASE, Build.MODEL);
  }
}
