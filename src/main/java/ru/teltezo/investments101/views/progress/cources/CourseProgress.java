/*
 * Segmented progress bar that creates 15 equal-width cells in a horizontal row, separated by small
 * gaps. setMaxSize shows the first N cells and hides the rest. setProgress clamps its value to
 * 0..N and paints the first cells filled and the remaining visible cells empty. maxProgress starts
 * at 0, so nothing is painted until setMaxSize runs, and it must be called before setProgress.
 */
package ru.teltezo.investments101.views.progress.cources;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.utils.DrawableUtils;

public class CourseProgress extends ConstraintLayout {
   @BindView(R.id.llProgressContent)
   LinearLayout llProgressContent;

   protected List<View> progressViews = new ArrayList<>();
   /**
    * Number of visible cells, at most 15; also the upper bound for progress and the number of
    * cells fillProgress paints.
    */
   protected int maxProgress;
   private static final int MAX_PROGRESS = 15;

   public CourseProgress(Context context) {
      super(context);
      initViews(context, null);
   }

   public CourseProgress(Context context, AttributeSet attrs) {
      super(context, attrs);
      initViews(context, attrs);
   }

   public CourseProgress(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      initViews(context, attrs);
   }

   public int getMaxProgress() {
      return maxProgress;
   }

   public void setFilledItemRes(@DrawableRes int res) {
   }

   public void setMaxSize(int maxSize) {
      // For example, a maxSize of 20 gives 15 and a maxSize of 6 stays 6. A negative value hides
      // every cell and makes fillProgress paint none.
      if (maxSize > MAX_PROGRESS)
         maxProgress = MAX_PROGRESS;
      else
         maxProgress = maxSize;
      // Loops over all 15 cells so cells left over from a larger earlier size are hidden.
      // Visibility changes without a repaint, so newly shown cells keep their old drawable until
      // setProgress.
      for (int i = 0; i < MAX_PROGRESS; i++) {
         if (i < maxProgress)
            progressViews.get(i).setVisibility(VISIBLE);
         else
            progressViews.get(i).setVisibility(GONE);
      }
   }

   public void setProgress(int progress) {
      if (progress < 0)
         progress = 0;
      // For example, with maxProgress 10, a progress of 12 becomes 10 and a progress of -4 has
      // already become 0.
      progress = progress > maxProgress ? maxProgress : progress;
      fillProgress(progress);
   }

   protected void initViews(Context ctx, AttributeSet attrs) {
      // Inflates the row layout straight into this view, so the bind that follows finds
      // llProgressContent in it.
      ViewGroup.inflate(getContext(), R.layout.view_cources_progress, this);
      ButterKnife.bind(this);
      // A 2dp gap, converted to pixels for this screen density.
      int margin = DrawableUtils.dpToPx(ctx, 2.0F);
      for (int i = 0; i < MAX_PROGRESS; i++) {
         View v = new View(getContext());
         // Zero width with weight 1 splits the row equally among the visible cells; hidden cells
         // take no share.
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
         params.weight = 1f;
         // Only cells after the first get a left margin, so gaps appear between cells and not at
         // the row's start.
         if (i != 0)
            params.setMargins(margin, 0, 0, 0);
         v.setLayoutParams(params);
         llProgressContent.addView(v);
         progressViews.add(v);
      }

      // maxProgress is still 0 here, so this call paints no cells.
      fillProgress(0);
   }

   protected void fillProgress(int progress) {
      // Only the first maxProgress cells are painted. For example, maxProgress 5 and progress 3
      // give cells 0 to 2 filled and cells 3 and 4 empty.
      for (int i = 0; i < maxProgress; i++) {
         View progressItem = progressViews.get(i);
         DrawableUtils.setDrawable(getContext(), i < progress ? R.drawable.course_progress_filled : R.drawable.course_progress_empty,
                 progressItem);
      }
   }
}
