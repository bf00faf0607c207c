/*
 * Wraps an inflated constraint_panels layout and keeps typed references to its three linear
 * panels, its icon, a relative panel and an included sub-layout. Both inflate methods end in bind,
 * and callers holding a view already can call bind directly. bind looks up each child id in a
 * fixed order and builds an instance only once every lookup succeeds. The included sub-layout is
 * handed to RelativeTwoImageBinding.bind, so a missing id inside it fails there instead.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
public final class ConstraintPanelsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout panelOne;

  @NonNull
  public final LinearLayout panelTwo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout panelThree;

  @NonNull
  public final RelativeLayout panelRelative;

  /**
   * Holds a nested binding rather than a View, so the included layout's views are reached through
   * this object's fields.
   */
  @NonNull
  public final RelativeTwoImageBinding included;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ConstraintPanelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout panelOne, @NonNull LinearLayout panelTwo, @NonNull ImageView icon,
      @NonNull LinearLayout panelThree, @NonNull RelativeLayout panelRelative,
      @NonNull RelativeTwoImageBinding included) {
    this.root = rootView;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.icon = icon;
    this.panelThree = panelThree;
    this.panelRelative = panelRelative;
    this.included = included;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConstraintPanelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because true calls addView on it. The
   * inflater is always told not to attach, since LayoutInflater.inflate returns the parent instead
   * of the new view when it attaches, and bind needs the layout's own root.
   */
  @NonNull
  public static ConstraintPanelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.constraint_panels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintPanelsBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break out of the labeled block it still
    // names the view that was not found, and lookups stop at the first miss. For example, if
    // panelOne and panelTwo exist but icon does not, id holds R.id.icon and the message ends with
    // that id's resource name.
    int id;
    missingId: {
      id = R.id.panelOne;
      LinearLayout panelOne = ViewBindings.findChildViewById(rootView, id);
      if (panelOne == null) {
        break missingId;
      }

      id = R.id.panelTwo;
      LinearLayout panelTwo = ViewBindings.findChildViewById(rootView, id);
      if (panelTwo == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.panelThree;
      LinearLayout panelThree = ViewBindings.findChildViewById(rootView, id);
      if (panelThree == null) {
        break missingId;
      }

      // The relativePanel id is stored in the field panelRelative.
      id = R.id.relativePanel;
      RelativeLayout panelRelative = ViewBindings.findChildViewById(rootView, id);
      if (panelRelative == null) {
        break missingId;
      }

      id = R.id.includedLayout;
      // Fetched as a plain View because only its presence is checked here, and its children are
      // resolved by the nested bind.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      RelativeTwoImageBinding binding_included = RelativeTwoImageBinding.bind(included);

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ConstraintPanelsBinding((ConstraintLayout) rootView, panelOne, panelTwo, icon,
          panelThree, panelRelative, binding_included);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
