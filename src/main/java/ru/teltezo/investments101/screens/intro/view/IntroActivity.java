/*
 * Runs the intro screen: a ViewPager of four intro pages with a circle indicator, a Skip button
 * and a Next button. onCreate injects the navigator, sets the layout, binds the views and then
 * calls setUpScreen, which builds the pages and connects the adapter and indicator. Next moves
 * forward one page, and on the last page it ends the intro the same way Skip does, by opening the
 * welcome screen and finishing.
 */
package ru.teltezo.investments101.screens.intro.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.navigation.Navigator;
import ru.teltezo.investments101.screens.common.BaseActivity;
import ru.teltezo.investments101.screens.intro.util.IntroPage;
import ru.teltezo.investments101.screens.intro.util.IntroPagerAdapter;

public class IntroActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvSkip)
    TextView tvSkip;
    @BindView(R.id.circleIndicator)
    CircleIndicator circleIndicator;
    @BindView(R.id.tvNext)
    TextView tvNext;
    /**
     * Filled by createPages; onNextClicked reads its size to detect the last page.
     */
    private List<IntroPage> pages;

    @Inject
    Navigator router;

    /**
     * Also stores the list in the pages field, so setUpScreen must run before any Next click.
     */
    private List<IntroPage> createPages() {

        pages = new ArrayList<>();
        pages.add(new IntroPage(R.string.f_intro_1_title1, R.string.f_intro_1_title2, R.drawable.intro_1));
        // The second page has no second title; the zero makes IntroFragment hide it.
        pages.add(new IntroPage(R.string.f_intro_2_title1, 0, R.drawable.intro_2));
        pages.add(new IntroPage(R.string.f_intro_3_title1, R.string.f_intro_3_title2, R.drawable.intro_3));
        pages.add(new IntroPage(R.string.f_intro_4_title1, R.string.f_intro_4_title2, R.drawable.intro_4));

        return pages;
    }

    @OnClick(R.id.tvSkip)
    public void onSkipClicked() {
        finishIntro();
    }

    @OnClick(R.id.tvNext)
    public void onNextClicked() {

        // With four pages, items 0 to 2 advance with a smooth scroll, and item 3 (the last) ends
        // the intro.
        if (viewPager.getCurrentItem() < pages.size() - 1) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        } else {
            finishIntro();
        }
    }

    private void finishIntro() {
        // The welcome screen is opened first and this activity is then finished, so Back does not
        // return to the intro.
        router.openWelcome(this);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so router is already set by the time the base
        // class runs.
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        // Views must be bound before setUpScreen, which uses viewPager and circleIndicator.
        ButterKnife.bind(this);
        setUpScreen();
    }

    @Override
    protected void setUpScreen() {
        PagerAdapter adapter = new IntroPagerAdapter(getSupportFragmentManager(), createPages());
        viewPager.setAdapter(adapter);
        // The indicator takes its dot count from the pager's adapter, so the adapter must be set
        // first.
        circleIndicator.setViewPager(viewPager);
        // Lets the indicator redraw its dots when the adapter reports that its data changed.
        adapter.registerDataSetObserver(circleIndicator.getDataSetObserver());
    }

}
