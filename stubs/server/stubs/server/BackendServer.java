/*
 * Stand-in for the app's backend (api/Investment101Service, base URL in di/AppModule) and for the
 * Vimeo API video look-up of vimeo-networking's VimeoClient (GET /videos/{id}, video/VimeoPresenter),
 * neither of which can be reached here. Every answer comes from in-memory state that earlier calls
 * stored, starting from the catalogue in stubs/server/seed.json. Point the app at it with
 * -Dinvestments101.server=<url()>.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

	/** Start alone: argument = port (default 8080, 0 = a free one). */
	public static void main(String[] args) throws IOException {
		BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
		System.out.println("Backend stand-in on " + server.url() + "  (app: -Dinvestments101.server=" + server.url() + ")");
	}

	static final String SEED = "stubs/server/seed.json";
	static final List<String> PROVIDERS = Arrays.asList("facebook", "google_id", "odnoklassniki", "twitter", "vkontakte", "mailru");
	static final List<String> USER_KEYS = Arrays.asList("id", "full_name", "nickname", "email", "unconfirmed_email", "phone", "city", "birth_date", "balance", "avatar");

	private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
	private final HttpServer http;
	private final ExecutorService executor = Executors.newCachedThreadPool();
	private final JsonObject seed;
	private final Map<Long, JsonObject> courses = new LinkedHashMap<>();
	private final Map<Long, JsonObject> lessons = new LinkedHashMap<>();
	private final Map<Long, JsonObject> courseOfLesson = new HashMap<>();

	// state written by the calls (records are JSON objects, so a snapshot is a deep copy)
	private long seq = 1000;
	private long tokenLifetime = 3600;
	private final Map<Long, JsonObject> users = new LinkedHashMap<>();
	private final Map<String, Long> identities = new HashMap<>();
	private final Map<String, long[]> accessTokens = new HashMap<>();
	private final Map<String, Long> refreshTokens = new HashMap<>();
	private final Map<String, JsonObject> progress = new LinkedHashMap<>();
	private final Map<Long, JsonObject> attempts = new LinkedHashMap<>();
	private final Map<String, JsonObject> ratings = new LinkedHashMap<>();
	private final List<JsonObject> purchases = new ArrayList<>();
	private final List<JsonObject> transactions = new ArrayList<>();
	private final Map<String, Integer> promoCodes = new LinkedHashMap<>();
	private final List<String> redeemed = new ArrayList<>();
	private final List<JsonObject> mails = new ArrayList<>();
	private final List<JsonObject> tickets = new ArrayList<>();
	private final List<JsonObject> invites = new ArrayList<>();
	private final Map<Long, JsonObject> openAccountSessions = new LinkedHashMap<>();
	private final Map<String, byte[]> files = new HashMap<>();

	public BackendServer() throws IOException {
		this(0);
	}

	public BackendServer(int port) throws IOException {
		this(port, Paths.get(SEED));
	}

	public BackendServer(int port, Path seedFile) throws IOException {
		seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
		for (JsonElement e : seed.getAsJsonArray("lessons")) {
			lessons.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
		}
		for (JsonElement e : seed.getAsJsonArray("courses")) {
			JsonObject course = e.getAsJsonObject();
			courses.put(course.get("id").getAsLong(), course);
			for (JsonElement id : course.getAsJsonArray("lessons")) {
				courseOfLesson.put(id.getAsLong(), course);
			}
		}
		for (Map.Entry<String, JsonElement> video : seed.getAsJsonObject("videos").entrySet()) {
			for (JsonElement f : video.getValue().getAsJsonObject().getAsJsonArray("files")) {
				byte[] bytes = new byte[f.getAsJsonObject().get("size").getAsInt()];
				for (int i = 0; i < bytes.length; i++) {
					// The /files download links serve these bytes, built from the index and the
					// video id's hash code, while the Vimeo API's download links serve the
					// uploaded video file itself; only the byte count, the size taken from
					// seed.json, agrees with the listed size.
					bytes[i] = (byte) (i * 31 + video.getKey().hashCode());
				}
				files.put(f.getAsJsonObject().get("name").getAsString(), bytes);
			}
		}
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", this::handle);
		http.setExecutor(executor);
	}

	public BackendServer start() {
		http.start();
		return this;
	}

	public void stop() {
		http.stop(0);
		executor.shutdownNow();
	}

	public int port() {
		return http.getAddress().getPort();
	}

	/** Base URL for the app's investments101.server property, e.g. http://127.0.0.1:41234 */
	public String url() {
		return "http://127.0.0.1:" + port();
	}

	// ---- Java API for tests (no HTTP route reaches these) ----

	public synchronized void addPromoCode(String code, int amount) {
		promoCodes.put(code, amount);
	}

	public synchronized void credit(String email, double amount) {
		credit(userByEmail(email, true), amount, "bonus", "Начисление");
	}

	public synchronized double balance(String email) {
		return userByEmail(email, true).get("balance").getAsDouble();
	}

	/** Lifetime in seconds of the access tokens issued from now on. */
	public synchronized void setTokenLifetime(long seconds) {
		tokenLifetime = seconds;
	}

	/** The lowest app version the config asks for (android.min_version). */
	public synchronized void setMinVersion(String version) {
		seed.getAsJsonObject("config").getAsJsonObject("android").addProperty("min_version", version);
	}

	/** Copy of the whole state: users (with push_tokens, cancellation), progress, attempts, ratings, purchases, transactions, mails, tickets, invites, open_account_sessions, promo_codes. */
	public synchronized JsonObject state() {
		JsonObject s = new JsonObject();
		s.add("users", array(users.values()));
		s.add("progress", array(progress.values()));
		s.add("attempts", array(attempts.values()));
		s.add("ratings", array(ratings.values()));
		s.add("purchases", array(purchases));
		s.add("transactions", array(transactions));
		s.add("mails", array(mails));
		s.add("tickets", array(tickets));
		s.add("invites", array(invites));
		s.add("open_account_sessions", array(openAccountSessions.values()));
		s.add("promo_codes", gson.toJsonTree(promoCodes));
		return s.deepCopy();
	}

	// ---- HTTP ----

	static class ApiError extends RuntimeException {
		final int status;
		final String code;
		final JsonArray details = new JsonArray();

		ApiError(int status, String code, String message) {
			super(message);
			this.status = status;
			this.code = code;
		}

		ApiError detail(String field, String message) {
			details.add(obj("field", field, "message", message));
			return this;
		}

		void raiseIfAny() {
			if (details.size() > 0) {
				throw this;
			}
		}
	}

	static ApiError invalid() {
		return new ApiError(422, "validation_error", "Проверьте введённые данные");
	}

	static ApiError notFound() {
		return new ApiError(404, "not_found", "Не найдено");
	}

	static class Reply {
		int status = 200;
		String type = "application/json; charset=utf-8";
		byte[] body;
	}

	class Req {
		String method;
		String path;
		Map<String, List<String>> query = new HashMap<>();
		HttpExchange ex;
		byte[] body;

		String text() {
			return new String(body, StandardCharsets.UTF_8);
		}

		Map<String, String> form() {
			Map<String, String> form = new HashMap<>();
			for (Map.Entry<String, List<String>> e : decode(text()).entrySet()) {
				form.put(e.getKey(), e.getValue().get(0));
			}
			return form;
		}

		JsonElement json() {
			JsonElement json = JsonParser.parseString(text());
			if (json.isJsonNull()) {
				throw new ApiError(400, "bad_request", "Пустое тело запроса");
			}
			return json;
		}

		JsonObject jsonObject() {
			return json().getAsJsonObject();
		}

		/** The bearer's user; a missing, unknown or expired access token is a 401. */
		JsonObject user() {
			String auth = ex.getRequestHeaders().getFirst("Authorization");
			long[] token = auth != null && auth.startsWith("Bearer ") ? accessTokens.get(auth.substring(7).trim()) : null;
			if (token == null || token[1] <= System.currentTimeMillis() || !users.containsKey(token[0])) {
				throw new ApiError(401, "invalid_token", "Токен доступа недействителен");
			}
			return users.get(token[0]);
		}
	}

	private void handle(HttpExchange ex) throws IOException {
		Reply reply;
		try {
			Req q = new Req();
			q.ex = ex;
			q.method = ex.getRequestMethod().equals("PATCH") ? "PUT" : ex.getRequestMethod();
			q.path = ex.getRequestURI().getPath();
			q.query = decode(ex.getRequestURI().getRawQuery());
			q.body = ex.getRequestBody().readAllBytes();
			synchronized (this) {
				reply = route(q);
			}
		} catch (ApiError e) {
			reply = json(e.status, obj("error", obj("code", e.code, "message", e.getMessage(), "details", e.details)));
		} catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
			reply = json(400, obj("error", obj("code", "bad_request", "message", "Неверный запрос: " + e.getMessage(), "details", new JsonArray())));
		} catch (RuntimeException e) {
			reply = json(500, obj("error", obj("code", "internal_error", "message", String.valueOf(e), "details", new JsonArray())));
		}
		ex.getResponseHeaders().set("Content-Type", reply.type);
		ex.getResponseHeaders().set("Cache-Control", "no-store");
		ex.sendResponseHeaders(reply.status, reply.body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(reply.body);
		}
	}

	private Reply json(int status, JsonElement body) {
		Reply r = new Reply();
		r.status = status;
		r.body = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
		return r;
	}

	private Reply ok(JsonElement data) {
		return json(200, obj("data", data, "meta", new JsonObject()));
	}

	private Reply route(Req q) {
		switch (q.method + " " + q.path) {
			case "POST /oauth/token":
				return json(200, token(q.form()));
			case "GET /api/v1/config.json":
				return ok(seed.get("config"));
			case "GET /api/v1/geo/lookup.json":
				return ok(obj("city", lookupCity(q)));
			case "GET /api/v1/geo/cities.json":
				return ok(seed.get("cities"));
			case "POST /api/v1/users/registrations.json":
				return ok(userJson(register(q.form())));
			case "POST /api/v1/users/finish_registrations.json":
				return ok(userJson(finishRegistration(q.user(), q.form())));
			case "GET /api/v1/users/profile.json":
				return ok(userJson(q.user()));
			case "PUT /api/v1/users/profile.json":
				return ok(userJson(updateProfile(q.user(), q.jsonObject())));
			case "PUT /api/v1/users/email.json":
				return ok(userJson(changeEmail(q.user(), str(q.jsonObject(), "email"))));
			case "POST /api/v1/users/email/reconfirmation_instructions.json": {
				JsonObject u = q.user();
				String to = str(u, "unconfirmed_email") != null ? str(u, "unconfirmed_email") : str(u, "email");
				mails.add(obj("kind", "confirmation", "to", to, "user_id", u.get("id"), "created_at", now()));
				return ok(userJson(u));
			}
			case "PUT /api/v1/users/avatar.json":
				return ok(userJson(uploadAvatar(q)));
			case "DELETE /api/v1/users/avatar.json":
				q.user().add("avatar", new JsonObject());
				return ok(new JsonObject());
			case "POST /api/v1/users/passwords.json": {
				String email = str(q.jsonObject(), "email");
				JsonObject u = userByEmail(email, false);
				if (u == null) {
					invalid().detail("email", "Пользователь с таким e-mail не найден").raiseIfAny();
				}
				mails.add(obj("kind", "password_reset", "to", str(u, "email"), "user_id", u.get("id"), "created_at", now()));
				return ok(new JsonObject());
			}
			case "PUT /api/v1/users/passwords.json":
				changePassword(q.user(), q.jsonObject());
				return ok(new JsonObject());
			case "POST /api/v1/users/cancellation.json": {
				JsonObject u = q.user();
				Map<String, String> f = q.form();
				u.add("cancellation", obj("reason", f.get("reason"), "reason_comment", f.get("reason_comment"), "created_at", now()));
				mails.add(obj("kind", "cancellation", "to", str(u, "email"), "user_id", u.get("id"), "created_at", now()));
				return ok(new JsonObject());
			}
			case "GET /api/v1/billing/balance.json": {
				JsonObject u = q.user();
				return ok(obj("id", u.get("id"), "balance", u.get("balance")));
			}
			case "GET /api/v1/academy/packages.json": {
				JsonArray list = new JsonArray();
				for (JsonElement p : seed.getAsJsonArray("packages")) {
					JsonObject pkg = p.getAsJsonObject().deepCopy();
					JsonArray cs = new JsonArray();
					for (JsonElement id : pkg.getAsJsonArray("courses")) {
						cs.add(courseJson(courses.get(id.getAsLong())));
					}
					pkg.add("courses", cs);
					list.add(pkg);
				}
				return ok(list);
			}
			case "GET /api/v1/academy/status.json":
				return status(q.user());
			case "GET /api/v1/academy/search/filter_options.json":
				return ok(seed.get("filter_options"));
			case "GET /api/v1/academy/search/filter.json": {
				String experience = q.query.containsKey("experience") ? q.query.get("experience").get(0) : null;
				List<String> topics = q.query.getOrDefault("topics[]", new ArrayList<>());
				JsonArray list = new JsonArray();
				for (JsonObject c : courses.values()) {
					boolean topicOk = topics.isEmpty();
					for (JsonElement t : c.getAsJsonArray("topics")) {
						topicOk |= topics.contains(t.getAsString());
					}
					if ((experience == null || experience.equals(str(c, "experience"))) && topicOk) {
						list.add(courseJson(c));
					}
				}
				return ok(list);
			}
			case "GET /api/v1/billing/purchases.json":
				return ok(mine(purchases, q.user()));
			case "POST /api/v1/billing/purchases.json":
				return ok(withoutUser(buy(q.user(), q.jsonObject())));
			case "GET /api/v1/billing/transactions.json": {
				JsonArray list = mine(transactions, q.user());
				JsonArray newestFirst = new JsonArray();
				for (int i = list.size() - 1; i >= 0; i--) {
					newestFirst.add(list.get(i));
				}
				return ok(newestFirst);
			}
			case "POST /api/v1/billing/redeem.json":
				return ok(obj("amount", redeem(q.user(), str(q.jsonObject(), "code"))));
			case "POST /api/v1/bcs/open_account_online/sessions.json": {
				JsonObject u = q.user();
				String kind = str(q.jsonObject(), "kind");
				if (!"esia".equals(kind) && !"smev".equals(kind)) {
					invalid().detail("kind", "Неизвестный способ открытия счёта").raiseIfAny();
				}
				long id = ++seq;
				JsonObject session = obj("id", id, "user_id", u.get("id"), "kind", kind, "url", url() + "/bcs/" + kind + "/" + id, "created_at", now());
				openAccountSessions.put(id, session);
				return ok(obj("url", session.get("url")));
			}
			case "PUT /api/v1/firebase/fcm_token.json": {
				JsonObject u = q.user();
				String token = str(q.jsonObject(), "push_token");
				if (token == null || token.trim().isEmpty()) {
					invalid().detail("push_token", "Токен не может быть пустым").raiseIfAny();
				}
				if (!u.getAsJsonArray("push_tokens").contains(new JsonPrimitive(token))) {
					u.getAsJsonArray("push_tokens").add(token);
				}
				return ok(new JsonObject());
			}
			case "POST /api/v1/referrals/invites.json": {
				JsonObject u = q.user();
				JsonObject body = q.jsonObject();
				ApiError e = invalid();
				if (blank(str(body, "name"))) {
					e.detail("name", "Имя не может быть пустым");
				}
				if (!validEmail(str(body, "email"))) {
					e.detail("email", "E-mail имеет неверный формат");
				}
				e.raiseIfAny();
				invites.add(obj("id", ++seq, "user_id", u.get("id"), "name", str(body, "name"), "email", str(body, "email"), "created_at", now()));
				return ok(new JsonObject());
			}
			case "POST /api/v1/support/tickets.json": {
				JsonObject u = q.user();
				JsonObject body = q.jsonObject();
				ApiError e = invalid();
				if (blank(str(body, "subject"))) {
					e.detail("subject", "Тема не может быть пустой");
				}
				if (blank(str(body, "content"))) {
					e.detail("content", "Сообщение не может быть пустым");
				}
				e.raiseIfAny();
				String email = blank(str(body, "email")) ? str(u, "email") : str(body, "email");
				tickets.add(obj("id", ++seq, "user_id", u.get("id"), "subject", str(body, "subject"), "content", str(body, "content"), "email", email, "created_at", now()));
				return ok(new JsonObject());
			}
			case "GET /api/v1/support/faq_entries.json":
				return ok(seed.get("faq"));
			default:
				return routeWithIds(q);
		}
	}

	private Reply routeWithIds(Req q) {
		Matcher m;
		if ((m = match(q, "GET", "/api/v1/academy/courses/(\\d+)\\.json")) != null) {
			JsonObject course = courses.get(Long.parseLong(m.group(1)));
			if (course == null) {
				throw notFound();
			}
			return ok(courseJson(course));
		}
		if ((m = match(q, "POST", "/api/v1/academy/lessons/(\\d+)/start\\.json")) != null) {
			JsonObject u = q.user();
			long lessonId = openLesson(u, m.group(1));
			return ok(statusJson(progress(u, lessonId)));
		}
		if ((m = match(q, "GET", "/api/v1/academy/lessons/(\\d+)/exam/attempts\\.json")) != null) {
			JsonObject u = q.user();
			long lessonId = openLesson(u, m.group(1));
			JsonArray list = new JsonArray();
			for (JsonObject a : attempts.values()) {
				if (a.get("user_id").equals(u.get("id")) && a.get("lesson_id").getAsLong() == lessonId) {
					list.add(attemptJson(a));
				}
			}
			return ok(list);
		}
		if ((m = match(q, "POST", "/api/v1/academy/lessons/(\\d+)/exam/attempts\\.json")) != null) {
			JsonObject u = q.user();
			long lessonId = openLesson(u, m.group(1));
			progress(u, lessonId);
			if (attemptsLeft(u, lessonId) <= 0) {
				invalid().detail("attempts", "Попытки закончились").raiseIfAny();
			}
			long id = ++seq;
			JsonObject a = obj("id", id, "user_id", u.get("id"), "lesson_id", lessonId, "attempt_number", attemptsMade(u, lessonId) + 1,
					"created_at", now(), "score", 0, "correct_answers_percent", 0, "answers", new JsonObject());
			attempts.put(id, a);
			return ok(attemptJson(a));
		}
		if ((m = match(q, "GET", "/api/v1/academy/lessons/(\\d+)/exam/attempts/(\\d+)\\.json")) != null) {
			JsonObject u = q.user();
			return ok(attemptJson(attempt(u, openLesson(u, m.group(1)), m.group(2))));
		}
		if ((m = match(q, "PUT", "/api/v1/academy/lessons/(\\d+)/exam/attempts/(\\d+)/answers\\.json")) != null) {
			JsonObject u = q.user();
			long lessonId = openLesson(u, m.group(1));
			return ok(attemptJson(answer(u, lessonId, attempt(u, lessonId, m.group(2)), q.json().getAsJsonArray())));
		}
		if ((m = match(q, "GET", "/api/v1/academy/lessons/(\\d+)/rating\\.json")) != null) {
			JsonObject u = q.user();
			JsonObject rating = ratings.get(u.get("id") + ":" + lesson(m.group(1)).get("id"));
			return ok(rating == null ? new JsonObject() : obj("score", rating.get("score"), "comment", rating.get("comment")));
		}
		if ((m = match(q, "PUT", "/api/v1/academy/lessons/(\\d+)/rating\\.json")) != null) {
			JsonObject u = q.user();
			JsonObject lesson = lesson(m.group(1));
			JsonObject body = q.jsonObject();
			JsonElement score = body.get("score");
			if (score == null || !score.isJsonPrimitive() || !score.getAsJsonPrimitive().isNumber() || score.getAsInt() < 1 || score.getAsInt() > 5) {
				invalid().detail("score", "Оценка должна быть от 1 до 5").raiseIfAny();
			}
			JsonObject rating = obj("user_id", u.get("id"), "lesson_id", lesson.get("id"), "score", score.getAsInt(), "comment", str(body, "comment"), "updated_at", now());
			ratings.put(u.get("id") + ":" + lesson.get("id"), rating);
			return ok(obj("score", rating.get("score"), "comment", rating.get("comment")));
		}
		if ((m = match(q, "GET", "/videos/(\\d+)")) != null) {
			return vimeoVideo(q, m.group(1));
		}
		if ((m = match(q, "GET", "/files/([^/]+)")) != null && files.containsKey(m.group(1))) {
			Reply r = new Reply();
			r.type = m.group(1).endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
			r.body = files.get(m.group(1));
			return r;
		}
		if ((m = match(q, "GET", "/bcs/(\\w+)/(\\d+)")) != null && openAccountSessions.containsKey(Long.parseLong(m.group(2)))) {
			Reply r = new Reply();
			r.type = "text/html; charset=utf-8";
			r.body = ("<html><body><h1>Открытие счёта (" + m.group(1) + ")</h1><p>Сессия " + m.group(2) + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
			return r;
		}
		throw notFound();
	}

	private static Matcher match(Req q, String method, String regex) {
		Matcher m = Pattern.compile(regex).matcher(q.path);
		return q.method.equals(method) && m.matches() ? m : null;
	}

	// ---- users and tokens ----

	private JsonObject token(Map<String, String> f) {
		JsonObject user;
		String grant = String.valueOf(f.get("grant_type"));
		if (grant.equals("password")) {
			user = userByEmail(f.get("username"), false);
			if (user == null || !str(user, "password").equals(f.get("password"))) {
				throw new ApiError(401, "invalid_grant", "Неверный e-mail или пароль");
			}
		} else if (grant.equals("assertion")) {
			String provider = f.get("provider");
			if (!PROVIDERS.contains(provider) || blank(f.get("assertion"))) {
				throw new ApiError(401, "invalid_grant", "Вход через эту сеть не удался");
			}
			String key = provider + ":" + (provider.equals("mailru") && !blank(f.get("x_mailru_vid")) ? f.get("x_mailru_vid") : f.get("assertion"));
			user = identities.containsKey(key) ? users.get(identities.get(key)) : null;
			if (user == null) {
				String email = f.get("email");
				user = newUser(null, null, validEmail(email) && userByEmail(email, false) == null ? email : null, null, null, null);
				identities.put(key, user.get("id").getAsLong());
			}
		} else if (grant.equals("refresh_token")) {
			Long id = refreshTokens.get(f.get("refresh_token"));
			user = id == null ? null : users.get(id);
			if (user == null) {
				throw new ApiError(401, "invalid_grant", "Токен обновления недействителен");
			}
		} else {
			throw new ApiError(400, "unsupported_grant_type", "Неподдерживаемый grant_type");
		}
		String access = UUID.randomUUID().toString().replace("-", "");
		String refresh = UUID.randomUUID().toString().replace("-", "");
		accessTokens.put(access, new long[] {user.get("id").getAsLong(), System.currentTimeMillis() + tokenLifetime * 1000});
		refreshTokens.put(refresh, user.get("id").getAsLong());
		return obj("access_token", access, "expires_in", tokenLifetime, "refresh_token", refresh);
	}

	private JsonObject newUser(String fullName, String nickname, String email, String phone, String city, String password) {
		long id = ++seq;
		JsonObject u = obj("id", id, "full_name", fullName, "nickname", nickname, "email", email, "phone", phone, "city", city,
				"password", password, "balance", 0.0, "avatar", new JsonObject(), "push_tokens", new JsonArray(), "created_at", now());
		users.put(id, u);
		return u;
	}

	private JsonObject userJson(JsonObject u) {
		JsonObject o = new JsonObject();
		for (String key : USER_KEYS) {
			if (u.has(key)) {
				o.add(key, u.get(key));
			}
		}
		return o;
	}

	private JsonObject userByEmail(String email, boolean required) {
		for (JsonObject u : users.values()) {
			if (email != null && email.trim().equalsIgnoreCase(str(u, "email"))) {
				return u;
			}
		}
		if (required) {
			throw new IllegalArgumentException("no user " + email);
		}
		return null;
	}

	private void checkEmail(ApiError e, String email, JsonObject self) {
		if (!validEmail(email)) {
			e.detail("email", "E-mail имеет неверный формат");
		} else {
			JsonObject other = userByEmail(email, false);
			if (other != null && other != self) {
				e.detail("email", "E-mail уже занят");
			}
		}
	}

	private JsonObject register(Map<String, String> f) {
		ApiError e = invalid();
		if (blank(f.get("full_name"))) {
			e.detail("full_name", "Имя не может быть пустым");
		}
		checkEmail(e, f.get("email"), null);
		if (f.get("password") == null || f.get("password").length() < 6) {
			e.detail("password", "Пароль должен быть не короче 6 символов");
		}
		e.raiseIfAny();
		return newUser(f.get("full_name"), f.get("nickname"), f.get("email").trim(), f.get("phone"), f.get("city"), f.get("password"));
	}

	private JsonObject finishRegistration(JsonObject u, Map<String, String> f) {
		ApiError e = invalid();
		if (blank(f.get("full_name"))) {
			e.detail("full_name", "Имя не может быть пустым");
		}
		checkEmail(e, f.get("email"), u);
		if (blank(f.get("phone"))) {
			e.detail("phone", "Телефон не может быть пустым");
		}
		e.raiseIfAny();
		u.addProperty("full_name", f.get("full_name"));
		u.addProperty("email", f.get("email").trim());
		u.addProperty("phone", f.get("phone"));
		if (f.containsKey("city")) {
			u.addProperty("city", f.get("city"));
		}
		return u;
	}

	private JsonObject updateProfile(JsonObject u, JsonObject body) {
		for (String key : Arrays.asList("full_name", "nickname", "phone")) {
			if (body.has(key)) {
				u.add(key, body.get(key));
			}
		}
		String birth = str(body, "birth_date");
		if (birth != null) {
			u.addProperty("birth_date", birth.length() > 10 ? birth.substring(0, 10) : birth);
		}
		return body.has("email") ? changeEmail(u, str(body, "email")) : u;
	}

	/**
	 * A new address waits as unconfirmed_email; the current one stays until it is confirmed. The current
	 * address, which the app sends with every profile save, changes nothing: a pending change stays.
	 */
	private JsonObject changeEmail(JsonObject u, String email) {
		if (email != null && email.trim().equalsIgnoreCase(str(u, "email"))) {
			return u;
		}
		ApiError e = invalid();
		checkEmail(e, email, u);
		e.raiseIfAny();
		u.addProperty("unconfirmed_email", email.trim());
		mails.add(obj("kind", "confirmation", "to", email.trim(), "user_id", u.get("id"), "created_at", now()));
		return u;
	}

	/** The city of the caller's address, from seed.json's "lookup_cities"; empty for an address it doesn't know. */
	private String lookupCity(Req q) {
		JsonElement city = seed.getAsJsonObject("lookup_cities").get(q.ex.getRemoteAddress().getAddress().getHostAddress());
		return city != null ? city.getAsString() : "";
	}

	private void changePassword(JsonObject u, JsonObject body) {
		ApiError e = invalid();
		if (!String.valueOf(str(u, "password")).equals(str(body, "current_password"))) {
			e.detail("current_password", "Текущий пароль указан неверно");
		}
		if (str(body, "password") == null || str(body, "password").length() < 6) {
			e.detail("password", "Пароль должен быть не короче 6 символов");
		}
		e.raiseIfAny();
		u.addProperty("password", str(body, "password"));
	}

	private JsonObject uploadAvatar(Req q) {
		JsonObject u = q.user();
		String type = String.valueOf(q.ex.getRequestHeaders().getFirst("Content-Type"));
		int b = type.indexOf("boundary=");
		byte[] image = null;
		if (b >= 0) {
			String boundary = type.substring(b + 9).replace("\"", "").split(";")[0];
			// ISO-8859-1 keeps every byte as one char, so the part's bytes come back unchanged
			for (String part : new String(q.body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
				int head = part.indexOf("\r\n\r\n");
				if (head >= 0 && part.substring(0, head).contains("name=\"avatar\"")) {
					String data = part.substring(head + 4);
					image = (data.endsWith("\r\n") ? data.substring(0, data.length() - 2) : data).getBytes(StandardCharsets.ISO_8859_1);
				}
			}
		}
		if (image == null || image.length == 0) {
			invalid().detail("avatar", "Файл изображения не получен").raiseIfAny();
		}
		String name = "avatar-" + u.get("id") + "-" + (++seq) + ".jpg";
		files.put(name, image);
		u.add("avatar", obj("default", url() + "/files/" + name, "thumb", url() + "/files/" + name));
		return u;
	}

	// ---- academy ----

	private JsonObject lesson(String id) {
		JsonObject lesson = lessons.get(Long.parseLong(id));
		if (lesson == null) {
			throw notFound();
		}
		return lesson;
	}

	private JsonObject lessonJson(JsonObject lesson) {
		JsonObject o = lesson.deepCopy();
		o.remove("questions");
		o.remove("max_attempts");
		return o;
	}

	private JsonObject courseJson(JsonObject course) {
		JsonObject o = course.deepCopy();
		JsonArray list = new JsonArray();
		for (JsonElement id : course.getAsJsonArray("lessons")) {
			list.add(lessonJson(lessons.get(id.getAsLong())));
		}
		o.add("lessons", list);
		o.addProperty("lessons_count", list.size());
		return o;
	}

	private boolean owns(JsonObject u, long courseId) {
		for (JsonObject p : purchases) {
			if (p.get("user_id").equals(u.get("id")) && p.getAsJsonObject("entity").get("id").getAsLong() == courseId) {
				return true;
			}
		}
		return false;
	}

	private static double price(JsonObject course) {
		JsonObject price = course.getAsJsonArray("prices").get(0).getAsJsonObject();
		return "coin".equals(str(price, "type")) ? price.get("amount").getAsDouble() : 0;
	}

	/** The lesson id, once the user may open the lesson: its course is free or bought. */
	private long openLesson(JsonObject u, String id) {
		JsonObject lesson = lesson(id);
		JsonObject course = courseOfLesson.get(lesson.get("id").getAsLong());
		if (!"free".equals(str(course.getAsJsonArray("prices").get(0).getAsJsonObject(), "type")) && !owns(u, course.get("id").getAsLong())) {
			throw new ApiError(403, "payment_required", "Необходимо приобрести курс");
		}
		return lesson.get("id").getAsLong();
	}

	private JsonObject progress(JsonObject u, long lessonId) {
		return progress.computeIfAbsent(u.get("id") + ":" + lessonId,
				k -> obj("user_id", u.get("id"), "lesson_id", lessonId, "started_at", now()));
	}

	private int attemptsMade(JsonObject u, long lessonId) {
		int n = 0;
		for (JsonObject a : attempts.values()) {
			if (a.get("user_id").equals(u.get("id")) && a.get("lesson_id").getAsLong() == lessonId) {
				n++;
			}
		}
		return n;
	}

	private int attemptsLeft(JsonObject u, long lessonId) {
		JsonElement max = lessons.get(lessonId).get("max_attempts");
		return Math.max(0, (max == null ? 3 : max.getAsInt()) - attemptsMade(u, lessonId));
	}

	private JsonObject statusJson(JsonObject p) {
		long lessonId = p.get("lesson_id").getAsLong();
		JsonObject u = users.get(p.get("user_id").getAsLong());
		JsonObject o = obj("lesson", lessonJson(lessons.get(lessonId)), "course_id", courseOfLesson.get(lessonId).get("id"),
				"started_at", p.get("started_at"), "finished_at", p.get("finished_at"), "attempts_left", attemptsLeft(u, lessonId));
		if (p.has("last_attempt_id")) {
			JsonObject a = attempts.get(p.get("last_attempt_id").getAsLong());
			o.add("last_attempt", obj("id", a.get("id"), "correct_answers_percent", a.get("correct_answers_percent")));
		}
		return o;
	}

	private Reply status(JsonObject u) {
		JsonArray data = new JsonArray();
		Map<Long, Boolean> coursesDone = new LinkedHashMap<>();
		int correct = 0;
		int answered = 0;
		for (JsonObject p : progress.values()) {
			if (!p.get("user_id").equals(u.get("id"))) {
				continue;
			}
			data.add(statusJson(p));
			long courseId = courseOfLesson.get(p.get("lesson_id").getAsLong()).get("id").getAsLong();
			coursesDone.put(courseId, true);
			if (p.has("last_attempt_id")) {
				JsonObject a = attempts.get(p.get("last_attempt_id").getAsLong());
				for (Map.Entry<String, JsonElement> answer : a.getAsJsonObject("answers").entrySet()) {
					answered++;
					correct += answer.getValue().getAsJsonObject().get("correct").getAsBoolean() ? 1 : 0;
				}
			}
		}
		int finishedCourses = 0;
		for (Long courseId : coursesDone.keySet()) {
			boolean done = true;
			for (JsonElement lessonId : courses.get(courseId).getAsJsonArray("lessons")) {
				JsonObject p = progress.get(u.get("id") + ":" + lessonId.getAsLong());
				done &= p != null && p.has("finished_at");
			}
			finishedCourses += done ? 1 : 0;
		}
		JsonObject meta = obj("correct_answers_percent", answered == 0 ? 0.0 : correct * 100.0 / answered,
				"finished_courses_percent", coursesDone.isEmpty() ? 0.0 : finishedCourses * 100.0 / coursesDone.size());
		return json(200, obj("data", data, "meta", meta));
	}

	private JsonObject attempt(JsonObject u, long lessonId, String id) {
		JsonObject a = attempts.get(Long.parseLong(id));
		if (a == null || !a.get("user_id").equals(u.get("id")) || a.get("lesson_id").getAsLong() != lessonId) {
			throw notFound();
		}
		return a;
	}

	private JsonObject attemptJson(JsonObject a) {
		JsonObject o = new JsonObject();
		for (String key : Arrays.asList("id", "attempt_number", "created_at", "finished_at", "score")) {
			if (a.has(key)) {
				o.add(key, a.get(key));
			}
		}
		o.add("questions", lessons.get(a.get("lesson_id").getAsLong()).get("questions").deepCopy());
		JsonArray answers = new JsonArray();
		a.getAsJsonObject("answers").entrySet().stream()
				.sorted((x, y) -> Long.compare(Long.parseLong(x.getKey()), Long.parseLong(y.getKey())))
				.forEach(e -> answers.add(e.getValue().deepCopy()));
		o.add("user_answers", answers);
		return o;
	}

	/** Stores the answers (a repeated question replaces its answer) and grades the attempt once every question is answered. */
	private JsonObject answer(JsonObject u, long lessonId, JsonObject a, JsonArray body) {
		if (a.has("finished_at")) {
			invalid().detail("attempt", "Попытка уже завершена").raiseIfAny();
		}
		JsonArray questions = lessons.get(lessonId).getAsJsonArray("questions");
		for (JsonElement item : body) {
			long questionId = item.getAsJsonObject().get("question_id").getAsLong();
			long variantId = item.getAsJsonObject().get("variant_id").getAsLong();
			JsonObject variant = null;
			for (JsonElement question : questions) {
				if (question.getAsJsonObject().get("id").getAsLong() == questionId) {
					for (JsonElement v : question.getAsJsonObject().getAsJsonArray("answer_variants")) {
						variant = v.getAsJsonObject().get("id").getAsLong() == variantId ? v.getAsJsonObject() : variant;
					}
				}
			}
			if (variant == null) {
				invalid().detail("variant_id", "Нет такого варианта ответа").raiseIfAny();
			}
			a.getAsJsonObject("answers").add(String.valueOf(questionId),
					obj("question_id", questionId, "variant_id", variantId, "correct", variant.get("correct").getAsBoolean()));
		}
		JsonObject answers = a.getAsJsonObject("answers");
		if (answers.size() == questions.size()) {
			int score = 0;
			for (Map.Entry<String, JsonElement> e : answers.entrySet()) {
				score += e.getValue().getAsJsonObject().get("correct").getAsBoolean() ? 1 : 0;
			}
			a.addProperty("finished_at", now());
			a.addProperty("score", score);
			a.addProperty("correct_answers_percent", Math.round(score * 100f / questions.size()));
			JsonObject p = progress(u, lessonId);
			if (!p.has("finished_at")) {
				p.addProperty("finished_at", str(a, "finished_at"));
			}
			p.add("last_attempt_id", a.get("id"));
		}
		return a;
	}

	// ---- billing ----

	private JsonArray mine(List<JsonObject> list, JsonObject u) {
		JsonArray out = new JsonArray();
		for (JsonObject o : list) {
			if (o.get("user_id").equals(u.get("id"))) {
				out.add(withoutUser(o));
			}
		}
		return out;
	}

	private static JsonObject withoutUser(JsonObject o) {
		JsonObject copy = o.deepCopy();
		copy.remove("user_id");
		return copy;
	}

	private JsonObject buy(JsonObject u, JsonObject body) {
		if (!"Course".equals(str(body, "type"))) {
			invalid().detail("type", "Можно купить только курс").raiseIfAny();
		}
		JsonObject course = body.get("id") == null ? null : courses.get(body.get("id").getAsLong());
		if (course == null) {
			throw notFound();
		}
		ApiError e = invalid();
		double price = price(course);
		if (owns(u, course.get("id").getAsLong())) {
			e.detail("id", "Курс уже куплен");
		} else if (u.get("balance").getAsDouble() < price) {
			e.detail("balance", "Недостаточно монет на балансе");
		}
		e.raiseIfAny();
		JsonObject purchase = obj("id", ++seq, "user_id", u.get("id"), "amount", price, "created_at", now(),
				"entity", obj("id", course.get("id"), "type", "Course", "title", course.get("title")));
		purchases.add(purchase);
		if (price > 0) {
			credit(u, -price, "purchase", "Покупка курса «" + str(course, "title") + "»");
		}
		return purchase;
	}

	private int redeem(JsonObject u, String code) {
		Integer amount = code == null ? null : promoCodes.get(code.trim());
		if (amount == null) {
			invalid().detail("code", "Промокод не найден").raiseIfAny();
		}
		if (redeemed.contains(code.trim() + ":" + u.get("id"))) {
			invalid().detail("code", "Промокод уже использован").raiseIfAny();
		}
		redeemed.add(code.trim() + ":" + u.get("id"));
		credit(u, amount, "promo", "Промокод " + code.trim());
		return amount;
	}

	private void credit(JsonObject u, double amount, String kind, String title) {
		u.addProperty("balance", u.get("balance").getAsDouble() + amount);
		transactions.add(obj("id", ++seq, "user_id", u.get("id"), "amount", amount, "kind", kind, "title", title, "created_at", now()));
	}

	// ---- Vimeo ----

	/** The Vimeo API's video object, as far as vimeo-networking's Video model reads it; links point back here. */
	private Reply vimeoVideo(Req q, String id) {
		String token = seed.getAsJsonObject("config").getAsJsonObject("android").get("vimeo_api_token").getAsString();
		if (!("Bearer " + token).equals(q.ex.getRequestHeaders().getFirst("Authorization"))) {
			return json(401, obj("error", "You must provide a valid authenticated access token."));
		}
		JsonObject video = seed.getAsJsonObject("videos").getAsJsonObject(id);
		if (video == null) {
			return json(404, obj("error", "The requested video couldn't be found."));
		}
		JsonArray download = new JsonArray();
		for (JsonElement f : video.getAsJsonArray("files")) {
			JsonObject file = f.getAsJsonObject();
			download.add(obj("quality", file.get("quality"), "type", "video/mp4", "width", file.get("width"), "height", file.get("height"),
					"size", file.get("size"), "link", url() + "/files/" + str(file, "name")));
		}
		// The video object here carries only uri, name, duration, width, height and download,
		// while the Vimeo API's own video object has many more fields, such as link, description
		// and pictures, which stay absent here.
		return json(200, obj("uri", "/videos/" + id, "name", video.get("name"), "duration", video.get("duration"),
				"width", video.get("width"), "height", video.get("height"), "download", download));
	}

	// ---- helpers ----

	static JsonObject obj(Object... keyValues) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < keyValues.length; i += 2) {
			Object v = keyValues[i + 1];
			String k = (String) keyValues[i];
			if (v instanceof JsonElement) {
				o.add(k, (JsonElement) v);
			} else if (v instanceof Number) {
				o.addProperty(k, (Number) v);
			} else if (v instanceof Boolean) {
				o.addProperty(k, (Boolean) v);
			} else if (v != null) {
				o.addProperty(k, v.toString());
			}
		}
		return o;
	}

	private static JsonArray array(Iterable<JsonObject> list) {
		JsonArray a = new JsonArray();
		list.forEach(a::add);
		return a;
	}

	static String str(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	static boolean blank(String s) {
		return s == null || s.trim().isEmpty();
	}

	static boolean validEmail(String s) {
		return s != null && s.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
	}

	/** The time format the app parses: yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZZ, in UTC. */
	static String now() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZZ");
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format.format(new Date());
	}

	static Map<String, List<String>> decode(String encoded) {
		Map<String, List<String>> map = new HashMap<>();
		if (encoded != null && !encoded.isEmpty()) {
			for (String pair : encoded.split("&")) {
				int eq = pair.indexOf('=');
				String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
				String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
				map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
			}
		}
		return map;
	}
}
