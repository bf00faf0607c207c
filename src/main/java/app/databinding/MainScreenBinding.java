/*
 * Binds main_screen, giving typed access to seven icon ImageViews, a RecyclerView, three
 * TextViews, a CustomViewFlipper and five container layouts under a ConstraintLayout root.
 * Inflation always ends in bind, which performs seventeen lookups in a fixed order and builds the
 * instance only if all succeed; otherwise it throws naming the first missing ID. Unlike the other
 * bindings here that have a control bar, this one stores controlBar as a plain ConstraintLayout
 * rather than a nested binding, so none of its children are exposed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.CustomViewFlipper;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
public final class MainScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * iconA through iconG are each filled from the ID of the same letter in bind; where they sit on
   * screen is set by the layout, not by this class.
   */
  @NonNull
  public final ImageView iconA;

  @NonNull
  public final ImageView iconB;

  @NonNull
  public final ImageView iconC;

  @NonNull
  public final ImageView iconD;

  @NonNull
  public final ImageView iconE;

  @NonNull
  public final ImageView iconF;

  @NonNull
  public final ImageView iconG;

  /**
   * Bound from R.id.mainRecyclerView, not from an ID named recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final CustomViewFlipper viewFlipper;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final LinearLayout bottomPanel;

  /**
   * Held as the raw ConstraintLayout found under R.id.controlBar; nothing in this class wraps it
   * in a nested binding.
   */
  @NonNull
  public final ConstraintLayout controlBar;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Seven ImageView parameters come in a row, then three TextViews, so a reordered argument in the
   * call from bind compiles without error and swaps fields; the order here must match that call
   * exactly.
   */
  private MainScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconA,
      @NonNull ImageView iconB, @NonNull ImageView iconC, @NonNull ImageView iconD,
      @NonNull ImageView iconE, @NonNull ImageView iconF, @NonNull ImageView iconG,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView hintView,
      @NonNull CustomViewFlipper viewFlipper, @NonNull RelativeLayout leftPanel,
      @NonNull LinearLayout topPanel, @NonNull LinearLayout bottomPanel,
      @NonNull ConstraintLayout controlBar, @NonNull RelativeLayout footerLayout) {
    this.rootView = rootView;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.iconD = iconD;
    this.iconE = iconE;
    this.iconF = iconF;
    this.iconG = iconG;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.hintView = hintView;
    this.viewFlipper = viewFlipper;
    this.leftPanel = leftPanel;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.controlBar = controlBar;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached, then added on request; setting
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left at the ID just tried, skipping the
    // constructor; if iconA through iconG are found but mainRecyclerView is not, the exception
    // names mainRecyclerView and no binding is created.
    missingId: {
      id = R.id.iconA;
      ImageView iconA = ViewBindings.findChildViewById(rootView, id);
      if (iconA == null) {
        break missingId;
      }

      id = R.id.iconB;
      ImageView iconB = ViewBindings.findChildViewById(rootView, id);
      if (iconB == null) {
        break missingId;
      }

      id = R.id.iconC;
      ImageView iconC = ViewBindings.findChildViewById(rootView, id);
      if (iconC == null) {
        break missingId;
      }

      id = R.id.iconD;
      ImageView iconD = ViewBindings.findChildViewById(rootView, id);
      if (iconD == null) {
        break missingId;
      }

      id = R.id.iconE;
      ImageView iconE = ViewBindings.findChildViewById(rootView, id);
      if (iconE == null) {
        break missingId;
      }

      id = R.id.iconF;
      ImageView iconF = ViewBindings.findChildViewById(rootView, id);
      if (iconF == null) {
        break missingId;
      }

      id = R.id.iconG;
      ImageView iconG = ViewBindings.findChildViewById(rootView, id);
      if (iconG == null) {
        break missingId;
      }

      id = R.id.mainRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.hintView;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      CustomViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.leftPanel;
      RelativeLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.topPanel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.controlBar;
      ConstraintLayout controlBar = ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all seventeen lookups, so a root of
      // another type passes every lookup and then fails with ClassCastException.
      return new MainScreenBinding((ConstraintLayout) rootView, iconA, iconB, iconC, iconD, iconE,
          iconF, iconG, recyclerView, titleView, subtitleView, hintView, viewFlipper, leftPanel,
          topPanel, bottomPanel, controlBar, footerLayout);
    }
    // getResourceName gives the full resource name of the failing ID, such as the one for
    // R.id.footerLayout when that was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
