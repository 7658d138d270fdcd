/*
 * STAND-IN for the backend's account side: users, the SMS/e-mail codes it issues (kept for tests),
 * register, log in (password compared as the app sends it), tokens, reset and bind phone/e-mail,
 * gesture and trade passwords, plus one key/value store for what screens save and read back
 * (profile/KYC sections, contact, declarations, the economic survey's answers, settings, push
 * switches) and the small lists (countries, languages, the economic survey's questions).
 */
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static backend.BackendServer.map;
import static backend.BackendServer.money;

/**
 * Keeps accounts in memory, indexed by user name and by current appToken, and answers the app's
 * account, profile and list requests by path, with Req.NONE for any path it does not handle. Codes
 * from the send routes are four digits, kept per phone number, e-mail or user name, and checked
 * (and mostly removed) by the register, reset and bind routes. Registering opens the trading
 * account through BackendServer.trading and then logs in; each log-in issues new tokens and moves
 * the old appToken to replaced, so user() fails with 00019 when remoteLoginTips is "1" and with
 * 00016 otherwise. store() merges the fields of update, save, insert and setting requests into one
 * map per section, leaving out the COMMON parameters, and its select and detail requests read that
 * map back, reshaped for point settings, the survey and profile forms.
 */
final class Users {

    /** Parameters every signed request carries; they are not stored as form fields. */
    private static final Set<String> COMMON = Set.of("t", "deviceId", "sourceId", "device", "v", "language", "market",
            "exchangeId", "tradeToken", "timeZoneOffset", "remoteLoginTips", "userId", "appToken", "auth", "versionNo");

    /** The economic survey (queType 3): part and kind ("1s": first part, one choice; "m": several), question, options. */
    private static final String[][] ECONOMIC = {
            {"1s", "What is your employment status?", "Employed", "Self-employed", "Retired", "Student", "Not employed"},
            {"1s", "What is your yearly income (USD)?", "Under 15,000", "15,000 - 50,000", "50,000 - 100,000", "Over 100,000"},
            {"1s", "What are your savings and investments worth (USD)?", "Under 10,000", "10,000 - 50,000", "50,000 - 250,000",
                    "Over 250,000"},
            {"1m", "Where does the money you will trade with come from?", "Salary", "Savings", "Investments", "Inheritance",
                    "Business income"},
            {"2s", "How much do you expect to deposit in the next 12 months (USD)?", "Under 1,000", "1,000 - 10,000", "Over 10,000"}};

    static final class User {
        long id;
        String userName;
        String telCode = "";
        String mobileNum = "";
        String email = "";
        int emailActive;
        String password;
        String tradePassword;
        String gesture;
        /** The Facebook id linked by /user/info/register/facebook/v2. */
        String fbId;
        String nickName;
        String avatar = "";
        String appToken;
        String tradeToken;
        int profileStatus;
        int points;
        int exp;
        long vipExpire;
        String lastSignDay = "";
        /** Days signed in a row up to lastSignDay. */
        int signStreak;
        /** The user whose invite link (inviteCode = that user's id) this one registered through; 0 = none. */
        long invitedBy;
        long createTime;
        /** Right answers of the last finished quiz, by taskId. */
        final Map<String, Integer> quizzes = new HashMap<>();
        final Set<String> rewarded = new java.util.HashSet<>();
        final Map<String, Map<String, String>> store = new HashMap<>();
        // trading account, kept by Trading
        double balance;
        final Map<Long, Map<String, Object>> vouchers = new LinkedHashMap<>();
        final Map<Long, Trading.Position> positions = new LinkedHashMap<>();
        final List<Trading.Position> closed = new ArrayList<>();
        final Map<Long, Map<String, Object>> entrusts = new LinkedHashMap<>();
        final Map<Long, Map<String, Object>> funds = new LinkedHashMap<>();
        final Map<Long, Map<String, Object>> cards = new LinkedHashMap<>();
        final List<Map<String, Object>> tradeMessages = new ArrayList<>();
        final List<Map<String, Object>> systemMessages = new ArrayList<>();
        /** Payloads the push channel would carry (PushPayloadHandler.dispatchPayload's input). */
        final List<String> pushes = new ArrayList<>();
    }

    final Map<String, User> byName = new LinkedHashMap<>();
    final Map<String, User> byToken = new HashMap<>();
    /** appTokens replaced by a later log-in of the same account (on another device). */
    final Map<String, User> replaced = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    volatile String lastCode;
    private final Random random = new Random();
    private long nextId = 100001;

    /** The user of the request's appToken, or 00016 (the app opens the login page). */
    User user(Req r) {
        User u = byToken.get(r.text("appToken"));
        if (u == null && replaced.containsKey(r.text("appToken")) && "1".equals(r.text("remoteLoginTips"))) {
            throw new Fail("00019", "Your account has logged in on another device. Enter your password again");
        }
        if (u == null) throw new Fail("00016", "Please log in");
        return u;
    }

    User userOrNull(Req r) {
        return byToken.get(r.text("appToken"));
    }

    private String target(Req r) {
        for (String k : new String[]{"username", "email", "mobileNum", "mobile"}) {
            if (!r.text(k).isEmpty()) return r.text(k);
        }
        User u = userOrNull(r);
        if (u != null) return u.userName;
        throw new Fail("10036", "Phone number or e-mail is missing");
    }

    private String issueCode(String target) {
        String code = String.format("%04d", random.nextInt(10000));   // VerifyCodeAct takes 4 digits
        codes.put(target, code);
        lastCode = code;
        return code;
    }

    private void checkCode(String target, Req r) {
        String code = codes.get(target);
        if (code == null || !code.equals(r.text("code"))) throw new Fail("10036", "The verification code is incorrect");
    }

    /**
     * A profile form's number (telCode, mobileNum) that differs from the stored one (the form's last, else the
     * account's, as the form's details show it) needs the code issued for that number; an unchanged one none.
     */
    private void checkNumber(User u, String section, Req r) {
        Map<String, String> form = u.store.getOrDefault(section, Map.of());
        String stored = form.containsKey("mobileNum") ? number(form.get("telCode"), form.get("mobileNum")) : u.mobileNum;
        if (r.text("mobileNum").isEmpty() || number(r.text("telCode"), r.text("mobileNum")).equals(stored)) return;
        checkCode(r.text("mobileNum"), r);
        codes.remove(r.text("mobileNum"));
    }

    /** A number as the account keeps it: its dialling code, a dash, the number (the number alone without a code). */
    private static String number(String telCode, String mobileNum) {
        return telCode == null || telCode.isEmpty() ? mobileNum : telCode + "-" + mobileNum;
    }

    Object handle(Req r) {
        String path = r.path;
        switch (path) {
            // ---- codes ----
            case "/user/info/send/regist/sms":
            case "/gg/user/register/send/sms":
            case "/user/info/initPassport/send/sms": {
                String t = target(r);
                if (byName.containsKey(t) && userOrNull(r) == null) {
                    throw new Fail(t.contains("@") ? "10041" : "10006", "This account is already registered");
                }
                issueCode(t);
                return map("msg", "The verification code has been sent", "userName", t);
            }
            case "/user/info/send/updatePwd/code":
            case "/user/info/send/setPwd/email":
            case "/user/info/send/active/email":
            case "/app/user/account/unify/resetPwd/sms":
            case "/app/whwp/exchange/user/resetPwd/sms": {
                String t = path.contains("unify") || path.contains("exchange") ? user(r).userName : target(r);
                if (path.endsWith("updatePwd/code") && !byName.containsKey(t)) throw new Fail("10037", "Account not registered");
                issueCode(t);
                return map("msg", "The verification code has been sent", "userName", t);
            }
            case "/user/info/check/regist/sms":
                checkCode(target(r), r);
                return null;
            // ---- register / log in ----
            case "/user/info/login/fbId": {
                // success with no data = a Facebook id no account is linked to (the app then registers or binds)
                for (User u : byName.values()) if (u.fbId != null && u.fbId.equals(r.text("fbId"))) return login(u);
                return null;
            }
            case "/user/info/register/v2":
            case "/user/info/register/facebook/v2":
            case "/user/info/initPassport": {
                String name = target(r);
                if (path.contains("facebook") && byName.containsKey(name)) {
                    // binds the Facebook id to the existing account, whose password proves it
                    User u = byName.get(name);
                    if (!u.password.equals(r.text("password"))) throw new Fail("10103", "Incorrect password");
                    u.fbId = r.text("fbId");
                    return login(u);
                }
                if (byName.containsKey(name)) throw new Fail(name.contains("@") ? "10041" : "10006", "This account is already registered");
                // RegisterFragment signs up an e-mail without a code (activated later); a phone needs its SMS code
                if (!path.contains("facebook") && !(name.contains("@") && r.text("code").isEmpty())) checkCode(name, r);
                User u = new User();
                u.id = nextId++;
                u.userName = name;
                u.telCode = r.text("telCode");
                if (name.contains("@")) {
                    u.email = name;
                } else {
                    u.mobileNum = u.telCode.isEmpty() ? name : u.telCode + "-" + name;
                }
                u.password = r.text("password");
                if (path.contains("facebook")) u.fbId = r.text("fbId");
                u.nickName = String.valueOf(u.id);   // the account number until the user picks one (RuleDialogs)
                u.createTime = System.currentTimeMillis();
                for (User inviter : byName.values()) if (String.valueOf(inviter.id).equals(r.text("inviteCode"))) u.invitedBy = inviter.id;
                byName.put(name, u);
                codes.remove(name);
                BackendServer.trading.openAccount(u, !"0".equals(r.params.getOrDefault("regVoucher", "1")));
                return login(u);
            }
            case "/user/info/check/account/number/status": {
                if (!byName.containsKey(target(r))) throw new Fail("10043", "This account is not registered");
                return 2;
            }
            case "/user/info/check/email":
                return map("exist", byName.containsKey(target(r)));
            case "/user/info/login": {
                User u = byName.get(target(r));
                if (u == null) throw new Fail("10043", "This account is not registered");
                if (!u.password.equals(r.text("password"))) throw new Fail("10103", "Incorrect password");
                return login(u);
            }
            case "/user/info/login/gesture": {
                // re-authenticates the device whose token a later log-in replaced, too
                User u = replaced.containsKey(r.text("appToken")) ? replaced.get(r.text("appToken")) : user(r);
                if (u.gesture == null || !u.gesture.equals(r.text("password"))) throw new Fail("10103", "Incorrect gesture");
                return login(u);
            }
            case "/user/info/set/gesture/password":
                user(r).gesture = r.text("password").isEmpty() ? null : r.text("password");
                return null;
            case "/user/info/logout":
                byToken.remove(r.text("appToken"));
                return null;
            case "/user/info/update/password": {
                String name = target(r);
                User u = byName.get(name);
                if (u == null) throw new Fail("10037", "Account not registered");
                checkCode(name, r);
                codes.remove(name);
                u.password = r.text("password");
                return login(u);
            }
            case "/user/info/detail/v2":
            case "/app/whwp/exchange/user/info":
                return info(user(r));
            case "/user/info/update/nickName":
                user(r).nickName = r.text("nickName");
                return null;
            case "/user/info/update/avatar": {
                User u = user(r);
                String id = "avatar-" + u.id + "-" + files.size();
                files.put(id, r.files.isEmpty() ? new byte[0] : r.files.values().iterator().next());
                u.avatar = r.base + "/stub/files/" + id;
                return u.avatar;
            }
            case "/user/info/bind/mobile":
            case "/user/info/update/bind/mobile": {
                User u = user(r);
                checkCode(r.text("username"), r);
                if (path.contains("update") && !u.password.equals(r.text("password"))) throw new Fail("10103", "Incorrect password");
                u.telCode = r.text("telCode");
                u.mobileNum = u.telCode + "-" + r.text("username");
                return info(u);
            }
            case "/user/info/bind/email":
            case "/user/info/update/bind/email": {
                User u = user(r);
                if (path.contains("update") && !u.password.equals(r.text("password"))) throw new Fail("10103", "Incorrect password");
                u.email = r.text("email");
                u.emailActive = 0;
                issueCode(u.email);
                return info(u);
            }
            case "/user/info/email/active": {
                User u = user(r);
                checkCode(r.text("email"), r);
                u.email = r.text("email");
                u.emailActive = 1;
                return info(u);
            }
            // ---- trade login and trade password ----
            case "/app/whwp/exchange/user/login": {
                User u = user(r);
                if (u.tradePassword == null) u.tradePassword = r.text("password");   // the first trade login sets it
                if (!u.tradePassword.equals(r.text("password"))) throw new Fail("10103", "Incorrect trade password");
                u.tradeToken = UUID.randomUUID().toString().replace("-", "");
                return info(u);
            }
            case "/app/whwp/exchange/user/register":
            case "/app/user/account/unify/pwd/set":
                user(r).tradePassword = r.text("password");
                if (path.contains("unify")) user(r).password = r.text("password");   // one password: TradeUnifyPWDLoginAct logs in with it
                return path.contains("unify") ? List.of(exchangeCheck(user(r), true)) : info(user(r));
            case "/app/user/account/unify/resetPwd":
            case "/app/whwp/exchange/user/resetPwd": {
                User u = user(r);
                checkCode(u.userName, r);
                u.tradePassword = r.text("password");
                if (path.contains("unify")) u.password = r.text("password");
                return path.contains("unify") ? exchangeCheck(u, true) : info(u);
            }
            case "/app/user/account/check/exchange/password": {
                User u = user(r);
                return exchangeCheck(u, u.tradePassword != null && u.tradePassword.equals(r.text("password")));
            }
            case "/app/user/account/check/exchange/password/batch": {   // exjson: [{exchangeId, password}], one trade password here
                User u = user(r);
                List<Object> out = new ArrayList<>();
                for (Object o : BackendServer.GSON.fromJson(r.text("exjson"), List.class)) {
                    if (u.tradePassword == null || !u.tradePassword.equals(((Map<?, ?>) o).get("password"))) throw new Fail("10103", "Incorrect trade password");
                    out.add(exchangeCheck(u, true));
                }
                return out;
            }
            case "/app/user/account/exchange/list": {   // AccountCheckBindAndRegData: no trade password yet = a new account
                boolean reg = user(r).tradePassword != null;
                return map("isNewAccount", !reg, "exchangeRegInfos", List.of(map("source", Market.EXCODE, "isReg", reg)));
            }
            // ---- profile / KYC status ----
            case "/user/profile/status":
            case "/user/profile/complete/status":
                return user(r).profileStatus;
            case "/user/profile/complete/detail":
                return completeDetail(user(r));
            case "/user/profile/save/name":
            case "/user/profile/id/number/update":
                save(user(r), "/user/profile/base", r);
                return null;
            case "/user/profile/contact/person/select": {
                User u = user(r);
                Map<String, Object> out = new LinkedHashMap<>(u.store.getOrDefault("/user/profile/contact/person", Map.of()));
                out.put("contactType", u.mobileNum.isEmpty() ? 1 : 2);   // 1: a phone is missing, 2: an e-mail
                return out;
            }
            case "/user/profile/contact/person/update": {
                User u = user(r);
                if (!r.text("telCode").isEmpty()) {
                    if (r.text("username").isEmpty()) throw new Fail("10044", "Enter the phone number");
                    String code = codes.get(r.text("username"));
                    if (code == null || !code.equals(r.text("code"))) throw new Fail("10049", "The verification code is incorrect");
                    codes.remove(r.text("username"));
                } else if (!r.text("username").contains("@")) {
                    throw new Fail("10040", "Enter a valid e-mail address");
                }
                save(u, "/user/profile/contact/person", r);
                u.store.get("/user/profile/contact/person").remove("code");
                u.profileStatus = Math.max(1, u.profileStatus);
                return null;
            }
            case "/user/profile/upload": {
                String id = "doc-" + user(r).id + "-" + files.size();
                files.put(id, r.files.isEmpty() ? new byte[0] : r.files.values().iterator().next());
                return map("pic", r.base + "/stub/files/" + id);
            }
            case "/user/push/switch/list":
                return pushSwitches(user(r));
            case "/user/push/switch/switching": {
                User u = user(r);
                save(u, "/user/push/switch", r.text("code"), r.text("status"));
                for (Map<String, Object> group : pushSwitches(u)) {
                    for (Object item : (List<?>) group.get("items")) {
                        if (((Map<?, ?>) item).get("switchType").equals(r.text("code"))) return item;
                    }
                }
                return null;
            }
            // ---- lists ----
            case "/app/startup/config":
                return startupConfig(r.base);
            case "/app/exchange/list/v2":
            case "/news/api/quotation/exchange/list":
                return exchanges();
            case "/news/api/dict/country/v2":
            case "/news/api/dict/login/country/v2":
            case "/news/api/dict/profile/country":
                return countries();
            case "/news/api/dict/nationality":
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> c : countries()) {
                    list.add(map("code", c.get("areaCode"), "nationalityId", c.get("countryId"), "nationalityName", c.get("countryName")));
                }
                return list;
            case "/news/api/dict/languages":
                return List.of(map("code", "en", "name", "English"), map("code", "es", "name", "Español"),
                        map("code", "pt", "name", "Português"), map("code", "vi", "name", "Tiếng Việt"));
            case "/news/enable/ios/version":
                return new BackendServer.Page("application/json;charset=UTF-8",
                        "{\"version\":\"\",\"androidMarket\":\"\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8), null);
            default:
                return Req.NONE;
        }
    }

    /** Logs a user in: a fresh appToken (the earlier one now answers 00019) and trade token; the full UserInfo. */
    private Map<String, Object> login(User u) {
        if (u.appToken != null && byToken.remove(u.appToken) != null) replaced.put(u.appToken, u);
        u.appToken = UUID.randomUUID().toString().replace("-", "");
        u.tradeToken = UUID.randomUUID().toString().replace("-", "");
        byToken.put(u.appToken, u);
        return info(u);
    }

    /** The UserInfo the app keeps as its one user row. */
    Map<String, Object> info(User u) {
        boolean vip = u.vipExpire > System.currentTimeMillis();
        return map("userId", String.valueOf(u.id), "appToken", u.appToken, "tradeToken", u.tradeToken,
                "token", u.tradeToken, "userName", u.userName, "nickName", u.nickName, "avatar", u.avatar,
                "telCode", u.telCode, "mobileNum", u.mobileNum, "email", u.email, "emailActive", u.emailActive,
                "accountNum", String.valueOf(u.id), "balance", money(u.balance), "gesture", u.gesture == null ? 0 : 1,
                "hasFb", u.fbId != null ? 1 : 0, "profileStatus", u.profileStatus, "profileStep", u.store.size(),
                "profileCurrentStep", Math.min(4, u.store.size()), "profileTotalStep", 4, "isVip", vip ? 1 : 0,
                "levelNum", 1 + u.exp / 1000, "fundsSourceStatus", u.store.containsKey("/user/funds/source") ? 1 : 0,
                "fundsSourceShowStatus", 0, "isShowNoviceEffort", 0, "noviceEffortStatus", 0);
    }

    /**
     * The review page's progress (PendingReviewObj) from the parts the account stored: about you (the base form
     * with its birth date; a real name alone is not it), the economic survey sent, the documents sent for review.
     */
    private Map<String, Object> completeDetail(User u) {
        boolean aboutYou = !u.store.getOrDefault("/user/profile/base", Map.of()).getOrDefault("birth", "").isEmpty();
        boolean economic = u.store.getOrDefault("/user/profile/question", Map.of()).containsKey("queAndValue");
        boolean documents = !u.store.getOrDefault("/user/profile/contact", Map.of()).getOrDefault("cardPic1", "").isEmpty();
        int done = (aboutYou ? 1 : 0) + (economic ? 1 : 0) + (documents ? 1 : 0);
        return map("aboutYouStatus", aboutYou ? 2 : 0, "economicStatus", economic ? 2 : 0, "cardUploadStatus", documents ? 3 : 0,
                "tradingExpStatus", 0, "surveyStatus", 0, "initContent", done + " of 3 steps done",
                "popMsg", aboutYou && economic && !documents ? "Upload your documents to finish your profile" : "");
    }

    private Map<String, Object> exchangeCheck(User u, boolean ok) {
        return map("exchangeId", 1, "excode", Market.EXCODE, "exchangeName", "Forex", "status", ok ? 1 : 0,
                "check", ok, "hasPwd", u.tradePassword != null ? 1 : 0);
    }

    // ---- the key/value store ----

    /**
     * What screens save and read back: ".../update", ".../save", ".../insert" store the form (merged
     * by section, the path without that last word and without a version); ".../select" and
     * ".../detail" read it back. Sections whose readers want a list get a list.
     */
    Object store(Req r) {
        String path = r.path.replaceAll("/v\\d+$", "");
        String verb = path.substring(path.lastIndexOf('/') + 1);
        String section = path.substring(0, path.lastIndexOf('/'));
        boolean write = verb.equals("update") || verb.equals("save") || verb.equals("insert") || verb.equals("setting");
        boolean read = verb.equals("select") || verb.equals("detail");
        if (!write && !read || !(path.startsWith("/user/") || path.startsWith("/app/"))) return Req.NONE;
        User u = userOrNull(r);
        if (u == null) return read ? Req.NONE : null;
        if (write) {
            if (r.path.equals("/user/profile/contact/update/v2") || r.path.equals("/user/profile/base/update/v2")) checkNumber(u, section, r);
            save(u, section, r);
            if (section.startsWith("/user/profile")) {
                u.profileStatus = section.endsWith("declaration") || section.endsWith("question") ? 3 : Math.max(1, u.profileStatus);
            }
            if (section.equals("/user/profile/contact")) return completeDetail(u).get("initContent");   // its callers read a String
            return section.startsWith("/user/profile") ? map("content", "", "tips", "", "tipsBtns", List.of()) : null;
        }
        Map<String, String> stored = u.store.getOrDefault(section, new LinkedHashMap<>());
        if (section.endsWith("/setting/point")) {
            Map<String, Object> points = new HashMap<>();
            if (stored.get("points") != null) {
                for (Object o : BackendServer.GSON.fromJson(stored.get("points"), List.class)) {
                    points.put(String.valueOf(((Map<?, ?>) o).get("productCode")), ((Map<?, ?>) o).get("point"));
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Market.Product p : BackendServer.market.products.values()) {
                list.add(map("productCode", p.code, "productName", p.name, "typeName", p.group, "userPoint", points.getOrDefault(p.code, 100),
                        "minPoint", "10", "maxPoint", "500", "stepPoint", "10"));
            }
            return list;
        }
        if (section.endsWith("/question")) {
            // the survey readers (QuestionSurveyLoader) take an object: whether it was sent, and its questions
            // (the economic survey, queType 3, in two parts) with the options the user sent (queAndValue) ticked
            Map<String, String> answers = new HashMap<>();
            if (stored.get("queAndValue") != null) {
                for (Object o : BackendServer.GSON.fromJson(stored.get("queAndValue"), List.class)) {
                    Map<?, ?> a = (Map<?, ?>) o;
                    answers.put(String.valueOf(((Number) a.get("queId")).intValue()), "," + a.get("queValue") + ",");
                }
            }
            boolean submitted = stored.get("queAndValue") != null;
            List<List<Map<String, Object>>> parts = List.of(new ArrayList<>(), new ArrayList<>());
            for (int q = 0; r.integer("queType", 0) == 3 && q < ECONOMIC.length; q++) {
                String[] que = ECONOMIC[q];
                List<Map<String, Object>> options = new ArrayList<>();
                for (int i = 2; i < que.length; i++) {
                    int id = (q + 1) * 10 + i - 1;
                    boolean ticked = answers.getOrDefault(String.valueOf(q + 1), "").contains("," + id + ",");
                    options.add(map("optionId", id, "text", que[i], "value", String.valueOf(id), "selectStatus", ticked ? 1 : 0,
                            "enableStatus", 0, "hidden", 0, "optionType", 1, "hideQueIds", ""));
                }
                parts.get(que[0].startsWith("2") ? 1 : 0).add(map("id", q + 1, "queId", q + 1, "type", 3,
                        "questionType", que[0].endsWith("m") ? 2 : 1, "title", que[1], "status", 0, "hideStatus", 0,
                        "hiddenStatus", 0, "surveyStatus", submitted ? 1 : 0, "options", options));
            }
            return map("submitted", submitted, "surveyStatus", submitted ? 1 : 0, "queList", parts.get(0), "queQuestions", parts.get(1));
        }
        Map<String, Object> out = new LinkedHashMap<>(stored);
        if (section.startsWith("/user/profile")) {
            // a form sends country ids (nationalityId, countryId, taxCountryId...); its reader shows their names
            for (Map.Entry<String, String> e : stored.entrySet()) {
                if (!e.getKey().endsWith("Id")) continue;
                String nameKey = e.getKey().substring(0, e.getKey().length() - 2) + "Name";
                for (Map<String, Object> c : countries()) {
                    if (String.valueOf(c.get("countryId")).equals(e.getValue())) out.putIfAbsent(nameKey, c.get("countryName"));
                }
            }
        }
        if (section.endsWith("/profile/base") || section.endsWith("/contact")) out.putIfAbsent("telCode", u.telCode);
        if (section.endsWith("/contact")) {
            out.putIfAbsent("mobileNum", u.mobileNum);
            out.putIfAbsent("emailActive", u.emailActive);
            out.put("proofs", proofs(r));
        }
        if (section.endsWith("/declaration")) out.putIfAbsent("declarationUrl", r.base + "/h5/declaration");
        return out;
    }

    /** The identity documents the documents page offers (ProofObj): cardType 1 passport, 2 ID card, 3 driving licence. */
    private static List<Map<String, Object>> proofs(Req r) {
        Object[][] rows = {{"Passport", "passport", 0}, {"ID card", "id_card", 1}, {"Driving licence", "driving_licence", 1}};
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < rows.length; i++) {
            list.add(map("name", rows[i][0], "cardType", String.valueOf(i + 1), "subType", String.valueOf(i + 1), "needBack", rows[i][2],
                    "icon", r.base + "/stub/banner/" + rows[i][1] + ".png"));
        }
        return list;
    }

    private void save(User u, String section, Req r) {
        Map<String, String> form = u.store.computeIfAbsent(section, k -> new LinkedHashMap<>());
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (!COMMON.contains(e.getKey())) form.put(e.getKey(), e.getValue());
        }
    }

    private void save(User u, String section, String key, String value) {
        u.store.computeIfAbsent(section, k -> new LinkedHashMap<>()).put(key, value);
    }

    private List<Map<String, Object>> pushSwitches(User u) {
        Map<String, String> on = u.store.getOrDefault("/user/push/switch", Map.of());
        String[][] groups = {{"1", "Trading", "trade", "Positions and orders", "entrust", "Pending orders"},
                {"2", "Market", "quotation", "Price alerts", "news", "News"},
                {"3", "Account", "funds", "Deposits and withdrawals", "activity", "Events"}};
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] g : groups) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = 2; i < g.length; i += 2) {
                items.add(map("switchType", g[i], "name", g[i + 1], "description", "", "iconUrl", "",
                        "status", Integer.parseInt(on.getOrDefault(g[i], "1")), "viewType", 1));
            }
            list.add(map("type", Integer.parseInt(g[0]), "title", g[1], "items", items));
        }
        return list;
    }

    // ---- small lists ----

    static List<Map<String, Object>> exchanges() {
        return List.of(map("exchangeId", 1, "id", 1, "excode", Market.EXCODE, "exchangeName", "Forex"));
    }

    static List<Map<String, Object>> countries() {
        Object[][] rows = {{1, "1", "US", "United States"}, {2, "44", "GB", "United Kingdom"},
                {3, "34", "ES", "Spain"}, {4, "52", "MX", "Mexico"}, {5, "55", "BR", "Brazil"},
                {6, "84", "VN", "Vietnam"}, {7, "63", "PH", "Philippines"}, {8, "49", "DE", "Germany"}};
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] c : rows) {
            String name = (String) c[3];
            list.add(map("countryId", c[0], "telCode", c[1], "areaCode", c[2], "countryName", name, "cName", name,
                    "pinyin", name.toLowerCase(), "firstLetter", name.substring(0, 1), "hasGender", 0));
        }
        return list;
    }

    private static Map<String, Object> startupConfig(String base) {
        Map<String, Object> modules = map("educationCenterShowStatus", 1, "quotationShowStatus", 1, "rankShowStatus", 1,
                "bannerIconShowStatus", 1, "tradingMode", 1, "showCredit", 1,
                "profileEntrance", Integer.getInteger("xtrend.profileEntrance", 1), "welcomeBanner", 0,
                "copyOrderStatus", 1, "noviceEffortStatus", 0);
        return map("exchangeList", exchanges(), "moduleSwitch", modules, "groupAuth", 0,
                "andriod_version", map("version", "", "androidMarket", ""), "config", map("recommendAppUrl", ""),
                "recallVoucher", null, "skipSwitch", 0, "showRiskCC", List.of(), "countryCode", "US", "countryId", 1,
                "profileUrl", base + "/h5/profile", "profileJumpUrl", base + "/h5/profile");
    }
}
