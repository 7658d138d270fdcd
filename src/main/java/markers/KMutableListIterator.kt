/*
 * Empty marker that refines KMutableIterator, so it is also a KMappedMarker.
 */
package markers

public interface KMutableListIterator : KMutableIterator
