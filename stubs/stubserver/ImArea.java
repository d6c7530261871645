// Stand-in for the app's server (not available): the consultations area of the server stand-in. It
// works on the paid questions of QaArea (kind "expert": asked of a named expert; kind "system":
// allocated by the system): the expert accepts or declines (a decline refunds the coins, or hands a
// system question on to another expert), both sides reply in the thread (text or a picture; the
// replies are QaArea answers, listed by answer/list), the allocated expert edits or deletes his own
// replies, other experts append answers to a closed system question, the asker rates it once, and
// asks again (a new round, paid again) after a round closed. A round closes when it expires or when
// the asker has used all follow-ups; the expert who accepted it then gets the fee in his balance.
// The WeChat public-account bind checks answer "not bound" (code 1023, with the QR picture to
// follow) until a test's own call to debug/wechat_bind binds the user.
package stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public final class ImArea implements Area {

    /** Bound to the public account (check_ysyn_bind / check_ymbst_bind). */
    public static final int BOUND = 1024;
    public static final int NOT_BOUND = 1023;
    /** Follow-up messages the asker may send in one round (the app counts down from the same). */
    public static final int MAX_FOLLOW_UPS = 12;
    /** Rounds one paid expert question may have (the app offers "ask again" below this). */
    public static final int MAX_ROUNDS = 3;
    private static final long ROUND_MS = 24L * 3600 * 1000;

    /** An answer appended by another expert to a system question (other_answer_list). */
    private static final class OtherAnswer {
        int id;
        int questionId;
        int answererId;
        String content;
        String updatedAt;
    }

    private StubServer server;
    private Accounts accounts;
    private final List<OtherAnswer> others = new ArrayList<>();
    /** Experts who declined a system question, by question id. */
    private final Map<Integer, Set<Integer>> decliners = new LinkedHashMap<>();
    private final Set<Integer> boundUsers = new LinkedHashSet<>();
    private int nextOtherId = 1;
    private int nextPicture = 1;

    @Override
    public void register(StubServer server) {
        this.server = server;
        this.accounts = server.accounts();
        byte[] qr = png(new Color(0x07C160));
        server.anyone("files/im/bind_qr.png", req -> Reply.raw(200, "image/png", qr));

        server.signedIn("knowledge/app/qa/question_accept", req -> accept(req, "expert"));
        server.signedIn("knowledge/app/qa/expert_reply", req -> reply(req, "expert"));
        server.signedIn("knowledge/app/qa/question_renew", this::renew);
        server.anyone("knowledge/app/qa/allocation/question_info", this::systemInfo);
        server.signedIn("knowledge/app/qa/allocation/accept", req -> accept(req, "system"));
        server.signedIn("knowledge/app/qa/allocation/reply", req -> reply(req, "system"));
        server.signedIn("knowledge/app/qa/allocation/update_reply", this::updateReply);
        server.signedIn("knowledge/app/qa/allocation/delete_reply", this::deleteReply);
        server.anyone("knowledge/app/qa/allocation/other_answer_list", this::otherAnswers);
        server.signedIn("knowledge/app/qa/allocation/append_reply", this::appendReply);
        server.signedIn("knowledge/app/qa/allocation/score", this::score);
        server.signedIn("knowledge/app/wechat/check_ysyn_bind", req -> bindCheck(req, "ysynExpertBindAttachmentUrl"));
        server.signedIn("knowledge/app/wechat/check_ymbst_bind", req -> bindCheck(req, "ymbstUserBindAttachmentUrl"));
        server.signedIn("debug/wechat_bind", req -> {
            boundUsers.add(req.user().id);
            return Reply.ok();
        });
    }

    private QaArea qa() {
        return server.area(QaArea.class);
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /** A paid question of the kind, with its round closed once it has expired. */
    private QaArea.Question consultation(Req req, String kind) {
        QaArea.Question q = qa().question(req.getInt("questionId", 0));
        if (!kind.equals(q.kind)) {
            throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
        }
        if (!q.closed && q.expiredAt != null) {
            try {
                Date end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(q.expiredAt);
                if (end.getTime() <= System.currentTimeMillis()) {
                    close(q);
                }
            } catch (ParseException ignored) {
                // an expiry the area did not write: left as it is
            }
        }
        return q;
    }

    /**
     * Ends the round; an expert who never accepted gets nothing and the asker his coins back, one who
     * accepted gets the fee in his balance (its coins at the recharge rate).
     */
    private void close(QaArea.Question q) {
        q.closed = true;
        if (q.accepted == null) {
            refund(q, "咨询超时退款");
        } else if (q.accepted) {
            server.area(WalletArea.class).credit(accounts.byId(q.answererId), q.integral / WalletArea.EXCHANGE_RATIO, "咨询费", "question");
        }
    }

    private void refund(QaArea.Question q, String content) {
        server.area(WalletArea.class).changeIntegral(accounts.byId(q.questionerId), q.integral, content, "question");
    }

    private static boolean is(Integer id, int userId) {
        return id != null && id == userId;
    }

    private Object systemInfo(Req req) {
        QaArea.Question q = consultation(req, "system");
        return Reply.ok().with("paging", qa().view(q, req.user()));
    }

    /** The answerer accepts (questionAccept=true) or declines an open question he has not answered yet. */
    private Object accept(Req req, String kind) {
        QaArea.Question q = consultation(req, kind);
        int userId = req.user().id;
        if (!is(q.answererId, userId) || q.accepted != null || q.closed) {
            throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
        }
        if (Boolean.parseBoolean(req.get("questionAccept"))) {
            q.accepted = true;
        } else if ("system".equals(kind)) {
            Set<Integer> out = decliners.computeIfAbsent(q.id, k -> new LinkedHashSet<>());
            out.add(userId);
            Integer next = null;
            for (int id : qa().expertIds()) {
                if (id != q.questionerId && !out.contains(id)) {
                    next = id;
                    break;
                }
            }
            if (next == null) {
                q.accepted = false;
                q.closed = true;
                refund(q, "咨询退款");
            } else {
                q.answererId = next;
            }
        } else {
            q.accepted = false;
            q.closed = true;
            refund(q, "专家拒绝，咨询退款");
        }
        return Reply.ok();
    }

    /**
     * A message in the thread: the answerer once he accepted, or the asker (at most MAX_FOLLOW_UPS
     * per round), while the round is open. Text needs content; a picture comes as the part "images".
     */
    private Object reply(Req req, String kind) {
        QaArea.Question q = consultation(req, kind);
        int userId = req.user().id;
        boolean asker = q.questionerId == userId;
        if (!asker && !is(q.answererId, userId)) {
            throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
        }
        if (q.closed) {
            throw Reply.failure(Reply.INVALID_OPERATION, "问题已关闭");
        }
        if (!asker && !Boolean.TRUE.equals(q.accepted)) {
            throw Reply.failure(Reply.INVALID_OPERATION, "请先接受问题");
        }
        String type = "image".equals(req.get("answerType")) ? "image" : "text";
        String content = req.get("content") == null ? "" : req.get("content").trim();
        String picture = null;
        if ("image".equals(type)) {
            List<Req.Upload> files = req.files("images");
            if (files.isEmpty()) {
                throw Reply.failure(Reply.INVALID_OPERATION, "请选择图片");
            }
            picture = picture(req, files.get(0).bytes);
        } else if (content.isEmpty()) {
            throw Reply.failure(Reply.INVALID_OPERATION, "请输入回复内容");
        }
        if (asker) {
            int used = 0;
            for (QaArea.Answer a : qa().answersOf(q.id)) {
                if (a.answererId == userId && a.replyRound == q.replyRound) {
                    used++;
                }
            }
            if (used >= MAX_FOLLOW_UPS) {
                throw Reply.failure(Reply.INVALID_OPERATION, "追问次数已用完");
            }
            if (used + 1 >= MAX_FOLLOW_UPS) {
                close(q);
            }
        }
        QaArea.Answer a = qa().addAnswer(q, userId, type, content, picture);
        return Reply.ok().with("answerId", a.id);
    }

    /** Stores a picture of the thread under files/im/ and returns its address. */
    private String picture(Req req, byte[] bytes) {
        String path = "files/im/" + (nextPicture++) + ".png";
        server.anyone(path, r -> Reply.raw(200, "image/png", bytes));
        String host = req.header("Host");
        return "http://" + (host == null ? "127.0.0.1" : host) + "/" + path;
    }

    /** The asker opens a new round of a closed expert question, paying its price again. */
    private Object renew(Req req) {
        QaArea.Question q = consultation(req, "expert");
        if (q.questionerId != req.user().id || !q.closed || Boolean.FALSE.equals(q.accepted)) {
            throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
        }
        if (q.replyRound >= MAX_ROUNDS) {
            throw Reply.failure(Reply.INVALID_OPERATION, "问题已关闭");
        }
        if (!server.area(WalletArea.class).changeIntegral(req.user(), -q.integral, "再次提问", "question")) {
            throw Reply.failure(QaArea.SHORT_OF_COINS, "苗币不足");
        }
        q.replyRound++;
        q.closed = false;
        q.accepted = null;
        q.expiredAt = format(System.currentTimeMillis() + ROUND_MS);
        return Reply.ok();
    }

    /** The allocated expert's own reply of a system question, and its question. */
    private QaArea.Answer ownReply(Req req) {
        QaArea.Answer a = qa().answer(req.getInt("answerId", 0));
        QaArea.Question q = qa().question(a.questionId);
        if (!"system".equals(q.kind) || a.answererId != req.user().id || q.questionerId == req.user().id) {
            throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
        }
        return a;
    }

    private Object updateReply(Req req) {
        QaArea.Answer a = ownReply(req);
        String content = req.get("content");
        if (content == null || content.trim().isEmpty()) {
            throw Reply.failure(Reply.INVALID_OPERATION, "请输入编辑内容");
        }
        a.answerType = "text";
        a.attachmentUrl = null;
        a.content = content.trim();
        return Reply.ok();
    }

    private Object deleteReply(Req req) {
        qa().removeAnswer(ownReply(req));
        return Reply.ok();
    }

    /** The answers other experts appended to a system question; none for a private one. */
    private Object otherAnswers(Req req) {
        QaArea.Question q = consultation(req, "system");
        List<Object> out = new ArrayList<>();
        if (q.privacy != 1) {
            for (OtherAnswer o : others) {
                if (o.questionId == q.id) {
                    Accounts.User u = accounts.byId(o.answererId);
                    Object trueName = u.profile.get("trueName");
                    out.add(new Reply.Obj().with("id", o.id).with("questionId", o.questionId).with("answererId", o.answererId)
                            .with("answererName", trueName != null ? trueName : u.profile.get("userName"))
                            .with("answererProfileImageUrl", u.profile.get("profileImageUrl"))
                            .with("content", o.content).with("updatedAt", o.updatedAt));
                }
            }
        }
        return Reply.ok().with("paging", Reply.page(out, req.pageNo(), req.pageSize()));
    }

    /** An expert other than the asker and the allocated one adds his answer to a public system question. */
    private Object appendReply(Req req) {
        QaArea.Question q = consultation(req, "system");
        int userId = req.user().id;
        if (!qa().isExpert(userId) || q.questionerId == userId || q.privacy == 1) {
            throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
        }
        String content = req.get("content");
        if (content == null || content.trim().isEmpty()) {
            throw Reply.failure(Reply.INVALID_OPERATION, "请输入回复内容");
        }
        OtherAnswer o = new OtherAnswer();
        o.id = nextOtherId++;
        o.questionId = q.id;
        o.answererId = userId;
        o.content = content.trim();
        o.updatedAt = format(System.currentTimeMillis());
        others.add(o);
        return Reply.ok();
    }

    /** The asker rates the allocated expert once, 1 to 5, with a text. */
    private Object score(Req req) {
        QaArea.Question q = consultation(req, "system");
        int score = req.getInt("score", 0);
        String evaluation = req.get("evaluation");
        if (q.questionerId != req.user().id || q.answererId == null || q.score != null) {
            throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
        }
        if (score < 1 || score > 5) {
            throw Reply.failure(Reply.INVALID_OPERATION, "请选择评分");
        }
        if (evaluation == null || evaluation.trim().isEmpty()) {
            throw Reply.failure(Reply.INVALID_OPERATION, "请输入评价内容");
        }
        q.score = score;
        q.evaluation = evaluation.trim();
        return Reply.ok();
    }

    private Object bindCheck(Req req, String field) {
        if (boundUsers.contains(req.user().id)) {
            return Reply.ok().with("code", BOUND);
        }
        String host = req.header("Host");
        return Reply.ok().with("code", NOT_BOUND)
                .with(field, "http://" + (host == null ? "127.0.0.1" : host) + "/files/im/bind_qr.png");
    }

    private static byte[] png(Color color) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
