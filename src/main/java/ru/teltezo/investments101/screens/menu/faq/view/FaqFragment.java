/*
 * Displays the FAQ screen, a list of expandable questions supplied by an injected
 * FaqPresenterImpl. The view and adapter are built in onCreateView, and the presenter is attached
 * and asked to load in onStart, then detached in onStop. While loading, the content layout is
 * hidden and is shown again when progress ends. While resumed inside HomeActivity, the screen
 * hides course search and the bottom menu and sets its own title, and onPause restores the search
 * button and the menu. Opening a question sends an analytics event tagged with this screen's name.
 */
package ru.teltezo.investments101.screens.menu.faq.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import lib.analytics.core.tracking.model.events.AnalyticsEvent;
import lib.analytics.core.tracking.model.events.AnalyticsEventType;
import lib.analytics.core.tracking.model.events.AnalyticsParam;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.presentation.menu.faq.presenter.FaqPresenterImpl;
import ru.teltezo.investments101.presentation.menu.faq.contract.FaqScreenView;
import ru.teltezo.investments101.models.menu.faq.FaqQuestionAnswer;
import ru.teltezo.investments101.screens.common.BaseFragment;
import ru.teltezo.investments101.screens.home.view.HomeActivity;
import ru.teltezo.investments101.screens.menu.faq.utils.FaqQuestionAdapter;
import ru.teltezo.investments101.views.appbartitle.AppBarTitle;

public class FaqFragment extends BaseFragment implements FaqScreenView {

  public static Fragment newInstance() {
    return new FaqFragment();
  }

  @BindView(R.id.rvAnswers)
  RecyclerView rvAnswers;
  @BindView(R.id.btnAllQuestions)
  Button btnAllQuestions;
  @BindView(R.id.llContent)
  LinearLayout llContent;

  @Inject
  FaqPresenterImpl presenter;

  private FaqQuestionAdapter questionAdapter;

  private void setupAdapter() {
    // The adapter calls this only when a question is being opened, so each event records one
    // question the user opened.
    questionAdapter = new FaqQuestionAdapter(getContext(), null,
        (String question) -> {
          screenTracker.handleEvent(new AnalyticsEvent(
              AnalyticsEventType.FaqItemShow,
              new AnalyticsParam("question", question)
          ), getScreenName());
        });

    rvAnswers.setHasFixedSize(true);
    rvAnswers.setLayoutManager(new LinearLayoutManager(getContext()));
    rvAnswers.setAdapter(questionAdapter);
    rvAnswers.setNestedScrollingEnabled(false);
  }

  @OnClick(R.id.btnAllQuestions)
  public void onAllQuestionsClicked() {
    presenter.reloadFaq();
  }

  @Override
  public void showProgress() {
    llContent.setVisibility(View.GONE);
    super.showProgress();
  }

  @Override
  public void showQuestions(List<FaqQuestionAnswer> items, boolean needGrouping) {
    // setItems also closes any open answer, so every delivered list starts fully collapsed.
    questionAdapter.setItems(items);
  }

  @Override
  public void hideProgress() {
    super.hideProgress();
    llContent.setVisibility(View.VISIBLE);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection comes first so that presenter is already set when super.onCreate runs.
    Investments101App.getAppComponent().inject(this);
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_faq, container, false);
    // Binding has to come before setupAdapter, which uses rvAnswers.
    unbinder = ButterKnife.bind(this, view);
    setupAdapter();
    return view;
  }

  @Override
  public void onPause() {
    super.onPause();
    // Undoes the app bar and bottom menu changes from onResume; the type check skips this under
    // any other host activity.
    if (getActivity() instanceof  HomeActivity) {
      ((HomeActivity) getActivity()).getAppBarButtons().showSearchCourses();
      ((HomeActivity) getActivity()).showBottomMenuFrame();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (getActivity() instanceof HomeActivity) {
      ((HomeActivity) getActivity()).resetAppBarHeight();
      ((HomeActivity) getActivity()).getAppBarButtons().hideSearchCourses();
      ((HomeActivity) getActivity()).hideBottomMenuFrame();
      AppBarTitle title = ((HomeActivity) getActivity()).getAppBarTitle();
      title.hideAll();
      title.setTitle(R.string.f_faq_title);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // setView must come before loadFaq so that the presenter has a view to deliver results to.
    presenter.setView(this);
    presenter.loadFaq();
  }

  @Override
  public void onStop() {
    // Detaching before super.onStop mirrors the attach in onStart, so no results reach a stopped
    // fragment.
    presenter.detachView();
    super.onStop();
  }

  @Override
  public String getScreenName() {
    // Passed with each question analytics event from the adapter callback.
    return "FAQ";
  }
}
