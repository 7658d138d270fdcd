/*
 * Handles touches on a TextView that holds links, but on platforms where BuildCompat.isAtLeastU()
 * is false it stops taps that land beside the text from firing a link. getInstance hands out one
 * shared object that every view reuses. onTouchEvent turns the touch point into layout
 * coordinates, asks the Layout which line holds that y, and checks whether x lies between that
 * line's left and right edges. Taps outside clear the selection and go to plain Touch handling,
 * and every other event goes to LinkMovementMethod.
 */
package text;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.core.os.BuildCompat;

public class LinkTouchMovement extends LinkMovementMethod {

    /**
     * Created on the first getInstance call, and later calls return this same object.
     */
    private static LinkTouchMovement instance;

    private LinkTouchMovement() {
    }

    @NonNull
    public static LinkTouchMovement getInstance() {
        if (instance == null)
            instance = new LinkTouchMovement();
        return instance;
    }

    @OptIn(markerClass = BuildCompat.PrereleaseSdkCheck.class)
    @Override
    public boolean onTouchEvent(@NonNull TextView widget, @NonNull Spannable buffer,
                                @NonNull MotionEvent event) {
        // When BuildCompat.isAtLeastU() returns true, every event skips the text-area check below.
        if (!BuildCompat.isAtLeastU()) {
            int action = event.getAction();
            // Only down and up are checked, so moves and cancels always reach LinkMovementMethod
            // unchanged.
            if (action == MotionEvent.ACTION_UP ||
                    action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Padding is removed and scroll added so the point matches layout coordinates,
                // e.g. x 120 with left padding 20 and scrollX 30 gives 130.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                //判断是否点击在文字区域
                boolean outsideText = true;
                // A y below 0 or past the layout height stays outside, and x equal to a line's
                // left or right edge counts as inside.
                if (y >= 0 && y <= layout.getHeight()) {
                    int line = layout.getLineForVertical(y);
                    if (!(x < layout.getLineLeft(line)) && !(x > layout.getLineRight(line)))
                        outsideText = false;
                }
                if (outsideText) {
                    //如果点击不在文字区域,不触发点击事件
                    Selection.removeSelection(buffer);
                    // Returning Touch's result keeps scrolling working while no link click is
                    // dispatched.
                    return Touch.onTouchEvent(widget, buffer, event);
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
