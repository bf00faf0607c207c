/*
 * Binds an existing RelativeLayout that holds an image and a text view. It has no inflate method,
 * so callers must pass an already inflated view to bind. It looks up imageTwo and textTwo, the
 * same ids RelativeTwoImageBinding reads for its second image and text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
public final class RelativeImageTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private RelativeImageTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView text) {
    this.root = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if rootView is
   * not a RelativeLayout.
   */
  @NonNull
  public static RelativeImageTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageTwo;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Both children have been found by this point, so the instance is fully populated.
      return new RelativeImageTextBinding((RelativeLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
