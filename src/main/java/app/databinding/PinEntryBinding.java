/*
 * Binds the pin_entry layout under a LinearLayout root: an EditText, two ImageViews, two
 * RelativeLayout panels, two TextViews, a LinearLayout and a ConstraintLayout, all required. Both
 * inflate overloads pass the new tree to bind. bind searches for the nine ids one by one and
 * throws a NullPointerException naming the first one that is absent, so a returned binding never
 * has a null field. Callers use the public final fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
public final class PinEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  private PinEntryBinding(@NonNull LinearLayout rootView, @NonNull EditText input,
      @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull RelativeLayout leftPanel,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull RelativeLayout rightPanel, @NonNull LinearLayout bottomContainer,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.input = input;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.leftPanel = leftPanel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rightPanel = rightPanel;
    this.bottomContainer = bottomContainer;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params but returns
    // the root itself, which bind needs. With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.pin_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinEntryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first missing view. If only the ConstraintLayout is absent, eight
    // lookups succeed, id ends as R.id.contentLayout, and that name appears in the message.
    missingId: {
      id = R.id.input;
      // findChildViewById is generic, so the cast to EditText happens at this assignment. If the
      // view with this id is of another type, the assignment throws ClassCastException.
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.iconTwo;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.leftPanel;
      RelativeLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleLabel;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      RelativeLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout fails only after every
      // child id was found.
      return new PinEntryBinding((LinearLayout) rootView, input, iconOne, iconTwo, leftPanel,
          titleText, subtitleText, rightPanel, bottomContainer, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
