package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the servers the app talks to and that can't be had here: the shop API
 * (smartcity.api.url), its login API (smartcity.login.url), the QR image host (smartcity.qr.url),
 * the partner portal's OAuth pages (smartcity.portal.url) and Platron's payment page. One
 * in-process HTTP server on 127.0.0.1 serves them all on one base URL. State lives in memory
 * (see Shop), seeded from stubs/server/stubserver/seed.json. Billing is a stand-in as well and
 * answers unpaid: no request ever pays an order, only the test hook markPaid does.
 */
public final class StubServer {

    private static final String L = "/([a-z]{2})";

    private final HttpServer http;
    private final String url;
    private final List<Route> routes = new ArrayList<>();
    private Shop shop;

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        shop = new Shop(url);
        routes();
        http.createContext("/", this::handle);
    }

    /** Starts a server seeded from the data file on a free port of 127.0.0.1. */
    public static StubServer start() throws IOException {
        StubServer server = new StubServer();
        server.http.start();
        return server;
    }

    /** Base URL for all four host settings, e.g. http://127.0.0.1:40123 (no trailing slash). */
    public String url() {
        return url;
    }

    /** Back to the seed state: all users, tokens, carts, orders and records made since are gone. */
    public synchronized void reset() {
        shop = new Shop(url);
    }

    public void stop() {
        http.stop(0);
    }

    // ---- test hooks -------------------------------------------------------------------------

    /** Billing confirms the payment of this order (status "payed"). Tests only. */
    public synchronized void markPaid(long orderId) {
        shop.markPaid(orderId);
    }

    /** Every issued access token expires now; refresh tokens stay valid. */
    public synchronized void expireTokens() {
        shop.expireTokens();
    }

    /** Every issued access and refresh token is forgotten. */
    public synchronized void revokeTokens() {
        shop.revokeTokens();
    }

    /** User names for which POST /{l}/restore was asked, oldest first. */
    public synchronized List<String> restoreRequests() {
        return new ArrayList<>(shop.restoreRequests);
    }

    /** Recorded WebMoney requests, oldest first: {"order_id":..,"request":{the posted fields}}. */
    public synchronized List<JsonObject> wmRequests() {
        return copies(shop.wmRequests);
    }

    /** Query parameters of the last GET /{l}/products (decoded; repeated keys keep all values). */
    public synchronized Map<String, List<String>> lastProductQuery() {
        return shop.lastProductQuery == null ? null : new LinkedHashMap<>(shop.lastProductQuery);
    }

    /** A user as the server keeps it ({"id","username","password","profile":{..}}), or null. */
    public synchronized JsonObject user(String username) {
        return shop.userRecord(username);
    }

    /** A user's orders in their wire form (the object under "Order"), oldest first. */
    public synchronized List<JsonObject> orders(String username) {
        return copies(shop.ordersOf(username));
    }

    /** An order in its wire form, or null. */
    public synchronized JsonObject order(long orderId) {
        return shop.orderRecord(orderId);
    }

    /** Current stock of a product or subproduct. */
    public synchronized int stock(long productId) {
        return shop.stock(productId);
    }

    /** Push devices: device id to the user name it is associated with (null when none). */
    public synchronized Map<String, String> devices() {
        return shop.deviceOwners();
    }

    /**
     * What the partner portal's sign-in form does for this user: it issues a code and answers with
     * this redirect URL (...?code=C&state=S), the URL the app's web view then starts.
     */
    public synchronized String portalRedirect(String username, String state) {
        return url + shop.portalApprove(username, state);
    }

    private static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            out.add(Shop.copy(o));
        }
        return out;
    }

    // ---- routes -----------------------------------------------------------------------------

    private void routes() {
        // Login API
        on("POST", L + "/oauth2/token", false, (r, m) -> shop.token(r.json()));
        on("GET", L + "/logout", false, (r, m) -> shop.logout(r.bearerToken()));
        on("POST", "/ru/registration", false, (r, m) -> shop.register(r.json()));
        on("POST", "/en/social/facebook", false, (r, m) -> shop.socialSignIn("facebook", r.json()));
        on("POST", "/ru/auth/(facebook|vkontakte|odnoklassniki)", false, (r, m) -> shop.socialSignIn(m.group(1), r.json()));
        on("POST", "/ru/auth/pushme", false, (r, m) -> shop.pushmeSignIn(r.json()));

        // Partner portal OAuth
        on("GET", "/oauth/authorize/?", false, (r, m) -> Reply.html(200, Pages.authorize(r.q("client_id"), r.q("state"), null)));
        on("POST", "/oauth/authorize/?", false, (r, m) -> portalSubmit(r.form()));
        on("GET", "/oauth/done", false, (r, m) -> Reply.html(200, Pages.plain("Partner portal", "You can close this window.")));
        on("POST", "/oauth/token/?", false, (r, m) -> shop.portalToken(r.form()));

        // Platron payment page and pictures
        on("GET", "/platron/pay", false, (r, m) -> Reply.html(200, shop.platronPage(r.q("order"), r.q("back"))));
        on("GET", "/img/([a-z0-9-]+)\\.png", false, (r, m) -> Reply.png(Pages.solidPng(m.group(1))));

        // QR image host
        on("GET", L + "/orders/product-item/(\\d+)/qr", true, (r, m) -> Reply.png(shop.qr(r.session, Long.parseLong(m.group(2)))));

        // Shop API: every call needs a valid Bearer token
        on("GET", L + "/cities", true, (r, m) -> shop.cities(r.q("CityFilter[name]")));
        on("GET", L + "/cities/byname/default", true, (r, m) -> shop.defaultCity(r.session));
        on("GET", L + "/cities/([^/]+)", true, (r, m) -> shop.city(m.group(2)));
        on("GET", L + "/categories", true, (r, m) -> shop.categories(r.q("CategoryFilter[city_id]")));
        on("GET", L + "/products", true, (r, m) -> shop.products(r.session, r.query));
        on("GET", L + "/products/(\\d+)", true, (r, m) -> shop.product(r.session, Long.parseLong(m.group(2))));
        on("POST", L + "/product-reviews/(\\d+)", true, (r, m) -> shop.review(r.session, Long.parseLong(m.group(2)), r.json()));

        on("GET", L + "/cart/checkout", true, (r, m) -> shop.checkout(r.session));
        on("POST", L + "/cart/items", true, (r, m) -> shop.addItem(r.session, null, r.json()));
        on("PUT", L + "/cart/items", true, (r, m) -> shop.editItem(r.session, null, r.json()));
        on("DELETE", L + "/cart/items/(\\d+)", true, (r, m) -> shop.deleteItem(r.session, null, Long.parseLong(m.group(2))));
        on("GET", L + "/cart", true, (r, m) -> shop.cart(r.session, null));
        on("DELETE", L + "/cart", true, (r, m) -> shop.deleteCart(r.session, null));
        on("POST", L + "/cart/([^/]+)/items", true, (r, m) -> shop.addItem(r.session, m.group(2), r.json()));
        on("PUT", L + "/cart/([^/]+)/items", true, (r, m) -> shop.editItem(r.session, m.group(2), r.json()));
        on("DELETE", L + "/cart/([^/]+)/items/(\\d+)", true, (r, m) -> shop.deleteItem(r.session, m.group(2), Long.parseLong(m.group(3))));
        on("GET", L + "/cart/([^/]+)", true, (r, m) -> shop.cart(r.session, m.group(2)));
        on("DELETE", L + "/cart/([^/]+)", true, (r, m) -> shop.deleteCart(r.session, m.group(2)));

        on("GET", L + "/orders", true, (r, m) -> shop.orders(r.session));
        on("GET", L + "/orders/(\\d+)", true, (r, m) -> shop.order(r.session, Long.parseLong(m.group(2))));
        on("DELETE", L + "/orders/(\\d+)", true, (r, m) -> shop.cancelOrder(r.session, Long.parseLong(m.group(2))));
        // "requestDefaultCity" is the path the app writes; "request" is accepted as well.
        on("POST", L + "/orders/(\\d+)/payment/wm/(?:request|requestDefaultCity)", true,
                (r, m) -> shop.wmRequest(r.session, Long.parseLong(m.group(2)), r.json()));
        on("POST", L + "/orders/(\\d+)/payment/wm/confirm", true, (r, m) -> shop.wmConfirm(r.session, Long.parseLong(m.group(2)), r.json()));
        on("POST", L + "/orders/(\\d+)/payment/platron/pay", true, (r, m) -> shop.platronPay(r.session, Long.parseLong(m.group(2)), r.json()));

        on("GET", L + "/billing/bill/(\\d+)", true, (r, m) -> shop.bill(r.session, Long.parseLong(m.group(2))));
        on("GET", L + "/billing/payment", true, (r, m) -> shop.paymentMethods());
        on("POST", L + "/billing/payment/authorizenet", true, (r, m) -> shop.authorizenet(r.session, r.json()));

        on("GET", L + "/profile", true, (r, m) -> shop.profile(r.session));
        on("PUT", L + "/profile", true, (r, m) -> shop.updateProfile(r.session, r.json()));
        on("GET", L + "/users/([^/]+)", true, (r, m) -> shop.userLookup(m.group(2)));
        on("POST", L + "/restore", true, (r, m) -> shop.restore(r.json()));

        on("POST", L + "/device/android", true, (r, m) -> shop.postDevice(r.json()));
        on("GET", L + "/device/associate/android/([^/]+)", true, (r, m) -> shop.associateDevice(r.session, m.group(2)));
    }

    private Object portalSubmit(Map<String, List<String>> form) {
        String state = first(form, "state");
        if (first(form, "deny") != null) {
            return Reply.redirect(url + "/oauth/done?error=access_denied&state=" + Shop.enc(state));
        }
        String username = first(form, "username");
        if (username == null || username.trim().isEmpty()) {
            return Reply.html(200, Pages.authorize(first(form, "client_id"), state, "Enter your login."));
        }
        return Reply.redirect(url + shop.portalApprove(username.trim(), state));
    }

    private void on(String method, String regex, boolean auth, Handler handler) {
        routes.add(new Route(method, Pattern.compile(regex), auth, handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = new Req(ex);
            reply = dispatch(req);
        } catch (Exception e) {
            reply = Reply.json(500, Shop.failBody(500, "Exception", String.valueOf(e)));
        }
        if (reply.location != null) {
            ex.getResponseHeaders().set("Location", reply.location);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        byte[] body = reply.body;
        ex.sendResponseHeaders(reply.code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized Reply dispatch(Req req) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(req.path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(req.method)) {
                continue;
            }
            try {
                if (route.auth) {
                    req.session = shop.session(req.bearerToken());
                }
                Object result = route.handler.handle(req, m);
                return result instanceof Reply ? (Reply) result : Reply.json(200, Shop.jsend((JsonElement) result));
            } catch (Shop.Fail f) {
                return Reply.json(f.code, f.body());
            }
        }
        return pathKnown
                ? Reply.json(405, Shop.failBody(405, "MethodNotAllowedHttpException", "Method not allowed"))
                : Reply.json(404, Shop.failBody(404, "NotFoundHttpException", "Page not found"));
    }

    private static String first(Map<String, List<String>> map, String key) {
        List<String> values = map.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private interface Handler {
        Object handle(Req req, Matcher m) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean auth;
        final Handler handler;

        Route(String method, Pattern pattern, boolean auth, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** One request: method, path, decoded query, body and the caller's session once checked. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, List<String>> query;
        final String body;
        final String authorization;
        Shop.Session session;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            query = parse(ex.getRequestURI().getRawQuery());
            authorization = ex.getRequestHeaders().getFirst("Authorization");
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                byte[] chunk = new byte[4096];
                for (int n; (n = in.read(chunk)) > 0; ) {
                    buf.write(chunk, 0, n);
                }
            }
            body = new String(buf.toByteArray(), StandardCharsets.UTF_8);
        }

        String q(String key) {
            return first(query, key);
        }

        /** The token of an "Authorization: Bearer <token>" header, or null. */
        String bearerToken() {
            if (authorization == null || !authorization.startsWith("Bearer ")) {
                return null;
            }
            return authorization.substring("Bearer ".length()).trim();
        }

        JsonObject json() throws Shop.Fail {
            if (body.trim().isEmpty()) {
                return new JsonObject();
            }
            try {
                JsonElement e = new JsonParser().parse(body);
                if (e.isJsonObject()) {
                    return e.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // reported below
            }
            throw new Shop.Fail(400, "BadRequestHttpException", "Body must be a JSON object");
        }

        Map<String, List<String>> form() {
            return parse(body);
        }

        static Map<String, List<String>> parse(String raw) {
            Map<String, List<String>> map = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) {
                return map;
            }
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = dec(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : dec(pair.substring(eq + 1));
                map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
            return map;
        }

        private static String dec(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A raw answer: JSON, HTML, PNG or a redirect. */
    static final class Reply {
        final int code;
        final String type;
        final byte[] body;
        final String location;

        private Reply(int code, String type, byte[] body, String location) {
            this.code = code;
            this.type = type;
            this.body = body;
            this.location = location;
        }

        static Reply json(int code, JsonElement json) {
            return new Reply(code, "application/json; charset=UTF-8", json.toString().getBytes(StandardCharsets.UTF_8), null);
        }

        static Reply html(int code, String html) {
            return new Reply(code, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8), null);
        }

        static Reply png(byte[] png) {
            return new Reply(200, "image/png", png, null);
        }

        static Reply redirect(String location) {
            return new Reply(302, "text/html; charset=UTF-8", new byte[0], location);
        }
    }
}
