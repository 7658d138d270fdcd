/*
 * Contract for setting a badge count: each implementation names the launcher packages it handles
 * and applies a count to a component, or throws BadgeException.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface LauncherBadger {
    List<String> getPackageNames();

    void applyBadge(final Context context, final ComponentName componentName, final int badgeCount) throws BadgeException;
}
