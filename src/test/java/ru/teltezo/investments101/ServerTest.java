package ru.teltezo.investments101;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.teltezo.investments101.api.token.TokenResponse;
import ru.teltezo.investments101.models.registration.User;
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

	@Before
	public void startServer() throws Exception
	{
		// The app keeps its session in statics, which outlive one test's Application.
		resetStatics(UserSession.class);
		resetStatics(PrefsStorage.class);
		server = new BackendServer().start();
		System.setProperty("investments101.server", server.url());
		app = RuntimeEnvironment.getApplication();
	}

	@After
	public void stopServer()
	{
		server.stop();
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

	/** Registers a user on the server and leaves the device signed in as the app's sign-in does. */
	protected User signIn(String email) throws IOException
	{
		post("/api/v1/users/registrations.json", new FormBody.Builder().add("full_name", "Анна Смирнова")
			.add("nickname", "Анна Смирнова").add("email", email).add("phone", "79001234567")
			.add("city", "Москва").add("password", PASSWORD).build());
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

	protected String post(String path, FormBody body) throws IOException
	{
		return request(new Request.Builder().url(server.url() + path).post(body).build());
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
