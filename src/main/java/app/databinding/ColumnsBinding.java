/*
 * Binds the columns layout: a RelativeLayout root holding three LinearLayout columns, looked up as
 * left, center and right. Either inflate overload ends in bind, which resolves the columns in that
 * order and stops at the first missing one. The exception therefore names only that ID, even if
 * later ones are missing too.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
public final class ColumnsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout leftColumn;

  public final LinearLayout centerColumn;

  public final LinearLayout rightColumn;

  private ColumnsBinding(RelativeLayout rootView, LinearLayout leftColumn,
      LinearLayout centerColumn, LinearLayout rightColumn) {
    this.rootView = rootView;
    this.leftColumn = leftColumn;
    this.centerColumn = centerColumn;
    this.rightColumn = rightColumn;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ColumnsBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ColumnsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.columns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ColumnsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.leftColumn;
      LinearLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = R.id.centerColumn;
      LinearLayout centerColumn = ViewBindings.findChildViewById(rootView, id);
      if (centerColumn == null) {
        break missingId;
      }

      id = R.id.rightColumn;
      LinearLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout. It only runs after
      // all three columns are found.
      return new ColumnsBinding((RelativeLayout) rootView, leftColumn, centerColumn, rightColumn);
    }
    // getResourceName gives the full resource name of the missing ID, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
