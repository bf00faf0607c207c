/*
 * Wraps the pattern lock layout, exposing its icon, a LockPatternView, three text views and an
 * inner ConstraintLayout. Both inflate overloads end in bind. bind searches the tree for six
 * required children in a fixed order and stops at the first absent one. The custom LockPatternView
 * is found the same way as the platform widgets, so its id must belong to a view of that class.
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

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.LockPatternView;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
public final class PatternLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * The view under id patternView must be a LockPatternView. A view of any other class fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final LockPatternView patternView;

  /**
   * Read from id labelOne. hintText and errorText come from labelThree and labelFour.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout contentLayout;

  private PatternLockBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LockPatternView patternView, @NonNull TextView messageText,
      @NonNull TextView hintText, @NonNull TextView errorText,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.icon = icon;
    this.patternView = patternView;
    this.messageText = messageText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, so no container layout params and no
   * attachment.
   */
  @NonNull
  public static PatternLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. A given
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.pattern_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternLockBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // If patternView is absent, id still equals R.id.patternView when the break runs. The message
    // names patternView, and the three labels and contentLayout are not searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.patternView;
      LockPatternView patternView = ViewBindings.findChildViewById(rootView, id);
      if (patternView == null) {
        break missingId;
      }

      id = R.id.labelOne;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.labelThree;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.labelFour;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new PatternLockBinding((LinearLayout) rootView, icon, patternView, messageText,
          hintText, errorText, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
