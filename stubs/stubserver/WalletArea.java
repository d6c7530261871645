// Stand-in for the app's server (not available): the wallet's area of the server stand-in: the
// account balance and its transactions, 苗币 records (income, payout, delete) and task statistics,
// the recharge configuration and recharge orders (WeChat pay / Alipay are not rebuilt: an order
// stays unpaid until debug/recharge_paid marks it paid, a test's own call), bank cards (bound with
// an SMS code of verification_code/), withdrawal (100 minimum, tax taken off, to a bound card) and
// the 苗币 price for answering (100 minimum).
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class WalletArea implements Area {

    /** Yuan per recharge at least; 苗币 per yuan. */
    static final double RECHARGE_MIN_AMOUNT = 1.0;
    static final double EXCHANGE_RATIO = 10.0;
    /** The tax taken off a withdrawal, and the smallest balance that may be withdrawn. */
    static final double TAX_RATE = 0.06;
    static final double WITHDRAW_MIN_AMOUNT = 100.0;
    /** The smallest 苗币 price an expert may set for answering. */
    static final int REQUIRED_INTEGRAL_MIN = 100;

    /** 苗币 per share, daily cap of share rewards; per answer; first expert audit; profile; uploads. */
    static final int SHARE_PER_INTEGRAL = 5;
    static final int SHARE_DAILY_LIMIT = 50;
    static final int ANSWER_PER_INTEGRAL = 2;
    static final int EXPERT_AUDIT_PASSED_INTEGRAL = 200;
    static final int NEWS_PER_INTEGRAL = 10;
    static final int VIDEO_PER_INTEGRAL = 20;
    static final int DOCUMENT1_PER_INTEGRAL = 5;
    static final int DOCUMENT3_PER_INTEGRAL = 15;

    private static final String[] SHARE_TYPES = {
            "share_news", "share_video_course", "share_question", "share_document", "share_course"};

    private Accounts accounts;
    private int nextId = 1;
    private final Map<Integer, List<Map<String, Object>>> cards = new LinkedHashMap<>();
    private final Map<Integer, List<Map<String, Object>>> transactions = new LinkedHashMap<>();
    private final Map<Integer, List<Map<String, Object>>> integrals = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();

    @Override
    public void register(StubServer server) {
        accounts = server.accounts();
        server.signedIn("knowledge/app/integral/recharge_config", req -> Reply.ok()
                .with("rechargeMinAmount", RECHARGE_MIN_AMOUNT).with("exchangeRatio", EXCHANGE_RATIO));
        server.signedIn("knowledge/app/integral/stat", this::stat);
        server.signedIn("knowledge/app/integral/income_list", req -> records(req, "income"));
        server.signedIn("knowledge/app/integral/payout_list", req -> records(req, "payout"));
        server.signedIn("knowledge/app/integral/delete", this::deleteRecord);
        server.signedIn("knowledge/app/user/account_detail_list", req -> Reply.ok()
                .with("paging", Reply.page(newestFirst(transactions, req.user()), req.pageNo(), req.pageSize())));
        server.signedIn("knowledge/app/pay/integral_recharge_wx", req -> rechargeOrder(req, "wx"));
        server.signedIn("knowledge/app/pay/integral_recharge_alipay", req -> rechargeOrder(req, "alipay"));
        server.anyone("debug/recharge_paid", this::rechargePaid);
        server.signedIn("knowledge/app/user/bank_card_list", this::cardList);
        server.signedIn("knowledge/app/user/bind_bank_card", this::bindCard);
        server.signedIn("knowledge/app/user/delete_bank_card", this::deleteCard);
        server.signedIn("knowledge/app/user/withdraw", this::withdraw);
        server.signedIn("knowledge/app/user/update_required_integral", this::updateRequiredIntegral);
    }

    /** Adds money to a user's balance with a transaction row (for other areas, e.g. a paid answer). */
    public synchronized void credit(Accounts.User user, double amount, String content, String type) {
        setBalance(user, balance(user) + amount);
        transaction(user, amount, content, type, "income");
    }

    /** Adds (n > 0) or takes (n < 0) 苗币 with a record of integralType; false when too few are left. */
    public synchronized boolean changeIntegral(Accounts.User user, int n, String content, String type) {
        int now = integral(user);
        if (now + n < 0) {
            return false;
        }
        user.profile.put("personalIntegral", now + n);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", nextId++);
        record.put("integral", n);
        record.put("integralContent", content);
        record.put("integralType", type);
        record.put("lastUpdate", now());
        record.put("transactionType", n >= 0 ? "income" : "payout");
        record.put("extra", new LinkedHashMap<String, Object>());
        integrals.computeIfAbsent(user.id, k -> new ArrayList<>()).add(record);
        return true;
    }

    private synchronized Object records(Req req, String transactionType) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : newestFirst(integrals, req.user())) {
            if (transactionType.equals(r.get("transactionType"))) {
                out.add(r);
            }
        }
        return Reply.ok().with("paging", Reply.page(out, req.pageNo(), req.pageSize()));
    }

    /** integralId: removes one of the user's own records (the balance stays). */
    private synchronized Object deleteRecord(Req req) {
        int id = req.getInt("integralId", -1);
        List<Map<String, Object>> list = integrals.getOrDefault(req.user().id, Collections.emptyList());
        for (Map<String, Object> r : list) {
            if (r.get("id").equals(id)) {
                list.remove(r);
                return Reply.ok();
            }
        }
        return Reply.fail(Reply.INVALID_OPERATION, "记录不存在");
    }

    /** What the user earned by task: today's shares against the cap, answers, profile, uploads. */
    private synchronized Object stat(Req req) {
        Accounts.User user = req.user();
        String today = now().substring(0, 10);
        Map<String, Integer> todayCount = new LinkedHashMap<>();
        Map<String, Integer> totalCount = new LinkedHashMap<>();
        Map<String, Integer> todaySum = new LinkedHashMap<>();
        Map<String, Integer> totalSum = new LinkedHashMap<>();
        for (Map<String, Object> r : integrals.getOrDefault(user.id, Collections.emptyList())) {
            if (!"income".equals(r.get("transactionType"))) {
                continue;
            }
            String type = String.valueOf(r.get("integralType"));
            int n = (Integer) r.get("integral");
            totalCount.merge(type, 1, Integer::sum);
            totalSum.merge(type, n, Integer::sum);
            if (String.valueOf(r.get("lastUpdate")).startsWith(today)) {
                todayCount.merge(type, 1, Integer::sum);
                todaySum.merge(type, n, Integer::sum);
            }
        }
        int shareDaily = 0;
        for (String t : SHARE_TYPES) {
            shareDaily += todaySum.getOrDefault(t, 0);
        }
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("shareIntegralDaily", shareDaily);
        share.put("shareIntegralUpLimit", SHARE_DAILY_LIMIT);
        share.put("wxSharePerIntegral", SHARE_PER_INTEGRAL);
        share.put("shareNewsDailyNumber", todayCount.getOrDefault("share_news", 0));
        share.put("shareVideoCourseDailyNumber", todayCount.getOrDefault("share_video_course", 0));
        share.put("shareQuestionDailyNumber", todayCount.getOrDefault("share_question", 0));
        share.put("shareDocumentDailyNumber", todayCount.getOrDefault("share_document", 0));
        share.put("shareCourseDailyNumber", todayCount.getOrDefault("share_course", 0));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("answerTotalIntegral", totalSum.getOrDefault("answer", 0) + totalSum.getOrDefault("best_answer", 0));
        answer.put("answerPerIntegral", ANSWER_PER_INTEGRAL);
        Object answers = user.profile.get("answerNumber");
        answer.put("answerNumber", answers == null ? totalCount.getOrDefault("answer", 0) : answers);
        Map<String, Object> personal = new LinkedHashMap<>();
        personal.put("expertAuditPassedIntegral", totalSum.getOrDefault("expert_audit_passed", 0));
        personal.put("personalInformationIntegral", totalSum.getOrDefault("profile_image", 0)
                + totalSum.getOrDefault("user_name", 0) + totalSum.getOrDefault("sex", 0)
                + totalSum.getOrDefault("region", 0) + totalSum.getOrDefault("birthday", 0));
        personal.put("expertAuditPassedUpLimit", EXPERT_AUDIT_PASSED_INTEGRAL);
        Map<String, Object> media = new LinkedHashMap<>();
        int mediaIntegral = 0;
        for (Map.Entry<String, Integer> e : totalSum.entrySet()) {
            if (e.getKey().endsWith("_audit_passed") && !e.getKey().startsWith("expert")
                    || e.getKey().endsWith("_uploader")) {
                mediaIntegral += e.getValue();
            }
        }
        media.put("mediaIntegral", mediaIntegral);
        media.put("newsAuditPassedPerIntegral", NEWS_PER_INTEGRAL);
        media.put("newsAuditPassedNumber", totalCount.getOrDefault("news_audit_passed", 0));
        media.put("videoCourseAuditPassedPerIntegral", VIDEO_PER_INTEGRAL);
        media.put("videoCourseAuditPassedNumber", totalCount.getOrDefault("video_course_audit_passed", 0));
        media.put("documentAuditPassedNumber", totalCount.getOrDefault("document_audit_passed", 0));
        media.put("document1AuditPassedPerIntegral", DOCUMENT1_PER_INTEGRAL);
        media.put("document3AuditPassedPerIntegral", DOCUMENT3_PER_INTEGRAL);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("shareStat", share);
        result.put("answerStat", answer);
        result.put("personalStat", personal);
        result.put("mediaStat", media);
        return Reply.ok().with("statResult", result);
    }

    /** amount (yuan, at least the minimum): a new unpaid order, its integralRechargeId and what the payment SDK needs to pay it. */
    private synchronized Object rechargeOrder(Req req, String channel) {
        double amount = amount(req.get("amount"));
        if (amount < RECHARGE_MIN_AMOUNT) {
            return Reply.fail(Reply.INVALID_OPERATION, "最小充值金额不能小于" + RECHARGE_MIN_AMOUNT + "元");
        }
        String orderNo = UUID.randomUUID().toString().replace("-", "");
        int rechargeId = nextId++;
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNo", orderNo);
        order.put("integralRechargeId", rechargeId);
        order.put("userId", req.user().id);
        order.put("amount", amount);
        order.put("channel", channel);
        order.put("paid", false);
        orders.put(orderNo, order);
        if ("wx".equals(channel)) {
            Map<String, Object> sign = new LinkedHashMap<>();
            // The sign fields hold fixed placeholders and a hash of the order number, not the
            // merchant app id and parameter signature that a real WeChat Pay prepay order carries,
            // so the WeChat SDK cannot complete a payment with them.
            sign.put("appid", "stub-app");
            sign.put("partnerid", "stub-partner");
            sign.put("prepayid", orderNo);
            sign.put("package", "Sign=WXPay");
            sign.put("noncestr", Long.toHexString(System.nanoTime()));
            sign.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            sign.put("sign", Integer.toHexString(orderNo.hashCode()));
            return Reply.ok().with("integralRechargeId", rechargeId).with("result", sign);
        }
        // The Alipay order string carries only the trade number, amount and subject, with no app
        // id or signature, unlike a real Alipay app-pay order string, which the Alipay SDK needs
        // signed.
        return Reply.ok().with("integralRechargeId", rechargeId).with("result", "out_trade_no=" + orderNo + "&total_amount="
                + String.format(Locale.ROOT, "%.2f", amount) + "&subject=recharge");
    }

    /**
     * Debug path of the stand-in (the payment provider's notice): orderNo marks an order paid once
     * and credits its 苗币.
     */
    private synchronized Object rechargePaid(Req req) {
        Map<String, Object> order = orders.get(req.get("orderNo"));
        if (order == null) {
            return Reply.fail(Reply.INVALID_OPERATION, "订单不存在");
        }
        if (Boolean.TRUE.equals(order.get("paid"))) {
            return Reply.fail(Reply.INVALID_OPERATION, "订单已支付");
        }
        order.put("paid", true);
        Accounts.User user = accounts.byId((Integer) order.get("userId"));
        double amount = (Double) order.get("amount");
        changeIntegral(user, (int) (amount * EXCHANGE_RATIO), "充值" + String.format(Locale.ROOT, "%.2f", amount) + "元", "recharge");
        return Reply.ok().with("personalIntegral", integral(user));
    }

    /** The last order made (for tests that pay it). */
    public synchronized String lastOrderNo() {
        String last = null;
        for (String key : orders.keySet()) {
            last = key;
        }
        return last;
    }

    private synchronized Object cardList(Req req) {
        Map<String, Object> tax = new LinkedHashMap<>();
        tax.put("taxRate", TAX_RATE);
        return Reply.ok().with("tax", tax)
                .with("bankCardList", new ArrayList<>(cards.getOrDefault(req.user().id, Collections.emptyList())));
    }

    /** cardHolder, cardNumber, openingBank, phoneNumber, verificationCode (sent to phoneNumber). */
    private synchronized Object bindCard(Req req) {
        String holder = req.get("cardHolder");
        String number = req.get("cardNumber") == null ? null : req.get("cardNumber").replace(" ", "");
        String bank = req.get("openingBank");
        String phone = req.get("phoneNumber");
        if (empty(holder) || empty(bank)) {
            return Reply.fail(Reply.INVALID_OPERATION, "请填写持卡人和开户银行");
        }
        if (number == null || !number.matches("\\d{12,19}")) {
            return Reply.fail(Reply.INVALID_OPERATION, "银行卡号无效");
        }
        if (!Accounts.validPhone(phone)) {
            return Reply.fail(Reply.INVALID_PHONE, "手机号码无效");
        }
        String code = req.get("verificationCode");
        if (empty(code) || !accounts.useCode(phone, code)) {
            return Reply.fail(Reply.INVALID_CODE, "验证码无效");
        }
        List<Map<String, Object>> list = cards.computeIfAbsent(req.user().id, k -> new ArrayList<>());
        for (Map<String, Object> c : list) {
            if (number.equals(c.get("cardNumber"))) {
                return Reply.fail(Reply.DATA_EXISTS, "该银行卡已绑定");
            }
        }
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", nextId++);
        card.put("cardHolder", holder);
        card.put("openingBank", bank);
        card.put("cardNumber", number);
        card.put("phoneNumber", phone);
        list.add(card);
        return Reply.ok();
    }

    /** id: removes one of the user's own cards. */
    private synchronized Object deleteCard(Req req) {
        Map<String, Object> card = card(req.user(), req.getInt("id", -1));
        if (card == null) {
            return Reply.fail(Reply.INVALID_OPERATION, "银行卡不存在");
        }
        cards.get(req.user().id).remove(card);
        return Reply.ok();
    }

    /** bankCardId: the whole balance (at least 100) goes to that card, less the tax. */
    private synchronized Object withdraw(Req req) {
        Accounts.User user = req.user();
        Map<String, Object> card = card(user, req.getInt("bankCardId", -1));
        if (card == null) {
            return Reply.fail(Reply.INVALID_OPERATION, "请选择提现银行卡");
        }
        double amount = balance(user);
        if (amount < WITHDRAW_MIN_AMOUNT) {
            return Reply.fail(Reply.INVALID_OPERATION, "余额满" + (int) WITHDRAW_MIN_AMOUNT + "元才能提现");
        }
        double tax = Math.round(amount * TAX_RATE * 100) / 100.0;
        setBalance(user, 0);
        String number = String.valueOf(card.get("cardNumber"));
        transaction(user, -amount, "提现到" + card.get("openingBank") + "(尾号" + number.substring(number.length() - 4)
                + ")，税费" + String.format(Locale.ROOT, "%.2f", tax) + "元", "withdraw", "payout");
        return Reply.ok();
    }

    /** requiredIntegral: the 苗币 a question to this expert costs, at least 100. */
    private synchronized Object updateRequiredIntegral(Req req) {
        int n = req.getInt("requiredIntegral", -1);
        if (n < REQUIRED_INTEGRAL_MIN) {
            return Reply.fail(Reply.INVALID_OPERATION, "苗币数最低为" + REQUIRED_INTEGRAL_MIN + "个");
        }
        req.user().profile.put("requiredIntegral", n);
        return Reply.ok();
    }

    private Map<String, Object> card(Accounts.User user, int id) {
        for (Map<String, Object> c : cards.getOrDefault(user.id, Collections.emptyList())) {
            if (c.get("id").equals(id)) {
                return c;
            }
        }
        return null;
    }

    private void transaction(Accounts.User user, double amount, String content, String type, String direction) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("accountDetailContent", content);
        row.put("lastUpdate", now());
        row.put("accountDetailType", type);
        row.put("extra", new LinkedHashMap<String, Object>());
        row.put("transactionType", direction);
        row.put("amount", String.format(Locale.ROOT, "%.2f", amount));
        transactions.computeIfAbsent(user.id, k -> new ArrayList<>()).add(row);
    }

    private static double balance(Accounts.User user) {
        Object v = user.profile.get("accountAmount");
        return v == null ? 0 : Double.parseDouble(String.valueOf(v));
    }

    private static void setBalance(Accounts.User user, double amount) {
        user.profile.put("accountAmount", String.format(Locale.ROOT, "%.2f", amount));
    }

    private static int integral(Accounts.User user) {
        Object v = user.profile.get("personalIntegral");
        return v == null ? 0 : ((Number) v).intValue();
    }

    private static List<Map<String, Object>> newestFirst(Map<Integer, List<Map<String, Object>>> all, Accounts.User user) {
        List<Map<String, Object>> list = new ArrayList<>(all.getOrDefault(user.id, Collections.emptyList()));
        Collections.reverse(list);
        return list;
    }

    private static double amount(String text) {
        try {
            return text == null ? -1 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            throw Reply.failure(Reply.INVALID_OPERATION, "金额无效: " + text);
        }
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
