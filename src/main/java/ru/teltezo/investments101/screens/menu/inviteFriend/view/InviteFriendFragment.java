/*
 * Collects a name and an e-mail, and the invite button hands them to the support presenter. The
 * presenter answers through showSupport, which resets the form and shows the success text. The
 * presenter is attached in onStart and detached in onStop, so answers only reach the fragment
 * while it is started.
 */
package ru.teltezo.investments101.screens.menu.inviteFriend.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.presentation.menu.support.contract.SupportView;
import ru.teltezo.investments101.presentation.menu.support.presenter.SupportPresenterImpl;
import ru.teltezo.investments101.screens.common.BaseFragment;

/**
 * Invites a friend by name and e-mail; the presenter sends the invite.
 */
public class InviteFriendFragment extends BaseFragment implements SupportView {

    /**
     * Set by InviteFriendFragment_MembersInjector during the inject call in onCreate.
     */
    SupportPresenterImpl presenter;

    private EditText etName;
    private EditText etEmail;
    private TextView tvSuccess;

    public static Fragment newInstance() {
        return new InviteFriendFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter is set before the base class's
        // onCreate runs.
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invite_friend, container, false);
        etName = view.findViewById(R.id.etName);
        etEmail = view.findViewById(R.id.etEmail);
        tvSuccess = view.findViewById(R.id.tvSuccess);
        view.findViewById(R.id.btnInvite).setOnClickListener(v -> {
            // A success message from an earlier invite is hidden before the new request. The
            // middle argument is passed as null.
            tvSuccess.setVisibility(View.GONE);
            presenter.logEventWithParams(etName.getText().toString(), null, etEmail.getText().toString());
        });
        return view;
    }

    @Override
    public void showSupport() {
        // Clears both inputs, then reveals the success text that the click handler hid.
        etName.setText("");
        etEmail.setText("");
        tvSuccess.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.setView(this);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public String getScreenName() {
        return "Invite friend";
    }
}
