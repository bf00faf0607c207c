/*
 * Binds zipper_lock, a ConstraintLayout root holding an arrow ImageView, a LinearLayout content
 * area, a second ImageView, a label, an included control bar and a ZipperScreenLockView. bind
 * looks the children up in a fixed order and wraps the control bar's root in a
 * RelativeTwoImageBinding as soon as it is found. It returns the instance only when all six
 * lookups succeed; otherwise it throws naming the first absent ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.ZipperScreenLockView;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
public final class ZipperLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final RelativeTwoImageBinding controlBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Found under R.id.zipperLockView, not under an ID named lockView.
   */
  @NonNull
  public final ZipperScreenLockView lockView;

  @NonNull
  public final TextView labelView;

  /**
   * arrowView and imageView are both ImageViews, so exchanging them in the call from bind would
   * compile and swap the fields.
   */
  private ZipperLockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowView,
      @NonNull RelativeTwoImageBinding controlBar, @NonNull LinearLayout contentLayout,
      @NonNull ImageView imageView, @NonNull ZipperScreenLockView lockView,
      @NonNull TextView labelView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.controlBar = controlBar;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.lockView = lockView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZipperLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZipperLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params while inflating; the explicit addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zipper_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZipperLockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.controlBar;
      View controlBar = ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }
      // The nested binding is built before zipperLockView is searched, so if that last lookup
      // fails, the nested binding is dropped along with the exception.
      RelativeTwoImageBinding binding_controlBar = RelativeTwoImageBinding.bind(controlBar);

      id = R.id.zipperLockView;
      ZipperScreenLockView lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all lookups pass, so a missing view is
      // reported before a wrong root type.
      return new ZipperLockBinding((ConstraintLayout) rootView, arrowView, binding_controlBar,
          contentLayout, imageView, lockView, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
