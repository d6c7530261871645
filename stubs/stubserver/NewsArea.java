// Stand-in for the app's server (not available): the news and video area of the server stand-in. News
// articles (list, detail with related articles, comments and replies, deleting one's own, my articles,
// publishing and editing multipart with pictures, the pictures of an article's body), video courses (feed of passed videos, detail, play
// count, comments, upload and update multipart with cover and video, my videos, played videos), likes
// of both and of their comments and replies (through QaArea's like/liked), a news comment's detail,
// replies and replying (ReplyActivity), the share report with its points, and the list of collected
// questions. New articles and videos wait in review ("pending"); the seed holds passed ones. The special topics' articles and videos (which ones: CourseArea).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NewsArea implements Area {

    /** Points earned by the first share of an item; later shares of it earn none. */
    public static final int SHARE_POINTS = 5;
    static final int VIDEO_MISSING = 1035;
    static final int VIDEO_NOT_PASSED = 1036;

    static final class Comment {
        final int id;
        final int userId;
        final Integer commentId;
        final Integer atUserId;
        final String content;
        final String type;
        final String createdAt;
        final List<Comment> replies = new ArrayList<>();
        final Set<Integer> likes = new LinkedHashSet<>();
        /** The reply this reply answers (comment_reply's targetId); null for a comment or a reply to it. */
        Comment to;

        Comment(int id, int userId, Integer commentId, Integer atUserId, String content, String type) {
            this.id = id;
            this.userId = userId;
            this.commentId = commentId;
            this.atUserId = atUserId;
            this.content = content;
            this.type = type;
            this.createdAt = now();
        }
    }

    static final class Item {
        final int id;
        final int userId;
        String title;
        String content;
        String author;
        String auditStatus;
        String updatedAt = now();
        int views;
        final Set<Integer> viewers = new LinkedHashSet<>();
        final Set<Integer> likes = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
        final List<String> pictures = new ArrayList<>();
        String videoUrl;
        String coverUrl;
        /** The video's duration as the app shows it ("mm:ss"); null when not known. */
        String duration;

        Item(int id, int userId, String title, String content, String auditStatus) {
            this.id = id;
            this.userId = userId;
            this.title = title;
            this.content = content;
            this.auditStatus = auditStatus;
        }
    }

    private final Map<Integer, Item> news = new LinkedHashMap<>();
    private final Map<Integer, Item> videos = new LinkedHashMap<>();
    /** Videos each user has played, last first. */
    private final Map<Integer, List<Integer>> played = new LinkedHashMap<>();
    private final Set<String> shares = new LinkedHashSet<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Object lock = new Object();
    private int nextId = 100;
    private int nextCommentId = 1;
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        seed();
        server.anyone("knowledge/app/news/news_list", req -> Reply.ok().with("paging", Reply.page(newsList(req.get("queryKey")), req.pageNo(), req.pageSize())));
        server.anyone("knowledge/app/news/news_info", this::newsInfo);
        server.signedIn("knowledge/app/news/news_edit", this::newsEdit);
        server.anyone("knowledge/app/news/news_comment_list", req -> comments(req, news, "newsId"));
        server.anyone("knowledge/app/news/comment_info", this::commentInfo);
        server.anyone("knowledge/app/news/reply_list", this::replyList);
        server.signedIn("knowledge/app/news/comment_reply", this::commentReply);
        server.signedIn("knowledge/app/news/create_news_comment", req -> addComment(req, news, "newsId"));
        server.signedIn("knowledge/app/news/delete_news_comment", req -> deleteComment(req, news));
        server.signedIn("knowledge/app/news/user_news_list", req -> Reply.ok().with("paging", Reply.page(mine(news, req.user().id, true), req.pageNo(), req.pageSize())));
        server.signedIn("knowledge/app/news/delete_news", req -> deleteItem(req, news));
        server.signedIn("knowledge/app/news/create_news", req -> saveNews(req, null));
        server.signedIn("knowledge/app/news/update_news", req -> saveNews(req, item(news, req.getInt("id", 0))));
        server.signedIn("knowledge/app/news/upload_content_attachment", this::uploadPicture);
        server.signedIn("knowledge/app/news/batch_upload_content_attachment", this::uploadPictures);

        server.anyone("knowledge/app/video_course/video_course_list", req -> Reply.ok().with("paging", Reply.page(videoList(req.get("queryKey")), req.pageNo(), req.pageSize())));
        server.anyone("knowledge/app/video_course/video_course_info", this::videoInfo);
        server.anyone("knowledge/app/video_course/play_video", this::play);
        server.anyone("knowledge/app/video_course/video_course_comment_list", req -> comments(req, videos, "videoCourseId"));
        server.signedIn("knowledge/app/video_course/create_video_course_comment", req -> addComment(req, videos, "videoCourseId"));
        server.signedIn("knowledge/app/video_course/delete_video_course_comment", req -> deleteComment(req, videos));
        server.signedIn("knowledge/app/video_course/create_video_course", req -> saveVideo(req, null));
        server.signedIn("knowledge/app/video_course/update_video_course", req -> saveVideo(req, item(videos, req.getInt("id", 0))));
        server.signedIn("knowledge/app/video_course/user_video_course_list", req -> Reply.ok().with("paging", Reply.page(mine(videos, req.user().id, false), req.pageNo(), req.pageSize())));
        server.signedIn("knowledge/app/video_course/delete_video_course", req -> deleteItem(req, videos));
        server.signedIn("knowledge/app/video_course/played_video_course_list", this::playedList);
        server.signedIn("knowledge/app/video_course/delete_played_video_course", this::deletePlayed);

        server.anyone("knowledge/app/topic/topic_news_list", req -> Reply.ok().with("paging", Reply.page(topicRows(news, "news", req), req.pageNo(), req.pageSize())));
        server.anyone("knowledge/app/topic/topic_video_course_list", req -> Reply.ok().with("paging", Reply.page(topicRows(videos, "video_course", req), req.pageNo(), req.pageSize())));
        server.signedIn("knowledge/app/share/", this::share);
        server.signedIn("knowledge/app/collection/question_list", this::collectedQuestions);
    }

    private void seed() {
        String[][] articles = {
                {"流感疫苗接种指南", "<p>每年秋季是接种流感疫苗的最佳时间。</p>"},
                {"儿童免疫规划疫苗一览", "<p>免疫规划疫苗按月龄接种。</p><p>请按时带孩子接种。</p>"},
                {"疫苗冷链运输要点", "<p>疫苗须在2-8℃保存和运输。</p>"},
        };
        for (String[] a : articles) {
            Item n = new Item(nextId++, 0, a[0], a[1], "passed");
            n.author = "疫苗科普";
            news.put(n.id, n);
        }
        String[][] titles = {{"接种门诊操作规范", "04:32"}, {"疫苗储存温度监测", "02:58"}};
        for (String[] t : titles) {
            Item v = new Item(nextId++, 0, t[0], "<p>参考：<span>接种工作规范</span></p>", "passed");
            v.duration = t[1];
            v.videoUrl = "files/video/" + v.id + ".mp4";
            v.coverUrl = "files/video/" + v.id + ".png";
            videos.put(v.id, v);
        }
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date());
    }

    private Accounts.User viewer(Req req) {
        return req.user();
    }

    private String name(int userId) {
        Accounts.User u = server.accounts().byId(userId);
        return u == null ? null : String.valueOf(u.profile.get("userName"));
    }

    private String avatar(int userId) {
        Accounts.User u = server.accounts().byId(userId);
        Object url = u == null ? null : u.profile.get("profileImageUrl");
        return url == null ? null : String.valueOf(url);
    }

    private static String url(Req req, String path) {
        if (path == null || path.startsWith("http")) {
            return path;
        }
        String host = req.header("Host");
        return "http://" + (host == null ? "127.0.0.1" : host) + "/" + path;
    }

    private static Item item(Map<Integer, Item> all, int id) {
        Item item = all.get(id);
        if (item == null) {
            throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
        }
        return item;
    }

    /**
     * The likes of a news article ("news"), a video ("video_course"), a comment on either
     * ("news_comment", "video_course_comment") or a reply to one (the same with "_reply"); null for
     * other types or ids.
     */
    public Set<Integer> likes(String likeType, int objectId) {
        if ("news_comment".equals(likeType) || "news_comment_reply".equals(likeType)
                || "video_course_comment".equals(likeType) || "video_course_comment_reply".equals(likeType)) {
            Comment c = comment(likeType.startsWith("news") ? news : videos, objectId, likeType.endsWith("_reply"));
            return c == null ? null : c.likes;
        }
        Map<Integer, Item> all = "news".equals(likeType) ? news : "video_course".equals(likeType) ? videos : null;
        Item item = all == null ? null : all.get(objectId);
        return item == null ? null : item.likes;
    }

    // ---- news ----

    private List<Object> newsList(String queryKey) {
        List<Object> out = new ArrayList<>();
        synchronized (lock) {
            List<Item> all = new ArrayList<>(news.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                Item n = all.get(i);
                if ("passed".equals(n.auditStatus) && (queryKey == null || queryKey.isEmpty() || n.title.contains(queryKey))) {
                    out.add(newsRow(n, null));
                }
            }
        }
        return out;
    }

    private Reply.Obj newsRow(Item n, Req req) {
        List<Object> attachments = new ArrayList<>();
        for (String p : n.pictures) {
            attachments.add(new Reply.Obj().with("attachmentUrl", req == null ? p : url(req, p)));
        }
        return new Reply.Obj().with("id", n.id).with("userId", n.userId).with("newsTitle", n.title).with("newsContent", n.content)
                .with("author", n.author).with("updatedAt", n.updatedAt).with("createdAt", n.updatedAt).with("publishAt", n.updatedAt)
                .with("likeNumber", n.likes.size()).with("commentNumber", count(n.comments)).with("viewNumber", n.views)
                .with("uniqueViewNumber", n.viewers.size()).with("auditStatus", n.auditStatus).with("attachmentList", attachments);
    }

    private static int count(List<Comment> comments) {
        int n = 0;
        for (Comment c : comments) {
            n += 1 + c.replies.size();
        }
        return n;
    }

    private Object newsInfo(Req req) {
        synchronized (lock) {
            Item n = item(news, req.getInt("id", 0));
            Accounts.User viewer = viewer(req);
            n.views++;
            if (viewer != null) {
                n.viewers.add(viewer.id);
            }
            Reply.Obj row = newsRow(n, req).with("likeStatus", viewer != null && n.likes.contains(viewer.id) ? 1 : 0);
            List<Object> related = new ArrayList<>();
            for (Item other : news.values()) {
                if (other != n && "passed".equals(other.auditStatus) && related.size() < 3) {
                    related.add(newsRow(other, req));
                }
            }
            return Reply.ok().with("news", row).with("relativeNewsList", related);
        }
    }

    private Object newsEdit(Req req) {
        synchronized (lock) {
            Item n = item(news, req.getInt("id", 0));
            if (n.userId != req.user().id) {
                throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
            }
            return Reply.ok().with("news", newsRow(n, req));
        }
    }

    /** Articles or videos of one user, newest first, in every audit state. */
    private List<Object> mine(Map<Integer, Item> all, int userId, boolean isNews) {
        List<Object> out = new ArrayList<>();
        synchronized (lock) {
            List<Item> items = new ArrayList<>(all.values());
            for (int i = items.size() - 1; i >= 0; i--) {
                Item it = items.get(i);
                if (it.userId == userId) {
                    out.add(isNews ? newsRow(it, null) : videoRow(it, null, null));
                }
            }
        }
        return out;
    }

    /** Deletes one's own article or video; a passed one stays. */
    private Object deleteItem(Req req, Map<Integer, Item> all) {
        synchronized (lock) {
            Item it = item(all, req.getInt("id", 0));
            if (it.userId != req.user().id || "passed".equals(it.auditStatus)) {
                throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
            }
            all.remove(it.id);
            return Reply.ok();
        }
    }

    private Object saveNews(Req req, Item existing) {
        String title = req.get("newsTitle");
        String content = req.get("newsContent");
        if (title == null || title.trim().isEmpty() || content == null || content.trim().isEmpty()) {
            throw Reply.failure(Reply.INVALID_OPERATION, "请输入标题和内容");
        }
        synchronized (lock) {
            Item n = existing;
            if (n == null) {
                n = new Item(nextId++, req.user().id, title, content, "pending");
                news.put(n.id, n);
            } else if (n.userId != req.user().id) {
                throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
            }
            n.title = title.trim();
            n.content = content;
            n.author = req.get("author") != null ? req.get("author") : name(req.user().id);
            n.auditStatus = "pending";
            n.updatedAt = now();
            n.pictures.clear(); // the app sends every picture of the article, the kept ones too
            for (Req.Upload up : req.files("attachments")) {
                n.pictures.add(store("files/news/" + n.id + "-" + n.pictures.size() + ".png", up.bytes));
            }
            return Reply.ok().with("id", n.id);
        }
    }

    /** A picture of an article's body (part "attachment"): stored and served; answers its url. */
    private Object uploadPicture(Req req) {
        Req.Upload up = req.file("attachment");
        if (up == null) {
            throw Reply.failure(Reply.INVALID_OPERATION, "请选择图片");
        }
        synchronized (lock) {
            return Reply.ok().with("url", url(req, store("files/news/content-" + (files.size() + 1) + ".png", up.bytes)));
        }
    }

    /** Several pictures (parts "attachments"); answers their urls in order. */
    private Object uploadPictures(Req req) {
        List<Object> urls = new ArrayList<>();
        synchronized (lock) {
            for (Req.Upload up : req.files("attachments")) {
                urls.add(url(req, store("files/news/content-" + (files.size() + 1) + ".png", up.bytes)));
            }
        }
        if (urls.isEmpty()) {
            throw Reply.failure(Reply.INVALID_OPERATION, "请选择图片");
        }
        return Reply.ok().with("urls", urls);
    }

    private String store(String path, byte[] bytes) {
        files.put(path, bytes);
        String type = path.endsWith(".mp4") ? "video/mp4" : "image/png";
        try {
            server.anyone(path, r -> Reply.raw(200, type, files.get(path)));
        } catch (IllegalStateException alreadyServed) {
            // the same path again (an update): the new bytes are served
        }
        return path;
    }

    // ---- comments (news and videos) ----

    private Object comments(Req req, Map<Integer, Item> all, String idField) {
        synchronized (lock) {
            Item it = item(all, req.getInt(idField, 0));
            List<Object> rows = new ArrayList<>();
            for (int i = it.comments.size() - 1; i >= 0; i--) {
                Comment c = it.comments.get(i);
                List<Object> replies = new ArrayList<>();
                for (Comment r : c.replies) {
                    replies.add(commentRow(r, it.id, viewer(req)));
                }
                rows.add(commentRow(c, it.id, viewer(req)).with("replyNumber", c.replies.size()).with("replyList", replies));
            }
            return Reply.ok().with("paging", Reply.page(rows, req.pageNo(), req.pageSize()));
        }
    }

    private Reply.Obj commentRow(Comment c, int itemId, Accounts.User viewer) {
        return new Reply.Obj().with("id", String.valueOf(c.id)).with("commentId", c.commentId == null ? null : String.valueOf(c.commentId))
                .with("commentUserId", c.userId).with("commentUserName", name(c.userId)).with("commentUserProfileImageUrl", avatar(c.userId))
                .with("atUserId", c.atUserId).with("atUserName", c.atUserId == null ? null : name(c.atUserId))
                .with("commentContent", c.content).with("commentType", c.type).with("lastUpdate", c.createdAt)
                .with("newsId", itemId).with("likeNumber", c.likes.size()).with("likeStatus", liked(c, viewer));
    }

    private static int liked(Comment c, Accounts.User viewer) {
        return viewer != null && c.likes.contains(viewer.id) ? 1 : 0;
    }

    /** A comment (reply false) or a reply (reply true) of the articles or videos by id; null when there is none. */
    private Comment comment(Map<Integer, Item> all, int id, boolean reply) {
        synchronized (lock) {
            for (Item it : all.values()) {
                for (Comment c : it.comments) {
                    if (!reply && c.id == id) {
                        return c;
                    }
                    for (Comment r : c.replies) {
                        if (reply && r.id == id) {
                            return r;
                        }
                    }
                }
            }
            return null;
        }
    }

    private Comment newsComment(Req req, String field) {
        Comment c = comment(news, req.getInt(field, 0), false);
        if (c == null) {
            throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
        }
        return c;
    }

    /** id: a news comment as ReplyActivity heads its page with it. */
    private Object commentInfo(Req req) {
        Comment c = newsComment(req, "id");
        Accounts.User viewer = viewer(req);
        synchronized (lock) {
            return Reply.ok().with("comment", new Reply.Obj().with("id", c.id).with("userId", c.userId).with("userName", name(c.userId))
                    .with("profileImageUrl", avatar(c.userId)).with("content", c.content).with("lastUpdate", c.createdAt)
                    .with("likeNumber", c.likes.size()).with("likeStatus", liked(c, viewer)).with("selfLikeStatus", liked(c, viewer))
                    .with("replyNumber", c.replies.size()));
        }
    }

    /** commentId: the replies to a news comment, each with the replies that answer it (or answer one of those). */
    private Object replyList(Req req) {
        Comment c = newsComment(req, "commentId");
        Accounts.User viewer = viewer(req);
        List<Object> rows = new ArrayList<>();
        synchronized (lock) {
            for (Comment r : c.replies) {
                if (r.to != null) {
                    continue;
                }
                List<Object> answers = new ArrayList<>();
                for (Comment a : c.replies) {
                    Comment top = a.to;
                    while (top != null && top.to != null) {
                        top = top.to;
                    }
                    if (top == r) {
                        answers.add(new Reply.Obj().with("id", a.id).with("replyUserId", a.userId).with("replyUserName", name(a.userId))
                                .with("targetUserId", a.atUserId).with("targetUserName", name(a.atUserId))
                                .with("replyContent", a.content).with("lastUpdate", a.createdAt));
                    }
                }
                rows.add(new Reply.Obj().with("id", r.id).with("replyId", r.userId).with("replyUserId", r.userId)
                        .with("replyUserName", name(r.userId)).with("replyUserProfileImageUrl", avatar(r.userId))
                        .with("replyContent", r.content).with("lastUpdate", r.createdAt).with("likeNumber", r.likes.size())
                        .with("likeStatus", liked(r, viewer)).with("replyList", answers));
            }
        }
        return Reply.ok().with("paging", Reply.page(rows, req.pageNo(), req.pageSize()));
    }

    /** commentId, replyContent, targetId (optional: a reply to that comment): a reply to a news comment or to one of its replies. */
    private Object commentReply(Req req) {
        String content = req.get("replyContent");
        if (content == null || content.trim().isEmpty()) {
            throw Reply.failure(Reply.INVALID_OPERATION, "请输入内容");
        }
        Comment c = newsComment(req, "commentId");
        synchronized (lock) {
            Comment target = null;
            String targetId = req.get("targetId");
            if (targetId != null && !targetId.isEmpty()) {
                for (Comment r : c.replies) {
                    if (String.valueOf(r.id).equals(targetId.trim())) {
                        target = r;
                    }
                }
                if (target == null) {
                    throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
                }
            }
            Comment reply = new Comment(nextCommentId++, req.user().id, c.id, target != null ? target.userId : c.userId, content.trim(), "reply");
            reply.to = target;
            c.replies.add(reply);
            return Reply.ok();
        }
    }

    /** A comment ("comment") or a reply to a comment ("reply", commentId, optional atUserId). */
    private Object addComment(Req req, Map<Integer, Item> all, String idField) {
        String content = req.get("commentContent");
        if (content == null || content.trim().isEmpty()) {
            throw Reply.failure(Reply.INVALID_OPERATION, "请输入评论内容");
        }
        synchronized (lock) {
            Item it = item(all, req.getInt(idField, 0));
            String commentId = req.get("commentId");
            String at = req.get("atUserId");
            Integer atUserId = at == null || at.isEmpty() ? null : Integer.valueOf(at.trim());
            if ("reply".equals(req.get("commentType")) && commentId != null && !commentId.isEmpty()) {
                Comment parent = null;
                for (Comment c : it.comments) {
                    if (String.valueOf(c.id).equals(commentId.trim())) {
                        parent = c;
                    }
                }
                if (parent == null) {
                    throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
                }
                parent.replies.add(new Comment(nextCommentId++, req.user().id, parent.id, atUserId != null ? atUserId : parent.userId, content.trim(), "reply"));
            } else {
                it.comments.add(new Comment(nextCommentId++, req.user().id, null, null, content.trim(), "comment"));
            }
            return Reply.ok();
        }
    }

    /** Deletes one's own comment (with its replies) or reply. */
    private Object deleteComment(Req req, Map<Integer, Item> all) {
        String id = req.get("commentId");
        synchronized (lock) {
            for (Item it : all.values()) {
                for (Comment c : it.comments) {
                    if (String.valueOf(c.id).equals(id)) {
                        own(c, req);
                        it.comments.remove(c);
                        return Reply.ok();
                    }
                    for (Comment r : c.replies) {
                        if (String.valueOf(r.id).equals(id)) {
                            own(r, req);
                            c.replies.remove(r);
                            return Reply.ok();
                        }
                    }
                }
            }
        }
        throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
    }

    private static void own(Comment c, Req req) {
        if (c.userId != req.user().id) {
            throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
        }
    }

    // ---- videos ----

    /** The passed articles or videos that the special topic topicId holds (CourseArea keeps which), last first. */
    private List<Object> topicRows(Map<Integer, Item> items, String kind, Req req) {
        CourseArea topics = server.area(CourseArea.class);
        int topicId = req.getInt("topicId", 0);
        List<Object> out = new ArrayList<>();
        synchronized (lock) {
            List<Item> all = new ArrayList<>(items.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                Item it = all.get(i);
                if ("passed".equals(it.auditStatus) && topics.inTopic(kind, topicId, it.id)) {
                    out.add(items == news ? newsRow(it, null) : videoRow(it, null, null));
                }
            }
        }
        return out;
    }

    private List<Object> videoList(String queryKey) {
        List<Object> out = new ArrayList<>();
        synchronized (lock) {
            List<Item> all = new ArrayList<>(videos.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                Item v = all.get(i);
                if ("passed".equals(v.auditStatus) && (queryKey == null || queryKey.isEmpty() || v.title.contains(queryKey))) {
                    out.add(videoRow(v, null, null));
                }
            }
        }
        return out;
    }

    private Reply.Obj videoRow(Item v, Req req, Accounts.User viewer) {
        Reply.Obj attachments = new Reply.Obj();
        if (v.coverUrl != null) {
            attachments.with("image", new Reply.Obj().with("attachmentUrl", req == null ? v.coverUrl : url(req, v.coverUrl)));
        }
        if (v.videoUrl != null) {
            attachments.with("video", new Reply.Obj().with("attachmentUrl", req == null ? v.videoUrl : url(req, v.videoUrl))
                    .with("attachmentDurationFormat", v.duration));
        }
        return new Reply.Obj().with("id", v.id).with("userId", v.userId == 0 ? null : v.userId).with("courseTitle", v.title)
                .with("userName", v.userId == 0 ? null : name(v.userId)).with("profileImageUrl", avatar(v.userId))
                .with("likeNumber", v.likes.size()).with("likeStatus", viewer != null && v.likes.contains(viewer.id) ? 1 : 0)
                .with("commentNumber", count(v.comments)).with("playCounter", v.views).with("uniquePlayCounter", v.viewers.size())
                .with("auditStatus", v.auditStatus).with("updatedAt", v.updatedAt).with("videoSource", v.content)
                .with("attachmentMap", attachments);
    }

    /** A video's detail: a missing one answers 1035, one not passed 1036 (its owner sees it). */
    private Object videoInfo(Req req) {
        synchronized (lock) {
            Item v = videos.get(req.getInt("id", 0));
            if (v == null) {
                return Reply.fail(VIDEO_MISSING, "视频课程不存在");
            }
            Accounts.User viewer = viewer(req);
            if (!"passed".equals(v.auditStatus) && (viewer == null || viewer.id != v.userId)) {
                return Reply.fail(VIDEO_NOT_PASSED, "视频审核不通过");
            }
            return Reply.ok().with("videoCourse", videoRow(v, req, viewer));
        }
    }

    private Object play(Req req) {
        synchronized (lock) {
            Item v = item(videos, req.getInt("courseId", 0));
            v.views++;
            Accounts.User viewer = viewer(req);
            if (viewer != null) {
                v.viewers.add(viewer.id);
                List<Integer> list = played.computeIfAbsent(viewer.id, k -> new ArrayList<>());
                list.remove(Integer.valueOf(v.id));
                list.add(0, v.id);
            }
            return Reply.ok().with("playCounter", v.views);
        }
    }

    private Object playedList(Req req) {
        List<Object> rows = new ArrayList<>();
        synchronized (lock) {
            for (Integer id : played.getOrDefault(req.user().id, new ArrayList<>())) {
                Item v = videos.get(id);
                if (v != null) {
                    rows.add(videoRow(v, null, null));
                }
            }
        }
        return Reply.ok().with("paging", Reply.page(rows, req.pageNo(), req.pageSize()));
    }

    private Object deletePlayed(Req req) {
        synchronized (lock) {
            List<Integer> list = played.get(req.user().id);
            if (list == null || !list.remove(Integer.valueOf(req.getInt("id", 0)))) {
                throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
            }
            return Reply.ok();
        }
    }

    /**
     * Uploads (courseTitle, attachments: a picture and a video) or updates (id, courseTitle, optional
     * attachments) a video; it goes to review. The app counts a reply containing "success" as done.
     */
    private Object saveVideo(Req req, Item existing) {
        String title = req.get("courseTitle");
        if (title == null || title.trim().isEmpty()) {
            throw Reply.failure(Reply.INVALID_OPERATION, "请输入视频名称");
        }
        synchronized (lock) {
            Req.Upload video = null;
            Req.Upload cover = null;
            for (Req.Upload up : req.files("attachments")) {
                String type = up.contentType == null ? "" : up.contentType;
                String name = up.filename == null ? "" : up.filename.toLowerCase(java.util.Locale.ROOT);
                if (type.startsWith("video") || name.endsWith(".mp4") || name.endsWith(".3gp") || name.endsWith(".mov")) {
                    video = up;
                } else {
                    cover = up;
                }
            }
            Item v = existing;
            if (v == null) {
                if (video == null) {
                    throw Reply.failure(Reply.INVALID_OPERATION, "请选择课程文件");
                }
                v = new Item(nextId++, req.user().id, title.trim(), null, "pending");
                videos.put(v.id, v);
            } else if (v.userId != req.user().id) {
                throw Reply.failure(Reply.INVALID_OPERATION, "无效操作");
            }
            v.title = title.trim();
            v.auditStatus = "pending";
            v.updatedAt = now();
            if (video != null) {
                v.videoUrl = store("files/video/" + v.id + ".mp4", video.bytes);
            }
            if (cover != null) {
                v.coverUrl = store("files/video/" + v.id + ".png", cover.bytes);
            }
            return Reply.ok().with("id", v.id);
        }
    }

    public String auditStatusOfVideo(int id) {
        synchronized (lock) {
            Item v = videos.get(id);
            return v == null ? null : v.auditStatus;
        }
    }

    // ---- sharing and collection ----

    /** The share report: the first share of an item by a user earns SHARE_POINTS, added to the user's points. */
    private Object share(Req req) {
        String key = req.user().id + "/" + req.get("shareType") + "/" + req.get("objectId");
        synchronized (lock) {
            if (!shares.add(key)) {
                return Reply.ok().with("integral", 0);
            }
            Map<String, Object> profile = req.user().profile;
            Object points = profile.get("personalIntegral");
            int now = points instanceof Number ? ((Number) points).intValue() : 0;
            profile.put("personalIntegral", now + SHARE_POINTS);
            return Reply.ok().with("integral", SHARE_POINTS);
        }
    }

    /** The questions the user collected (QaArea's collection/question), as the question list shows them. */
    private Object collectedQuestions(Req req) {
        QaArea qa = server.area(QaArea.class);
        List<Object> rows = new ArrayList<>();
        for (QaArea.Question q : qa.questions()) {
            if (q.collectors.contains(req.user().id)) {
                rows.add(qa.view(q, req.user()).with("collectionNumber", q.collectors.size()));
            }
        }
        return Reply.ok().with("paging", Reply.page(rows, req.pageNo(), req.pageSize()));
    }
}
