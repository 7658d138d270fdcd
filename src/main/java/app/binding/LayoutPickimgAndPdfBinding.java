/*
 * Binds the layout_pickimg_and_pdf layout, a LinearLayout with four text views, to typed fields.
 * Callers inflate a new root or wrap an existing one with bind. bind checks the four children in
 * the order tv_cancle, tv_choose, tv_pdf, tv_take and throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class LayoutPickimgAndPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView chooseText;

  @NonNull
  public final TextView pdfText;

  @NonNull
  public final TextView takeText;

  /**
   * Called only from bind with the four views in lookup order, which is also this parameter order.
   * Every parameter is a TextView, so swapping arguments would still compile.
   */
  private LayoutPickimgAndPdfBinding(@NonNull LinearLayout root, @NonNull TextView cancelText,
      @NonNull TextView chooseText, @NonNull TextView pdfText, @NonNull TextView takeText) {
    this.root = root;
    this.cancelText = cancelText;
    this.chooseText = chooseText;
    this.pdfText = pdfText;
    this.takeText = takeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPickimgAndPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickimgAndPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so this returns the new root. parent is passed only so
    // the inflater can build layout params that suit it.
    View root = inflater.inflate(R.layout.layout_pickimg_and_pdf, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickimgAndPdfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds the id being searched for.
    missingId: {
      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_pdf;
      TextView tvPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvPdf == null) {
        break missingId;
      }

      id = R.id.tv_take;
      TextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutPickimgAndPdfBinding((LinearLayout) rootView, tvCancle, tvChoose, tvPdf,
          tvTake);
    }
    // For example, if tv_cancle and tv_choose exist but tv_pdf is absent, id still holds
    // R.id.tv_pdf when the block is left, so the message names tv_pdf even if tv_take is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
