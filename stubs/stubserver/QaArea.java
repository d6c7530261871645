// Stand-in for the app's server (not available): the questions-and-experts area of the server
// stand-in. Experts are accounts (seed: data/qa.json, with a few open system questions) whose expertAuditStatus is "passed"; questions
// are common (a public reward question), expert (asked of a named expert) or system (allocated);
// answers, comments on answers, likes, collections, best answers and scores are kept in memory, so
// what one call stores the next one reads. Asking costs coins (the user's personalIntegral).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class QaArea implements Area {

    /** Not enough coins to ask (the app offers a recharge). */
    public static final int SHORT_OF_COINS = 1011;
    /** What a system-allocated consultation costs (AskSystemActivity shows the same price). */
    public static final int SYSTEM_PRICE = 20;
    /** The least reward of a public question (the app checks the same). */
    public static final int MIN_REWARD = 20;
    /** The shortest answer a user other than the asker may give (the app checks the same). */
    public static final int MIN_ANSWER = 10;

    public static final class Question {
        public int id;
        public String kind;
        public int questionerId;
        public Integer answererId;
        public int categoryId;
        public String description;
        public String title;
        public int integral;
        public int privacy;
        public final List<String> images = new ArrayList<>();
        public String createdAt;
        public final Set<Integer> likes = new LinkedHashSet<>();
        public final Set<Integer> collectors = new LinkedHashSet<>();
        public Integer bestAnswerId;
        public Integer score;
        public String evaluation;
        public boolean closed;
        public Boolean accepted;
        public int replyRound = 1;
        /** When a paid consultation's round ends (24 hours after it was paid); null for a common question. */
        public String expiredAt;
    }

    public static final class Answer {
        public int id;
        public int questionId;
        public int answererId;
        public String content;
        public String answerType = "text";
        /** The picture of an image reply (answerType "image"), and the consultation round it was written in. */
        public String attachmentUrl;
        public int replyRound = 1;
        public String createdAt;
        public final Set<Integer> likes = new LinkedHashSet<>();
        public final List<Comment> comments = new ArrayList<>();
    }

    /** A comment on an answer (targetUserId 0) or a reply under one. */
    public static final class Comment {
        public int id;
        public int userId;
        public int targetUserId;
        public String content;
        public String createdAt;
        public final Set<Integer> likes = new LinkedHashSet<>();
        public final List<Comment> replies = new ArrayList<>();
    }

    private StubServer server;
    private Accounts accounts;
    private final List<Integer> experts = new ArrayList<>();
    private final List<Question> questions = new ArrayList<>();
    private final List<Answer> answers = new ArrayList<>();
    private final List<Comment> allComments = new ArrayList<>();
    private int nextId = 1;
    private int nextPicture = 1;

    @Override
    public void register(StubServer server) {
        this.server = server;
        this.accounts = server.accounts();
        seed();
        server.anyone("carousel_expert_list.json", req -> expertList(req, null));
        server.anyone("knowledge/app/user/carousel_expert_list", req -> Reply.ok().with("paging", Reply.page(expertList(req, null), req.pageNo(), req.pageSize())));
        server.anyone("knowledge/app/user/expert_list", req -> Reply.ok().with("paging", Reply.page(expertList(req, req.get("queryKey")), req.pageNo(), req.pageSize())));
        server.anyone("knowledge/app/user/expert_info", this::expertInfo);
        server.anyone("knowledge/app/user/ranking_list", this::ranking);
        server.anyone("knowledge/app/question/expert_question_list", req -> {
            int expertId = req.getInt("expertId", 0);
            return questionPage(req, q -> "expert".equals(q.kind) && q.answererId != null && q.answererId == expertId);
        });
        server.anyone("knowledge/app/qa/allocation/question_list", req -> questionPage(req, q -> "system".equals(q.kind) && q.privacy != 1 && matches(q, req.get("queryKey"))));
        server.anyone("knowledge/app/question/all", req -> questionPage(req, q -> "common".equals(q.kind) && matches(q, req.get("queryKey"))));
        server.anyone("knowledge/app/question/search", req -> questionPage(req, q -> "common".equals(q.kind) && matches(q, req.get("queryKey"))));
        server.anyone("knowledge/app/question/info", this::questionInfo);
        server.anyone("knowledge/app/topic/topic_question_list", req -> questionPage(req, q -> "common".equals(q.kind)
                && server.area(CourseArea.class).inTopic("question", req.getInt("topicId", 0), q.id)));
        server.anyone("knowledge/app/answer/list", this::answerList);
        server.anyone("knowledge/app/answer/info", this::answerInfo);
        server.anyone("knowledge/app/answer/comment_list", this::commentList);

        server.signedIn("knowledge/app/question/ask", this::askCommon);
        server.signedIn("knowledge/app/qa/ask_expert", req -> askPaid(req, "expert"));
        server.signedIn("knowledge/app/qa/allocation/ask", req -> askPaid(req, "system"));
        server.signedIn("knowledge/app/answer/reply", req -> answer(req, false));
        server.signedIn("knowledge/app/answer/expert_reply", req -> answer(req, true));
        server.signedIn("knowledge/app/like/liked", this::like);
        server.signedIn("knowledge/app/collection/question", this::collect);
        server.signedIn("knowledge/app/answer/choose_best", this::chooseBest);
        server.signedIn("knowledge/app/question/score", this::score);
        server.signedIn("knowledge/app/answer/comment_publish", this::publishComment);
        server.signedIn("knowledge/app/question/asked", req -> questionPage(req, q -> q.questionerId == req.user().id && matches(q, req.get("queryKey"))));
        server.signedIn("knowledge/app/question/be_asked", req -> questionPage(req, q -> q.answererId != null && q.answererId == req.user().id));
        server.signedIn("knowledge/app/question/asked_for_payment", req -> questionPage(req, q -> "expert".equals(q.kind) && q.questionerId == req.user().id));
        server.signedIn("knowledge/app/question/be_asked_for_payment", req -> questionPage(req, q -> "expert".equals(q.kind) && q.answererId != null && q.answererId == req.user().id));
        server.signedIn("knowledge/app/qa/allocation/asked_question_list", req -> questionPage(req, q -> "system".equals(q.kind) && q.questionerId == req.user().id));
        server.signedIn("knowledge/app/qa/allocation/be_asked_question_list", req -> questionPage(req, q -> "system".equals(q.kind) && q.answererId != null && q.answererId == req.user().id));
        server.signedIn("knowledge/app/answer/answered", this::answered);
    }

    private void seed() {
        JsonObject seed;
        try {
            seed = JsonParser.parseString(server.readData("qa.json")).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement e : seed.getAsJsonArray("experts")) {
            JsonObject o = e.getAsJsonObject();
            Accounts.User u = accounts.findOrCreate(o.get("phone").getAsString());
            u.password = o.get("password").getAsString();
            for (String key : new String[]{"trueName", "company", "department", "position", "consultingField", "description"}) {
                u.profile.put(key, o.get(key).getAsString());
            }
            u.profile.put("requiredIntegral", o.get("requiredIntegral").getAsInt());
            u.profile.put("seedScore", o.get("score").getAsDouble());
            u.profile.put("expertAuditStatus", "passed");
            experts.add(u.id);
        }
        // Open system questions of other users, so the Q&A feed is not empty on a fresh start.
        if (seed.has("questions")) {
            for (JsonElement e : seed.getAsJsonArray("questions")) {
                JsonObject o = e.getAsJsonObject();
                Question q = new Question();
                q.id = nextId++;
                q.kind = "system";
                q.questionerId = accounts.findOrCreate(o.get("phone").getAsString()).id;
                q.categoryId = o.get("categoryId").getAsInt();
                q.description = o.get("description").getAsString();
                q.integral = SYSTEM_PRICE;
                q.createdAt = now();
                q.expiredAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + 24L * 3600 * 1000));
                q.answererId = allocate(q);
                questions.add(q);
            }
        }
    }

    // ---- experts ----

    public boolean isExpert(int userId) {
        return experts.contains(userId);
    }

    public List<Integer> expertIds() {
        return Collections.unmodifiableList(experts);
    }

    private List<Object> expertList(Req req, String queryKey) {
        List<Object> out = new ArrayList<>();
        for (int id : experts) {
            Reply.Obj e = expert(id);
            if (queryKey == null || queryKey.trim().isEmpty()
                    || contains(e.get("trueName"), queryKey) || contains(e.get("company"), queryKey)
                    || contains(e.get("consultingField"), queryKey) || contains(e.get("department"), queryKey)) {
                out.add(e);
            }
        }
        return out;
    }

    private static boolean contains(Object field, String key) {
        return field != null && field.toString().contains(key.trim());
    }

    /** An expert as the lists and the profile read it, with counts computed from the questions. */
    public Reply.Obj expert(int id) {
        Accounts.User u = accounts.byId(id);
        Reply.Obj e = new Reply.Obj();
        e.putAll(u.profile);
        e.remove("seedScore");
        e.with("id", u.id).with("answerNumber", answeredBy(id)).with("score", score(id))
                .with("questionNumber", (int) questions.stream().filter(q -> q.answererId != null && q.answererId == id).count());
        return e;
    }

    private int answeredBy(int userId) {
        return (int) answers.stream().filter(a -> a.answererId == userId).map(a -> a.questionId).distinct().count();
    }

    /** The mean of the scores the expert's askers gave, or the seed score while there is none. */
    private double score(int expertId) {
        double sum = 0;
        int n = 0;
        for (Question q : questions) {
            if (q.answererId != null && q.answererId == expertId && q.score != null) {
                sum += q.score;
                n++;
            }
        }
        Object seed = accounts.byId(expertId).profile.get("seedScore");
        return n > 0 ? sum / n : seed instanceof Double ? (Double) seed : 0;
    }

    private Object expertInfo(Req req) {
        int id = req.getInt("expertId", 0);
        if (!isExpert(id)) {
            throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
        }
        return Reply.ok().with("expert", expert(id));
    }

    private Object ranking(Req req) {
        List<Object> list = expertList(req, null);
        list.sort(Comparator.comparingInt(o -> -(Integer) ((Reply.Obj) o).get("answerNumber")));
        for (Object o : list) {
            Reply.Obj e = (Reply.Obj) o;
            e.with("phoneNumber", mask(accounts.byId((Integer) e.get("id")).accountNumber));
        }
        return Reply.ok().with("paging", Reply.page(list, req.pageNo(), req.pageSize()));
    }

    private static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    // ---- questions ----

    public Question question(int id) {
        for (Question q : questions) {
            if (q.id == id) {
                return q;
            }
        }
        throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
    }

    public List<Question> questions() {
        return Collections.unmodifiableList(questions);
    }

    private static boolean matches(Question q, String queryKey) {
        return queryKey == null || queryKey.trim().isEmpty() || (q.description != null && q.description.contains(queryKey.trim()));
    }

    /** Newest first, filtered, paged. */
    private Object questionPage(Req req, Predicate<Question> filter) {
        List<Object> out = new ArrayList<>();
        for (int i = questions.size() - 1; i >= 0; i--) {
            if (filter.test(questions.get(i))) {
                out.add(view(questions.get(i), req.user()));
            }
        }
        return Reply.ok().with("paging", Reply.page(out, req.pageNo(), req.pageSize()));
    }

    private String name(int userId) {
        Accounts.User u = accounts.byId(userId);
        if (u == null) {
            return null;
        }
        Object trueName = u.profile.get("trueName");
        return trueName != null ? trueName.toString() : (String) u.profile.get("userName");
    }

    private Object avatar(int userId) {
        Accounts.User u = accounts.byId(userId);
        return u == null ? null : u.profile.get("profileImageUrl");
    }

    /** A question as the lists and the detail read it, for the viewer (null = anonymous). */
    public Reply.Obj view(Question q, Accounts.User viewer) {
        int viewerId = viewer == null ? -1 : viewer.id;
        List<Answer> own = answersOf(q.id);
        int byAnswerer = 0;
        for (Answer a : own) {
            if (q.answererId != null && a.answererId == q.answererId) {
                byAnswerer++;
            }
        }
        List<Object> images = new ArrayList<>();
        for (String url : q.images) {
            images.add(new Reply.Obj().with("imageUrl", url));
        }
        Reply.Obj o = new Reply.Obj().with("id", q.id).with("questionType", q.kind).with("title", q.title)
                .with("description", q.description).with("createdAt", q.createdAt).with("updatedAt", q.createdAt)
                .with("questionerId", q.questionerId).with("questionerName", name(q.questionerId))
                .with("questionerProfileImageUrl", avatar(q.questionerId))
                .with("answererId", q.answererId == null ? 0 : q.answererId)
                .with("answererName", q.answererId == null ? null : name(q.answererId))
                .with("answererProfileImageUrl", q.answererId == null ? null : avatar(q.answererId))
                .with("answerNumber", own.size()).with("answererReplyNumber", byAnswerer).with("ownAnswerNumber", (int) own.stream().filter(a -> a.answererId == q.questionerId).count())
                .with("otherReplyNumber", own.size() - byAnswerer).with("totalReplyNumber", own.size())
                .with("likeNumber", q.likes.size()).with("likeStatus", q.likes.contains(viewerId) ? 1 : 0)
                .with("selfLikeStatus", q.likes.contains(viewerId) ? 1 : 0)
                .with("collectionStatus", q.collectors.contains(viewerId) ? 1 : 0)
                .with("integral", q.integral).with("privacy", q.privacy).with("bestAnswerId", q.bestAnswerId)
                .with("score", q.score).with("evaluation", q.evaluation)
                .with("closed", q.closed).with("accepted", q.accepted).with("replyRound", q.replyRound).with("expiredAt", q.expiredAt)
                .with("questionCategoryId", q.categoryId).with("imageList", images);
        return o;
    }

    private Object questionInfo(Req req) {
        Reply.Obj view = view(question(req.getInt("questionId", 0)), req.user());
        return Reply.ok().with("question", view).with("paging", view);
    }

    private String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** Stores the uploaded pictures (parts named uploadfiles...) under files/qa/ and returns their addresses. */
    private void pictures(Req req, Question q) {
        String host = req.header("Host");
        for (String part : new String[]{"uploadfiles", "images"}) {
            for (Req.Upload up : req.files(part)) {
                String path = "files/qa/" + (nextPicture++) + ".png";
                byte[] bytes = up.bytes;
                server.anyone(path, r -> Reply.raw(200, "image/png", bytes));
                q.images.add("http://" + (host == null ? "127.0.0.1" : host) + "/" + path);
            }
        }
    }

    private static String text(Req req, String name, String emptyMessage) {
        String value = req.get(name);
        if (value == null || value.trim().isEmpty() || "null".equals(value)) {
            throw Reply.failure(Reply.INVALID_OPERATION, emptyMessage);
        }
        return value.trim();
    }

    private static int coins(Accounts.User u) {
        Object v = u.profile.get("personalIntegral");
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    /** Takes price coins from the user (a payout record of the wallet), or fails with SHORT_OF_COINS. */
    private void pay(Accounts.User u, int price, String content) {
        if (!server.area(WalletArea.class).changeIntegral(u, -price, content, "question")) {
            throw Reply.failure(SHORT_OF_COINS, "苗币不足");
        }
    }

    private Question newQuestion(Req req, String kind) {
        Question q = new Question();
        q.id = nextId++;
        q.kind = kind;
        q.questionerId = req.user().id;
        q.description = text(req, "description", "请填写提问信息");
        q.title = req.get("title") == null || "null".equals(req.get("title")) ? null : req.get("title");
        q.privacy = req.getInt("privacy", 0);
        q.createdAt = now();
        return q;
    }

    /** A public reward question: the reward (at least MIN_REWARD) is taken from the asker. */
    private Object askCommon(Req req) {
        Question q = newQuestion(req, "common");
        q.integral = req.getInt("integral", 0);
        if (q.integral < MIN_REWARD) {
            throw Reply.failure(Reply.INVALID_OPERATION, "悬赏不得少于" + MIN_REWARD + "苗币");
        }
        pay(req.user(), q.integral, "悬赏提问");
        pictures(req, q);
        questions.add(q);
        return Reply.ok().with("questionId", q.id);
    }

    /** A question to a named expert (answererId) or to the system (questionCategoryId), paid in coins. */
    private Object askPaid(Req req, String kind) {
        Question q = newQuestion(req, kind);
        if ("expert".equals(kind)) {
            int expertId = req.getInt("answererId", 0);
            if (!isExpert(expertId) || expertId == q.questionerId) {
                throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
            }
            q.answererId = expertId;
            q.integral = (Integer) accounts.byId(expertId).profile.get("requiredIntegral");
        } else {
            q.categoryId = req.getInt("questionCategoryId", 0);
            q.integral = SYSTEM_PRICE;
            q.answererId = allocate(q);
        }
        pay(req.user(), q.integral, "expert".equals(kind) ? "向专家提问" : "系统配单咨询");
        q.expiredAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + 24L * 3600 * 1000));
        pictures(req, q);
        questions.add(q);
        return Reply.ok().with("questionId", q.id);
    }

    /** The expert with the fewest open system questions, other than the asker. */
    private Integer allocate(Question q) {
        Integer best = null;
        long bestOpen = Long.MAX_VALUE;
        for (int id : experts) {
            if (id == q.questionerId) {
                continue;
            }
            long open = questions.stream().filter(o -> "system".equals(o.kind) && !o.closed && o.answererId != null && o.answererId == id).count();
            if (open < bestOpen) {
                best = id;
                bestOpen = open;
            }
        }
        return best;
    }

    // ---- answers ----

    public List<Answer> answersOf(int questionId) {
        List<Answer> out = new ArrayList<>();
        for (Answer a : answers) {
            if (a.questionId == questionId) {
                out.add(a);
            }
        }
        return out;
    }

    /** Stores a reply written through another area's path (the consultation replies of ImArea). */
    public Answer addAnswer(Question q, int answererId, String answerType, String content, String attachmentUrl) {
        Answer a = new Answer();
        a.id = nextId++;
        a.questionId = q.id;
        a.answererId = answererId;
        a.answerType = answerType;
        a.content = content;
        a.attachmentUrl = attachmentUrl;
        a.replyRound = q.replyRound;
        a.createdAt = now();
        answers.add(a);
        return a;
    }

    public void removeAnswer(Answer a) {
        answers.remove(a);
    }

    public Answer answer(int id) {
        return answerById(id);
    }

    private Answer answerById(int id) {
        for (Answer a : answers) {
            if (a.id == id) {
                return a;
            }
        }
        throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
    }

    private Reply.Obj view(Answer a, Question q, Accounts.User viewer) {
        int viewerId = viewer == null ? -1 : viewer.id;
        return new Reply.Obj().with("id", a.id).with("questionId", a.questionId).with("answererId", a.answererId)
                .with("answererName", name(a.answererId)).with("answererProfileImageUrl", avatar(a.answererId))
                .with("content", a.content).with("answerType", a.answerType).with("createdAt", a.createdAt).with("updatedAt", a.createdAt)
                .with("attachmentUrl", a.attachmentUrl).with("replyRound", a.replyRound)
                .with("commentNumber", a.comments.size()).with("likeNumber", a.likes.size())
                .with("likeStatus", a.likes.contains(viewerId) ? 1 : 0).with("selfLikeStatus", a.likes.contains(viewerId) ? 1 : 0)
                .with("bestAnswer", q.bestAnswerId != null && q.bestAnswerId == a.id ? 1 : 0)
                .with("bestAnswerControl", q.questionerId == viewerId && q.bestAnswerId == null && a.answererId != viewerId)
                .with("questionerId", q.questionerId);
    }

    private Object answerList(Req req) {
        Question q = question(req.getInt("questionId", 0));
        List<Object> out = new ArrayList<>();
        for (Answer a : answersOf(q.id)) {
            out.add(view(a, q, req.user()));
        }
        return Reply.ok().with("paging", Reply.page(out, req.pageNo(), req.pageSize()));
    }

    private Object answerInfo(Req req) {
        Answer a = answerById(req.getInt("answerId", 0));
        return Reply.ok().with("answer", view(a, question(a.questionId), req.user()));
    }

    /**
     * An answer: the asked expert answers through expert_reply; anyone else (not the asker) through
     * reply, at least MIN_ANSWER characters.
     */
    private Object answer(Req req, boolean asExpert) {
        Question q = question(req.getInt("questionId", 0));
        String content = text(req, "content", "请输入回复内容");
        int userId = req.user().id;
        if (asExpert && (q.answererId == null || q.answererId != userId) && q.questionerId != userId) {
            throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
        }
        if (!asExpert && content.length() < MIN_ANSWER) {
            throw Reply.failure(Reply.INVALID_OPERATION, "回答问题不得少于" + MIN_ANSWER + "个字");
        }
        if (q.closed) {
            throw Reply.failure(Reply.INVALID_OPERATION, "问题已关闭");
        }
        Answer a = new Answer();
        a.id = nextId++;
        a.questionId = q.id;
        a.answererId = userId;
        a.content = content;
        a.createdAt = now();
        answers.add(a);
        return Reply.ok().with("answerId", a.id);
    }

    private Object answered(Req req) {
        List<Object> out = new ArrayList<>();
        for (int i = answers.size() - 1; i >= 0; i--) {
            Answer a = answers.get(i);
            if (a.answererId == req.user().id) {
                Question q = question(a.questionId);
                Reply.Obj o = view(a, q, req.user());
                o.with("answerId", a.id).with("answeredAt", a.createdAt).with("questionedAt", q.createdAt)
                        .with("description", q.description).with("title", q.title).with("integral", q.integral)
                        .with("questionType", q.kind).with("likeStatus", String.valueOf(o.get("likeStatus")))
                        .with("selfLikeStatus", String.valueOf(o.get("selfLikeStatus")));
                out.add(o);
            }
        }
        return Reply.ok().with("paging", Reply.page(out, req.pageNo(), req.pageSize()));
    }

    private Object chooseBest(Req req) {
        Answer a = answerById(req.getInt("answerId", 0));
        Question q = question(a.questionId);
        if (q.questionerId != req.user().id || q.bestAnswerId != null || a.answererId == q.questionerId) {
            throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
        }
        q.bestAnswerId = a.id;
        server.area(WalletArea.class).changeIntegral(accounts.byId(a.answererId), q.integral, "最佳答案", "answer");
        return Reply.ok();
    }

    /** The asker scores the expert once, 1 to 5. */
    private Object score(Req req) {
        Question q = question(req.getInt("questionId", 0));
        int score = req.getInt("score", 0);
        if (q.questionerId != req.user().id || q.answererId == null || q.score != null) {
            throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
        }
        if (score < 1 || score > 5) {
            throw Reply.failure(Reply.INVALID_OPERATION, "请选择评分");
        }
        q.score = score;
        q.evaluation = req.get("evaluation");
        return Reply.ok();
    }

    // ---- likes, collections, comments ----

    private static boolean toggle(Set<Integer> set, int userId) {
        if (!set.remove(userId)) {
            set.add(userId);
            return true;
        }
        return false;
    }

    /** Likes a question, an answer or a comment on an answer; a second like takes it back. */
    private Object like(Req req) {
        int id = req.getInt("objectId", 0);
        String type = req.get("likeType");
        int userId = req.user().id;
        boolean liked;
        if ("question".equals(type)) {
            liked = toggle(question(id).likes, userId);
        } else if ("answer".equals(type)) {
            liked = toggle(answerById(id).likes, userId);
        } else if ("answer_comment".equals(type)) {
            liked = toggle(commentById(id).likes, userId);
        } else if (server.area(NewsArea.class).likes(type, id) != null) {
            liked = toggle(server.area(NewsArea.class).likes(type, id), userId);
        } else if (server.area(TopicArea.class).likes(type, id) != null) {
            liked = toggle(server.area(TopicArea.class).likes(type, id), userId);
        } else {
            throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
        }
        return Reply.ok().with("likeStatus", liked ? 1 : 0);
    }

    private Object collect(Req req) {
        Question q = question(req.getInt("questionId", 0));
        boolean collected = toggle(q.collectors, req.user().id);
        return Reply.ok().with("collectionStatus", collected ? 1 : 0);
    }

    private Comment commentById(int id) {
        for (Comment c : allComments) {
            if (c.id == id) {
                return c;
            }
        }
        throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
    }

    private Reply.Obj view(Comment c, Accounts.User viewer) {
        int viewerId = viewer == null ? -1 : viewer.id;
        List<Object> replies = new ArrayList<>();
        for (Comment r : c.replies) {
            replies.add(new Reply.Obj().with("id", r.id).with("replyUserId", r.userId).with("replyUserName", name(r.userId))
                    .with("targetUserId", r.targetUserId).with("targetUserName", name(r.targetUserId))
                    .with("content", r.content).with("lastUpdate", r.createdAt));
        }
        return new Reply.Obj().with("id", c.id).with("replyUserId", c.userId).with("replyUserName", name(c.userId))
                .with("replyUserProfileImageUrl", avatar(c.userId)).with("content", c.content).with("lastUpdate", c.createdAt)
                .with("likeNumber", c.likes.size()).with("likeStatus", c.likes.contains(viewerId) ? 1 : 0).with("replyList", replies);
    }

    private Object commentList(Req req) {
        Answer a = answerById(req.getInt("answerId", 0));
        List<Object> out = new ArrayList<>();
        for (Comment c : a.comments) {
            out.add(view(c, req.user()));
        }
        return Reply.ok().with("paging", Reply.page(out, req.pageNo(), req.pageSize()));
    }

    /** A comment on an answer, or (targetId = a comment or reply id) a reply under that comment. */
    private Object publishComment(Req req) {
        Answer a = answerById(req.getInt("answerId", 0));
        Comment c = new Comment();
        c.id = nextId++;
        c.userId = req.user().id;
        c.content = text(req, "content", "请输入内容");
        c.createdAt = now();
        int targetId = req.getInt("targetId", 0);
        if (targetId == 0) {
            a.comments.add(c);
        } else {
            Comment target = commentById(targetId);
            Comment top = target;
            for (Comment t : a.comments) {
                if (t == target || t.replies.contains(target)) {
                    top = t;
                }
            }
            if (!a.comments.contains(top)) {
                throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
            }
            c.targetUserId = target.userId;
            top.replies.add(c);
        }
        allComments.add(c);
        return Reply.ok();
    }

    /** The coins of a user (for tests and other areas). */
    public int coinsOf(int userId) {
        return coins(accounts.byId(userId));
    }

    Map<String, Object> profileOf(int userId) {
        return accounts.byId(userId).profile;
    }
}
