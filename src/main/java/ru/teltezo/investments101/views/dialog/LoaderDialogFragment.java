/*
 * Dialog fragment that meets the shared view contract by showing or hiding an optional progress
 * bar bound from its layout. Subclasses inherit this loader handling and bind their own views on
 * top of it.
 */
package ru.teltezo.investments101.views.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.common.BaseView;

public class LoaderDialogFragment extends DialogFragment implements BaseView {

   /**
    * Marked nullable so the binding tolerates layouts without this id instead of failing, which
    * leaves the field null.
    */
   @Nullable
   @BindView(R.id.loader)
   ProgressBar loader;

   @Override
   public void showProgress() {
      // Guarded because the bar is optional and may be missing from the layout or not yet bound.
      if (loader != null)
         loader.setVisibility(View.VISIBLE);
   }

   @Override
   public void hideProgress() {
      // GONE removes the bar from layout, so it takes no space, unlike INVISIBLE.
      if (loader != null)
         loader.setVisibility(View.GONE);
   }

   @Override
   public void showError(String message) {

   }

   @Override
   public void showError(String message, DialogInterface.OnClickListener listener) {

   }
}
