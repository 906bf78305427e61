/*
 * Shows one course with its description and price, and lets the user buy it when the account
 * balance covers the price. newInstance stores the course id in the arguments, and onCreateView
 * reads it back, hides the content and asks the presenter to load the course. The presenter
 * answers through showCourse with the course and the balance, and through showPurchaseUpdate after
 * a purchase, which opens the course's lessons. The presenter is attached in onStart and detached
 * in onStop. onResume and onPause hide and then restore the HomeActivity bottom menu and scroll
 * flags.
 */
package ru.teltezo.investments101.screens.traning.purchase.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

import javax.inject.Inject;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.mvp.training.purchase.view.CourseView;
import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.screens.common.BaseFragment;
import ru.teltezo.investments101.screens.course.presenter.CoursePresenter;
import ru.teltezo.investments101.screens.home.view.HomeActivity;
import ru.teltezo.investments101.screens.traning.lessons.view.LessonsFragment;
import ru.teltezo.investments101.utils.DrawableUtils;
import ru.teltezo.investments101.utils.FormatUtils;
import ru.teltezo.investments101.views.appbartitle.AppBarTitle;

public class PurchaseFragment extends BaseFragment implements CourseView {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.btnBuy)
    Button btnBuy;
    @BindView(R.id.flErrorContainer)
    FrameLayout flErrorContainer;
    @BindView(R.id.tvError)
    TextView tvError;
    @BindView(R.id.llContent)
    LinearLayout llContent;

    @Inject
    CoursePresenter presenter;

    /**
     * Zero until onCreateView reads the arguments, and stays zero if the fragment was created
     * without them.
     */
    private long courseId;

    public static PurchaseFragment newInstance(long courseId) {
        PurchaseFragment fragment = new PurchaseFragment();
        Bundle bundle = new Bundle();
        // onCreateView reads the id back under this same key.
        bundle.putLong("extra_course_id", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase_course, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            courseId = getArguments().getLong("extra_course_id");
        }
        // Runs each time the view is created, so coming back to this screen reloads the course.
        loadCourse();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    private void loadCourse() {
        // The content stays hidden until showCourse has data to fill it.
        llContent.setVisibility(View.GONE);
        presenter.loadCourse(courseId);
        // Blanks the title so nothing stale shows while loading; showCourse sets the real title.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).getAppBarTitle().setTitle("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the bottom menu, uses the taller app_bar_height2 bar, clears the buttons other
        // screens put in the app bar and shows the account amount as a subtitle.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).hideBottomMenuFrame();
            ((HomeActivity) getActivity()).setAppBarHeight(getResources().getDimensionPixelSize(R.dimen.app_bar_height2));
            ((HomeActivity) getContext()).setScrollFlagsEnabled(false);

            ((HomeActivity) getActivity()).resetAppBarButtons();

            AppBarTitle title = ((HomeActivity) getActivity()).getAppBarTitle();
            title.hideAll();
            title.showSubAccountAmount();
            title.setCoinSubTitle(R.string.f_purchases_subtitle);
        }
    }

    @Override
    public void onPause() {
        // Reverses the onResume changes so the next screen does not inherit them.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getContext()).setScrollFlagsEnabled(true);
            ((HomeActivity) getActivity()).showBottomMenuFrame();
        }
        super.onPause();
    }

    @OnClick(R.id.btnBuy)
    public void onBuyCourseClicked() {
        // The purchase uses the id from the arguments, not the loaded course object.
        presenter.buyCourse(courseId);
    }

    @Override
    public void showPurchaseUpdate() {
        // Opens the lessons for the same courseId that was just bought.
        showFragmentAfterPop(LessonsFragment.newInstance(courseId));
    }

    @Override
    public void showCourse(DBCourse course, double accountAmount) {
        llContent.setVisibility(View.VISIBLE);

        tvName.setText(course.getSustringTitle());
        tvDescription.setText(course.getDescription());
        // The displayed price is the same amount that the balance is compared against below.
        tvPrice.setText(FormatUtils.formatShares(course.getPrices().getAmount()));

        // The course can only be bought when the account holds enough bonuses
        if (accountAmount >= course.getPrices().getAmount()) {
            // Equality counts as enough: a balance of 100 for a price of 100 hides the error and
            // enables buying.
            flErrorContainer.setVisibility(View.GONE);
            tvPrice.setTextColor(DrawableUtils.getColor(getContext(), R.color.text_green));
            btnBuy.setEnabled(true);
        } else {
            flErrorContainer.setVisibility(View.VISIBLE);
            tvPrice.setTextColor(DrawableUtils.getColor(getContext(), R.color.text_red_light));
            // The shortfall is the price minus the balance, so a price of 100 with a balance of 60
            // reports 40, formatted like the price.
            tvError.setText(String.format(Locale.getDefault(), getResources().getString(R.string.purchase_lack_of_bonuses),
                    FormatUtils.formatShares(course.getPrices().getAmount() - accountAmount)));
            btnBuy.setEnabled(false);
        }

        if (getActivity() instanceof HomeActivity) {
            AppBarTitle title = ((HomeActivity) getActivity()).getAppBarTitle();
            title.setTitle(course.getTitle());
            // The app bar gets the full getTitle, while tvName shows getSustringTitle.
            title.setSubAccountAmount(accountAmount);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.setView(this);
    }

    @Override
    public void onStop() {
        // Detaching before super.onStop keeps the presenter from calling back into a stopped
        // fragment.
        presenter.detachView();
        super.onStop();
    }
}
