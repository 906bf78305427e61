/*
 * Renders an HTML fragment. setupWebView fixes the WebView settings and clears history. It then
 * wraps the text in a full page whose head holds the scripts and stylesheets stored by
 * UserSession, and loads that page from a string. The constructors only pass their arguments to
 * WebView.
 */
package ru.teltezo.investments101.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Locale;

import ru.teltezo.investments101.utils.preferences.UserSession;

/**
 * Класс для отображения веб страницы в контентный размер
 */

public class ContentSizeWebView extends WebView {

    public ContentSizeWebView(Context context) {
        super(context);
    }

    public ContentSizeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentSizeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Метод позволяет настроить вебвью и поместить в него текст, отобразив его корректно.
     *
     * @param text текст который необходимо отобразить
     */
    public void setupWebView(String text) {
        // JavaScript is on so the config scripts placed in the head can run.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAppCacheEnabled(false);

        // Together with the app cache being off, each load fetches resources again instead of
        // reusing cached copies.
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Overview mode and a wide viewport work with the viewport meta tag to lay the page out at
        // device width.
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setUseWideViewPort(true);
        setScrollBarStyle(ContentSizeWebView.SCROLLBARS_INSIDE_OVERLAY);
        setVerticalScrollBarEnabled(false);
        getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        // Drops back and forward entries from earlier loads.
        clearHistory();

        String script = UserSession.getConfigScripts(getContext());
        String styleSheets = UserSession.getConfigStylesheets(getContext());

        // The arguments fill the placeholders in order: script, styleSheets, then text. The text
        // goes into the text-block div as-is, so it is treated as HTML markup.
        String data = String.format(Locale.getDefault(),
                "<html>\n" +
                        "<head>\n" +
                        "<meta charset='utf-8' name='viewport' content='user-scalable=no, target-densityDpi=device-dpi, width=device-width, initial-scale=1'/>\n" +
                        "%s%s" +
                        "</head>\n" +
                        "<body>\n" +
                        "<div class='text-block'>\n%s\n</div>\n" +
                        "</body>\n</html>", script, styleSheets, text);

        // With a null base URL, relative links inside the content have no host to resolve against.
        loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }
}
