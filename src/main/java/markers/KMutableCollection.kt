/*
 * Empty marker interface; it is also a KMutableIterable and a KMappedMarker.
 */
package markers

public interface KMutableCollection : KMutableIterable
