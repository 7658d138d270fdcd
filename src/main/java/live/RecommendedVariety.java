package live;

import java.io.Serializable;

/**
 * The answer of the live room's "@ push" and recommended-varieties requests. The chat room only
 * passes it on to its observers; no field of it is read.
 */
public class RecommendedVariety implements Serializable {
}
