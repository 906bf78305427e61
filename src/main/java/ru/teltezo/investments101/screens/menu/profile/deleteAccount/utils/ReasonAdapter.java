/*
 * Lists account-deletion reasons as RecyclerView rows and tracks a single selected row. A tap on a
 * row passes that row's position to setSelectedPosition, which records it, tells the listener and
 * redraws every row. bind then shows the check mark only on the selected row.
 * getSelectedReasonCode turns the selected position into a fixed code string for whoever reads the
 * selection.
 */
package ru.teltezo.investments101.screens.menu.profile.deleteAccount.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.utils.DrawableUtils;

public final class ReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final Context context;

  private List<String> reasons;
  private OnReasonSelectedListener listener;

  /**
   * -1 means nothing is selected yet; no row position matches it, so no check mark is drawn until
   * the first tap.
   */
  private int selectedPosition;

  public ReasonAdapter(Context context, List<String> reasons, OnReasonSelectedListener listener) {
    // Only the listener is checked for null here; a null reasons list is accepted and shows zero
    // rows.
    Intrinsics.checkParameterIsNotNull(listener, "callback");
    this.context = context;
    this.reasons = reasons;
    this.listener = listener;

    selectedPosition = -1;
  }

  /**
   * @return "not_relevant" if item 0 is selected, "boring" for item 1, "completed" for item 2
   * and "other" for any other value, including -1 (no reason selected yet)
   */
  public final String getSelectedReasonCode() {
    switch (selectedPosition) {
      case 0:
        return "not_relevant";
      case 1:
        return "boring";
      case 2:
        return "completed";
      case 3:
        return "other";
      default:
        return "other";
    }
  }

  /**
   * The listener is notified on every call, even when the same row is tapped again, and
   * notifyDataSetChanged rebinds all rows so the previously marked row loses its mark.
   */
  public final void setSelectedPosition(int position) {
    selectedPosition = position;
    listener.onReasonSelected();
    notifyDataSetChanged();
  }


  public interface OnReasonSelectedListener {

    void onReasonSelected();
  }


  @Override
  public int getItemCount() {
    return reasons == null ? 0 : reasons.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    ReasonAdapter.ReasonViewHolder viewHolder = (ReasonAdapter.ReasonViewHolder) holder;
    List<String> reasons = this.reasons;

    // With a null list getItemCount is 0, so a row is bound only when a list is present; otherwise
    // this throws a NullPointerException.
    if (reasons == null) {
      Intrinsics.throwNpe();
    }
    String reason = reasons.get(position);

    viewHolder.bind(reason, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    View view = LayoutInflater.from(context).inflate(R.layout.item_account_delete_reason, parent, false);

    Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont…te_reason, parent, false)");
    return new ReasonAdapter.ReasonViewHolder(view);
  }

  public final class ReasonViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivSelectIndicator)
    public ImageView ivSelectIndicator;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    private int position;

    public final void bind(String item, int position) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      this.position = position;
      TextView tvTitle = this.tvTitle;

      if (tvTitle == null) {
        Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
      }
      tvTitle.setText(item);
      // Holders are recycled, so the else branch must clear the image, or a reused row could keep
      // a stale check mark.
      if (ReasonAdapter.this.selectedPosition == this.position) {
        ImageView ivSelectIndicator = this.ivSelectIndicator;

        if (ivSelectIndicator == null) {
          Intrinsics.throwUninitializedPropertyAccessException("ivSelectIndicator");
        }
        Drawable drawable = DrawableUtils.getDrawable(ReasonAdapter.this.context, R.drawable.ic_ok_small_blue);
        ivSelectIndicator.setImageDrawable(drawable);
      } else {
        ImageView ivSelectIndicator = this.ivSelectIndicator;

        if (ivSelectIndicator == null) {
          Intrinsics.throwUninitializedPropertyAccessException("ivSelectIndicator");
        }
        ivSelectIndicator.setImageDrawable(null);
      }
    }

    public ReasonViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      ButterKnife.bind(this, itemView);
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          // Uses RecyclerView's position for this holder at click time, not the field set in bind.
          // For example, tapping the third row selects 2, and getSelectedReasonCode then returns
          // "completed".
          ReasonAdapter.this.setSelectedPosition(ReasonViewHolder.this.getPosition());
        }
      });
    }

  }

}
