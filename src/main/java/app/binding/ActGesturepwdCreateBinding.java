/*
 * Gives typed, final access to the views of the act_gesturepwd_create layout: a GesturePassWord, a
 * GridView and a TextView under a LinearLayout root. Either inflate overload inflates the layout
 * without attaching it, optionally adds it to a parent, and passes the result to bind. bind looks
 * up each view by id in a fixed order. It then either builds the instance through the private
 * constructor or throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.me.gesture.view.GesturePassWord;

public final class ActGesturepwdCreateBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final GesturePassWord gesturePwd;

    @NonNull
    public final GridView gvPwdImg;

    @NonNull
    public final TextView tvGesturepwdCreatetips;

    /**
     * Only bind calls this, so every field is known to be non-null once an instance exists.
     */
    private ActGesturepwdCreateBinding(@NonNull LinearLayout root,
            @NonNull GesturePassWord gesturePwd, @NonNull GridView gvPwdImg,
            @NonNull TextView tvGesturepwdCreatetips) {
        this.root = root;
        this.gesturePwd = gesturePwd;
        this.gvPwdImg = gvPwdImg;
        this.tvGesturepwdCreatetips = tvGesturepwdCreatetips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The root view must be a LinearLayout. Any other type fails the cast with a
     * ClassCastException, but only after all three lookups succeed.
     */
    @NonNull
    public static ActGesturepwdCreateBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.gesture_pwd;
            GesturePassWord gesturePwd = (GesturePassWord) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.gesture_pwd);
            if (gesturePwd == null) {
                break missingId;
            }

            id = R.id.gv_pwd_img;
            GridView gvPwdImg = (GridView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.gv_pwd_img);
            if (gvPwdImg == null) {
                break missingId;
            }

            id = R.id.text_gesturepwd_createtips;
            TextView tvGesturepwdCreatetips = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.text_gesturepwd_createtips);
            if (tvGesturepwdCreatetips == null) {
                break missingId;
            }

            return new ActGesturepwdCreateBinding((LinearLayout) rootView, gesturePwd, gvPwdImg,
                    tvGesturepwdCreatetips);
        }
        // Example: if gesture_pwd is found but gv_pwd_img is not, id still holds R.id.gv_pwd_img,
        // and the message ends with that full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActGesturepwdCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, or addView throws.
     */
    @NonNull
    public static ActGesturepwdCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent without adding the view yet.
        View root = inflater.inflate(R.layout.act_gesturepwd_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
