package ru.teltezo.investments101.screens.menu.openAccount.gosuslugi.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.common.BaseFragment;
import ru.teltezo.investments101.utils.ContentSizeWebView;

/**
 * Shows the page whose URL the open-account call returned.
 */
public class OpenAccountGosuslugiFragment extends BaseFragment {

    private static final String EXTRA_URL = "extra_url";

    public static Fragment newInstance(String url) {
        OpenAccountGosuslugiFragment fragment = new OpenAccountGosuslugiFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_open_account_gosuslugi, container, false);
        ContentSizeWebView webView = view.findViewById(R.id.wvOpenAccount);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getArguments().getString(EXTRA_URL));
        return view;
    }

    @Override
    public String getScreenName() {
        return "Open account Gosuslugi";
    }
}
