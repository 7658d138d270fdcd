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
    /** How many one-minute candles a product keeps (five days). */
    static final int HISTORY_MINUTES = 5 * 24 * 60;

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
        /** One-minute candles of the bid, oldest first: {start millis, open, high, low, close}. */
        final Deque<double[]> minutes = new ArrayDeque<>();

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
        add(new Product(7, "AUDUSD", "AUD/USD", 5, 0.0001, 1, 2, 20, 0.5, 0.65800, "Forex"));
        add(new Product(8, "USDCAD", "USD/CAD", 5, 0.0001, 1, 3, 20, 0.5, 1.35200, "Forex"));
        add(new Product(9, "USDCHF", "USD/CHF", 5, 0.0001, 1, 3, 20, 0.5, 0.88100, "Forex"));
        add(new Product(10, "NZDUSD", "NZD/USD", 5, 0.0001, 1, 3, 20, 0.5, 0.61200, "Forex"));
        add(new Product(11, "EURGBP", "EUR/GBP", 5, 0.0001, 1, 3, 20, 0.5, 0.85700, "Forex"));
        add(new Product(12, "EURJPY", "EUR/JPY", 3, 0.01, 1, 3, 20, 0.5, 162.100, "Forex"));
        add(new Product(13, "GBPJPY", "GBP/JPY", 3, 0.01, 1, 4, 20, 0.5, 189.100, "Forex"));
        add(new Product(14, "CHFJPY", "CHF/JPY", 3, 0.01, 1, 4, 20, 0.5, 169.700, "Forex"));
        add(new Product(15, "AUDJPY", "AUD/JPY", 3, 0.01, 1, 4, 20, 0.5, 98.400, "Forex"));
    }

    private void add(Product p) {
        products.put(p.code, p);
        seedHistory(p, new Random(p.id));
    }

    /**
     * The walk the price took before the server started: the same random walk run backwards from
     * the start price, four steps a minute, as one-minute candles ending at the current minute.
     */
    private void seedHistory(Product p, Random walk) {
        int steps = HISTORY_MINUTES * 4;
        double[] prices = new double[steps + 1];
        prices[steps] = p.bid();
        for (int i = steps; i > 0; i--) prices[i - 1] = p.round(prices[i] * (1 + walk.nextGaussian() * 0.0002));
        long start = System.currentTimeMillis() / 60000 * 60000 - HISTORY_MINUTES * 60000L;
        for (int m = 0; m < HISTORY_MINUTES; m++) {
            double high = prices[m * 4];
            double low = high;
            for (int k = 1; k <= 4; k++) {
                high = Math.max(high, prices[m * 4 + k]);
                low = Math.min(low, prices[m * 4 + k]);
            }
            p.minutes.addLast(new double[]{start + m * 60000L, prices[m * 4], high, low, prices[m * 4 + 4]});
        }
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
        double bid = p.bid();
        long minute = System.currentTimeMillis() / 60000 * 60000;
        double[] c = p.minutes.peekLast();
        if (c != null && (long) c[0] == minute) {
            c[2] = Math.max(c[2], bid);
            c[3] = Math.min(c[3], bid);
            c[4] = bid;
        } else {
            p.minutes.addLast(new double[]{minute, c == null ? bid : c[4], Math.max(bid, c == null ? bid : c[4]),
                    Math.min(bid, c == null ? bid : c[4]), bid});
            while (p.minutes.size() > HISTORY_MINUTES) p.minutes.removeFirst();
        }
    }

    /**
     * The last {@code count} candles of {@code interval} minutes (1, 5, 15, 30, 60, 240, 1440),
     * merged from the one-minute candles, as the app's KCandleObj reads them.
     */
    List<Map<String, Object>> candles(Product p, int interval, int count) {
        long span = Math.max(1, interval) * 60000L;
        List<double[]> merged = new ArrayList<>();
        for (double[] m : p.minutes) {
            long start = (long) m[0] / span * span;
            double[] c = merged.isEmpty() ? null : merged.get(merged.size() - 1);
            if (c != null && (long) c[0] == start) {
                c[2] = Math.max(c[2], m[2]);
                c[3] = Math.min(c[3], m[3]);
                c[4] = m[4];
            } else {
                merged.add(new double[]{start, m[1], m[2], m[3], m[4]});
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (double[] c : merged.subList(Math.max(0, merged.size() - count), merged.size())) {
            list.add(map("open", c[1], "high", c[2], "low", c[3], "close", c[4], "time", String.valueOf((long) c[0]),
                    "timeLong", (long) c[0], "timeLongKShow", (long) c[0]));
        }
        return list;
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
                "depositPerLot", BackendServer.money(p.marginPerLot), "startTime", "00:00", "endTime", "24:00", "typeName", p.group));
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
