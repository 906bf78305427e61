/*
 * Shows the same web page screen as OpenAccountOnlineFragment and differs only in the screen name
 * it reports.
 */
package ru.teltezo.investments101.screens.menu.openAccount.gosuslugi.view;

import androidx.fragment.app.Fragment;

import ru.teltezo.investments101.screens.menu.openAccount.online.view.OpenAccountOnlineFragment;

/**
 * Shows the Gosuslugi (ESIA) page whose URL the open-account call returned.
 */
public class OpenAccountGosuslugiFragment extends OpenAccountOnlineFragment {

    public static Fragment newInstance(String url) {
        Fragment fragment = new OpenAccountGosuslugiFragment();
        // Borrows the arguments bundle built by the parent's factory, so the URL is stored under
        // the parent's private key.
        fragment.setArguments(OpenAccountOnlineFragment.newInstance(url).getArguments());
        return fragment;
    }

    @Override
    public String getScreenName() {
        return "Open account Gosuslugi";
    }
}
