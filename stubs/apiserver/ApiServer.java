/*
 * Stand-in for the app's backend API server, which cannot be had here: a small working server on
 * the JDK's HttpServer that answers every endpoint of the app's API client
 * (com.oxgrass.arch.http) from its data file apiserver/data.json and the request, and serves the
 * media files in apiserver/media/ under media/. Users, tokens and orders live in memory; payment
 * never completes here (billing answers unpaid), so orders stay unpaid and buy nothing.
 * Every answer is {"code", "msg", "data"}; code 0 is success, any other code an error.
 */
package apiserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

public final class ApiServer {
    record Pan(String code, String nickname) {}
    record Course(int id, int courseType, String title, String subtitle, List<Integer> categories, String cover,
                  List<String> posters, List<String> details, int price, int originalPrice, int vipPrice,
                  String feeTypeStr, int quantity, String reputationNum, Pan pan, Map<String, List<String>> catalogue) {}
    record Video(String title, String poster, String video) {}
    record Post(String title, String source, String video, Map<String, String> headers, List<String> posters,
                String author, int works) {}
    record Vip(String id, int type, String desc, int price, int originalPrice, int days, int payPercentage, int recommend) {}
    record Data(Map<Integer, String> categories, List<Course> courses, List<Video> videos, Map<String, Post> posts, List<Vip> vip) {}
    /** A course record as it stands in one category: goods id = course id * 100 + category id. */
    record Item(Course course, int categoryId) {
        int id() { return course.id() * 100 + categoryId; }
    }
    record CategoryVideo(Video video, int categoryId) {}

    /** A user, created on the first login with its WeChat code. */
    static final class User {
        final long id;
        final List<Order> orders = new ArrayList<>();
        User(long id) { this.id = id; }
    }

    /** An order for a goods id. Payment never completes here: only code among the tests sets paid. */
    static final class Order {
        final String orderNo, goodsId, payType, date;
        final int amount;
        boolean paid;
        Order(String orderNo, String goodsId, String payType, int amount) {
            this.orderNo = orderNo; this.goodsId = goodsId; this.payType = payType; this.amount = amount;
            this.date = LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        }
    }

    /** An error answer: the client turns code and message into its AppException. */
    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    private static final int PAGE = 20, MORE_PAGE = 10;
    private static final Pattern LINK = Pattern.compile("https?://[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]+");
    private static final Map<String, String> TYPES = Map.of("mp4", "video/mp4", "m3u8", "application/vnd.apple.mpegurl",
            "ts", "video/mp2t", "jpg", "image/jpeg", "png", "image/png");
    private final Gson gson = new Gson();
    private final Data data;
    private final List<Item> items = new ArrayList<>();
    private final List<CategoryVideo> videos = new ArrayList<>();
    private final Map<String, int[]> sizes = new HashMap<>();
    final Map<String, User> usersByCode = new HashMap<>(), usersByToken = new HashMap<>();
    private long orderCount;
    private HttpServer server;
    private ExecutorService executor;
    /** Base URL of the request being answered (from its Host header), for the URLs in answers. */
    private String base;

    private ApiServer() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("data.json")) {
            data = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        }
        for (Course c : data.courses()) for (int cat : c.categories()) items.add(new Item(c, cat));
        items.sort(Comparator.comparingInt(Item::id));
        for (int cat : data.categories().keySet()) for (Video v : data.videos()) videos.add(new CategoryVideo(v, cat));
    }

    /** Starts a server on a free port of 127.0.0.1; {@link #baseUrl()} tells where. */
    public static ApiServer start() throws IOException {
        ApiServer s = new ApiServer();
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        s.server.createContext("/", s::handle);
        s.executor = Executors.newCachedThreadPool();
        s.server.setExecutor(s.executor);
        s.server.start();
        return s;
    }

    /** The base URL the app's API client is to use, "http://127.0.0.1:port/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start().baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        try {
            if (path.startsWith("media/")) {
                media(ex, path.substring(6));
                return;
            }
            Map<String, Object> body = new LinkedHashMap<>();
            try {
                Object answer;
                synchronized (this) {
                    String host = ex.getRequestHeaders().getFirst("Host");
                    base = host == null ? baseUrl() : "http://" + host + "/";
                    answer = answer(path, params(ex), ex.getRequestHeaders().getFirst("token"));
                }
                body.put("code", 0);
                body.put("msg", "ok");
                body.put("data", answer);
            } catch (ApiError e) {
                body.put("code", e.code);
                body.put("msg", e.getMessage());
            }
            send(ex, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object answer(String path, Map<String, String> q, String token) {
        User user = token == null ? null : usersByToken.get(token);
        return switch (path) {
            case "user/login/wechat" -> login(text(q, "code"), text(q, "sign"));
            case "user/info" -> userBean(signedIn(user), token);
            case "course/list" -> courses(number(q, "categoryId"), number(q, "courseType"), page(q), user);
            case "course/recommend" -> recommend(number(q, "categoryId"), number(q, "courseType"), user);
            case "goods/detail" -> course(item(String.valueOf(number(q, "id"))), user);
            case "vip/package" -> Map.of("goods", vipPackages(number(q, "type")));
            case "pay/wechat" -> order(signedIn(user), text(q, "goodsId"), "wechat", "signature");
            case "pay/alipay" -> order(signedIn(user), text(q, "goodsId"), "alipay", "payUrl");
            case "user/order" -> userOrders(signedIn(user), number(q, "type"));
            case "user/purchase" -> signedIn(user).orders.stream().map(o -> Map.of("payCode", o.paid ? "SUCCESS" : "NOTPAY",
                    "payType", o.payType, "amount", o.amount, "tradeNo", o.orderNo,
                    "transactionId", o.paid ? "T" + o.orderNo : "", "merchantNo", o.payType + "_merchant")).toList();
            case "video/analysis" -> analysis(post(q));
            case "video/more" -> moreVideos(post(q), q.getOrDefault("cursor", ""));
            case "video/single" -> work(post(q), 0);
            case "video/list" -> videoList(number(q, "categoryId"), page(q));
            case "test/videos" -> testVideos(page(q));
            default -> throw new ApiError(404, path + " 不存在");
        };
    }

    /** Checks the sign the app computes, then finds or creates the code's user and gives it a fresh token. */
    private Map<String, Object> login(String code, String sign) {
        if (!sign.equals(md5(md5("code=" + code + "ipm") + "ipm"))) throw new ApiError(403, "签名错误");
        User user = usersByCode.computeIfAbsent(code, c -> new User(10000L + usersByCode.size() + 1));
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, user);
        return userBean(user, token);
    }

    /** The latest end ("yyyy-MM-dd") of the user's paid VIP time, "" if none. */
    private String vipDue(User user) {
        String due = "";
        for (Order o : user.orders) {
            Vip v = vip(o.goodsId);
            String end = v == null ? "" : LocalDate.parse(o.date.substring(0, 10)).plusDays(v.days()).toString();
            if (o.paid && v != null && v.days() > 0 && end.compareTo(due) > 0) due = end;
        }
        return due;
    }

    /** 8 with a paid permanent VIP package, 1 while paid VIP time lasts, else 0. */
    private int vipGrade(User user) {
        if (user.orders.stream().anyMatch(o -> o.paid && vip(o.goodsId) != null && vip(o.goodsId).days() == 0)) return 8;
        return vipDue(user).compareTo(LocalDate.now().toString()) >= 0 ? 1 : 0;
    }

    private Map<String, Object> userBean(User user, String token) {
        int grade = vipGrade(user);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userId", user.id);
        bean.put("nickName", "微信用户" + user.id);
        bean.put("headUrl", url("media/head.png"));
        bean.put("vipGrade", grade);
        bean.put("rank", grade);
        bean.put("vipDueDate", grade == 1 ? vipDue(user) : "");
        bean.put("token", token);
        return bean;
    }

    private Map<String, Object> courses(int categoryId, int courseType, int page, User user) {
        List<Item> all = items.stream().filter(i -> i.course().courseType() == courseType
                && (categoryId == 0 || i.categoryId() == categoryId)).toList();
        int from = Math.min((page - 1) * PAGE, all.size()), to = Math.min(from + PAGE, all.size());
        return Map.of("videos", all.subList(from, to).stream().map(i -> course(i, user)).toList(),
                "hasMore", to < all.size(), "total", all.size());
    }

    /** Up to 6 of the type (and category, 0 = all), best sold first. */
    private Map<String, Object> recommend(int categoryId, int courseType, User user) {
        List<Map<String, Object>> list = items.stream().filter(i -> i.course().courseType() == courseType
                        && (categoryId == 0 || i.categoryId() == categoryId))
                .sorted(Comparator.comparingInt(this::quantity).reversed()).limit(6).map(i -> course(i, user)).toList();
        return Map.of("videos", list, "hasMore", false, "total", list.size());
    }

    private int quantity(Item i) {
        return i.course().quantity() + 7 * i.categoryId();
    }

    private Item item(String id) {
        return items.stream().filter(i -> String.valueOf(i.id()).equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(404, "商品 不存在"));
    }

    private Vip vip(String id) {
        return data.vip().stream().filter(v -> v.id().equals(id)).findFirst().orElse(null);
    }

    private boolean paid(User user, String goodsId) {
        return user != null && user.orders.stream().anyMatch(o -> o.paid && o.goodsId.equals(goodsId));
    }

    /** The price the user pays for a course, in fen: the VIP price for a VIP. */
    private int finalPrice(Item i, User user) {
        return user != null && vipGrade(user) > 0 ? i.course().vipPrice() : i.course().price();
    }

    private Map<String, Object> course(Item i, User user) {
        Course c = i.course();
        boolean paid = paid(user, String.valueOf(i.id()));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", i.id());
        bean.put("title", c.title() + "·" + data.categories().get(i.categoryId()));
        bean.put("subtitle", c.subtitle());
        bean.put("cover", url(c.cover()));
        bean.put("courseType", c.courseType());
        bean.put("categoryId", i.categoryId());
        bean.put("feeTypeStr", c.feeTypeStr());
        bean.put("actualPrice", yuan(c.price()));
        bean.put("actualPriceNo", yuan(c.price()));
        bean.put("originalPrice", yuan(c.originalPrice()));
        bean.put("finalPrice", yuan(finalPrice(i, user)));
        bean.put("goodsVipPrice", yuan(c.vipPrice()));
        bean.put("quantity", quantity(i));
        bean.put("reputationNum", c.reputationNum());
        bean.put("isPay", paid);
        bean.put("posters", c.posters().stream().map(this::url).toList());
        bean.put("details", c.details().stream().map(d -> Map.of("url", url(d), "w", size(d)[0], "h", size(d)[1])).toList());
        bean.put("catalogue", c.catalogue().entrySet().stream().map(e -> Map.of("chapterName", e.getKey(),
                "items", e.getValue().stream().map(n -> Map.of("itemName", n)).toList())).toList());
        if (paid) bean.put("pan", c.pan());
        return bean;
    }

    private List<Map<String, Object>> vipPackages(int type) {
        return data.vip().stream().filter(v -> v.type() == type).map(v -> Map.<String, Object>of("id", v.id(),
                "desc", v.desc(), "actualPrice", v.price(), "originalPrice", v.originalPrice(),
                "perDay", v.days() == 0 ? "永久有效" : String.format("每天仅需%.2f元", v.price() / 100.0 / v.days()),
                "payPercentage", v.payPercentage(), "isRecommendation", v.recommend())).toList();
    }

    /** Creates an unpaid order and answers its number and the signed order string the pay SDK stand-ins take. */
    private Map<String, Object> order(User user, String goodsId, String payType, String key) {
        Vip v = vip(goodsId);
        int amount = v != null ? v.price() : finalPrice(item(goodsId), user);
        Order o = new Order(String.format("HT%d%06d", System.currentTimeMillis(), ++orderCount), goodsId, payType, amount);
        user.orders.add(o);
        String order = "orderNo=" + o.orderNo + "&goodsId=" + goodsId + "&totalFee=" + amount + "&payType=" + payType;
        return Map.of(key, order + "&sign=" + md5(order + "ipm"), "orderNo", o.orderNo);
    }

    /** The user's bought courses (type 0) or material packs (type 1). */
    private List<Map<String, Object>> userOrders(User user, int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : user.orders) {
            if (!o.paid || vip(o.goodsId) != null) continue;
            Item i = item(o.goodsId);
            if (i.course().courseType() == type)
                list.add(Map.of("course", course(i, user), "order", Map.of("buyDate", o.date, "orderNo", o.orderNo)));
        }
        return list;
    }

    /** The post whose share link stands in the request's link text. */
    private Post post(Map<String, String> q) {
        Matcher m = LINK.matcher(text(q, "link"));
        while (m.find()) {
            String link = m.group().replaceAll("/+$", "");
            for (Map.Entry<String, Post> e : data.posts().entrySet())
                if (e.getKey().replaceAll("/+$", "").equals(link)) return e.getValue();
        }
        throw new ApiError(404, "链接 不存在");
    }

    private Map<String, Object> analysis(Post p) {
        return Map.of("title", p.title(), "videoUrl", url(p.video()),
                "type", p.video().endsWith(".m3u8") ? "m3u8" : "mp4", "source", p.source(),
                "extract", p.headers().entrySet().stream().map(e -> Map.of("name", e.getKey(), "value", e.getValue())).toList(),
                "posters", p.posters().stream().map(this::url).toList());
    }

    private Map<String, Object> work(Post p, int n) {
        return Map.of("video_without_watermark", url(p.video()), "title", n == 0 ? p.title() : p.author() + "的作品 " + n);
    }

    /** The post's creator's videos, 10 a page; the cursor is the index of the first one. */
    private Map<String, Object> moreVideos(Post p, String cursor) {
        int from;
        try {
            from = cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
        } catch (NumberFormatException e) {
            from = -1;
        }
        if (from < 0) throw new ApiError(400, "cursor 参数错误");
        int to = Math.min(from + MORE_PAGE, p.works());
        return Map.of("hasMore", to < p.works(), "cursor", String.valueOf(Math.max(to, from)),
                "video", IntStream.range(from, to).mapToObj(n -> work(p, n + 1)).toList());
    }

    private List<CategoryVideo> videoPage(int categoryId, int page) {
        List<CategoryVideo> all = videos.stream().filter(v -> categoryId == 0 || v.categoryId() == categoryId).toList();
        return all.subList(Math.min((page - 1) * PAGE, all.size()), Math.min(page * PAGE, all.size()));
    }

    private Map<String, Object> videoList(int categoryId, int page) {
        return Map.of("videos", videoPage(categoryId, page).stream().map(v -> Map.of(
                        "title", data.categories().get(v.categoryId()) + "·" + v.video().title(),
                        "poster", url(v.video().poster()), "videoUrl", url(v.video().video()))).toList(),
                "hasMore", !videoPage(categoryId, page + 1).isEmpty());
    }

    private Map<String, Object> testVideos(int page) {
        return Map.of("pageIdx", page, "isLastPage", videoPage(0, page + 1).isEmpty(),
                "videos", videoPage(0, page).stream().map(v -> Map.of("title", v.video().title(), "poster", url(v.video().poster()))).toList());
    }

    private void media(HttpExchange ex, String name) throws IOException {
        String type = TYPES.get(name.substring(name.lastIndexOf('.') + 1));
        try (InputStream in = name.matches("[\\w.-]+") && type != null ? ApiServer.class.getResourceAsStream("media/" + name) : null) {
            if (in == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] bytes = in.readAllBytes();
            if (ex.getRequestMethod().equals("HEAD")) {
                ex.getResponseHeaders().set("Content-Type", type);
                ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
                ex.sendResponseHeaders(200, -1);
            } else {
                send(ex, type, bytes);
            }
        }
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    /** Query parameters, and for a POST the form fields of its body. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery(), form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> q = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + form).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static String text(Map<String, String> q, String name) {
        String value = q.get(name);
        if (value == null || value.isEmpty()) throw new ApiError(400, name + " 参数错误");
        return value;
    }

    private static int number(Map<String, String> q, String name) {
        try {
            return Integer.parseInt(text(q, name));
        } catch (NumberFormatException e) {
            throw new ApiError(400, name + " 参数错误");
        }
    }

    private static int page(Map<String, String> q) {
        int page = number(q, "page");
        if (page < 1) throw new ApiError(400, "page 参数错误");
        return page;
    }

    private static User signedIn(User user) {
        if (user == null) throw new ApiError(401, "请先登录");
        return user;
    }

    private String url(String path) {
        return base + path;
    }

    /** Width and height of a shipped picture. */
    private int[] size(String path) {
        return sizes.computeIfAbsent(path, p -> {
            try (InputStream in = ApiServer.class.getResourceAsStream(p)) {
                BufferedImage image = ImageIO.read(in);
                return new int[]{image.getWidth(), image.getHeight()};
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static String yuan(int fen) {
        return BigDecimal.valueOf(fen).movePointLeft(2).stripTrailingZeros().toPlainString();
    }

    /** Lower-case hex MD5 of the UTF-8 bytes, as the app's signByMd5 computes it. */
    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
