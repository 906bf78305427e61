/*
 * Lists a finished test's questions one row each, showing the question text and the answer
 * variants tied to the user's answer, styled by whether that answer was correct. The constructor
 * sorts both lists, and row n pairs question n with answer n. That pairing holds only if both
 * lists sort into the same order and there are at least as many answers as questions. The two
 * colours are resolved once in the constructor and reused by every row.
 */
package ru.teltezo.investments101.screens.traning.lessonResult.utils;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Collections;
import java.util.List;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.traning.LessonQuestion;
import ru.teltezo.investments101.models.traning.LessonQuestionAnswer;
import ru.teltezo.investments101.models.traning.LessonQuestionAnswerVariant;
import ru.teltezo.investments101.utils.DrawableUtils;

public class LessonResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<LessonQuestionAnswer> answers;
    private List<LessonQuestion>       questions;

    private Context context;

    private int correctColor;
    private int wrongColor;

    public LessonResultAdapter (Context context, List<LessonQuestionAnswer> answers, List<LessonQuestion> questions) {
        this.context = context;
        this.answers = answers;
        this.questions = questions;

        // Collections.sort reorders the caller's lists in place, so the caller sees the sorted
        // order too.
        Collections.sort(this.answers);
        Collections.sort(this.questions);

        correctColor = DrawableUtils.getColor(context, R.color.text_green_dark);
        wrongColor = DrawableUtils.getColor(context, R.color.text_red_light);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LessonResultViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lesson_result, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((LessonResultViewHolder) holder).bind(questions.get(position), answers.get(position), position);
    }

    @Override
    public int getItemCount () {
        // A null question list gives an empty list, and the row count follows questions, not
        // answers.
        return questions == null ? 0 : questions.size();
    }

    class LessonResultViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvQuestion)
        TextView tvQuestion;
        @BindView(R.id.tvCorrectAnswer)
        TextView tvCorrectAnswer;
        @BindView(R.id.tvUserAnswer)
        TextView tvUserAnswer;
        @BindView(R.id.vDivider)
        View     vDivider;

        public LessonResultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(LessonQuestion question, LessonQuestionAnswer answer, int position) {
            tvQuestion.setText(question.getText());

            // indexOf matches a freshly built variant that carries only the answer's variant id,
            // so the lookup depends on LessonQuestionAnswerVariant's equals; no match gives -1 and
            // an empty text.
            int correctAnsPos = question.getAnswerVariants().indexOf(new LessonQuestionAnswerVariant(answer.getVariant_id()));

            if (answer.isCorrect()) {
                tvUserAnswer.setVisibility(View.GONE);
                tvCorrectAnswer.setText(correctAnsPos >= 0 ? question.getAnswerVariants().get(correctAnsPos).getText() : "");
                tvCorrectAnswer.setTextColor(correctColor);
                // Rows are recycled, so the strike-through left by a previous incorrect row has to
                // be cleared here.
                tvCorrectAnswer.setPaintFlags(tvCorrectAnswer.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                tvCorrectAnswer.setText(correctAnsPos >= 0 ? question.getAnswerVariants().get(correctAnsPos).getText() : "");
                tvCorrectAnswer.setTextColor(wrongColor);
                tvCorrectAnswer.setPaintFlags(tvCorrectAnswer.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // If several variants are flagged correct, the last one's text is the one that
                // remains.
                for (LessonQuestionAnswerVariant v : question.getAnswerVariants()) {
                    if (v.isCorrect()) {
                        tvUserAnswer.setText(v.getText());
                    }
                }
                tvUserAnswer.setVisibility(View.VISIBLE);
            }

            // Only the last row hides its divider. The other rows set it visible again, because a
            // recycled holder may still have it GONE.
            if (position == getItemCount() - 1) {
                vDivider.setVisibility(View.GONE);
            } else {
                vDivider.setVisibility(View.VISIBLE);
            }

        }
    }
}
