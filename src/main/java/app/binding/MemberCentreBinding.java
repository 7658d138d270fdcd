/*
 * Collects the views of a LinearLayout-rooted screen into one object with a typed field per view,
 * so callers need no lookups of their own. inflate builds the tree and passes it to bind. bind
 * checks each required child in a set order, binds the title block as a nested binding, and only
 * then calls the private constructor. The first absent child stops bind with an exception naming
 * its resource ID, so a returned instance has every field set. memberContent and the root are the
 * same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.CircleImageView;

/**
 * Every field is final and assigned once by the constructor, so a binding keeps pointing at the
 * same views for its whole life.
 */
public final class MemberCentreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton btnSubmit;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ImageView imgMemberVipIcon;

  @NonNull
  public final CircleImageView imgPerson;

  @NonNull
  public final LinearLayout memberContent;

  @NonNull
  public final LinearLayout llVipModule;

  /**
   * Holds a nested binding rather than a view; its own fields reach the views below the sub-tree
   * found at ll_vip_module_title.
   */
  @NonNull
  public final AppLayoutCommonTitle4Binding vipModuleTitle;

  @NonNull
  public final RelativeLayout rlMemberCentre;

  @NonNull
  public final RelativeLayout rlMemberProfile;

  @NonNull
  public final RecyclerView rvPricesList;

  @NonNull
  public final AppTextView tvMemberDesc;

  @NonNull
  public final TextView tvMemberExpiryDate;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberNotices;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvMemberVipType;

  @NonNull
  public final AppTextView tvSubscribeVip;

  @NonNull
  public final ImageView vipPersonCircle;

  @NonNull
  public final WebView wvVipUrl;

  /**
   * Private, so bind is the only way in. Many neighbouring parameters share a type (TextView,
   * AppTextView, RelativeLayout), so an argument swapped in bind would still compile and wire the
   * wrong view to a field.
   */
  private MemberCentreBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnSubmit,
      @NonNull FrameLayout flHeader, @NonNull ImageView imgMemberVipIcon,
      @NonNull CircleImageView imgPerson, @NonNull LinearLayout memberContent,
      @NonNull LinearLayout llVipModule, @NonNull AppLayoutCommonTitle4Binding vipModuleTitle,
      @NonNull RelativeLayout rlMemberCentre, @NonNull RelativeLayout rlMemberProfile,
      @NonNull RecyclerView rvPricesList, @NonNull AppTextView tvMemberDesc,
      @NonNull TextView tvMemberExpiryDate, @NonNull TextView tvMemberName,
      @NonNull TextView tvMemberNotices, @NonNull TextView tvMemberTitle,
      @NonNull TextView tvMemberVipType, @NonNull AppTextView tvSubscribeVip,
      @NonNull ImageView vipPersonCircle, @NonNull WebView wvVipUrl) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.flHeader = flHeader;
    this.imgMemberVipIcon = imgMemberVipIcon;
    this.imgPerson = imgPerson;
    this.memberContent = memberContent;
    this.llVipModule = llVipModule;
    this.vipModuleTitle = vipModuleTitle;
    this.rlMemberCentre = rlMemberCentre;
    this.rlMemberProfile = rlMemberProfile;
    this.rvPricesList = rvPricesList;
    this.tvMemberDesc = tvMemberDesc;
    this.tvMemberExpiryDate = tvMemberExpiryDate;
    this.tvMemberName = tvMemberName;
    this.tvMemberNotices = tvMemberNotices;
    this.tvMemberTitle = tvMemberTitle;
    this.tvMemberVipType = tvMemberVipType;
    this.tvSubscribeVip = tvSubscribeVip;
    this.vipPersonCircle = vipPersonCircle;
    this.wvVipUrl = wvVipUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view is added to it afterwards,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.act_menber_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCentreBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and the first null one ends the block. With several views
      // missing, only the earliest in this sequence is named.
      id = R.id.btn_submit;
      AppButton btnSubmit = ((AppButton) ViewBindings.findChildViewById(rootView, id));
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fl_header;
      FrameLayout flHeader = ((FrameLayout) ViewBindings.findChildViewById(rootView, id));
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.img_member_vip_icon;
      ImageView imgMemberVipIcon = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (imgMemberVipIcon == null) {
        break missingId;
      }

      id = R.id.img_person;
      CircleImageView imgPerson = ((CircleImageView) ViewBindings.findChildViewById(rootView, id));
      if (imgPerson == null) {
        break missingId;
      }

      // memberContent is the root itself, taken by a cast with no lookup or null check, because
      // findChildViewById searches only below the root. A root that is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout memberContent = (LinearLayout) rootView;

      id = R.id.ll_vip_module;
      LinearLayout llVipModule = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (llVipModule == null) {
        break missingId;
      }

      id = R.id.ll_vip_module_title;
      // Kept as a plain View because the nested binding's bind takes this sub-tree root and finds
      // that sub-tree's children itself.
      View vipModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipModuleTitle == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged, and the
      // remaining lookups do not run.
      AppLayoutCommonTitle4Binding binding_vipModuleTitle = AppLayoutCommonTitle4Binding.bind(vipModuleTitle);

      id = R.id.rl_member_centre;
      RelativeLayout rlMemberCentre = ((RelativeLayout) ViewBindings.findChildViewById(rootView, id));
      if (rlMemberCentre == null) {
        break missingId;
      }

      id = R.id.rl_member_profile;
      RelativeLayout rlMemberProfile = ((RelativeLayout) ViewBindings.findChildViewById(rootView, id));
      if (rlMemberProfile == null) {
        break missingId;
      }

      id = R.id.rv_prices_list_view;
      RecyclerView rvPricesList = ((RecyclerView) ViewBindings.findChildViewById(rootView, id));
      if (rvPricesList == null) {
        break missingId;
      }

      id = R.id.tv_member_desc;
      AppTextView tvMemberDesc = ((AppTextView) ViewBindings.findChildViewById(rootView, id));
      if (tvMemberDesc == null) {
        break missingId;
      }

      id = R.id.tv_member_expiry_date;
      TextView tvMemberExpiryDate = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvMemberExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_member_notices;
      TextView tvMemberNotices = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvMemberNotices == null) {
        break missingId;
      }

      id = R.id.tv_member_title;
      TextView tvMemberTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_member_vip_type;
      TextView tvMemberVipType = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvMemberVipType == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_vip;
      AppTextView tvSubscribeVip = ((AppTextView) ViewBindings.findChildViewById(rootView, id));
      if (tvSubscribeVip == null) {
        break missingId;
      }

      id = R.id.vip_person_circle;
      ImageView vipPersonCircle = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (vipPersonCircle == null) {
        break missingId;
      }

      id = R.id.wv_vip_url;
      WebView wvVipUrl = ((WebView) ViewBindings.findChildViewById(rootView, id));
      if (wvVipUrl == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; rootView and memberContent receive the
      // same object.
      return new MemberCentreBinding((LinearLayout) rootView, btnSubmit, flHeader, imgMemberVipIcon,
          imgPerson, memberContent, llVipModule, binding_vipModuleTitle, rlMemberCentre,
          rlMemberProfile, rvPricesList, tvMemberDesc, tvMemberExpiryDate, tvMemberName,
          tvMemberNotices, tvMemberTitle, tvMemberVipType, tvSubscribeVip, vipPersonCircle,
          wvVipUrl);
    }
    // id still holds the ID assigned just before the break, which is the missing one.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
