/*
 * Builds the view binding for the file-message item layout. inflate builds the tree from
 * nim_message_item_file, and bind resolves the icon, the two labels and the progress bar by id;
 * the private constructor keeps them in final fields. The container field is not looked up: it is
 * the root view itself, so root and container refer to the same RelativeLayout. A missing child
 * stops binding with an exception that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class NimMessageItemFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final ProgressBar transferProgressBar;

  private NimMessageItemFileBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout container, @NonNull ImageView fileIcon, @NonNull TextView nameLabel,
      @NonNull TextView statusLabel, @NonNull ProgressBar transferProgressBar) {
    this.root = root;
    this.container = container;
    this.fileIcon = fileIcon;
    this.nameLabel = nameLabel;
    this.statusLabel = statusLabel;
    this.transferProgressBar = transferProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NimMessageItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for that parent.
    // addView below then attaches explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.nim_message_item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing child can be reported.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.message_item_file_icon_image;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.message_item_file_name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.message_item_file_status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.message_item_file_transfer_progress_bar;
      ProgressBar transferProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (transferProgressBar == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. Both casts yield the same object that
      // is stored as container.
      return new NimMessageItemFileBinding((RelativeLayout) rootView, container, fileIcon, nameLabel,
          statusLabel, transferProgressBar);
    }
    // id holds the last id tried, which is the one whose lookup returned null. getResourceName
    // turns it into a readable full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
