package ru.teltezo.investments101.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.Gson;

import org.junit.Test;

import ru.teltezo.investments101.ServerTest;
import ru.teltezo.investments101.account.AccountRepository;
import ru.teltezo.investments101.account.AccountRepositoryFactory;
import ru.teltezo.investments101.api.token.TokenResponse;
import ru.teltezo.investments101.di.AppModule;
import ru.teltezo.investments101.di.DatabaseFactory;
import ru.teltezo.investments101.di.RepositoryFactory;
import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.utils.preferences.UserSession;

/** Password sign-in and the refresh grant, as the login screen and the session use them. */
public class SignInRepositoryTest extends ServerTest
{
	private static final String EMAIL = "anna@example.com";

	@Test
	public void passwordSignInGivesTokenTheProfileAccepts() throws Exception
	{
		register(EMAIL);
		// LoginPresenter passes (login, password)
		TokenResponse token = new SignInRepository(app, service()).signInPassword(EMAIL, PASSWORD).blockingFirst();
		AccountRepository account = AccountRepositoryFactory.newInstance(app, service());
		account.saveAccessToken(app, token);

		assertEquals(EMAIL, account.getUserProfile().blockingFirst().getData().getEmail());
	}

	@Test
	public void expiredTokenIsRefreshedBeforeTheRequest() throws Exception
	{
		signIn(EMAIL);
		TokenResponse old = UserSession.getAccessToken(app);
		// the server would still take it; only the device's clock says it has expired
		UserSession.setAccessTokenExpiresIn(app, System.currentTimeMillis() - 1000);

		loadSessionWithBalance(5);
		assertNotEquals(old.getRefreshToken(), UserSession.getAccessToken(app).getRefreshToken());
	}

	@Test
	public void rejectedTokenIsRefreshedAndTheRequestRepeated() throws Exception
	{
		signIn(EMAIL);
		// a token the device takes for valid and the server does not know
		UserSession.setAccessToken(app, new Gson().fromJson("{\"access_token\":\"unknown\",\"expires_in\":3600,"
			+ "\"refresh_token\":\"" + UserSession.getAccessToken(app).getRefreshToken() + "\"}", TokenResponse.class));

		loadSessionWithBalance(7);
		assertNotEquals("unknown", UserSession.getAccessToken(app).getAccessToken());
	}

	/** Loads the session through the app's SessionPresenter; the stored user shows the server's balance. */
	private void loadSessionWithBalance(double balance)
	{
		server.credit(EMAIL, balance);
		AppModule module = new AppModule(app);
		SessionPresenter session = RepositoryFactory.provideRepository(module, app,
			DatabaseFactory.provideDatabase(module, app), AccountRepositoryFactory.newInstance(app, service()));
		session.loadSession(null);
		waitUntil(() -> UserSession.getUser(app).getBalance() == balance);
	}
}
