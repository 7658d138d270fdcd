/*
 * STAND-IN for the backend's trading and funds side: check price, market orders with margin, fee
 * and vouchers, positions marked to the moving price (a fee a night held overnight),
 * stop-loss/take-profit, close, pending (entrust) orders filled when the price crosses, histories,
 * balance/equity/margin, deposits
 * through its own payment page, bank cards and wire accounts, withdrawals, wallet and vouchers;
 * the trading statements feed (a statement per product from its last hour's move, likes, subscriptions);
 * the pushes and popups that follow an account (fills, closes, margin near stop-out, no deposit yet,
 * a closed register-voucher trade).
 */
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Market.Product;
import backend.Users.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.map;
import static backend.BackendServer.money;
import static backend.BackendServer.page;

final class Trading {

    private static final long DAY = 24L * 3600 * 1000;
    private static final double MIN_DEPOSIT = 10;
    private static final double MAX_DEPOSIT = 50000;
    private static final double MIN_WITHDRAW = 10;
    private static final double WITHDRAW_FEE = 1;
    private static final int MAX_ENTRUSTS = 5;
    /** The amounts the deposit page offers (USD). */
    private static final String[] AMOUNTS = {"50", "100", "500", "1000"};
    /** Where a user's store keeps the popups already shown (by id or package). */
    private static final String POPUPS = "/news/api/app/popup";
    /** A reminder to deposit (push 47) this long after signing up without a deposit. */
    private static final long DEPOSIT_REMINDER = 100 * 60 * 1000L;
    /** How far (in points) an order's price may be from the market before it is refused. */
    private static final int PRICE_TOLERANCE = 20;

    static final class Position {
        long orderId;
        Product product;
        int type;
        double lots;
        double createPrice;
        double margin;
        double fee;
        int stopProfit;
        int stopLoss;
        /** The stop-loss kind (1, a new position's: from the open price, 2: from the best closing quote since set, 3: from the closing quote when set) and that quote. */
        int slType;
        double slBase;
        int deferred;
        /** Nights held overnight and charged for (the day's fee, dayDeferred, per night). */
        long nights;
        /** The overnight fees charged, newest first: one row a night (amount, content, createTime). */
        final List<Map<String, Object>> nightFees = new ArrayList<>();
        long createTime;
        Map<String, Object> voucher;
        double closePrice;
        double profitLoss;
        long closeTime;
        int closeType;

        double markPrice() {
            return type == 2 ? product.bid() : product.ask();
        }

        double points(double price) {
            return (type == 2 ? price - createPrice : createPrice - price) / product.step;
        }

        double profit(double price) {
            return Math.round(points(price) * product.yk * lots * 100) / 100.0;
        }
    }

    private final Market market;
    private final Users users;
    private long nextId = 5000001;
    /** Trading statements: who liked each product's statement, who has seen it, and the products each user subscribed to. */
    private final Map<Integer, Set<Long>> likes = new LinkedHashMap<>();
    private final Map<Integer, Set<Long>> viewers = new LinkedHashMap<>();
    private final Map<Long, Set<Integer>> subscriptions = new LinkedHashMap<>();

    Trading(Market market, Users users) {
        this.market = market;
        this.users = users;
    }

    /** A new account: balance 0, and the register voucher when asked for. */
    /** The register voucher every new account gets (USD). */
    static final double REG_VOUCHER = 100.0;

    void openAccount(User u, boolean regVoucher) {
        if (regVoucher) {
            long id = nextId++;
            u.vouchers.put(id, map("id", id, "couponId", id, "type", 1, "title", "Register voucher", "amount", REG_VOUCHER,
                    "balance", REG_VOUCHER, "startTime", now(), "endTime", now() + 7 * DAY, "regVoucher", 1));
        }
    }

    Object handle(Req r) {
        String path = r.path;
        switch (path) {
            // ---- products and quotes ----
            case AppConfigPaths.PRODUCT_LIST:
                return products(users.userOrNull(r));
            case "/group/product/select/list": {
                List<Map<String, Object>> list = market.productList();
                for (Map<String, Object> m : list) m.put("refCount", String.valueOf(BackendServer.extras.mentions((String) m.get("name"))));
                return list;
            }
            case "/app/whwp/exchange/trade/next/open":
                return map("code", r.text("contactCode"), "time", (now() / DAY + 1) * DAY);
            case AppConfigPaths.KLINE:
                return market.candles(market.byId(r.text("code")), r.integer("interval", 1), r.integer("count", 200));
            // ---- account ----
            case AppConfigPaths.TRADEINFO:
            case "/app/whwp/exchange/user/v3/account/info":
                return tradeInfo(users.user(r));
            case "/app/whwp/exchange/user/v3/mypage/account/info":
                return accountInfo(users.user(r));
            case "/app/whwp/exchange/user/trade/guide": {
                User u = users.user(r);
                return map("deposit", deposited(u) ? 1 : 0, "type", deposited(u) ? 1 : activeVoucher(u) != null ? 2 : 0,
                        "credit", money(voucherBalance(u)), "freeMargin", money(freeMargin(u)), "contract", "EURUSD");
            }
            case "/news/api/recharge/select/status":
                return deposited(users.user(r));
            // ---- market orders ----
            case AppConfigPaths.CHECK_PRICE: {
                Product p = market.byId(r.text("productId"));
                boolean off = !r.text("price").isEmpty() && Math.abs(r.number("price", 0) - side(p, r.integer("type", 2))) / p.step > PRICE_TOLERANCE;
                return map("sell", p.fmt(p.bid()), "buy", p.fmt(p.ask()), "requestTime", String.valueOf(now()), "status", off ? 2 : 1);
            }
            case AppConfigPaths.ORDER_CREATE:
            case "/app/whwp/exchange/trade/regVoucher/order/create/v4": {
                User u = users.user(r);
                Map<String, Object> reg = regVoucher(u);
                if (path.contains("regVoucher")) {
                    r.params.put("isJuan", "1");
                    if (reg == null) throw new Fail("30027", "No voucher covers this trade");
                    r.params.put("couponId", String.valueOf(reg.get("id")));
                }
                Position pos = open(u, market.byId(r.text("productId")), r);
                Map<String, Object> m = map("orderId", pos.orderId, "desc", "", "share", false, "showMark", false, "ifLottery", false,
                        "lotteryUrl", "", "credit", "");
                if (path.contains("regVoucher")) {
                    // what the guided trade's success dialog reads (GuideTradeObj): 3 asks for a first deposit, 2 opens the newbie guide
                    m.putAll(map("type", deposited(u) ? 2 : 3, "message", lots(pos.lots) + " lots of " + pos.product.name + " opened with your "
                            + money((double) reg.get("amount")) + " USD register voucher"));
                }
                return m;
            }
            case AppConfigPaths.HOLD_LIST: {
                User u = users.user(r);
                List<Map<String, Object>> list = new ArrayList<>();
                for (Position p : u.positions.values()) list.add(order(p));
                Collections.reverse(list);
                // AccountHoldInfo is an AccountInfoObj: the positions page's header reads the account figures from here
                Map<String, Object> m = accountInfo(u);
                m.putAll(map("isVip", 0, "holdList", list));
                return m;
            }
            case AppConfigPaths.CLOSE: {
                User u = users.user(r);
                for (String id : r.text("orderId").split(",")) {
                    if (id.trim().isEmpty()) continue;
                    Position p = u.positions.get(Long.parseLong(id.trim()));
                    if (p == null) throw new Fail("30010", "The position is already closed");
                    close(u, p, 1);
                }
                return null;
            }
            case AppConfigPaths.SET_PROFIT: {
                User u = users.user(r);
                Position p = u.positions.get((long) r.number("orderId", 0));
                if (p == null) throw new Fail("30010", "The position is already closed");
                if (p.voucher != null && "1".equals(String.valueOf(p.voucher.get("regVoucher")))) {
                    throw new Fail("30011", "Voucher trades keep their stop levels");
                }
                p.stopProfit = r.integer("stopProfit", p.stopProfit);
                int stopLoss = p.stopLoss, slType = p.slType;
                p.stopLoss = r.integer("stopLoss", p.stopLoss);
                p.slType = r.integer("slType", p.slType);
                // A latest-price stop confirmed from the stop-loss editor (updateType 0 or 2) counts again from this moment's quote.
                int updateType = r.integer("updateType", 0);
                boolean editorHold = p.slType == 3 && (updateType == 0 || updateType == 2);
                if (p.stopLoss != stopLoss || p.slType != slType || editorHold) p.slBase = p.markPrice();
                p.deferred = r.integer("deferred", p.deferred);
                return null;
            }
            case AppConfigPaths.HISTORY_LIST: {
                User u = users.user(r);
                List<Position> list = closedSince(u, r.integer("listType", 0));
                double pl = 0;
                double net = 0;
                List<Map<String, Object>> orders = new ArrayList<>();
                for (Position p : list) {
                    pl += p.profitLoss;
                    net += p.profitLoss - p.fee;
                }
                for (Position p : page(list, r)) orders.add(order(p));
                return map("orderCount", list.size(), "profitLoss", money(pl), "plFeeAmount", money(net), "orders", orders);
            }
            case "/app/whwp/exchange/trade/history/detail": {
                for (Position p : users.user(r).closed) {
                    if (String.valueOf(p.orderId).equals(r.text("orderId").trim())) return order(p);
                }
                throw new Fail("30012", "Unknown order");
            }
            case AppConfigPaths.ORDER_LIST: {
                List<Map<String, Object>> orders = new ArrayList<>();
                for (Position p : page(closedSince(users.user(r), 0), r)) orders.add(order(p));
                return orders;
            }
            case AppConfigPaths.DETAIL_LIST: {
                User u = users.user(r);
                if (!r.text("orderId").isEmpty()) {   // one position's overnight fees (open or closed)
                    Position p = u.positions.get(parseId(r.text("orderId")));
                    for (Position c : u.closed) if (c.orderId == parseId(r.text("orderId"))) p = c;
                    if (p == null) throw new Fail("30012", "Unknown order");
                    return page(p.nightFees, r);
                }
                return page(fundsNewestFirst(users.user(r)), r);
            }
            // ---- pending orders ----
            case "/app/whwp/exchange/entrust/rule":
                return map("entrustCount", MAX_ENTRUSTS, "entrustRule", "Up to " + MAX_ENTRUSTS + " pending orders",
                        "levelName", "Level 1", "levelNum", 1);
            case "/app/whwp/exchange/entrust/hold/list": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> e : users.user(r).entrusts.values()) {
                    if ((int) e.get("status") == 0) list.add(entrustView(e));
                }
                return list;
            }
            case "/app/whwp/exchange/entrust/create/v4":
            case "/app/whwp/exchange/entrust/update": {
                User u = users.user(r);
                if (Double.isNaN(r.number("price", Double.NaN))) throw new Fail("60004", "Enter the trigger price");
                Map<String, Object> e;
                if (path.endsWith("update")) {
                    e = u.entrusts.get((long) r.number("orderId", 0));
                    if (e == null || (int) e.get("status") != 0) throw new Fail("60002", "The pending order is no longer open");
                } else {
                    long pending = u.entrusts.values().stream().filter(x -> (int) x.get("status") == 0).count();
                    if (pending >= MAX_ENTRUSTS) throw new Fail("60002", "Too many pending orders");
                    e = new LinkedHashMap<>();
                    e.put("orderId", nextId++);
                    e.put("entrustTime", now());
                    e.put("expireTime", now() + 7 * DAY);
                    e.put("status", 0);
                    e.put("failReason", "");
                    u.entrusts.put((long) e.get("orderId"), e);
                }
                Product p = market.byId(r.text("productId").isEmpty() ? String.valueOf(e.get("productId")) : r.text("productId"));
                int type = r.integer("type", 2);
                double price = r.number("price", side(p, type));
                for (String k : new String[]{"orderNumber", "stopProfit", "stopLoss", "deferred", "isJuan", "couponId", "offset", "copyId"}) {
                    if (r.params.containsKey(k)) e.put(k, r.text(k));
                }
                e.put("productId", p.id);
                e.put("type", type);
                e.put("entrustPrice", p.fmt(price));
                e.put("above", price > side(p, type));
                return map("id", e.get("orderId"), "type", type, "desc", "");
            }
            case "/app/whwp/exchange/entrust/delete": {
                Map<String, Object> e = users.user(r).entrusts.get((long) r.number("orderId", 0));
                if (e == null || (int) e.get("status") != 0) throw new Fail("60002", "The pending order is no longer open");
                e.put("status", 3);
                e.put("historyTime", now());
                e.put("failReason", r.text("reason"));
                return null;
            }
            case "/app/whwp/exchange/entrust/history/list": {
                int status = r.integer("status", 0);
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> e : users.user(r).entrusts.values()) {
                    int s = (int) e.get("status");
                    if (s != 0 && (status <= 0 || s == status)) list.add(0, entrustView(e));
                }
                return page(list, r);
            }
            case "/app/whwp/exchange/entrust/history/detail": {
                Map<String, Object> e = users.user(r).entrusts.get((long) r.number("orderId", 0));
                if (e == null) throw new Fail("60003", "Unknown pending order");
                return entrustView(e);
            }
            // ---- deposits ----
            case "/app/whwp/exchange/recharge/amount/list/v5": {
                // retainDialog: shown once on leaving the deposit page, while the user has never deposited
                User u = users.userOrNull(r);
                Object retain = u == null || deposited(u) || shown(u, "retain") ? null : map("title", "Leaving without a deposit?",
                        "body", depositPackage("retain", "Deposit from $" + money(MIN_DEPOSIT) + " by card or bank transfer to trade with your own money.", ""),
                        "buttons", popupButtons("retain", "Later", ""));
                return map("retainDialog", retain, "currencys", List.of(map("currency", "USD", "currencyName", "US Dollar", "symbol", "$", "rate", "1",
                                "minAmount", money(MIN_DEPOSIT), "maxAmount", money(MAX_DEPOSIT), "defaultAmount", "100", "isDefault", 1,
                                "list", payTypes(), "rechargeAmount", List.of(map("amount", AMOUNTS[0]), map("amount", AMOUNTS[1], "recommend", true),
                                        map("amount", AMOUNTS[2]), map("amount", AMOUNTS[3])))),
                        "callback", r.base + "/stub/pay/done", "resultUrls", List.of(r.base + "/stub/pay/done"),
                        "hasCanRecharge", 1, "newbies", List.of(), "timeLimit", List.of());
            }
            case "/app/whwp/exchange/recharge/retain/show":
                users.user(r).store.computeIfAbsent(POPUPS, k -> new LinkedHashMap<>()).put(r.text("packageId"), "1");
                return null;
            // ---- popups that follow the account: a closed register-voucher trade, no deposit yet, margin near stop-out ----
            case "/news/api/app/popup/reg/voucher/close": {
                User u = users.user(r);
                for (Position p : u.closed) {
                    if (p.voucher == null || !"1".equals(String.valueOf(p.voucher.get("regVoucher"))) || shown(u, String.valueOf(p.orderId))) continue;
                    // type 1: the trade made a profit, which went to the balance; else the voucher took the loss
                    return map("id", String.valueOf(p.orderId), "type", p.profitLoss > 0 ? 1 : 2, "amount", money(Math.max(0, p.profitLoss)),
                            "title", p.product.name, "message", "", "imgUrl", "", "jumpUrl", "", "cancelText", "Later",
                            "cancelUrl", "bkfxgo://trade", "cancelEvent", "voucher_close_later", "commitText", "Deposit",
                            "commitUrl", "bkfxgo://cashin", "commitEvent", "voucher_close_deposit");
                }
                return null;
            }
            case "/news/api/app/popup/reg/voucher/update/status":
                users.user(r).store.computeIfAbsent(POPUPS, k -> new LinkedHashMap<>()).put(r.text("id"), "1");
                return null;
            case "/news/api/app/popup/limit/first/deposit/v2": {
                User u = users.user(r);
                Map<String, Object> v = regVoucher(u);
                String left = v == null ? "" : "Your $" + money((double) v.get("balance")) + " register voucher ends on "
                        + java.time.LocalDate.ofEpochDay((long) v.get("endTime") / DAY) + ". ";
                return deposited(u) ? null : map("popup", depositPackage("first_deposit", left + "Make your first deposit from $"
                        + money(MIN_DEPOSIT) + " to go on trading with your own money.", ""), "buttons", popupButtons("first_deposit", "Later", ""));
            }
            case "/news/api/app/popup/near/blast/v2": {
                User u = users.user(r);
                double used = usedMargin(u);
                return !nearStopOut(u) ? null : map("body", depositPackage("near_blast", "Your equity is " + money(equity(u))
                        + " USD against " + money(used) + " USD of margin in use. Below " + money(0.2 * used)
                        + " USD your positions are closed, the biggest loss first.", "Margin level " + money(equity(u) / used * 100) + "%"),
                        "buttons", popupButtons("near_blast", "Positions", "bkfxgo://trade_hold"));
            }
            case "/app/whwp/exchange/recharge/dialog/type/list":
                return map("list", payTypes(), "callback", r.base + "/stub/pay/done", "resultUrls", List.of(r.base + "/stub/pay/done"));
            case AppConfigPaths.CASH_IN: {
                User u = users.user(r);
                double amount = r.number("amount", 0);
                if (amount < MIN_DEPOSIT || amount > MAX_DEPOSIT) {
                    throw new Fail("80004", "The amount must be between " + money(MIN_DEPOSIT) + " and " + money(MAX_DEPOSIT));
                }
                Map<String, String> named = u.store.getOrDefault("/user/profile/base", Map.of());
                if (named.getOrDefault("firstName", "").isBlank() || named.getOrDefault("lastName", "").isBlank()) {
                    throw new Fail("80002", "Enter your full name as it appears on your ID before you deposit");   // the app opens its name form
                }
                Map<String, Object> f = fund(u, 1, amount, 0, "Deposit");
                f.put("payMethod", r.text("methodId"));
                return map("url", r.base + "/stub/pay?orderId=" + f.get("id"), "callback", r.base + "/stub/pay/done",
                        "limitAmount", false, "code", "", "message", "");
            }
            // ---- withdrawals ----
            case "/app/whwp/exchange/cashOut/credit/list/v2":
            case "/app/whwp/exchange/cashOut/user/banks": {
                User u = users.user(r);
                List<Map<String, Object>> cards = new ArrayList<>(u.cards.values());
                Map<String, Object> m = map("fee", money(WITHDRAW_FEE), "feeType", 2, "cashFeeRatio", "0",
                        "cashMinAmount", money(MIN_WITHDRAW), "cashMaxAmount", money(MAX_DEPOSIT), "cashMinFee", money(WITHDRAW_FEE),
                        "cashMaxFee", money(WITHDRAW_FEE), "cashRate", "1", "arrivalTime", "1-3 days", "arrivalTimeSum", "1-3 days",
                        "expArrivalTimeDet", "", "expComCharges", "", "cashoutExplain", "", "freeMargin", money(freeMargin(u)));
                m.put(path.contains("credit") ? "bankInfo" : "bankInfos", cards);
                return m;
            }
            case "/app/whwp/exchange/cashOut/bank/card/insert/v2": {
                User u = users.user(r);
                long id = nextId++;
                String number = r.text("bankCard");
                u.cards.put(id, map("cardId", id, "id", id, "bankCard", number, "bankAccount", number, "cardName", r.text("bankName"),
                        "bankName", r.text("bankName"), "methodId", 1, "realName", r.text("realName"), "beneficiaryName", r.text("realName"),
                        "swiftCode", r.text("bankBranch"), "beneficiaryAddress", r.text("province"), "bankAddress", r.text("city"), "iban", ""));
                return map("cardId", id, "id", id);
            }
            case "/app/whwp/exchange/cashOut/check/amount": {
                User u = users.user(r);
                checkWithdraw(u, r.number("amount", 0));
                return map("split", false, "banks", List.of(), "wallets", List.of(), "beneficiaryName", "", "beneficiaryAddress", "");
            }
            case "/app/whwp/exchange/cashOut/credit/insert/v3":
            case "/app/whwp/exchange/cashOut/wire/insert/v2": {
                User u = users.user(r);
                double amount = r.number("amount", 0);
                // the app asks for the password only when it holds no trade token
                boolean byToken = r.text("password").isEmpty() && !r.text("tradeToken").isEmpty() && r.text("tradeToken").equals(u.tradeToken);
                if (!byToken && !u.password.equals(r.text("password"))) throw new Fail("10103", "Incorrect password");
                Map<String, Object> card = u.cards.get((long) r.number("cardId", 0));
                if (card == null) throw new Fail("70036", "Choose a bank card");
                checkWithdraw(u, amount);
                u.balance -= amount;
                Map<String, Object> f = fund(u, 2, amount, WITHDRAW_FEE, "Withdrawal");
                f.put("payMethod", path.contains("wire") ? "Wire" : "Bank card");
                f.put("card", card);
                message(u.systemMessages, map("type", 2, "status", 0, "amount", money(amount), "orderNum", f.get("orderNum"),
                        "withdrawId", f.get("id"), "content", "Withdrawal of " + money(amount) + " submitted"));
                return map("message", "Your withdrawal has been submitted", "arrivalTime", "1-3 days", "fee", money(WITHDRAW_FEE),
                        "feeType", 2, "freeMargin", money(freeMargin(u)), "url", "", "body", null, "buttons", List.of());
            }
            case "/app/whwp/exchange/cashOut/detail/v2": {
                Map<String, Object> f = fundOf(users.user(r), r);
                @SuppressWarnings("unchecked")
                Map<String, Object> card = (Map<String, Object>) f.getOrDefault("card", Map.of());
                return map("id", f.get("id"), "orderNum", f.get("orderNum"), "amount", f.get("amount"), "charge", f.get("fee"),
                        "payType", 1, "payTypeStr", f.get("payMethod"), "bank", card.get("bankName"), "branchBank", card.get("swiftCode"),
                        "cardNo", card.get("bankCard"), "name", card.get("realName"), "province", card.get("beneficiaryAddress"),
                        "city", card.get("bankAddress"), "remark", f.get("remark"), "statusRes", f.get("typeStr") + " " + status(f),
                        "status", f.get("status"), "withdrawTime", f.get("createTime"), "handleTime", f.get("handleTime"), "items", List.of());
            }
            case "/app/whwp/exchange/cashOut/cancel": {
                User u = users.user(r);
                Map<String, Object> f = fundOf(u, r);
                if ((int) f.get("type") != 2 || (int) f.get("status") != 0) throw new Fail("70040", "This withdrawal can no longer be cancelled");
                f.put("status", 3);
                f.put("handleTime", now());
                u.balance += Double.parseDouble((String) f.get("amount"));
                return null;
            }
            // ---- proof of the cards paid with ----
            case "/user/pay/auth/info": {
                User u = users.user(r);
                Map<String, String> proofs = u.store.getOrDefault("/user/pay/auth", Map.of());
                Map<String, Map<String, Object>> cards = new LinkedHashMap<>();
                for (Map<String, Object> f : u.funds.values()) {
                    if ((int) f.get("type") != 1 || (int) f.get("status") != 1 || !"1".equals(f.get("payMethod"))) continue;
                    String account = String.valueOf(f.get("account"));
                    if (cards.containsKey(account)) continue;
                    String id = String.valueOf(f.get("id"));
                    String proof = proofs.get(id);
                    String[] pics = proof == null ? new String[]{"", ""} : proof.split("\\|", -1);
                    cards.put(account, map("id", f.get("id"), "account", account, "cardNumber", account,
                            "frontImageUrl", pics[0], "backImageUrl", pics[1], "rejectReason", "", "status", proof == null ? "0" : "1"));
                }
                return map("credits", new ArrayList<>(cards.values()), "wallets", List.of());
            }
            case "/user/pay/auth/update": {
                User u = users.user(r);
                Map<String, Object> f = u.funds.get(parseId(r.text("id")));
                if (f == null || (int) f.get("type") != 1) throw new Fail("10001", "Unknown payment method");
                if (r.text("frontPic").isEmpty()) throw new Fail("10002", "Upload the photo");
                u.store.computeIfAbsent("/user/pay/auth", k -> new LinkedHashMap<>())
                        .put(r.text("id"), r.text("frontPic") + "|" + r.text("backPic"));   // in review (status 1)
                return null;
            }
            // ---- source-of-funds declaration ----
            case "/user/funds/source/info": {
                User u = users.user(r);
                Map<String, String> decl = u.store.getOrDefault("/user/funds/source", Map.of());
                double paid = 0;
                for (Map<String, Object> f : u.funds.values()) {
                    if ((int) f.get("type") == 1 && (int) f.get("status") == 1) paid += Double.parseDouble((String) f.get("amount"));
                }
                Map<String, String> base = u.store.getOrDefault("/user/profile/base", Map.of());
                String name = (base.getOrDefault("firstName", "") + " " + base.getOrDefault("lastName", "")).trim();
                List<Map<String, Object>> offered = new ArrayList<>();
                for (int i = 0; i < FUNDS_SOURCES.length; i++) {
                    offered.add(map("id", i + 1, "sourceId", i + 1, "content", FUNDS_SOURCES[i], "name", FUNDS_SOURCES[i], "sort", i + 1));
                }
                return map("status", Integer.parseInt(decl.getOrDefault("status", "0")), "amount", money(paid),
                        "name", name.isEmpty() ? u.nickName : name, "type", Integer.parseInt(decl.getOrDefault("addressType", "0")),
                        "otherAddress", decl.getOrDefault("otherAddress", ""), "items", fundsSources(u), "infoList", offered);
            }
            case "/user/funds/source/detail": {
                for (Map<String, Object> item : fundsSources(users.user(r))) {
                    if (String.valueOf(item.get("id")).equals(r.text("fundsSourceId"))) return item;
                }
                return null;
            }
            case "/user/funds/source/upload": {
                User u = users.user(r);
                String key = "funds-" + u.id + "-" + users.files.size();
                users.files.put(key, java.util.Base64.getDecoder().decode(r.text("baseStr")));
                return map("id", users.files.size(), "path", r.base + "/stub/files/" + key);
            }
            case "/user/funds/source/update": {
                User u = users.user(r);
                if (!u.password.equals(r.text("password"))) throw new Fail("10103", "Incorrect password");
                List<Map<String, Object>> items = fundsSources(u);
                for (Object o : BackendServer.GSON.fromJson(r.params.getOrDefault("removeFundsSourceFile", "[]"), List.class)) {
                    Object gone = ((Map<?, ?>) o).get("sourceId");
                    items.removeIf(item -> String.valueOf(item.get("sourceId")).equals(String.valueOf(((Number) gone).intValue())));
                }
                for (Object o : BackendServer.GSON.fromJson(r.params.getOrDefault("fundsSourceFile", "[]"), List.class)) {
                    Map<?, ?> sent = (Map<?, ?>) o;
                    int sourceId = ((Number) sent.get("sourceId")).intValue();
                    if (sourceId < 1 || sourceId > FUNDS_SOURCES.length) throw new Fail("10002", "Unknown source of funds");
                    items.removeIf(item -> String.valueOf(item.get("sourceId")).equals(String.valueOf(sourceId)));
                    items.add(map("id", nextId++, "sourceId", sourceId, "status", 1, "name", FUNDS_SOURCES[sourceId - 1],
                            "picList", sent.get("picList") == null ? List.of() : sent.get("picList")));
                }
                Map<String, String> decl = u.store.computeIfAbsent("/user/funds/source", k -> new LinkedHashMap<>());
                decl.put("items", BackendServer.GSON.toJson(items));
                decl.put("status", items.isEmpty() ? "0" : "1");   // declared: in review
                decl.put("addressType", r.text("addressType"));
                decl.put("otherAddress", r.text("otherAddress"));
                return "";
            }
            case "/app/whwp/exchange/user/fund/list/v2": {
                User u = users.user(r);
                int status = r.integer("status", -1);
                long since = since(r.integer("listType", 0));
                List<Map<String, Object>> list = new ArrayList<>();
                double in = 0;
                double out = 0;
                for (Map<String, Object> f : fundsNewestFirst(u)) {
                    if ((long) f.get("createTime") < since || status >= 0 && (int) f.get("status") != status) continue;
                    list.add(f);
                    if ((int) f.get("status") == 1 || (int) f.get("status") == 0) {
                        if ((int) f.get("type") == 1) in += Double.parseDouble((String) f.get("amount"));
                        else if ((int) f.get("type") == 2) out += Double.parseDouble((String) f.get("amount"));
                    }
                }
                return map("rechargeAmount", money(in), "cashoutAmount", money(out), "funds", page(list, r));
            }
            // ---- wallet and vouchers ----
            case AppConfigPaths.VOUCHER_WALLET:
            case "/app/whwp/exchange/user/voucher/amounts":
                return wallet(users.user(r));
            case AppConfigPaths.VOUCHER_LIST: {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> v : users.user(r).vouchers.values()) {
                    list.add(map("couponId", v.get("id"), "type", v.get("type"), "amount", money((double) v.get("amount")),
                            "balance", money((double) v.get("balance")), "count", 1, "number", 1, "limitTime", v.get("endTime"),
                            "tag", "", "context", v.get("title"), "regVoucher", v.get("regVoucher")));
                }
                return page(list, r);
            }
            case "/app/whwp/exchange/user/voucher/receive/history": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> v : users.user(r).vouchers.values()) {
                    boolean active = (double) v.get("balance") > 0 && (long) v.get("endTime") > now();
                    list.add(map("typeName", v.get("title"), "totalAmount", money((double) v.get("amount")),
                            "availableAmount", money((double) v.get("balance")), "status", active ? 1 : 2,
                            "statusInfo", active ? "Available" : "Used", "startTime", v.get("startTime"), "endTime", v.get("endTime")));
                }
                return page(list, r);
            }
            case "/app/whwp/exchange/user/voucher/used/history": {
                User u = users.user(r);
                List<Map<String, Object>> list = new ArrayList<>();
                List<Position> all = new ArrayList<>(u.positions.values());
                all.addAll(u.closed);
                for (Position p : all) {
                    if (p.voucher == null) continue;
                    list.add(map("productName", p.product.name, "tradeType", p.type, "usedAmount", money(p.margin),
                            "floatProfitLoss", money(p.closeTime > 0 ? p.profitLoss : p.profit(p.markPrice())),
                            "usedTime", p.createTime, "tradeDetail", String.valueOf(p.orderId)));
                }
                return page(list, r);
            }
            case "/app/whwp/exchange/trade/regVoucher/exist/v5": {
                Map<String, Object> v = regVoucher(users.user(r));
                return map("exists", v != null, "amount", v == null ? "0" : money((double) v.get("balance")),
                        "title", v == null ? "" : v.get("title"), "message", "", "content", "");
            }
            // ---- trading statements (opportunities feed) ----
            case "/news/api/transaction/opportunity/list/v2": {
                User u = users.userOrNull(r);
                // the biggest move of the last hour first
                Map<Product, Double> move = new LinkedHashMap<>();
                for (Product p : market.products.values()) move.put(p, Math.abs(hourMove(p)[1] / hourMove(p)[0] - 1));
                List<Product> moved = new ArrayList<>(move.keySet());
                moved.sort(Comparator.comparingDouble((Product p) -> -move.get(p)));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Product p : moved) {
                    if (r.text("contract").isEmpty() || r.text("contract").equals(p.code)) list.add(statement(p, u, r.base));
                }
                return page(list, r);
            }
            case "/news/api/transaction/subscibe": {
                User u = users.user(r);
                Product p = market.byId(r.text("productId"));
                Set<Integer> mine = subscriptions.computeIfAbsent(u.id, k -> new HashSet<>());
                if (mine.remove(p.id)) return 0;
                mine.add(p.id);
                return 1;
            }
            case "/news/api/transaction/information/update/like": {
                User u = users.user(r);
                Product p = market.byId(r.text("informationId"));
                Set<Long> by = likes.computeIfAbsent(p.id, k -> new HashSet<>());
                if (!by.remove(u.id)) by.add(u.id);
                return null;
            }
            // ---- notices ----
            case "/group/message/center/trade":
                return page(users.user(r).tradeMessages, r);
            case "/group/message/center/system":
                return page(users.user(r).systemMessages, r);
            case "/user/message/list": {
                User u = users.user(r);
                List<Map<String, Object>> all = new ArrayList<>(u.tradeMessages);
                all.addAll(u.systemMessages);
                all.sort(Comparator.comparingLong((Map<String, Object> m) -> (long) m.get("createTime")).reversed());
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = 0; i < all.size(); i++) {
                    list.add(map("mnId", all.size() - i, "message", all.get(i).get("content"), "createTime", all.get(i).get("createTime")));
                }
                return page(list, r);
            }
            case "/group/message/center/count/v2": {
                User u = users.userOrNull(r);
                int n = u == null ? 0 : u.tradeMessages.size() + u.systemMessages.size();
                return map("totalCount", n, "list", List.of());
            }
            default:
                return Req.NONE;
        }
    }

    /** Moves every account on with the market: overnight fees, stops, stop-out, pending orders. */
    void tick() {
        for (User u : users.byName.values()) {
            for (Position p : new ArrayList<>(u.positions.values())) {
                long nights = now() / DAY - p.createTime / DAY;
                if (p.deferred == 1 && nights > p.nights) {
                    double charge = (nights - p.nights) * p.lots * p.product.feePerLot;
                    u.balance -= charge;
                    p.fee += charge;
                    for (long n = p.nights + 1; n <= nights; n++) {
                        p.nightFees.add(0, map("amount", money(p.lots * p.product.feePerLot), "content", p.product.name + " overnight fee, night " + n,
                                "createTime", (p.createTime / DAY + n) * DAY));
                    }
                    p.nights = nights;
                }
                double pts = p.points(p.markPrice());
                if (p.slType == 2 && pts > p.points(p.slBase)) p.slBase = p.markPrice();
                double from = p.slType == 2 || p.slType == 3 ? p.points(p.slBase) : 0;
                if (p.stopProfit > 0 && pts >= p.stopProfit) close(u, p, 2);
                else if (p.stopLoss > 0 && pts - from <= -p.stopLoss) close(u, p, 3);
            }
            while (!u.positions.isEmpty() && equity(u) < 0.2 * usedMargin(u)) {
                close(u, Collections.min(u.positions.values(), Comparator.comparingDouble(p -> p.profit(p.markPrice()))), 4);
            }
            // pushes 49 (margin near stop-out, once each time it gets there) and 47 (no deposit yet, once)
            Map<String, String> told = u.store.computeIfAbsent(POPUPS, k -> new LinkedHashMap<>());
            if (nearStopOut(u) && told.put("near_blast_push", "1") == null) {
                push(u, 49, "Your margin level is near the stop-out. Deposit or close positions to keep them open.", map());
            } else if (!nearStopOut(u)) {
                told.remove("near_blast_push");
            }
            if (!deposited(u) && now() - u.createTime > DEPOSIT_REMINDER && told.put("first_deposit_push", "1") == null) {
                push(u, 47, "Make your first deposit to go on trading with your own money.", map());
            }
            for (Map<String, Object> e : u.entrusts.values()) {
                if ((int) e.get("status") != 0) continue;
                Product p = market.byId(String.valueOf(e.get("productId")));
                int type = (int) e.get("type");
                double trigger = Double.parseDouble((String) e.get("entrustPrice"));
                double price = side(p, type);
                if ((long) e.get("expireTime") < now()) {
                    e.put("status", 4);
                    e.put("historyTime", now());
                } else if ((boolean) e.get("above") ? price >= trigger : price <= trigger) {
                    Req fill = new Req("", "");
                    for (Map.Entry<String, Object> x : e.entrySet()) fill.params.put(x.getKey(), String.valueOf(x.getValue()));
                    fill.params.remove("price");
                    try {
                        Position pos = open(u, p, fill);
                        e.put("status", 1);
                        e.put("positionId", pos.orderId);
                        e.put("openTime", now());
                    } catch (Fail f) {
                        e.put("status", 2);
                        e.put("failReason", f.getMessage());
                    }
                    e.put("historyTime", now());
                    push(u, 15, p.name + ((int) e.get("status") == 1 ? " pending order filled at " + p.fmt(price)
                            : " pending order failed: " + e.get("failReason")), entrustView(e));
                }
            }
        }
        BackendServer.extras.fireAlerts();
    }

    private Position open(User u, Product p, Req r) {
        int type = r.integer("type", 0);
        if (type != 1 && type != 2) throw new Fail("30003", "Choose buy or sell");
        double lots = r.number("orderNumber", 1);
        if (lots <= 0 || lots > 10) throw new Fail("30002", "The lots must be between 0 and 10");
        if (!r.text("requestTime").isEmpty() && now() - (long) r.number("requestTime", 0) > 30000) {
            throw new Fail("20232", "The quote has expired, please try again");
        }
        if (!r.text("price").isEmpty() && Math.abs(r.number("price", 0) - side(p, type)) / p.step > PRICE_TOLERANCE) {
            throw new Fail("20231", "The price has changed, please try again");
        }
        Position pos = new Position();
        pos.product = p;
        pos.type = type;
        pos.lots = lots;
        pos.createPrice = side(p, type);
        pos.margin = lots * p.marginPerLot;
        pos.stopProfit = r.integer("stopProfit", 0);
        pos.stopLoss = r.integer("stopLoss", 0);
        pos.slType = 1;
        pos.deferred = r.integer("deferred", 1);
        if ("1".equals(r.text("isJuan"))) {
            pos.voucher = voucherFor(u, r);
            if (pos.voucher == null || (double) pos.voucher.get("balance") < pos.margin) {
                throw new Fail("30027", "No voucher covers this trade");
            }
            pos.voucher.put("balance", (double) pos.voucher.get("balance") - pos.margin);
        } else {
            pos.fee = lots * p.feePerLot;
            if (freeMargin(u) < pos.margin + pos.fee) throw new Fail("30026", "Insufficient balance, please deposit");
            u.balance -= pos.fee;
        }
        pos.orderId = nextId++;
        pos.createTime = now();
        u.positions.put(pos.orderId, pos);
        return pos;
    }

    private void close(User u, Position p, int closeType) {
        p.closePrice = p.markPrice();
        p.profitLoss = p.profit(p.closePrice);
        p.closeTime = now();
        p.closeType = closeType;
        u.positions.remove(p.orderId);
        u.closed.add(0, p);
        // A voucher trade's loss stays with the voucher; its profit goes to the balance.
        u.balance += p.voucher == null ? p.profitLoss : Math.max(0, p.profitLoss);
        String how = closeType == 2 ? "take-profit" : closeType == 3 ? "stop-loss" : closeType == 4 ? "stop-out" : "close";
        message(u.tradeMessages, map("orderId", p.orderId, "orderType", closeType, "productName", p.product.name,
                "productCode", p.product.code, "excode", Market.EXCODE, "profitLoss", money(p.profitLoss), "unit", "USD",
                "weight", "1", "content", p.product.name + " closed by " + how + ": " + money(p.profitLoss)));
        if (closeType > 1) push(u, 6, p.product.name + " closed by " + how + ": " + money(p.profitLoss) + " USD", order(p));
    }

    /** A push as the app's PushPayloadHandler reads it: type, notification text, the user it is for and its body. */
    static void push(User u, int sendType, String body, Map<String, Object> data) {
        String title = sendType == 2 ? "Price alert" : sendType == 6 ? "Position closed" : sendType == 15 ? "Pending order" : sendType == 49 ? "Margin level" : "Deposit";
        u.pushes.add(BackendServer.GSON.toJson(map("sendType", sendType, "title", title, "body", body, "userId", String.valueOf(u.id),
                "data", data)));
    }

    /** The margin warning level: equity below half the margin in use (the stop-out is at a fifth). */
    private boolean nearStopOut(User u) {
        return usedMargin(u) > 0 && equity(u) < 0.5 * usedMargin(u);
    }

    private static boolean shown(User u, String popup) {
        return u.store.getOrDefault(POPUPS, Map.of()).containsKey(popup);
    }

    /** A deposit offer as the deposit popups show it (TradeRecharge4DialogObj): the amounts the deposit page offers. */
    private static Map<String, Object> depositPackage(String key, String msg, String remark) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (String a : AMOUNTS) items.add(map("icon", "", "iconDesc", "$" + a));
        return map("packageId", key, "key", key, "msg", msg, "remark", remark, "giveRate", "", "link", "bkfxgo://cashin",
                "depositBtn", 0, "items", items);
    }

    /** A popup's two buttons: the other way (an empty link closes the screen, unless it is the main one), and the deposit page. */
    private static List<Map<String, Object>> popupButtons(String key, String other, String otherLink) {
        return List.of(map("key", key + "_other", "text", other, "textColor", "#666666", "link", otherLink),
                map("key", key + "_deposit", "text", "Deposit", "textColor", "#1A73E8", "link", "bkfxgo://cashin"));
    }

    /** The TradeOrder row of an open or a closed position. */
    Map<String, Object> order(Position p) {
        boolean open = p.closeTime == 0;
        Product pr = p.product;
        double price = open ? p.markPrice() : p.closePrice;
        double pl = open ? p.profit(price) : p.profitLoss;
        Map<String, Object> m = map("orderId", p.orderId, "orderNum", String.valueOf(p.orderId), "productId", pr.id,
                "productName", pr.name, "name", pr.name, "code", pr.code, "quotationCode", pr.code, "excode", Market.EXCODE,
                "codeTag", pr.tag(), "type", p.type, "typeName", p.type == 2 ? "Buy" : "Sell", "orderNumber", lots(p.lots),
                "amount", money(p.margin), "buyMoney", money(p.margin), "isJuan", p.voucher == null ? 0 : 1,
                "regVoucher", p.voucher == null ? 0 : p.voucher.get("regVoucher"), "createPrice", pr.fmt(p.createPrice),
                "realTimePrice", pr.fmt(price), "buy", pr.fmt(pr.ask()), "sell", pr.fmt(pr.bid()), "closePrice", open ? "" : pr.fmt(price),
                "realTimeProfitLoss", money(pl), "profitLoss", money(pl), "plFeeAmount", money(pl - p.fee), "fee", money(p.fee),
                "changePoint", Math.round(p.points(price)), "stopProfitPoint", p.stopProfit, "stopLossPoint", p.stopLoss, "slType", p.slType,
                "deferred", money(p.nights * p.lots * pr.feePerLot), "isDeferred", p.deferred, "dayDeferred", money(p.lots * pr.feePerLot),
                "days", p.nights, "createTime", p.createTime, "status", open ? 0 : 1,
                "weight", "1", "unit", "lot", "isSelf", 1, "isEntrust", 0);
        m.putAll(stops(pr));
        if (!open) {
            m.put("closeTime", p.closeTime);
            m.put("closeType", p.closeType);
        }
        return m;
    }

    private Map<String, Object> entrustView(Map<String, Object> e) {
        Product p = market.byId(String.valueOf(e.get("productId")));
        double lots = Double.parseDouble(String.valueOf(e.getOrDefault("orderNumber", "1")));
        Map<String, Object> m = new LinkedHashMap<>(e);
        m.remove("above");
        // margin and mp: the quote's change, as the quotes that update the pending list carry them
        m.putAll(map("id", e.get("orderId"), "orderNum", String.valueOf(e.get("orderId")), "productName", p.name, "name", p.name,
                "code", p.code, "quotationCode", p.code, "excode", Market.EXCODE, "codeTag", p.tag(), "buy", p.fmt(p.ask()),
                "sell", p.fmt(p.bid()), "realTimePrice", p.fmt(p.bid()), "margin", market.quote(p).get("margin"),
                "mp", market.quote(p).get("mp"), "digit", p.digits, "isEntrust", 1, "typeName", (int) e.get("type") == 2 ? "Buy" : "Sell",
                "orderNumber", lots(lots), "buyMoney", money(lots * p.marginPerLot), "amount", money(lots * p.marginPerLot),
                "fee", money(lots * p.feePerLot), "offset", String.valueOf(e.getOrDefault("offset", "")).isEmpty() ? "0" : e.get("offset"),
                "weight", "1", "unit", "lot", "isSelf", 1, "stopProfitPoint", e.getOrDefault("stopProfit", "0"),
                "stopLossPoint", e.getOrDefault("stopLoss", "0")));
        m.putAll(stops(p));
        return m;
    }

    /** A product's stop-loss/take-profit limits and preset levels (points), and what a point is worth. */
    private static Map<String, Object> stops(Product p) {
        return map("minMovePoint", 1, "calPointStep", p.step, "yk", String.valueOf(p.yk), "ykDouble", p.yk, "ykUnit", "USD",
                "maxStopProfit", 500.0, "maxStopLoss", 500.0, "minStopProfit", 0, "minStopLoss", 0, "voucherMaxStopProfit", 300,
                "voucherMaxStopLoss", 300, "stopPlRange", List.of("100", "200", "300", "500"));
    }

    private Map<String, Object> tradeInfo(User u) {
        List<Map<String, Object>> lots = new ArrayList<>();
        for (Product p : market.products.values()) {
            lots.add(map("productId", p.id, "lots", List.of(map("lot", 1, "rate", "1", "isDefault", 1), map("lot", 2, "rate", "1", "isDefault", 0),
                    map("lot", 5, "rate", "1", "isDefault", 0), map("lot", 10, "rate", "1", "isDefault", 0))));
        }
        List<Map<String, Object>> vouchers = new ArrayList<>();
        Map<String, Object> v = activeVoucher(u);
        if (v != null) {
            vouchers.add(map("couponId", v.get("id"), "type", v.get("type"), "amount", money((double) v.get("amount")),
                    "balance", money((double) v.get("balance")), "count", 1, "number", 1, "limitTime", v.get("endTime"), "regVoucher", v.get("regVoucher")));
        }
        return map("balance", money(u.balance), "freeMargin", money(freeMargin(u)), "voucherAmount", money(voucherBalance(u)),
                "voucherProfit", "0.00", "regVoucherAmount", money(voucherBalance(u)), "regVoucherCount", vouchers.size(),
                "voucherList", vouchers, "tradeLots", lots, "openRates", List.of(map("rate", "1", "isDefault", 1)),
                "level", map("levelName", "Level 1", "levelNum", 1, "minExp", 0, "maxExp", 1000, "rebateRate", "0"),
                "isVip", u.vipExpire > now() ? 1 : 0, "tradeStatus", 1, "weekProfit", money(BackendServer.extras.weekReturn(u)),
                // publishing a pending order for others to copy: the week's return as the trader's page shows it, with the points and vouchers held
                "canPubCopy", 1, "copyPoints", String.valueOf(u.points), "masterVoucher", money(voucherBalance(u)));
    }

    /**
     * The products as the trade screens read them (TradeProduct): price is the margin of one lot,
     * and a register-voucher trade (the guided first trade) is sized by maxNumber, the lots of that
     * product the user's register voucher pays for (0 without one), at maxAmount per lot.
     */
    private List<Map<String, Object>> products(User u) {
        Map<String, Object> reg = u == null ? null : regVoucher(u);
        double voucher = reg == null ? 0 : (double) reg.get("balance");
        List<Map<String, Object>> list = market.productList();
        for (Map<String, Object> m : list) {
            Product p = market.byId(String.valueOf(m.get("productId")));
            m.put("price", money(p.marginPerLot));
            m.put("maxAmount", money(p.marginPerLot));
            m.put("maxNumber", (int) Math.min(10, Math.floor(voucher / p.marginPerLot + 1e-9)));
            m.putAll(stops(p));
            m.put("buyRate", buyRate(p));
        }
        return list;
    }

    /** The share (0-100) of buy positions among all accounts' open positions of p; an even 50 while none is open. */
    private String buyRate(Product p) {
        int buy = 0, all = 0;
        for (User u : users.byName.values()) for (Position o : u.positions.values()) if (o.product == p) { all++; if (o.type == 2) buy++; }
        return String.valueOf(all == 0 ? 50 : Math.round(100.0 * buy / all));
    }

    /** The first open and the last close of a product's last hour of one-minute candles, with its high and low. */
    private static double[] hourMove(Product p) {
        List<double[]> hour = new ArrayList<>();
        for (java.util.Iterator<double[]> it = p.minutes.descendingIterator(); it.hasNext() && hour.size() < 60; ) hour.add(0, it.next());
        double high = hour.get(0)[2];
        double low = hour.get(0)[3];
        for (double[] c : hour) {
            high = Math.max(high, c[2]);
            low = Math.min(low, c[3]);
        }
        return new double[]{hour.get(0)[1], hour.get(hour.size() - 1)[4], high, low, hour.get(hour.size() - 1)[0]};
    }

    /** A product's statement (HomeInformation) from its last hour's move, with its likes and subscription as the viewer sees them. */
    private Map<String, Object> statement(Product p, User viewer, String base) {
        double[] m = hourMove(p);
        double pct = (m[1] - m[0]) / m[0] * 100;
        String content = String.format(java.util.Locale.US, "%s %s %.2f%% in the last hour, from %s to %s (high %s, low %s).",
                p.name, pct >= 0 ? "rose" : "fell", Math.abs(pct), p.fmt(m[0]), p.fmt(m[1]), p.fmt(m[2]), p.fmt(m[3]));
        Set<Long> liked = likes.getOrDefault(p.id, Set.of());
        Set<Long> seen = viewers.computeIfAbsent(p.id, k -> new HashSet<>());
        if (viewer != null) seen.add(viewer.id);
        boolean subscribed = viewer != null && subscriptions.getOrDefault(viewer.id, Set.of()).contains(p.id);
        return map("informactionId", String.valueOf(p.id), "informactionType", 4, "informactionContent", content,
                "informactionProduct", p.name, "productId", p.id, "code", p.code, "createTime", String.valueOf((long) m[4]),
                "reportTime", 0, "likeCount", liked.size(), "likeStatus", viewer != null && liked.contains(viewer.id) ? 1 : 0,
                "watchCount", seen.size(), "subscibeStatus", subscribed ? 1 : 0, "top", 0, "articleId", String.valueOf(p.id),
                "articleUrl", base + "/h5/statement/" + p.code, "shareTitle", p.name, "shareImage", "", "supportShare", 0);
    }

    private Map<String, Object> accountInfo(User u) {
        double used = usedMargin(u);
        double equity = equity(u);
        double closedPl = 0;
        double closedNet = 0;
        for (Position p : u.closed) {
            closedPl += p.profitLoss;
            closedNet += p.profitLoss - p.fee;
        }
        return map("balance", money(u.balance), "equity", money(equity), "freeMargin", money(freeMargin(u)),
                "useMargin", money(used), "marginRatio", used == 0 ? "" : money(equity / used * 100),
                "marginRatioWarn", nearStopOut(u) ? 1 : 0, "holdFlAmount", money(floating(u)),
                "plAmount", money(closedPl), "plFeeAmount", money(closedNet), "voucherAmount", money(voucherBalance(u)),
                "voucherNum", activeVoucher(u) == null ? 0 : 1, "voucherProfit", "0.00", "signCredit", "0",
                "profileStatus", u.profileStatus, "wdFlag", 1);
    }

    private Map<String, Object> wallet(User u) {
        List<Map<String, Object>> items = new ArrayList<>();
        List<Map<String, Object>> redeem = new ArrayList<>();
        double active = 0;
        double expired = 0;
        for (Map<String, Object> v : u.vouchers.values()) {
            boolean live = (long) v.get("endTime") > now();
            double balance = (double) v.get("balance");
            if (live) active += balance;
            else expired += balance;
            Map<String, Object> item = map("id", v.get("id"), "type", v.get("type"), "title", v.get("title"), "content", "",
                    "amount", money((double) v.get("amount")), "balance", money(balance), "startTime", v.get("startTime"),
                    "endTime", v.get("endTime"), "selectable", live && balance > 0, "selected", false, "redeemable", false);
            // vouchers of type 2 (bought with points) are redeemable for any product (productCodes empty)
            if ((int) v.get("type") == 2) {
                item.putAll(map("code", v.get("code"), "productCodes", ""));
                if (live && balance > 0) redeem.add(item);
            } else {
                items.add(item);
            }
        }
        Map<String, Object> balance = map("id", 0, "type", 0, "title", "Balance", "content", "", "amount", money(u.balance),
                "balance", money(u.balance), "startTime", 0, "endTime", 0, "link", "");
        Map<String, Object> m = map("activeBalance", money(active), "usageBalance", money(usedVoucher(u)),
                "expiredBalance", money(expired), "balanceItem", balance, "credit", balance, "couponSummary", newUserCoupons(u),
                "newUserCoupon", newUserCoupons(u), "creditItems", items, "creditList", items, "items", items,
                "redeemItems", redeem, "redeemList", redeem);
        // What TradeService.getVoucher reads (TradeVoucher) from the same path: the usable vouchers.
        Map<String, Object> v = activeVoucher(u);
        int usable = 0;
        for (Map<String, Object> x : u.vouchers.values()) if ((double) x.get("balance") > 0 && (long) x.get("endTime") > now()) usable++;
        m.putAll(map("count", usable, "number", usable, "couponId", v == null ? 0 : v.get("id"), "type", v == null ? 0 : v.get("type"),
                "regVoucher", v == null ? 0 : v.get("regVoucher"), "amount", v == null ? "0.00" : money((double) v.get("balance")),
                "limitTime", v == null ? 0 : v.get("endTime")));
        return m;
    }

    /** The register vouchers still usable: count, total, when the first ends and how many end that day. */
    private Map<String, Object> newUserCoupons(User u) {
        List<Long> ends = new ArrayList<>();
        double amount = 0;
        for (Map<String, Object> v : u.vouchers.values()) {
            long end = (long) v.get("endTime");
            if (!"1".equals(String.valueOf(v.get("regVoucher"))) || (double) v.get("balance") <= 0 || end <= now()) continue;
            ends.add(end);
            amount += (double) v.get("balance");
        }
        long first = ends.isEmpty() ? 0 : Collections.min(ends);
        int expiring = 0;
        for (long end : ends) if (end / DAY == first / DAY) expiring++;
        return map("count", ends.size(), "amount", money(amount), "expireCount", expiring, "expiringCount", expiring, "expireTime", first);
    }

    // ---- funds ----

    private static final String[] FUNDS_SOURCES = {"Salary", "Savings", "Investments", "Inheritance", "Business income"};

    /** The sources a user has declared, each with its proof pictures. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> fundsSources(User u) {
        String json = u.store.getOrDefault("/user/funds/source", Map.of()).get("items");
        List<Map<String, Object>> list = new ArrayList<>();
        if (json != null) {
            for (Object o : BackendServer.GSON.fromJson(json, List.class)) {
                Map<String, Object> item = new LinkedHashMap<>((Map<String, Object>) o);
                item.put("id", ((Number) item.get("id")).longValue());
                item.put("sourceId", ((Number) item.get("sourceId")).intValue());
                item.put("status", ((Number) item.get("status")).intValue());
                list.add(item);
            }
        }
        return list;
    }

    private List<Map<String, Object>> payTypes() {
        return List.of(map("payType", 1, "payName", "Card", "paySubTitle", "Visa / Mastercard", "image_url", "", "pic", "",
                        "prompt", "", "rechargeLimit", MAX_DEPOSIT, "rechargeType", 1, "freeSecret", 0),
                map("payType", 2, "payName", "Bank transfer", "paySubTitle", "", "image_url", "", "pic", "", "prompt", "",
                        "rechargeLimit", MAX_DEPOSIT, "rechargeType", 2, "freeSecret", 0));
    }

    private Map<String, Object> fund(User u, int type, double amount, double fee, String typeStr) {
        long id = nextId++;
        Map<String, Object> f = map("id", id, "orderNum", "F" + id, "type", type, "typeStr", typeStr, "inOut", type == 2 ? 1 : 0,
                "status", 0, "amount", money(amount), "fee", money(fee), "netAmount", money(amount - fee), "payMethod", "",
                "remark", "", "createTime", now(), "handleTime", 0L, "reviewedTime", 0L, "items", List.of());
        u.funds.put(id, f);
        return f;
    }

    /** The deposit behind a payment page. */
    Map<String, Object> recharge(String orderId) {
        for (User u : users.byName.values()) {
            Map<String, Object> f = u.funds.get(parseId(orderId));
            if (f != null && (int) f.get("type") == 1) return f;
        }
        return null;
    }

    /** The payment page's "Pay": credits the balance once. */
    Map<String, Object> confirmRecharge(String orderId, String card) {
        for (User u : users.byName.values()) {
            Map<String, Object> f = u.funds.get(parseId(orderId));
            if (f != null && (int) f.get("type") == 1 && (int) f.get("status") == 0) {
                f.put("status", 1);
                f.put("account", card == null || card.isEmpty() ? "4111 **** **** 1111" : card);   // the card paid with
                f.put("handleTime", now());
                u.balance += Double.parseDouble((String) f.get("amount"));
                // a system notice (type 7; the app's types 1-2 are withdrawals, 3-4 verification, 5 coupons, 6 profits)
                message(u.systemMessages, map("type", 7, "status", 0, "amount", f.get("amount"), "orderNum", f.get("orderNum"),
                        "content", "Deposit of " + f.get("amount") + " received"));
                return f;
            }
        }
        return null;
    }

    /** Test hook: a position opened a day earlier, so held over one more night (which the next tick charges). */
    void night(String orderId) {
        for (User u : users.byName.values()) {
            Position p = u.positions.get(parseId(orderId));
            if (p != null) p.createTime -= DAY;
        }
    }

    /** Test hook: a withdrawal is paid out. */
    Map<String, Object> approveWithdraw(String orderId) {
        for (User u : users.byName.values()) {
            Map<String, Object> f = u.funds.get(parseId(orderId));
            if (f != null && (int) f.get("type") == 2 && (int) f.get("status") == 0) {
                f.put("status", 1);
                f.put("handleTime", now());
                f.put("reviewedTime", now());
                return f;
            }
        }
        return null;
    }

    private void checkWithdraw(User u, double amount) {
        if (amount < MIN_WITHDRAW) throw new Fail("80002", "The minimum withdrawal is " + money(MIN_WITHDRAW));
        if (amount > freeMargin(u)) throw new Fail("70035", "Insufficient withdrawable funds");
    }

    private Map<String, Object> fundOf(User u, Req r) {
        Map<String, Object> f = u.funds.get(parseId(r.text("orderId")));
        if (f == null) throw new Fail("70041", "Unknown record");
        return f;
    }

    private List<Map<String, Object>> fundsNewestFirst(User u) {
        List<Map<String, Object>> list = new ArrayList<>(u.funds.values());
        Collections.reverse(list);
        return list;
    }

    private static String status(Map<String, Object> f) {
        return new String[]{"processing", "successful", "failed", "cancelled", "approved"}[(int) f.get("status")];
    }

    // ---- figures ----

    private double floating(User u) {
        double sum = 0;
        for (Position p : u.positions.values()) sum += p.voucher == null ? p.profit(p.markPrice()) : Math.max(0, p.profit(p.markPrice()));
        return sum;
    }

    private double usedMargin(User u) {
        double sum = 0;
        for (Position p : u.positions.values()) if (p.voucher == null) sum += p.margin;
        return sum;
    }

    private double equity(User u) {
        return u.balance + floating(u);
    }

    double freeMargin(User u) {
        return equity(u) - usedMargin(u);
    }

    private double voucherBalance(User u) {
        Map<String, Object> v = activeVoucher(u);
        return v == null ? 0 : (double) v.get("balance");
    }

    private double usedVoucher(User u) {
        double sum = 0;
        for (Position p : u.positions.values()) if (p.voucher != null) sum += p.margin;
        return sum;
    }

    boolean deposited(User u) {
        for (Map<String, Object> f : u.funds.values()) if ((int) f.get("type") == 1 && (int) f.get("status") == 1) return true;
        return false;
    }

    private Map<String, Object> activeVoucher(User u) {
        for (Map<String, Object> v : u.vouchers.values()) {
            if ((double) v.get("balance") > 0 && (long) v.get("endTime") > now()) return v;
        }
        return null;
    }

    /** The user's usable register voucher, or null. */
    Map<String, Object> regVoucher(User u) {
        for (Map<String, Object> v : u.vouchers.values()) {
            if ("1".equals(String.valueOf(v.get("regVoucher"))) && (double) v.get("balance") > 0 && (long) v.get("endTime") > now()) return v;
        }
        return null;
    }

    private Map<String, Object> voucherFor(User u, Req r) {
        for (String id : (r.text("voucherIds") + "," + r.text("couponId")).split(",")) {
            Map<String, Object> v = u.vouchers.get(parseId(id));
            if (v != null && (long) v.get("endTime") > now()) return v;
        }
        return activeVoucher(u);
    }

    private List<Position> closedSince(User u, int listType) {
        long since = since(listType);
        List<Position> list = new ArrayList<>();
        for (Position p : u.closed) if (p.closeTime >= since) list.add(p);
        return list;
    }

    /** listType 1 = this week, 2 = this month, else everything. */
    private static long since(int listType) {
        return listType == 1 ? now() - 7 * DAY : listType == 2 ? now() - 30 * DAY : 0;
    }

    private static double side(Product p, int type) {
        return type == 1 ? p.bid() : p.ask();
    }

    private static Object lots(double lots) {
        return lots == Math.rint(lots) ? (Object) (long) lots : (Object) lots;
    }

    private static void message(List<Map<String, Object>> list, Map<String, Object> m) {
        m.put("id", list.size() + 1);
        m.put("createTime", now());
        list.add(0, m);
    }

    private static long parseId(String id) {
        try {
            return Long.parseLong(id.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    /** The paths that the app names through AppConfig keys (the same as in config.AppConfig). */
    static final class AppConfigPaths {
        static final String PRODUCT_LIST = "/app/whwp/exchange/trade/product/list";
        static final String TRADEINFO = "/app/whwp/exchange/user/trade/info";
        static final String CHECK_PRICE = "/app/whwp/exchange/trade/order/check/price";
        static final String ORDER_CREATE = "/app/whwp/exchange/trade/order/create";
        static final String CLOSE = "/app/whwp/exchange/trade/order/close";
        static final String SET_PROFIT = "/app/whwp/exchange/trade/order/update/stop";
        static final String HOLD_LIST = "/app/whwp/exchange/trade/holdPosition/list/v4";
        static final String HISTORY_LIST = "/app/whwp/exchange/trade/history/list";
        static final String ORDER_LIST = "/app/whwp/exchange/trade/order/list";
        static final String DETAIL_LIST = "/app/whwp/exchange/user/fund/detail/list";
        static final String VOUCHER_WALLET = "/app/whwp/exchange/user/voucher/wallet/v2";
        static final String VOUCHER_LIST = "/app/whwp/exchange/user/voucher/list";
        static final String CASH_IN = "/app/whwp/exchange/recharge/create";
        static final String KLINE = "/app/quote/kline";
    }
}
