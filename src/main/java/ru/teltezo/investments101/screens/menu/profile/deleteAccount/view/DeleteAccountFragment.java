/*
 * Lets the user ask for account deletion. It shows a list of reasons and a comment field. Tapping
 * the delete text logs an analytics event, sends the chosen reason code and the comment through
 * the user-info presenter, then shows a dialog that leaves the screen. The presenter is injected
 * in onCreate, attached as view in onStart and onResume, and detached in onStop. Views are bound
 * in onCreateView before setupViews reads them. While resumed under a HomeActivity, the bottom
 * menu is hidden and this screen's title is shown, and onPause shows the menu again.
 */
package ru.teltezo.investments101.screens.menu.profile.deleteAccount.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.api.result.ResultCallback;
import ru.teltezo.investments101.presentation.menu.profile.email.presenter.UserInfoPresenterImpl;
import ru.teltezo.investments101.presentation.menu.profile.email.contract.UserInfoView;
import ru.teltezo.investments101.screens.common.BaseActivity;
import ru.teltezo.investments101.screens.common.BaseFragment;
import ru.teltezo.investments101.screens.common.BasePresenter;
import ru.teltezo.investments101.screens.home.view.HomeActivity;
import ru.teltezo.investments101.screens.menu.profile.deleteAccount.utils.ReasonAdapter;

public final class DeleteAccountFragment extends BaseFragment implements UserInfoView {
   /**
    * Static holder whose newInstance returns a new fragment without arguments.
    */
   public static final DeleteAccountFragment.Companion Companion = new DeleteAccountFragment.Companion();
   private HashMap _$_findViewCache;
   @BindView(R.id.etComment)
   public TextInputEditText etComment;
   /**
    * Filled by DeleteAccountFragment_MembersInjector during the inject call in onCreate; the
    * lifecycle methods below use it with no null check.
    */
   public UserInfoPresenterImpl presenter;
   private ReasonAdapter reasonAdapter;
   @BindView(R.id.rvReasons)
   public RecyclerView rvReasons;
   @BindView(R.id.tvDelete)
   public TextView tvDelete;

   /**
    * Copies the resource string array into a mutable list for the reason adapter, so the rows
    * appear in the array's order.
    */
   private final List<String> getReasons() {
      String[] reasons = this.getResources().getStringArray(R.array.delete_account_reasons);
      return new ArrayList<>(Arrays.asList(Arrays.copyOf(reasons, reasons.length)));
   }

   /**
    * Needs tvDelete and rvReasons already bound, which is why onCreateView calls it right after
    * ButterKnife.bind.
    */
   private final void setupViews() {
      TextView deleteView = this.tvDelete;
      deleteView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // The analytics "reason" parameter carries the free-text comment, not the selected
            // reason code.
            DeleteAccountFragment.this.screenTracker.handleEvent(new lib.analytics.core.tracking.model.events.AnalyticsEvent(lib.analytics.core.tracking.model.events.AnalyticsEventType.RemoveUserAccountAction, new lib.analytics.core.tracking.model.events.AnalyticsParam("reason", String.valueOf(DeleteAccountFragment.this.getEtComment().getText()))), DeleteAccountFragment.this.getScreenName());
            UserInfoPresenterImpl userInfoPresenter = DeleteAccountFragment.this.getPresenter();
            // The adapter is assigned further down in setupViews, so by the time a click arrives
            // it is set; if it were null, the update would be sent with a null reason code.
            ReasonAdapter adapter = DeleteAccountFragment.this.reasonAdapter;
            String reasonCode;
            if (adapter != null) {
               reasonCode = adapter.getSelectedReasonCode();
            } else {
               reasonCode = null;
            }

            // The comment is read again at send time; if getText returned null, String.valueOf
            // would send the text "null".
            userInfoPresenter.updateProfile(reasonCode, String.valueOf(DeleteAccountFragment.this.getEtComment().getText()), new ResultCallback<ApiResponse<Object, Object>>() {
               @Override
               public final void accept(ApiResponse<Object, Object> response) {
                  // The success dialog is shown for any response passed to this callback, since
                  // the response is not inspected here.
                  DeleteAccountFragment.this.showSuccessDialog();
               }
            });
         }
      });
      this.reasonAdapter = new ReasonAdapter(this.getContext(), this.getReasons(), new ReasonAdapter.OnReasonSelectedListener() {
         @Override
         public void onReasonSelected() {
            // Choosing a reason takes focus from the comment field and hides the keyboard, the
            // latter only when the host is a HomeActivity.
            DeleteAccountFragment.this.getEtComment().clearFocus();
            FragmentActivity activity = DeleteAccountFragment.this.getActivity();
            FragmentActivity homeActivity;
            if (activity instanceof HomeActivity) {
               homeActivity = activity;
            } else {
               homeActivity = null;
            }

            BaseActivity baseActivity = (HomeActivity) homeActivity;
            if (baseActivity != null) {
               baseActivity.hideKeyboard();
            }

         }
      });
      RecyclerView reasonsView = this.rvReasons;
      // Reasons are listed vertically by a LinearLayoutManager built from the fragment's context.
      reasonsView.setLayoutManager(new LinearLayoutManager(this.getContext()));
      reasonsView = this.rvReasons;
      reasonsView.setAdapter(this.reasonAdapter);
   }

   /**
    * Skipped when the fragment has no context. The message includes the email the presenter holds
    * now. setCancelable(false) leaves Ok as the only way out, and Ok dismisses the dialog and
    * sends a back press to the host activity, closing this screen.
    */
   private final void showSuccessDialog() {
      Context context = this.getContext();
      if (context != null) {
         AlertDialog.Builder builder = (new AlertDialog.Builder(context)).setTitle("");
         Locale locale = Locale.getDefault();
         Object[] args = new Object[]{this.presenter.getUserEmail()};
         String message = String.format(locale, "На email %s отправлено письмо с инструкцией как удалить ваш аккаунт.", Arrays.copyOf(args, args.length));
         builder.setMessage(message).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int id) {
               dialog.dismiss();
               ComponentActivity activity = DeleteAccountFragment.this.getActivity();
               if (activity != null) {
                  activity.onBackPressed();
               }

            }
         }).setCancelable(false).create().show();
      }
   }

   /**
    * Empties the view cache map when it exists; a null cache is left as is.
    */
   public void _$_clearFindViewByIdCache() {
      HashMap viewCache = this._$_findViewCache;
      if (viewCache != null) {
         viewCache.clear();
      }
   }

   public final TextInputEditText getEtComment() {
      return this.etComment;
   }

   public final UserInfoPresenterImpl getPresenter() {
      return this.presenter;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Dependencies are injected before the fragment state is restored.
      Investments101App.getAppComponent().inject(this);
      super.onCreate(savedInstanceState);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_delete_account, container, false);
      // Binding has to come before setupViews, which reads the bound fields. The Unbinder is kept
      // in the inherited unbinder field.
      this.unbinder = ButterKnife.bind(this, view);
      this.setupViews();
      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }

   @Override
   public void onPause() {
      // Shows again the bottom menu that onResume hid, only for a HomeActivity host.
      super.onPause();
      FragmentActivity activity = this.getActivity();
      Object candidate;
      if (activity instanceof HomeActivity) {
         candidate = activity;
      } else {
         candidate = null;
      }

      HomeActivity homeActivity = (HomeActivity) candidate;
      if (homeActivity != null) {
         homeActivity.showBottomMenuFrame();
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      BasePresenter basePresenter = this.presenter;
      // Attaches the presenter again (onStart does too), so the view is set whichever of the two
      // callbacks runs.
      basePresenter.setView(this);
      FragmentActivity activity = this.getActivity();
      Object candidate;
      if (activity instanceof HomeActivity) {
         candidate = activity;
      } else {
         candidate = null;
      }

      HomeActivity homeActivity = (HomeActivity) candidate;
      if (homeActivity != null) {
         // Resets the HomeActivity app bar for this screen: normal height, no bottom menu, no
         // course search, and only this screen's title.
         homeActivity.resetAppBarHeight();
         homeActivity.hideBottomMenuFrame();
         homeActivity.getAppBarButtons().hideSearchCourses();
         homeActivity.getAppBarTitle().hideAll();
         homeActivity.getAppBarTitle().setTitle(R.string.fragment_delete_account_title);
      }

   }

   @Override
   public void onStart() {
      super.onStart();
      BasePresenter basePresenter = this.presenter;
      basePresenter.setView(this);
   }

   @Override
   public void onStop() {
      BasePresenter basePresenter = this.presenter;
      // Detaches before super.onStop, undoing the setView done in onStart.
      basePresenter.detachView();
      super.onStop();
   }

   public static final class Companion {
      private Companion() {
      }

      public final Fragment newInstance() {
         return new DeleteAccountFragment();
      }
   }
}
