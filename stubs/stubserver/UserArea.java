// Stand-in for the app's server (not available): users and sessions of the server stand-in: SMS
// verification codes (made per phone number, written to the log and readable at
// debug/verification_code), sign-up, log-in by password and by code, a first password after a code
// log-in, social sign-up, password reset and change, user info and log-out.
package stubserver;

public final class UserArea implements Area {

    /** How long after a code log-in a first password may be set (signup_2). */
    static final long FIRST_PASSWORD_WINDOW_MS = 30 * 60 * 1000L;

    private Accounts accounts;
    private DictArea dicts;

    @Override
    public void register(StubServer server) {
        accounts = server.accounts();
        dicts = server.area(DictArea.class);
        accounts.addInfoPart((user, info) -> {
            DictArea.Entry type = dicts.byId(user.userTypeId);
            info.put("userType", type == null ? null : type.dictName);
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
