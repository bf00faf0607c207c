/*
 * Wraps the constraint_two_text layout so callers get its title and subtitle TextViews and a
 * nested control bar binding as typed fields. Both inflate methods create the layout and pass its
 * root to bind, which can also be called on a view inflated elsewhere. bind resolves each required
 * child once and throws if any is absent, and the private constructor is reached only from bind,
 * so every returned instance holds non-null views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
public final class ConstraintTwoTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeTwoImageBinding controlBar;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  private ConstraintTwoTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeTwoImageBinding controlBar, @NonNull TextView subtitleView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.controlBar = controlBar;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintTwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent without attaching it; attachment happens on the next line, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.constraint_two_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintTwoTextBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried, so if
    // screenSubtitle is found but screenTitle is not, the exception names screenTitle.
    missingId: {
      id = R.id.screenSubtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.controlBar;
      View controlBar = ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }
      // Only the control bar's root is checked here; its inner views are left to
      // RelativeTwoImageBinding.bind.
      RelativeTwoImageBinding binding_controlBar = RelativeTwoImageBinding.bind(controlBar);

      return new ConstraintTwoTextBinding((ConstraintLayout) rootView, binding_controlBar,
          subtitleView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
