/*
 * Holds twenty-nine named entries, each an instance of its own static nested class, and every
 * nested class carries the same fourteen fields: id, ruleType, ruleTypeDesc, startAt, endAt,
 * validPeriod, dailyLimit, integral, ruleCategory, ruleCategoryDesc, ruleCurrentStatus,
 * ruleStatus, ruleValidPeriodDesc and lastUpdate. Data goes in only through the public setters and
 * comes out only through the matching getters, either on the outer object to attach an entry or on
 * an entry to fill its fields. No method computes, checks or converts anything. The outer object
 * reaches its entries only through the references its setters store, so an entry changed after it
 * is attached shows that change through the outer getter. No constructor is declared, so a fresh
 * instance has every reference null and every int zero until the setters run.
 */
package com.prinenix.sale.yimiaomanager.bean;

/**
 * Each of the twenty-nine private fields below has its own nested class as its type, so the outer
 * getters return distinct types even where those classes share one layout. Code that must treat
 * every entry alike has no common method to call and has to name each getter in turn.
 */
public class IntegralRuleBean {

    /**
     * Starts null, like every entry field here, because no constructor or initializer assigns it;
     * getAefi returns null until setAefi has been given an object.
     */
    private AefiBean aefi;
    private AnswerBean answer;
    private BirthdayBean birthday;
    /**
     * Several fields keep underscores in their names, and the accessor names copy them exactly, so
     * this one is reached through getExpert_audit_passed and setExpert_audit_passed and not
     * through a camel-case form.
     */
    private ExpertAuditPassedBean expert_audit_passed;
    private FirstAnswerBean first_answer;
    private FirstCommentBean first_comment;
    private FirstLikeBean first_like;
    /**
     * LoginBean is one of the entry types whose dailyLimit is a primitive int rather than Object,
     * so getLogin().getDailyLimit() yields 0, not null, when no limit was set.
     */
    private LoginBean login;
    private OneGradeBean one_grade;
    private OneGradeDownloaderBean one_grade_downloader;
    private OneGradeUploaderBean one_grade_uploader;
    private ProfileImageBean profile_image;
    /**
     * QqSocialShareBean departs from the common layout: startAt and endAt are String and
     * dailyLimit is int. A value copied into it from an Object-typed entry therefore needs a cast
     * or a conversion first.
     */
    private QqSocialShareBean qq_social_share;
    /**
     * QuestionBean is the only entry type that declares integral as the boxed Integer, so
     * getQuestion().getIntegral() can return null. Assigning that null to an int throws
     * NullPointerException during unboxing.
     */
    private QuestionBean question;
    private RegionBean region;
    private SexBean sex;
    private SignupBean signup;
    /**
     * SinaSocialShareBean is typed exactly like QqSocialShareBean, with String startAt and endAt
     * and an int dailyLimit.
     */
    private SinaSocialShareBean sina_social_share;
    private SocialQqBindBean social_qq_bind;
    private SocialSinaBindBean social_sina_bind;
    private SocialWxBindBean social_wx_bind;
    private ThreeGradeBean three_grade;
    private ThreeGradeDownloaderBean three_grade_downloader;
    private ThreeGradeUploaderBean three_grade_uploader;
    private TwoGradeBean two_grade;
    private TwoGradeDownloaderBean two_grade_downloader;
    private TwoGradeUploaderBean two_grade_uploader;
    private UserNameBean user_name;
    /**
     * WxSocialShareBean takes a middle path: its dailyLimit is an int like the other two share
     * entries, while its startAt and endAt stay Object as in most entry types.
     */
    private WxSocialShareBean wx_social_share;

    /**
     * Each outer getter returns the stored reference itself, so a change made through the returned
     * object's setters is seen by every later caller of the same getter. The getter returns null
     * if its setter was never called.
     */
    public AefiBean getAefi() {
        return aefi;
    }

    /**
     * Nothing is created on demand here. On a fresh instance, a chained call such as
     * getAnswer().getIntegral() throws NullPointerException because answer is still null.
     */
    public AnswerBean getAnswer() {
        return answer;
    }

    public BirthdayBean getBirthday() {
        return birthday;
    }

    /**
     * The name follows the underscored field, which keeps this getter paired exactly with
     * setExpert_audit_passed.
     */
    public ExpertAuditPassedBean getExpert_audit_passed() {
        return expert_audit_passed;
    }

    public FirstAnswerBean getFirst_answer() {
        return first_answer;
    }

    public FirstCommentBean getFirst_comment() {
        return first_comment;
    }

    public FirstLikeBean getFirst_like() {
        return first_like;
    }

    /**
     * Returns the entry whose dailyLimit getter yields an int, so code reading a limit through
     * this path gets 0 instead of null when the limit is missing.
     */
    public LoginBean getLogin() {
        return login;
    }

    public OneGradeBean getOne_grade() {
        return one_grade;
    }

    public OneGradeDownloaderBean getOne_grade_downloader() {
        return one_grade_downloader;
    }

    public OneGradeUploaderBean getOne_grade_uploader() {
        return one_grade_uploader;
    }

    public ProfileImageBean getProfile_image() {
        return profile_image;
    }

    public QqSocialShareBean getQq_social_share() {
        return qq_social_share;
    }

    /**
     * A caller unboxing the integral of the returned entry has two null checks to make: one for
     * this reference and one for the Integer inside it.
     */
    public QuestionBean getQuestion() {
        return question;
    }

    public RegionBean getRegion() {
        return region;
    }

    public SexBean getSex() {
        return sex;
    }

    public SignupBean getSignup() {
        return signup;
    }

    public SinaSocialShareBean getSina_social_share() {
        return sina_social_share;
    }

    public SocialQqBindBean getSocial_qq_bind() {
        return social_qq_bind;
    }

    public SocialSinaBindBean getSocial_sina_bind() {
        return social_sina_bind;
    }

    public SocialWxBindBean getSocial_wx_bind() {
        return social_wx_bind;
    }

    public ThreeGradeBean getThree_grade() {
        return three_grade;
    }

    public ThreeGradeDownloaderBean getThree_grade_downloader() {
        return three_grade_downloader;
    }

    public ThreeGradeUploaderBean getThree_grade_uploader() {
        return three_grade_uploader;
    }

    public TwoGradeBean getTwo_grade() {
        return two_grade;
    }

    public TwoGradeDownloaderBean getTwo_grade_downloader() {
        return two_grade_downloader;
    }

    public TwoGradeUploaderBean getTwo_grade_uploader() {
        return two_grade_uploader;
    }

    public UserNameBean getUser_name() {
        return user_name;
    }

    public WxSocialShareBean getWx_social_share() {
        return wx_social_share;
    }

    /**
     * Every outer setter stores the given reference with no copy and no null check. Passing null
     * detaches the entry, so a later getAefi returns null again; calling the setter twice keeps
     * only the second object.
     */
    public void setAefi(AefiBean aefi) {
        this.aefi = aefi;
    }

    public void setAnswer(AnswerBean answer) {
        this.answer = answer;
    }

    public void setBirthday(BirthdayBean birthday) {
        this.birthday = birthday;
    }

    /**
     * Accepts only the ExpertAuditPassedBean type. An instance of another entry class with the
     * very same fields does not compile here, because the nested classes share no supertype
     * besides Object.
     */
    public void setExpert_audit_passed(ExpertAuditPassedBean expert_audit_passed) {
        this.expert_audit_passed = expert_audit_passed;
    }

    public void setFirst_answer(FirstAnswerBean first_answer) {
        this.first_answer = first_answer;
    }

    public void setFirst_comment(FirstCommentBean first_comment) {
        this.first_comment = first_comment;
    }

    public void setFirst_like(FirstLikeBean first_like) {
        this.first_like = first_like;
    }

    /**
     * Because the reference is kept as given, calling setLogin(x) and then x.setDailyLimit(3)
     * makes getLogin().getDailyLimit() return 3 without a second setLogin call.
     */
    public void setLogin(LoginBean login) {
        this.login = login;
    }

    public void setOne_grade(OneGradeBean one_grade) {
        this.one_grade = one_grade;
    }

    public void setOne_grade_downloader(OneGradeDownloaderBean one_grade_downloader) {
        this.one_grade_downloader = one_grade_downloader;
    }

    public void setOne_grade_uploader(OneGradeUploaderBean one_grade_uploader) {
        this.one_grade_uploader = one_grade_uploader;
    }

    public void setProfile_image(ProfileImageBean profile_image) {
        this.profile_image = profile_image;
    }

    public void setQq_social_share(QqSocialShareBean qq_social_share) {
        this.qq_social_share = qq_social_share;
    }

    /**
     * A QuestionBean whose integral is still null is accepted as is; checking that field for null
     * is left to whoever reads it.
     */
    public void setQuestion(QuestionBean question) {
        this.question = question;
    }

    public void setRegion(RegionBean region) {
        this.region = region;
    }

    public void setSex(SexBean sex) {
        this.sex = sex;
    }

    public void setSignup(SignupBean signup) {
        this.signup = signup;
    }

    public void setSina_social_share(SinaSocialShareBean sina_social_share) {
        this.sina_social_share = sina_social_share;
    }

    public void setSocial_qq_bind(SocialQqBindBean social_qq_bind) {
        this.social_qq_bind = social_qq_bind;
    }

    public void setSocial_sina_bind(SocialSinaBindBean social_sina_bind) {
        this.social_sina_bind = social_sina_bind;
    }

    public void setSocial_wx_bind(SocialWxBindBean social_wx_bind) {
        this.social_wx_bind = social_wx_bind;
    }

    public void setThree_grade(ThreeGradeBean three_grade) {
        this.three_grade = three_grade;
    }

    public void setThree_grade_downloader(ThreeGradeDownloaderBean three_grade_downloader) {
        this.three_grade_downloader = three_grade_downloader;
    }

    public void setThree_grade_uploader(ThreeGradeUploaderBean three_grade_uploader) {
        this.three_grade_uploader = three_grade_uploader;
    }

    public void setTwo_grade(TwoGradeBean two_grade) {
        this.two_grade = two_grade;
    }

    public void setTwo_grade_downloader(TwoGradeDownloaderBean two_grade_downloader) {
        this.two_grade_downloader = two_grade_downloader;
    }

    public void setTwo_grade_uploader(TwoGradeUploaderBean two_grade_uploader) {
        this.two_grade_uploader = two_grade_uploader;
    }

    public void setUser_name(UserNameBean user_name) {
        this.user_name = user_name;
    }

    /**
     * Like the other outer setters, this one does nothing beyond the assignment, so the entries
     * can be attached in any order and any subset can stay null.
     */
    public void setWx_social_share(WxSocialShareBean wx_social_share) {
        this.wx_social_share = wx_social_share;
    }

    /**
     * A static nested class, so it is created with new IntegralRuleBean.AefiBean() and needs no
     * outer instance. It uses the common layout in which startAt, endAt and dailyLimit are Object
     * and integral is int.
     */
    public static class AefiBean {
        /**
         * A primitive int, so an entry whose setId never ran reports 0, which cannot be told apart
         * from an explicit id of 0. Values are limited to the int range, up to 2147483647.
         */
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        /**
         * Declared as Object, so it holds a String, a Long or null alike. A caller must test with
         * instanceof before casting, because (String) getStartAt() throws ClassCastException when
         * a number was stored.
         */
        private Object startAt;
        private Object endAt;
        private String validPeriod;
        /**
         * Also Object-typed. For example, after setDailyLimit(Integer.valueOf(3)), ((Integer)
         * getDailyLimit()).intValue() gives 3, while a stored Long makes that same cast throw
         * ClassCastException.
         */
        private Object dailyLimit;
        /**
         * No setter enforces a sign or a range, so setIntegral(-10) is stored and returned
         * unchanged.
         */
        private int integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        /**
         * Kept as plain text; nothing here parses it, so sorting entries by this value compares
         * characters, not points in time.
         */
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        /**
         * Returns the stored object unconverted; a null result means either that setStartAt was
         * never called or that it was called with null, and the two cannot be distinguished.
         */
        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        /**
         * Hands back exactly what setDailyLimit stored, with no conversion to a number and no
         * default value.
         */
        public Object getDailyLimit() {
            return dailyLimit;
        }

        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        /**
         * Overwrites any earlier id, for example setId(7) followed by setId(9) leaves 9, and keeps
         * no record of the previous value.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        /**
         * Accepts any object, including null, without checking its type; a type mismatch only
         * surfaces where a reader later casts the value.
         */
        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        /**
         * Stores the reference without inspecting it, so the dailyLimit of one AefiBean can be an
         * Integer while another's is a String.
         */
        public void setDailyLimit(Object dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * The last setter of this class; like the rest, it performs a single assignment and never
         * validates its argument.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Has the same fourteen-field layout as AefiBean, yet it is a separate class. An AnswerBean
     * cannot be assigned to an AefiBean variable, and values move between the two only through
     * each getter and setter pair in turn.
     */
    public static class AnswerBean {
        /**
         * Primitive, so there is no null state for it, unlike the boxed integral of QuestionBean;
         * an unset id simply reads 0.
         */
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        /**
         * startAt and endAt are independent Object fields. Nothing checks that endAt comes after
         * startAt, or even that both hold the same type.
         */
        private Object startAt;
        private Object endAt;
        private String validPeriod;
        private Object dailyLimit;
        private int integral;
        /**
         * ruleType, ruleTypeDesc, ruleCategory and ruleCategoryDesc are four separate strings. No
         * code here links a value to its description, so setting one leaves the other unchanged.
         */
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        private String lastUpdate;

        /**
         * Returns the primitive id directly; because int has no null, a caller cannot use this
         * getter to learn whether setId ever ran.
         */
        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        public Object getDailyLimit() {
            return dailyLimit;
        }

        /**
         * A fresh AnswerBean returns 0 here, which is the same value it returns after
         * setIntegral(0).
         */
        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        /**
         * Takes Object, so setStartAt accepts a date object, a number or a string without
         * conversion, and getStartAt returns that same object.
         */
        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        /**
         * Has no link to setStartAt; calling only one of the two leaves the other field null.
         */
        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        public void setDailyLimit(Object dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        /**
         * Accepts the full int range; there is no cap, so setIntegral(Integer.MAX_VALUE) is kept
         * as 2147483647.
         */
        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * Stores the reference only. An empty string and null stay distinct, and getLastUpdate
         * returns exactly what was passed.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Uses the common Object-typed startAt, endAt and dailyLimit. Equality between two
     * BirthdayBean objects is identity, since equals and hashCode come from Object and are not
     * overridden.
     */
    public static class BirthdayBean {
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        private Object startAt;
        private Object endAt;
        /**
         * validPeriod and ruleValidPeriodDesc are separate Strings, and nothing here keeps one in
         * step with the other.
         */
        private String validPeriod;
        private Object dailyLimit;
        private int integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        /**
         * ruleCurrentStatus and ruleStatus are two independent Strings; setting one never changes
         * the other, and neither is restricted to a fixed set of values.
         */
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        /**
         * A caller summing limits across entries must handle null here, since an unset Object
         * field returns null, not 0.
         */
        public Object getDailyLimit() {
            return dailyLimit;
        }

        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        /**
         * Stores the id verbatim, including negative values such as -1, which this class treats
         * like any other int.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        public void setDailyLimit(Object dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        /**
         * Overwrites the previous value, so setIntegral(5) followed by setIntegral(8) leaves 8;
         * nothing accumulates.
         */
        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * A null argument is accepted and makes getLastUpdate return null afterwards.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Reached from the outer class through the underscored getExpert_audit_passed, while its own
     * members use camel-case names like the other entry types. toString is not overridden, so
     * printing an instance shows the class name and a hash code, not the field values.
     */
    public static class ExpertAuditPassedBean {
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        private Object startAt;
        private Object endAt;
        private String validPeriod;
        private Object dailyLimit;
        private int integral;
        /**
         * A free-form String; no enum or constant list constrains it, so any text, including an
         * empty one, is stored.
         */
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        /**
         * The final field of the shared layout. Like ruleStatus and ruleCategory, it is a String
         * that this class never reads itself.
         */
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        public Object getDailyLimit() {
            return dailyLimit;
        }

        /**
         * Returns the primitive value. The outer getter must be checked for null first, because
         * getExpert_audit_passed().getIntegral() fails on an unattached entry.
         */
        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        /**
         * Accepts any object. For example, after setStartAt("a") and setEndAt(5), both values are
         * stored side by side without complaint.
         */
        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        /**
         * Independent of startAt, so the two may hold different types; readers comparing them must
         * handle each type on its own.
         */
        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        public void setDailyLimit(Object dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * A single assignment with no trimming or format check.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Follows the common layout. Its fields are neither volatile nor guarded by a lock, and its
     * setters do not synchronize, so an entry filled on one thread and read on another needs
     * outside coordination for the writes to be seen.
     */
    public static class FirstAnswerBean {
        /**
         * Defaults to 0; a caller that needs to tell "unset" from an id of 0 has to track that
         * elsewhere, because this class cannot.
         */
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        private Object startAt;
        private Object endAt;
        private String validPeriod;
        /**
         * Object-typed, so a value such as Integer.valueOf(2) and a value such as Long.valueOf(2)
         * are both accepted but fail each other's casts when read back.
         */
        private Object dailyLimit;
        private int integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        /**
         * Returns the stored object unchanged; a caller expecting text should check instanceof
         * String before casting.
         */
        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        public Object getDailyLimit() {
            return dailyLimit;
        }

        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        /**
         * Accepts null, which restores the initial state of the field; getDailyLimit then returns
         * null again.
         */
        public void setDailyLimit(Object dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * The last accessor of this entry type; as with the others, the string is neither copied
         * nor checked.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Shares the common layout. Because hashCode and equals come from Object, two FirstCommentBean
     * objects with identical fields count as different keys in a HashMap or HashSet.
     */
    public static class FirstCommentBean {
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        private Object startAt;
        private Object endAt;
        private String validPeriod;
        /**
         * Object here, in contrast to the int dailyLimit of LoginBean and the share entries, so
         * its getter can return null.
         */
        private Object dailyLimit;
        /**
         * Primitive int, so a fresh entry reports 0; the sign is not restricted.
         */
        private int integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        public Object getDailyLimit() {
            return dailyLimit;
        }

        /**
         * Returns 0 until setIntegral runs, with no fallback taken from any other entry.
         */
        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        public void setDailyLimit(Object dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        /**
         * Overwrites the field directly; no listener or outer object is told that the value
         * changed.
         */
        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * Ends the accessors of this entry type; the string is stored as given, so leading or
         * trailing spaces are kept.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Uses the common layout in full, with Object startAt, endAt and dailyLimit and an int
     * integral.
     */
    public static class FirstLikeBean {
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        private Object startAt;
        /**
         * Object, like startAt; a caller should read both with instanceof checks, since neither
         * setter limits the type.
         */
        private Object endAt;
        private String validPeriod;
        private Object dailyLimit;
        private int integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        /**
         * Never parsed or compared within this class; it is stored and returned as text.
         */
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        /**
         * Yields null for an entry whose setDailyLimit never ran, where the LoginBean counterpart
         * yields 0.
         */
        public Object getDailyLimit() {
            return dailyLimit;
        }

        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        /**
         * Stores the reference as given, without any check that it is consistent with startAt.
         */
        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        public void setDailyLimit(Object dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * Final setter of this entry type; a null argument is stored like any other value.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Differs from the common layout in one field: dailyLimit is an int, so its getter and setter
     * use int, while startAt and endAt remain Object.
     */
    public static class LoginBean {
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        private Object startAt;
        private Object endAt;
        private String validPeriod;
        /**
         * Primitive, so it reads 0 when unset, and setDailyLimit(3) stores 3 without boxing.
         * Object-typed siblings return null in the same unset case.
         */
        private int dailyLimit;
        private int integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        /**
         * Still Object-typed in this class, so the instanceof check needed elsewhere applies here
         * too, even though dailyLimit does not need it.
         */
        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        /**
         * Returns int, so it never yields null. A null check written for the Object-typed siblings
         * does not fit here, since comparing an int with null does not compile.
         */
        public int getDailyLimit() {
            return dailyLimit;
        }

        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        /**
         * Takes int, so an Object argument does not compile. A boxed Integer is unboxed at the
         * call, and a null Integer throws NullPointerException there.
         */
        public void setDailyLimit(int dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        /**
         * Like dailyLimit, this is a primitive int, so both numeric fields of LoginBean read 0 on
         * a fresh instance.
         */
        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * Last setter of LoginBean; all its String fields, including this one, accept null.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * The outer class holds entries for one, two and three grades as separate grade, downloader
     * and uploader fields, nine fields in all with nine distinct types, and all nine use the
     * common layout.
     */
    public static class OneGradeBean {
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        private Object startAt;
        private Object endAt;
        private String validPeriod;
        /**
         * Object-typed, so a reader must cast it. For example, after
         * setDailyLimit(Integer.valueOf(10)), ((Number) getDailyLimit()).intValue() returns 10.
         */
        private Object dailyLimit;
        private int integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        public Object getDailyLimit() {
            return dailyLimit;
        }

        /**
         * Returns the primitive value; an entry with setIntegral(20) reports 20, and an untouched
         * one reports 0.
         */
        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        public void setDailyLimit(Object dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        /**
         * No check ties this value to dailyLimit; an integral larger than any limit is stored just
         * the same.
         */
        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * Completes the accessors of OneGradeBean with a plain assignment.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Same fields and types as OneGradeBean, yet a distinct class. Each of the two is reached
     * through its own outer getter, and neither can stand in for the other.
     */
    public static class OneGradeDownloaderBean {
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        private Object startAt;
        private Object endAt;
        private String validPeriod;
        /**
         * Object, so any reference is accepted; summing this field across the one-grade entries
         * needs a null check and a cast for each.
         */
        private Object dailyLimit;
        private int integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        /**
         * Returns the stored reference, or null; there is no conversion to Number inside this
         * class.
         */
        public Object getDailyLimit() {
            return dailyLimit;
        }

        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        /**
         * Replaces the stored reference outright; the previous object is no longer reachable from
         * this entry.
         */
        public void setDailyLimit(Object dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * Stores the string reference without checking it; null is allowed.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Uses the common layout. The class does not implement Serializable, and neither does the
     * outer class, so Java object serialization of either throws NotSerializableException.
     */
    public static class OneGradeUploaderBean {
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        private Object startAt;
        private Object endAt;
        private String validPeriod;
        private Object dailyLimit;
        /**
         * Primitive int, defaulting to 0, and accepting negative numbers as readily as positive
         * ones.
         */
        private int integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        public Object getDailyLimit() {
            return dailyLimit;
        }

        /**
         * Returns the primitive directly, so no null handling is needed for this field, unlike the
         * one in QuestionBean.
         */
        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        public void setDailyLimit(Object dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        /**
         * Assigns the int unchanged; for example, setIntegral(0) and never calling the setter
         * leave the same state.
         */
        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * Final setter of OneGradeUploaderBean; it has no side effects beyond the field write.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Shares the common layout, with no field beyond the fourteen that every entry type has.
     */
    public static class ProfileImageBean {
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        /**
         * Object-typed and independent of endAt; only the caller decides what type goes in.
         */
        private Object startAt;
        private Object endAt;
        private String validPeriod;
        private Object dailyLimit;
        private int integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        /**
         * Returns whatever setStartAt stored. A caller expecting a String must cast it, and that
         * cast throws ClassCastException if another type was stored.
         */
        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        public Object getDailyLimit() {
            return dailyLimit;
        }

        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        /**
         * Accepts null as readily as any object, which leaves getStartAt returning null.
         */
        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        public void setDailyLimit(Object dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * The string is stored by reference; since Java strings are immutable, no later change can
         * show through it.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * One of the two entry types whose startAt and endAt are String and whose dailyLimit is int;
     * its other fields match the common layout.
     */
    public static class QqSocialShareBean {
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        /**
         * Typed String, so a number must be turned into text before setStartAt accepts it, and
         * getStartAt never needs a cast.
         */
        private String startAt;
        /**
         * Also a String, and, as in every entry type, not checked against startAt.
         */
        private String endAt;
        private String validPeriod;
        /**
         * Primitive int, so 0 stands for both "unset" and "zero". For example, a fresh entry and
         * one after setDailyLimit(0) read the same.
         */
        private int dailyLimit;
        private int integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        /**
         * Returns a String or null; no parsing happens, so callers handle the text format
         * themselves.
         */
        public String getStartAt() {
            return startAt;
        }

        public String getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        /**
         * Returns int, where the Object-typed siblings return a reference, so callers mixing entry
         * types need separate code paths.
         */
        public int getDailyLimit() {
            return dailyLimit;
        }

        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        /**
         * Only a String is accepted here, so passing a Long compiles against AefiBean.setStartAt
         * but not against this method.
         */
        public void setStartAt(String startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(String endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        /**
         * Takes int, so a boxed Integer argument is unboxed at the call, and a null one throws
         * NullPointerException there.
         */
        public void setDailyLimit(int dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * Last setter of QqSocialShareBean; it assigns the string unchecked, like every setter in
         * this file.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Matches the common layout except that integral is the boxed Integer, which gives that field
     * a third state, null, in addition to every int value.
     */
    public static class QuestionBean {
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        private Object startAt;
        private Object endAt;
        private String validPeriod;
        private Object dailyLimit;
        /**
         * Starts null, not 0. For example, int total = bean.getIntegral() + 1 gives 5 after
         * setIntegral(4) but throws NullPointerException on a fresh bean.
         */
        private Integer integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        /**
         * Object-typed as in the common layout, so this entry has two fields that can be null
         * where most others have one.
         */
        public Object getDailyLimit() {
            return dailyLimit;
        }

        /**
         * Returns the Integer reference. Comparing two results with == compares references, and
         * autoboxing only guarantees shared objects for -128 to 127, so two equal values such as
         * 1000 may compare unequal; equals compares the numbers.
         */
        public Integer getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        public void setDailyLimit(Object dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        /**
         * Accepts null, which puts the field back in its initial state; an int argument is boxed
         * automatically.
         */
        public void setIntegral(Integer integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * Final setter of QuestionBean; unlike setIntegral, it differs in nothing from its
         * counterparts in the other entry types.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Uses the common layout, including the Object-typed dailyLimit that most entries share.
     */
    public static class RegionBean {
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        private Object startAt;
        private Object endAt;
        private String validPeriod;
        /**
         * Object, so a caller totalling limits must skip null values and cast the rest; otherwise
         * it risks a NullPointerException or a ClassCastException.
         */
        private Object dailyLimit;
        private int integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        public Object getDailyLimit() {
            return dailyLimit;
        }

        /**
         * Returns 0 on a fresh RegionBean, because the field is a primitive int.
         */
        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        public void setDailyLimit(Object dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        /**
         * Stores the value as given; setIntegral(3) twice still leaves 3, not 6.
         */
        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * Plain assignment that ends the RegionBean accessors.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Shares the common layout. A copy of one SexBean has to be made field by field, since no
     * clone or copy constructor is declared.
     */
    public static class SexBean {
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        private Object startAt;
        private Object endAt;
        private String validPeriod;
        /**
         * Object-typed; both null and a boxed number are valid contents, and only the reader
         * distinguishes them.
         */
        private Object dailyLimit;
        private int integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        public Object getDailyLimit() {
            return dailyLimit;
        }

        /**
         * Primitive getter; chaining it through the outer getSex needs a null check on the entry
         * first.
         */
        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        public void setDailyLimit(Object dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        /**
         * No range check, so any int, negative or zero included, is stored unchanged.
         */
        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * Final setter of SexBean, storing the reference as given.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Common layout again, with every String field left null until its setter runs.
     */
    public static class SignupBean {
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        private Object startAt;
        private Object endAt;
        private String validPeriod;
        /**
         * Object, so it is null on a fresh SignupBean, where an int field would read 0.
         */
        private Object dailyLimit;
        private int integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        /**
         * Returns the reference as stored, so a caller sees the exact object that was passed to
         * setDailyLimit.
         */
        public Object getDailyLimit() {
            return dailyLimit;
        }

        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        /**
         * Accepts any type. For example, a String "5" and an Integer 5 are both accepted but need
         * different handling when read back.
         */
        public void setDailyLimit(Object dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * Completes SignupBean with a direct field write.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Typed exactly like QqSocialShareBean, with String startAt and endAt and an int dailyLimit,
     * yet the two are separate classes, so values move between them only field by field.
     */
    public static class SinaSocialShareBean {
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        /**
         * String, so setStartAt rejects non-text values at compile time, in contrast to the
         * Object-typed majority.
         */
        private String startAt;
        private String endAt;
        private String validPeriod;
        /**
         * Primitive int with a default of 0, as in QqSocialShareBean and WxSocialShareBean.
         */
        private int dailyLimit;
        private int integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        /**
         * Returns String directly, so it can be used as text without a cast; a null check is still
         * needed when the setter never ran.
         */
        public String getStartAt() {
            return startAt;
        }

        public String getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        /**
         * Returns the primitive limit; for example, after setDailyLimit(2) it returns 2, and on a
         * fresh entry it returns 0.
         */
        public int getDailyLimit() {
            return dailyLimit;
        }

        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        /**
         * Takes a String, so an Object-typed startAt copied from another entry needs a cast or a
         * toString call before it fits here.
         */
        public void setStartAt(String startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(String endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        /**
         * Takes int, so an Integer argument is unboxed and a null Integer fails at the call with
         * NullPointerException.
         */
        public void setDailyLimit(int dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * Last setter of SinaSocialShareBean; like the rest, it keeps the string reference without
         * change.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Uses the common layout. Unlike the share entries, its dailyLimit is Object, so its getter
     * can yield null.
     */
    public static class SocialQqBindBean {
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        private Object startAt;
        private Object endAt;
        private String validPeriod;
        /**
         * Object, so getDailyLimit here returns a reference while QqSocialShareBean's returns an
         * int.
         */
        private Object dailyLimit;
        private int integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        /**
         * A caller must cast the result before using it as a number, and must check it for null
         * before casting.
         */
        public Object getDailyLimit() {
            return dailyLimit;
        }

        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        /**
         * Stores any object; setDailyLimit(null) makes the field read null again.
         */
        public void setDailyLimit(Object dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * Final setter of SocialQqBindBean; it writes the field and returns.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Same layout as SocialQqBindBean and SocialWxBindBean, each a separate class reached through
     * its own outer getter.
     */
    public static class SocialSinaBindBean {
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        private Object startAt;
        private Object endAt;
        private String validPeriod;
        /**
         * Object-typed, so no default number exists; an unset field reads null.
         */
        private Object dailyLimit;
        private int integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        /**
         * Returns the stored object unchanged; a caller wanting an int should test it with
         * instanceof Number first.
         */
        public Object getDailyLimit() {
            return dailyLimit;
        }

        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        /**
         * Replaces the stored reference; no range or type check is made.
         */
        public void setDailyLimit(Object dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * Ends SocialSinaBindBean with a plain assignment.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * The third bind entry, typed like the other two, with Object dailyLimit, startAt and endAt
     * and an int integral and id.
     */
    public static class SocialWxBindBean {
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        private Object startAt;
        private Object endAt;
        private String validPeriod;
        /**
         * Object, so this entry and the share entries store their limits differently; code mixing
         * them needs both an int path and a reference path.
         */
        private Object dailyLimit;
        private int integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        /**
         * Returns null for a fresh SocialWxBindBean, where WxSocialShareBean.getDailyLimit returns
         * 0 in the same state.
         */
        public Object getDailyLimit() {
            return dailyLimit;
        }

        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        /**
         * Accepts any reference, including null, without checks.
         */
        public void setDailyLimit(Object dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * Final setter of SocialWxBindBean.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Common layout; ThreeGradeBean has the same fields as OneGradeBean and TwoGradeBean but is
     * not interchangeable with them.
     */
    public static class ThreeGradeBean {
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        private Object startAt;
        private Object endAt;
        private String validPeriod;
        /**
         * Object, so the limit for this grade is read with a cast. For example, a stored
         * Integer.valueOf(5) becomes 5 after ((Integer) getDailyLimit()).intValue().
         */
        private Object dailyLimit;
        private int integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        public Object getDailyLimit() {
            return dailyLimit;
        }

        /**
         * Returns the primitive integral; on a fresh entry the result is 0.
         */
        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        public void setDailyLimit(Object dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        /**
         * Any int is stored, so no ordering between the one-, two- and three-grade values is
         * enforced.
         */
        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * Completes ThreeGradeBean with a direct field write.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Common layout, separate from ThreeGradeBean and ThreeGradeUploaderBean, which share its
     * fields but not its type.
     */
    public static class ThreeGradeDownloaderBean {
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        private Object startAt;
        private Object endAt;
        private String validPeriod;
        /**
         * Object, and independent of the dailyLimit of any other grade entry.
         */
        private Object dailyLimit;
        private int integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        /**
         * Returns the stored reference, or null when setDailyLimit never ran.
         */
        public Object getDailyLimit() {
            return dailyLimit;
        }

        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        /**
         * Stores the argument as given, without a cast or conversion.
         */
        public void setDailyLimit(Object dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * Last setter of ThreeGradeDownloaderBean.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Common layout, the last of the three-grade entries reached through the outer
     * getThree_grade_uploader.
     */
    public static class ThreeGradeUploaderBean {
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        private Object startAt;
        private Object endAt;
        private String validPeriod;
        /**
         * Object-typed; null is both its initial value and a value a caller may set.
         */
        private Object dailyLimit;
        private int integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        public Object getDailyLimit() {
            return dailyLimit;
        }

        /**
         * Returns 0 until setIntegral runs, since the field is a primitive int.
         */
        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        public void setDailyLimit(Object dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        /**
         * Overwrites the previous integral with no other effect.
         */
        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * Final setter of ThreeGradeUploaderBean.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Common layout, reached through the outer getTwo_grade; it has the same shape as the one- and
     * three-grade entries.
     */
    public static class TwoGradeBean {
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        private Object startAt;
        private Object endAt;
        private String validPeriod;
        /**
         * Object, so a limit must be cast on every read; a stored String such as "4" has to be
         * parsed, not cast, to become a number.
         */
        private Object dailyLimit;
        private int integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        public Object getDailyLimit() {
            return dailyLimit;
        }

        /**
         * Returns the primitive integral directly.
         */
        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        public void setDailyLimit(Object dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        /**
         * Stores any int; setIntegral(-1) is kept as -1.
         */
        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * Ends TwoGradeBean with a plain assignment.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Common layout, distinct in type from TwoGradeBean and TwoGradeUploaderBean.
     */
    public static class TwoGradeDownloaderBean {
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        private Object startAt;
        private Object endAt;
        private String validPeriod;
        /**
         * Object-typed limit that reads null until set.
         */
        private Object dailyLimit;
        private int integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        /**
         * Returns the reference unchanged; no default is substituted for null.
         */
        public Object getDailyLimit() {
            return dailyLimit;
        }

        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        /**
         * Takes any object; callers decide the type stored here.
         */
        public void setDailyLimit(Object dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * Last setter of TwoGradeDownloaderBean.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Common layout, reached through the outer getTwo_grade_uploader.
     */
    public static class TwoGradeUploaderBean {
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        private Object startAt;
        private Object endAt;
        private String validPeriod;
        /**
         * Object, so it may hold null, and a reader must check for that before casting.
         */
        private Object dailyLimit;
        private int integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        public Object getDailyLimit() {
            return dailyLimit;
        }

        /**
         * Returns 0 for an entry whose setIntegral never ran.
         */
        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        public void setDailyLimit(Object dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        /**
         * A direct assignment; no check compares this value with the other grade entries.
         */
        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * Final setter of TwoGradeUploaderBean.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Common layout, attached through the outer setUser_name, whose name keeps the underscore of
     * its field.
     */
    public static class UserNameBean {
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        private Object startAt;
        private Object endAt;
        private String validPeriod;
        /**
         * Object-typed; on a fresh UserNameBean it reads null.
         */
        private Object dailyLimit;
        private int integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        public Object getDailyLimit() {
            return dailyLimit;
        }

        /**
         * Returns the primitive value. Reaching it through getUser_name() needs that outer
         * reference to be non-null first.
         */
        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        public void setDailyLimit(Object dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        /**
         * Stores the int as given; the sign is not checked.
         */
        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * Final setter of UserNameBean.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Mixes the two layouts: dailyLimit is an int as in the other share entries, while startAt and
     * endAt are Object as in the common layout. Its setStartAt therefore takes any object, where
     * QqSocialShareBean's takes only a String.
     */
    public static class WxSocialShareBean {
        private int id;
        private String ruleType;
        private String ruleTypeDesc;
        /**
         * Object here, unlike the String startAt of the Qq and Sina share entries, so a reader
         * needs an instanceof check before treating it as text.
         */
        private Object startAt;
        private Object endAt;
        private String validPeriod;
        /**
         * Primitive int, so 0 is both the default and a possible set value, and getDailyLimit
         * never returns null.
         */
        private int dailyLimit;
        private int integral;
        private String ruleCategory;
        private String ruleCategoryDesc;
        private String ruleCurrentStatus;
        private String ruleStatus;
        private String ruleValidPeriodDesc;
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleTypeDesc() {
            return ruleTypeDesc;
        }

        /**
         * Returns the stored object as is, which may be null or any type passed to setStartAt.
         */
        public Object getStartAt() {
            return startAt;
        }

        public Object getEndAt() {
            return endAt;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        /**
         * Returns int; for example, after setDailyLimit(1) it returns 1, and on a fresh entry it
         * returns 0.
         */
        public int getDailyLimit() {
            return dailyLimit;
        }

        public int getIntegral() {
            return integral;
        }

        public String getRuleCategory() {
            return ruleCategory;
        }

        public String getRuleCategoryDesc() {
            return ruleCategoryDesc;
        }

        public String getRuleCurrentStatus() {
            return ruleCurrentStatus;
        }

        public String getRuleStatus() {
            return ruleStatus;
        }

        public String getRuleValidPeriodDesc() {
            return ruleValidPeriodDesc;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleTypeDesc(String ruleTypeDesc) {
            this.ruleTypeDesc = ruleTypeDesc;
        }

        /**
         * Accepts any object, unlike the String-only setStartAt of QqSocialShareBean and
         * SinaSocialShareBean.
         */
        public void setStartAt(Object startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(Object endAt) {
            this.endAt = endAt;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        /**
         * Takes int, so a null Integer argument fails with NullPointerException at the call rather
         * than being stored.
         */
        public void setDailyLimit(int dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRuleCategory(String ruleCategory) {
            this.ruleCategory = ruleCategory;
        }

        public void setRuleCategoryDesc(String ruleCategoryDesc) {
            this.ruleCategoryDesc = ruleCategoryDesc;
        }

        public void setRuleCurrentStatus(String ruleCurrentStatus) {
            this.ruleCurrentStatus = ruleCurrentStatus;
        }

        public void setRuleStatus(String ruleStatus) {
            this.ruleStatus = ruleStatus;
        }

        public void setRuleValidPeriodDesc(String ruleValidPeriodDesc) {
            this.ruleValidPeriodDesc = ruleValidPeriodDesc;
        }

        /**
         * The last setter in the file; like every other one, it performs a single field assignment
         * without checking its argument.
         */
        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }
}
