// Stand-in for the app's server (not available): the documents area of the server stand-in
// (knowledge/app/document/*, the document categories, vaccine categories for documents and hot
// keywords). Documents are file documents ("doc", one attachment) or AEFI picture sets ("aefi").
// A published or edited document waits for audit ("pending"); debug/audit_document passes or
// rejects it. Only passed documents are listed; a document costs its 苗币 once per user
// (WalletArea), and only a downloaded one can be forwarded. Attachments are served under files/.
// Seed: data/datum.json; document levels are the document_level entries of data/dicts.tsv.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class DatumArea implements Area {

    public static final int NOT_ENOUGH_INTEGRAL = 1011;
    /** The category pair AEFI pictures are filed under. */
    public static final int AEFI_CATEGORY1 = 53;
    public static final int AEFI_CATEGORY2 = 68;

    private static final class Attachment {
        int id;
        String name;
        String path;
        byte[] bytes;
    }

    private static final class Document {
        int id;
        int ownerId;
        String documentType;
        String documentName;
        String documentDesc;
        String paradoxicalReaction;
        String author;
        int category1Id;
        int category2Id;
        int vaccineCategoryId;
        int levelId;
        int integral;
        int releaseYear;
        int releaseMonth;
        String releaseDate;
        String auditStatus = "pending";
        String updatedAt;
        List<Attachment> attachments = new ArrayList<>();
    }

    private StubServer server;
    private final JsonArray categories = new JsonArray();
    private final List<JsonObject> vaccineCategories = new ArrayList<>();
    private final List<JsonObject> tags = new ArrayList<>();
    private final List<Document> documents = new ArrayList<>();
    /** user id -> ids of the documents the user paid for, in order. */
    private final Map<Integer, Set<Integer>> downloads = new LinkedHashMap<>();
    private int nextId = 1;
    private int nextAttachmentId = 1;

    @Override
    public void register(StubServer server) {
        this.server = server;
        JsonObject seed;
        try {
            seed = JsonParser.parseString(server.readData("datum.json")).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        categories.addAll(seed.getAsJsonArray("categories"));
        for (JsonElement e : seed.getAsJsonArray("vaccineCategories")) {
            vaccineCategories.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("tags")) {
            tags.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("documents")) {
            seedDocument(e.getAsJsonObject());
        }

        server.anyone("knowledge/common/dict/document", req -> Reply.ok().with("dictList", categoryTree()));
        server.anyone("knowledge/common/vaccine_category/vaccine_category_list_for_document",
                req -> Reply.ok().with("vaccineCategoryList", vaccineCategories));
        server.anyone("knowledge/common/tag/tag_by_type",
                req -> Reply.ok().with("paging", Reply.page("document".equals(req.get("tagType")) ? tags : new ArrayList<>(), 1, 100)));
        server.anyone("knowledge/app/document/list", this::list);
        server.anyone("knowledge/app/topic/topic_document_list", this::list);
        server.anyone("knowledge/app/document/info", this::info);
        server.signedIn("knowledge/app/document/create_doc", req -> saveDoc(req, null));
        server.signedIn("knowledge/app/document/update_doc", req -> saveDoc(req, own(req, req.getInt("id", 0))));
        server.signedIn("knowledge/app/document/create_aefi", req -> saveAefi(req, null));
        server.signedIn("knowledge/app/document/update_aefi", req -> saveAefi(req, own(req, req.getInt("id", 0))));
        server.signedIn("knowledge/app/document/document_download", this::download);
        server.signedIn("knowledge/app/document/document_transmit", this::transmit);
        server.signedIn("knowledge/app/document/uploaded", this::uploaded);
        server.signedIn("knowledge/app/document/downloaded", this::downloaded);
        server.signedIn("knowledge/app/document/delete_document", this::deleteDocument);
        server.signedIn("knowledge/app/document/delete_download_document", this::deleteDownload);
        server.anyone("debug/audit_document", this::audit);
    }

    private synchronized void seedDocument(JsonObject o) {
        Document d = new Document();
        d.id = nextId++;
        d.ownerId = 0;
        d.documentType = o.get("documentType").getAsString();
        d.documentName = o.get("documentName").getAsString();
        d.documentDesc = text(o, "documentDesc");
        d.paradoxicalReaction = text(o, "paradoxicalReaction");
        d.author = text(o, "author");
        d.category1Id = o.get("category1Id").getAsInt();
        d.category2Id = o.get("category2Id").getAsInt();
        d.vaccineCategoryId = o.get("vaccineCategoryId").getAsInt();
        d.levelId = o.has("levelId") ? o.get("levelId").getAsInt() : 0;
        d.integral = o.has("integral") ? o.get("integral").getAsInt() : 0;
        setRelease(d, o.get("releaseDate").getAsString());
        d.auditStatus = "passed";
        d.updatedAt = d.releaseDate + "-01";
        addAttachment(d, o.get("file").getAsString(), o.get("text").getAsString().getBytes(StandardCharsets.UTF_8));
        documents.add(d);
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : null;
    }

    /** "2019-5" or "2019-05": year and month; anything else leaves them 0. */
    private static void setRelease(Document d, String date) {
        d.releaseDate = date;
        d.releaseYear = 0;
        d.releaseMonth = 0;
        if (date == null) {
            return;
        }
        String[] parts = date.trim().split("-");
        try {
            d.releaseYear = Integer.parseInt(parts[0]);
            d.releaseMonth = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
        } catch (NumberFormatException e) {
            d.releaseYear = 0;
            d.releaseMonth = 0;
        }
    }

    private void addAttachment(Document d, String name, byte[] bytes) {
        Attachment a = new Attachment();
        a.id = nextAttachmentId++;
        a.name = name.replace("/", "_").replace("\\", "_");
        a.path = "files/document/" + a.id + "/" + a.name;
        a.bytes = bytes;
        String type = URLConnection.guessContentTypeFromName(a.name);
        String contentType = type == null ? "application/octet-stream" : type;
        server.anyone(a.path, req -> Reply.raw(200, contentType, a.bytes));
        d.attachments.add(a);
    }

    // --- categories

    private synchronized List<Map<String, Object>> categoryTree() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            int id = c.get("id").getAsInt();
            List<Map<String, Object>> children = new ArrayList<>();
            for (JsonElement ce : c.getAsJsonArray("children")) {
                JsonObject child = ce.getAsJsonObject();
                int childId = child.get("id").getAsInt();
                children.add(new Reply.Obj().with("id", childId).with("parentId", id)
                        .with("dictName", child.get("dictName").getAsString()).with("dictType", "document")
                        .with("dictStat", count(0, childId)));
            }
            list.add(new Reply.Obj().with("id", id).with("dictName", c.get("dictName").getAsString())
                    .with("dictType", "document").with("dictStat", count(id, 0)).with("children", children));
        }
        return list;
    }

    /** Passed documents in category 1 (when c1 != 0) and category 2 (when c2 != 0). */
    private int count(int c1, int c2) {
        int n = 0;
        for (Document d : documents) {
            if ("passed".equals(d.auditStatus) && (c1 == 0 || d.category1Id == c1) && (c2 == 0 || d.category2Id == c2)) {
                n++;
            }
        }
        return n;
    }

    private String categoryName(int id) {
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() == id) {
                return c.get("dictName").getAsString();
            }
            for (JsonElement ce : c.getAsJsonArray("children")) {
                if (ce.getAsJsonObject().get("id").getAsInt() == id) {
                    return ce.getAsJsonObject().get("dictName").getAsString();
                }
            }
        }
        return null;
    }

    private boolean isCategoryPair(int c1, int c2) {
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() == c1) {
                for (JsonElement ce : c.getAsJsonArray("children")) {
                    if (ce.getAsJsonObject().get("id").getAsInt() == c2) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private String vaccineName(int id) {
        for (JsonObject v : vaccineCategories) {
            if (v.get("id").getAsInt() == id) {
                return v.get("abbr").getAsString();
            }
        }
        return null;
    }

    private String levelName(int levelId) {
        DictArea.Entry e = server.area(DictArea.class).byId(levelId);
        return e != null && "document_level".equals(e.dictType) ? e.dictName : null;
    }

    // --- reading

    private synchronized Object list(Req req) {
        int startYear = req.getInt("startYear", 0);
        int endYear = req.getInt("endYear", 0);
        int c1 = req.getInt("category1Id", 0);
        int c2 = req.getInt("category2Id", 0);
        String type = req.get("documentType");
        String key = req.get("queryKey");
        String tagValue = tagValue(req.getInt("tagId", 0));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = documents.size() - 1; i >= 0; i--) {
            Document d = documents.get(i);
            if (!"passed".equals(d.auditStatus)
                    || (startYear != 0 && d.releaseYear < startYear) || (endYear != 0 && d.releaseYear > endYear)
                    || (c1 != 0 && d.category1Id != c1) || (c2 != 0 && d.category2Id != c2)
                    || (type != null && !type.isEmpty() && !type.equals(d.documentType))
                    || !matches(d, key) || !matches(d, tagValue)
                    || (req.getInt("topicId", 0) != 0 && !server.area(CourseArea.class).inTopic("document", req.getInt("topicId", 0), d.id))) {
                continue;
            }
            rows.add(row(d, req.user()));
        }
        return Reply.ok().with("paging", Reply.page(rows, req.pageNo(), req.pageSize()));
    }

    private String tagValue(int tagId) {
        for (JsonObject t : tags) {
            if (t.get("id").getAsInt() == tagId) {
                return t.get("tagValue").getAsString();
            }
        }
        return null;
    }

    private static boolean matches(Document d, String key) {
        if (key == null || key.trim().isEmpty()) {
            return true;
        }
        String k = key.trim();
        return contains(d.documentName, k) || contains(d.documentDesc, k) || contains(d.paradoxicalReaction, k)
                || contains(d.author, k);
    }

    private static boolean contains(String text, String key) {
        return text != null && text.contains(key);
    }

    private boolean downloadedBy(Document d, Accounts.User user) {
        return user != null && downloads.getOrDefault(user.id, new LinkedHashSet<>()).contains(d.id);
    }

    private Map<String, Object> row(Document d, Accounts.User user) {
        return new Reply.Obj().with("id", d.id).with("documentType", d.documentType)
                .with("documentName", d.documentName).with("documentDesc", d.documentDesc).with("author", d.author)
                .with("documentLevel", levelName(d.levelId)).with("grade", grade(d.levelId))
                .with("integral", d.integral).with("downloaded", downloadedBy(d, user))
                .with("releaseYear", d.releaseYear).with("releaseMonth", d.releaseMonth)
                .with("updatedAt", d.updatedAt).with("auditStatus", d.auditStatus)
                .with("attachments", attachments(d));
    }

    /** 国家级 3 stars, 省级 2, others 1. */
    private static int grade(int levelId) {
        return levelId == 201 ? 3 : levelId == 202 ? 2 : 1;
    }

    private List<Map<String, Object>> attachments(Document d) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Attachment a : d.attachments) {
            list.add(new Reply.Obj().with("id", a.id).with("attachmentPath", a.path)
                    .with("attachmentUrl", server.baseUrl() + a.path).with("displaySize", displaySize(a.bytes.length)));
        }
        return list;
    }

    static String displaySize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.ROOT, "%.1fKB", bytes / 1024.0);
        }
        return String.format(Locale.ROOT, "%.1fM", bytes / (1024.0 * 1024));
    }

    private synchronized Object info(Req req) {
        Document d = find(req.getInt("documentId", 0));
        Accounts.User user = req.user();
        if (d == null || (!"passed".equals(d.auditStatus) && (user == null || user.id != d.ownerId))) {
            throw Reply.failure(Reply.INVALID_OPERATION, "资料不存在");
        }
        Map<String, Object> doc = row(d, user);
        doc.put("paradoxicalReaction", d.paradoxicalReaction);
        doc.put("category1Id", d.category1Id);
        doc.put("category1", categoryName(d.category1Id));
        doc.put("category2Id", d.category2Id);
        doc.put("category2", categoryName(d.category2Id));
        doc.put("vaccineCategoryId", d.vaccineCategoryId);
        doc.put("vaccineCategory", vaccineName(d.vaccineCategoryId));
        doc.put("levelId", d.levelId);
        doc.put("releaseDate", d.releaseDate);
        doc.put("attachmentNumber", d.attachments.size());
        return Reply.ok().with("document", doc);
    }

    private Document find(int id) {
        for (Document d : documents) {
            if (d.id == id) {
                return d;
            }
        }
        return null;
    }

    /** The caller's own document of that id; a failure otherwise. */
    private synchronized Document own(Req req, int id) {
        Document d = find(id);
        if (d == null || d.ownerId != req.user().id) {
            throw Reply.failure(Reply.INVALID_OPERATION, "资料不存在");
        }
        return d;
    }

    // --- publishing

    private synchronized Object saveDoc(Req req, Document old) {
        int c1 = req.getInt("category1Id", 0);
        int c2 = req.getInt("category2Id", 0);
        String name = req.get("documentName");
        String desc = req.get("documentDesc");
        int levelId = req.getInt("levelId", 0);
        if (!isCategoryPair(c1, c2) || c1 == AEFI_CATEGORY1 && c2 == AEFI_CATEGORY2) {
            throw Reply.failure(Reply.INVALID_OPERATION, "请选择分类");
        }
        if (levelName(levelId) == null) {
            throw Reply.failure(Reply.INVALID_OPERATION, "请选择级别");
        }
        if (blank(name) || blank(desc)) {
            throw Reply.failure(Reply.INVALID_OPERATION, "请输入文档名称和简介");
        }
        int integral = req.getInt("integral", old != null ? old.integral : -1); // an edit without a price keeps it
        if (integral < 0) {
            throw Reply.failure(Reply.INVALID_OPERATION, "请设置下载资料所需的苗币");
        }
        Req.Upload file = req.file("attachments");
        if (old == null && file == null) {
            throw Reply.failure(Reply.INVALID_OPERATION, "请选择文档附件");
        }
        Document d = old != null ? old : newDocument(req, "doc");
        d.category1Id = c1;
        d.category2Id = c2;
        d.vaccineCategoryId = req.getInt("vaccineCategoryId", 0);
        d.levelId = levelId;
        d.documentName = name.trim();
        d.documentDesc = desc;
        d.integral = integral;
        d.author = req.get("author");
        setRelease(d, req.get("releaseDate"));
        if (file != null) {
            d.attachments.clear();
            addAttachment(d, file.filename != null ? file.filename : "attachment", file.bytes);
        }
        touch(d);
        return Reply.ok().with("documentId", d.id);
    }

    private synchronized Object saveAefi(Req req, Document old) {
        String name = req.get("documentName");
        String reaction = req.get("paradoxicalReaction");
        if (blank(name) || blank(reaction)) {
            throw Reply.failure(Reply.INVALID_OPERATION, "请填写图片名称和异常反应描述");
        }
        List<Req.Upload> files = req.files("attachments");
        if (files.isEmpty()) {
            throw Reply.failure(Reply.INVALID_OPERATION, "请至少选择一张图片");
        }
        Document d = old != null ? old : newDocument(req, "aefi");
        d.category1Id = req.getInt("category1Id", AEFI_CATEGORY1);
        d.category2Id = req.getInt("category2Id", AEFI_CATEGORY2);
        d.vaccineCategoryId = req.getInt("vaccineCategoryId", 0);
        d.documentName = name.trim();
        d.paradoxicalReaction = reaction;
        d.attachments.clear();
        for (Req.Upload f : files) {
            addAttachment(d, f.filename != null ? f.filename : "picture.png", f.bytes);
        }
        touch(d);
        return Reply.ok().with("documentId", d.id);
    }

    private Document newDocument(Req req, String type) {
        Document d = new Document();
        d.id = nextId++;
        d.ownerId = req.user().id;
        d.documentType = type;
        documents.add(d);
        return d;
    }

    /** An edit (or a new document) goes back to audit. */
    private static void touch(Document d) {
        d.auditStatus = "pending";
        d.updatedAt = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        if (d.releaseYear == 0) {
            d.releaseYear = Integer.parseInt(d.updatedAt.substring(0, 4));
            d.releaseMonth = Integer.parseInt(d.updatedAt.substring(5, 7));
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** documentId, auditStatus (passed or not_passed): the audit of a pending document. */
    private synchronized Object audit(Req req) {
        Document d = find(req.getInt("documentId", 0));
        String status = req.get("auditStatus");
        if (d == null || !("passed".equals(status) || "not_passed".equals(status))) {
            throw Reply.failure(Reply.INVALID_OPERATION, "资料不存在");
        }
        d.auditStatus = status;
        return Reply.ok();
    }

    // --- download, forward, my documents

    private synchronized Object download(Req req) {
        Document d = find(req.getInt("documentId", 0));
        Accounts.User user = req.user();
        if (d == null || !"passed".equals(d.auditStatus)) {
            throw Reply.failure(Reply.INVALID_OPERATION, "资料不存在");
        }
        Set<Integer> mine = downloads.computeIfAbsent(user.id, k -> new LinkedHashSet<>());
        if (!mine.contains(d.id) && d.ownerId != user.id && d.integral > 0) {
            if (!server.area(WalletArea.class).changeIntegral(user, -d.integral, "下载资料：" + d.documentName, "document_download")) {
                return Reply.fail(NOT_ENOUGH_INTEGRAL, "苗币不足");
            }
        }
        mine.add(d.id);
        return Reply.ok();
    }

    private synchronized Object transmit(Req req) {
        Document d = find(req.getInt("documentId", 0));
        if (d == null || !downloadedBy(d, req.user())) {
            throw Reply.failure(Reply.INVALID_OPERATION, "请先下载资料");
        }
        return Reply.ok();
    }

    private synchronized Object uploaded(Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = documents.size() - 1; i >= 0; i--) {
            Document d = documents.get(i);
            if (d.ownerId == req.user().id) {
                rows.add(row(d, req.user()));
            }
        }
        return Reply.ok().with("paging", Reply.page(rows, req.pageNo(), req.pageSize()));
    }

    private synchronized Object downloaded(Req req) {
        List<Integer> ids = new ArrayList<>(downloads.getOrDefault(req.user().id, new LinkedHashSet<>()));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = ids.size() - 1; i >= 0; i--) {
            Document d = find(ids.get(i));
            if (d != null) {
                rows.add(row(d, req.user()));
            }
        }
        return Reply.ok().with("paging", Reply.page(rows, req.pageNo(), req.pageSize()));
    }

    /** The owner removes a document that did not pass (or is still pending). */
    private synchronized Object deleteDocument(Req req) {
        Document d = own(req, req.getInt("documentId", 0));
        if ("passed".equals(d.auditStatus)) {
            throw Reply.failure(Reply.INVALID_OPERATION, "已通过审核的资料不能删除");
        }
        documents.remove(d);
        return Reply.ok();
    }

    private synchronized Object deleteDownload(Req req) {
        Set<Integer> mine = downloads.get(req.user().id);
        if (mine == null || !mine.remove(req.getInt("documentId", 0))) {
            throw Reply.failure(Reply.INVALID_OPERATION, "资料不存在");
        }
        return Reply.ok();
    }
}
