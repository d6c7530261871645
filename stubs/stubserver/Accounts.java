// Stand-in for the app's server (not available): the users, sessions and SMS verification codes of
// the server stand-in, in memory. Other areas read the signed-in user (Req.user()), store their
// own profile fields in User.profile, and add computed fields of user/info with addInfoPart().
package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.regex.Pattern;

public final class Accounts {

    /** How long a verification code stays valid. */
    public static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;
    /** Wrong tries after which a code is dropped. */
    public static final int CODE_TRIES = 5;

    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");

    public static final class User {
        public final int id;
        public final String accountNumber;
        /** Null for an account made by a code log-in that has not set a password yet. */
        String password;
        public Integer userTypeId;
        /** Time of the last code log-in; a first password may be set shortly after it. */
        long codeLoginAt;
        String socialType;
        String socialUid;
        /** The fields of user/info besides id, accountNumber, userTypeId and userType. */
        public final Map<String, Object> profile = new LinkedHashMap<>();

        User(int id, String accountNumber) {
            this.id = id;
            this.accountNumber = accountNumber;
            profile.put("userName", accountNumber.substring(0, 3) + "****" + accountNumber.substring(7));
            profile.put("identityAuditStatus", "unaudited");
            profile.put("expertAuditStatus", "unaudited");
            profile.put("provinceId", 0);
            profile.put("cityId", 0);
            profile.put("areaId", 0);
            profile.put("personalIntegral", 0);
            profile.put("requiredIntegral", 0);
            profile.put("accountAmount", "0.00");
            profile.put("answerNumber", 0);
            profile.put("noticeUnreadNumber", 0);
            profile.put("expertUnansweredQuestionNumber", 0);
        }

        /** An account is registered once it has a password. */
        public boolean registered() {
            return password != null;
        }

        public boolean passwordIs(String candidate) {
            return password != null && password.equals(candidate);
        }
    }

    private static final class Code {
        final String value;
        final long expiresAt;
        int wrongTries;

        Code(String value, long expiresAt) {
            this.value = value;
            this.expiresAt = expiresAt;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> byPhone = new LinkedHashMap<>();
    private final Map<Integer, User> byId = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new LinkedHashMap<>();
    private final Map<String, Code> codes = new LinkedHashMap<>();
    private final List<BiConsumer<User, Map<String, Object>>> infoParts = new ArrayList<>();
    private int nextUserId = 10001;

    public static boolean validPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean validPassword(String password) {
        return password != null && password.length() >= 6 && password.length() <= 24
                && password.trim().equals(password);
    }

    public User find(String phone) {
        return phone == null ? null : byPhone.get(phone);
    }

    public User byId(int id) {
        return byId.get(id);
    }

    public List<User> all() {
        return new ArrayList<>(byId.values());
    }

    /** The account of a phone number, made (without password) when there is none. */
    public User findOrCreate(String phone) {
        User user = byPhone.get(phone);
        if (user == null) {
            user = new User(nextUserId++, phone);
            byPhone.put(phone, user);
            byId.put(user.id, user);
        }
        return user;
    }

    void setPassword(User user, String password) {
        user.password = password;
    }

    /** A new session token for the user. */
    public String newSession(User user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        sessions.put(token.toString(), user.id);
        return token.toString();
    }

    /** The user of a token, or null for a missing or unknown (ended) one. */
    public User forToken(String token) {
        if (token == null) {
            return null;
        }
        Integer id = sessions.get(token);
        return id == null ? null : byId.get(id);
    }

    public void endSession(String token) {
        if (token != null) {
            sessions.remove(token);
        }
    }

    public void endSessions(User user) {
        Iterator<Map.Entry<String, Integer>> it = sessions.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue() == user.id) {
                it.remove();
            }
        }
    }

    /** Makes a new 6-digit code for the phone (replacing an older one) and writes it to the log. */
    public String issueCode(String phone) {
        String value = String.valueOf(100000 + random.nextInt(900000));
        codes.put(phone, new Code(value, System.currentTimeMillis() + CODE_LIFETIME_MS));
        StubServer.log("verification code for " + phone + ": " + value);
        return value;
    }

    /** The live code of a phone, or null. */
    public String currentCode(String phone) {
        Code code = codes.get(phone);
        if (code == null || System.currentTimeMillis() > code.expiresAt) {
            return null;
        }
        return code.value;
    }

    /**
     * Whether candidate is the phone's live code. A right code is used up; a code is dropped after
     * CODE_TRIES wrong tries.
     */
    public boolean useCode(String phone, String candidate) {
        String live = currentCode(phone);
        if (live == null) {
            codes.remove(phone);
            return false;
        }
        if (live.equals(candidate)) {
            codes.remove(phone);
            return true;
        }
        Code code = codes.get(phone);
        if (++code.wrongTries >= CODE_TRIES) {
            codes.remove(phone);
        }
        return false;
    }

    /** Adds computed fields to every user/info record (e.g. counts kept by another area). */
    public void addInfoPart(BiConsumer<User, Map<String, Object>> part) {
        infoParts.add(part);
    }

    /** The user/info record of a user. */
    public Map<String, Object> info(User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", user.id);
        info.put("accountNumber", user.accountNumber);
        info.put("userTypeId", user.userTypeId);
        info.putAll(user.profile);
        for (BiConsumer<User, Map<String, Object>> part : infoParts) {
            part.accept(user, info);
        }
        return info;
    }
}
