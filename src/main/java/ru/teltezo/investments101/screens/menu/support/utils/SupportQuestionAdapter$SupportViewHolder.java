/*
 * Holds one question-and-answer row; the constructor binds tvQuestion and tvAnswer from the row
 * view, so both are set as soon as the holder exists.
 */
package ru.teltezo.investments101.screens.menu.support.utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.teltezo.investments101.R;

class SupportQuestionAdapter$SupportViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.tvQuestion)
  TextView tvQuestion;

  @BindView(R.id.tvAnswer)
  TextView tvAnswer;

  protected SupportQuestionAdapter$SupportViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
