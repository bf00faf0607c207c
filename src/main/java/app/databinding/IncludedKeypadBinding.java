/*
 * Gives typed access to the children of a keypad panel that is already inflated and rooted in a
 * RelativeLayout. Only bind is offered, so the caller supplies the view tree. bind looks up seven
 * required children in a fixed order. It builds the holder only when every one of them is present.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
public final class IncludedKeypadBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind. The cast happens at the constructor call, so a root of
   * another type fails with ClassCastException only after all children are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText searchInput;

  /**
   * Bound to id titleAlt, and hintText comes from labelTwo. subtitleText and counterText use ids
   * matching their own names.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  private IncludedKeypadBinding(@NonNull RelativeLayout rootView, @NonNull EditText searchInput,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView hintText,
      @NonNull TextView counterText, @NonNull RelativeLayout footerLayout,
      @NonNull LinearLayout buttonLayout) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.counterText = counterText;
    this.footerLayout = footerLayout;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedKeypadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // With searchInput, titleAlt and subtitleText present but labelTwo absent, the block exits
    // with id equal to R.id.labelTwo. counterText, footerLayout and buttonLayout are then never
    // searched.
    missingId: {
      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.titleAlt;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.counterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      return new IncludedKeypadBinding((RelativeLayout) rootView, searchInput, titleText,
          subtitleText, hintText, counterText, footerLayout, buttonLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
