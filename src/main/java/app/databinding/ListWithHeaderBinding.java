/*
 * Binds the list_with_header layout: a LinearLayout root holding a RecyclerView and an included
 * header bar wrapped in a RelativeTwoImageBinding. inflate produces the root, and bind resolves
 * the list under ID listRecyclerView, then the include under ID toolbar. It fails with a
 * NullPointerException on the first of these that is absent.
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
public final class ListWithHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  /**
   * Built from the view with ID toolbar, although the field is named headerBar.
   */
  public final RelativeTwoImageBinding headerBar;

  private ListWithHeaderBinding(LinearLayout rootView,
      RecyclerView recyclerView, RelativeTwoImageBinding headerBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.headerBar = headerBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListWithHeaderBinding inflate(LayoutInflater inflater) {
    // Null parent and no attaching, so the caller gets a detached root to add itself.
    return inflate(inflater, null, false);
  }

  public static ListWithHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_with_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListWithHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.listRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only presence is checked here. RelativeTwoImageBinding.bind resolves the included view's children
      // and can throw for them itself.
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      RelativeTwoImageBinding binding_headerBar = RelativeTwoImageBinding.bind(headerBar);

      return new ListWithHeaderBinding((LinearLayout) rootView, recyclerView, binding_headerBar);
    }
    // id holds either listRecyclerView or toolbar here. Failures inside the include come from
    // RelativeTwoImageBinding.bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
