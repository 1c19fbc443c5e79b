package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import stubserver.StubServer.Reply;

/**
 * The stand-in's state and rules: catalogue, accounts and tokens, carts, orders and payments.
 * Methods answer the JSend data of a call, a raw Reply, or throw Fail for a 4xx answer. The
 * StubServer calls them one at a time.
 */
final class Shop {

    static final long TOKEN_LIFETIME_S = 3600;
    static final String DATA_FILE = "stubs/server/stubserver/seed.json";

    private final String base;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    private final SecureRandom random = new SecureRandom();
    private long nextId = 5000;

    // catalogue (seed records as in the data file)
    private final String currency;
    private final Map<String, JsonObject> cities = new LinkedHashMap<>();
    private String defaultCityId;
    private final Map<Long, JsonObject> categories = new LinkedHashMap<>();
    private final Map<Long, JsonObject> companies = new LinkedHashMap<>();
    private final Map<Long, JsonObject> products = new LinkedHashMap<>();
    private final Map<Long, JsonObject> subproducts = new HashMap<>();
    private final Map<Long, Long> parentOf = new HashMap<>();
    private final Map<Long, Integer> stock = new HashMap<>();
    private final Map<Long, List<JsonObject>> reviews = new HashMap<>();

    // accounts
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private final Map<String, String> portalCodes = new HashMap<>();
    private final Map<String, String> portalTokens = new HashMap<>();
    private final Map<String, String> devices = new LinkedHashMap<>();

    // carts and orders
    private final Map<String, Cart> openCarts = new HashMap<>();
    private final Map<Long, Long> cartOrders = new HashMap<>();
    private final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    private final Map<Long, String> orderOwners = new HashMap<>();

    // records for tests
    final List<String> restoreRequests = new ArrayList<>();
    final List<JsonObject> wmRequests = new ArrayList<>();
    Map<String, List<String>> lastProductQuery;

    Shop(String base) {
        this.base = base;
        JsonObject seed = readSeed();
        currency = seed.get("currency").getAsString();
        for (JsonElement e : seed.getAsJsonArray("cities")) {
            JsonObject city = e.getAsJsonObject();
            cities.put(city.get("id").getAsString(), city);
            if (city.has("default") && city.get("default").getAsBoolean()) {
                defaultCityId = city.get("id").getAsString();
            }
        }
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            categories.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("companies")) {
            companies.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            long id = p.get("id").getAsLong();
            products.put(id, p);
            if (!p.has("subProducts")) {
                stock.put(id, p.get("quantity").getAsInt());
            }
            for (JsonElement s : array(p, "subProducts")) {
                long subId = s.getAsJsonObject().get("id").getAsLong();
                subproducts.put(subId, s.getAsJsonObject());
                parentOf.put(subId, id);
                stock.put(subId, s.getAsJsonObject().get("quantity").getAsInt());
            }
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            newUser(u.get("username").getAsString(), u.get("password").getAsString(), u.getAsJsonObject("profile"));
        }
    }

    private static JsonObject readSeed() {
        File file = new File(System.getProperty("stubserver.data", DATA_FILE));
        try {
            return new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stub server data file " + file.getAbsolutePath(), e);
        }
    }

    // ---- envelope ---------------------------------------------------------------------------

    static JsonObject jsend(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject failBody(int code, String exception, Object message) {
        JsonObject data = new JsonObject();
        data.addProperty("exception", exception);
        data.add("message", message instanceof JsonElement ? (JsonElement) message : new JsonPrimitive(String.valueOf(message)));
        data.addProperty("code", code);
        JsonObject o = new JsonObject();
        o.addProperty("status", "fail");
        o.add("data", data);
        return o;
    }

    /** A 4xx answer: {"status":"fail","data":{"exception","message","code"}}. */
    static final class Fail extends Exception {
        final int code;
        final String exception;
        final Object message;

        Fail(int code, String exception, Object message) {
            super(exception + ": " + message);
            this.code = code;
            this.exception = exception;
            this.message = message;
        }

        JsonObject body() {
            return failBody(code, exception, message);
        }
    }

    /** 422 with a message {"Model":{"field":["text"]}}, as a validating server gives it. */
    static Fail invalid(String model, String field, String text) {
        JsonArray texts = new JsonArray();
        texts.add(new JsonPrimitive(text));
        JsonObject fields = new JsonObject();
        fields.add(field, texts);
        JsonObject message = new JsonObject();
        message.add(model, fields);
        return new Fail(422, "ValidationException", message);
    }

    static Fail notFound(String what) {
        return new Fail(404, "NotFoundHttpException", what + " not found");
    }

    // ---- tokens -----------------------------------------------------------------------------

    /** An issued access token: for a user, or for a guest (username null). */
    static final class Session {
        final String accessToken;
        final String refreshToken;
        final String username;
        long expiresAt;
        /** The access key of the guest cart this guest last added to. */
        String cartKey;

        Session(String accessToken, String refreshToken, String username, long expiresAt) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.username = username;
            this.expiresAt = expiresAt;
        }
    }

    private String randomToken() {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private JsonObject issue(String username) {
        Session s = new Session(randomToken(), username == null ? null : randomToken(), username,
                System.currentTimeMillis() + TOKEN_LIFETIME_S * 1000);
        sessions.put(s.accessToken, s);
        if (s.refreshToken != null) {
            refreshTokens.put(s.refreshToken, s);
        }
        JsonObject o = new JsonObject();
        o.addProperty("access_token", s.accessToken);
        o.addProperty("refresh_token", s.refreshToken);
        o.addProperty("expires_in", TOKEN_LIFETIME_S);
        o.addProperty("token_type", "Bearer");
        return o;
    }

    /** The session of a valid, unexpired access token; 401 otherwise. */
    Session session(String accessToken) throws Fail {
        Session s = accessToken == null ? null : sessions.get(accessToken);
        if (s == null || s.expiresAt <= System.currentTimeMillis()) {
            throw new Fail(401, "UnauthorizedHttpException", "Your request was made with invalid credentials.");
        }
        return s;
    }

    /** POST /ru/oauth2/token: refresh, password or guest grant, as the body tells. Bare JSON. */
    Reply token(JsonObject body) {
        String grant = str(body, "grant_type");
        String refresh = str(body, "refresh_token");
        String username = str(body, "username");
        if ("refresh_token".equals(grant) || refresh != null) {
            Session old = refresh == null ? null : refreshTokens.remove(refresh);
            if (old == null) {
                return oauthError("invalid_grant", "Invalid refresh token");
            }
            sessions.remove(old.accessToken);
            return Reply.json(200, issue(old.username));
        }
        if ("password".equals(grant) || username != null) {
            JsonObject user = username == null ? null : users.get(username);
            if (user == null || str(user, "password") == null || !str(user, "password").equals(str(body, "password"))) {
                return oauthError("invalid_grant", "Invalid username and password combination");
            }
            return Reply.json(200, issue(username));
        }
        if (grant != null && grant.equals("authorization_code")) {
            return oauthError("invalid_grant", "Authorization code doesn't exist or is invalid for the client");
        }
        return Reply.json(200, issue(null));
    }

    private static Reply oauthError(String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return Reply.json(400, o);
    }

    void expireTokens() {
        for (Session s : sessions.values()) {
            s.expiresAt = 0;
        }
    }

    void revokeTokens() {
        sessions.clear();
        refreshTokens.clear();
    }

    /** GET /{l}/logout: the given token and its refresh token stop working. */
    JsonElement logout(String accessToken) throws Fail {
        Session s = session(accessToken);
        sessions.remove(s.accessToken);
        if (s.refreshToken != null) {
            refreshTokens.remove(s.refreshToken);
        }
        JsonObject o = new JsonObject();
        o.addProperty("result", true);
        return o;
    }

    // ---- accounts ---------------------------------------------------------------------------

    private JsonObject newUser(String username, String password, JsonObject profile) {
        JsonObject u = new JsonObject();
        u.addProperty("id", nextId++);
        u.addProperty("username", username);
        u.addProperty("password", password);
        JsonObject p = profile == null ? new JsonObject() : copy(profile);
        p.addProperty("username", username);
        String now = dateFormat.format(new Date());
        p.addProperty("created_at", now);
        p.addProperty("updated_at", now);
        u.add("profile", p);
        users.put(username, u);
        return u;
    }

    private JsonObject signInOrCreate(String username, String service) {
        JsonObject user = users.get(username);
        if (user == null) {
            user = newUser(username, null, null);
            user.addProperty("social_service", service);
        }
        return user;
    }

    /** POST /ru/registration: keeps the user and password. */
    JsonElement register(JsonObject body) throws Fail {
        JsonObject u = inner(body);
        String username = str(u, "username");
        String password = str(u, "password");
        if (username == null) {
            throw invalid("Register", "username", "Username cannot be blank.");
        }
        if (users.containsKey(username)) {
            throw invalid("Register", "username", "This username has already been taken.");
        }
        if (password == null || password.length() < 6) {
            throw invalid("Register", "password", "Password should contain at least 6 characters.");
        }
        String confirm = str(u, "password_confirm");
        if (confirm != null && !confirm.equals(password)) {
            throw invalid("Register", "password_confirm", "Passwords don't match.");
        }
        String phone = str(u, "phone_number");
        if (phone != null && !phone.matches("\\+?\\d{11}")) {
            throw invalid("Register", "phone_number", "Phone number is invalid.");
        }
        JsonObject profile = new JsonObject();
        for (String key : new String[] {"first_name", "last_name", "middle_name", "birth_date", "city_id", "phone_number"}) {
            if (str(u, key) != null) {
                profile.addProperty(key, str(u, key));
            }
        }
        return userWire(newUser(username, password, profile));
    }

    /**
     * POST /ru/auth/{facebook|vkontakte|odnoklassniki} and /en/social/facebook: the provider's
     * token is taken as given. The e-mail sent with it names the user; without one (Facebook)
     * the token text is the user name. A new user is created.
     */
    JsonElement socialSignIn(String service, JsonObject body) throws Fail {
        JsonObject b = inner(body);
        String token = firstStr(b, "token", "access_token", "code");
        if (token == null) {
            throw invalid("User", "username", "Token cannot be blank.");
        }
        String email = str(b, "email");
        return issue(signInOrCreate(email != null ? email : token, service).get("username").getAsString());
    }

    /** POST /ru/auth/pushme: a partner portal token names the portal user it was issued for. */
    JsonElement pushmeSignIn(JsonObject body) throws Fail {
        String username = portalTokens.get(str(inner(body), "access_token"));
        if (username == null) {
            throw new Fail(401, "UnauthorizedHttpException", "Unknown partner portal token");
        }
        return issue(signInOrCreate(username, "pushme").get("username").getAsString());
    }

    private JsonObject caller(Session s) throws Fail {
        JsonObject user = s.username == null ? null : users.get(s.username);
        if (user == null) {
            throw new Fail(403, "ForbiddenHttpException", "Login required");
        }
        return user;
    }

    JsonElement profile(Session s) throws Fail {
        return wrap("Profile", copy(caller(s).getAsJsonObject("profile")));
    }

    JsonElement updateProfile(Session s, JsonObject body) throws Fail {
        JsonObject in = inner(body);
        JsonObject profile = caller(s).getAsJsonObject("profile");
        String phone = str(in, "phone_number");
        if (phone != null && !phone.matches("\\+?\\d{11}")) {
            throw invalid("Profile", "phone_number", "Phone number is invalid.");
        }
        for (String key : new String[] {"first_name", "last_name", "middle_name", "birth_date", "city_id", "phone_number"}) {
            if (in.has(key) && !in.get(key).isJsonNull()) {
                profile.add(key, in.get(key));
            }
        }
        profile.addProperty("updated_at", dateFormat.format(new Date()));
        return profile(s);
    }

    /** GET /{l}/users/{id or access token}: answers both the User and the Profile wrapper. */
    JsonElement userLookup(String idOrToken) throws Fail {
        JsonObject user = null;
        Session s = sessions.get(idOrToken);
        if (s != null && s.username != null) {
            user = users.get(s.username);
        } else if (idOrToken.matches("\\d+")) {
            for (JsonObject u : users.values()) {
                if (u.get("id").getAsString().equals(idOrToken)) {
                    user = u;
                }
            }
        }
        if (user == null) {
            throw notFound("User");
        }
        JsonObject o = wrap("User", userWire(user));
        o.add("Profile", copy(user.getAsJsonObject("profile")));
        return o;
    }

    private JsonObject userWire(JsonObject user) {
        JsonObject o = copy(user.getAsJsonObject("profile"));
        o.remove("created_at");
        o.remove("updated_at");
        o.add("id", user.get("id"));
        if (user.has("social_service")) {
            o.add("social_service", user.get("social_service"));
        }
        o.add("profile", wrap("Profile", copy(user.getAsJsonObject("profile"))));
        return o;
    }

    /** POST /{l}/restore: records the request for a known user. */
    JsonElement restore(JsonObject body) throws Fail {
        String username = str(inner(body), "username");
        if (username == null || !users.containsKey(username)) {
            throw invalid("User", "username", "There is no user with this e-mail.");
        }
        restoreRequests.add(username);
        JsonObject o = new JsonObject();
        o.addProperty("result", true);
        return o;
    }

    JsonObject userRecord(String username) {
        return users.containsKey(username) ? copy(users.get(username)) : null;
    }

    // ---- partner portal ---------------------------------------------------------------------

    /** The portal's sign-in: issues a code for the user and answers the redirect path. */
    String portalApprove(String username, String state) {
        String code = randomToken();
        portalCodes.put(code, username);
        return "/oauth/done?code=" + code + "&state=" + enc(state);
    }

    /** POST /oauth/token/ (form): swaps a code, once, for a portal token. Bare JSON. */
    Reply portalToken(Map<String, List<String>> form) {
        List<String> codes = form.get("code");
        List<String> grant = form.get("grant_type");
        String username = codes == null ? null : portalCodes.remove(codes.get(0));
        if (grant == null || !grant.get(0).equals("authorization_code") || username == null) {
            return oauthError("invalid_grant", "Authorization code doesn't exist or is invalid for the client");
        }
        String token = randomToken();
        portalTokens.put(token, username);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("refresh_token", randomToken());
        o.addProperty("expires_in", TOKEN_LIFETIME_S);
        o.addProperty("token_type", "Bearer");
        return Reply.json(200, o);
    }

    // ---- devices ----------------------------------------------------------------------------

    /** POST /{l}/device/android: a new device is kept; a known one answers 412. */
    JsonElement postDevice(JsonObject body) throws Fail {
        String deviceId = str(inner(body), "device_id");
        if (deviceId == null) {
            throw invalid("PushDevice", "device_id", "Device Id cannot be blank.");
        }
        if (devices.containsKey(deviceId)) {
            throw new Fail(412, "PreconditionFailedHttpException", "Device is already registered");
        }
        devices.put(deviceId, null);
        return wrap("PushDevice", inner(body));
    }

    /** GET /{l}/device/associate/android/{id}: the device goes to the calling user. */
    JsonElement associateDevice(Session s, String deviceId) throws Fail {
        String username = caller(s).get("username").getAsString();
        if (!devices.containsKey(deviceId)) {
            throw notFound("Device");
        }
        devices.put(deviceId, username);
        JsonObject o = new JsonObject();
        o.addProperty("device_id", deviceId);
        o.addProperty("username", username);
        return wrap("PushDevice", o);
    }

    Map<String, String> deviceOwners() {
        return new LinkedHashMap<>(devices);
    }

    // ---- catalogue --------------------------------------------------------------------------

    private JsonObject cityWire(JsonObject city) {
        JsonObject o = copy(city);
        o.remove("default");
        return o;
    }

    /** GET /{l}/cities[?CityFilter[name]=..]: cities whose name contains the text (any case). */
    JsonElement cities(String name) {
        JsonArray list = new JsonArray();
        for (JsonObject city : cities.values()) {
            if (name == null || contains(city.get("name").getAsString(), name)) {
                list.add(wrap("City", cityWire(city)));
            }
        }
        return wrap("City", list);
    }

    /** GET /{l}/cities/byname/default: the city in the caller's profile, else the seed's default. */
    JsonElement defaultCity(Session s) {
        JsonObject user = s.username == null ? null : users.get(s.username);
        String cityId = user == null ? null : str(user.getAsJsonObject("profile"), "city_id");
        return wrap("City", cityWire(cities.get(cities.containsKey(cityId) ? cityId : defaultCityId)));
    }

    JsonElement city(String id) throws Fail {
        JsonObject city = cities.get(id);
        if (city == null) {
            throw notFound("City");
        }
        return wrap("City", cityWire(city));
    }

    private JsonObject categoryWire(JsonObject c) {
        JsonObject o = copy(c);
        int count = 0;
        for (JsonObject p : products.values()) {
            count += longs(array(p, "categories")).contains(c.get("id").getAsLong()) ? 1 : 0;
        }
        o.addProperty("product_count", count);
        return o;
    }

    /** GET /{l}/categories[?CategoryFilter[city_id]=..]. */
    JsonElement categories(String cityId) {
        JsonArray list = new JsonArray();
        for (JsonObject c : categories.values()) {
            if (cityId == null || c.get("city_id").getAsString().equals(cityId)) {
                list.add(wrap("Category", categoryWire(c)));
            }
        }
        return wrap("Category", list);
    }

    /** Stock of a product or subproduct; a product with subproducts has their sum. */
    int stock(long productId) {
        JsonObject p = products.get(productId);
        if (p != null && p.has("subProducts")) {
            int sum = 0;
            for (JsonElement s : p.getAsJsonArray("subProducts")) {
                sum += stock(s.getAsJsonObject().get("id").getAsLong());
            }
            return sum;
        }
        Integer n = stock.get(productId);
        return n == null ? 0 : n;
    }

    private JsonObject seedProduct(long id) {
        JsonObject p = products.get(id);
        return p != null ? p : subproducts.get(id);
    }

    /** The price of a product, or of its cheapest subproduct when it has any. */
    private double effectivePrice(JsonObject p) {
        double min = Double.MAX_VALUE;
        for (JsonElement s : array(p, "subProducts")) {
            min = Math.min(min, s.getAsJsonObject().get("price").getAsDouble());
        }
        return min == Double.MAX_VALUE ? p.get("price").getAsDouble() : min;
    }

    private static double discount(JsonObject p) {
        if (!p.has("old_price")) {
            return 0;
        }
        double old = p.get("old_price").getAsDouble();
        return old > 0 ? Math.round((old - p.get("price").getAsDouble()) * 100 / old) : 0;
    }

    private boolean isDeal(JsonObject p) {
        boolean deal = discount(p) > 0;
        for (JsonElement s : array(p, "subProducts")) {
            deal |= discount(s.getAsJsonObject()) > 0;
        }
        return deal;
    }

    private JsonObject priceWire(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("price", p.get("price").getAsDouble());
        o.addProperty("old_price", p.has("old_price") ? p.get("old_price").getAsDouble() : 0);
        o.addProperty("discount", discount(p));
        o.addProperty("currency", currency);
        if (p.has("deal_ends")) {
            o.add("ending_at", p.get("deal_ends"));
        }
        return o;
    }

    private JsonObject companyWire(JsonObject c) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : c.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                o.add(e.getKey(), e.getValue());
            }
        }
        JsonArray contacts = new JsonArray();
        long contactId = c.get("id").getAsLong() * 10;
        for (JsonElement e : array(c, "contacts")) {
            JsonObject contact = copy(e.getAsJsonObject());
            contact.addProperty("id", ++contactId);
            contacts.add(wrap("Contact", contact));
        }
        o.add("contacts", contacts);
        if (c.has("owner")) {
            JsonObject user = new JsonObject();
            user.addProperty("username", c.get("owner").getAsString());
            o.add("user", wrap("User", user));
            o.remove("owner");
        }
        return o;
    }

    private JsonObject photo(long productId, int n) {
        JsonObject url = new JsonObject();
        for (String size : new String[] {"small", "average", "large", "thumb", "huge"}) {
            url.addProperty(size, base + "/img/p" + productId + "-" + n + ".png");
        }
        JsonObject o = new JsonObject();
        o.addProperty("serverId", productId * 10 + n);
        o.addProperty("product_id", productId);
        o.addProperty("is_cover", n == 1 ? 1 : 0);
        o.addProperty("is_main", n == 1 ? 1 : 0);
        o.addProperty("queue", n);
        o.addProperty("type", "image/png");
        o.add("url", url);
        return wrap("ProductPhoto", o);
    }

    /** A product (or subproduct) in its wire form, as the caller sees it. */
    private JsonObject productWire(JsonObject p, Session caller) {
        long id = p.get("id").getAsLong();
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            if (e.getValue().isJsonPrimitive() && !e.getKey().matches("price|old_price|deal_ends|quantity|company|photos")) {
                o.add(e.getKey(), e.getValue());
            }
        }
        o.addProperty("quantity", stock(id));
        o.add("price", wrap("Price", priceWire(p)));
        JsonObject owner = products.containsKey(id) ? p : products.get(parentOf.get(id));
        JsonArray photos = new JsonArray();
        JsonArray covers = new JsonArray();
        for (int n = 1; n <= owner.get("photos").getAsInt(); n++) {
            photos.add(photo(owner.get("id").getAsLong(), n));
            if (n == 1) {
                covers.add(photo(owner.get("id").getAsLong(), n));
            }
        }
        o.add("photos", photos);
        o.add("covers", covers);
        if (!products.containsKey(id)) {
            return o;
        }
        if (!o.has("type")) {
            o.addProperty("type", "product");
        }
        o.addProperty("status", "active");
        o.add("company", wrap("Company", companyWire(companies.get(p.get("company").getAsLong()))));
        JsonArray cats = new JsonArray();
        for (JsonElement c : array(p, "categories")) {
            cats.add(wrap("Category", categoryWire(categories.get(c.getAsLong()))));
        }
        o.add("categories", cats);
        JsonArray subs = new JsonArray();
        for (JsonElement s : array(p, "subProducts")) {
            subs.add(wrap("SubProduct", productWire(s.getAsJsonObject(), caller)));
        }
        o.add("subProducts", subs);
        JsonArray locations = new JsonArray();
        long locationId = id * 10;
        for (JsonElement e : array(p, "locations")) {
            JsonArray l = e.getAsJsonArray();
            JsonObject loc = new JsonObject();
            loc.addProperty("id", ++locationId);
            loc.add("latitude", l.get(0));
            loc.add("longitude", l.get(1));
            loc.add("address", l.get(2));
            loc.add("city", cities.get(companies.get(p.get("company").getAsLong()).get("city_id").getAsString()).get("name"));
            locations.add(wrap("ProductLocation", loc));
        }
        o.add("locations", locations);
        JsonArray revs = new JsonArray();
        boolean reviewed = false;
        for (JsonObject r : reviews.getOrDefault(id, Collections.<JsonObject>emptyList())) {
            JsonObject review = copy(r);
            boolean own = review.remove("username").getAsString().equals(caller.username);
            reviewed |= own;
            review.addProperty("is_owner", own);
            revs.add(wrap("ProductReview", review));
        }
        o.add("reviews", revs);
        o.addProperty("can_add_review", caller.username != null && !reviewed ? 1 : 0);
        return o;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Distance in km from the point to the product's nearest location (MAX_VALUE without any). */
    private static double nearest(JsonObject p, double lat, double lng) {
        double best = Double.MAX_VALUE;
        for (JsonElement e : array(p, "locations")) {
            JsonArray l = e.getAsJsonArray();
            best = Math.min(best, distanceKm(lat, lng, l.get(0).getAsDouble(), l.get(1).getAsDouble()));
        }
        return best;
    }

    private static boolean inBounds(JsonObject p, double swLat, double swLng, double neLat, double neLng) {
        for (JsonElement e : array(p, "locations")) {
            double lat = e.getAsJsonArray().get(0).getAsDouble();
            double lng = e.getAsJsonArray().get(1).getAsDouble();
            if (lat >= swLat && lat <= neLat && lng >= swLng && lng <= neLng) {
                return true;
            }
        }
        return false;
    }

    /**
     * GET /{l}/products: filters by ProductFilter[query|city_id|price_from|price_to|deals_only|
     * center|distance|bounds] and by categories (every key starting ProductFilter[category_id]
     * adds ids); pages by page (from 0) and per-page (20 by default). With a centre the nearest
     * come first; a distance (km) keeps those within it.
     */
    JsonElement products(Session caller, Map<String, List<String>> query) throws Fail {
        lastProductQuery = query;
        String text = q(query, "ProductFilter[query]");
        String cityId = q(query, "ProductFilter[city_id]");
        Double priceFrom = num(query, "ProductFilter[price_from]");
        Double priceTo = num(query, "ProductFilter[price_to]");
        boolean dealsOnly = "1".equals(q(query, "ProductFilter[deals_only]"));
        Set<Long> categoryIds = new TreeSet<>();
        for (Map.Entry<String, List<String>> e : query.entrySet()) {
            if (e.getKey().startsWith("ProductFilter[category_id]")) {
                for (String id : e.getValue()) {
                    if (!id.trim().isEmpty()) {
                        categoryIds.add(parseLong(id.trim()));
                    }
                }
            }
        }
        Double lat = num(query, "ProductFilter[center][lat]");
        Double lng = num(query, "ProductFilter[center][lng]");
        Double distance = num(query, "ProductFilter[distance]");
        Double neLat = num(query, "ProductFilter[bounds][ne][lat]");
        Double neLng = num(query, "ProductFilter[bounds][ne][lng]");
        Double swLat = num(query, "ProductFilter[bounds][sw][lat]");
        Double swLng = num(query, "ProductFilter[bounds][sw][lng]");
        Double page = num(query, "page");
        Double perPage = num(query, "per-page");

        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : products.values()) {
            JsonObject company = companies.get(p.get("company").getAsLong());
            if (cityId != null && !company.get("city_id").getAsString().equals(cityId)) {
                continue;
            }
            if (text != null && !matches(p, company, text)) {
                continue;
            }
            double price = effectivePrice(p);
            if ((priceFrom != null && price < priceFrom) || (priceTo != null && price > priceTo)) {
                continue;
            }
            if (dealsOnly && !isDeal(p)) {
                continue;
            }
            if (!categoryIds.isEmpty() && Collections.disjoint(categoryIds, longs(array(p, "categories")))) {
                continue;
            }
            if (lat != null && lng != null && distance != null && nearest(p, lat, lng) > distance) {
                continue;
            }
            if (neLat != null && neLng != null && swLat != null && swLng != null && !inBounds(p, swLat, swLng, neLat, neLng)) {
                continue;
            }
            found.add(p);
        }
        if (lat != null && lng != null) {
            found.sort(Comparator.comparingDouble(p -> nearest(p, lat, lng)));
        }
        int size = perPage == null ? 20 : Math.max(1, Math.min(100, perPage.intValue()));
        int from = (page == null ? 0 : Math.max(0, page.intValue())) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            list.add(wrap("Product", productWire(found.get(i), caller)));
        }
        return wrap("Product", list);
    }

    private boolean matches(JsonObject p, JsonObject company, String text) {
        List<String> fields = new ArrayList<>();
        fields.add(str(p, "title"));
        fields.add(str(p, "description"));
        fields.add(str(company, "title"));
        for (JsonElement c : array(p, "categories")) {
            fields.add(str(categories.get(c.getAsLong()), "title"));
        }
        for (String f : fields) {
            if (f != null && contains(f, text)) {
                return true;
            }
        }
        return false;
    }

    /** GET /{l}/products/{id}: a product, or a subproduct by its own id. */
    JsonElement product(Session caller, long id) throws Fail {
        JsonObject p = seedProduct(id);
        if (p == null) {
            throw notFound("Product");
        }
        return wrap("Product", productWire(p, caller));
    }

    /** POST /{l}/product-reviews/{productId}: one review per user and product. */
    JsonElement review(Session s, long productId, JsonObject body) throws Fail {
        JsonObject user = caller(s);
        if (!products.containsKey(productId)) {
            throw notFound("Product");
        }
        String text = str(inner(body), "text");
        if (text == null) {
            throw invalid("ProductReview", "text", "Text cannot be blank.");
        }
        List<JsonObject> list = reviews.computeIfAbsent(productId, k -> new ArrayList<>());
        for (JsonObject r : list) {
            if (r.get("username").getAsString().equals(s.username)) {
                throw invalid("ProductReview", "product_id", "You have already reviewed this product.");
            }
        }
        JsonObject profile = user.getAsJsonObject("profile");
        String author = (nz(str(profile, "first_name")) + " " + nz(str(profile, "last_name"))).trim();
        JsonObject r = new JsonObject();
        r.addProperty("id", nextId++);
        r.addProperty("product_id", productId);
        r.addProperty("author", author.isEmpty() ? s.username : author);
        r.addProperty("text", text);
        r.addProperty("created_at", dateFormat.format(new Date()));
        r.addProperty("username", s.username);
        list.add(r);
        JsonObject answer = copy(r);
        answer.remove("username");
        answer.addProperty("is_owner", true);
        return answer;
    }

    // ---- cart -------------------------------------------------------------------------------

    static final class Cart {
        final long id;
        final List<JsonObject> lines = new ArrayList<>();

        Cart(long id) {
            this.id = id;
        }
    }

    /** Whose cart a call means: the user's, or a guest's by access key. */
    private String cartOwner(Session s, String accessKey) throws Fail {
        if (accessKey != null) {
            if (s.username == null) {
                s.cartKey = accessKey;
            }
            return "key:" + accessKey;
        }
        if (s.username != null) {
            return "user:" + s.username;
        }
        if (s.cartKey != null) {
            return "key:" + s.cartKey;
        }
        throw new Fail(403, "ForbiddenHttpException", "Login required");
    }

    private Cart openCart(String owner) {
        return openCarts.computeIfAbsent(owner, o -> new Cart(nextId++));
    }

    private JsonObject lineWire(Cart cart, JsonObject line) {
        JsonObject o = copy(line);
        o.addProperty("cart_id", cart.id);
        return wrap("CartProduct", o);
    }

    /**
     * POST /{l}/cart[/{key}]/items: adds to (or merges into) the owner's open cart when the stock
     * holds count plus what the cart has already; a stale cart_id is ignored.
     */
    JsonElement addItem(Session s, String accessKey, JsonObject body) throws Fail {
        JsonObject in = inner(body);
        Cart cart = openCart(cartOwner(s, accessKey));
        long productId = in.has("product_id") ? in.get("product_id").getAsLong() : -1;
        if (seedProduct(productId) == null) {
            throw invalid("CartProduct", "product_id", "Product not found.");
        }
        if (seedProduct(productId).has("subProducts")) {
            throw invalid("CartProduct", "product_id", "Choose one of the product's options.");
        }
        String bookedFor = str(in, "booked_for");
        if (bookedFor != null && !bookedFor.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")) {
            throw invalid("CartProduct", "booked_for", "Date must be yyyy-MM-dd HH:mm.");
        }
        int count = in.has("count") ? in.get("count").getAsInt() : 0;
        JsonObject line = null;
        for (JsonObject l : cart.lines) {
            if (l.get("product_id").getAsLong() == productId) {
                line = l;
            }
        }
        int already = line == null ? 0 : line.get("count").getAsInt();
        checkCount(productId, count, already);
        if (line == null) {
            line = new JsonObject();
            line.addProperty("id", nextId++);
            line.addProperty("product_id", productId);
            cart.lines.add(line);
        }
        line.addProperty("count", already + count);
        if (bookedFor != null) {
            line.addProperty("booked_for", bookedFor);
        }
        return lineWire(cart, line);
    }

    private void checkCount(long productId, int count, int already) throws Fail {
        if (count < 1) {
            throw invalid("CartProduct", "count", "Count must be at least 1.");
        }
        if (already + count > stock(productId)) {
            throw invalid("CartProduct", "count", "Only " + stock(productId) + " left in stock.");
        }
    }

    /** PUT /{l}/cart[/{key}]/items: sets the count of a line of the open cart. */
    JsonElement editItem(Session s, String accessKey, JsonObject body) throws Fail {
        JsonObject in = inner(body);
        Cart cart = openCart(cartOwner(s, accessKey));
        for (JsonObject line : cart.lines) {
            boolean same = in.has("id") ? line.get("id").getAsLong() == in.get("id").getAsLong()
                    : in.has("product_id") && line.get("product_id").getAsLong() == in.get("product_id").getAsLong();
            if (same) {
                int count = in.has("count") ? in.get("count").getAsInt() : 0;
                checkCount(line.get("product_id").getAsLong(), count, 0);
                line.addProperty("count", count);
                return lineWire(cart, line);
            }
        }
        throw notFound("Cart item");
    }

    JsonElement deleteItem(Session s, String accessKey, long itemId) throws Fail {
        Cart cart = openCart(cartOwner(s, accessKey));
        if (!cart.lines.removeIf(l -> l.get("id").getAsLong() == itemId)) {
            throw notFound("Cart item");
        }
        return cartLines(cart);
    }

    JsonElement deleteCart(Session s, String accessKey) throws Fail {
        Cart cart = openCart(cartOwner(s, accessKey));
        cart.lines.clear();
        return cartLines(cart);
    }

    private JsonArray cartLines(Cart cart) {
        JsonArray list = new JsonArray();
        for (JsonObject line : cart.lines) {
            list.add(lineWire(cart, line));
        }
        return list;
    }

    /** GET /{l}/cart[/{key}]: the open cart with its lines. */
    JsonElement cart(Session s, String accessKey) throws Fail {
        Cart cart = openCart(cartOwner(s, accessKey));
        JsonObject o = new JsonObject();
        o.addProperty("id", cart.id);
        o.add("items", cartLines(cart));
        return wrap("Cart", o);
    }

    /**
     * GET /{l}/cart/checkout: the caller's open cart becomes an order (status new, prices of now,
     * total = sum of price times count); its stock is reserved. Answers the order id as cart id.
     */
    JsonElement checkout(Session s) throws Fail {
        String owner = cartOwner(s, null);
        Cart cart = openCarts.get(owner);
        if (cart == null || cart.lines.isEmpty()) {
            throw invalid("Cart", "items", "Cart is empty.");
        }
        for (JsonObject line : cart.lines) {
            checkCount(line.get("product_id").getAsLong(), line.get("count").getAsInt(), 0);
        }
        long orderId = nextId++;
        JsonArray items = new JsonArray();
        double total = 0;
        for (JsonObject line : cart.lines) {
            long productId = line.get("product_id").getAsLong();
            int count = line.get("count").getAsInt();
            JsonObject p = seedProduct(productId);
            stock.put(productId, stock(productId) - count);
            total += p.get("price").getAsDouble() * count;
            JsonObject item = new JsonObject();
            item.addProperty("id", nextId++);
            item.addProperty("status", "new");
            item.addProperty("order_id", orderId);
            item.addProperty("product_id", productId);
            if (line.has("booked_for")) {
                item.addProperty("booked_for", str(line, "booked_for") + ":00");
            }
            item.addProperty("count", count);
            item.add("product", wrap("Product", productWire(p, s)));
            item.add("price", wrap("Price", priceWire(p)));
            items.add(wrap("ProductItem", item));
        }
        JsonObject totalPrice = new JsonObject();
        totalPrice.addProperty("price", total);
        totalPrice.addProperty("currency", currency);
        JsonObject order = new JsonObject();
        order.addProperty("id", orderId);
        order.addProperty("created_at", dateFormat.format(new Date()));
        order.add("total_price", wrap("Price", totalPrice));
        order.add("items", items);
        order.addProperty("items_count", items.size());
        order.addProperty("status", "new");
        orders.put(orderId, order);
        orderOwners.put(orderId, owner);
        cartOrders.put(cart.id, orderId);
        openCarts.remove(owner);
        JsonObject bill = new JsonObject();
        bill.addProperty("id", orderId);
        return wrap("Cart", bill);
    }

    // ---- orders and payments ----------------------------------------------------------------

    private JsonObject ownOrder(Session s, long orderId) throws Fail {
        JsonObject order = orders.get(orderId);
        String owner = orderOwners.get(orderId);
        if (order == null || !(owner.equals("user:" + s.username) || owner.equals("key:" + s.cartKey))) {
            throw notFound("Order");
        }
        return order;
    }

    private JsonObject unpaidOrder(Session s, long orderId) throws Fail {
        JsonObject order = ownOrder(s, orderId);
        String status = order.get("status").getAsString();
        if (!status.equals("new") && !status.equals("waiting")) {
            throw new Fail(409, "ConflictHttpException", "Order is " + status);
        }
        return order;
    }

    /** GET /{l}/orders: the caller's orders, newest first. */
    JsonElement orders(Session s) {
        JsonArray list = new JsonArray();
        List<Long> ids = new ArrayList<>(orders.keySet());
        Collections.reverse(ids);
        for (long id : ids) {
            String owner = orderOwners.get(id);
            if (owner.equals("user:" + s.username) || owner.equals("key:" + s.cartKey)) {
                list.add(wrap("Order", copy(orders.get(id))));
            }
        }
        return wrap("Order", list);
    }

    JsonElement order(Session s, long orderId) throws Fail {
        return wrap("Order", copy(ownOrder(s, orderId)));
    }

    /** DELETE /{l}/orders/{id}: an unpaid order is canceled and its stock given back. */
    JsonElement cancelOrder(Session s, long orderId) throws Fail {
        JsonObject order = unpaidOrder(s, orderId);
        setStatus(order, "canceled");
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject().getAsJsonObject("ProductItem");
            long productId = item.get("product_id").getAsLong();
            stock.put(productId, stock(productId) + item.get("count").getAsInt());
        }
        return wrap("Order", copy(order));
    }

    private static void setStatus(JsonObject order, String status) {
        order.addProperty("status", status);
        for (JsonElement e : order.getAsJsonArray("items")) {
            e.getAsJsonObject().getAsJsonObject("ProductItem").addProperty("status", status);
        }
    }

    /** POST .../payment/wm/request(DefaultCity): records a pending WebMoney invoice. */
    JsonElement wmRequest(Session s, long orderId, JsonObject body) throws Fail {
        unpaidOrder(s, orderId);
        JsonObject in = inner(body);
        boolean any = false;
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            any |= e.getValue().isJsonPrimitive() && !e.getValue().getAsString().trim().isEmpty();
        }
        if (!any) {
            throw invalid("WebMoney", "wmid", "Give a WMID, an e-mail or a phone number.");
        }
        JsonObject record = new JsonObject();
        record.addProperty("order_id", orderId);
        record.add("request", copy(in));
        wmRequests.add(record);
        JsonObject o = new JsonObject();
        o.addProperty("order_id", orderId);
        o.addProperty("invoice", "pending");
        return o;
    }

    /** POST .../payment/wm/confirm: billing answers unpaid, so it fails. */
    JsonElement wmConfirm(Session s, long orderId, JsonObject body) throws Fail {
        unpaidOrder(s, orderId);
        boolean requested = false;
        for (JsonObject r : wmRequests) {
            requested |= r.get("order_id").getAsLong() == orderId;
        }
        if (!requested) {
            throw invalid("WebMoney", "code", "No WebMoney invoice for this order.");
        }
        throw new Fail(402, "PaymentRequiredHttpException", "Payment has not been received.");
    }

    /** POST .../payment/platron/pay: a redirect to the stand-in payment page. */
    JsonElement platronPay(Session s, long orderId, JsonObject body) throws Fail {
        unpaidOrder(s, orderId);
        String failureUrl = str(inner(body), "failureUrl");
        JsonObject o = new JsonObject();
        o.addProperty("redirectUrl", base + "/platron/pay?order=" + orderId + (failureUrl == null ? "" : "&back=" + enc(failureUrl)));
        return wrap("Platron", o);
    }

    String platronPage(String orderId, String back) {
        JsonObject order = orderId != null && orderId.matches("\\d+") ? orders.get(Long.parseLong(orderId)) : null;
        String text = order == null ? "Unknown order."
                : "Order " + orderId + ", " + order.getAsJsonObject("total_price").getAsJsonObject("Price").get("price").getAsString()
                + " " + currency + ". Payments can't be made on this stand-in page.";
        return Pages.platron(text, back);
    }

    /** GET /{l}/billing/bill/{cartId}: the sum of the order the cart became. */
    JsonElement bill(Session s, long cartId) throws Fail {
        Long orderId = cartOrders.get(cartId);
        if (orderId == null) {
            throw notFound("Bill");
        }
        JsonObject order = ownOrder(s, orderId);
        JsonObject o = new JsonObject();
        o.addProperty("id", cartId);
        o.addProperty("order_id", orderId);
        o.add("sum", order.getAsJsonObject("total_price").getAsJsonObject("Price").get("price"));
        o.addProperty("currency", currency);
        return wrap("Bill", o);
    }

    JsonElement paymentMethods() {
        JsonArray list = new JsonArray();
        String[] names = {"webmoney", "platron"};
        for (int i = 0; i < names.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i);
            o.addProperty("name", names[i]);
            list.add(wrap("PaymentOption", o));
        }
        return wrap("PaymentOption", list);
    }

    /** POST /{l}/billing/payment/authorizenet: billing answers unpaid. */
    JsonElement authorizenet(Session s, JsonObject body) throws Fail {
        // Both arguments are ignored, and every call answers 402 whatever the session or body.
        throw new Fail(402, "PaymentRequiredHttpException", "Payment has not been received.");
    }

    /** The test hook: billing confirms the payment. */
    void markPaid(long orderId) {
        JsonObject order = orders.get(orderId);
        if (order == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        setStatus(order, "payed");
        JsonObject payment = new JsonObject();
        payment.add("amount", order.getAsJsonObject("total_price").getAsJsonObject("Price").get("price"));
        payment.addProperty("currency", currency);
        order.add("payment", wrap("Payment", payment));
    }

    /** GET /{l}/orders/product-item/{id}/qr: the QR code of an item of the caller's paid order. */
    byte[] qr(Session s, long itemId) throws Fail {
        for (Map.Entry<Long, JsonObject> e : orders.entrySet()) {
            for (JsonElement i : e.getValue().getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject().getAsJsonObject("ProductItem");
                if (item.get("id").getAsLong() == itemId) {
                    JsonObject order = ownOrder(s, e.getKey());
                    if (!order.get("status").getAsString().equals("payed")) {
                        throw new Fail(403, "ForbiddenHttpException", "Order is not paid");
                    }
                    return Pages.qrPng("ORDER " + e.getKey() + " ITEM " + itemId + " PRODUCT "
                            + item.get("product_id").getAsLong() + " COUNT " + item.get("count").getAsInt());
                }
            }
        }
        throw notFound("Order item");
    }

    List<JsonObject> ordersOf(String username) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<Long, JsonObject> e : orders.entrySet()) {
            if (orderOwners.get(e.getKey()).equals("user:" + username)) {
                list.add(e.getValue());
            }
        }
        return list;
    }

    JsonObject orderRecord(long orderId) {
        return orders.containsKey(orderId) ? copy(orders.get(orderId)) : null;
    }

    // ---- JSON helpers -----------------------------------------------------------------------

    static JsonObject copy(JsonObject o) {
        return new JsonParser().parse(o.toString()).getAsJsonObject();
    }

    static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** The object a request wrapper holds ({"Model":{..}}), or the body itself. */
    static JsonObject inner(JsonObject body) {
        if (body.entrySet().size() == 1) {
            JsonElement only = body.entrySet().iterator().next().getValue();
            if (only.isJsonObject()) {
                return only.getAsJsonObject();
            }
        }
        return body;
    }

    /** A non-empty string member, or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || !e.isJsonPrimitive() || e.getAsString().trim().isEmpty()) {
            return null;
        }
        return e.getAsString();
    }

    private static String firstStr(JsonObject o, String... keys) {
        for (String key : keys) {
            if (str(o, key) != null) {
                return str(o, key);
            }
        }
        return null;
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static List<Long> longs(JsonArray a) {
        List<Long> list = new ArrayList<>();
        for (JsonElement e : a) {
            list.add(e.getAsLong());
        }
        return list;
    }

    private static String q(Map<String, List<String>> query, String key) {
        List<String> values = query.get(key);
        return values == null || values.isEmpty() || values.get(0).isEmpty() ? null : values.get(0);
    }

    private static Double num(Map<String, List<String>> query, String key) throws Fail {
        String v = q(query, key);
        try {
            return v == null ? null : Double.valueOf(v);
        } catch (NumberFormatException e) {
            throw new Fail(400, "BadRequestHttpException", key + " must be a number");
        }
    }

    private static long parseLong(String v) throws Fail {
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw new Fail(400, "BadRequestHttpException", "Category id must be a number");
        }
    }

    private static boolean contains(String text, String part) {
        return text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    static String enc(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
