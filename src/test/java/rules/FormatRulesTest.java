/*
 * Checks the pure helpers that money and link handling depend on: DecimalMath's rounded
 * arithmetic, formatting and lenient parsing, and UrlUtils' query encoding and parsing. The last
 * test builds a share link with WebShareUtils and reads it back. Each test calls static methods
 * directly and shares no state, so Robolectric only needs a bare Application.
 */
package rules;

import com.brilaria.eight.moudle.share.ShareType;
import com.brilaria.eight.moudle.share.WebShareUtils;
import com.brilaria.eight.net.UrlUtils;
import com.brilaria.eight.service.DecimalMath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Number and URL rules that prices, amounts, signed links and deep links rest on (no app state needed). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FormatRulesTest {

    @Test
    public void decimalArithmeticKeepsDecimalTextAndGuardsZero() {
        // Plain double arithmetic gives 1.7999999999999998, 0.30000000000000004 and
        // 0.09999999999999998 here, so a zero tolerance demands exact decimal results.
        assertEquals(1.8, DecimalMath.multiply2(0.6, 3), 0);
        assertEquals(0.3, DecimalMath.add2(0.1, 0.2), 0);
        assertEquals(0.1, DecimalMath.subtract2(0.3, 0.2), 0);
        // divide2 rounds to two places: 1/3 = 0.333... gives 0.33, while 2/3 = 0.666... rounds up
        // to 0.67.
        assertEquals(0.33, DecimalMath.divide2(1, 3), 0);
        assertEquals(0.67, DecimalMath.divide2(2, 3), 0);
        // A zero divisor, even negative zero, yields Double.MAX_VALUE instead of infinity or an
        // exception.
        assertEquals(Double.MAX_VALUE, DecimalMath.divide2(1, -0.0), 0);
    }

    @Test
    public void decimalFormattingRoundsAndStrips() {
        // formatDouble keeps at most three decimals, rounding 1.23456 to 1.235, and drops a zero
        // fraction; at 1.0E7 it falls back to Java's exponent text.
        assertEquals("1.235", DecimalMath.formatDouble(1.23456));
        assertEquals("1500", DecimalMath.formatDouble(1500.0));
        assertEquals("2.5", DecimalMath.formatDouble(2.5));
        assertEquals("1.0E7", DecimalMath.formatDouble(1.0E7));
        assertEquals("1.25", DecimalMath.stripTrailingZeros("1.2500"));
        assertEquals("1.02", DecimalMath.stripTrailingZeros("1.0200"));
        assertEquals("2", DecimalMath.stripTrailingZeros("2.000"));
        // Null gives an empty string, and text with no decimal point comes back unchanged.
        assertEquals("", DecimalMath.stripTrailingZeros(null));
        assertEquals("abc", DecimalMath.stripTrailingZeros("abc"));
        assertEquals("3", DecimalMath.normalizeDouble(3.0));
        assertEquals("1.50", DecimalMath.formatDecimals(1.5, 2));
        // The digit count is a minimum: 1.5 is padded to 1.50, but 1.2345 keeps all four decimals.
        assertEquals("1.2345", DecimalMath.formatDecimals(1.2345, 2));
        assertEquals("2.50", DecimalMath.formatFixedUs(2.5, 2));
        // Trailing zeros count, so "1.50" has two places; null counts as zero places.
        assertEquals(2, DecimalMath.decimalPlaces("1.50"));
        assertEquals(0, DecimalMath.decimalPlaces(null));
        assertEquals(4, DecimalMath.significantDecimals(1.2345));
    }

    @Test
    public void numberParsingRejectsWhatIsNotANumber() {
        // Only an upper-case E is accepted for the exponent, and a decimal point needs digits on
        // both sides.
        assertTrue(DecimalMath.isNumeric("-12.5"));
        assertTrue(DecimalMath.isNumeric("1.5E+3"));
        assertFalse(DecimalMath.isNumeric("1.5e3"));
        assertFalse(DecimalMath.isDecimal(".5"));
        assertFalse(DecimalMath.isDecimal("5."));
        assertFalse(DecimalMath.isNumeric(null));
        assertEquals(1500.0, DecimalMath.parseNumber("1.5E+3"), 0);
        // Unparseable text such as "12a", and null, give 0.0 instead of throwing.
        assertEquals(0.0, DecimalMath.parseNumber("12a"), 0);
        assertEquals(0.0, DecimalMath.parseDoubleSafely(null), 0);
        assertEquals(0.0, DecimalMath.parseDoubleSafely("x"), 0);
        assertEquals(7.25, DecimalMath.parseDoubleSafely("7.25"), 0);
    }

    @Test
    public void urlQueryIsBuiltAndReadBack() {
        // A LinkedHashMap keeps insertion order, so the encoded string is predictable.
        Map<String, String> p = new LinkedHashMap<>();
        p.put("a", "x y");
        p.put("b", null);
        // Spaces become '+', a null value is encoded as an empty value, and an empty map gives an
        // empty string.
        assertEquals("a=x+y&b=", UrlUtils.encodeParams(p).toString());
        assertEquals("", UrlUtils.encodeParams(new LinkedHashMap<>()).toString());
        p.put("b", "&=");
        assertEquals("/h5/page?a=x+y&b=%26%3D", UrlUtils.appendQuery("/h5/page", p));
        // When the path already has a query the new pairs follow '&'; '&' and '=' inside values
        // are percent-encoded so they survive as values.
        assertEquals("/h5/page?id=1&a=x+y&b=%26%3D", UrlUtils.appendQuery("/h5/page?id=1", p));
        assertEquals("/h5/page", UrlUtils.appendQuery("/h5/page", null));
        // The extra text adds a pair with an empty name, which parsing drops, and a second z whose
        // later value 9 wins; values come back decoded, and the keys come back as a, b, z rather
        // than in the order the string holds them.
        Map<String, String> back = UrlUtils.parseQuery(UrlUtils.appendQuery("bkfxgo://cashin?z=1", p) + "&&=3&z=9");
        assertEquals("[a, b, z]", back.keySet().toString());
        assertEquals("x y", back.get("a"));
        assertEquals("&=", back.get("b"));
        assertEquals("9", back.get("z"));
        assertEquals("https://h/p", UrlUtils.stripQuery("https://h/p?x=1"));
        // A bare trailing '?' is left in place.
        assertEquals("https://h/p?", UrlUtils.stripQuery("https://h/p?"));
        // an attributed share link carries its campaign beside its channel
        Map<String, String> shared = UrlUtils.parseQuery(WebShareUtils.buildAttributedUrl("https://h/p", ShareType.TRADESTATEMENT.getType(), 2, "x"));
        assertEquals("article", shared.get("af_c"));
        assertEquals("message", shared.get("af_channel"));
    }
}
