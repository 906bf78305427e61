/*
 * Runs a lesson test screen as the view side of a QuestionPresenter. It shows each question with
 * its variants in LessonsTestAdapter and its place in TestProgress, and forwards variant clicks to
 * the presenter. After each answer it shows the result and a bottom button that requests the next
 * question. showAnswers replaces the list with the score and a RateAndCommentView whose callbacks
 * log ratings and return to the lessons list. isFinished decides whether Back asks first, and
 * lifecycle methods attach the presenter and adjust HomeActivity chrome.
 */
package ru.teltezo.investments101.screens.traning.lessonTest.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

import lib.analytics.core.tracking.model.events.AnalyticsEvent;
import lib.analytics.core.tracking.model.events.AnalyticsEventType;
import lib.analytics.core.tracking.model.events.AnalyticsParam;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.traning.LessonQuestion;
import ru.teltezo.investments101.models.traning.LessonQuestionAnswer;
import ru.teltezo.investments101.models.traning.LessonQuestionAnswerVariant;
import ru.teltezo.investments101.question.presenter.QuestionPresenter;
import ru.teltezo.investments101.question.view.QuestionCallbacks;
import ru.teltezo.investments101.screens.common.BaseFragment;
import ru.teltezo.investments101.screens.home.view.HomeActivity;
import ru.teltezo.investments101.screens.traning.lessonTest.utils.LessonsTestAdapter;
import ru.teltezo.investments101.screens.traning.lessonTest.utils.TestProgress;
import ru.teltezo.investments101.screens.traning.lessons.view.LessonsFragment;
import ru.teltezo.investments101.views.RateAndCommentView;
import ru.teltezo.investments101.views.appbartitle.AppBarTitle;

public class LessonTestFragment extends BaseFragment implements QuestionCallbacks {

    QuestionPresenter presenter;

    @BindView(R.id.tvQuestionNum)
    TextView tvQuestionNum;

    @BindView(R.id.tpQuestionIndicator)
    TestProgress tpQuestionIndicator;

    @BindView(R.id.tvQuestion)
    TextView tvQuestion;

    @BindView(R.id.rvVariants)
    RecyclerView rvVariants;

    @BindView(R.id.tvFinished)
    TextView tvFinished;

    @BindView(R.id.rateAndCommentView)
    RateAndCommentView rateAndCommentView;

    LessonsTestAdapter adapter;

    private long lessonId = 0;
    private String lessonTitle = "";
    /**
     * While this is false, Back asks before leaving the test. It is set true on confirm or when
     * results are shown, and reset on every resume unless results are shown.
     */
    private boolean isFinished = false;

    /**
     * Arguments are stored under the extra_ keys that onCreateView reads back.
     */
    public static LessonTestFragment newInstance(long lessonId, String courseTitle, String lessonTitle) {
        LessonTestFragment fragment = new LessonTestFragment();

        Bundle args = new Bundle();
        args.putLong("extra_lesson_id", lessonId);
        args.putString("extra_course_title", courseTitle);
        args.putString("extra_lesson_title", lessonTitle);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter is set before any later lifecycle
        // step uses it.
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lesson_test, container, false);
        // The binding is kept in unbinder, which is held by the base fragment.
        unbinder = ButterKnife.bind(this, view);

        // Without arguments, lessonId stays 0 and lessonTitle stays empty.
        if (getArguments() != null) {
            lessonId = getArguments().getLong("extra_lesson_id");
            lessonTitle = getArguments().getString("extra_lesson_title");
            getArguments().getString("extra_course_title");
        }

        setupViews();

        return view;
    }

    private void setupViews() {
        // Clearing the app bar title here lets showQuestion fill it on the first question.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).getAppBarTitle().setTitle("");
        }

        rateAndCommentView.setTitle(R.string.view_rate_and_comment_leave_feedback_title);
        rateAndCommentView.setRateEnabled(true);
        rateAndCommentView.setVisibility(View.GONE);
        // In these callbacks, the next action leaves the test, while ratings and feedback are
        // passed to the presenter.
        rateAndCommentView.setIntf(new RateAndCommentView.RatingActionListener() {
            @Override
            public void onNextQuestion() {
                // With flags 0, this pops the entries above the LessonsFragment entry and leaves
                // that fragment on top.
                getActivity().getSupportFragmentManager()
                        .popBackStackImmediate(LessonsFragment.class.getName(), 0);
            }

            @Override
            public void onRatingSubmitted(int rating) {
                // A rating alone is logged with empty feedback, then reported to analytics with
                // the current lesson's course id, id and title.
                presenter.logEvent("", rating);
                screenTracker.handleEvent(new AnalyticsEvent(AnalyticsEventType.LessonRatingSubmit,
                        new AnalyticsParam("rating", rating),
                        new AnalyticsParam("courseId", presenter.getCurrentLesson().getCourseId()),
                        new AnalyticsParam("lessonId", presenter.getCurrentLesson().getId()),
                        new AnalyticsParam("lessonName", presenter.getCurrentLesson().getTitle())), getScreenName());
            }

            @Override
            public void onFeedbackSent(String feedback, int rating) {
                presenter.logEvent(feedback, rating);
            }
        });

        // Starts with no variants, so the list stays empty until showQuestion calls setVariants.
        adapter = new LessonsTestAdapter(getContext(), null, null, new LessonsTestAdapter.OnVariantClickListener() {
            @Override
            public void onVariantClick(LessonQuestionAnswerVariant variant) {
                presenter.selectVariant(variant);
            }
        });

        rvVariants.setHasFixedSize(true);
        rvVariants.setLayoutManager(new LinearLayoutManager(getContext()));
        rvVariants.setAdapter(adapter);

        // The view is attached before loading because onStart, which also attaches it, runs after
        // onCreateView.
        presenter.setView(this);
        presenter.loadQuestion(lessonId);
        presenter.previousQuestion();
    }

    private void showCancelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("")
                .setMessage("Вы хотите прервать тестирование?");

        // isFinished is set first so that, if this back press reaches handleBackPressed, it
        // returns false instead of opening the dialog again.
        builder.setPositiveButton("Да", (dialog, which) -> {
            isFinished = true;
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        // Declining or cancelling the dialog leaves the test open, and isFinished stays false.
        builder.setNegativeButton("Нет", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.setCancelable(true);
        builder.create().show();
    }

    @Override
    public void showAnswers(int stepsCount, List<LessonQuestionAnswer> answers) {
        screenTracker.handleEvent(new AnalyticsEvent(AnalyticsEventType.ScreenView), "Rate lesson");
        rvVariants.setVisibility(View.GONE);
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).hideBottomText();
            ((HomeActivity) getActivity()).hideNavigationIcon();
        }
        // Once results are shown, Back no longer asks; onResume keeps this true while the rate
        // view is visible.
        isFinished = true;
        rateAndCommentView.setVisibility(View.VISIBLE);
        // Example: answers that are correct, wrong and correct, with stepsCount 3, produce a count
        // of 2/3.
        int correctNum = 0;
        for (LessonQuestionAnswer answer : answers) {
            if (answer.isCorrect()) correctNum++;
        }
        // Repaints every slot from the final answers.
        tpQuestionIndicator.setProgress(answers);
        tvQuestionNum.setText(String.format(Locale.getDefault(), "Верных ответов: %d/%d", correctNum, stepsCount));
        tvQuestion.setText("");
        tvFinished.setVisibility(View.VISIBLE);
    }

    @Override
    public void showQuestion(int testNom, LessonQuestion question, int i, int stepsCount, List<LessonQuestionAnswer> answers,
                             long courseId, long lessonId, String lessonName) {
        if (getActivity() instanceof HomeActivity) {
            AppBarTitle appBarTitle = ((HomeActivity) getActivity()).getAppBarTitle();
            // Only the first question sets the title and subtitle, since setupViews left the title
            // empty.
            if (TextUtils.isEmpty(appBarTitle.getTitle())) {
                appBarTitle.setTitle(String.format(Locale.getDefault(), "Тест по уроку №%d", testNom));
                appBarTitle.setSubTitle(String.format(Locale.getDefault(), "%s", lessonTitle));
            }
        }
        screenTracker.handleEvent(new AnalyticsEvent(AnalyticsEventType.ExamQuestionShow,
                new AnalyticsParam("step", i),
                new AnalyticsParam("courseId", courseId),
                new AnalyticsParam("lessonId", lessonId),
                new AnalyticsParam("lessonName", lessonName)), getScreenName());
        // i is zero-based, so i of 0 with stepsCount 5 shows 1/5.
        tvQuestionNum.setText(String.format(Locale.getDefault(), "Вопрос: %d/%d", (i + 1), stepsCount));
        tvQuestion.setText(question.getText());
        // Replaces the variants and clears the previous selection, which hides the help row.
        adapter.setVariants(question.getAnswerVariants(), question.getAnswerСomment());
        // The slot count is set once, from the stepsCount of the first question shown.
        if (tpQuestionIndicator.getMaxProgress() == 0) {
            tpQuestionIndicator.setMaxSize(stepsCount);
        }
        // Answered slots are graded, and the slot for this question is filled.
        tpQuestionIndicator.setProgress(answers);
    }

    @Override
    public void showAnswerResult(LessonQuestion question, LessonQuestionAnswer selectedAnswer,
                                 boolean isCorrect, int i, boolean isLast, long course_id, long lesson_id, String lesson_name) {
        // Submission is reported to analytics only for a non-negative step index.
        if (i >= 0) {
            screenTracker.handleEvent(new AnalyticsEvent(AnalyticsEventType.ExamQuestionSubmit,
                    new AnalyticsParam("step", i),
                    new AnalyticsParam("result", String.valueOf(isCorrect)),
                    new AnalyticsParam("courseId", course_id),
                    new AnalyticsParam("lessonId", lesson_id),
                    new AnalyticsParam("lessonName", lesson_name)), getScreenName());
        }

        // Locks the variant list against clicks and appends the help row with the answer comment.
        adapter.showAnswer(selectedAnswer, isCorrect);

        // The bottom button reads finish on the last question and continue otherwise. Its click
        // hides the bottom text and asks the presenter for the next question.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).showBottomButton(
                    isLast ? R.string.f_lesson_test_finish_btn_text : R.string.f_lesson_test_continue_btn_text,
                    view -> {
                        ((HomeActivity) getActivity()).hideBottomText();
                        presenter.nextQuestion();
                    });
        }
    }

    @Override
    public void showRetry() {
        // Switches the rating view to its sent state and stops the rating from being given again.
        rateAndCommentView.hideFeedbackInput();
        rateAndCommentView.showFeedbackSentSuccess();
        rateAndCommentView.setRateEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets on every resume unless results are shown, so Back asks again only mid-test.
        isFinished = rateAndCommentView.getVisibility() == View.VISIBLE;
        // While the test is visible, this sets the app bar height, hides the bottom menu and
        // search, turns off scroll flags and shows only the subtitle.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).setAppBarHeight(getResources().getDimensionPixelSize(R.dimen.app_bar_height));
            ((HomeActivity) getActivity()).hideBottomMenuFrame();
            ((HomeActivity) getActivity()).getAppBarButtons().hideSearchCourses();
            ((HomeActivity) getContext()).setScrollFlagsEnabled(false);
            AppBarTitle appBarTitle = ((HomeActivity) getActivity()).getAppBarTitle();
            appBarTitle.hideAll();
            appBarTitle.showSubTitle();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes what onResume changed on HomeActivity, restoring scrolling, the bottom menu and
        // back navigation for other screens.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getContext()).setScrollFlagsEnabled(true);
            ((HomeActivity) getActivity()).showBottomMenuFrame();
            ((HomeActivity) getActivity()).showBackNavigation();
            ((HomeActivity) getActivity()).hideBottomText();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-attaches the presenter each time the fragment starts, pairing with detachView in
        // onStop.
        presenter.setView(this);
    }

    @Override
    public void onStop() {
        // Detaching before super.onStop keeps presenter callbacks from reaching the fragment while
        // it is stopped.
        presenter.detachView();
        super.onStop();
    }

    @Override
    public String getScreenName() {
        // This name is sent with the fragment's analytics events, except the rate screen view,
        // which uses its own name.
        return "Test";
    }

    @Override
    public boolean handleBackPressed() {
        // Returns true when it opened the confirmation dialog, and false once the test is finished
        // or abandoned.
        if (!isFinished) {
            showCancelDialog();
            return true;
        }
        return false;
    }
}
