// Stand-in for the app's server (not available): the community topics' area of the server stand-in
// (service/TopicApiService: knowledge/app/post/...). Topics (posts), their replies with pictures,
// the comments on a reply and the replies to those comments, the hot and latest lists, search, the
// index feed of replies, the banner, and each user's messages (a reply to one's topic, a comment on
// one's reply, an answer to one's comment). All in memory; nothing is seeded.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class TopicArea implements Area {

    /** Longest topic text (the app allows 40 characters). */
    public static final int MAX_TOPIC_LENGTH = 40;
    /** How many topics the hot list holds. */
    public static final int HOT_SIZE = 5;

    private static final class Post {
        int id;
        int userId;
        boolean anonymous;
        String content;
        int views;
        long order;
        String createdAt;
    }

    private static final class Picture {
        int id;
        String url;
    }

    private static final class PostReply {
        int id;
        int postId;
        int userId;
        boolean anonymous;
        String content;
        final List<Picture> pictures = new ArrayList<>();
        final Set<Integer> likes = new LinkedHashSet<>();
        long order;
        String updatedAt;
    }

    private static final class Comment {
        int id;
        int replyId;
        /** The comment this one answers (a "reply"); 0 for a comment on the post reply. */
        int parentId;
        int userId;
        Integer atUserId;
        String content;
        String createdAt;
    }

    private static final class Msg {
        int toUserId;
        String type;
        int replyId;
        int commentId;
        long order;
    }

    private StubServer server;
    private Accounts accounts;
    private final List<Post> posts = new ArrayList<>();
    private final List<PostReply> replies = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<Msg> msgs = new ArrayList<>();
    private int nextId = 1;
    private long clock;

    @Override
    public void register(StubServer server) {
        this.server = server;
        this.accounts = server.accounts();
        server.anyone("knowledge/app/post/hot_post_list", req -> hotAndLatest());
        server.anyone("knowledge/app/post/hot_latest_post_list", req -> hotAndLatest());
        server.anyone("knowledge/app/post/post_index_list", req -> Reply.ok().with("paging",
                Reply.page(replyViews(null, req.user()), req.pageNo(), req.pageSize())));
        server.anyone("knowledge/app/post/post_banner_list", this::banner);
        server.anyone("knowledge/app/post/search_post_list", this::search);
        server.signedIn("knowledge/app/post/post_msg_list", this::msgList);
        server.anyone("knowledge/app/post/post_info", this::postInfo);
        server.anyone("knowledge/app/post/post_reply_list", req -> Reply.ok().with("paging",
                Reply.page(replyViews(post(req.getInt("postId", 0)), req.user()), req.pageNo(), req.pageSize())));
        server.anyone("knowledge/app/post/post_reply_info", this::replyInfo);
        server.anyone("knowledge/app/post/post_reply_comment_list", this::commentList);
        server.signedIn("knowledge/app/post/create_post_reply_comment", this::createComment);
        server.signedIn("knowledge/app/post/delete_post_reply_comment", this::deleteComment);
        server.signedIn("knowledge/app/post/create_post", this::createPost);
        server.signedIn("knowledge/app/post/update_post", this::updatePost);
        server.signedIn("knowledge/app/post/create_post_reply", this::createReply);
        server.signedIn("knowledge/app/post/update_post_reply", this::updateReply);
    }

    /**
     * The users who like an object of this area (likeType "post_reply" of knowledge/app/like/liked,
     * which QaArea answers), or null for another likeType or an unknown reply.
     */
    public Set<Integer> likes(String likeType, int objectId) {
        PostReply r = "post_reply".equals(likeType) ? findReply(objectId) : null;
        return r == null ? null : r.likes;
    }

    // ---- topics ----

    private Object createPost(Req req) {
        String content = text(req.get("postContent"), "请输入话题内容");
        if (content.length() > MAX_TOPIC_LENGTH) {
            throw Reply.failure(Reply.INVALID_OPERATION, "话题不能超过" + MAX_TOPIC_LENGTH + "个字");
        }
        Post p = new Post();
        p.id = nextId++;
        p.userId = req.user().id;
        p.anonymous = req.getInt("isAnonymous", 0) == 1;
        p.content = content;
        p.order = ++clock;
        p.createdAt = now();
        posts.add(p);
        return Reply.ok().with("postId", p.id);
    }

    private Object updatePost(Req req) {
        Post p = post(req.getInt("postId", 0));
        owner(p.userId, req);
        String content = text(req.get("postContent"), "请输入话题内容");
        if (content.length() > MAX_TOPIC_LENGTH) {
            throw Reply.failure(Reply.INVALID_OPERATION, "话题不能超过" + MAX_TOPIC_LENGTH + "个字");
        }
        p.content = content;
        return Reply.ok();
    }

    private Object postInfo(Req req) {
        Post p = post(req.getInt("postId", 0));
        p.views++;
        return Reply.ok().with("postInfo", postView(p));
    }

    private Reply.Obj postView(Post p) {
        Accounts.User u = accounts.byId(p.userId);
        return new Reply.Obj().with("id", p.id).with("postContent", p.content)
                .with("poster", p.anonymous ? "匿名用户" : name(p.userId))
                .with("posterImageUrl", p.anonymous || u == null ? null : u.profile.get("profileImageUrl"))
                .with("userId", p.userId).with("replyNumber", replyCount(p.id)).with("viewNumber", p.views);
    }

    /** Hot: the topics with most replies (then views), at most five; latest: the newest of the others. */
    private Object hotAndLatest() {
        List<Post> hot = new ArrayList<>(posts);
        hot.sort(Comparator.comparingInt((Post p) -> replyCount(p.id)).thenComparingInt(p -> p.views)
                .thenComparingLong(p -> p.order).reversed());
        List<Post> latest = new ArrayList<>();
        if (hot.size() > HOT_SIZE) {
            latest.addAll(hot.subList(HOT_SIZE, hot.size()));
            hot = new ArrayList<>(hot.subList(0, HOT_SIZE));
        }
        latest.sort(Comparator.comparingLong((Post p) -> p.order).reversed());
        return Reply.ok().with("hotList", hotItems(hot)).with("latestList", hotItems(latest));
    }

    private static List<Object> hotItems(List<Post> list) {
        List<Object> out = new ArrayList<>();
        for (Post p : list) {
            out.add(new Reply.Obj().with("id", p.id).with("postContent", p.content));
        }
        return out;
    }

    private Object banner(Req req) {
        List<Object> out = new ArrayList<>();
        for (Object o : (List<?>) ((Reply.Obj) hotAndLatest()).get("hotList")) {
            Post p = post((Integer) ((Reply.Obj) o).get("id"));
            out.add(new Reply.Obj().with("id", p.id).with("postContent", p.content)
                    .with("poster", p.anonymous ? "匿名用户" : name(p.userId))
                    .with("posterImageUrl", p.anonymous || accounts.byId(p.userId) == null ? null : accounts.byId(p.userId).profile.get("profileImageUrl")));
        }
        return Reply.ok().with("paging", Reply.page(out, 1, HOT_SIZE));
    }

    private Object search(Req req) {
        String key = text(req.get("queryKey"), "请输入搜索关键词");
        List<Object> out = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            Post p = posts.get(i);
            if (p.content.contains(key)) {
                out.add(new Reply.Obj().with("id", p.id).with("postContent", p.content)
                        .with("replyNumber", replyCount(p.id)).with("viewNumber", p.views));
            }
        }
        return Reply.ok().with("paging", Reply.page(out, req.pageNo(), req.pageSize()));
    }

    // ---- replies ----

    private Object createReply(Req req) {
        Post p = post(req.getInt("postId", 0));
        PostReply r = new PostReply();
        r.id = nextId++;
        r.postId = p.id;
        r.userId = req.user().id;
        r.anonymous = req.getInt("isAnonymous", 0) == 1;
        r.content = text(req.get("replyContent"), "请输入回帖内容");
        r.order = ++clock;
        r.updatedAt = now();
        addPictures(req, r);
        replies.add(r);
        message(p.userId, r.userId, "post_reply", r.id, 0);
        return Reply.ok().with("postReplyId", r.id);
    }

    /** New text, new pictures, and the pictures of removeAttachmentIds ("12,15") dropped. */
    private Object updateReply(Req req) {
        PostReply r = reply(req.getInt("id", 0));
        owner(r.userId, req);
        r.content = text(req.get("replyContent"), "请输入回帖内容");
        String removed = req.get("removeAttachmentIds");
        if (removed != null) {
            for (String s : removed.split(",")) {
                if (!s.trim().isEmpty()) {
                    int id = Integer.parseInt(s.trim());
                    r.pictures.removeIf(pic -> pic.id == id);
                }
            }
        }
        addPictures(req, r);
        r.updatedAt = now();
        r.order = ++clock;
        return Reply.ok();
    }

    private void addPictures(Req req, PostReply r) {
        String host = req.header("Host");
        for (Req.Upload up : req.files("attachments")) {
            Picture pic = new Picture();
            pic.id = nextId++;
            String path = "files/topic/" + pic.id + ".png";
            byte[] bytes = up.bytes;
            server.anyone(path, q -> Reply.raw(200, up.contentType == null ? "image/png" : up.contentType, bytes));
            pic.url = "http://" + (host == null ? "127.0.0.1" : host) + "/" + path;
            r.pictures.add(pic);
        }
    }

    private Object replyInfo(Req req) {
        PostReply r = reply(req.getInt("postReplyId", 0));
        Accounts.User u = accounts.byId(r.userId);
        return Reply.ok().with("postReply", new Reply.Obj().with("id", r.id).with("postId", r.postId)
                .with("profileImageUrl", u == null ? null : u.profile.get("profileImageUrl"))
                .with("replyContent", r.content).with("attachmentList", pictures(r)));
    }

    /** The replies of one post (all posts when null), newest first, as the reply rows read them. */
    private List<Object> replyViews(Post only, Accounts.User viewer) {
        List<PostReply> list = new ArrayList<>();
        for (PostReply r : replies) {
            if (only == null || r.postId == only.id) {
                list.add(r);
            }
        }
        list.sort(Comparator.comparingLong((PostReply r) -> r.order).reversed());
        List<Object> out = new ArrayList<>();
        for (PostReply r : list) {
            Accounts.User u = accounts.byId(r.userId);
            int commentCount = 0;
            for (Comment c : comments) {
                if (c.replyId == r.id) {
                    commentCount++;
                }
            }
            out.add(new Reply.Obj().with("id", r.id).with("postId", r.postId).with("postContent", post(r.postId).content)
                    .with("userId", r.userId).with("replier", r.anonymous ? "匿名用户" : name(r.userId))
                    .with("replierImageUrl", r.anonymous || u == null ? null : u.profile.get("profileImageUrl"))
                    .with("replyContent", r.content).with("attachmentList", pictures(r))
                    .with("likeNumber", r.likes.size()).with("likeStatus", viewer != null && r.likes.contains(viewer.id))
                    .with("commentNumber", commentCount).with("updatedAt", r.updatedAt));
        }
        return out;
    }

    private static List<Object> pictures(PostReply r) {
        List<Object> out = new ArrayList<>();
        for (Picture pic : r.pictures) {
            out.add(new Reply.Obj().with("id", String.valueOf(pic.id)).with("attachmentUrl", pic.url));
        }
        return out;
    }

    // ---- comments ----

    /**
     * commentType "comment": a comment on the post reply; "reply": an answer to the comment
     * commentId (to its author, or to atUserId when given).
     */
    private Object createComment(Req req) {
        PostReply r = reply(req.getInt("postReplyId", 0));
        Comment c = new Comment();
        c.replyId = r.id;
        c.userId = req.user().id;
        c.content = text(req.get("commentContent"), "请输入评论内容");
        if ("reply".equals(req.get("commentType"))) {
            Comment parent = comment(req.getInt("commentId", 0));
            if (parent.parentId != 0) {
                parent = comment(parent.parentId);
            }
            c.parentId = parent.id;
            int at = req.getInt("atUserId", 0);
            c.atUserId = at == 0 ? null : at;
        } else if (!"comment".equals(req.get("commentType"))) {
            throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
        }
        c.id = nextId++;
        c.createdAt = now();
        comments.add(c);
        if (c.parentId == 0) {
            message(r.userId, c.userId, "comment", r.id, c.id);
        } else {
            message(c.atUserId != null ? c.atUserId : comment(c.parentId).userId, c.userId, "comment_reply", r.id, c.id);
        }
        return Reply.ok();
    }

    /** Deletes one's own comment (with its replies) or reply to a comment. */
    private Object deleteComment(Req req) {
        Comment c = comment(req.getInt("commentId", 0));
        owner(c.userId, req);
        comments.removeIf(x -> x.id == c.id || x.parentId == c.id);
        msgs.removeIf(m -> m.commentId != 0 && findComment(m.commentId) == null);
        return Reply.ok();
    }

    private Object commentList(Req req) {
        PostReply r = reply(req.getInt("postReplyId", 0));
        List<Object> out = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment c = comments.get(i);
            if (c.replyId != r.id || c.parentId != 0) {
                continue;
            }
            List<Object> answers = new ArrayList<>();
            for (Comment a : comments) {
                if (a.parentId == c.id) {
                    answers.add(commentView(a).with("commentId", String.valueOf(c.id))
                            .with("atUserId", a.atUserId).with("atUserName", a.atUserId == null ? null : name(a.atUserId)));
                }
            }
            out.add(commentView(c).with("replyNumber", answers.size()).with("replyList", answers));
        }
        return Reply.ok().with("paging", Reply.page(out, req.pageNo(), req.pageSize()));
    }

    private Reply.Obj commentView(Comment c) {
        Accounts.User u = accounts.byId(c.userId);
        return new Reply.Obj().with("id", String.valueOf(c.id)).with("commentUserId", c.userId)
                .with("commentUserName", name(c.userId))
                .with("commentUserProfileImageUrl", u == null ? null : u.profile.get("profileImageUrl"))
                .with("commentContent", c.content).with("lastUpdate", c.createdAt);
    }

    // ---- messages ----

    private void message(int toUserId, int fromUserId, String type, int replyId, int commentId) {
        if (toUserId == fromUserId) {
            return;
        }
        Msg m = new Msg();
        m.toUserId = toUserId;
        m.type = type;
        m.replyId = replyId;
        m.commentId = commentId;
        m.order = ++clock;
        msgs.add(m);
    }

    private Object msgList(Req req) {
        List<Object> out = new ArrayList<>();
        for (int i = msgs.size() - 1; i >= 0; i--) {
            Msg m = msgs.get(i);
            PostReply r = findReply(m.replyId);
            if (m.toUserId != req.user().id || r == null) {
                continue;
            }
            Reply.Obj content = new Reply.Obj().with("postReplyId", r.id).with("postReplyContent", r.content)
                    .with("attachmentList", pictures(r));
            if (m.commentId != 0) {
                Comment c = findComment(m.commentId);
                if (c == null) {
                    continue;
                }
                Accounts.User u = accounts.byId(c.userId);
                content.with("commentContent", c.content).with("commentUserName", name(c.userId))
                        .with("commentUserProfileImageUrl", u == null ? null : u.profile.get("profileImageUrl"))
                        .with("lastUpdate", c.createdAt);
            } else {
                Accounts.User u = accounts.byId(r.userId);
                content.with("replier", r.anonymous ? "匿名用户" : name(r.userId))
                        .with("replierImageUrl", r.anonymous || u == null ? null : u.profile.get("profileImageUrl"))
                        .with("updatedAt", r.updatedAt);
            }
            out.add(new Reply.Obj().with("msgType", m.type).with("msgContent", content));
        }
        return Reply.ok().with("paging", Reply.page(out, req.pageNo(), req.pageSize()));
    }

    // ---- helpers ----

    private int replyCount(int postId) {
        int n = 0;
        for (PostReply r : replies) {
            if (r.postId == postId) {
                n++;
            }
        }
        return n;
    }

    private Post post(int id) {
        for (Post p : posts) {
            if (p.id == id) {
                return p;
            }
        }
        throw Reply.failure(Reply.INVALID_OPERATION, "话题不存在");
    }

    private PostReply findReply(int id) {
        for (PostReply r : replies) {
            if (r.id == id) {
                return r;
            }
        }
        return null;
    }

    private PostReply reply(int id) {
        PostReply r = findReply(id);
        if (r == null) {
            throw Reply.failure(Reply.INVALID_OPERATION, "回帖不存在");
        }
        return r;
    }

    private Comment findComment(int id) {
        for (Comment c : comments) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    private Comment comment(int id) {
        Comment c = findComment(id);
        if (c == null) {
            throw Reply.failure(Reply.INVALID_OPERATION, "评论不存在");
        }
        return c;
    }

    private static void owner(int ownerId, Req req) {
        if (ownerId != req.user().id) {
            throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
        }
    }

    private static String text(String value, String emptyMessage) {
        if (value == null || value.trim().isEmpty()) {
            throw Reply.failure(Reply.INVALID_OPERATION, emptyMessage);
        }
        return value.trim();
    }

    private String name(int userId) {
        Accounts.User u = accounts.byId(userId);
        if (u == null) {
            return null;
        }
        Object trueName = u.profile.get("trueName");
        return trueName != null ? trueName.toString() : (String) u.profile.get("userName");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
