/*
 * Connects each of the nine ImageView fields of a SocnetView to its child view by id and routes
 * that view's clicks to the matching handler method. The constructor looks up each required view,
 * casts it into the target's field, keeps it in a private field and installs a ButterKnife
 * DebouncingOnClickListener. unbind reverses this by nulling the target's fields and detaching
 * each listener. Views are searched under source, which the one-argument constructor sets to the
 * target itself, and unbind succeeds only once per instance.
 */
package ru.teltezo.investments101.views.socnetView;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class SocnetView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and relies on that to reject a second call.
   */
  private SocnetView target;

  /**
   * Each holds its looked-up view so unbind can detach the click listener after the target's own
   * fields have been cleared.
   */
  private View fbView;
  private View vkView;
  private View moreView;
  private View twitterView;
  private View odView;
  private View moiView;
  private View telegramView;
  private View bcsView;
  private View collapseView;

  @UiThread
  public SocnetView_ViewBinding(SocnetView target) {
    this(target, target);
  }

  @UiThread
  public SocnetView_ViewBinding(final SocnetView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no child with this id, and castView throws if the view
    // is not an ImageView; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ivFb, "field 'ivFb' and method 'onFbClicked'");
    target.ivFb = Utils.castView(view, R.id.ivFb, "field 'ivFb'", ImageView.class);
    fbView = view;
    // The debounced listener drops clicks that arrive before the main thread re-enables it after
    // the previous one, and otherwise calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFbClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivVk, "field 'ivVk' and method 'onVkClicked'");
    target.ivVk = Utils.castView(view, R.id.ivVk, "field 'ivVk'", ImageView.class);
    vkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVkClicked();
      }
    });
    // More is bound like the other icons; the choice between expanding and calling openMore is
    // made inside onMoreClicked.
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onMoreClicked'");
    target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTwitter, "field 'ivTwitter' and method 'onTwitterClicked'");
    target.ivTwitter = Utils.castView(view, R.id.ivTwitter, "field 'ivTwitter'", ImageView.class);
    twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTwitterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivOd, "field 'ivOd' and method 'onOdClicked'");
    target.ivOd = Utils.castView(view, R.id.ivOd, "field 'ivOd'", ImageView.class);
    odView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOdClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMoi, "field 'ivMoi' and method 'onMoiClicked'");
    target.ivMoi = Utils.castView(view, R.id.ivMoi, "field 'ivMoi'", ImageView.class);
    moiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoiClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTelegram, "field 'ivTelegram' and method 'onTelegramClicked'");
    target.ivTelegram = Utils.castView(view, R.id.ivTelegram, "field 'ivTelegram'", ImageView.class);
    telegramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTelegramClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBcs, "field 'ivBcs' and method 'onBCSClicked'");
    target.ivBcs = Utils.castView(view, R.id.ivBcs, "field 'ivBcs'", ImageView.class);
    bcsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBCSClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCollapse, "field 'ivCollapse' and method 'onCollapseClicked'");
    target.ivCollapse = Utils.castView(view, R.id.ivCollapse, "field 'ivCollapse'", ImageView.class);
    collapseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCollapseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local lets the null check and all the clearing below work on one value
    // after the field is reset.
    SocnetView target = this.target;
    // A second unbind finds target already null and throws here instead of calling
    // setOnClickListener on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the SocnetView's references to its child views.
    target.ivFb = null;
    target.ivVk = null;
    target.ivMore = null;
    target.ivTwitter = null;
    target.ivOd = null;
    target.ivMoi = null;
    target.ivTelegram = null;
    target.ivBcs = null;
    target.ivCollapse = null;

    // Removing each listener stops later clicks from reaching the target's handlers, and nulling
    // the field releases this object's hold on the view.
    fbView.setOnClickListener(null);
    fbView = null;
    vkView.setOnClickListener(null);
    vkView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    twitterView.setOnClickListener(null);
    twitterView = null;
    odView.setOnClickListener(null);
    odView = null;
    moiView.setOnClickListener(null);
    moiView = null;
    telegramView.setOnClickListener(null);
    telegramView = null;
    bcsView.setOnClickListener(null);
    bcsView = null;
    collapseView.setOnClickListener(null);
    collapseView = null;
  }
}
