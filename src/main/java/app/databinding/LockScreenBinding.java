/*
 * Binds the lock_screen layout, a RelativeLayout root holding a LockPatternView, a PinLockView
 * with IndicatorDots, an included keypad, four SeekBars, three TextViews, a CustomViewFlipper, two
 * panels, a ZipperScreenLockView and background and overlay images. Both inflate paths hand the
 * root to bind, which resolves each child by id in a fixed order. bind also builds a nested
 * IncludedKeypadBinding for the keypad and throws a NullPointerException naming the first id it
 * cannot find. The resulting object is immutable and exposes every view as a public final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.AnimatedBackgroundView;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.CustomViewFlipper;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.LockPatternView;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.ZipperScreenLockView;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
/**
 * ViewBinding cho layout {@code lock_screen.xml}.
 */
public final class LockScreenBinding implements ViewBinding {
  /**
   * The RelativeLayout given to bind, which getRoot() returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundIcon;

  @NonNull
  public final AnimatedBackgroundView backgroundView;

  @NonNull
  public final IndicatorDots indicatorDots;

  @NonNull
  public final ImageView overlayIcon;

  @NonNull
  public final RelativeLayout patternContainer;

  @NonNull
  public final LockPatternView patternView;

  @NonNull
  public final PinLockView pinView;

  /**
   * Holds a binding, not a view. bind wraps the view found under R.id.keypad with
   * IncludedKeypadBinding.bind, so the keypad's contents are reached through this object's own
   * fields.
   */
  @NonNull
  public final IncludedKeypadBinding keypad;

  @NonNull
  public final LinearLayout sliderContainer;

  @NonNull
  public final SeekBar sliderOne;

  @NonNull
  public final SeekBar sliderTwo;

  @NonNull
  public final SeekBar sliderThree;

  @NonNull
  public final SeekBar sliderFour;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final CustomViewFlipper viewFlipper;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final ZipperScreenLockView zipperView;

  /**
   * Private, and called only from bind after every lookup has succeeded, so none of these
   * arguments is null.
   */
  private LockScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backgroundIcon,
      @NonNull AnimatedBackgroundView backgroundView, @NonNull IndicatorDots indicatorDots,
      @NonNull ImageView overlayIcon, @NonNull RelativeLayout patternContainer,
      @NonNull LockPatternView patternView, @NonNull PinLockView pinView,
      @NonNull IncludedKeypadBinding keypad, @NonNull LinearLayout sliderContainer,
      @NonNull SeekBar sliderOne, @NonNull SeekBar sliderTwo, @NonNull SeekBar sliderThree,
      @NonNull SeekBar sliderFour, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView labelThree, @NonNull CustomViewFlipper viewFlipper,
      @NonNull RelativeLayout leftPanel, @NonNull RelativeLayout rightPanel,
      @NonNull ZipperScreenLockView zipperView) {
    this.rootView = rootView;
    this.backgroundIcon = backgroundIcon;
    this.backgroundView = backgroundView;
    this.indicatorDots = indicatorDots;
    this.overlayIcon = overlayIcon;
    this.patternContainer = patternContainer;
    this.patternView = patternView;
    this.pinView = pinView;
    this.keypad = keypad;
    this.sliderContainer = sliderContainer;
    this.sliderOne = sliderOne;
    this.sliderTwo = sliderTwo;
    this.sliderThree = sliderThree;
    this.sliderFour = sliderFour;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.viewFlipper = viewFlipper;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.zipperView = zipperView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens on the next lines, so bind always
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockScreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // If pinView is missing, backgroundIcon through patternView have been found and id is
    // R.id.pinView. The keypad and every lookup after it are then skipped.
    missingId: {
      id = R.id.backgroundIcon;
      ImageView backgroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIcon == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      AnimatedBackgroundView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.indicatorDots;
      IndicatorDots indicatorDots = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDots == null) {
        break missingId;
      }

      id = R.id.overlayIcon;
      ImageView overlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (overlayIcon == null) {
        break missingId;
      }

      // patternContainer is not looked up: it is the root itself, the same object getRoot()
      // returns. At this point id still holds R.id.overlayIcon.
      RelativeLayout patternContainer = (RelativeLayout) rootView;

      id = R.id.patternView;
      LockPatternView patternView = ViewBindings.findChildViewById(rootView, id);
      if (patternView == null) {
        break missingId;
      }

      id = R.id.pinView;
      PinLockView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.keypad;
      // The included keypad is fetched as a plain View because it is handed whole to its own
      // binding class on the next step.
      View keypad = ViewBindings.findChildViewById(rootView, id);
      if (keypad == null) {
        break missingId;
      }
      // Any exception from IncludedKeypadBinding.bind propagates unchanged, and in that case the
      // lookups from sliderContainer onward do not run.
      IncludedKeypadBinding binding_keypad = IncludedKeypadBinding.bind(keypad);

      id = R.id.sliderContainer;
      LinearLayout sliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (sliderContainer == null) {
        break missingId;
      }

      id = R.id.sliderOne;
      SeekBar sliderOne = ViewBindings.findChildViewById(rootView, id);
      if (sliderOne == null) {
        break missingId;
      }

      id = R.id.sliderTwo;
      SeekBar sliderTwo = ViewBindings.findChildViewById(rootView, id);
      if (sliderTwo == null) {
        break missingId;
      }

      id = R.id.sliderThree;
      SeekBar sliderThree = ViewBindings.findChildViewById(rootView, id);
      if (sliderThree == null) {
        break missingId;
      }

      id = R.id.sliderFour;
      SeekBar sliderFour = ViewBindings.findChildViewById(rootView, id);
      if (sliderFour == null) {
        break missingId;
      }

      id = R.id.labelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      CustomViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.lockPanel;
      RelativeLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      RelativeLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.zipperView;
      ZipperScreenLockView zipperView = ViewBindings.findChildViewById(rootView, id);
      if (zipperView == null) {
        break missingId;
      }

      // The root cast is already known to succeed here, since the same cast for patternContainer
      // ran earlier. The nineteen found views and the keypad binding fill the constructor in field
      // order.
      return new LockScreenBinding((RelativeLayout) rootView, backgroundIcon, backgroundView,
          indicatorDots, overlayIcon, patternContainer, patternView, pinView, binding_keypad,
          sliderContainer, sliderOne, sliderTwo, sliderThree, sliderFour, labelOne, labelTwo,
          labelThree, viewFlipper, leftPanel, rightPanel, zipperView);
    }
    // The message reads as the fixed prefix followed by the id's package:id/name resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
