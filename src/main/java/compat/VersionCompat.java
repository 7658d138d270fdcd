/*
 * Thin static wrappers around framework calls that need a minimum API level. Each nested class is
 * marked with the level its calls require, and each method is marked DoNotInline so the call stays
 * inside that class. The wrappers do no version check themselves, so a caller must confirm
 * Build.VERSION first.
 */
package compat;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class VersionCompat {

  private VersionCompat() {/* cannot be instantiated */}

  /**
   * Fills outValue with the resource value picked for the given density; needs API 15.
   */
  @RequiresApi(15)
  public static class ResourcesDensityImpl {
    private ResourcesDensityImpl() {/* cannot be instantiated */}

    @DoNotInline
    public static void getValueForDensity(@NonNull Resources resources, int id, int density,
        @NonNull TypedValue outValue, boolean resolveRefs) {
      resources.getValueForDensity(id, density, outValue, resolveRefs);
    }
  }

  /**
   * Needs API 18; with true, starting this animator cancels other running animators on the same
   * target and properties.
   */
  @RequiresApi(18)
  public static class ObjectAnimatorImpl {
    private ObjectAnimatorImpl() {/* cannot be instantiated */}

    @DoNotInline
    public static void setAutoCancel(@NonNull ObjectAnimator animator, boolean cancel) {
      animator.setAutoCancel(cancel);
    }
  }

  /**
   * Themed drawable inflation and TypedArray.getChangingConfigurations need API 21. Parsing
   * exceptions pass straight through to the caller.
   */
  @RequiresApi(21)
  public static class DrawableImpl {
    private DrawableImpl() {/* cannot be instantiated */}

    @NonNull
    @DoNotInline
    public static Drawable createFromXmlInner(@NonNull Resources r, @NonNull XmlPullParser parser,
        @NonNull AttributeSet attrs, @Nullable Resources.Theme theme)
        throws IOException, XmlPullParserException {
      return Drawable.createFromXmlInner(r, parser, attrs, theme);
    }

    @DoNotInline
    public static int getChangingConfigurations(@NonNull TypedArray a) {
      return a.getChangingConfigurations();
    }

    @DoNotInline
    public static void inflate(@NonNull Drawable drawable, @NonNull Resources res,
        @NonNull XmlPullParser parser, @NonNull AttributeSet attrs, @Nullable Resources.Theme theme)
        throws IOException, XmlPullParserException {
      drawable.inflate(res, parser, attrs, theme);
    }
  }
}
