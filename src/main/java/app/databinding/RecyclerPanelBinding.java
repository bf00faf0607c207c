/*
 * Binds recycler_panel, a LinearLayout root holding a RecyclerView and an included control bar, in
 * the same shape as LinearRecyclerBinding but with the RecyclerView taken from
 * R.id.recyclerViewPanel. bind checks the RecyclerView, then the control bar root, and wraps that
 * root in a RelativeTwoImageBinding before constructing the instance.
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
public final class RecyclerPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the include; its children are reached through it rather than through fields
   * of this class.
   */
  @NonNull
  public final RelativeTwoImageBinding controlBar;

  private RecyclerPanelBinding(@NonNull LinearLayout rootView,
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
  public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; attached below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewPanel;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.controlBar;
      View controlBar = ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }
      RelativeTwoImageBinding binding_controlBar = RelativeTwoImageBinding.bind(controlBar);

      // The LinearLayout cast runs only after both lookups succeed.
      return new RecyclerPanelBinding((LinearLayout) rootView, recyclerView, binding_controlBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
