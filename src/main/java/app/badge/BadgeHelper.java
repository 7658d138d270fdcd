/*
 * Cannot be created: the private constructor is its only constructor and there are no members.
 */
package app.badge;

public final class BadgeHelper {
    private BadgeHelper() {
    }
}
