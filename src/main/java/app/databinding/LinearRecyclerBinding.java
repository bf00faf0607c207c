/*
 * Binds the linear_recycler layout, whose LinearLayout root holds a RecyclerView and an included
 * control bar. bind finds the RecyclerView first, then the control bar's root view, and wraps that
 * root in a RelativeTwoImageBinding, so the bar's children are reached through the nested binding
 * rather than through this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
public final class LinearRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeTwoImageBinding controlBar;

  private LinearRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeTwoImageBinding controlBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.controlBar = controlBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for its layout params and is added by hand when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.linear_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.controlBar;
      View controlBar = ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }
      // Only the include's root is checked here; the views inside it are left to
      // RelativeTwoImageBinding.bind.
      RelativeTwoImageBinding binding_controlBar = RelativeTwoImageBinding.bind(controlBar);

      return new LinearRecyclerBinding((LinearLayout) rootView, recyclerView, binding_controlBar);
    }
    // id holds R.id.recyclerView or R.id.controlBar, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
