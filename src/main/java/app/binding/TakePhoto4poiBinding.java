/*
 * Binds the act_takephoto_4poi layout: a RelativeLayout root and twenty children of types
 * SurfaceView, ImageView, Button, LinearLayout, RelativeLayout, TextView, AppTextView and
 * AppLoadingLayout. inflate builds the view tree and bind resolves all twenty by id, in the order
 * the fields are declared, before any object is created. The lookups are independent and share
 * only the id variable that records which one failed. A layout lacking any of the twenty ids
 * cannot be bound at all, so none of these views can be optional.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.AppLoadingLayout;

public final class TakePhoto4poiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppLoadingLayout appLoadingLayout;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final Button btnRequestPermission;

  /**
   * Typed LinearLayout despite the btn prefix, so it offers no Button API; clicks go through the
   * View listener methods every layout has.
   */
  @NonNull
  public final LinearLayout btnTakephoto;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFlashSwitch;

  @NonNull
  public final ImageView imgTakephoto;

  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final LinearLayout lineFlashSwitch;

  @NonNull
  public final LinearLayout lineNoPermission;

  @NonNull
  public final LinearLayout lineSample;

  @NonNull
  public final LinearLayout lineSearchfromAlbum;

  /**
   * Held as a LinearLayout although its name starts with rel, unlike relRecognizeLoading and
   * relSurface, which are RelativeLayout; the view under rel_recognize_fail must be a LinearLayout
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout relRecognizeFail;

  @NonNull
  public final RelativeLayout relRecognizeLoading;

  @NonNull
  public final RelativeLayout relSurface;

  /**
   * The platform creates a SurfaceView's drawing surface separately from the view, so having this
   * reference does not mean the surface is ready to draw on.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView textFailResult;

  @NonNull
  public final TextView textSearchfromAlbum;

  @NonNull
  public final TextView textTakephotoAgain;

  /**
   * The only AppTextView in this binding; textFailResult, textSearchfromAlbum and
   * textTakephotoAgain are plain TextView.
   */
  @NonNull
  public final AppTextView tvFlashSwitch;

  /**
   * Takes the twenty children by position, in declaration order; several share a type, so swapping
   * two LinearLayout or TextView arguments would still compile and silently bind the wrong views.
   */
  private TakePhoto4poiBinding(@NonNull RelativeLayout root,
      @NonNull AppLoadingLayout appLoadingLayout, @NonNull Button btnGotIt,
      @NonNull Button btnRequestPermission, @NonNull LinearLayout btnTakephoto,
      @NonNull ImageView imgBack, @NonNull ImageView imgFlashSwitch,
      @NonNull ImageView imgTakephoto, @NonNull LinearLayout lineBack,
      @NonNull LinearLayout lineFlashSwitch, @NonNull LinearLayout lineNoPermission,
      @NonNull LinearLayout lineSample, @NonNull LinearLayout lineSearchfromAlbum,
      @NonNull LinearLayout relRecognizeFail, @NonNull RelativeLayout relRecognizeLoading,
      @NonNull RelativeLayout relSurface, @NonNull SurfaceView surfaceView,
      @NonNull TextView textFailResult, @NonNull TextView textSearchfromAlbum,
      @NonNull TextView textTakephotoAgain, @NonNull AppTextView tvFlashSwitch) {
    this.root = root;
    this.appLoadingLayout = appLoadingLayout;
    this.btnGotIt = btnGotIt;
    this.btnRequestPermission = btnRequestPermission;
    this.btnTakephoto = btnTakephoto;
    this.imgBack = imgBack;
    this.imgFlashSwitch = imgFlashSwitch;
    this.imgTakephoto = imgTakephoto;
    this.lineBack = lineBack;
    this.lineFlashSwitch = lineFlashSwitch;
    this.lineNoPermission = lineNoPermission;
    this.lineSample = lineSample;
    this.lineSearchfromAlbum = lineSearchfromAlbum;
    this.relRecognizeFail = relRecognizeFail;
    this.relRecognizeLoading = relRecognizeLoading;
    this.relSurface = relSurface;
    this.surfaceView = surfaceView;
    this.textFailResult = textFailResult;
    this.textSearchfromAlbum = textSearchfromAlbum;
    this.textTakephotoAgain = textTakephotoAgain;
    this.tvFlashSwitch = tvFlashSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TakePhoto4poiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakePhoto4poiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the RelativeLayout root that bind casts,
    // not parent; addView attaches it afterwards when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_takephoto_4poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakePhoto4poiBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the error can name the missing one.
    int id;
    // Lookups run in field order and the first null breaks out here, so when several ids are
    // absent only the earliest is reported and the rest are never searched.
    missingId: {
      id = R.id.appLoadingLayout;
      AppLoadingLayout appLoadingLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (appLoadingLayout == null) {
        break missingId;
      }

      id = R.id.btn_got_it;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.btn_request_permission;
      Button btnRequestPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestPermission == null) {
        break missingId;
      }

      id = R.id.btn_takephoto;
      LinearLayout btnTakephoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakephoto == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_flash_switch;
      ImageView imgFlashSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgFlashSwitch == null) {
        break missingId;
      }

      id = R.id.img_takephoto;
      ImageView imgTakephoto = ViewBindings.findChildViewById(rootView, id);
      if (imgTakephoto == null) {
        break missingId;
      }

      id = R.id.line_back;
      LinearLayout lineBack = ViewBindings.findChildViewById(rootView, id);
      if (lineBack == null) {
        break missingId;
      }

      id = R.id.line_flash_switch;
      LinearLayout lineFlashSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lineFlashSwitch == null) {
        break missingId;
      }

      id = R.id.line_no_permission;
      LinearLayout lineNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (lineNoPermission == null) {
        break missingId;
      }

      id = R.id.line_sample;
      LinearLayout lineSample = ViewBindings.findChildViewById(rootView, id);
      if (lineSample == null) {
        break missingId;
      }

      id = R.id.line_searchfrom_album;
      LinearLayout lineSearchfromAlbum =
          ViewBindings.findChildViewById(rootView, id);
      if (lineSearchfromAlbum == null) {
        break missingId;
      }

      id = R.id.rel_recognize_fail;
      LinearLayout relRecognizeFail = ViewBindings.findChildViewById(rootView, id);
      if (relRecognizeFail == null) {
        break missingId;
      }

      id = R.id.rel_recognize_loading;
      RelativeLayout relRecognizeLoading =
          ViewBindings.findChildViewById(rootView, id);
      if (relRecognizeLoading == null) {
        break missingId;
      }

      id = R.id.rel_surface;
      RelativeLayout relSurface = ViewBindings.findChildViewById(rootView, id);
      if (relSurface == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.text_fail_result;
      TextView textFailResult = ViewBindings.findChildViewById(rootView, id);
      if (textFailResult == null) {
        break missingId;
      }

      id = R.id.text_searchfrom_album;
      TextView textSearchfromAlbum = ViewBindings.findChildViewById(rootView, id);
      if (textSearchfromAlbum == null) {
        break missingId;
      }

      id = R.id.text_takephoto_again;
      TextView textTakephotoAgain = ViewBindings.findChildViewById(rootView, id);
      if (textTakephotoAgain == null) {
        break missingId;
      }

      id = R.id.tv_flash_switch;
      AppTextView tvFlashSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSwitch == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, and the cast requires
      // a RelativeLayout root.
      return new TakePhoto4poiBinding((RelativeLayout) rootView, appLoadingLayout, btnGotIt,
          btnRequestPermission, btnTakephoto, imgBack, imgFlashSwitch, imgTakephoto, lineBack,
          lineFlashSwitch, lineNoPermission, lineSample, lineSearchfromAlbum, relRecognizeFail,
          relRecognizeLoading, relSurface, surfaceView, textFailResult, textSearchfromAlbum,
          textTakephotoAgain, tvFlashSwitch);
    }
    // Example: the first twelve lookups succeed but rel_recognize_fail is missing, so id holds
    // that id, the remaining seven lookups are skipped, and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
