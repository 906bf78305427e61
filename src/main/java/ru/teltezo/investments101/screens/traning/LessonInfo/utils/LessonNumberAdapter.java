/*
 * RecyclerView adapter that lists lesson numbers 1 to n and colours each one. The selected number
 * is blue, numbers selected earlier are faded grey, and the rest are grey. A tap reports the row's
 * zero-based position to the listener. The caller changes the selection through selectNumber,
 * which records the number as viewed and redraws every row. No numbers are shown when there are
 * fewer than two lessons.
 */
package ru.teltezo.investments101.screens.traning.LessonInfo.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.utils.DrawableUtils;

public class LessonNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private int lessonCount;
    private List<Integer> viewedNumbers;
    private int selectedNumber;
    private int selectedColor;
    private int defaultColor;
    private int viewedColor;
    private OnNumberClickListener listener;

    public LessonNumberAdapter(Context context, int lessonCount, OnNumberClickListener listener) {
        this.context = context;
        this.lessonCount = lessonCount;
        this.listener = listener;
        viewedNumbers = new ArrayList<>();
        // The selection starts at 0, but 0 is added to viewedNumbers only once selectNumber(0) is
        // called.
        selectedNumber = 0;
        selectedColor = DrawableUtils.getColor(context, R.color.text_blue);
        defaultColor = DrawableUtils.getColor(context, R.color.text_grey);
        viewedColor = DrawableUtils.getColor(context, R.color.text_grey_30);
    }

    public int getSelectedNumber() {
        return selectedNumber;
    }

    public void selectNumber(int position){
        // The contains check keeps viewedNumbers free of duplicates.
        if(!viewedNumbers.contains(position)) viewedNumbers.add(position);
        selectedNumber = position;
        // A full refresh is used because both the old and the new selected row change colour.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        //при одном уроке номера не показываются
        return lessonCount < 2 ? 0 : lessonCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((LessonNumberViewHolder) holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new LessonNumberViewHolder (LayoutInflater.from(context).inflate(R.layout.item_lesson_number, parent, false));
    }

    public interface OnNumberClickListener{
        void onNumberClick(int number);
    }

    class LessonNumberViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvNumber)
        TextView tvNumber;
        /**
         * bind updates this field, so the click listener set once in the constructor reports the
         * current position after the row is recycled.
         */
        private int position;

        public LessonNumberViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                // A null listener makes taps do nothing.
                if(listener != null) listener.onNumberClick(position);
            });
        }

        public void bind(int position) {
            this.position = position;
            // Selection takes priority over viewed. After selectNumber(2) and then
            // selectNumber(4), row 4 is blue, row 2 is faded grey and all the others are grey.
            tvNumber.setTextColor(selectedNumber == position ? selectedColor :
                    (viewedNumbers.contains(position) ? viewedColor : defaultColor));
            // Positions are zero-based, so position 0 is shown as "1".
            tvNumber.setText(String.valueOf(position + 1));
        }

    }
}
