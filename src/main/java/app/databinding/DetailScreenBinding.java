/*
 * Binds the detail_screen layout, whose root is a ConstraintLayout, to fourteen public fields: six
 * LinearLayout panels, three images, three text views, a nested ConstraintLayout and a
 * RelativeLayout overlay. inflate creates the view tree, and bind fills every field or none. The
 * lookups run in a fixed order, and the first missing ID aborts the whole binding with a
 * NullPointerException. Field names do not always match the IDs they come from, so a failure
 * message names the layout ID, not the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
public final class DetailScreenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout headerLayout;

  public final LinearLayout bodyLayout;

  public final LinearLayout footerLayout;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final LinearLayout bottomPanel;

  public final ImageView primaryImage;

  public final ImageView secondaryImage;

  public final ImageView tertiaryImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  /**
   * Filled from the view with ID toolbar, cast to ConstraintLayout. A different view type under
   * that ID would throw ClassCastException in bind.
   */
  public final ConstraintLayout contentContainer;

  public final RelativeLayout overlayLayout;

  private DetailScreenBinding(ConstraintLayout rootView,
      LinearLayout headerLayout, LinearLayout bodyLayout,
      LinearLayout footerLayout, LinearLayout leftPanel,
      LinearLayout rightPanel, LinearLayout bottomPanel,
      ImageView primaryImage, ImageView secondaryImage,
      ImageView tertiaryImage, TextView titleText, TextView subtitleText,
      TextView detailText, ConstraintLayout contentContainer,
      RelativeLayout overlayLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.bottomPanel = bottomPanel;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.tertiaryImage = tertiaryImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.contentContainer = contentContainer;
    this.overlayLayout = overlayLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DetailScreenBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and false, giving an unattached root.
    return inflate(inflater, null, false);
  }

  public static DetailScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout root, which bind requires.
    // Letting the inflater attach would return parent instead.
    View root = inflater.inflate(R.layout.detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailScreenBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path below. The
    // end of the block is never reached normally, because the block returns.
    missingId: {
      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.leftPanel;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.primaryImage;
      ImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }

      id = R.id.secondaryImage;
      ImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = R.id.tertiaryImage;
      ImageView tertiaryImage = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryImage == null) {
        break missingId;
      }

      // titleText comes from detailTitleText, so a missing title is reported under that name.
      id = R.id.detailTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // contentContainer comes from the toolbar ID. Renaming either the field or the ID must keep
      // this pairing in step.
      id = R.id.toolbar;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.overlayLayout;
      RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups succeed. The root cast to ConstraintLayout can
      // still throw ClassCastException here.
      return new DetailScreenBinding((ConstraintLayout) rootView, headerLayout, bodyLayout,
          footerLayout, leftPanel, rightPanel, bottomPanel, primaryImage, secondaryImage,
          tertiaryImage, titleText, subtitleText, detailText, contentContainer, overlayLayout);
    }
    // For example, if footerLayout is absent, the first two lookups succeed and the third breaks
    // with id equal to R.id.footerLayout. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
