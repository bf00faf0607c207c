/*
 * Binds the info_row layout, a RelativeLayout holding three text views, to typed fields. bind
 * looks them up in the order name, date, label and throws a NullPointerException naming the first
 * ID that is not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
public final class InfoRowBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView nameText;

  public final TextView dateText;

  /**
   * Filled from the view with ID labelText, not an ID named valueText.
   */
  public final TextView valueText;

  private InfoRowBinding(RelativeLayout rootView, TextView nameText,
      TextView dateText, TextView valueText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.dateText = dateText;
    this.valueText = valueText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static InfoRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InfoRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added to parent only when asked, so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InfoRowBinding bind(View rootView) {
    int id;
    // A break from any lookup skips the constructor and lands on the error path with id still set
    // to the missing ID.
    missingId: {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast only after all three text views are found. A root that is not a
      // RelativeLayout throws ClassCastException.
      return new InfoRowBinding((RelativeLayout) rootView, nameText, dateText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
