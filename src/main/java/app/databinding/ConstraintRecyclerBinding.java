/*
 * Wraps an inflated constraint_recycler layout and gives typed access to two RecyclerViews, a
 * RelativeLayout and an included sub-layout bound through RelativeTwoImageBinding. Both inflate
 * overloads lead to bind, which checks the four child ids in order and throws on the first one it
 * cannot find, so a returned instance always has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
public final class ConstraintRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  /**
   * Looked up by R.id.relativePanel, the same id that ConstraintPanelsBinding stores as
   * panelRelative.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeTwoImageBinding included;

  private ConstraintRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerOne, @NonNull RecyclerView recyclerTwo,
      @NonNull RelativeLayout layout, @NonNull RelativeTwoImageBinding included) {
    this.root = rootView;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.layout = layout;
    this.included = included;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConstraintRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflated view, not parent, reaches bind. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.constraint_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintRecyclerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the message after a break names the first missing view. For
    // example, if only recyclerTwo is absent, recyclerOne has already been found and the message
    // ends with recyclerTwo's resource name.
    int id;
    missingId: {
      id = R.id.recyclerOne;
      RecyclerView recyclerOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      id = R.id.recyclerTwo;
      RecyclerView recyclerTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTwo == null) {
        break missingId;
      }

      id = R.id.relativePanel;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.includedLayout;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // A miss inside the included layout throws from RelativeTwoImageBinding.bind rather than
      // from here.
      RelativeTwoImageBinding binding_included = RelativeTwoImageBinding.bind(included);

      return new ConstraintRecyclerBinding((ConstraintLayout) rootView, recyclerOne, recyclerTwo,
          layout, binding_included);
    }
    // Reached only through a break, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
