/*
 * Shows one row per VideoPlayerOption in a RecyclerView, with the option type's title and an
 * optional subtitle. setOptions swaps the whole list at once. Each row click is reported to one
 * shared OptionClickListener with the type of the option last bound to that row.
 */
package ru.teltezo.investments101.screens.videoPlayer;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.videoPlayer.VideoPlayerOption;
import ru.teltezo.investments101.models.videoPlayer.VideoPlayerOptionType;

public class VideoPlayerOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The list is held by reference, not copied, and may be null, which getItemCount treats as
     * empty.
     */
    private List<VideoPlayerOption> options;
    private OptionClickListener listener;

    public VideoPlayerOptionsAdapter(Context context, List<VideoPlayerOption> options, OptionClickListener listener) {
        this.context = context;
        this.options = options;
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged rebinds every visible row with no per-item diffing.
     */
    public void setOptions(List<VideoPlayerOption> options) {
        this.options = options;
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
        // Inflated with attachToRoot set to false because RecyclerView attaches rows itself; the
        // parent still supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video_player_option_view, viewGroup, false));
    }

    /**
     * Receives only the option type, so the caller decides what each setting opens.
     */
    public interface OptionClickListener {
        void onOptionClick(VideoPlayerOptionType type);
    }

    /**
     * An inner class, not a static one, so the click handler can reach the adapter's listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        /**
         * Replaced on every bind, because RecyclerView recycles holders and a row can later show a
         * different option.
         */
        private VideoPlayerOption option;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // The option is read when the click happens, so a recycled holder reports the option
            // it currently shows, not the one it was first bound to.
            v.setOnClickListener($ -> {
                listener.onOptionClick(option.getOptionType());
            });
        }

        public void bind(VideoPlayerOption option) {
            this.option = option;
            tvTitle.setText(option.getOptionType().getTitle());
            // An absent subtitle is set to empty text so a recycled row does not keep the previous
            // option's subtitle.
            if (!TextUtils.isEmpty(option.getSubTitle()))
                tvSubTitle.setText(option.getSubTitle());
            else
                tvSubTitle.setText("");
        }
    }
}
