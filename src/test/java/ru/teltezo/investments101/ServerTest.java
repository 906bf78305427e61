package ru.teltezo.investments101;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.interceptor.HeadersInterceptorFactory;
import ru.teltezo.investments101.api.token.TokenResponse;
import ru.teltezo.investments101.di.AppModule;
import ru.teltezo.investments101.di.InvestmentServiceFactory;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.screens.home.view.HomeActivity;
import ru.teltezo.investments101.utils.preferences.PrefsStorage;
import ru.teltezo.investments101.utils.preferences.UserSession;
import stubs.server.BackendServer;

/**
 * Base of the tests that run the app (its real Application and DI, under Robolectric) against the
 * replacement backend, started afresh for every test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest
{
	public static final String PASSWORD = "secret12";

	protected BackendServer server;
	protected Application app;

	static
	{
		// Retrofit hands Callback results to the main thread only on Android, which it knows by this
		// property; the Vimeo client (video/VimeoPresenter) relies on that, as on a device.
		System.setProperty("java.vm.name", "Dalvik");
	}

	@Before
	public void startServer() throws Exception
	{
		// The app keeps its session in statics, which outlive one test's Application.
		resetStatics(UserSession.class);
		resetStatics(PrefsStorage.class);
		// ButterKnife takes no click until a posted re-enable runs; a test's end drops that post.
		Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
		clicks.setAccessible(true);
		clicks.setBoolean(null, true);
		server = new BackendServer().start();
		System.setProperty("investments101.server", server.url());
		app = RuntimeEnvironment.getApplication();
	}

	@After
	public void stopServer() throws Exception
	{
		server.stop();
		// Tests that don't extend this class (UserSessionTest) find no session of ours.
		resetStatics(UserSession.class);
		resetStatics(PrefsStorage.class);
	}

	/** Runs the main looper until the condition holds; the app's requests run on other threads. */
	public static void waitUntil(BooleanSupplier condition)
	{
		for (int i = 0; i < 1000; i++)
		{
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return;
			try
			{
				Thread.sleep(10);
			}
			catch (InterruptedException e)
			{
				throw new AssertionError(e);
			}
		}
		assertTrue("condition not met in 10 s", condition.getAsBoolean());
	}

	/** Waits until a row of the list shows the text, scrolling the list as a user would, and returns that row. */
	public static View row(RecyclerView list, String text)
	{
		View[] found = new View[1];
		int[] next = {0};
		waitUntil(() -> {
			for (int i = 0; i < list.getChildCount(); i++)
			{
				ArrayList<View> hits = new ArrayList<>();
				list.getChildAt(i).findViewsWithText(hits, text, View.FIND_VIEWS_WITH_TEXT);
				if (!hits.isEmpty())
					found[0] = list.getChildAt(i);
			}
			if (found[0] == null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0)
				list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
			return found[0] != null;
		});
		return found[0];
	}

	/**
	 * Starts HomeActivity (sign in first) and waits for the session it loads on start, or the dialog its
	 * failure shows, so that a screen's own later change is not overwritten by it.
	 */
	protected ActivityController<HomeActivity> startHomeActivity()
	{
		User signedIn = UserSession.getUser(app);
		ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
		waitUntil(() -> UserSession.getUser(app) != signedIn || dialogMessage() != null);
		return home;
	}

	/** Starts HomeActivity (sign in first) and taps the drawer item; returns the fragment it shows. */
	@SuppressWarnings("unchecked")
	protected <F extends Fragment> F openFromDrawer(int itemId)
	{
		HomeActivity home = startHomeActivity().get();
		((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
		shadowOf(Looper.getMainLooper()).idle();
		return (F) home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
	}

	/** Registers a user on the server and leaves the device signed in as the app's sign-in does. */
	protected User signIn(String email) throws IOException
	{
		register(email);
		TokenResponse token = new Gson().fromJson(post("/oauth/token", new FormBody.Builder()
			.add("grant_type", "password").add("username", email).add("password", PASSWORD)
			.add("client_id", "c").add("client_secret", "s").build()), TokenResponse.class);
		User user = new Gson().fromJson(new Gson().fromJson(request(new Request.Builder()
			.url(server.url() + "/api/v1/users/profile.json")
			.header("Authorization", "Bearer " + token.getAccessToken()).build()), JsonObject.class)
			.get("data"), User.class);
		UserSession.setAccessToken(app, token);
		UserSession.setUser(app, user);
		UserSession.setFirstLaunch(app, true);
		UserSession.setGreetingScreenFirstLaunch(app, true);
		return user;
	}

	/** The app's Retrofit service, built as its AppComponent builds it. */
	protected Investment101Service service()
	{
		return InvestmentServiceFactory.provideInvestmentService(new AppModule(app),
			HeadersInterceptorFactory.newInstance(app), app);
	}

	/** Registers a user (password PASSWORD) on the server only; the device stays signed out. */
	protected void register(String email) throws IOException
	{
		post("/api/v1/users/registrations.json", new FormBody.Builder().add("full_name", "Анна Смирнова")
			.add("nickname", "Анна Смирнова").add("email", email).add("phone", "79001234567")
			.add("city", "Москва").add("password", PASSWORD).build());
	}

	/** The message of the dialog shown last, or null when none was shown. */
	protected static String dialogMessage()
	{
		Dialog dialog = ShadowDialog.getLatestDialog();
		TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
		return message == null ? null : message.getText().toString();
	}

	protected String post(String path, FormBody body) throws IOException
	{
		return request(new Request.Builder().url(server.url() + path).post(body).build());
	}

	/** A call of the signed-in user to the server, as a test's setup (e.g. a lesson started earlier). */
	protected String api(String method, String path, String json) throws IOException
	{
		return request(new Request.Builder().url(server.url() + path)
			.header("Authorization", "Bearer " + UserSession.getAccessToken(app).getAccessToken())
			.method(method, json == null ? null : RequestBody.create(MediaType.get("application/json"), json)).build());
	}

	private static String request(Request request) throws IOException
	{
		try (Response response = new OkHttpClient().newCall(request).execute())
		{
			return response.body().string();
		}
	}

	private static void resetStatics(Class<?> type) throws IllegalAccessException
	{
		for (Field field : type.getDeclaredFields())
		{
			if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers()))
			{
				field.setAccessible(true);
				field.set(null, field.getType() == boolean.class ? false
					: field.getType() == long.class ? 0L : null);
			}
		}
	}
}
