/*
 * Shows a list of options of any type as text rows and marks the row equal to the current
 * selection. A tapped row's option goes to the listener. The selection lives in the adapter and
 * changes only through setSelected, so a tap alone does not move the mark.
 */
package ru.teltezo.investments101.screens.videoPlayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ru.teltezo.investments101.R;

/**
 * Single-choice list of option values; the selected value is marked. A row tap reports its value.
 */
public class VideoPlayerOptionsSelectionAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<T> options;
    /**
     * Compared with each option through equals; a null selection marks no row.
     */
    private T selected;
    private OptionSelectedListener<T> listener;

    public VideoPlayerOptionsSelectionAdapter(Context context, List<T> options, T selected, OptionSelectedListener<T> listener) {
        this.context = context;
        this.options = options;
        this.selected = selected;
        this.listener = listener;
    }

    public void setSelected(T selected) {
        this.selected = selected;
        // Redraws every row, so the mark leaves the old option and shows on the new one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (options == null)
            return 0;
        return options.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(options.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video_player_option_selection_view, viewGroup, false));
    }

    public interface OptionSelectedListener<T> {
        void onOptionSelected(T option);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivSelected)
        ImageView ivSelected;
        private T option;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // Reads the option field at tap time, so the tap reports whatever option this recycled
            // row last bound.
            v.setOnClickListener($ -> {
                listener.onOptionSelected(option);
            });
        }

        public void bind(T option) {
            this.option = option;
            // The label is the option's toString result.
            tvTitle.setText(String.valueOf(option));
            // equals is called on the option, so options must be non-null. For example, with
            // options 360, 720 and 1080 and a selection of 720, only the second row shows the
            // mark.
            ivSelected.setVisibility(option.equals(selected) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
