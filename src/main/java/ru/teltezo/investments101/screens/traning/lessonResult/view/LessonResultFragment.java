/*
 * Shows the outcome of a lesson test: a header with the correct-answer count and per-question
 * progress, a list of the questions with the answers given, and a rating and feedback panel. The
 * lesson id comes from the newInstance arguments, and setupViews asks the presenter to load that
 * test. The result comes back through showTestResult, which fills the header, the list and the
 * panel and stores the course id the next button needs. onResume hides the host's bottom menu and
 * onPause restores it.
 */
package ru.teltezo.investments101.screens.traning.lessonResult.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Collections;
import java.util.Locale;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.traning.LessonQuestionAnswer;
import ru.teltezo.investments101.models.traning.LessonTestAttempt;
import ru.teltezo.investments101.models.traning.result.Rating;
import ru.teltezo.investments101.test.presenter.TestPresenter;
import ru.teltezo.investments101.test.view.TestCallbacks;
import ru.teltezo.investments101.screens.common.BaseFragment;
import ru.teltezo.investments101.screens.home.profile.view.HomeFragment;
import ru.teltezo.investments101.screens.home.view.HomeActivity;
import ru.teltezo.investments101.screens.traning.lessonResult.utils.LessonResultAdapter;
import ru.teltezo.investments101.screens.traning.lessonTest.utils.TestProgress;
import ru.teltezo.investments101.screens.traning.lessons.view.LessonsFragment;
import ru.teltezo.investments101.views.RateAndCommentView;
import ru.teltezo.investments101.views.appbartitle.AppBarTitle;

public class LessonResultFragment extends BaseFragment implements TestCallbacks {

    @BindView(R.id.tvFinished)
    TextView tvFinished;
    @BindView(R.id.tvQuestionNum)
    TextView tvQuestionNum;
    @BindView(R.id.tpQuestionIndicator)
    TestProgress tpQuestionIndicator;
    @BindView(R.id.rvVariants)
    RecyclerView rvVariants;
    @BindView(R.id.clHeader)
    ConstraintLayout clHeader;
    @BindView(R.id.rateAndCommentView)
    RateAndCommentView rateAndCommentView;

    TestPresenter presenter;

    private long lessonId;
    /**
     * Stays 0 until showTestResult has run, so the next button pressed before then opens lessons
     * for course id 0.
     */
    private long courseId;

    private LessonResultAdapter resultAdapter;

    public static LessonResultFragment newInstance(long lessonId) {
        LessonResultFragment fragment = new LessonResultFragment();
        Bundle args = new Bundle();
        args.putLong("extra_lesson_id", lessonId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lesson_result, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Arguments are read before setupViews because the load there needs lessonId; without
        // arguments it stays 0.
        if (getArguments() != null) {
            lessonId = getArguments().getLong("extra_lesson_id");
        }

        setupViews();
        return view;

    }

    private void setupViews() {
        // The load starts here, before onStart has called presenter.setView.
        presenter.loadTest(lessonId);

        // INVISIBLE keeps the header's space in the layout while hiding it until a result arrives,
        // and the rating panel is removed from the layout until then.
        clHeader.setVisibility(View.INVISIBLE);
        rateAndCommentView.setVisibility(View.GONE);
        rateAndCommentView.setIntf(new RateAndCommentView.RatingActionListener() {
            @Override
            public void onRatingSubmitted(int rate) {
                // A rating without feedback is logged with an empty text.
                presenter.logEvent("", rate);
            }

            @Override
            public void onFeedbackSent(String feedbackText, int rate) {
                presenter.logEvent(feedbackText, rate);
            }

            @Override
            public void onNextQuestion() {
                // The panel's own next action only goes back, unlike the tvNextQuestion button,
                // which switches fragments.
                getActivity().onBackPressed();
            }
        });

        rvVariants.setNestedScrollingEnabled(false);
    }


    @Override
    public void showTestResult(LessonTestAttempt attempt, DBLesson lesson, Rating rating) {
        // Fills the app bar with the lesson title as subtitle and a title formatted from the
        // lesson number, replacing the blanks set in onResume.
        if (getActivity() instanceof HomeActivity) {
            AppBarTitle bigTitle = ((HomeActivity) getActivity()).getAppBarTitle();
            bigTitle.showSubTitle();
            bigTitle.setSubTitle(lesson.getTitle());
            bigTitle.setTitle(String.format(Locale.getDefault(), "Тест по уроку №%d", lesson.getNumber()));
        }

        courseId = lesson.getCourseId();

        clHeader.setVisibility(View.VISIBLE);

        // With a null attempt the header is shown without a count, an indicator or a list, and
        // only the rating panel gets filled.
        if (attempt != null) {
            // Counts correct answers against the number of questions, so 3 correct answers in a
            // 5-question attempt read 3/5.
            int correctAnswersCount = 0;
            for (LessonQuestionAnswer a : attempt.getUserAnswers()) {
                if (a.isCorrect()) correctAnswersCount++;
            }

            tvQuestionNum.setText(String.format(Locale.getDefault(), "Верных ответов: %d/%d", correctAnswersCount, attempt.getQuestions().size()));

            // Sorting in place reorders the attempt's own list before the indicator and the
            // adapter read it, and the adapter sorts it once more.
            Collections.sort(attempt.getUserAnswers());
            tpQuestionIndicator.setMaxSize(attempt.getUserAnswers().size());
            tpQuestionIndicator.setProgress(attempt.getUserAnswers());
            resultAdapter = new LessonResultAdapter(getContext(), attempt.getUserAnswers(), attempt.getQuestions());
            rvVariants.setLayoutManager(new LinearLayoutManager(getContext()));
            rvVariants.setHasFixedSize(true);
            rvVariants.setAdapter(resultAdapter);
        }

        rateAndCommentView.setVisibility(View.VISIBLE);

        // With no score the panel prompts for a rating and keeps the feedback input. With a score
        // it shows that score and hides the input, while rating stays enabled either way.
        if (rating.getScore() == null) {
            rateAndCommentView.setTitle("Оцените пройденный урок");
        } else {
            rateAndCommentView.setTitle("Оценка пройденного урока");
            rateAndCommentView.hideFeedbackInput();
            rateAndCommentView.setRating(rating.getScore());
        }

        rateAndCommentView.setRateEnabled(true);
    }


    @OnClick(R.id.tvNextQuestion)
    public void onNextQuestionClicked() {
        // Passes the lessons screen for the stored course and a new HomeFragment to
        // switchFragments.
        switchFragments(LessonsFragment.newInstance(courseId), new HomeFragment());
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.setView(this);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Brings back the bottom menu that onResume hid, so leaving this screen restores it.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).showBottomMenuFrame();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).setDefaultAppBarHeight();
            ((HomeActivity) getActivity()).resetAppBarButtons();
            ((HomeActivity) getActivity()).hideBottomMenuFrame();

            AppBarTitle bigTitle = ((HomeActivity) getActivity()).getAppBarTitle();
            bigTitle.hideAll(); // clears the previous state of the title
            bigTitle.showSubTitle();
            // Title and subtitle are blanked here and filled later by showTestResult.
            bigTitle.setSubTitle("");
            bigTitle.setTitle("");
        }
    }

    @Override
    public void showRetry() {
        // Hides the feedback input and shows the sent-success state in the rating panel.
        rateAndCommentView.hideFeedbackInput();
        rateAndCommentView.showFeedbackSentSuccess();
    }
}
