/*
 * Empty marker interface with a nested Entry marker; both extend KMappedMarker.
 */
package markers

public interface KMutableMap : KMappedMarker {
    public interface Entry : KMappedMarker
}
