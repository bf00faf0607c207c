/*
 * Binds the pager_screen layout, a ConstraintLayout root holding one ViewPager2. With a single
 * required view, bind checks it directly instead of using a labeled block. It throws a
 * NullPointerException naming the pager ID when that view is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
public final class PagerScreenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ViewPager2 pager;

  private PagerScreenBinding(ConstraintLayout rootView, ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PagerScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PagerScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root. Attaching happens via addView only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pager_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PagerScreenBinding bind(View rootView) {
    int id = R.id.pager;
    ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
    if (pager == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new PagerScreenBinding((ConstraintLayout) rootView, pager);
  }
}
