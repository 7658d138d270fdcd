/*
 * STAND-IN for the backend's smaller services, as far as screens read them: points, daily sign-in,
 * tasks and their rewards, gifts for points, VIP cards bought from the balance, group posts,
 * comments and likes, and a few answers whose data is a number or a list.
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
    private static final Object[][] GIFTS = {{1, "Trading voucher $5", 500}, {2, "Trading voucher $20", 1800}};

    private final Users users;
    private final Map<Long, Map<String, Object>> posts = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> comments = new LinkedHashMap<>();
    private final Set<String> likes = new HashSet<>();
    private final Map<Long, List<Map<String, Object>>> pointRecords = new LinkedHashMap<>();
    private final Map<Long, List<Map<String, Object>>> giftRecords = new LinkedHashMap<>();
    private long nextId = 9000001;

    Extras(Users users) {
        this.users = users;
    }

    Object handle(Req r) {
        switch (r.path) {
            // ---- points, sign-in, tasks, gifts ----
            case "/user/point/select/v2": {
                User u = users.user(r);
                return map("validPoints", u.points, "totalExp", u.exp, "expChange", 0, "levelName", "Level " + level(u),
                        "levelNum", level(u), "minExp", (level(u) - 1) * 1000, "maxExp", level(u) * 1000, "rebateRate", "0",
                        "levelList", List.of(), "taskUnCompleteCount", open(u), "entrustCount", 5, "emailActive", u.emailActive,
                        "taskEntrance", map("credit", "", "status", open(u) > 0 ? 1 : 0, "taskCode", 1));
            }
            case "/user/point/sign/activity/onclick/v2": {
                User u = users.user(r);
                if (today().equals(u.lastSignDay)) throw new Fail("25001", "Already signed in today");
                u.lastSignDay = today();
                points(u, SIGN_POINTS, "Daily sign-in");
                return String.valueOf(SIGN_POINTS);
            }
            case "/user/task/core/list/v2":
                return tasks(users.user(r));
            case "/user/task/core/receive/reward": {
                User u = users.user(r);
                for (Map<String, Object> t : tasks(u)) {
                    if (String.valueOf(t.get("taskId")).equals(r.s("taskId"))) {
                        if ((int) t.get("userTaskStatus") != 2) throw new Fail("25002", "This reward is not available");
                        u.rewarded.add(r.s("taskId"));
                        points(u, (int) t.get("rewardValue"), (String) t.get("taskTitle"));
                        return String.valueOf(t.get("rewardValue"));
                    }
                }
                throw new Fail("25003", "Unknown task");
            }
            case "/user/point/rec/list":
                return page(pointRecords.getOrDefault(users.user(r).id, List.of()), r);
            case "/user/gift/list/v2": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Object[] g : GIFTS) list.add(map("giftId", g[0], "giftName", g[1], "points", g[2], "giftPic", "", "giftType", 1));
                return map("list", list, "levelList", List.of());
            }
            case "/user/gift/exchange": {
                User u = users.user(r);
                for (Object[] g : GIFTS) {
                    if (String.valueOf(g[0]).equals(r.s("giftId"))) {
                        int cost = (int) g[2] * Math.max(1, r.i("giftNum", 1));
                        if (u.points < cost) throw new Fail("250006", "Not enough points");
                        points(u, -cost, (String) g[1]);
                        giftRecords.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, map("giftName", g[1], "giftPic", "",
                                "giftType", 1, "specDesc", "", "fullName", u.nickName, "totalPoins", cost, "createTimeStr", today()));
                        Req select = new Req("/user/point/select/v2", r.base);
                        select.p.putAll(r.p);
                        return handle(select);
                    }
                }
                throw new Fail("25004", "Unknown gift");
            }
            case "/user/gift/exchange/list":
                return page(giftRecords.getOrDefault(users.user(r).id, List.of()), r);
            // ---- VIP ----
            case "/user/vip/card/page": {
                List<Map<String, Object>> cards = new ArrayList<>();
                for (Object[] c : VIP_CARDS) {
                    cards.add(map("vipType", c[0], "vipPrice", money((double) c[1]), "costPrice", money((double) c[1] * 1.5),
                            "remark", c[3], "hot", (int) c[0] == 2 ? 1 : 0, "vipContent", c[3], "selected", (int) c[0] == 1));
                }
                return map("buyCardType", 0, "powerSummary", "", "powerTitle", "Member benefits", "image", "",
                        "ruleUrl", r.base + "/h5/vip-rule", "cardList", cards, "powerList", List.of());
            }
            case "/user/vip/buy": {
                User u = users.user(r);
                for (Object[] c : VIP_CARDS) {
                    if (String.valueOf(c[0]).equals(r.s("vipType"))) {
                        double price = (double) c[1];
                        if (BackendServer.trading.freeMargin(u) < price) throw new Fail("520001", "Insufficient balance, please deposit");
                        u.balance -= price;
                        u.vipExpire = Math.max(u.vipExpire, System.currentTimeMillis()) + (int) c[2] * DAY;
                        return "";
                    }
                }
                throw new Fail("520002", "Unknown card");
            }
            case "/user/vip/me/info": {
                User u = users.user(r);
                long left = u.vipExpire - System.currentTimeMillis();
                return map("day", left > 0 ? (int) Math.ceil(left / (double) DAY) : 0, "status", left > 0 ? 1 : 0);
            }
            case "/user/vip/home/page": {
                User u = users.user(r);
                boolean vip = u.vipExpire > System.currentTimeMillis();
                return map("cardName", vip ? "VIP" : "", "nickName", u.nickName, "avatarPic", u.avatar,
                        "expireDate", vip ? LocalDate.ofEpochDay(u.vipExpire / DAY).toString() : "", "status", vip ? 1 : 0,
                        "vipType", vip ? 1 : 0, "receiveFeeTotal", "0.00", "powerTitle", "", "powerList", List.of(), "image", "", "content", "");
            }
            // ---- group ----
            case "/group/post/list/v2": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> post : posts.values()) list.add(0, post(post, r));
                return map("posts", page(list, r), "products", List.of(), "picEnable", 1);
            }
            case "/group/post/detail":
                return map("post", post(postOf(r), r), "products", List.of());
            case "/group/post/insert": {
                User u = users.user(r);
                long id = nextId++;
                List<String> images = new ArrayList<>();
                for (String s : r.s("imageUrl").split(",")) if (!s.isEmpty()) images.add(s);
                posts.put(id, map("type", 1, "userId", u.id, "postId", id, "avatarPic", u.avatar, "nickName", u.nickName,
                        "level", level(u), "createTime", String.valueOf(System.currentTimeMillis()), "content", r.s("content"),
                        "imageUrls", images, "imageUrl", r.s("imageUrl")));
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
                    if (String.valueOf(c.get("postId")).equals(r.s("postId"))) list.add(comment(c, r));
                }
                return page(list, r);
            }
            case "/group/post/insert/comment": {
                User u = users.user(r);
                postOf(r);
                long id = nextId++;
                Map<String, Object> parent = comments.get(parse(r.s("parentId")));
                comments.put(id, map("commentId", id, "postId", parse(r.s("postId")), "fromUserId", u.id,
                        "toUserId", parse(r.s("toUserId")), "isOfficial", 0, "nickName", u.nickName, "avatarPic", u.avatar,
                        "level", level(u), "content", r.s("content"), "createTime", System.currentTimeMillis(),
                        "parentContent", parent == null ? "" : parent.get("content")));
                return String.valueOf(id);
            }
            case "/group/post/like": {
                User u = users.user(r);
                String key = u.id + ("2".equals(r.s("type")) ? "/c/" : "/p/") + r.s("postId");
                if (!likes.remove(key)) likes.add(key);
                return null;
            }
            case "/group/post/delete": {
                Map<String, Object> post = postOf(r);
                if (!post.get("userId").equals(users.user(r).id)) throw new Fail("40001", "Only the author can delete this post");
                posts.remove(parse(r.s("postId")));
                return null;
            }
            case "/group/post/delete/comment": {
                Map<String, Object> c = comments.get(parse(r.s("commentId")));
                if (c == null || !c.get("fromUserId").equals(users.user(r).id)) throw new Fail("40002", "Only the author can delete this comment");
                comments.remove(parse(r.s("commentId")));
                return null;
            }
            case "/group/post/unread/count": {
                long since = parse(r.s("time"));
                int n = 0;
                for (Map<String, Object> post : posts.values()) if (Long.parseLong((String) post.get("createTime")) > since) n++;
                return n;
            }
            case "/group/post/topic/list":
            case "/group/message/center/quotation":
            case "/group/post/report/list":
            case "/app/user/netease/user/keyword/list":
                return List.of();
            case "/news/api/transaction/subscibe":
            case "/news/api/message/v4/sendPicStatus":
                return 0;
            case "/news/api/translate/google":
                return map("translatedText", r.s("q"));
            default:
                return Req.NONE;
        }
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
        return list;
    }

    private Map<String, Object> task(User u, int id, int code, String title, boolean done, int reward) {
        int status = !done ? 1 : u.rewarded.contains(String.valueOf(id)) ? 3 : 2;
        if (code == 1) status = today().equals(u.lastSignDay) ? 3 : 1;
        return map("taskId", id, "taskCode", code, "taskType", 1, "taskTitle", title, "taskDesc", title, "taskIcon", "",
                "taskTag", "", "taskLink", "", "taskLinkTitle", "", "taskButtonType", 1, "userTaskStatus", status,
                "rewardType", 1, "rewardValue", reward, "signStatus", 0, "signRewardValue", 0, "percent", done ? 100 : 0);
    }

    private int open(User u) {
        int n = 0;
        for (Map<String, Object> t : tasks(u)) if ((int) t.get("userTaskStatus") != 3) n++;
        return n;
    }

    private Map<String, Object> postOf(Req r) {
        Map<String, Object> post = posts.get(parse(r.s("postId")));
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
        return m;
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
