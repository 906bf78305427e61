/*
 * A social network icon strip inflated from a layout, whose fields and click handlers are wired by
 * ButterKnife, forwards each tap to a single SocnetListener. Every constructor runs init, which
 * inflates the layout, binds the views, hides the Telegram and Bcs icons and applies the collapsed
 * state. A collapsed flag, read by refreshButtons and changed by onMoreClicked and
 * onCollapseClicked, decides whether the Moi and collapse icons show and what the More icon does.
 * With no listener set, taps on the network icons do nothing.
 */
package ru.teltezo.investments101.views.socnetView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.teltezo.investments101.R;

public class SocnetView extends LinearLayout {

    @BindView(R.id.ivFb)
    ImageView ivFb;
    @BindView(R.id.ivVk)
    ImageView ivVk;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.ivTwitter)
    ImageView ivTwitter;
    @BindView(R.id.ivOd)
    ImageView ivOd;
    @BindView(R.id.ivMoi)
    ImageView ivMoi;
    @BindView(R.id.ivTelegram)
    ImageView ivTelegram;
    @BindView(R.id.ivBcs)
    ImageView ivBcs;
    @BindView(R.id.ivCollapse)
    ImageView ivCollapse;

    /**
     * Starts true, so a new view shows More as dots with Moi and collapse hidden; only
     * onMoreClicked and onCollapseClicked change it.
     */
    private boolean collapsed = true;

    /**
     * Null until setIntf is called; every forwarding handler checks it before calling.
     */
    private SocnetListener listener;

    public SocnetView(Context context) {
        super(context);
        init(context);
    }

    public SocnetView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SocnetView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * When collapsed is true, More shows ic_hdots and Moi and collapse are GONE. When it is false,
     * More shows ic_g_plus_24dp and both are VISIBLE.
     */
    private void refreshButtons() {
        ivMore.setImageResource(collapsed ? R.drawable.ic_hdots : R.drawable.ic_g_plus_24dp);
        ivMoi.setVisibility(collapsed ? GONE : VISIBLE);
        ivCollapse.setVisibility(collapsed ? GONE : VISIBLE);
    }

    private void init(final Context context) {
        // Inflation must come first because ButterKnife.bind looks the ids up among the children
        // added here. Binding must in turn precede the lines below, which use the bound fields.
        inflate(getContext(), getViewLayoutId(), this);
        ButterKnife.bind(this);
        // refreshButtons never touches these two icons, so they stay GONE from here on.
        ivTelegram.setVisibility(GONE);
        ivBcs.setVisibility(GONE);
        refreshButtons();
    }

    private int getViewLayoutId() {
        return R.layout.view_socnet;
    }

    @OnClick(R.id.ivFb)
    public void onFbClicked() {
        if (listener != null) {
            listener.openFb();
        }
    }

    @OnClick(R.id.ivVk)
    public void onVkClicked() {
        if (listener != null) {
            listener.openVk();
        }
    }

    @OnClick(R.id.ivMore)
    public void onMoreClicked() {
        // The first tap only expands the strip, even with no listener set; openMore is reached
        // only from the expanded state.
        if (collapsed) {
            collapsed = false;
            refreshButtons();
        } else if (listener != null) {
            listener.openMore();
        }
    }

    @OnClick(R.id.ivTwitter)
    public void onTwitterClicked() {
        if (listener != null) {
            listener.openTwitter();
        }
    }

    @OnClick(R.id.ivOd)
    public void onOdClicked() {
        if (listener != null) {
            listener.openOd();
        }
    }

    @OnClick(R.id.ivMoi)
    public void onMoiClicked() {
        if (listener != null) {
            listener.openMoi();
        }
    }

    @OnClick(R.id.ivTelegram)
    public void onTelegramClicked() {
        if (listener != null) {
            listener.openTelegram();
        }
    }

    @OnClick(R.id.ivBcs)
    public void onBCSClicked() {
        if (listener != null) {
            listener.openBcs();
        }
    }

    @OnClick(R.id.ivCollapse)
    public void onCollapseClicked() {
        // Returns to the initial look: More shows dots again and Moi and collapse hide, so the
        // next More tap expands rather than opens.
        collapsed = true;
        refreshButtons();
    }

    public interface SocnetListener {

        void openMoi();

        void openMore();

        void openVk();

        void openFb();

        void openOd();

        void openTwitter();

        void openTelegram();

        void openBcs();

    }


    /**
     * Replaces any earlier listener; passing null makes every forwarding tap a no-op, while More
     * and collapse still toggle the strip.
     */
    public void setIntf(SocnetListener intf) {
        this.listener = intf;
    }
}
