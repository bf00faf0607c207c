/*
 * Binds an existing RelativeLayout with two images and two text views. It has no inflate method
 * and is reached only through bind, which ConstraintPanelsBinding and ConstraintRecyclerBinding
 * call on their included layout. Each lookup is checked in turn, and the first missing id ends
 * binding with an exception.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
public final class RelativeTwoImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * Private, so every instance has passed the four lookups in bind.
   */
  private RelativeTwoImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull TextView textOne, @NonNull TextView textTwo) {
    this.root = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RelativeTwoImageBinding bind(@NonNull View rootView) {
    // The lookup order is imageOne, imageTwo, textOne, textTwo. If textOne and textTwo are both
    // missing, only textOne is reported.
    int id;
    missingId: {
      id = R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.textOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new RelativeTwoImageBinding((RelativeLayout) rootView, imageOne, imageTwo, textOne,
          textTwo);
    }
    // Reached only by a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
