/*
 * Binds the review layout, a RelativeLayout root holding title, subtitle, price and count text
 * views, an icon and a RatingBar. bind finds the six views in field order; the title, subtitle and
 * icon come from IDs with a review prefix. It throws a NullPointerException naming the first
 * absent view, and nothing is bound unless all six are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
public final class ReviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * From reviewTitleText, so an error names that ID rather than titleText.
   */
  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView iconImage;

  public final RatingBar ratingBar;

  public final TextView priceText;

  public final TextView countText;

  private ReviewBinding(RelativeLayout rootView, TextView titleText,
      TextView subtitleText, ImageView iconImage, RatingBar ratingBar,
      TextView priceText, TextView countText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.ratingBar = ratingBar;
    this.priceText = priceText;
    this.countText = countText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attaching. The caller adds the root itself.
   */
  public static ReviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation keeps the return value as the layout root that bind expects.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReviewBinding bind(View rootView) {
    int id;
    // Each check sets id first, so the break carries the missing ID to the shared error path after
    // the block.
    missingId: {
      id = R.id.reviewTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.reviewSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.reviewIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast can still fail with
      // ClassCastException.
      return new ReviewBinding((RelativeLayout) rootView, titleText, subtitleText, iconImage,
          ratingBar, priceText, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
