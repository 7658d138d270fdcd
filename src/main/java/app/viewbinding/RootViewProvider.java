/*
 * Contract for objects that hand out a non-null root View.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface RootViewProvider {

    @NonNull
    View getRoot();
}
