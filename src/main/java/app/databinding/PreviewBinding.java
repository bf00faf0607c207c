/*
 * Binds the preview layout, whose root is a ConstraintLayout holding a preview image and an
 * overlay RelativeLayout. inflate builds the tree and calls bind. bind finds the two children and
 * exposes the root a second time as content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
public final class PreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView previewImage;

  /**
   * Same instance as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RelativeLayout overlayLayout;

  private PreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView previewImage,
      @NonNull ConstraintLayout content, @NonNull RelativeLayout overlayLayout) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.content = content;
    this.overlayLayout = overlayLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true calls addView on parent directly, so parent must then be non-null. The
    // inflater itself never attaches.
    View root = inflater.inflate(R.layout.preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root is cast instead. A root that
      // is not a ConstraintLayout throws ClassCastException here, before overlayLayout is
      // searched.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.overlayLayout;
      RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      return new PreviewBinding((ConstraintLayout) rootView, previewImage, content, overlayLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
