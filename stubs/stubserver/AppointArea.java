// Stand-in for the app's server (not available): the appointment back-end (/emiao/...) of the server
// stand-in: hospital sign-up (check, SMS code, registration with two certificate photos), the log-in
// of an app user by the app's token (bound to a hospital account once with its user name and
// password), the session "SID" cookie, the vaccine dictionary and the clinic's vaccines with their
// fees and stock. Replies are {code, msg, data}: code 0 is success, 100400 an app user bound to no
// hospital yet.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AppointArea implements Area {

    public static final int NOT_BOUND = 100400;
    public static final int FAILED = 500;
    public static final int NO_SESSION = 401;

    /** A hospital account of the appointment back-end. */
    public static final class Hospital {
        public final int id;
        public final String email;
        final String password;
        public final Map<String, Object> info = new LinkedHashMap<>();
        public final List<Integer> boundUsers = new ArrayList<>();

        Hospital(int id, String email, String password) {
            this.id = id;
            this.email = email;
            this.password = password;
        }
    }

    /** One entry of the vaccine dictionary. */
    private static final class Dict {
        final int id;
        final String name;
        final String group;

        Dict(int id, String name, String group) {
            this.id = id;
            this.name = name;
            this.group = group;
        }
    }

    private Accounts accounts;
    private int nextId = 1;
    private final List<Hospital> hospitals = new ArrayList<>();
    private final Map<String, Integer> sessions = new LinkedHashMap<>();
    private final Map<String, byte[]> photos = new LinkedHashMap<>();
    private final List<Dict> dict = new ArrayList<>();
    /** Special days of each hospital: workDate (epoch ms of the day) to {am, pm} records (WorkRestBean records). */
    private final Map<Integer, Map<String, Map<String, Map<String, Object>>>> specialDays = new LinkedHashMap<>();
    /** Vaccines of each hospital (AccineListBean records). */
    private final Map<Integer, List<Map<String, Object>>> vaccines = new LinkedHashMap<>();
    private String baseUrl = "";

    @Override
    public void register(StubServer server) {
        accounts = server.accounts();
        seedDict();
        server.anyone("emiao/static/loginByToken", this::loginByToken);
        server.anyone("emiao/static/loginAndBindByToken", this::loginAndBind);
        server.anyone("emiao/static/register/checkRegister", this::checkRegister);
        server.anyone("emiao/static/register/sendCode", this::sendCode);
        server.anyone("emiao/static/register/addMore", this::addMore);
        server.anyone("emiao/static/photo/upload", req -> {
            baseUrl = "http://" + req.header("Host") + "/";
            return upload(req);
        });
        server.anyone("emiao/static/photo/file", req -> {
            byte[] bytes = photos.get(req.get("name"));
            return bytes == null ? fail("文件不存在") : Reply.raw(200, "image/jpeg", bytes);
        });
        server.anyone("emiao/static/dict/list", req -> dictList());
        server.anyone("emiao/admin/hvaccine/find", req -> admin(req, this::find));
        server.anyone("emiao/admin/hvaccine/add", req -> admin(req, this::add));
        server.anyone("emiao/admin/hvaccine/update", req -> admin(req, this::update));
        server.anyone("emiao/admin/hvaccine/delete", req -> admin(req, this::delete));
        server.anyone("emiao/admin/hvaccine/addStore", req -> admin(req, this::addStore));
        server.anyone("emiao/admin/hvaccine/index", req -> admin(req, this::stock));
        server.anyone("emiao/admin/hospital/getInfo", req -> admin(req, (r, h) -> ok(h.info)));
        server.anyone("emiao/admin/work/find", req -> admin(req, this::workFind));
        server.anyone("emiao/admin/work/findSpecialOrder", req -> admin(req, this::specialOrder));
        server.anyone("emiao/admin/work/add", req -> admin(req, this::workAdd));
    }

    private interface AdminHandler {
        Object handle(Req req, Hospital hospital);
    }

    /** The hospital of the SID cookie; 401 without a live session. */
    private synchronized Object admin(Req req, AdminHandler handler) {
        Hospital hospital = hospitalOf(req.header("Cookie"));
        if (hospital == null) {
            return new Reply.Obj().with("code", NO_SESSION).with("msg", "请先登录");
        }
        return handler.handle(req, hospital);
    }

    private Hospital hospitalOf(String cookie) {
        if (cookie == null) {
            return null;
        }
        for (String part : cookie.split(";")) {
            String p = part.trim();
            if (p.startsWith("SID=")) {
                Integer id = sessions.get(p.substring(4));
                return id == null ? null : byId(id);
            }
        }
        return null;
    }

    /** {token}: the app user's hospital session, or 100400 while the user is bound to none. */
    private synchronized Object loginByToken(Req req) {
        Accounts.User user = accounts.forToken(string(req.json(), "token"));
        if (user == null) {
            return fail("登录已过期");
        }
        for (Hospital h : hospitals) {
            if (h.boundUsers.contains(user.id)) {
                return ok(session(h));
            }
        }
        return new Reply.Obj().with("code", NOT_BOUND).with("msg", "未绑定门诊账号");
    }

    /** {token, username, password}: binds the app user to the hospital account, then as loginByToken. */
    private synchronized Object loginAndBind(Req req) {
        JsonObject body = req.json();
        Accounts.User user = accounts.forToken(string(body, "token"));
        if (user == null) {
            return fail("登录已过期");
        }
        Hospital h = byEmail(string(body, "username"));
        if (h == null || !h.password.equals(string(body, "password"))) {
            return fail("用户名或密码错误");
        }
        if (!h.boundUsers.contains(user.id)) {
            h.boundUsers.add(user.id);
        }
        return ok(session(h));
    }

    /** {contactsPhone, email}: code 0 while neither is registered. */
    private synchronized Object checkRegister(Req req) {
        String phone = string(req.json(), "contactsPhone");
        String email = string(req.json(), "email");
        for (Hospital h : hospitals) {
            if (email != null && email.equals(h.email)) {
                return fail("该邮箱已注册");
            }
            if (phone != null && phone.equals(h.info.get("contactsPhone"))) {
                return fail("该手机号已注册");
            }
        }
        return ok(null);
    }

    /** ?tel=: an SMS code for the contact's mobile (the same code store as the app's). */
    private Object sendCode(Req req) {
        String tel = req.get("tel");
        if (!Accounts.validPhone(tel)) {
            return fail("手机号码无效");
        }
        accounts.issueCode(tel);
        return ok(null);
    }

    /** The whole registration: the hospital's data, the contact's code, the account (email, password). */
    private synchronized Object addMore(Req req) {
        JsonObject body = req.json();
        String email = string(body, "email");
        String password = string(body, "password");
        String phone = string(body, "contactsPhone");
        String code = string(body, "validateCode");
        if (email == null || !email.contains("@")) {
            return fail("邮箱无效");
        }
        if (password == null || password.length() < 6) {
            return fail("密码至少6位");
        }
        if (byEmail(email) != null) {
            return fail("该邮箱已注册");
        }
        if (code == null || !accounts.useCode(phone, code)) {
            return fail("验证码无效");
        }
        if (string(body, "image1") == null || string(body, "image2") == null) {
            return fail("请上传资质");
        }
        Hospital h = new Hospital(nextId++, email, password);
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!"password".equals(e.getKey()) && !"validateCode".equals(e.getKey())) {
                h.info.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
        h.info.put("id", h.id);
        hospitals.add(h);
        return ok(null);
    }

    /** Multipart part "file": stored; data is its URL. */
    private synchronized Object upload(Req req) {
        Req.Upload file = req.file("file");
        if (file == null || file.bytes.length == 0) {
            return fail("请选择文件");
        }
        String name = UUID.randomUUID().toString().replace("-", "") + ".jpg";
        photos.put(name, file.bytes);
        return ok(baseUrl + "emiao/static/photo/file?name=" + name);
    }

    /** The dictionary as its groups: emiao_class, emiao_class_<id>, emiao_vender_<id>, emiao_format_<id>. */
    private synchronized Object dictList() {
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        for (Dict d : dict) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("id", d.id);
            entry.put("name", d.name);
            entry.put("code", String.valueOf(d.id));
            entry.put("num", 0);
            entry.put("pid", d.group.contains("_") && !d.group.equals("emiao_class")
                    ? Integer.parseInt(d.group.substring(d.group.lastIndexOf('_') + 1)) : 0);
            groups.computeIfAbsent(d.group, k -> new ArrayList<>()).add(entry);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> g : groups.entrySet()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("code", g.getKey());
            group.put("detail", g.getValue());
            out.add(group);
        }
        return out;
    }

    /** {topClass, subClass, vender, format} (names; an unknown or empty one filters nothing). */
    private Object find(Req req, Hospital h) {
        JsonObject body = req.json();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : vaccines.getOrDefault(h.id, new ArrayList<>())) {
            @SuppressWarnings("unchecked")
            Map<String, Object> vaccine = (Map<String, Object>) v.get("vaccine");
            if (matches(body, "topClass", vaccine.get("topClassCn")) && matches(body, "subClass", vaccine.get("name"))
                    && matches(body, "vender", vaccine.get("venderCn")) && matches(body, "format", vaccine.get("formatCn"))) {
                out.add(v);
            }
        }
        return ok(page(out, 0, out.size()));
    }

    /** {topClass, subClass, vender, format (ids), vaccineFee}: a vaccine of the clinic. */
    private Object add(Req req, Hospital h) {
        JsonObject body = req.json();
        int fee;
        try {
            fee = Integer.parseInt(string(body, "vaccineFee").trim());
        } catch (RuntimeException e) {
            return fail("费用无效");
        }
        return addVaccine(h, string(body, "topClass"), string(body, "subClass"), string(body, "vender"),
                string(body, "format"), fee);
    }

    /** Adds a vaccine (dictionary ids) with its fee to the clinic (also for tests of the screens behind the log-in). */
    public synchronized Reply.Obj addVaccine(Hospital h, String topId, String subId, String venderId, String formatId, int fee) {
        Dict top = dict(topId);
        Dict sub = dict(subId);
        Dict vender = dict(venderId);
        Dict format = dict(formatId);
        if (top == null || sub == null || vender == null || format == null) {
            return fail("请选择疫苗");
        }
        List<Map<String, Object>> list = vaccines.computeIfAbsent(h.id, k -> new ArrayList<>());
        for (Map<String, Object> v : list) {
            if (v.get("vaccineId").equals(format.id)) {
                return fail("该疫苗已添加");
            }
        }
        Map<String, Object> vaccine = new LinkedHashMap<>();
        vaccine.put("id", format.id);
        vaccine.put("name", sub.name);
        vaccine.put("productName", sub.name);
        vaccine.put("subClassCn", sub.name);
        vaccine.put("topClassCn", top.name);
        vaccine.put("venderCn", vender.name);
        vaccine.put("formatCn", format.name);
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", nextId++);
        v.put("hospitalId", h.id);
        v.put("vaccineId", format.id);
        v.put("vaccineFee", fee);
        v.put("serviceFee", h.info.containsKey("serviceFee") ? Integer.parseInt(String.valueOf(h.info.get("serviceFee"))) : 0);
        v.put("totalPrice", fee);
        v.put("stockAmount", 0);
        v.put("vaccine", vaccine);
        Map<String, Object> counts = new LinkedHashMap<>();
        counts.put("waitingCount", 0);
        counts.put("appointCount", 0);
        counts.put("injectedCount", 0);
        v.put("counts", counts);
        list.add(v);
        return ok(null);
    }

    /** {id, vaccineFee}. */
    private Object update(Req req, Hospital h) {
        Map<String, Object> v = vaccine(h, req.json());
        if (v == null) {
            return fail("疫苗不存在");
        }
        int fee = req.json().has("vaccineFee") ? req.json().get("vaccineFee").getAsInt() : -1;
        if (fee < 0) {
            return fail("费用无效");
        }
        v.put("vaccineFee", fee);
        v.put("totalPrice", fee);
        return ok(null);
    }

    /** {id}. */
    private Object delete(Req req, Hospital h) {
        Map<String, Object> v = vaccine(h, req.json());
        if (v == null) {
            return fail("疫苗不存在");
        }
        vaccines.get(h.id).remove(v);
        return ok(null);
    }

    /** {id, stockAmount}: the stock of a vaccine of the clinic. */
    private Object addStore(Req req, Hospital h) {
        Map<String, Object> v = vaccine(h, req.json());
        if (v == null) {
            return fail("疫苗不存在");
        }
        int amount = req.json().has("stockAmount") ? req.json().get("stockAmount").getAsInt() : -1;
        if (amount < 0) {
            return fail("库存无效");
        }
        v.put("stockAmount", amount);
        return ok(null);
    }

    /** ?limit&offset: the clinic's vaccines with stock and order counts (RepertoryBean). */
    private Object stock(Req req, Hospital h) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : vaccines.getOrDefault(h.id, new ArrayList<>())) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", v.get("id"));
            row.put("stockAmount", v.get("stockAmount"));
            row.put("vaccine", v.get("vaccine"));
            row.put("hospitalData", v.get("counts"));
            out.add(row);
        }
        return ok(page(out, req.getInt("offset", 0), req.getInt("limit", 10)));
    }

    /**
     * ?limit&offset: the clinic's work days from today for its advanceDays (default 14), a morning
     * and an afternoon record a day (WorkRestBean records): the hours and the most orders of the
     * hospital's settings, or of the day's special setting (type 1).
     */
    private Object workFind(Req req, Hospital h) {
        int days = intInfo(h, "advanceDays", 14);
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.set(java.util.Calendar.HOUR_OF_DAY, 0);
        day.set(java.util.Calendar.MINUTE, 0);
        day.set(java.util.Calendar.SECOND, 0);
        day.set(java.util.Calendar.MILLISECOND, 0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            String date = String.valueOf(day.getTimeInMillis());
            Map<String, Map<String, Object>> special = specialDays.getOrDefault(h.id, new LinkedHashMap<>()).get(date);
            for (String noon : new String[]{"am", "pm"}) {
                Map<String, Object> record = special != null ? special.get(noon) : null;
                out.add(record != null ? record : workRecord(h, date, noon, 0,
                        intInfo(h, noon + "MaxQuota", 20), String.valueOf(h.info.getOrDefault(noon + "WorkTime",
                                "am".equals(noon) ? "08:00-12:00" : "14:00-17:00"))));
            }
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return ok(page(out, req.getInt("offset", 0), req.getInt("limit", out.size())));
    }

    private Map<String, Object> workRecord(Hospital h, String date, String noon, int type, int max, String time) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", h.id + "-" + date + "-" + noon);
        record.put("hospitalId", h.id);
        record.put("workDate", date);
        record.put("noon", noon);
        record.put("workTime", time);
        record.put("maxOrderCount", max);
        record.put("orderCount", 0);
        record.put("type", type);
        return record;
    }

    /** {workDate}: the orders booked on that day (data: their number). */
    private Object specialOrder(Req req, Hospital h) {
        Map<String, Map<String, Object>> special = specialDays.getOrDefault(h.id, new LinkedHashMap<>())
                .get(string(req.json(), "workDate"));
        int orders = 0;
        if (special != null) {
            for (Map<String, Object> record : special.values()) {
                orders += (Integer) record.get("orderCount");
            }
        }
        return ok(String.valueOf(orders));
    }

    /** {workDate, maxAmOrderCount, maxPmOrderCount}: a special day with its own most orders (0 = rest). */
    private Object workAdd(Req req, Hospital h) {
        JsonObject body = req.json();
        String date = string(body, "workDate");
        int am;
        int pm;
        try {
            Long.parseLong(String.valueOf(date));
            am = Integer.parseInt(string(body, "maxAmOrderCount"));
            pm = Integer.parseInt(string(body, "maxPmOrderCount"));
        } catch (RuntimeException e) {
            return fail("参数无效");
        }
        if (am < 0 || pm < 0) {
            return fail("预约人数无效");
        }
        Map<String, Map<String, Object>> special = new LinkedHashMap<>();
        special.put("am", workRecord(h, date, "am", 1, am, am == 0 ? "REST"
                : String.valueOf(h.info.getOrDefault("amWorkTime", "08:00-12:00"))));
        special.put("pm", workRecord(h, date, "pm", 1, pm, pm == 0 ? "REST"
                : String.valueOf(h.info.getOrDefault("pmWorkTime", "14:00-17:00"))));
        specialDays.computeIfAbsent(h.id, k -> new LinkedHashMap<>()).put(date, special);
        return ok(null);
    }

    private static int intInfo(Hospital h, String key, int def) {
        try {
            return Integer.parseInt(String.valueOf(h.info.get(key)).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, int offset, int limit) {
        int from = Math.min(Math.max(offset, 0), all.size());
        int to = Math.min(from + Math.max(limit, 0), all.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", all.size());
        data.put("records", new ArrayList<>(all.subList(from, to)));
        return data;
    }

    private Map<String, Object> vaccine(Hospital h, JsonObject body) {
        String id = string(body, "id");
        for (Map<String, Object> v : vaccines.getOrDefault(h.id, new ArrayList<>())) {
            if (String.valueOf(v.get("id")).equals(id)) {
                return v;
            }
        }
        return null;
    }

    private boolean matches(JsonObject body, String field, Object value) {
        String wanted = string(body, field);
        if (wanted == null || wanted.isEmpty()) {
            return true;
        }
        for (Dict d : dict) {
            if (d.name.equals(wanted)) {
                return wanted.equals(value);
            }
        }
        return true;
    }

    private Dict dict(String id) {
        for (Dict d : dict) {
            if (String.valueOf(d.id).equals(id)) {
                return d;
            }
        }
        return null;
    }

    /** A session of the hospital account, as its log-in gives (for tests of the screens behind the log-in). */
    public synchronized String session(Hospital h) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, h.id);
        return sid;
    }

    private Hospital byEmail(String email) {
        for (Hospital h : hospitals) {
            if (h.email.equalsIgnoreCase(String.valueOf(email))) {
                return h;
            }
        }
        return null;
    }

    /** The clinic's vaccines (AccineListBean records). */
    public synchronized List<Map<String, Object>> vaccines(Hospital h) {
        return new ArrayList<>(vaccines.getOrDefault(h.id, new ArrayList<>()));
    }

    public synchronized Hospital byId(int id) {
        for (Hospital h : hospitals) {
            if (h.id == id) {
                return h;
            }
        }
        return null;
    }

    /** Registers a hospital account directly (for tests of the screens behind the log-in). */
    public synchronized Hospital addHospital(String email, String password, int nature) {
        Hospital h = new Hospital(nextId++, email, password);
        h.info.put("id", h.id);
        h.info.put("email", email);
        h.info.put("nature", nature);
        hospitals.add(h);
        return h;
    }

    private void seedDict() {
        add(1, "乙肝疫苗", "emiao_class");
        add(2, "流感疫苗", "emiao_class");
        add(11, "重组乙型肝炎疫苗（酿酒酵母）", "emiao_class_1");
        add(21, "四价流感病毒裂解疫苗", "emiao_class_2");
        add(111, "深圳康泰生物制品股份有限公司", "emiao_vender_11");
        add(211, "华兰生物疫苗股份有限公司", "emiao_vender_21");
        add(1111, "10μg/0.5ml", "emiao_format_111");
        add(1112, "20μg/1.0ml", "emiao_format_111");
        add(2111, "0.5ml/支", "emiao_format_211");
    }

    private void add(int id, String name, String group) {
        dict.add(new Dict(id, name, group));
    }

    private static String string(JsonObject body, String field) {
        JsonElement e = body.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static Reply.Obj ok(Object data) {
        return new Reply.Obj().with("code", 0).with("msg", "成功").with("data", data);
    }

    private static Reply.Obj fail(String msg) {
        return new Reply.Obj().with("code", FAILED).with("msg", msg);
    }
}
