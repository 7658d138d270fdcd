package chart;

import com.brilaria.eight.entity.KlineCycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The K-line chart's settings: the cycles it offers (code = the interval in minutes that the
 * K-line request takes) and the product types whose minute chart lays its X axis out by session
 * time.
 */
public class ChartTypeConfig {

    public static final List<KlineCycle> KLINE_CYCLES = Collections.unmodifiableList(Arrays.asList(
            new KlineCycle("1", "1M"),
            new KlineCycle("5", "5M"),
            new KlineCycle("15", "15M"),
            new KlineCycle("30", "30M"),
            new KlineCycle("60", "1H"),
            new KlineCycle("240", "4H"),
            new KlineCycle("1440", "1D")));

    /** No product type of the app has fixed sessions, so none is listed. */
    public static final List<String> timeTypes = new ArrayList<String>();
}
