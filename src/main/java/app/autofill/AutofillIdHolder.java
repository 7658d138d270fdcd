/*
 * Keeps an AutofillId in a field typed Object and hands it back only through the factory and
 * getter, both of which require API 26.
 */
package app.autofill;

import android.os.Build;
import android.view.autofill.AutofillId;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public class AutofillIdHolder {

    /**
     * Only the private constructor writes this field, and it takes an AutofillId, so the cast in
     * getAutofillId cannot fail.
     */
    private final Object autofillId;

    @RequiresApi(api = Build.VERSION_CODES.O)
    private AutofillIdHolder(@NonNull AutofillId id) {
        this.autofillId = id;
    }

    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static AutofillIdHolder of(@NonNull AutofillId id) {
        return new AutofillIdHolder(id);
    }

    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.O)
    public AutofillId getAutofillId() {
        return ((AutofillId) this.autofillId);
    }
}
