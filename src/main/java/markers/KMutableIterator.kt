/*
 * Empty marker interface that inherits KMappedMarker and declares no members.
 */
package markers

public interface KMutableIterator : KMappedMarker
