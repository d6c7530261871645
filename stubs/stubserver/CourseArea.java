// Stand-in for the app's server (not available): the courses' area of the server stand-in: a
// course's detail with its chapters and sections (what the user bought and watched), watching a
// section, buying a course (free ones at once; with 苗币, taken from the user's personalIntegral,
// code 1011 when too few; for money through WeChat pay / Alipay, which are not rebuilt: the order
// stays unpaid until debug/course_paid marks it paid, a test's own call), my courses, a special
// topic's courses (and which news, videos, questions and documents each topic holds) and one live session. The courses and lives are those of data/home.json; their
// chapters, talkers and topics are in data/courses.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class CourseArea implements Area {

    public static final int SHORT_OF_COINS = 1011;

    private StubServer server;
    private final Map<Integer, JsonObject> courses = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> details = new HashMap<>();
    private final Map<Integer, JsonObject> lives = new LinkedHashMap<>();
    /** Section id -> course id. */
    private final Map<Integer, Integer> sectionCourse = new HashMap<>();
    /** User id -> the courses bought, in order of purchase, with the time. */
    private final Map<Integer, Map<Integer, String>> bought = new HashMap<>();
    /** User id -> the sections watched. */
    private final Map<Integer, Set<Integer>> watched = new HashMap<>();
    /** Unpaid and paid money orders: orderNo -> {userId, courseId, paid}. */
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    /** The items of each special topic besides its courses, by "kind:topicId" (kinds news, video_course, question, document). */
    private final Map<String, Set<Integer>> topicItems = new HashMap<>();

    @Override
    public void register(StubServer server) {
        this.server = server;
        try {
            JsonObject home = JsonParser.parseString(server.readData("home.json")).getAsJsonObject();
            for (JsonElement e : home.getAsJsonArray("courses")) {
                courses.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
            }
            for (JsonElement e : home.getAsJsonArray("lives")) {
                lives.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
            }
            JsonObject seed = JsonParser.parseString(server.readData("courses.json")).getAsJsonObject();
            for (JsonElement e : seed.getAsJsonArray("topicItems")) {
                JsonObject t = e.getAsJsonObject();
                for (String kind : t.keySet()) {
                    if (!"topicId".equals(kind)) {
                        for (JsonElement id : t.getAsJsonArray(kind)) {
                            addToTopic(kind, t.get("topicId").getAsInt(), id.getAsInt());
                        }
                    }
                }
            }
            for (JsonElement e : seed.getAsJsonArray("details")) {
                JsonObject d = e.getAsJsonObject();
                int id = d.get("id").getAsInt();
                details.put(id, d);
                for (JsonElement c : d.getAsJsonArray("chapters")) {
                    for (JsonElement s : c.getAsJsonObject().getAsJsonArray("sections")) {
                        sectionCourse.put(s.getAsJsonObject().get("id").getAsInt(), id);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.anyone("knowledge/app/course/course_info", this::courseInfo);
        server.signedIn("knowledge/app/course/watch_course", this::watchCourse);
        server.signedIn("knowledge/app/course/course_pay", this::coursePay);
        server.anyone("debug/course_paid", this::coursePaid);
        server.signedIn("knowledge/app/course/user_course_list", this::userCourseList);
        server.anyone("knowledge/app/topic/topic_course_list", this::topicCourseList);
        server.anyone("knowledge/app/live/live_info", this::liveInfo);
    }

    /** Puts an item of a kind (news, video_course, question, document) into a special topic. */
    public void addToTopic(String kind, int topicId, int objectId) {
        synchronized (topicItems) {
            topicItems.computeIfAbsent(kind + ":" + topicId, k -> new java.util.LinkedHashSet<>()).add(objectId);
        }
    }

    /** Whether a special topic holds the item of that kind (the other areas' topic_*_list paths ask this). */
    public boolean inTopic(String kind, int topicId, int objectId) {
        synchronized (topicItems) {
            java.util.Set<Integer> ids = topicItems.get(kind + ":" + topicId);
            return ids != null && ids.contains(objectId);
        }
    }

    /** Whether the user bought the course. */
    public boolean hasBought(int userId, int courseId) {
        return bought.getOrDefault(userId, new LinkedHashMap<>()).containsKey(courseId);
    }

    /** The last money order made (for tests that pay it). */
    public String lastOrderNo() {
        String last = null;
        for (String key : orders.keySet()) {
            last = key;
        }
        return last;
    }

    private JsonObject course(int id) {
        JsonObject c = courses.get(id);
        if (c == null) {
            throw Reply.failure(Reply.INVALID_OPERATION, "课程不存在");
        }
        return c;
    }

    /** The course as the app reads it (CourseBean / CourseInfoBean.CourseBean). */
    private JsonObject courseView(JsonObject c, Req req) {
        JsonObject v = c.deepCopy();
        JsonElement image = v.remove("image");
        String host = req.header("Host");
        if (image != null) {
            v.addProperty("courseImageUrl", "http://" + (host == null ? "127.0.0.1" : host) + "/files/home/" + image.getAsString() + ".png");
        }
        JsonObject d = details.get(c.get("id").getAsInt());
        if (d != null) {
            for (String key : new String[]{"courseDesc", "courseSource", "talkerName", "talkerCompany", "talkerDesc"}) {
                if (d.has(key)) {
                    v.add(key, d.get(key));
                }
            }
        }
        boolean paid = req.user() != null && hasBought(req.user().id, c.get("id").getAsInt());
        v.addProperty("isPaid", paid);
        v.addProperty("paid", paid);
        return v;
    }

    private Object courseInfo(Req req) {
        JsonObject c = course(req.getInt("courseId", 0));
        Set<Integer> seen = req.user() == null ? new LinkedHashSet<>() : watched.getOrDefault(req.user().id, new LinkedHashSet<>());
        List<Object> chapters = new ArrayList<>();
        JsonObject d = details.get(c.get("id").getAsInt());
        String host = req.header("Host");
        if (d != null) {
            for (JsonElement ce : d.getAsJsonArray("chapters")) {
                JsonObject chapter = ce.getAsJsonObject();
                List<Object> sections = new ArrayList<>();
                for (JsonElement se : chapter.getAsJsonArray("sections")) {
                    JsonObject s = se.getAsJsonObject();
                    int id = s.get("id").getAsInt();
                    sections.add(new Reply.Obj().with("id", id).with("sectionTitle", s.get("sectionTitle").getAsString())
                            .with("videoUrl", "http://" + (host == null ? "127.0.0.1" : host) + "/files/course/" + id + ".mp4")
                            .with("isWatched", seen.contains(id)));
                }
                chapters.add(new Reply.Obj().with("chapterTitle", chapter.get("chapterTitle").getAsString())
                        .with("courseSectionList", sections));
            }
        }
        return Reply.ok().with("course", courseView(c, req)).with("chapterList", chapters);
    }

    /** Free to watch: free and limited_free courses (the latter until limitedEnd). */
    private static boolean free(JsonObject c) {
        String type = c.get("paymentType").getAsString();
        return "free".equals(type) || ("limited_free".equals(type) && !ended(c));
    }

    private static boolean ended(JsonObject c) {
        if (!c.has("limitedEnd") || c.get("limitedEnd").isJsonNull()) {
            return true;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(c.get("limitedEnd").getAsString()).getTime()
                    <= System.currentTimeMillis();
        } catch (ParseException e) {
            return true;
        }
    }

    private Object watchCourse(Req req) {
        int sectionId = req.getInt("sectionId", 0);
        Integer courseId = sectionCourse.get(sectionId);
        if (courseId == null) {
            throw Reply.failure(Reply.INVALID_OPERATION, "课程不存在");
        }
        JsonObject c = course(courseId);
        if (!free(c) && !hasBought(req.user().id, courseId)) {
            throw Reply.failure(Reply.INVALID_OPERATION, "您还未购买课程");
        }
        watched.computeIfAbsent(req.user().id, k -> new LinkedHashSet<>()).add(sectionId);
        return Reply.ok();
    }

    private void buy(int userId, int courseId) {
        bought.computeIfAbsent(userId, k -> new LinkedHashMap<>())
                .put(courseId, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new java.util.Date()));
    }

    /**
     * Free courses are bought at once; integral ones take the course's 苗币 (1011 when too few);
     * pay and limited_discount ones make an unpaid order for payChannel wx (WeChat's sign fields)
     * or alipay (the order string).
     */
    private Object coursePay(Req req) {
        Accounts.User user = req.user();
        int courseId = req.getInt("courseId", 0);
        JsonObject c = course(courseId);
        if (hasBought(user.id, courseId)) {
            throw Reply.failure(Reply.INVALID_OPERATION, "已购买");
        }
        String type = c.get("paymentType").getAsString();
        if (free(c)) {
            buy(user.id, courseId);
            return Reply.ok();
        }
        if ("integral".equals(type)) {
            int integral = c.get("integral").getAsInt();
            if (!server.area(WalletArea.class).changeIntegral(user, -integral, "购买课程：" + c.get("courseTitle").getAsString(), "buy_course")) {
                throw Reply.failure(SHORT_OF_COINS, "苗币不足，请先充值");
            }
            buy(user.id, courseId);
            return Reply.ok().with("integral", integral);
        }
        String channel = req.get("payChannel");
        if (!"wx".equals(channel) && !"alipay".equals(channel)) {
            throw Reply.failure(Reply.INVALID_OPERATION, "请选择支付方式");
        }
        double amount = "limited_discount".equals(type) && !ended(c)
                ? c.get("discountPrice").getAsDouble() : c.get("salePrice").getAsDouble();
        String orderNo = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("userId", user.id);
        order.put("courseId", courseId);
        order.put("paid", false);
        orders.put(orderNo, order);
        if ("wx".equals(channel)) {
            // Unlike WeChat Pay, where appid and partnerid identify a registered app and merchant,
            // prepayid comes back from WeChat Pay's unified order call, and sign is computed over
            // the fields with the merchant key, this stub sends fixed appid and partnerid strings,
            // its own order number as prepayid, and as sign only the hex hashCode of that order
            // number.
            Map<String, Object> sign = new LinkedHashMap<>();
            sign.put("appid", "stub-app");
            sign.put("partnerid", "stub-partner");
            sign.put("prepayid", orderNo);
            sign.put("package", "Sign=WXPay");
            sign.put("noncestr", Long.toHexString(System.nanoTime()));
            sign.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            sign.put("sign", Integer.toHexString(orderNo.hashCode()));
            return Reply.ok().with("result", sign);
        }
        // A real Alipay app order string also carries app_id, method and a sign, and puts
        // out_trade_no, total_amount and subject inside a biz_content JSON value; this stub sends
        // only those three pairs, unsigned and at the top level.
        return Reply.ok().with("result", "out_trade_no=" + orderNo + "&total_amount="
                + String.format(Locale.ROOT, "%.2f", amount) + "&subject=course" + courseId);
    }

    /** Debug path of the stand-in (the payment provider's notice): orderNo marks a course order paid. */
    private Object coursePaid(Req req) {
        Map<String, Object> order = orders.get(req.get("orderNo"));
        if (order == null) {
            throw Reply.failure(Reply.INVALID_OPERATION, "订单不存在");
        }
        if (Boolean.TRUE.equals(order.get("paid"))) {
            throw Reply.failure(Reply.INVALID_OPERATION, "订单已支付");
        }
        order.put("paid", true);
        buy((Integer) order.get("userId"), (Integer) order.get("courseId"));
        return Reply.ok();
    }

    private Object userCourseList(Req req) {
        List<Object> out = new ArrayList<>();
        Map<Integer, String> mine = bought.getOrDefault(req.user().id, new LinkedHashMap<>());
        Set<Integer> seen = watched.getOrDefault(req.user().id, new LinkedHashSet<>());
        for (Map.Entry<Integer, String> e : mine.entrySet()) {
            JsonObject v = courseView(course(e.getKey()), req);
            int total = 0;
            int done = 0;
            for (Map.Entry<Integer, Integer> s : sectionCourse.entrySet()) {
                if (s.getValue().equals(e.getKey())) {
                    total++;
                    done += seen.contains(s.getKey()) ? 1 : 0;
                }
            }
            v.addProperty("courseId", e.getKey());
            v.addProperty("payAt", e.getValue());
            v.addProperty("progressFormat", done + "/" + total);
            out.add(v);
        }
        return Reply.ok().with("paging", Reply.page(out, req.pageNo(), req.pageSize()));
    }

    private Object topicCourseList(Req req) {
        int topicId = req.getInt("topicId", 0);
        List<Object> out = new ArrayList<>();
        for (JsonObject c : courses.values()) {
            JsonObject d = details.get(c.get("id").getAsInt());
            JsonArray topics = d == null ? null : d.getAsJsonArray("topicIds");
            if (topics != null) {
                for (JsonElement t : topics) {
                    if (t.getAsInt() == topicId) {
                        out.add(courseView(c, req));
                        break;
                    }
                }
            }
        }
        return Reply.ok().with("paging", Reply.page(out, req.pageNo(), req.pageSize()));
    }

    private Object liveInfo(Req req) {
        JsonObject l = lives.get(req.getInt("liveId", 0));
        if (l == null) {
            throw Reply.failure(Reply.INVALID_OPERATION, "直播不存在");
        }
        JsonObject v = l.deepCopy();
        JsonElement image = v.remove("image");
        String host = req.header("Host");
        if (image != null) {
            v.addProperty("imageUrl", "http://" + (host == null ? "127.0.0.1" : host) + "/files/home/" + image.getAsString() + ".png");
        }
        return Reply.ok().with("live", v);
    }
}
