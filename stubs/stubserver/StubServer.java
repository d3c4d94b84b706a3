/*
 * Every request goes through handle, which splits the decoded path into segments, merges query and
 * form-encoded body parameters, and calls route while holding the server's lock, so the in-memory
 * maps never see two requests at once. route picks a method by the first path segment; the
 * back-end methods read and change users, orders and each user's diamond balance, and answer JSON
 * built from ordered maps. The platform pages are plain HTML computed from accounts and videos,
 * which only the POST follow and like actions fill. Any exception while routing becomes a JSON 500
 * with status false.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Local stand-in, on 127.0.0.1 only, for the two outside services the app talks to:
 * <ul>
 * <li>the app's back end: every call of app.core.ads.api.AppApi, answered from the state that earlier
 * calls left (users keyed by the id the app sends, their diamond balance, the orders they placed and
 * the tasks they did);</li>
 * <li>the video platform's web pages that the app reads: profile pages /tiktok.com/@name and video
 * pages /tiktok.com/@name/video/ID, computed from the platform's follows and likes, plus the actions
 * a person does in the platform's own app: POST /tiktok.com/@name/follow?user=WHO and
 * POST /tiktok.com/@name/video/ID/like?user=WHO.</li>
 * </ul>
 * Fixed data (settings, splash config, order packages, scratch cards, more apps, rewards) come from
 * data.json beside this file. State lives in memory for the life of one server.
 * Run: mvn exec:java -Dexec.mainClass=stubserver.StubServer (port: first argument or
 * -Dstubserver.port, default 8765; data file: -Dstubserver.data=PATH).
 */
public class StubServer {

    public static final int DEFAULT_PORT = 8765;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern NAME = Pattern.compile("[A-Za-z0-9._]+");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String LIKES_CLASS = "_video_card_big_meta_info_count";

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Video> videos = new HashMap<>();
    private int nextOrder = 1;

    static class User {
        String id, profileUrl, username, nickname, image, videoStart = "";
        int diamonds, done;
        long lastVideo;
        boolean rated;
        Map<String, String> scratched = new HashMap<>();
    }

    /** An order: type is like, share, follow or comment; doneBy holds the users who fulfilled it. */
    static class Order {
        String id, type, owner, url;
        int quantity;
        Set<String> doneBy = new LinkedHashSet<>();
    }

    static class Account {
        Set<String> followers = new LinkedHashSet<>(), following = new LinkedHashSet<>();
    }

    static class Video {
        String owner;
        Set<String> likers = new LinkedHashSet<>();
    }

    static class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    private StubServer(int port, JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port) with fresh state. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, loadData());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubserver.port", DEFAULT_PORT);
        System.out.println("Stub server on " + start(port).getBaseUrl());
    }

    private static JsonObject loadData() throws IOException {
        String file = System.getProperty("stubserver.data");
        InputStream in = file != null ? Files.newInputStream(Paths.get(file)) : StubServer.class.getResourceAsStream("data.json");
        // The fallback path is relative to the working directory, so it resolves only when the
        // server runs from a directory that contains stubs/.
        if (in == null) {
            in = Files.newInputStream(Paths.get("stubs/stubserver/data.json"));
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return GSON.fromJson(r, JsonObject.class);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            List<String> s = new ArrayList<>();
            for (String part : ex.getRequestURI().getRawPath().split("/")) {
                if (!part.isEmpty()) {
                    s.add(URLDecoder.decode(part, "UTF-8"));
                }
            }
            Map<String, String> p = params(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                p.putAll(params(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            // Links and image URLs in settings and pages use the request's Host header, so they
            // point back at whatever address the client used.
            String base = "http://" + (host != null ? host : "127.0.0.1:" + getPort()) + "/";
            synchronized (this) {
                reply = route(ex.getRequestMethod(), s, p, base);
            }
        } catch (Exception e) {
            reply = json(500, fail("Server error: " + e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(String method, List<String> s, Map<String, String> p, String base) throws IOException {
        String a = s.isEmpty() ? "" : s.get(0);
        String b = s.size() > 1 ? s.get(1) : null;
        String uid = p.get("userId");
        switch (a) {
            case "settings":
                return json(200, settings(user(uid), base));
            case "user":
                return json(200, saveUser(user(uid), p));
            case "config":
                return json(200, m("status", "true", "config", data.get("config"), "diamonds", balance(user(b))));
            case "rateCoin":
                return json(200, rate(user(b)));
            case "video":
                return "completed".equals(b) ? json(200, videoCompleted(user(uid), p.get("dateTime")))
                        : json(200, videoStatus(user(uid)));
            case "scratch":
                return "claim".equals(b) ? json(200, claim(user(uid), p.get("scratchId")))
                        : json(200, scratchCards(user(uid)));
            case "like":
            case "share":
            case "follow":
            case "comment":
                return json(200, tasks(a, user(b)));
            case "task":
                return json(200, doTask(b, user(uid), p.get("id")));
            case "offers":
                return json(200, m("status", "true", "message", "", "list", offers(b == null ? "offers" : "commentOffers")));
            case "order":
                return json(200, order(b, user(uid), p));
            case "following":
                return json(200, fulfillers("follow", b, base));
            case "liker":
                return json(200, fulfillers("like", b, base));
            case "user_share":
                return json(200, fulfillers("share", b, base));
            case "user_comments":
                return json(200, fulfillers("comment", b, base));
            case "MoreApp":
                if (s.size() == 3 && s.get(2).equals("apps")) {
                    return json(200, m("status", "true", "list", data.get("moreApps")));
                }
                return s.size() > 2 ? png(s.get(s.size() - 1)) : notFound();
            case "img":
                return b != null ? png(b) : notFound();
            case "privacy":
            case "terms":
                return html("<h1>" + a + "</h1><p>" + data.getAsJsonObject("pages").get(a).getAsString() + "</p>");
            case "tiktok.com":
                return platform(method, s, p.get("user"), base);
            default:
                return notFound();
        }
    }

    // ---- back end ----

    /** The user with this id, created with the start balance on first use; null for no id. */
    private User user(String id) {
        if (id == null || id.isEmpty() || id.equals("null")) {
            return null;
        }
        return users.computeIfAbsent(id, k -> {
            User u = new User();
            u.id = k;
            u.diamonds = data.get("startDiamonds").getAsInt();
            return u;
        });
    }

    private static String balance(User u) {
        return String.valueOf(u == null ? 0 : u.diamonds);
    }

    private Map<String, Object> settings(User u, String base) {
        if (u == null) {
            return m("data", fail("Unknown user"));
        }
        Map<String, Object> d = m("status", "true", "message", "");
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("settings").entrySet()) {
            d.put(e.getKey(), e.getValue().getAsString().replace("{base}", base));
        }
        d.put("likeCount", String.valueOf(u.done));
        d.put("diamonds", balance(u));
        return m("data", d);
    }

    private Map<String, Object> saveUser(User u, Map<String, String> p) {
        String profileUrl = p.get("profileUrl");
        if (u == null || profileUrl == null || profileUrl.isEmpty()) {
            return m("data", fail(u == null ? "Unknown user" : "Profile url required"));
        }
        u.profileUrl = profileUrl;
        if (p.get("username") != null) {
            u.username = p.get("username");
        }
        if (p.get("nickname") != null) {
            u.nickname = p.get("nickname");
        }
        if (p.get("profileImage") != null) {
            u.image = p.get("profileImage");
        }
        return m("data", m("status", "true", "message", "Profile saved", "count", u.done));
    }

    private Map<String, Object> rate(User u) {
        if (u == null || u.rated) {
            return m("status", "false", "message", u == null ? "Unknown user" : "Already rewarded", "diamonds", balance(u));
        }
        u.rated = true;
        u.diamonds += data.get("rateReward").getAsInt();
        return m("status", "true", "message", "Thanks for rating", "diamonds", balance(u));
    }

    private long remainingSeconds(User u) {
        long cooldown = data.get("videoCooldownSeconds").getAsLong() * 1000;
        // The +999 rounds up to whole seconds: with a 60 s cooldown and the last video 59.5 s ago,
        // (500 + 999) / 1000 gives 1, shown as 00:01. A new user has lastVideo 0, so the sum is
        // far below zero and max gives 0.
        return Math.max(0, (u.lastVideo + cooldown - System.currentTimeMillis() + 999) / 1000);
    }

    private static String mmss(long seconds) {
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    private Map<String, Object> videoStatus(User u) {
        if (u == null) {
            return m("data", fail("Unknown user"));
        }
        long left = remainingSeconds(u);
        JsonObject set = data.getAsJsonObject("settings");
        return m("data", m("status", "true", "message", "", "timerStatus", left > 0 ? "true" : "false",
                "remainingTime", mmss(left), "startTime", u.videoStart, "diamonds", balance(u),
                "unityRewardId", set.get("unityRewardId").getAsString(), "nativeId", set.get("nativeId").getAsString(),
                "adType", set.get("adType").getAsInt()));
    }

    private Map<String, Object> videoCompleted(User u, String dateTime) {
        if (u == null) {
            return fail("Unknown user");
        }
        long left = remainingSeconds(u);
        if (left > 0) {
            return m("status", "false", "message", "Next video in " + mmss(left), "diamonds", balance(u));
        }
        u.lastVideo = System.currentTimeMillis();
        u.videoStart = dateTime != null ? dateTime : LocalDateTime.now().format(TIME);
        int reward = data.get("videoReward").getAsInt();
        u.diamonds += reward;
        return m("status", "true", "message", "You got " + reward + " diamonds", "diamonds", balance(u),
                "startTime", u.videoStart, "remainingTime", mmss(remainingSeconds(u)));
    }

    private Map<String, Object> scratchCards(User u) {
        if (u == null) {
            return fail("Unknown user");
        }
        List<Object> list = new ArrayList<>();
        String today = LocalDate.now().toString();
        for (JsonElement e : data.getAsJsonArray("scratchCards")) {
            JsonObject c = e.getAsJsonObject();
            // A card is stored with the server's local date of its last claim, so it returns to
            // the list on the next calendar day.
            if (!today.equals(u.scratched.get(c.get("id").getAsString()))) {
                list.add(m("id", c.get("id").getAsString(), "title", c.get("title").getAsString(),
                        "diamonds", c.get("diamonds").getAsString(), "advertise", c.get("advertise").getAsString(),
                        "showAds", c.get("showAds").getAsString(), "note", c.get("note").getAsString()));
            }
        }
        return m("status", "true", "message", list.isEmpty() ? "No cards left today" : "", "list", list);
    }

    /** Credits the card's own reward once a day; a used or unknown card leaves the balance as it is. */
    private Map<String, Object> claim(User u, String cardId) {
        JsonObject card = find(data.getAsJsonArray("scratchCards"), "id", cardId);
        String today = LocalDate.now().toString();
        if (u == null || card == null || today.equals(u.scratched.get(cardId))) {
            return m("status", "false", "message", card == null ? "Unknown card" : "Card already used", "diamonds", balance(u));
        }
        u.scratched.put(cardId, today);
        u.diamonds += card.get("diamonds").getAsInt();
        return m("status", "true", "message", "You won " + card.get("diamonds").getAsInt() + " diamonds", "diamonds", balance(u));
    }

    /** Open orders of this type that the user neither placed nor did. */
    private Map<String, Object> tasks(String type, User u) {
        if (u == null) {
            return fail("Unknown user");
        }
        List<Object> list = new ArrayList<>();
        for (Order o : orders.values()) {
            // Orders that reached their quantity drop out of every task list but stay in the map,
            // so fulfillers still lists them.
            if (!o.type.equals(type) || o.owner.equals(u.id) || o.doneBy.contains(u.id) || o.doneBy.size() >= o.quantity) {
                continue;
            }
            if (type.equals("comment")) {
                list.add(m("postId", o.id, "link", o.url));
            } else if (type.equals("follow")) {
                User owner = users.get(o.owner);
                // The follower count comes from the platform only once the owner saved a username;
                // otherwise it is 0 and the raw id fills both name fields.
                Account acc = owner.username != null ? accounts.get(owner.username) : null;
                list.add(m("id", o.id, "username", owner.username != null ? owner.username : owner.id,
                        "nickname", owner.nickname != null ? owner.nickname : owner.id,
                        "followerCount", String.valueOf(acc == null ? 0 : acc.followers.size()), "url", o.url));
            } else {
                list.add(m("id", o.id, "url", o.url));
            }
        }
        return m("status", "true", "message", list.isEmpty() ? "No tasks right now" : "", type.equals("comment") ? "data" : "list", list);
    }

    private Map<String, Object> doTask(String type, User u, String id) {
        Order o = id == null ? null : orders.get(id);
        String refusal = u == null ? "Unknown user"
                : o == null || !o.type.equals(type) ? "Task not found"
                : o.owner.equals(u.id) ? "This is your own order"
                : o.doneBy.contains(u.id) ? "Task already done"
                : o.doneBy.size() >= o.quantity ? "Task is complete" : null;
        if (refusal != null) {
            return m("status", "false", "message", refusal, "diamonds", balance(u));
        }
        o.doneBy.add(u.id);
        u.done++;
        int reward = data.getAsJsonObject("settings").get("earnCoin").getAsInt();
        u.diamonds += reward;
        return m("status", "true", "message", "You got " + reward + " diamonds", "diamonds", balance(u));
    }

    private List<Object> offers(String key) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            list.add(m("id", o.get("id").getAsString(), "count", o.get("count").getAsString(),
                    "diamonds", o.get("diamonds").getAsString()));
        }
        return list;
    }

    /**
     * Places an order at its package's price: followers by package id (the user's own profile),
     * likes, shares and comments by package count for the given video url.
     */
    private Map<String, Object> order(String kind, User u, Map<String, String> p) {
        String type = kind == null ? "" : kind.equals("followers") ? "follow" : kind.equals("likes") ? "like"
                : kind.equals("shares") ? "share" : kind.equals("comments") ? "comment" : "";
        if (u == null || type.isEmpty()) {
            return fail(u == null ? "Unknown user" : "Unknown order");
        }
        JsonObject offer = type.equals("follow") ? find(data.getAsJsonArray("offers"), "id", p.get("offerId"))
                : find(data.getAsJsonArray(type.equals("comment") ? "commentOffers" : "offers"), "count", p.get("count"));
        String url = type.equals("follow") ? u.profileUrl : p.get("url");
        String refusal = offer == null ? "Unknown package"
                : url == null || url.isEmpty() ? (type.equals("follow") ? "Save your profile first" : "Invalid Video Url")
                : u.diamonds < offer.get("diamonds").getAsInt() ? "Not enough diamonds" : null;
        if (refusal != null) {
            return m("status", "false", "message", refusal, "diamonds", balance(u));
        }
        // Diamonds are taken when the order is placed; no code gives them back if the order is
        // never fulfilled.
        u.diamonds -= offer.get("diamonds").getAsInt();
        Order o = new Order();
        o.id = String.valueOf(nextOrder++);
        o.type = type;
        o.owner = u.id;
        o.url = url;
        o.quantity = offer.get("count").getAsInt();
        orders.put(o.id, o);
        return m("status", "true", "message", "Your order of " + o.quantity + " " + kind + " is placed", "diamonds", balance(u));
    }

    /** Users who did the tasks of this user's orders of one type, newest order first. */
    private Map<String, Object> fulfillers(String type, String ownerId, String base) {
        List<Object> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.type.equals(type) && o.owner.equals(ownerId)) {
                for (String id : o.doneBy) {
                    User d = users.get(id);
                    // Inserting at 0 reverses the walk, so the latest fulfiller of the latest
                    // order comes first.
                    list.add(0, m("name", d.username != null ? d.username : d.id,
                            "profileImage", d.image != null ? d.image : base + "img/" + d.id + ".png",
                            "url", d.profileUrl != null ? d.profileUrl : ""));
                }
            }
        }
        return m("status", "true", "message", list.isEmpty() ? "Nothing yet" : "", "list", list);
    }

    // ---- video platform ----

    private Account account(String name) {
        return accounts.computeIfAbsent(name, k -> new Account());
    }

    private Reply platform(String method, List<String> s, String who, String base) {
        if (s.size() < 2 || !s.get(1).startsWith("@") || !NAME.matcher(s.get(1).substring(1)).matches()) {
            return notFound();
        }
        String name = s.get(1).substring(1);
        boolean action = s.size() == 3 && s.get(2).equals("follow") || s.size() == 5 && s.get(4).equals("like");
        // Liking one's own video is allowed, but following oneself is not: POST
        // /tiktok.com/@abc/follow?user=abc gets 400.
        if (action && (!method.equals("POST") || who == null || !NAME.matcher(who).matches() || s.size() == 3 && who.equals(name))) {
            return json(400, fail("POST with user=<platform name>"));
        }
        if (s.size() == 2) {
            return profilePage(name, base);
        }
        if (s.size() == 3 && action) {
            account(name).followers.add(who);
            account(who).following.add(name);
            return json(200, m("status", "true", "followers", account(name).followers.size()));
        }
        if (s.size() < 4 || !s.get(2).equals("video") || !NAME.matcher(s.get(3)).matches() || s.size() > 5 || s.size() == 5 && !action) {
            return notFound();
        }
        // The first request for a video id fixes its owner; a later path with another name still
        // shows and credits that first owner.
        Video v = videos.computeIfAbsent(s.get(3), k -> {
            Video n = new Video();
            n.owner = name;
            account(name);
            return n;
        });
        if (action) {
            v.likers.add(who);
            return json(200, m("status", "true", "likes", v.likers.size()));
        }
        return html("<title>Video by @" + v.owner + "</title></head><body><a href=\"/tiktok.com/@" + v.owner + "\">@"
                + v.owner + "</a><strong class=\"" + LIKES_CLASS + "\">" + v.likers.size() + " likes</strong>");
    }

    /** Meta tags as the app splits them: keywords "Nickname,name,..." and the counts in og:description. */
    private Reply profilePage(String name, String base) {
        Account acc = account(name);
        int likes = 0;
        StringBuilder list = new StringBuilder();
        for (Map.Entry<String, Video> e : videos.entrySet()) {
            if (e.getValue().owner.equals(name)) {
                likes += e.getValue().likers.size();
                list.append("<li><a href=\"/tiktok.com/@").append(name).append("/video/").append(e.getKey()).append("\">")
                        .append(e.getKey()).append("</a></li>");
            }
        }
        // The nickname is the name with a capital first letter, e.g. abc gives Abc, written first
        // in keywords.
        String nick = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        return html("<title>" + nick + " (@" + name + ") TikTok</title>"
                + "<meta name=\"keywords\" content=\"" + nick + "," + name + ",TikTok,videos\">"
                + "<meta property=\"og:image\" content=\"" + base + "img/" + name + ".png\">"
                + "<meta property=\"og:description\" content=\"@" + name + " " + acc.following.size() + " Following, "
                + acc.followers.size() + " Followers, " + likes + " Likes - Watch the latest videos of " + nick + ".\">"
                + "</head><body><h1>@" + name + "</h1><ul>" + list + "</ul>");
    }

    // ---- helpers ----

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> fail(String message) {
        return m("status", "false", "message", message);
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static Map<String, String> params(String raw) throws IOException {
        Map<String, String> p = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                p.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return p;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Reply json(int code, Object body) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply html(String headAndBody) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">" + headAndBody + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static Reply notFound() {
        return json(404, fail("Not found"));
    }

    /** A plain square picture whose colour follows the name, for profile pictures and app icons. */
    private static Reply png(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        // The low 24 bits of the name's hash give the RGB colour, so the same name always gets the
        // same picture.
        g.setColor(new Color(name.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }
}
