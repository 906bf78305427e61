/*
 * Runs a Mail.ru OAuth token login inside a WebView and returns the result to the caller.
 * setUpScreen clears cookies, cache and history, then loads the authorize page with the app id
 * from resources. The WebViewClient shows the loader while pages load and checks each navigation
 * for the success redirect. When that redirect appears, the token and user id are read from the
 * URL fragment, put into the result intent as extras, and the activity finishes.
 */
package ru.teltezo.investments101.screens.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

import ru.teltezo.investments101.R;

public class MMAuthActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_mm);

        // Binding must come before setUpScreen, which uses webView.
        ButterKnife.bind(this);

        setUpScreen();
    }

    private void setupWebViewClient() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideProgress();
                // The WebView stays hidden from onPageStarted to onPageFinished, so the user sees
                // the loader instead of half-loaded pages or redirects.
                if (webView.getVisibility() == View.GONE)
                    webView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgress();
                if (MMAuthActivity.this.webView.getVisibility() == View.VISIBLE)
                    MMAuthActivity.this.webView.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://connect.mail.ru/oauth/success.html")) {
                    // The token arrives in the part after '#', as name=value pairs joined by '&'.
                    String[] splittedUrl = url.split("#");
                    String[] data;
                    String token = "", vid = "";
                    if (splittedUrl.length > 1) {
                        data = splittedUrl[1].split("&");
                        // Example: access_token=abc&x_mailru_vid=42 yields token abc and vid 42;
                        // the loop stops once both are found, in either order.
                        for(String str: data) {
                            if (str.startsWith("access_token")) {
                                token = str.split("=")[1];
                                if (!TextUtils.isEmpty(vid)) {
                                    break;
                                }
                            }

                            if (str.startsWith("x_mailru_vid")) {
                                vid = str.split("=")[1];
                                if (!TextUtils.isEmpty(token)) {
                                    break;
                                }
                            }
                        }
                    }

                    // Success needs only the token, and vid may be empty. A redirect with no
                    // fragment or no token returns RESULT_CANCELED with no data.
                    if (!TextUtils.isEmpty(token)) {
                        Intent intent = new Intent();
                        intent.putExtra("extra_access_token", token);
                        intent.putExtra("extra_x_mailru_vid", vid);
                        MMAuthActivity.this.setResult(RESULT_OK, intent);
                    } else {
                        MMAuthActivity.this.setResult(RESULT_CANCELED, null);
                    }
                    MMAuthActivity.this.finish();

                    return true;
                }
                // Every other address is loaded in this same WebView rather than handed to another
                // app.
                view.loadUrl(url);

                return true;
            }
        });
    }

    public static void clearCookies(Context context) {
        // From API 22 the CookieManager calls are enough; older versions need CookieSyncManager to
        // write the removal to storage.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(context);
            cookieSyncManager.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncManager.stopSync();
            cookieSyncManager.sync();
        }
    }

    @Override
    public void setUpScreen() {
        setupWebViewClient();

        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.clearHistory();
        webView.clearCache(true);
        webSettings.setSaveFormData(false);

        // With the cookies removed, the authorize page cannot reuse an earlier signed-in session.
        clearCookies(this);

        webView.loadUrl(String.format(Locale.getDefault(), "https://connect.mail.ru/oauth/authorize?client_id=%s&response_type=token&redirect_uri=http://connect.mail.ru/oauth/success.html", getString(R.string.mail_ru_app_id)));
    }
}
