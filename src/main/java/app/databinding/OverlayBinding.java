/*
 * Binds the overlay layout, a ConstraintLayout root with an image and a RelativeLayout overlay.
 * bind looks up the image, takes the root itself as container, then looks up the overlay. It
 * throws a NullPointerException naming the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
public final class OverlayBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageView;

  /**
   * Same object as the root returned by getRoot.
   */
  public final ConstraintLayout container;

  public final RelativeLayout overlay;

  private OverlayBinding(ConstraintLayout rootView, ImageView imageView,
      ConstraintLayout container, RelativeLayout overlay) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.container = container;
    this.overlay = overlay;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OverlayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Callers pass a parent or null explicitly. The root is attached by addView only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OverlayBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.overlayImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This cast runs before the overlay lookup, so a root of another type throws
      // ClassCastException even when the overlay ID is also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.overlay;
      RelativeLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      return new OverlayBinding((ConstraintLayout) rootView, imageView, container, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
