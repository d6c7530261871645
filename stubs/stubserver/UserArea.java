// Stand-in for the app's server (not available): users and sessions of the server stand-in: SMS
// verification codes (made per phone number, written to the log and readable at
// debug/verification_code), sign-up, log-in by password and by code, a first password after a code
// log-in, social sign-up, password reset and change, user info and log-out; the profile (user/update:
// personal info and real-name authentication), expert certification (user/update_expert), the
// audits of both (debug/audit, the operator's side), the region file all_region.json
// (data/all_region.json), uploaded pictures and the default profile picture (files), and each
// user's notifications (notice/*; other areas add them with notify()).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class UserArea implements Area {

    /** How long after a code log-in a first password may be set (signup_2). */
    static final long FIRST_PASSWORD_WINDOW_MS = 30 * 60 * 1000L;

    /** The audit states of identityAuditStatus and expertAuditStatus. */
    static final String UNAUDITED = "unaudited", PENDING = "pending", PASSED = "passed", NOT_PASSED = "not_passed";

    /** One notification of a user. */
    public static final class Notice {
        final int id;
        final int userId;
        final String noticeType;
        final int objectId;
        final String noticeContent;
        final Map<String, Object> extra;
        boolean read;
        final String lastUpdate;

        Notice(int id, int userId, String noticeType, int objectId, String noticeContent, Map<String, Object> extra) {
            this.id = id;
            this.userId = userId;
            this.noticeType = noticeType;
            this.objectId = objectId;
            this.noticeContent = noticeContent;
            this.extra = extra == null ? new LinkedHashMap<>() : extra;
            this.lastUpdate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        }

        Map<String, Object> json() {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", id);
            o.put("objectId", objectId);
            o.put("noticeType", noticeType);
            o.put("noticeContent", noticeContent);
            o.put("readStatus", read ? "read" : "unread");
            o.put("lastUpdate", lastUpdate);
            o.put("extra", extra);
            return o;
        }
    }

    private Accounts accounts;
    private DictArea dicts;
    private StubServer server;
    private JsonArray regions;
    private final List<Notice> notices = new ArrayList<>();
    private final Map<String, Req.Upload> files = new LinkedHashMap<>();
    /** The picture shown for a user without one (the app's default profile picture). */
    public static final String DEFAULT_PICTURE = "default_profile.png";
    private int nextNoticeId = 1;

    @Override
    public void register(StubServer server) {
        this.server = server;
        accounts = server.accounts();
        dicts = server.area(DictArea.class);
        accounts.addInfoPart((user, info) -> {
            DictArea.Entry type = dicts.byId(user.userTypeId);
            info.put("userType", type == null ? null : type.dictName);
            info.put("noticeUnreadNumber", (int) notices.stream().filter(n -> n.userId == user.id && !n.read).count());
        });

        server.anyone("knowledge/app/verification_code/", req -> sendCode(req, null));
        server.anyone("knowledge/app/verification_code/signup", req -> sendCode(req, "signup"));
        server.anyone("knowledge/app/verification_code/reset_password", req -> sendCode(req, "reset"));
        server.anyone("knowledge/app/verification_code/login", req -> sendCode(req, "login"));
        server.anyone("debug/verification_code", this::currentCode);
        server.anyone("knowledge/app/user/validate_account_number", this::validateAccountNumber);
        server.anyone("knowledge/app/user/signup", this::signup);
        server.anyone("knowledge/app/user/login", this::login);
        server.anyone("knowledge/app/user/dynamic_login_2", this::codeLogin);
        server.anyone("knowledge/app/user/signup_2", this::firstPassword);
        server.anyone("knowledge/app/user/social_signup", this::socialSignup);
        server.anyone("knowledge/app/user/reset_password", this::resetPassword);
        server.signedIn("knowledge/app/user/info", req -> Reply.ok().with("user", accounts.info(req.user())));
        server.signedIn("knowledge/app/user/update_password", this::changePassword);
        server.signedIn("knowledge/app/appointment/logout", req -> {
            accounts.endSession(req.token());
            return Reply.ok();
        });
        server.anyone("all_region.json", req -> Reply.ok().with("paging", regions()));
        server.anyone("files", this::file);
        server.signedIn("knowledge/app/user/update", this::update);
        server.signedIn("knowledge/app/user/update_expert", this::updateExpert);
        server.anyone("debug/audit", this::audit);
        server.signedIn("knowledge/app/notice/list", this::noticeList);
        server.signedIn("knowledge/app/notice/read", req -> {
            notice(req).read = true;
            return Reply.ok();
        });
        server.signedIn("knowledge/app/notice/read_all", req -> {
            notices.stream().filter(n -> n.userId == req.user().id).forEach(n -> n.read = true);
            return Reply.ok();
        });
        server.signedIn("knowledge/app/notice/delete", req -> {
            notices.remove(notice(req));
            return Reply.ok();
        });
    }

    /** Adds a notification for a user (listed by notice/list, counted in user/info's noticeUnreadNumber). */
    public Notice notify(Accounts.User user, String noticeType, int objectId, String content, Map<String, Object> extra) {
        Notice notice = new Notice(nextNoticeId++, user.id, noticeType, objectId, content, extra);
        notices.add(0, notice);
        return notice;
    }

    /** The provinces of data/all_region.json, each with its cities and their counties. */
    private JsonArray regions() throws java.io.IOException {
        if (regions == null) {
            regions = JsonParser.parseString(server.readData("all_region.json")).getAsJsonArray();
        }
        return regions;
    }

    /** readStatus (optional: read / unread), pageNo, pageSize: the user's notifications, newest first. */
    private Object noticeList(Req req) {
        String status = req.get("readStatus");
        List<Object> list = new ArrayList<>();
        for (Notice n : notices) {
            if (n.userId == req.user().id && (status == null || status.isEmpty()
                    || status.equals(n.read ? "read" : "unread"))) {
                list.add(n.json());
            }
        }
        return Reply.ok().with("paging", Reply.page(list, req.pageNo(), req.pageSize()));
    }

    /** The signed-in user's notice of noticeId. */
    private Notice notice(Req req) {
        int id = req.getInt("noticeId", 0);
        for (Notice n : notices) {
            if (n.id == id && n.userId == req.user().id) {
                return n;
            }
        }
        throw Reply.failure(Reply.INVALID_OPERATION, "通知不存在");
    }

    /**
     * The profile fields sent (all optional): personal info (userName, sex, birthday, the region
     * ids, userTypeId, profile picture) and the real-name authentication (trueName, company,
     * leader, department / position ids of the user's kind, work permit and other photos). A form
     * with trueName is an authentication: it waits for the audit (identityAuditStatus pending).
     */
    private Object update(Req req) throws java.io.IOException {
        Accounts.User user = req.user();
        Map<String, Object> p = user.profile;
        region(req, p);
        if (req.get("userTypeId") != null && !req.get("userTypeId").isEmpty()) {
            user.userTypeId = userType(req);
        }
        text(req, p, "userName", "birthday", "company");
        String sex = sex(req.get("sex"));
        if (sex != null) {
            p.put("sex", sex);
        }
        if (req.get("leader") != null && !req.get("leader").isEmpty()) {
            p.put("leader", req.getInt("leader", 0));
        }
        if (req.get("cdcCompanyLevelId") != null && !req.get("cdcCompanyLevelId").isEmpty()) {
            p.put("cdcCompanyLevelId", req.getInt("cdcCompanyLevelId", 0));
        }
        for (String kind : new String[]{"cdc", "clinic", "clinical", "vendor", "sale"}) {
            for (String what : new String[]{"Department", "Position"}) {
                int id = req.getInt(kind + what + "Id", 0);
                if (id != 0) {
                    DictArea.Entry e = dicts.byId(id);
                    if (e == null) {
                        throw Reply.failure(Reply.INVALID_OPERATION, "无效的" + kind + what + "Id");
                    }
                    p.put(kind + what, e.dictName);
                    p.put(what.toLowerCase(Locale.ROOT) + "Name", e.dictName);
                    p.put(what.toLowerCase(Locale.ROOT), e.dictName);
                }
            }
        }
        photos(req, user, "profile", "workPermit", "certified", "bizFile", "bizCardFile");
        String trueName = req.get("trueName");
        if (trueName != null && !trueName.trim().isEmpty()) {
            p.put("trueName", trueName.trim());
            if (!PASSED.equals(p.get("identityAuditStatus"))) {
                p.put("identityAuditStatus", PENDING);
            }
        }
        return Reply.ok();
    }

    /**
     * The expert certification: trueName, company, description, requiredIntegral and the ID photo
     * (idFront, needed once) are required; the rest as update. It waits for the audit
     * (expertAuditStatus pending).
     */
    private Object updateExpert(Req req) throws java.io.IOException {
        Accounts.User user = req.user();
        Map<String, Object> p = user.profile;
        for (String required : new String[]{"trueName", "company", "description"}) {
            if (req.get(required) == null || req.get(required).trim().isEmpty()) {
                return Reply.fail(Reply.INVALID_OPERATION, "缺少 " + required);
            }
        }
        int points = req.getInt("requiredIntegral", -1);
        if (points < 0) {
            return Reply.fail(Reply.INVALID_OPERATION, "回答问题所需苗币无效");
        }
        if (req.file("idFront") == null && p.get("idFrontUrl") == null) {
            return Reply.fail(Reply.INVALID_OPERATION, "请上传身份证照片");
        }
        region(req, p);
        if (req.get("userTypeId") != null && !req.get("userTypeId").isEmpty()) {
            user.userTypeId = userType(req);
        }
        text(req, p, "trueName", "userName", "birthday", "company", "companyAddress", "description", "position", "department");
        String sex = sex(req.get("sex"));
        if (sex != null) {
            p.put("sex", sex);
        }
        p.put("requiredIntegral", points);
        if (req.get("leader") != null && !req.get("leader").isEmpty()) {
            p.put("leader", req.getInt("leader", 0));
        }
        List<Map<String, Object>> categories = new ArrayList<>();
        for (String id : String.valueOf(req.get("questionCategoryIds")).split(",")) {
            if (!id.trim().isEmpty() && !"null".equals(id.trim())) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("questionCategoryId", id.trim());
                categories.add(c);
            }
        }
        p.put("questionCategoryList", categories);
        photos(req, user, "profile", "idFront", "workPermit", "certified");
        p.put("expertAuditStatus", PENDING);
        return Reply.ok();
    }

    /**
     * Debug path of the stand-in (the operator's audit): userId, kind (identity / expert), result
     * (passed / not_passed) of a pending submission. The user is notified.
     */
    private Object audit(Req req) {
        Accounts.User user = accounts.byId(req.getInt("userId", 0));
        String kind = req.get("kind");
        String result = req.get("result");
        if (user == null || !("identity".equals(kind) || "expert".equals(kind))
                || !(PASSED.equals(result) || NOT_PASSED.equals(result))) {
            return Reply.fail(Reply.INVALID_OPERATION, "userId / kind / result 无效");
        }
        String key = kind + "AuditStatus";
        if (!PENDING.equals(user.profile.get(key))) {
            return Reply.fail(Reply.INVALID_OPERATION, "没有待审核的申请");
        }
        user.profile.put(key, result);
        boolean passed = PASSED.equals(result);
        if ("identity".equals(kind) && passed) {
            user.profile.put("identityAuditPassedAt",
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        }
        notify(user, kind + "_audit_" + result, user.id,
                ("expert".equals(kind) ? "专家认证" : "实名认证") + (passed ? "审核已通过" : "审核未通过"), null);
        return Reply.ok();
    }

    /** name: an uploaded picture, as it was sent, or the default profile picture (data/default_profile.png). */
    private Object file(Req req) throws java.io.IOException {
        if (!files.containsKey(DEFAULT_PICTURE)) {
            files.put(DEFAULT_PICTURE, new Req.Upload("file", DEFAULT_PICTURE, "image/png", server.readBytes(DEFAULT_PICTURE)));
        }
        Req.Upload upload = files.get(req.get("name"));
        if (upload == null) {
            return Reply.raw(404, "text/plain", new byte[0]);
        }
        return Reply.raw(200, upload.contentType == null ? "image/png" : upload.contentType, upload.bytes);
    }

    /** Keeps each sent picture part and stores its address as <part>Url (profile: profileImageUrl). */
    private void photos(Req req, Accounts.User user, String... parts) {
        for (String part : parts) {
            Req.Upload upload = req.file(part);
            if (upload == null || upload.bytes.length == 0) {
                continue;
            }
            String name = user.id + "-" + part + "-" + (files.size() + 1) + ".png";
            files.put(name, upload);
            String key = "profile".equals(part) ? "profileImageUrl"
                    : part.endsWith("File") ? part.substring(0, part.length() - 4) + "Url" : part + "Url";
            user.profile.put(key, server.baseUrl() + "files?name=" + name);
        }
    }

    private static void text(Req req, Map<String, Object> profile, String... names) {
        for (String name : names) {
            String value = req.get(name);
            if (value != null && !value.trim().isEmpty() && !"null".equals(value)) {
                profile.put(name, value.trim());
            }
        }
    }

    /** provinceId, cityId, areaId (when sent, non-zero): must name a county of the region file; stores ids and names. */
    private void region(Req req, Map<String, Object> profile) throws java.io.IOException {
        int provinceId = req.getInt("provinceId", 0);
        int cityId = req.getInt("cityId", 0);
        int areaId = req.getInt("areaId", 0);
        if (provinceId == 0 && cityId == 0 && areaId == 0) {
            return;
        }
        for (JsonElement pe : regions()) {
            JsonObject province = pe.getAsJsonObject();
            if (province.get("id").getAsInt() != provinceId) {
                continue;
            }
            for (JsonElement ce : province.getAsJsonArray("cityList")) {
                JsonObject city = ce.getAsJsonObject();
                if (city.get("id").getAsInt() != cityId) {
                    continue;
                }
                for (JsonElement ae : city.getAsJsonArray("areaList")) {
                    JsonObject area = ae.getAsJsonObject();
                    if (area.get("id").getAsInt() == areaId) {
                        profile.put("provinceId", provinceId);
                        profile.put("cityId", cityId);
                        profile.put("areaId", areaId);
                        profile.put("provinceName", province.get("areaName").getAsString());
                        profile.put("cityName", city.get("areaName").getAsString());
                        profile.put("areaName", area.get("areaName").getAsString());
                        return;
                    }
                }
            }
        }
        throw Reply.failure(Reply.INVALID_OPERATION, "地区无效");
    }

    /**
     * A new code for telephoneNumber. The generic path serves every flow; "signup" refuses a
     * registered number (1004), "reset" and "login" an unknown one (1005).
     */
    private Object sendCode(Req req, String purpose) {
        String phone = phone(req.get("telephoneNumber"));
        Accounts.User user = accounts.find(phone);
        if ("signup".equals(purpose) && user != null && user.registered()) {
            return Reply.fail(Reply.USER_EXISTS, "用户已存在");
        }
        if (("reset".equals(purpose) || "login".equals(purpose)) && user == null) {
            return Reply.fail(Reply.NO_USER, "用户不存在");
        }
        accounts.issueCode(phone);
        return Reply.ok();
    }

    /** Debug path of the stand-in: the live code of telephoneNumber. */
    private Object currentCode(Req req) {
        String phone = req.get("telephoneNumber");
        String code = accounts.currentCode(phone);
        if (code == null) {
            return Reply.fail(Reply.INVALID_CODE, "没有有效的验证码");
        }
        return Reply.ok().with("telephoneNumber", phone).with("verificationCode", code);
    }

    /** Success while the number is free; 1004 once it is registered. */
    private Object validateAccountNumber(Req req) {
        Accounts.User user = accounts.find(phone(req.get("accountNumber")));
        if (user != null && user.registered()) {
            return Reply.fail(Reply.USER_EXISTS, "用户已存在");
        }
        return Reply.ok();
    }

    /** accountNumber, verificationCode, password, userTypeId: a new account and its first session. */
    private Object signup(Req req) {
        String phone = phone(req.get("accountNumber"));
        Accounts.User existing = accounts.find(phone);
        if (existing != null && existing.registered()) {
            return Reply.fail(Reply.USER_EXISTS, "用户已存在");
        }
        String password = password(req.get("password"));
        int userTypeId = userType(req);
        code(phone, req.get("verificationCode"));
        Accounts.User user = accounts.findOrCreate(phone);
        accounts.setPassword(user, password);
        user.userTypeId = userTypeId;
        return session(user);
    }

    /** accountNumber, password. */
    private Object login(Req req) {
        String phone = phone(req.get("accountNumber"));
        Accounts.User user = accounts.find(phone);
        if (user == null) {
            return Reply.fail(Reply.NO_USER, "用户不存在");
        }
        if (!user.passwordIs(req.get("password"))) {
            return Reply.fail(Reply.INVALID_PASSWORD, "密码无效");
        }
        return session(user);
    }

    /**
     * accountNumber, verificationCode. A right code signs in a registered account; a number
     * without a password (new, or not finished) gets 1005, and may set its first password with
     * signup_2 for a while.
     */
    private Object codeLogin(Req req) {
        String phone = phone(req.get("accountNumber"));
        code(phone, req.get("verificationCode"));
        Accounts.User user = accounts.findOrCreate(phone);
        if (!user.registered()) {
            user.codeLoginAt = System.currentTimeMillis();
            return Reply.fail(Reply.NO_USER, "用户不存在，请设置密码");
        }
        return session(user);
    }

    /** accountNumber, password, userTypeId: the first password of an account made by a code log-in. */
    private Object firstPassword(Req req) {
        String phone = phone(req.get("accountNumber"));
        Accounts.User user = accounts.find(phone);
        if (user == null) {
            return Reply.fail(Reply.NO_USER, "用户不存在");
        }
        if (user.registered()) {
            return Reply.fail(Reply.USER_EXISTS, "用户已存在");
        }
        if (user.codeLoginAt == 0 || System.currentTimeMillis() - user.codeLoginAt > FIRST_PASSWORD_WINDOW_MS) {
            return Reply.fail(Reply.INVALID_CODE, "请先用验证码登录");
        }
        String password = password(req.get("password"));
        user.userTypeId = userType(req);
        accounts.setPassword(user, password);
        user.codeLoginAt = 0;
        return session(user);
    }

    /**
     * uid, name, gender, iconurl, type (the social account) with accountNumber, verificationCode,
     * password, userTypeId: an account bound to the social account.
     */
    private Object socialSignup(Req req) {
        String uid = req.get("uid");
        String type = req.get("type");
        if (uid == null || uid.isEmpty()) {
            return Reply.fail(Reply.INVALID_SOCIAL_UID, "第三方账号绑定uid无效");
        }
        if (type == null || type.isEmpty()) {
            return Reply.fail(Reply.INVALID_SOCIAL_TYPE, "第三方账号绑定类型无效");
        }
        String phone = phone(req.get("accountNumber"));
        Accounts.User existing = accounts.find(phone);
        if (existing != null && existing.registered()) {
            return Reply.fail(Reply.USER_EXISTS, "用户已存在");
        }
        for (Accounts.User other : accounts.all()) {
            if (type.equals(other.socialType) && uid.equals(other.socialUid)) {
                return Reply.fail(Reply.DATA_EXISTS, "该第三方账号已绑定");
            }
        }
        String password = password(req.get("password"));
        int userTypeId = userType(req);
        code(phone, req.get("verificationCode"));
        Accounts.User user = accounts.findOrCreate(phone);
        accounts.setPassword(user, password);
        user.userTypeId = userTypeId;
        user.socialType = type;
        user.socialUid = uid;
        if (req.get("name") != null && !req.get("name").isEmpty()) {
            user.profile.put("userName", req.get("name"));
        }
        String sex = sex(req.get("gender"));
        if (sex != null) {
            user.profile.put("sex", sex);
        }
        if (req.get("iconurl") != null && !req.get("iconurl").isEmpty()) {
            user.profile.put("profileImageUrl", req.get("iconurl"));
        }
        return session(user);
    }

    /** accountNumber, verificationCode, password: a new password; the account's sessions end. */
    private Object resetPassword(Req req) {
        String phone = phone(req.get("accountNumber"));
        Accounts.User user = accounts.find(phone);
        if (user == null) {
            return Reply.fail(Reply.NO_USER, "用户不存在");
        }
        String password = password(req.get("password"));
        code(phone, req.get("verificationCode"));
        accounts.setPassword(user, password);
        accounts.endSessions(user);
        return Reply.ok();
    }

    /** password: the signed-in user's new password. */
    private Object changePassword(Req req) {
        accounts.setPassword(req.user(), password(req.get("password")));
        return Reply.ok();
    }

    private Reply.Obj session(Accounts.User user) {
        return Reply.ok().with("accessToken", accounts.newSession(user));
    }

    private static String phone(String phone) {
        if (!Accounts.validPhone(phone)) {
            throw Reply.failure(Reply.INVALID_PHONE, "手机号码无效");
        }
        return phone;
    }

    private static String password(String password) {
        if (!Accounts.validPassword(password)) {
            throw Reply.failure(Reply.INVALID_PASSWORD, "密码无效（6-24个字符）");
        }
        return password;
    }

    private int userType(Req req) {
        int id = req.getInt("userTypeId", 0);
        if (!dicts.isOfType(id, "user_type")) {
            throw Reply.failure(Reply.INVALID_USER_TYPE, "用户类型无效");
        }
        return id;
    }

    private void code(String phone, String code) {
        if (code == null || code.isEmpty() || !accounts.useCode(phone, code)) {
            throw Reply.failure(Reply.INVALID_CODE, "验证码无效");
        }
    }

    private static String sex(String gender) {
        if (gender == null) {
            return null;
        }
        switch (gender.trim().toLowerCase(java.util.Locale.ROOT)) {
            case "male": case "m": case "1": case "男":
                return "male";
            case "female": case "f": case "2": case "女":
                return "female";
            default:
                return null;
        }
    }
}
