/*
 * STAND-IN for the backend's market data: a few products whose prices take a seeded random walk,
 * one step per tick; quotes as the app's Optional rows, products as its TradeProduct rows.
 */
package backend;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import static backend.BackendServer.map;

final class Market {

    static final String EXCODE = "FX";

    /** One tradable product. A point is {@code step} of price, worth {@code yk} per lot. */
    static final class Product {
        final int id;
        final String code;
        final String name;
        final int digits;
        final double step;
        final double yk;
        final double spreadPoints;
        final double marginPerLot;
        final double feePerLot;
        final String group;
        double mid;
        double open;
        double high;
        double low;
        final Deque<String> last = new ArrayDeque<>();

        Product(int id, String code, String name, int digits, double step, double yk, double spread,
                 double margin, double fee, double price, String group) {
            this.id = id;
            this.code = code;
            this.name = name;
            this.digits = digits;
            this.step = step;
            this.yk = yk;
            this.spreadPoints = spread;
            this.marginPerLot = margin;
            this.feePerLot = fee;
            this.group = group;
            this.mid = price;
            this.open = price;
            this.high = price;
            this.low = price;
        }

        double bid() {
            return round(mid - spreadPoints * step / 2);
        }

        double ask() {
            return round(mid + spreadPoints * step / 2);
        }

        double round(double v) {
            double f = Math.pow(10, digits);
            return Math.round(v * f) / f;
        }

        String fmt(double v) {
            return String.format(Locale.US, "%." + digits + "f", v);
        }

        String tag() {
            return EXCODE + "|" + code;
        }
    }

    final Map<String, Product> products = new LinkedHashMap<>();
    private final Random random;

    Market(long seed) {
        random = new Random(seed);
        add(new Product(1, "EURUSD", "EUR/USD", 5, 0.0001, 1, 2, 20, 0.5, 1.08400, "Forex"));
        add(new Product(2, "GBPUSD", "GBP/USD", 5, 0.0001, 1, 3, 20, 0.5, 1.26500, "Forex"));
        add(new Product(3, "USDJPY", "USD/JPY", 3, 0.01, 1, 2, 20, 0.5, 149.500, "Forex"));
        add(new Product(4, "XAUUSD", "Gold", 2, 0.1, 1, 5, 50, 1, 2030.00, "Metals"));
        add(new Product(5, "USOIL", "Crude Oil", 2, 0.01, 1, 4, 30, 1, 75.00, "Energy"));
        add(new Product(6, "US500", "US 500", 1, 0.1, 1, 6, 50, 1, 4700.0, "Indices"));
    }

    private void add(Product p) {
        products.put(p.code, p);
    }

    void tick() {
        for (Product p : products.values()) {
            p.mid = p.round(p.mid * (1 + random.nextGaussian() * 0.00005));
            move(p);
        }
    }

    /** Puts a product's bid at the given price (test hook). */
    void pin(String code, double bid) {
        Product p = products.get(code);
        p.mid = bid + p.spreadPoints * p.step / 2;
        move(p);
    }

    private void move(Product p) {
        p.high = Math.max(p.high, p.bid());
        p.low = Math.min(p.low, p.bid());
        p.last.addLast(p.fmt(p.bid()));
        while (p.last.size() > 30) p.last.removeFirst();
    }

    Product byId(String id) {
        for (Product p : products.values()) {
            if (String.valueOf(p.id).equals(id) || p.code.equals(id)) return p;
        }
        throw new BackendServer.Fail("30001", "Unknown product");
    }

    Map<String, Object> quoteByTag(String tag) {
        String code = tag.substring(tag.indexOf('|') + 1);
        Product p = products.get(code);
        return p == null ? null : quote(p);
    }

    /** A quote as the app's Optional reads it. */
    Map<String, Object> quote(Product p) {
        double change = p.bid() - p.open;
        return map("type", EXCODE, "treaty", p.code, "productCode", p.code, "title", p.name,
                "newest", p.fmt(p.bid()), "sellone", p.fmt(p.bid()), "buyone", p.fmt(p.ask()),
                "highest", p.fmt(p.high), "lowest", p.fmt(p.low), "opening", p.fmt(p.open),
                "closed", p.fmt(p.open), "lastsettle", p.fmt(p.open), "margin", p.fmt(change),
                "mp", String.format(Locale.US, "%.2f%%", change / p.open * 100), "price", p.fmt(p.bid()),
                "time", System.currentTimeMillis(), "goodsid", p.id);
    }

    /** A product as the app's TradeProduct reads it. */
    Map<String, Object> product(Product p) {
        Map<String, Object> m = quote(p);
        double change = p.bid() - p.open;
        m.putAll(map("productId", p.id, "name", p.name, "contract", p.code, "excode", EXCODE,
                "quotationCode", p.code, "code", p.code, "codeTag", p.tag(), "sell", p.fmt(p.bid()),
                "buy", p.fmt(p.ask()), "createPrice", p.fmt(p.open), "margin", p.fmt(change),
                "lastPrices", new ArrayList<>(p.last), "multiply", 1.0, "weight", "1", "unit", "lot",
                "sxf", BackendServer.money(p.feePerLot), "lever", "100", "maxNumber", 10, "maxAmount", 10,
                "stopProfitPoint", 500, "stopLossPoint", 500, "defaultStopLoss", 100, "maxSl", 500,
                "voucherMaxStopProfit", 300, "voucherMaxStopLoss", 300, "calPointStep", p.step, "yk", p.yk,
                "ykUnit", "USD", "entrustOffset", 10, "deferred", 1, "isClosed", false,
                "depositPerLot", BackendServer.money(p.marginPerLot), "startTime", "00:00", "endTime", "24:00"));
        return m;
    }

    List<Map<String, Object>> productList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Product p : products.values()) list.add(product(p));
        return list;
    }

    List<Map<String, Object>> quoteList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Product p : products.values()) list.add(quote(p));
        return list;
    }
}
