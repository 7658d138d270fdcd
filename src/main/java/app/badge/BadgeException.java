/*
 * Checked exception that LauncherBadger.applyBadge declares, with a message and optional cause.
 */
package app.badge;

public class BadgeException extends Exception {

    public BadgeException(final String s) {
        super(s);
    }

    public BadgeException(final String s, final Exception e) {
        super(s, e);
    }

}
