/*
 * Binds the player_controls layout: a LinearLayout root with a content area, a cover image, four
 * SeekBars, a title, and an included bar wrapped in RelativeTwoImageBinding. bind resolves the
 * plain views in field order, reuses the root as controlsLayout, and only then locates the
 * included bar under ID toolbar and binds it. A missing plain view is therefore reported before
 * anything about the include. The first missing ID ends the process with a NullPointerException
 * naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
public final class PlayerControlsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout contentLayout;

  public final ImageView coverImage;

  public final SeekBar progressBar;

  public final SeekBar volumeBar;

  public final SeekBar speedBar;

  public final SeekBar brightnessBar;

  public final TextView titleText;

  /**
   * The root LinearLayout itself, the same object getRoot returns.
   */
  public final LinearLayout controlsLayout;

  /**
   * Nested binding for the view with ID toolbar.
   */
  public final RelativeTwoImageBinding controlBar;

  private PlayerControlsBinding(LinearLayout rootView,
      LinearLayout contentLayout, ImageView coverImage,
      SeekBar progressBar, SeekBar volumeBar, SeekBar speedBar,
      SeekBar brightnessBar, TextView titleText,
      LinearLayout controlsLayout, RelativeTwoImageBinding controlBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.progressBar = progressBar;
    this.volumeBar = volumeBar;
    this.speedBar = speedBar;
    this.brightnessBar = brightnessBar;
    this.titleText = titleText;
    this.controlsLayout = controlsLayout;
    this.controlBar = controlBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PlayerControlsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlayerControlsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root, not parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlayerControlsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // The four SeekBars are found in the order progress, volume, speed, brightness. If several
      // are missing, only the first in this order is named.
      id = R.id.progressBar;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.volumeBar;
      SeekBar volumeBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeBar == null) {
        break missingId;
      }

      id = R.id.speedBar;
      SeekBar speedBar = ViewBindings.findChildViewById(rootView, id);
      if (speedBar == null) {
        break missingId;
      }

      id = R.id.brightnessBar;
      SeekBar brightnessBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before the toolbar is checked.
      LinearLayout controlsLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      // Any View is accepted here. The included layout's type is left to RelativeTwoImageBinding.
      View controlBar = ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }
      RelativeTwoImageBinding binding_controlBar = RelativeTwoImageBinding.bind(controlBar);

      return new PlayerControlsBinding((LinearLayout) rootView, contentLayout, coverImage,
          progressBar, volumeBar, speedBar, brightnessBar, titleText, controlsLayout,
          binding_controlBar);
    }
    // The message carries the resource name of the one ID in id. For example, a missing speedBar
    // breaks after progressBar and volumeBar succeed and reports speedBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
