/*
 * Shows the progress of a lesson test as a row of slot views inherited from CourseProgress, one
 * slot per question up to maxProgress. setProgress repaints every slot from the answer list:
 * graded slots for answered questions, a filled slot for the current one and empty slots after it.
 */
package ru.teltezo.investments101.screens.traning.lessonTest.utils;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.traning.LessonQuestionAnswer;
import ru.teltezo.investments101.utils.DrawableUtils;
import ru.teltezo.investments101.views.progress.cources.CourseProgress;

public class TestProgress extends CourseProgress {
    public TestProgress(Context context) {
        super(context);
    }

    public TestProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TestProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initViews(Context context, AttributeSet attrs) {
        super.initViews(context, attrs);

        DrawableUtils.getColor(context, R.color.text_green_dark);
        DrawableUtils.getColor(context, R.color.text_red_light);
    }

    public void setProgress(List<LessonQuestionAnswer> answers) {
        // Example: maxProgress 5 and 2 answers give slots 0 and 1 marked correct or incorrect by
        // each answer, slot 2 filled and slots 3 and 4 empty. Answers beyond maxProgress are not
        // drawn.
        for (int i = 0; i < maxProgress; i++) {
            if (answers.size() > i) {
                boolean isCorrect = answers.get(i).isCorrect();
                DrawableUtils.setDrawable(getContext(),
                        isCorrect ? R.drawable.course_progress_correct : R.drawable.course_progress_incorrect,
                        progressViews.get(i));
            } else {
                DrawableUtils.setDrawable(getContext(),
                        i == answers.size() ? R.drawable.course_progress_filled : R.drawable.course_progress_empty,
                        progressViews.get(i));
            }
        }
    }

}
