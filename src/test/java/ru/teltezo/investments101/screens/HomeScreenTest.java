package ru.teltezo.investments101.screens;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import org.junit.Before;
import org.robolectric.android.controller.ActivityController;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.ServerTest;
import ru.teltezo.investments101.models.db.InvestmentsDatabase;
import ru.teltezo.investments101.models.db.entity.InternalVideo;
import ru.teltezo.investments101.screens.home.view.HomeActivity;
import ru.teltezo.investments101.screens.traning.LessonInfo.view.LessonInfoFragment;
import ru.teltezo.investments101.screens.traning.lessons.view.LessonsFragment;

/** Base of the tests of the screens HomeActivity shows: the signed-in home and its fragments. */
public abstract class HomeScreenTest extends ServerTest
{
	public static final String EMAIL = "anna@example.com";

	protected ActivityController<HomeActivity> homeController;
	protected HomeActivity home;

	@Before
	public void signInAsAnna() throws Exception
	{
		signIn(EMAIL);
	}

	/** Opens the home screen, as the app does after sign-in, and waits until it shows the user's courses. */
	protected HomeActivity startHome()
	{
		homeController = startHomeActivity();
		home = homeController.get();
		RecyclerView courses = home.findViewById(R.id.rvCompletedCourses);
		waitUntil(() -> home.findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE || courses.getChildCount() > 1);
		return home;
	}

	/** Answers a lesson's test on the server, as an earlier visit would have: one variant per question, in order. */
	protected void answerTest(long lessonId, long... variantIds) throws IOException
	{
		String attempts = "/api/v1/academy/lessons/" + lessonId + "/exam/attempts";
		JsonObject attempt = JsonParser.parseString(api("POST", attempts + ".json", "{}")).getAsJsonObject().getAsJsonObject("data");
		JsonArray answers = new JsonArray();
		for (int i = 0; i < variantIds.length; i++)
		{
			JsonObject answer = new JsonObject();
			answer.add("question_id", attempt.getAsJsonArray("questions").get(i).getAsJsonObject().get("id"));
			answer.addProperty("variant_id", variantIds[i]);
			answers.add(answer);
		}
		api("PUT", attempts + "/" + attempt.get("id") + "/answers.json", answers.toString());
	}

	/** The fragment HomeActivity shows now. */
	protected Fragment current()
	{
		return home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
	}

	/** Waits until HomeActivity shows a fragment of the type, and returns its view. */
	protected View await(Class<? extends Fragment> type)
	{
		waitUntil(() -> type.isInstance(current()) && current().getView() != null);
		return current().getView();
	}

	/** Shows the fragment in HomeActivity as the app's screens do (BaseActivity.showFragment). */
	protected View show(Fragment fragment)
	{
		home.showFragment(fragment);
		return await(fragment.getClass());
	}

	/** Opens a lesson from its course's lesson list, and waits until the lesson is shown. */
	protected View openLesson(long courseId, String title)
	{
		row(show(LessonsFragment.newInstance(courseId)).findViewById(R.id.rvAllCourses), title).performClick();
		View lesson = await(LessonInfoFragment.class);
		waitUntil(() -> lesson.findViewById(R.id.tvStartTest).getVisibility() == View.VISIBLE);
		return lesson;
	}

	/** Waits until the video of lesson 101, whose saving the test started, is downloaded, and returns its row. */
	protected static InternalVideo awaitSavedVideo(InvestmentsDatabase database)
	{
		InternalVideo[] video = new InternalVideo[1];
		waitUntil(() -> (video[0] = database.internalVideoDao().findByUrl("https://vimeo.com/100000101")) != null
			&& video[0].getProgress() == 100);
		return video[0];
	}
}
