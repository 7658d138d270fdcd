/*
 * Carries a trading summary, made of average loss, average profit, a profitable value and a trade
 * count, together with per-week statistics in nested WeekStat beans; no method computes or checks
 * any of these values.
 */
package app.trade.report;

import java.io.Serializable;
import java.util.List;

public class TradeReport implements Serializable {

    /**
     * The averages and the profitable value are held as strings and returned unparsed, while the
     * weekly figures are doubles.
     */
    private String avgLoss;

    private String avgProfit;

    private String profitable;

    /**
     * Not tied to weeks; nothing here checks that it matches any total over the weekly stats.
     */
    private int totalTrades;

    /**
     * Weekly stats list stored and returned by reference; it may be null or empty.
     */
    private List<WeekStat> weeks;

    public String getAvgLoss() {
        return avgLoss;
    }

    public String getAvgProfit() {
        return avgProfit;
    }

    public String getProfitable() {
        return profitable;
    }

    public int getTotalTrades() {
        return totalTrades;
    }

    public List<WeekStat> getWeeks() {
        return weeks;
    }

    public void setAvgLoss(String avgLoss) {
        this.avgLoss = avgLoss;
    }

    public void setAvgProfit(String avgProfit) {
        this.avgProfit = avgProfit;
    }

    public void setProfitable(String profitable) {
        this.profitable = profitable;
    }

    public void setTotalTrades(int totalTrades) {
        this.totalTrades = totalTrades;
    }

    public void setWeeks(List<WeekStat> weeks) {
        this.weeks = weeks;
    }

    /**
     * Statistics for one week, keyed by weekTime. profit, loss and their maxima are set
     * independently, so nothing keeps the maxima consistent with the totals.
     */
    public static class WeekStat implements Serializable {

        private double loss;

        private double maxLoss;

        private double maxProfit;

        private double profit;

        /**
         * Week timestamp as a long, stored as the caller supplied it.
         */
        private long weekTime;

        public double getLoss() {
            return loss;
        }


        public double getMaxLoss() {
            return maxLoss;
        }

        public double getMaxProfit() {
            return maxProfit;
        }

        public double getProfit() {
            return profit;
        }

        public long getWeekTime() {
            return weekTime;
        }

        public void setLoss(double loss) {
            this.loss = loss;
        }

        public void setMaxLoss(double maxLoss) {
            this.maxLoss = maxLoss;
        }

        public void setMaxProfit(double maxProfit) {
            this.maxProfit = maxProfit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public void setWeekTime(long weekTime) {
            this.weekTime = weekTime;
        }
    }
}
