/*
 * Binds the list_screen layout: a LinearLayout root with a RecyclerView and an included bar whose
 * own views are held by a nested RelativeTwoImageBinding. bind first finds the RecyclerView, then
 * the included view, and only then hands that view to RelativeTwoImageBinding.bind. A missing
 * RecyclerView is therefore reported before any problem inside the include.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
public final class ListScreenBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding for the included bar, not the bar's View itself.
   */
  public final RelativeTwoImageBinding toolbar;

  private ListScreenBinding(LinearLayout rootView, RecyclerView recyclerView,
      RelativeTwoImageBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout root. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only presence is checked here. The included view's own children are checked by
      // RelativeTwoImageBinding.bind, which can throw separately.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RelativeTwoImageBinding binding_toolbar = RelativeTwoImageBinding.bind(toolbar);

      // The LinearLayout cast runs last, after the nested binding has been built.
      return new ListScreenBinding((LinearLayout) rootView, recyclerView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
