/*
 * Feeds a RecyclerView with the answer variants of one test question and, once an answer has been
 * shown, an extra help row after them. Before an answer, every row is a clickable variant.
 * showAnswer stores the selected answer, which both appends the help row and colors the rows, and
 * setVariants clears it for the next question. Clicks reach the OnVariantClickListener only while
 * no answer is stored.
 */
package ru.teltezo.investments101.screens.traning.lessonTest.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.traning.LessonQuestionAnswer;
import ru.teltezo.investments101.models.traning.LessonQuestionAnswerVariant;
import ru.teltezo.investments101.utils.DrawableUtils;

public class LessonsTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<LessonQuestionAnswerVariant> variants;

    private OnVariantClickListener listener;
    private String helpText;

    /**
     * Null until showAnswer is called; whether it is set decides the item count, the row coloring
     * and whether clicks are forwarded.
     */
    private LessonQuestionAnswer selectedAnswer;
    private int defaultTextColor;
    private int correctColor;
    private int wrongColor;

    public LessonsTestAdapter(Context context, List<LessonQuestionAnswerVariant> variants, String helpText, OnVariantClickListener listener) {
        this.context = context;
        this.variants = variants;
        this.helpText = helpText;
        this.listener = listener;

        // Colors are resolved once here and reused by every bind.
        defaultTextColor = DrawableUtils.getColor(context, R.color.text_grey);
        correctColor = DrawableUtils.getColor(context, R.color.text_green_dark);
        wrongColor = DrawableUtils.getColor(context, R.color.text_red_light);
    }

    public void setVariants(List<LessonQuestionAnswerVariant> variants, String helpText) {
        this.variants = variants;
        this.helpText = helpText;
        // Clearing the selection removes the help row and re-enables clicks for the new question.
        this.selectedAnswer = null;
        notifyDataSetChanged();
    }

    public void showAnswer(LessonQuestionAnswer selectedAnswer, boolean isCorrect) {
        this.selectedAnswer = selectedAnswer;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (variants == null) {
            return 0;
        }
        int itemCount = variants.size();
        // Example: 4 variants give 4 rows before an answer and 5 after, the fifth being the help
        // row.
        return selectedAnswer != null ? itemCount + 1 : itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Only reached when getItemCount is above zero, so variants is non-null here; positions
        // past the last variant map to type 1, the help row.
        if (variants.size() > position) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 1 rows show the question's helpText; all other rows show the variant at that
        // position.
        if (getItemViewType(position) != 0) {
            ((LessonTestHelpViewHolder) holder).bindHelpText(helpText);
        } else {
            ((LessonTestViewHolder) holder).bindVariant(variants.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the variant row, and any other type inflates the help row.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.item_lesson_test, parent, false);

            return new LessonTestViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.item_lesson_test_help, parent, false);

            return new LessonTestHelpViewHolder(itemView);
        }
    }

    public interface OnVariantClickListener {
        void onVariantClick(LessonQuestionAnswerVariant variant);
    }

    class LessonTestViewHolder extends RecyclerView.ViewHolder {

        private LessonQuestionAnswerVariant variant;

        @BindView(R.id.flContentAnswer)
        FrameLayout flContentAnswer;

        @BindView(R.id.tvTestVariantText)
        TextView tvTestVariantText;

        public LessonTestViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Reads the variant field at click time, so it reports whichever item this recycled
            // holder was last bound to.
            itemView.setOnClickListener(v -> {
                if (selectedAnswer == null) {
                    listener.onVariantClick(variant);
                }
            });
        }

        public void bindVariant(LessonQuestionAnswerVariant item) {
            this.variant = item;

            tvTestVariantText.setText(item.getText());

            int drawableResId = R.drawable.round_frame_blue;
            int textColor = defaultTextColor;
            // Once answered, the correct variant turns green, the selected wrong one turns red,
            // and the rest keep the blue frame and default text color. The isCorrect check comes
            // first, so a correct selection shows green.
            if (selectedAnswer != null) {
                if (item.isCorrect()) {
                    drawableResId = R.drawable.round_frame_green;
                    textColor = correctColor;
                } else if (selectedAnswer.getVariant_id() == item.getId()) {
                    drawableResId = R.drawable.round_frame_red;
                    textColor = wrongColor;
                }
            }
            Drawable drawable = DrawableUtils.getDrawable(context, drawableResId);
            flContentAnswer.setBackground(drawable);
            tvTestVariantText.setTextColor(textColor);
        }
    }

    class LessonTestHelpViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvAnswerDescription)
        TextView tvAnswerDescription;

        public LessonTestHelpViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindHelpText(String helpText) {
            tvAnswerDescription.setText(helpText);
        }
    }

}
