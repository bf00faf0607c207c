/*
 * Holds typed references to the views of the avatar_card layout. inflate builds the layout and
 * passes its root to bind. bind finds the rounded avatar image and the badge image below that
 * root, and throws a NullPointerException naming the first ID it cannot find. The root
 * RelativeLayout is exposed both by getRoot and as the container field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
public final class AvatarCardBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RoundedImageView avatarImage;

  public final ImageView badgeImage;

  public final RelativeLayout container;

  private AvatarCardBinding(RelativeLayout rootView,
      RoundedImageView avatarImage, ImageView badgeImage,
      RelativeLayout container) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.container = container;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AvatarCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent. Attaching is then done by hand, and a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.avatar_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AvatarCardBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the missing
    // one for the message below.
    missingId: {
      id = R.id.avatarImage;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatarBadgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // Same object as rootView. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      return new AvatarCardBinding((RelativeLayout) rootView, avatarImage, badgeImage, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
