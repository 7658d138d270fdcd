package live;

import java.io.Serializable;

/**
 * The answer of the live room's "@ push" and recommended-varieties requests: the recommended
 * products as "type|code" entries, comma separated (the room's product strip).
 */
public class RecommendedVariety implements Serializable {

    private String codes;

    public String getCodes() {
        return codes;
    }
}
