/*
 * Links the fragment's three view fields to the views with matching ids in the inflated layout,
 * and nulls them again on unbind. The constructor fails if a view is missing or of the wrong type,
 * and the error names the quoted field. unbind works once, because it clears target, so a second
 * call finds null and throws IllegalStateException.
 */
package ru.teltezo.investments101.screens.menu.profile.deleteAccount.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import ru.teltezo.investments101.R;

public final class DeleteAccountFragment_ViewBinding implements Unbinder {
   private DeleteAccountFragment target;

   @UiThread
   public DeleteAccountFragment_ViewBinding(DeleteAccountFragment target, View source) {
      this.target = target;
      target.rvReasons = Utils.findRequiredViewAsType(source, R.id.rvReasons, "field 'rvReasons'", RecyclerView.class);
      target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", TextInputEditText.class);
      target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
   }

   @Override
   public void unbind() {
      DeleteAccountFragment target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.rvReasons = null;
         target.etComment = null;
         target.tvDelete = null;
      }
   }
}
