/*
 * Holds typed references to the PIN lock layout. These include IndicatorDots and PinLockView from
 * the pinlockview library, an icon, three text views and an inner ConstraintLayout. inflate
 * creates the tree and passes its root to bind, which looks up seven children in a fixed order
 * starting with the dots. This class only gathers the views and does not connect the dots view to
 * the PIN view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
public final class PinLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id dots. Like every field here, it is non-null once bind returns.
   */
  @NonNull
  public final IndicatorDots indicatorDots;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final PinLockView pinLockView;

  /**
   * Taken from id labelTwo. subtitleText and detailText come from labelThree and labelFour.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ConstraintLayout contentLayout;

  private PinLockBinding(@NonNull LinearLayout rootView, @NonNull IndicatorDots indicatorDots,
      @NonNull ImageView icon, @NonNull PinLockView pinLockView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView detailText,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.indicatorDots = indicatorDots;
    this.icon = icon;
    this.pinLockView = pinLockView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root from the parent's
    // layout params without adding it. The addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.pin_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinLockBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Lookups start with R.id.dots. If dots is missing, id is R.id.dots at the break and nothing
    // else is searched. A layout lacking several views therefore reports only the first one in
    // this order.
    missingId: {
      id = R.id.dots;
      IndicatorDots indicatorDots = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDots == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pinLockView;
      PinLockView pinLockView = ViewBindings.findChildViewById(rootView, id);
      if (pinLockView == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.labelThree;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.labelFour;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new PinLockBinding((LinearLayout) rootView, indicatorDots, icon, pinLockView,
          titleText, subtitleText, detailText, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
