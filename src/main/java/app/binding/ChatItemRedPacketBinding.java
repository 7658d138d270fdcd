/*
 * Gives typed access to the views of layout fz_chat_item_red_packet: a FrameLayout root holding
 * one RelativeLayout and four AppTextView children. Both inflate paths end in bind. bind looks up
 * every required child under the root and builds the binding only when all of them are found. If
 * any is absent, it throws a NullPointerException naming the first missing id. The root must be a
 * FrameLayout and each child must match its field's type, or bind fails with ClassCastException
 * instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class ChatItemRedPacketBinding implements ViewBinding
{
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound to id rl_item_red_packet_bg, while the four text fields come from the
   * rl_item_red_packet_content, _link, _name and _title ids.
   */
  @NonNull
  public final RelativeLayout redPacketBgLayout;

  @NonNull
  public final AppTextView contentText;

  @NonNull
  public final AppTextView linkText;

  @NonNull
  public final AppTextView nameText;

  @NonNull
  public final AppTextView titleText;

  private ChatItemRedPacketBinding(
      @NonNull FrameLayout rootView,
      @NonNull RelativeLayout redPacketBgLayout,
      @NonNull AppTextView contentText,
      @NonNull AppTextView linkText,
      @NonNull AppTextView nameText,
      @NonNull AppTextView titleText
  )
  {
    this.rootView = rootView;
    this.redPacketBgLayout = redPacketBgLayout;
    this.contentText = contentText;
    this.linkText = linkText;
    this.nameText = nameText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot()
  {
    return rootView;
  }

  @NonNull
  public static ChatItemRedPacketBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ChatItemRedPacketBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Passing parent while still passing false lets the inflater build the root's layout params
    // from the parent's type without attaching it; attaching, if requested, is done by hand just
    // below.
    View root = inflater.inflate(R.layout.fz_chat_item_red_packet, parent, false);

    if (attachToParent)
    {
      // Runs only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ChatItemRedPacketBinding bind(@NonNull View rootView)
  {
    int id;

    // Each step stores its id before the lookup, so a null result breaks out of this block with id
    // still holding the missing view's id for the message below.
    missingId:
    {
      id = R.id.rl_item_red_packet_bg;
      RelativeLayout redPacketBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (redPacketBgLayout == null)
      {
        break missingId;
      }

      id = R.id.rl_item_red_packet_content;
      AppTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null)
      {
        break missingId;
      }

      id = R.id.rl_item_red_packet_link;
      AppTextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null)
      {
        break missingId;
      }

      id = R.id.rl_item_red_packet_name;
      AppTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null)
      {
        break missingId;
      }

      id = R.id.rl_item_red_packet_title;
      AppTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null)
      {
        break missingId;
      }

      return new ChatItemRedPacketBinding((FrameLayout) rootView, redPacketBgLayout, contentText,
          linkText, nameText, titleText);
    }

    // getResourceName turns the int id into text: if rl_item_red_packet_link is the missing view,
    // the message ends with id/rl_item_red_packet_link.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
