/*
 * Binds the placeholder layout, which has no looked-up child views, so the binding only wraps its
 * ConstraintLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
public final class PlaceholderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private PlaceholderBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PlaceholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlaceholderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlaceholderBinding bind(View rootView) {
    // With no child lookups there is no ID to report, so a null root is rejected explicitly under
    // the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null View of another type fails here with ClassCastException.
    return new PlaceholderBinding((ConstraintLayout) rootView);
  }
}
