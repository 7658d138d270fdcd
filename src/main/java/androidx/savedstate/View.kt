/*
 * Keeps a hidden, deprecated View extension that returns whatever
 * findViewTreeSavedStateRegistryOwner() yields, possibly null, and points callers at the
 * replacement.
 */
@file:JvmName("ViewKt")

package androidx.savedstate

import android.view.View

@Deprecated(
    "Replaced by View.findViewTreeSavedStateRegistryOwner() from savedstate module",
    ReplaceWith(
        "findViewTreeSavedStateRegistryOwner()",
        "androidx.savedstate.findViewTreeSavedStateRegistryOwner"
    ),
    DeprecationLevel.HIDDEN
)
public fun View.findViewTreeSavedStateRegistryOwner(): SavedStateRegistryOwner? {
    return findViewTreeSavedStateRegistryOwner()
}
