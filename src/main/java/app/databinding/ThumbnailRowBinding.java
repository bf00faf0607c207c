/*
 * Binds the thumbnail_row layout, a RelativeLayout root with three images and a caption, to typed
 * fields. inflate creates the root, and bind finds the thumbnail, badge, icon and caption in that
 * order. It stops at the first ID that is absent and throws a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
public final class ThumbnailRowBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView thumbnailImage;

  public final ImageView badgeImage;

  public final ImageView iconImage;

  /**
   * Taken from the view with ID labelText, so a missing caption is reported under that name.
   */
  public final TextView captionText;

  private ThumbnailRowBinding(RelativeLayout rootView, ImageView thumbnailImage,
      ImageView badgeImage, ImageView iconImage,
      TextView captionText) {
    this.rootView = rootView;
    this.thumbnailImage = thumbnailImage;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.captionText = captionText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ThumbnailRowBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and false, returning a detached root.
    return inflate(inflater, null, false);
  }

  public static ThumbnailRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root. addView then attaches it when
    // requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.thumbnail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ThumbnailRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // Cast to RelativeLayout only after the four lookups pass. Another root type throws
      // ClassCastException.
      return new ThumbnailRowBinding((RelativeLayout) rootView, thumbnailImage, badgeImage,
          iconImage, captionText);
    }
    // getResourceName gives the package-qualified name of the missing ID, for example the
    // labelText entry when only the caption is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
