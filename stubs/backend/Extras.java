/*
 * STAND-IN for the backend's smaller services, as far as screens read them: points, daily sign-in,
 * tasks and their rewards, gifts for points, VIP cards bought from the balance, group posts and
 * votes, comments, likes, reports, @mention search, traders and their followers, hot instruments,
 * the activities the home banner advertises, and a few answers whose data is a number or a list.
 */
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Users.User;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.map;
import static backend.BackendServer.money;
import static backend.BackendServer.page;

final class Extras {

    private static final long DAY = 24L * 3600 * 1000;
    private static final int SIGN_POINTS = 10;
    /** vipType, price, days. */
    private static final Object[][] VIP_CARDS = {{1, 9.90, 30, "Monthly card"}, {2, 99.00, 365, "Yearly card"}};
    /** giftId, name, points, the trading voucher it gives (USD; one that pays a lot's margin) and for how many days. */
    private static final Object[][] GIFTS = {{1, "Trading voucher $20", 100, 20.0, 30}, {2, "Trading voucher $50", 500, 50.0, 30},
            {3, "Trading voucher $100", 1800, 100.0, 30}};
    /** The quiz task (taskType 2): question, index of the right answer, answers. */
    private static final String QUIZ_TASK = "5";
    private static final Object[][] QUIZ = {
            {"What does a stop-loss do?", 0, "Closes the position when its loss reaches the level you set",
                    "Opens a second position", "Doubles the lots of the position"},
            {"At which price does a buy order open?", 1, "The sell (bid) price", "The buy (ask) price", "The day's opening price"},
            {"What is free margin?", 2, "The balance plus the vouchers", "The profit of the closed trades",
                    "The equity minus the margin in use"}};
    private static final double INVITE_REWARD = 20;
    private static final double INVITE_DEPOSIT = 100;
    private static final int REMINDER_LIMIT = 5;
    /** Report reasons of the group; the last one is "other" (the screen asks for a remark). */
    private static final String[] REPORT_REASONS = {"Spam or advertising", "Abuse or harassment", "False information", "Other"};
    /** Live rooms: channelId (also the chat room id), name, author, on air from/to hour (UTC), recommended products. */
    private static final Object[][] LIVE_ROOMS = {{"1001", "Markets live: gold and forex", "Anna", 0, 24, "XAUUSD,EURUSD"},
            {"1002", "Evening oil briefing", "Mark", 18, 20, "USOIL"}};
    /** Gifts a viewer sends a live room's author for points: giftId, price. */
    private static final Object[][] LIVE_GIFTS = {{"12", 10}, {"13", 50}, {"14", 100}};
    /** Notices the app pops up once per user, by popup type (2 group tab, 3 main, 6 points mall, 8 posting): type, code, title, content. */
    private static final Object[][] POPUPS = {
            {3, "group_welcome", "Welcome to the community", "Share your trades and ideas with other traders."},
            {6, "points_terms", "Points mall terms", "Gifts exchanged for points can't be returned or changed into cash."},
            {8, "post_rules", "Posting rules", "No advertising and no personal contact details in posts."}};
    /** The community's votes (posts of type 4): title, description, left and right choice. */
    private static final String[][] VOTES = {{"Gold this week", "Will gold close the week higher than it opened?", "Higher", "Lower"}};
    /** Class videos: videoId, title, subtitle, length in seconds. */
    private static final Object[][] CLASS_VIDEOS = {{"v1", "What is a pip", "Basics, lesson 1", 272},
            {"v2", "Stop-loss and take-profit", "Basics, lesson 2", 395}};

    /** The banners' colours: register purple, first deposit green, tasks blue, invites orange; the document kinds' icons. */
    private static final Map<String, Integer> BANNER_COLOURS = Map.of("register", 0x6A1B9A, "deposit", 0x2E7D32,
            "missions", 0x1565C0, "invite", 0xEF6C00, "reg_voucher", 0xC62828, "passport", 0x283593, "id_card", 0x00838F,
            "driving_licence", 0x9E9D24);

    private final Users users;
    private final Map<Long, Map<String, Object>> posts = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> comments = new LinkedHashMap<>();
    private final Set<String> likes = new HashSet<>();
    /** Traders each user follows, by user id. */
    private final Map<Long, Set<Long>> follows = new LinkedHashMap<>();
    /** Reports by "userId/reportType/reportedId". */
    private final Map<String, Map<String, Object>> reports = new LinkedHashMap<>();
    private final Map<Long, List<Map<String, Object>>> pointRecords = new LinkedHashMap<>();
    private final Map<Long, List<Map<String, Object>>> giftRecords = new LinkedHashMap<>();
    private final List<Map<String, Object>> suggestions = new ArrayList<>();
    private final Map<Long, Map<String, Object>> reminders = new LinkedHashMap<>();
    /** Quotation notices (price alerts that fired), newest first, by user id. */
    private final Map<Long, List<Map<String, Object>>> quotations = new LinkedHashMap<>();
    /** Votes cast, by vote post id: user id to value ("1" left, "2" right). */
    private final Map<Long, Map<Long, String>> votes = new LinkedHashMap<>();
    /** Users who watched, by live room id or class video id. */
    private final Map<String, Set<Long>> watchers = new LinkedHashMap<>();
    private long nextId = 9000001;

    Extras(Users users) {
        this.users = users;
        for (String[] v : VOTES) {
            long id = nextId++;
            posts.put(id, map("type", 4, "userId", 0L, "postId", id, "avatarPic", "", "nickName", "Community", "level", 1,
                    "isOfficial", 1, "createTime", String.valueOf(System.currentTimeMillis()), "content", v[1], "imageUrls", List.of(),
                    "vote", v));
            votes.put(id, new LinkedHashMap<>());
        }
    }

    /** The card's state as the app reads it (VipUtils, the Me tab): 1 none, 2 valid, 3 ends within a week, 4 ended. */
    private static Map<String, Object> vipStatus(User u) {
        long left = u.vipExpire - System.currentTimeMillis();
        int days = left > 0 ? (int) Math.ceil(left / (double) DAY) : 0;
        int status = u.vipExpire == 0 ? 1 : left <= 0 ? 4 : days <= 7 ? 3 : 2;
        return map("status", status, "day", days, "expireDate", u.vipExpire, "yearCardStatus", 0);
    }

    /** The share of the accounts that hold fewer points than this one, as the mall's header shows it ("40%"). */
    private String ranking(User u) {
        int below = 0;
        for (User other : users.byName.values()) if (other.points < u.points) below++;
        return below * 100 / Math.max(1, users.byName.size()) + "%";
    }

    Object handle(Req r) {
        switch (r.path) {
            // ---- points, sign-in, tasks, gifts ----
            case "/user/point/select/v2": {
                User u = users.user(r);
                return map("validPoints", u.points, "totalExp", u.exp, "expChange", 0, "levelName", "Level " + level(u),
                        "levelNum", level(u), "minExp", (level(u) - 1) * 1000, "maxExp", level(u) * 1000, "rebateRate", "1",
                        "levelList", List.of(), "taskUnCompleteCount", open(u), "entrustCount", 5, "emailActive", u.emailActive,
                        "taskEntrance", map("credit", "", "status", open(u) > 0 ? 1 : 0, "taskCode", 1),
                        "pointsRanking", ranking(u), "vipInfoModel", vipStatus(u));
            }
            case "/user/point/sign/activity/onclick/v2": {
                User u = users.user(r);
                if (today().equals(u.lastSignDay)) throw new Fail("25001", "Already signed in today");
                u.signStreak = LocalDate.now(ZoneOffset.UTC).minusDays(1).toString().equals(u.lastSignDay) ? u.signStreak + 1 : 1;
                u.lastSignDay = today();
                points(u, SIGN_POINTS, "Daily sign-in");
                return String.valueOf(SIGN_POINTS);
            }
            case "/user/task/core/list/v2":
                return tasks(users.user(r));
            case "/user/task/core/receive/reward": {
                User u = users.user(r);
                for (Map<String, Object> t : tasks(u)) {
                    if (String.valueOf(t.get("taskId")).equals(r.text("taskId"))) {
                        if ((int) t.get("userTaskStatus") != 2) throw new Fail("25002", "This reward is not available");
                        u.rewarded.add(r.text("taskId"));
                        points(u, (int) t.get("rewardValue"), (String) t.get("taskTitle"));
                        return String.valueOf(t.get("rewardValue"));
                    }
                }
                throw new Fail("25003", "Unknown task");
            }
            case "/user/point/sign/status":
            case "/user/point/sign/info":
                return signInfo(users.user(r));
            case "/user/point/sign/push/switch": {
                boolean on = "1".equals(r.text("status"));
                users.user(r).store.computeIfAbsent("/user/point/sign", k -> new LinkedHashMap<>()).put("pushStatus", on ? "1" : "0");
                return on;
            }
            case "/user/task/core/group/list": {
                Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
                for (Map<String, Object> t : tasks(users.user(r))) {
                    groups.computeIfAbsent((String) t.get("categoryName"), k -> new ArrayList<>()).add(t);
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map.Entry<String, List<Map<String, Object>>> g : groups.entrySet()) list.add(map("categoryName", g.getKey(), "list", g.getValue()));
                return list;
            }
            case "/user/task/core/question/list": {
                users.user(r);
                if (!QUIZ_TASK.equals(r.text("taskId"))) throw new Fail("25003", "Unknown task");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Object[] q : QUIZ) {
                    List<Map<String, Object>> answers = new ArrayList<>();
                    for (int i = 2; i < q.length; i++) answers.add(map("queAnsDesc", q[i], "isCorrect", (int) q[1] == i - 2));
                    list.add(map("queDesc", q[0], "answers", answers));
                }
                return list;
            }
            case "/user/task/core/question/finish": {
                User u = users.user(r);
                if (!QUIZ_TASK.equals(r.text("taskId"))) throw new Fail("25003", "Unknown task");
                u.quizzes.put(QUIZ_TASK, Math.max(0, Math.min(QUIZ.length, r.integer("queSucessNum", 0))));
                return null;
            }
            case "/user/novice/training/course": {
                User u = users.user(r);
                boolean done = BackendServer.trading.deposited(u) && (!u.positions.isEmpty() || !u.closed.isEmpty());
                double reward = 0;
                for (Map<String, Object> v : u.vouchers.values()) if ("1".equals(String.valueOf(v.get("regVoucher")))) reward += (double) v.get("amount");
                return map("status", done ? 1 : 0, "creditReward", "$" + money(reward), "imageUrl", "", "linkUrl", r.base + "/h5/training-course");
            }
            case "/user/point/rec/list":
                return page(pointRecords.getOrDefault(users.user(r).id, List.of()), r);
            case "/user/gift/list/v2": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Object[] g : GIFTS) {
                    int taken = 0;
                    for (List<Map<String, Object>> records : giftRecords.values()) {
                        for (Map<String, Object> x : records) if (g[1].equals(x.get("giftName"))) taken++;
                    }
                    list.add(map("giftId", g[0], "giftName", g[1], "points", g[2], "poins", g[2], "giftPic", "", "giftSmallPic", "",
                            "giftType", 1, "excode", 0, "takeNum", taken));
                }
                // one group of gifts (type 2: products, not an activity)
                return map("list", List.of(map("type", 2, "title", "Gifts", "desc", "", "endTime", 0, "giftList", List.of(),
                        "productList", list)), "levelList", List.of());
            }
            case "/user/gift/exchange": {
                User u = users.user(r);
                for (Object[] g : GIFTS) {
                    if (String.valueOf(g[0]).equals(r.text("giftId"))) {
                        int cost = (int) g[2] * Math.max(1, r.integer("giftNum", 1));
                        if (u.points < cost) throw new Fail("250006", "Not enough points");
                        points(u, -cost, (String) g[1]);
                        // the vouchers bought (type 2, redeemable: a trade's voucher page lets the user tick them)
                        for (int i = 0; i < Math.max(1, r.integer("giftNum", 1)); i++) {
                            long id = nextId++;
                            long now = System.currentTimeMillis();
                            u.vouchers.put(id, map("id", id, "couponId", id, "type", 2, "title", g[1], "amount", g[3], "balance", g[3],
                                    "startTime", now, "endTime", now + (int) g[4] * DAY, "regVoucher", 0, "code", "G" + id));
                        }
                        giftRecords.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, map("giftName", g[1], "giftPic", "",
                                "giftType", 1, "specDesc", "", "fullName", u.nickName, "totalPoins", cost, "createTimeStr", today()));
                        Req select = new Req("/user/point/select/v2", r.base);
                        select.params.putAll(r.params);
                        return handle(select);
                    }
                }
                throw new Fail("25004", "Unknown gift");
            }
            case "/user/gift/exchange/list":
                return page(giftRecords.getOrDefault(users.user(r).id, List.of()), r);
            // ---- invites ----
            case "/user/invite/info": {
                User u = users.user(r);
                List<User> friends = invitees(u);
                User last = friends.isEmpty() ? null : friends.get(friends.size() - 1);
                return map("type", friends.isEmpty() ? 0 : 1, "status", last == null ? 1 : qualified(last) ? 3 : 2,
                        "amount", money(inviteRewards(friends)), "friendCount", friends.size(), "friendName", last == null ? "" : last.nickName,
                        "rewardText", "$" + money(INVITE_REWARD), "depositAmount", money(INVITE_DEPOSIT), "depositCount", "1",
                        "terms", "You get $" + money(INVITE_REWARD) + " for each friend who registers through your link and deposits $"
                                + money(INVITE_DEPOSIT) + " or more.",
                        "title", "Trade with me", "content", "Register through my link and start trading.",
                        "link", r.base + "/h5/invite?inviteCode=" + u.id, "imageUrl", "");
            }
            case "/user/invite/record/summary": {
                List<User> friends = invitees(users.user(r));
                List<Map<String, Object>> list = new ArrayList<>();
                for (User f : friends.subList(Math.max(0, friends.size() - 3), friends.size())) list.add(0, inviteRecord(f));
                return map("type", friends.isEmpty() ? 0 : 1, "list", list);
            }
            case "/user/invite/record/list": {
                List<User> friends = invitees(users.user(r));
                List<Map<String, Object>> list = new ArrayList<>();
                for (User f : friends) list.add(0, inviteRecord(f));
                return map("totalAmount", money(inviteRewards(friends)), "inviteCount", friends.size(), "invites", list);
            }
            case "/user/activity/share/join/info": {
                User u = users.user(r);
                return map("status", r.integer("position", 0) == 3 ? 1 : 0, "pic", "", "link", r.base + "/h5/invite?inviteCode=" + u.id,
                        "linkTitle", "Invite friends");
            }
            // ---- suggestions ----
            case "/app/suggest/upload/img": {
                String id = "suggest-" + users.user(r).id + "-" + users.files.size();
                users.files.put(id, r.files.isEmpty() ? new byte[0] : r.files.values().iterator().next());
                return r.base + "/stub/files/" + id;
            }
            case "/app/suggest/save":
                suggestions.add(map("userId", users.user(r).id, "content", r.text("content"), "imgs", r.text("imgs"),
                        "v", r.text("v"), "createTime", System.currentTimeMillis()));
                return null;
            case "/app/evaluation/check/version": {
                // the rating prompt: asked for, unless the user has already sent feedback on this version
                User u = users.userOrNull(r);
                boolean sent = false;
                for (Map<String, Object> s : suggestions) {
                    if (u != null && s.get("userId").equals(u.id) && r.text("v").equals(s.get("v"))) sent = true;
                }
                return map("needSuggest", !sent);
            }
            // ---- price alerts ----
            case "/news/api/quotes/reminder/product/setting": {
                Market.Product p = BackendServer.market.products.get(r.text("code"));
                return map("code", r.text("code"), "excode", r.text("excode"), "status", p == null ? 1 : 0, "limitSize", REMINDER_LIMIT,
                        "calPointStep", p == null ? 0 : p.step);
            }
            case "/news/api/quotes/reminder/list": {
                User u = users.user(r);
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> n : reminders.values()) {
                    if (n.get("userId").equals(u.id) && n.get("code").equals(r.text("code")) && (long) n.get("expirationTime") > System.currentTimeMillis()) {
                        list.add(0, n);
                    }
                }
                return list;
            }
            case "/news/api/quotes/reminder/save": {
                User u = users.user(r);
                Map<String, Object> n = reminders.get(parse(r.text("pid")));
                if (n == null || !n.get("userId").equals(u.id)) {
                    int count = 0;
                    for (Map<String, Object> x : reminders.values()) {
                        if (x.get("userId").equals(u.id) && x.get("code").equals(r.text("code")) && (long) x.get("expirationTime") > System.currentTimeMillis()) count++;
                    }
                    if (count >= REMINDER_LIMIT) throw new Fail("27001", "Up to " + REMINDER_LIMIT + " alerts per product");
                    long id = nextId++;
                    n = map("pid", String.valueOf(id), "userId", u.id, "code", r.text("code"), "excode", r.text("excode"));
                    reminders.put(id, n);
                }
                int cycle = r.integer("cycleType", 1) == 2 ? 2 : 1;
                n.putAll(map("buyType", r.integer("buyType", 2), "cycleType", cycle, "customizedProfit", r.text("customizedProfit"),
                        "floatUpProfit", r.text("floatUpProfit"), "target", r.number("customizedProfit", 0), "expirationTime", System.currentTimeMillis() + (cycle == 2 ? 7 : 1) * DAY));
                return null;
            }
            case "/news/api/quotes/reminder/batch/delete": {
                User u = users.user(r);
                for (String pid : r.text("pids").split(",")) {
                    Map<String, Object> n = reminders.get(parse(pid));
                    if (n != null && n.get("userId").equals(u.id)) reminders.remove(parse(pid));
                }
                return null;
            }
            // ---- popups ----
            case "/user/popup/list/v2": {
                User u = users.user(r);
                Map<String, String> seen = u.store.getOrDefault("/user/popup", Map.of());
                List<Map<String, Object>> list = new ArrayList<>();
                for (Object[] p : POPUPS) {
                    if (String.valueOf(p[0]).equals(r.text("type"))) {
                        list.add(map("code", p[1], "contentId", 0, "title", p[2], "content", p[3], "type", p[0], "receive", seen.containsKey((String) p[1])));
                    }
                }
                return map("receive", false, "list", list);
            }
            case "/user/popup/voucher/v2": {
                User u = users.user(r);
                Map<String, String> seen = u.store.getOrDefault("/user/popup", Map.of());
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> v : u.vouchers.values()) {
                    String code = "voucher_" + v.get("id");
                    if (seen.containsKey(code)) continue;
                    list.add(map("code", code, "contentId", v.get("id"), "title", v.get("title"), "type", r.integer("type", 0), "receive", false,
                            "content", "You have a $" + money((double) v.get("amount")) + " trading voucher, valid until "
                                    + LocalDate.ofEpochDay((long) v.get("endTime") / DAY) + "."));
                }
                return map("receive", false, "list", list);
            }
            case "/user/popup/insert":
                users.user(r).store.computeIfAbsent("/user/popup", k -> new LinkedHashMap<>()).put(r.text("code"), r.text("type"));
                return null;
            // ---- live rooms, class videos, danmu ----
            case "/news/api/v4/liveVideo/list": {
                List<Map<String, Object>> list = new ArrayList<>();
                int hour = java.time.LocalTime.now(ZoneOffset.UTC).getHour();
                for (Object[] room : LIVE_ROOMS) {
                    boolean onAir = hour >= (int) room[3] && hour < (int) room[4];
                    list.add(map("channelId", room[0], "channelName", room[1], "channelStatus", onAir ? 1 : 0, "chatRoomId", room[0],
                            "authorId", room[2], "authorName", room[2], "rtmpDownstreamAddress", r.base + "/stub/live/" + room[0],
                            "onlineNumberSimpleName", String.valueOf(watchers.getOrDefault((String) room[0], Set.of()).size())));
                }
                User u = users.userOrNull(r);
                return map("list", list, "token", u == null ? "" : u.appToken);
            }
            case "/live/class/room/add/watch/live/record":
            case "/live/class/room/watch": {
                String key = r.text("roomId").isEmpty() ? r.text("uniqueCode") : r.text("roomId");
                watchers.computeIfAbsent(key, k -> new HashSet<>()).add(users.user(r).id);
                return null;
            }
            case "/live/class/room/like": {
                String key = users.user(r).id + "/v/" + r.text("uniqueCode");
                if (!likes.remove(key)) likes.add(key);
                return null;
            }
            case "/live/class/room/list": {
                User u = users.userOrNull(r);
                List<Map<String, Object>> list = new ArrayList<>();
                for (Object[] v : CLASS_VIDEOS) {
                    int praise = 0;
                    for (String like : likes) if (like.endsWith("/v/" + v[0])) praise++;
                    list.add(map("videoId", v[0], "uniqueCode", v[0], "title", v[1], "subtitle", v[2], "videoUrl", r.base + "/stub/video/" + v[0],
                            "imageUrl", "", "channel", v[1], "time", String.format("%d:%02d", (int) v[3] / 60, (int) v[3] % 60), "watchNum", String.valueOf(watchers.getOrDefault((String) v[0], Set.of()).size()),
                            "praiseCount", praise, "praiseStatus", u != null && likes.contains(u.id + "/v/" + v[0]) ? 1 : 0, "playStatus", 0,
                            "videoWidth", 1280, "videoHeight", 720));
                }
                return map("uniqueCode", CLASS_VIDEOS[CLASS_VIDEOS.length - 1][0], "list", list, "videoList", list);
            }
            case "/app/user/netease/user/getRoomInfo": {
                // the chat (NIM) account of the user, a guest's of the device
                User u = users.userOrNull(r);
                return map("accid", u == null ? "d" + r.text("uid") : "u" + u.id, "token", u == null ? r.text("uid") : u.appToken);
            }
            case "/news/api/live/select/recommended/varieties":
                for (Object[] room : LIVE_ROOMS) {
                    if (room[0].equals(r.text("roomId"))) {
                        return map("codes", (Market.EXCODE + "|" + room[5]).replace(",", "," + Market.EXCODE + "|"));
                    }
                }
                return null;
            case "/user/gift/liveGift/list": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Object[] g : LIVE_GIFTS) list.add(map("giftId", g[0], "giftPic", "", "price", g[1], "time", 0));
                return map("giftList", list, "points", users.user(r).points);
            }
            case "/user/gift/liveGift/exchange": {
                User u = users.user(r);
                for (Object[] g : LIVE_GIFTS) {
                    if (g[0].equals(r.text("giftId"))) {
                        if (u.points < (int) g[1]) throw new Fail("250006", "Not enough points");
                        points(u, -(int) g[1], "Live gift");
                        Req list = new Req("/user/gift/liveGift/list", r.base);
                        list.params.putAll(r.params);
                        return handle(list);
                    }
                }
                throw new Fail("25004", "Unknown gift");
            }
            case "/news/api/v4/liveVideo/introduction":
                for (Object[] room : LIVE_ROOMS) {
                    if (room[0].equals(r.text("roomId")) || room[0].equals(r.text("chatRoomId"))) {
                        return map("title", room[1] + " with " + room[2], "imageUrl", "", "linkUrl", "");
                    }
                }
                return null;
            case "/news/api/barrage/get": {
                // the newest register voucher handed out
                User last = null;
                Map<String, Object> voucher = null;
                for (User f : users.byName.values()) {
                    for (Map<String, Object> v : f.vouchers.values()) {
                        if ("1".equals(String.valueOf(v.get("regVoucher"))) && (last == null || f.createTime >= last.createTime)) {
                            last = f;
                            voucher = v;
                        }
                    }
                }
                if (last == null) return null;
                return map("icon", "", "message", "<b>" + last.nickName + "</b> got a $" + money((double) voucher.get("amount"))
                                + " trading voucher for signing up",
                        "href", "bkfxgo://register", "key", "reg_voucher_" + last.id, "type", 1);
            }
            // ---- VIP ----
            case "/user/vip/card/page": {
                List<Map<String, Object>> cards = new ArrayList<>();
                for (Object[] c : VIP_CARDS) {
                    cards.add(map("vipType", c[0], "vipPrice", money((double) c[1]), "costPrice", money((double) c[1] * 1.5),
                            "remark", c[3], "hot", (int) c[0] == 2 ? 1 : 0, "vipContent", c[3], "selected", (int) c[0] == 1 ? 1 : 0));
                }
                return map("buyCardType", 0, "powerSummary", "", "powerTitle", "Member benefits", "image", "",
                        "ruleUrl", r.base + "/h5/vip-rule", "cardList", cards, "powerList", List.of());
            }
            case "/user/vip/buy": {
                User u = users.user(r);
                for (Object[] c : VIP_CARDS) {
                    if (String.valueOf(c[0]).equals(r.text("vipType"))) {
                        double price = (double) c[1];
                        if (BackendServer.trading.freeMargin(u) < price) throw new Fail("520001", "Insufficient balance, please deposit");
                        u.balance -= price;
                        u.vipExpire = Math.max(u.vipExpire, System.currentTimeMillis()) + (int) c[2] * DAY;
                        return "";
                    }
                }
                throw new Fail("520002", "Unknown card");
            }
            case "/user/vip/me/info": {   // MainActivity asks on every resume, signed in or not
                User u = users.userOrNull(r);
                return u == null ? map("day", 0, "status", 1) : vipStatus(u);
            }
            case "/user/vip/home/page": {
                User u = users.user(r);
                boolean vip = u.vipExpire > System.currentTimeMillis();
                return map("cardName", vip ? "VIP" : "", "nickName", u.nickName, "avatarPic", u.avatar,
                        "expireDate", vip ? u.vipExpire : 0L, "status", vipStatus(u).get("status"),
                        "vipType", vip ? 1 : 0, "receiveFeeTotal", "0.00", "powerTitle", "", "powerList", List.of(), "image", "", "content", "");
            }
            // ---- group ----
            case "/group/post/list/v2": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> post : posts.values()) list.add(0, post(post, r));
                return map("posts", page(list, r), "products", BackendServer.market.productList(), "picEnable", true);
            }
            case "/group/post/insert/voting": {
                User u = users.user(r);
                Map<Long, String> cast = votes.get(parse(r.text("recordId")));
                if (cast == null) throw new Fail("40003", "This post no longer exists");
                if (cast.containsKey(u.id)) throw new Fail("40006", "You have already voted");
                if (!"1".equals(r.text("value")) && !"2".equals(r.text("value"))) throw new Fail("40007", "Choose one side");
                cast.put(u.id, r.text("value"));
                return voteInfo(posts.get(parse(r.text("recordId"))), u);
            }
            case "/group/user/select/nickname": {
                User u = users.userOrNull(r);
                List<Map<String, Object>> list = new ArrayList<>();
                for (User f : users.byName.values()) {
                    if (f != u && f.nickName.toLowerCase().contains(r.text("nickname").toLowerCase())) {
                        list.add(map("userId", f.id, "nickname", f.nickName, "avatarPic", f.avatar));
                    }
                }
                return page(list, r);
            }
            case "/group/post/detail":
                return map("post", post(postOf(r), r), "products", BackendServer.market.productList());
            case "/group/post/insert": {
                User u = users.user(r);
                long id = nextId++;
                List<String> images = new ArrayList<>();
                for (String s : r.text("imageUrl").split(",")) if (!s.isEmpty()) images.add(s);
                posts.put(id, map("type", 1, "userId", u.id, "postId", id, "avatarPic", u.avatar, "nickName", u.nickName,
                        "level", level(u), "createTime", String.valueOf(System.currentTimeMillis()), "content", r.text("content"),
                        "imageUrls", images, "imageUrl", r.text("imageUrl")));
                return String.valueOf(id);
            }
            case "/group/post/uploads": {
                List<String> pics = new ArrayList<>();
                for (byte[] file : r.files.values()) {
                    String id = "post-" + users.files.size();
                    users.files.put(id, file);
                    pics.add(r.base + "/stub/files/" + id);
                }
                return map("pics", pics);
            }
            case "/group/post/comment/list": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> c : comments.values()) {
                    if (String.valueOf(c.get("postId")).equals(r.text("postId"))) list.add(comment(c, r));
                }
                return page(list, r);
            }
            case "/group/post/insert/comment": {
                User u = users.user(r);
                postOf(r);
                long id = nextId++;
                Map<String, Object> parent = comments.get(parse(r.text("parentId")));
                comments.put(id, map("commentId", id, "postId", parse(r.text("postId")), "fromUserId", u.id,
                        "toUserId", parse(r.text("toUserId")), "isOfficial", 0, "nickName", u.nickName, "avatarPic", u.avatar,
                        "level", level(u), "content", r.text("content"), "createTime", System.currentTimeMillis(),
                        "parentContent", parent == null ? "" : parent.get("content")));
                return String.valueOf(id);
            }
            case "/group/post/like": {
                User u = users.user(r);
                String key = u.id + ("2".equals(r.text("type")) ? "/c/" : "/p/") + r.text("postId");
                if (!likes.remove(key)) likes.add(key);
                return null;
            }
            case "/group/post/delete": {
                Map<String, Object> post = postOf(r);
                if (!post.get("userId").equals(users.user(r).id)) throw new Fail("40001", "Only the author can delete this post");
                posts.remove(parse(r.text("postId")));
                return null;
            }
            case "/group/post/delete/comment": {
                Map<String, Object> c = comments.get(parse(r.text("commentId")));
                if (c == null || !c.get("fromUserId").equals(users.user(r).id)) throw new Fail("40002", "Only the author can delete this comment");
                comments.remove(parse(r.text("commentId")));
                return null;
            }
            case "/group/post/unread/count": {
                long since = parse(r.text("time"));
                int n = 0;
                for (Map<String, Object> post : posts.values()) if (Long.parseLong((String) post.get("createTime")) > since) n++;
                return n;
            }
            // ---- copy trading: traders (users who have traded), their records, followers ----
            case "/app/cow/user/list": {
                User viewer = users.userOrNull(r);
                List<User> traders = new ArrayList<>();
                for (User u : users.byName.values()) if (!u.positions.isEmpty() || !u.closed.isEmpty()) traders.add(u);
                // 1 by the week's return, 2 by the share of winning trades, 3 by followers
                traders.sort((a, b) -> r.integer("type", 1) == 3 ? followers(b) - followers(a)
                        : Double.compare(r.integer("type", 1) == 2 ? winRate(b) : weekReturn(b), r.integer("type", 1) == 2 ? winRate(a) : weekReturn(a)));
                List<Map<String, Object>> list = new ArrayList<>();
                for (User u : traders) list.add(trader(u, viewer));
                return page(list, r);
            }
            case "/app/cow/user/info/v2":
                return trader(traderOf(r), users.userOrNull(r));
            case "/app/cow/user/history/perf": {
                User t = traderOf(r);
                Map<Long, double[]> weeks = new java.util.TreeMap<>();
                for (Trading.Position p : t.closed) {
                    double[] w = weeks.computeIfAbsent(p.closeTime / (7 * DAY) * 7 * DAY, k -> new double[4]);
                    if (p.profitLoss >= 0) w[0] += p.profitLoss; else w[1] += p.profitLoss;
                    w[2] = Math.max(w[2], p.profitLoss);
                    w[3] = Math.min(w[3], p.profitLoss);
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map.Entry<Long, double[]> e : weeks.entrySet()) {
                    double[] w = e.getValue();
                    list.add(map("weekTime", e.getKey(), "profit", money(w[0]), "loss", money(w[1]), "maxProfit", money(w[2]), "maxLoss", money(w[3])));
                }
                Map<String, Object> info = trader(t, null);
                return map("totalTrades", info.get("totalTrades"), "profitable", info.get("profitable"), "avgProfit", info.get("avgProfit"),
                        "avgLoss", info.get("avgLoss"), "weeks", list);
            }
            case "/app/cow/user/add/follow":
            case "/app/cow/user/remove/follow": {
                User u = users.user(r);
                User t = traderOf(r);
                if (t.id == u.id) throw new Fail("60001", "You can't follow yourself");
                Set<Long> set = follows.computeIfAbsent(u.id, k -> new HashSet<>());
                if (r.path.endsWith("add/follow")) set.add(t.id); else set.remove(t.id);
                return null;
            }
            // ---- home tab: novice progress (the beginner tasks), the register offer for guests, the room on air ----
            case "/app/home/ad/summary/v2": {
                User u = users.userOrNull(r);
                Map<String, Object> novice = null;
                if (u != null) {
                    int total = 0;
                    int done = 0;
                    for (Map<String, Object> t : tasks(u)) {
                        if ((int) t.get("category") != 2) continue;
                        total++;
                        if ((int) t.get("percent") == 100) done++;
                    }
                    novice = map("credit", "", "finishStep", String.valueOf(done), "totalStep", String.valueOf(total),
                            "finishStatus", done == total ? "1" : "0", "showStatus", done == total ? "0" : "1",
                            "link", r.base + "/h5/novice-guide", "progress", String.valueOf(100 * done / Math.max(total, 1)));
                }
                Map<String, Object> reg = map("amount", money(Trading.REG_VOUCHER), "exists", u == null, "first", u == null,
                        "message", "Sign up and get a $" + money(Trading.REG_VOUCHER) + " trading voucher", "rightIcon", "",
                        "backgroupImage", "", "skipRegisterImage", "");
                return map("noviceEffort", novice, "regVoucher", reg, "tradeGuide", null);
            }
            // ---- the activities the home banner (callType 1) advertises, as far as they run for this user; other places show none ----
            case "/news/api/appcontent/activity/list/v3": {
                User u = users.userOrNull(r);
                List<Map<String, Object>> list = new ArrayList<>();
                if (r.integer("callType", 0) != 1) return list;
                if (u == null) list.add(banner(r, "register", "Sign up and get a $" + money(Trading.REG_VOUCHER) + " trading voucher", "bkfxgo://register"));
                if (u != null && !BackendServer.trading.deposited(u)) list.add(banner(r, "deposit", "Make your first deposit", "bkfxgo://cashin"));
                Map<String, Object> reg = u == null ? null : BackendServer.trading.regVoucher(u);
                if (reg != null) list.add(banner(r, "reg_voucher", "Trade free with your $" + money((double) reg.get("balance")) + " voucher", "bkfxgo://regVoucher"));
                if (u != null && open(u) > 0) list.add(banner(r, "missions", "Tasks and rewards: " + open(u) + " open", "bkfxgo://mission"));
                if (u != null) list.add(banner(r, "invite", "Invite friends: $" + money(INVITE_REWARD) + " for each who deposits", "bkfxgo://share"));
                return list;
            }
            case "/news/api/v4/liveVideo/living/info": {
                int hour = java.time.LocalTime.now(ZoneOffset.UTC).getHour();
                for (Object[] room : LIVE_ROOMS) {
                    if (hour >= (int) room[3] && hour < (int) room[4]) {
                        return map("liveRoomId", room[0], "channelName", room[1], "rechargeStatus", 0, "userType", 0,
                                "onlineNumberSimpleName", String.valueOf(watchers.getOrDefault((String) room[0], Set.of()).size()));
                    }
                }
                return null;
            }
            // ---- profit billboard: everyone's winning closed trades by profit rate (profit / margin), per close day ----
            case "/news/api/billboard/rule":
                return map("rule", "Winning closed trades are ranked by their profit rate (profit / margin) for each day.");
            case "/news/api/billboard/show/order/list": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Object[] x : billboard()) {
                    User u = (User) x[0];
                    Trading.Position p = (Trading.Position) x[1];
                    // closeDate: the close day's start in milliseconds (the app groups and labels by it)
                    String day = String.valueOf(p.closeTime / DAY * DAY);
                    list.add(map("nickName", u.nickName, "avatar", u.avatar, "orderId", p.orderId, "profitRate", money(rate(p)) + "%",
                            "uod", String.valueOf(p.type), "giveVoucher", "", "startTime", String.valueOf(p.createTime), "closeDate", day,
                            "timeGroupName", LocalDate.ofEpochDay(p.closeTime / DAY).toString()));
                }
                return page(list, r);
            }
            case "/news/api/billboard/profit/rate/order":
                for (Object[] x : billboard()) {
                    Trading.Position p = (Trading.Position) x[1];
                    if (String.valueOf(p.orderId).equals(r.text("orderId"))) {
                        Map<String, Object> order = BackendServer.trading.order(p);
                        order.put("avatar", ((User) x[0]).avatar);
                        order.put("closeType", p.closeType == 2 ? "Take profit" : p.closeType == 3 ? "Stop loss" : p.closeType == 4 ? "Stop out" : "Closed");
                        return order;
                    }
                }
                return null;
            case "/news/api/billboard/profit/order/list": {
                // the ranked user's (userId) winning closed trades, as TradeOrder rows
                List<Map<String, Object>> list = new ArrayList<>();
                for (Object[] x : billboard()) {
                    if (String.valueOf(((User) x[0]).id).equals(r.text("userId"))) list.add(BackendServer.trading.order((Trading.Position) x[1]));
                }
                return list;
            }
            case "/news/api/billboard/me/rank": {
                User u = users.userOrNull(r);
                List<Object[]> board = billboard();
                int mine = 0;
                int shown = 0;
                List<String> avatars = new ArrayList<>();
                for (int i = 0; i < board.size(); i++) {
                    if (avatars.size() < 3) avatars.add(((User) board.get(i)[0]).avatar);
                    if (u != null && board.get(i)[0] == u) {
                        shown++;
                        if (mine == 0) mine = i + 1;
                    }
                }
                return map("isClose", 1, "myAvatar", u == null ? "" : u.avatar, "myRanking", mine, "showOrderNum", shown, "avatars", avatars);
            }
            // ---- news: a flash per product, written from the market's move of the day ----
            case "/latest/news/type":
                // 1 news (LastestNewsFrag), 2 the trading statements (TradeStatementFragment), 3 latest trades, 4 the profit rankings (HomeRankFragment)
                return List.of(map("name", "News", "type", 1, "children", List.of(map("name", "All", "type", 0), map("name", "Flash", "type", 1))),
                        map("name", "Statements", "type", 2, "children", List.of()),
                        map("name", "Latest trades", "type", 3, "children", List.of()), map("name", "Rankings", "type", 4, "children", List.of()));
            case "/latest/news/list/v3": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Market.Product p : BackendServer.market.products.values()) {
                    long move = Math.round((p.bid() - p.open) / p.step);
                    String title = p.name + (move >= 0 ? " up " : " down ") + Math.abs(move) + " points today at " + p.fmt(p.bid());
                    list.add(map("id", (long) p.id, "type", 1, "importantLevel", Math.abs(move) >= 50 ? 1 : 2, "createTime", System.currentTimeMillis(),
                            "title", title, "content", title, "url", r.base + "/h5/news-" + p.code, "jumpUrl", "", "imageUrl", "",
                            "coverImage", "", "typename", p.group, "productCode", p.code, "markType", list.isEmpty() ? 1 : 2));
                }
                if (r.integer("type", 0) > 1) list.clear();
                return map("list", page(list, r), "depositFlag", 0);
            }
            // ---- copy orders: pending orders that a trader published with a reason; a copy is a pending order with copyId ----
            case "/app/whwp/exchange/entrust/update/reason": {
                Map<String, Object> e = users.user(r).entrusts.get(parse(r.text("entrustId")));
                if (e == null || (int) e.get("status") != 0) throw new Fail("60002", "The pending order is no longer open");
                e.put("reason", r.text("reason"));
                return null;
            }
            case "/app/whwp/exchange/copy/order/hold/list":
            case "/app/whwp/exchange/copy/order/history/list": {
                User viewer = users.userOrNull(r);
                boolean open = r.path.contains("/hold/");
                List<Map<String, Object>> list = new ArrayList<>();
                for (User t : users.byName.values()) {
                    if (!r.text("accessUserId").isEmpty() && !r.text("accessUserId").equals(String.valueOf(t.id))) continue;
                    for (Map<String, Object> e : t.entrusts.values()) {
                        if (e.get("reason") == null || ((int) e.get("status") == 0) != open) continue;
                        Market.Product p = BackendServer.market.byId(String.valueOf(e.get("productId")));
                        if (!r.text("contract").isEmpty() && !r.text("contract").equals(p.code) && !r.text("contract").equals(p.name)) continue;
                        list.add(0, open ? copyOrder(t, e, viewer) : copyHistory(t, e, viewer));
                    }
                }
                return page(list, r);
            }
            // ---- novice, hot instruments, everyone's latest trades ----
            case "/user/novice/effort/type/v2": {
                User u = users.user(r);
                u.store.computeIfAbsent("/user/novice/effort", k -> new LinkedHashMap<>()).put("userType", r.text("userType"));
                // a novice is sent to the guide page; an experienced trader gets none
                return "1".equals(r.text("userType")) ? r.base + "/h5/novice-guide" : "";
            }
            case "/today/hot/instrument/list":
                return hotInstruments(r.integer("type", 1));
            case "/app/latest/trading/list": {
                List<Object[]> closed = new ArrayList<>();
                for (User u : users.byName.values()) for (Trading.Position p : u.closed) closed.add(new Object[]{u, p});
                closed.sort((a, b) -> Long.compare(((Trading.Position) b[1]).closeTime, ((Trading.Position) a[1]).closeTime));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Object[] x : closed) {
                    User u = (User) x[0];
                    Trading.Position p = (Trading.Position) x[1];
                    String f = "%." + p.product.digits + "f";
                    list.add(map("userId", String.valueOf(u.id), "nickName", u.nickName, "avatar", u.avatar, "productName", p.product.name,
                            "productPrice", String.format(java.util.Locale.US, f, p.product.bid()), "buyType", String.valueOf(p.type),
                            "number", (int) Math.round(p.lots), "createPrice", String.format(java.util.Locale.US, f, p.createPrice),
                            "closePrice", String.format(java.util.Locale.US, f, p.closePrice), "closeTime", p.closeTime,
                            "changePoint", String.valueOf(Math.round(p.points(p.closePrice))), "profitLoss", money(p.profitLoss)));
                }
                return page(list, r);
            }
            case "/group/post/list/by/topic": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> post : posts.values()) {
                    if (String.valueOf(post.get("content")).contains("#" + r.text("topic") + "#")) list.add(0, post(post, r));
                }
                return map("posts", page(list, r), "refCount", list.size());
            }
            case "/group/post/report/list": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = 0; i < REPORT_REASONS.length; i++) list.add(map("code", String.valueOf(i + 1), "name", REPORT_REASONS[i]));
                return list;
            }
            case "/group/post/report/save": {
                User u = users.user(r);
                if (r.text("codes").replace(",", "").isEmpty()) throw new Fail("40004", "Choose a reason");
                if ("2".equals(r.text("reportType")) ? !comments.containsKey(parse(r.text("reportedId"))) : !posts.containsKey(parse(r.text("reportedId")))) {
                    throw new Fail("40003", "This post no longer exists");
                }
                String key = u.id + "/" + r.text("reportType") + "/" + r.text("reportedId");
                if (reports.containsKey(key)) throw new Fail("40005", "You have already reported this");
                reports.put(key, map("codes", r.text("codes"), "remark", r.text("remark"), "reportedUserId", r.text("reportedUserId")));
                return null;
            }
            case "/group/message/center/quotation":
                return page(quotations.getOrDefault(users.user(r).id, List.of()), r);
            case "/group/post/topic/list":
            case "/app/user/netease/user/keyword/list":
                return List.of();
            case "/news/api/message/v4/sendPicStatus":
                return 0;
            case "/news/api/translate/google":
                return map("translatedText", r.text("q"));
            default:
                return Req.NONE;
        }
    }

    /**
     * Fires, once, each price alert in its validity whose product's price has reached it (up: the bid at or
     * above its price, down: at or below): a product alert push (sendType 2) and a quotation notice.
     */
    void fireAlerts() {
        long now = System.currentTimeMillis();
        for (User u : users.byName.values()) {
            for (java.util.Iterator<Map<String, Object>> it = reminders.values().iterator(); it.hasNext(); ) {
                Map<String, Object> n = it.next();
                Market.Product p = BackendServer.market.products.get(n.get("code"));
                double target = (double) n.get("target");
                boolean up = (int) n.get("buyType") == 2;
                if (!n.get("userId").equals(u.id) || p == null || !(target > 0) || (long) n.get("expirationTime") < now
                        || (up ? p.bid() < target : p.bid() > target)) continue;
                it.remove();
                String text = p.name + (up ? " rose to " : " fell to ") + p.fmt(p.bid()) + " (alert at " + n.get("customizedProfit") + ")";
                List<Map<String, Object>> notices = quotations.computeIfAbsent(u.id, k -> new ArrayList<>());
                notices.add(0, map("id", notices.size() + 1L, "excode", Market.EXCODE, "productCode", p.code, "content", text, "createTime", now));
                Trading.push(u, 2, text, map("noticeId", n.get("pid"), "excode", Market.EXCODE, "code", p.code, "productCode", p.code,
                        "productId", p.id, "productType", Market.EXCODE));
            }
        }
    }

    /** How many posts mention the product, as "#name#" (the post's Market picker puts it so). */
    int mentions(String name) {
        int n = 0;
        for (Map<String, Object> post : posts.values()) if (String.valueOf(post.get("content")).contains("#" + name + "#")) n++;
        return n;
    }

    private List<Map<String, Object>> publishedOrders(User t, User viewer) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> e : t.entrusts.values()) {
            if (e.get("reason") != null && (int) e.get("status") == 0) list.add(0, copyOrder(t, e, viewer));
        }
        return list;
    }

    /** A published pending order as a CopyTradeItem; isCopy/copyEntrustId: the viewer's open copy of it. */
    private Map<String, Object> copyOrder(User t, Map<String, Object> e, User viewer) {
        Market.Product p = BackendServer.market.byId(String.valueOf(e.get("productId")));
        long mine = 0;
        int copies = 0;
        for (User u : users.byName.values()) {
            for (Map<String, Object> c : u.entrusts.values()) {
                if (!String.valueOf(e.get("orderId")).equals(c.get("copyId")) || (int) c.get("status") != 0) continue;
                copies++;
                if (viewer != null && u.id == viewer.id) mine = (long) c.get("orderId");
            }
        }
        return map("id", e.get("orderId"), "userId", String.valueOf(t.id), "nickName", t.nickName, "avatarPic", t.avatar,
                "code", p.code, "productName", p.name, "buyType", String.valueOf(e.get("type")), "price", e.get("entrustPrice"),
                "unitPrice", e.get("entrustPrice"), "currentPrice", p.fmt(p.bid()), "buy", p.fmt(p.ask()), "sell", p.fmt(p.bid()),
                "createTime", e.get("entrustTime"), "expireTime", String.valueOf(e.get("expireTime")), "copyEntrustId", mine,
                "copyCount", copies, "isCopy", mine != 0 ? 1 : 0,
                "isFollow", viewer != null && follows.getOrDefault(viewer.id, Set.of()).contains(t.id) ? 1 : 0,
                "followerCount", String.valueOf(followers(t)), "tradeWeek", "", "weekProfit", weekReturn(t), "feeBackRate", 0,
                "level", level(t), "reason", e.get("reason"), "status", e.get("status"));
    }

    /** A published pending order that left the book, as the trader's history (CopyOrder) reads it: status 2 filled, 3 cancelled. */
    private Map<String, Object> copyHistory(User t, Map<String, Object> e, User viewer) {
        Map<String, Object> m = copyOrder(t, e, viewer);
        int dealt = 0;
        for (User u : users.byName.values()) {
            for (Map<String, Object> c : u.entrusts.values()) {
                if (String.valueOf(e.get("orderId")).equals(c.get("copyId")) && (int) c.get("status") == 1) dealt++;
            }
        }
        m.putAll(map("createReason", e.get("reason"), "cancelReason", e.get("failReason"),
                "historyTime", e.get("historyTime"), "dealCount", dealt, "status", (int) e.get("status") == 1 ? 2 : 3));
        return m;
    }

    private User traderOf(Req r) {
        for (User u : users.byName.values()) if (String.valueOf(u.id).equals(r.text("accessUserId"))) return u;
        throw new Fail("60002", "Unknown trader");
    }

    private int followers(User t) {
        int n = 0;
        for (Set<Long> set : follows.values()) if (set.contains(t.id)) n++;
        return n;
    }

    private double winRate(User t) {
        int won = 0;
        for (Trading.Position p : t.closed) if (p.profitLoss > 0) won++;
        return t.closed.isEmpty() ? 0 : 100.0 * won / t.closed.size();
    }

    /** The profit of the trades closed in the last seven days, in percent of their margin. */
    double weekReturn(User t) {
        double profit = 0;
        double margin = 0;
        for (Trading.Position p : t.closed) {
            if (p.closeTime < System.currentTimeMillis() - 7 * DAY) continue;
            profit += p.profitLoss;
            margin += p.margin;
        }
        return margin == 0 ? 0 : 100 * profit / margin;
    }

    /** A trader's profile and record as the viewer sees it (isFollow). */
    private Map<String, Object> trader(User t, User viewer) {
        double won = 0;
        double lost = 0;
        int wins = 0;
        for (Trading.Position p : t.closed) {
            if (p.profitLoss > 0) {
                won += p.profitLoss;
                wins++;
            } else {
                lost += p.profitLoss;
            }
        }
        int losses = t.closed.size() - wins;
        return map("userId", String.valueOf(t.id), "nickName", t.nickName, "avatar", t.avatar,
                "isFollow", viewer != null && follows.getOrDefault(viewer.id, Set.of()).contains(t.id) ? 1 : 0,
                "profitable", money(winRate(t)), "tradeRate", money(winRate(t)), "cancelRate", "0.00",
                "avgProfit", money(wins == 0 ? 0 : won / wins), "avgLoss", money(losses == 0 ? 0 : lost / losses),
                "totalTrades", t.closed.size() + t.positions.size(), "weekProfit", money(weekReturn(t)),
                "workingCount", publishedOrders(t, viewer).size(), "historyCount", t.closed.size(), "partakeCount", t.entrusts.values().stream().filter(e -> e.get("copyId") != null).count(),
                "publishCount", t.entrusts.values().stream().filter(e -> e.get("reason") != null).count(),
                "canPubCopy", 1, "fansCount", followers(t), "country", "", "orders", publishedOrders(t, viewer));
    }

    /** {user, position} of every winning closed trade: the latest close day first, then by profit rate. */
    private List<Object[]> billboard() {
        List<Object[]> list = new ArrayList<>();
        for (User u : users.byName.values()) for (Trading.Position p : u.closed) if (p.profitLoss > 0) list.add(new Object[]{u, p});
        list.sort((a, b) -> {
            Trading.Position x = (Trading.Position) a[1];
            Trading.Position y = (Trading.Position) b[1];
            long days = y.closeTime / DAY - x.closeTime / DAY;
            return days != 0 ? Long.signum(days) : Double.compare(rate(y), rate(x));
        });
        return list;
    }

    private static double rate(Trading.Position p) {
        return p.margin == 0 ? 0 : 100 * p.profitLoss / p.margin;
    }

    /** Products by the number of trades opened in the period (type 1 day, 2 week, 3 month), most traded first. */
    private List<Map<String, Object>> hotInstruments(int type) {
        long since = System.currentTimeMillis() - (type == 3 ? 30 : type == 2 ? 7 : 1) * DAY;
        Map<Market.Product, int[]> counts = new LinkedHashMap<>();
        for (User u : users.byName.values()) {
            List<Trading.Position> all = new ArrayList<>(u.positions.values());
            all.addAll(u.closed);
            for (Trading.Position p : all) {
                if (p.createTime < since) continue;
                int[] c = counts.computeIfAbsent(p.product, k -> new int[2]);
                c[p.type == 2 ? 0 : 1]++;
            }
        }
        List<Map.Entry<Market.Product, int[]>> ranked = new ArrayList<>(counts.entrySet());
        ranked.sort((a, b) -> (b.getValue()[0] + b.getValue()[1]) - (a.getValue()[0] + a.getValue()[1]));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Market.Product, int[]> e : ranked) {
            Market.Product p = e.getKey();
            String f = "%." + p.digits + "f";
            int buys = e.getValue()[0];
            int sells = e.getValue()[1];
            long change = Math.round((p.bid() - p.open) / p.step);
            list.add(map("type", type, "productCode", p.code, "productName", p.name,
                    "currentPrice", String.format(java.util.Locale.US, f, p.bid()), "buyPrice", String.format(java.util.Locale.US, f, p.ask()),
                    "buyType", buys >= sells ? 2 : 1, "changPoint", String.valueOf(change), "totalPoint", String.valueOf(Math.round((p.high - p.low) / p.step)),
                    "tradeCount", String.valueOf(buys + sells), "copyCount", "0", "recommendReason", "", "adText", ""));
        }
        return list;
    }

    private int level(User u) {
        return 1 + u.exp / 1000;
    }

    private void points(User u, int value, String source) {
        u.points += value;
        if (value > 0) u.exp += value;
        pointRecords.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0,
                map("pointSourceName", source, "pointsValue", (value > 0 ? "+" : "") + value, "createTimeStr", today()));
    }

    private List<Map<String, Object>> tasks(User u) {
        boolean deposited = BackendServer.trading.deposited(u);
        boolean traded = !u.positions.isEmpty() || !u.closed.isEmpty();
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(task(u, 1, 1, "Daily sign-in", true, SIGN_POINTS));
        list.get(0).put("signStatus", today().equals(u.lastSignDay) ? 2 : 1);
        list.get(0).put("signRewardValue", SIGN_POINTS);
        list.add(task(u, 2, 3, "Complete your first deposit", deposited, 100));
        list.add(task(u, 3, 4, "Open your first trade", traded, 50));
        list.add(task(u, 4, 5, "Verify your e-mail", u.emailActive == 1, 20));
        Map<String, Object> quiz = task(u, Integer.parseInt(QUIZ_TASK), 6, "Answer the trading quiz",
                u.quizzes.getOrDefault(QUIZ_TASK, 0) >= QUIZ.length, 30);
        quiz.putAll(map("taskType", 2, "queTotalNum", QUIZ.length, "queSucessNum", u.quizzes.getOrDefault(QUIZ_TASK, 0)));
        list.add(quiz);
        return list;
    }

    private Map<String, Object> task(User u, int id, int code, String title, boolean done, int reward) {
        int status = !done ? 1 : u.rewarded.contains(String.valueOf(id)) ? 3 : 2;
        if (code == 1) status = today().equals(u.lastSignDay) ? 3 : 1;
        return map("taskId", id, "taskCode", code, "taskType", 1, "category", code == 1 ? 1 : 2,
                "categoryName", code == 1 ? "Daily tasks" : "Beginner tasks", "taskTitle", title, "taskDesc", title, "taskIcon", "",
                "taskTag", 0, "taskLink", "", "taskLinkTitle", "", "taskButtonType", 1, "userTaskStatus", status,
                "rewardType", 1, "rewardValue", reward, "signStatus", 0, "signRewardValue", 0, "percent", done ? 100 : 0);
    }

    /** The daily sign-in week: days signed before today (of this week of seven), today's state and reward. */
    private Map<String, Object> signInfo(User u) {
        boolean signed = today().equals(u.lastSignDay);
        boolean running = signed || LocalDate.now(ZoneOffset.UTC).minusDays(1).toString().equals(u.lastSignDay);
        int day = !running ? 0 : signed ? (u.signStreak - 1) % 7 : u.signStreak % 7;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            list.add(map("day", i, "type", 1, "status", i <= day || signed && i == day + 1 ? 1 : 0, "credit", String.valueOf(SIGN_POINTS)));
        }
        long today = LocalDate.now(ZoneOffset.UTC).toEpochDay() * DAY;
        String push = u.store.getOrDefault("/user/point/sign", Map.of()).getOrDefault("pushStatus", "0");
        return map("day", day, "signDay", day, "status", signed ? 1 : 0, "credit", String.valueOf(SIGN_POINTS),
                "nextSignTime", signed ? today + DAY : today, "pushStatus", Integer.parseInt(push), "list", list);
    }

    /** The users who registered through this user's invite link, oldest first. */
    private List<User> invitees(User u) {
        List<User> list = new ArrayList<>();
        for (User f : users.byName.values()) if (f.invitedBy == u.id) list.add(f);
        return list;
    }

    /** A friend counts once the deposits paid in reach INVITE_DEPOSIT. */
    private boolean qualified(User f) {
        double sum = 0;
        for (Map<String, Object> x : f.funds.values()) {
            if ((int) x.get("type") == 1 && (int) x.get("status") == 1) sum += Double.parseDouble((String) x.get("amount"));
        }
        return sum >= INVITE_DEPOSIT;
    }

    private double inviteRewards(List<User> friends) {
        double sum = 0;
        for (User f : friends) if (qualified(f)) sum += INVITE_REWARD;
        return sum;
    }

    private Map<String, Object> inviteRecord(User f) {
        return map("inviteeName", f.nickName, "inviteeAvatar", f.avatar, "inviteTime", LocalDate.ofEpochDay(f.createTime / DAY).toString(),
                "inviteStatus", qualified(f) ? "Deposited" : "Registered");
    }

    /** A banner (HomePagerItem): its picture is a placeholder of the activity's colour that this stand-in makes. */
    private static Map<String, Object> banner(Req r, String key, String title, String url) {
        return map("id", key, "title", title, "image_url", r.base + "/stub/banner/" + key + ".png", "url", url);
    }

    /** A small PNG of one colour for each banner and document kind (/stub/banner/<key>.png); empty for an unknown one. */
    static byte[] bannerPng(String key) {
        Integer rgb = BANNER_COLOURS.get(key);
        if (rgb == null) return new byte[0];
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(320, 80, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private int open(User u) {
        int n = 0;
        for (Map<String, Object> t : tasks(u)) if ((int) t.get("userTaskStatus") != 3) n++;
        return n;
    }

    private Map<String, Object> postOf(Req r) {
        Map<String, Object> post = posts.get(parse(r.text("postId")));
        if (post == null) throw new Fail("40003", "This post no longer exists");
        return post;
    }

    private Map<String, Object> post(Map<String, Object> post, Req r) {
        Map<String, Object> m = new LinkedHashMap<>(post);
        User u = users.userOrNull(r);
        int likeCount = 0;
        int commentCount = 0;
        for (String like : likes) if (like.endsWith("/p/" + post.get("postId"))) likeCount++;
        for (Map<String, Object> c : comments.values()) if (c.get("postId").equals(post.get("postId"))) commentCount++;
        m.put("likeCount", likeCount);
        m.put("commentCount", commentCount);
        m.put("likeStatus", u != null && likes.contains(u.id + "/p/" + post.get("postId")));
        if (m.remove("vote") != null) m.put("infoModel", voteInfo(post, u));
        return m;
    }

    /** A vote post's VoteInfo as the viewer sees it: the share of each side so far and the viewer's own vote. */
    private Map<String, Object> voteInfo(Map<String, Object> post, User viewer) {
        String[] v = (String[]) post.get("vote");
        Map<Long, String> cast = votes.get((long) post.get("postId"));
        long left = cast.values().stream().filter("1"::equals).count();
        long leftRate = cast.isEmpty() ? 0 : Math.round(100.0 * left / cast.size());
        String mine = viewer == null ? null : cast.get(viewer.id);
        return map("votingId", String.valueOf(post.get("postId")), "recordId", String.valueOf(post.get("postId")), "title", v[0],
                "description", v[1], "leftButton", v[2], "rightButton", v[3], "voteStatus", mine != null, "value", mine,
                "leftRate", leftRate + "%", "rightRate", (cast.isEmpty() ? 0 : 100 - leftRate) + "%", "countdown", 0);
    }

    private Map<String, Object> comment(Map<String, Object> c, Req r) {
        Map<String, Object> m = new LinkedHashMap<>(c);
        User u = users.userOrNull(r);
        int likeCount = 0;
        for (String like : likes) if (like.endsWith("/c/" + c.get("commentId"))) likeCount++;
        m.put("likeCount", likeCount);
        m.put("likeStatus", u != null && likes.contains(u.id + "/c/" + c.get("commentId")));
        return m;
    }

    private static String today() {
        return LocalDate.now(ZoneOffset.UTC).toString();
    }

    private static long parse(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
