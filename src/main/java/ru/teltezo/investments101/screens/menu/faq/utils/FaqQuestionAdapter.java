/*
 * Shows FAQ question/answer pairs in a RecyclerView as an accordion in which at most one answer is
 * open. selectedPosition is shared state: each holder's click handler reports the question to the
 * listener when that question is being opened, then calls toggleExpanded, which flips
 * selectedPosition and rebinds every row. bind then shows or hides the answer and swaps the arrow
 * drawable to match. setItems replaces the list and closes every answer.
 */
package ru.teltezo.investments101.screens.menu.faq.utils;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.menu.faq.FaqQuestionAnswer;
import ru.teltezo.investments101.utils.DrawableUtils;

public class FaqQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;
  private List<FaqQuestionAnswer> items;
  /**
   * -1 means no row is open; any other value is the position of the one open row.
   */
  private int selectedPosition = -1;

  private OnQuestionClickListener listener;

  public FaqQuestionAdapter(Context context,
                            List<FaqQuestionAnswer> items,
                            OnQuestionClickListener listener) {
    this.context = context;
    this.items = items;
    this.listener = listener;
  }

  // Collapses the item if it is already expanded, otherwise expands it.
  public void toggleExpanded(int position) {
    // Example: with row 2 open, tapping row 2 gives -1 and closes it, while tapping row 5 gives 5,
    // and the full rebind closes row 2.
    selectedPosition = selectedPosition == position ? -1 : position;
    notifyDataSetChanged();
  }

  public void setItems(List<FaqQuestionAnswer> newList) {
    items = newList;
    // Reset because the old position could point to a different question or past the end of the
    // new list.
    selectedPosition = -1;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // The fragment creates this adapter with a null list, so zero rows are reported until setItems
    // supplies data.
    if (items == null) return 0;
    return items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ((FaqViewHolder) viewHolder).bind(items.get(position), position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
    return new FaqViewHolder(LayoutInflater.from(context).inflate(R.layout.item_faq, viewGroup, false));
  }

  class FaqViewHolder extends RecyclerView.ViewHolder {

    FaqQuestionAnswer item;

    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.tvAnswer)
    TextView tvAnswer;

    /**
     * Captured at bind time for the click handler; it stays current because toggleExpanded and
     * setItems rebind all rows.
     */
    private int position;

    public FaqViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      itemView.setOnClickListener((View v) -> {
        // Notify only when the question is being expanded
        if (selectedPosition != position) listener.onQuestionSelected(item.getQuestion());
        toggleExpanded(position);
      });
    }

    public void bind(FaqQuestionAnswer faq, int position) {
      this.item = faq;
      this.position = position;
      tvQuestion.setText(faq.getQuestion());
      if (selectedPosition == position) {
        tvAnswer.setVisibility(View.VISIBLE);
        tvAnswer.setText(Html.fromHtml(faq.getAnswer()));
        DrawableUtils.setTextDrawable(context, R.drawable.ic_arrow_fill_up_blue, tvQuestion);
      } else {
        tvAnswer.setVisibility(View.GONE);
        DrawableUtils.setTextDrawable(context, R.drawable.ic_arrow_fill_down_blue, tvQuestion);
      }
    }
  }

  public interface OnQuestionClickListener {
    void onQuestionSelected(String question);
  }
}
