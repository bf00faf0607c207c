/*
 * Binds pin_lock_screen, a RelativeLayout holding several unlock widgets: a PinLockView with
 * IndicatorDots, a LockPatternView, a ZipperScreenLockView, four seek bars, an
 * AnimatedBackgroundView and an included keypad with its own nested binding. bind looks up
 * eighteen children in an order unrelated to the field order. It builds the nested keypad binding
 * as soon as that include's root is found and creates the instance only when every lookup
 * succeeds. contentLayout is not looked up at all; it is the root itself, so it and getRoot()
 * return the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.AnimatedBackgroundView;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.CustomViewFlipper;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.LockPatternView;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.ZipperScreenLockView;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
public final class PinLockScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnimatedBackgroundView backgroundView;

  @NonNull
  public final RelativeLayout bottomPanel;

  /**
   * Same object as rootView: bind assigns the cast root here instead of finding a child by ID.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Holds the nested binding built from the include found under R.id.includedKeypad, not the raw
   * view.
   */
  @NonNull
  public final IncludedKeypadBinding includedKeypad;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final LockPatternView patternView;

  @NonNull
  public final PinLockView pinLockView;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final SeekBar seekBarA;

  @NonNull
  public final SeekBar seekBarB;

  @NonNull
  public final SeekBar seekBarC;

  @NonNull
  public final SeekBar seekBarD;

  @NonNull
  public final ZipperScreenLockView zipperLockView;

  @NonNull
  public final IndicatorDots indicatorDots;

  /**
   * Filled from R.id.arrowView, so the field name does not match the ID it is found by.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Found under R.id.lockHintView; the three side panels likewise come from lockBottomPanel,
   * lockLeftPanel and lockRightPanel.
   */
  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Filled from R.id.messageView rather than an ID named after the field.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final CustomViewFlipper viewFlipper;

  /**
   * Many parameters share a type: five RelativeLayouts (rootView and contentLayout being one
   * view), four SeekBars and three TextViews. The call in bind passes them in a different order
   * from the lookups, so swapping two same-typed arguments would compile and silently misassign
   * views.
   */
  private PinLockScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimatedBackgroundView backgroundView, @NonNull RelativeLayout bottomPanel,
      @NonNull RelativeLayout contentLayout, @NonNull IncludedKeypadBinding includedKeypad,
      @NonNull RelativeLayout leftPanel, @NonNull LockPatternView patternView,
      @NonNull PinLockView pinLockView, @NonNull RelativeLayout rightPanel,
      @NonNull SeekBar seekBarA, @NonNull SeekBar seekBarB, @NonNull SeekBar seekBarC,
      @NonNull SeekBar seekBarD, @NonNull ZipperScreenLockView zipperLockView,
      @NonNull IndicatorDots indicatorDots, @NonNull ImageView imageView,
      @NonNull TextView hintView, @NonNull TextView subtitleView, @NonNull TextView titleView,
      @NonNull CustomViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.bottomPanel = bottomPanel;
    this.contentLayout = contentLayout;
    this.includedKeypad = includedKeypad;
    this.leftPanel = leftPanel;
    this.patternView = patternView;
    this.pinLockView = pinLockView;
    this.rightPanel = rightPanel;
    this.seekBarA = seekBarA;
    this.seekBarB = seekBarB;
    this.seekBarC = seekBarC;
    this.seekBarD = seekBarD;
    this.zipperLockView = zipperLockView;
    this.indicatorDots = indicatorDots;
    this.imageView = imageView;
    this.hintView = hintView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params during inflation; the root is attached explicitly
    // below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pin_lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinLockScreenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the ID just tried, so the exception names
    // the first absent view in lookup order; if arrowView is present but backgroundView is absent,
    // it names backgroundView and nothing after it is searched.
    missingId: {
      id = R.id.arrowView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // Assigned without a lookup, so it cannot trigger the missing-ID path. Because the cast
      // happens here, a root that is not a RelativeLayout fails with ClassCastException right
      // after indicatorDots is found, before any later lookup runs.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.patternView;
      LockPatternView patternView = ViewBindings.findChildViewById(rootView, id);
      if (patternView == null) {
        break missingId;
      }

      id = R.id.pinLockView;
      PinLockView pinLockView = ViewBindings.findChildViewById(rootView, id);
      if (pinLockView == null) {
        break missingId;
      }

      id = R.id.includedKeypad;
      View includedKeypad = ViewBindings.findChildViewById(rootView, id);
      if (includedKeypad == null) {
        break missingId;
      }
      // Bound only once the include root is known to exist, so IncludedKeypadBinding.bind is never handed
      // null.
      IncludedKeypadBinding binding_includedKeypad = IncludedKeypadBinding.bind(includedKeypad);

      // The seek bars are looked up A to D, each required; a missing seekBarC is reported even if
      // seekBarD is missing too.
      id = R.id.seekBarA;
      SeekBar seekBarA = ViewBindings.findChildViewById(rootView, id);
      if (seekBarA == null) {
        break missingId;
      }

      id = R.id.seekBarB;
      SeekBar seekBarB = ViewBindings.findChildViewById(rootView, id);
      if (seekBarB == null) {
        break missingId;
      }

      id = R.id.seekBarC;
      SeekBar seekBarC = ViewBindings.findChildViewById(rootView, id);
      if (seekBarC == null) {
        break missingId;
      }

      id = R.id.seekBarD;
      SeekBar seekBarD = ViewBindings.findChildViewById(rootView, id);
      if (seekBarD == null) {
        break missingId;
      }

      id = R.id.lockHintView;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      CustomViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.lockBottomPanel;
      RelativeLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.lockLeftPanel;
      RelativeLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.lockRightPanel;
      RelativeLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.zipperLockView;
      ZipperScreenLockView zipperLockView = ViewBindings.findChildViewById(rootView, id);
      if (zipperLockView == null) {
        break missingId;
      }

      // contentLayout and the first argument are the same cast root, so both fields refer to one
      // view.
      return new PinLockScreenBinding((RelativeLayout) rootView, backgroundView, bottomPanel,
          contentLayout, binding_includedKeypad, leftPanel, patternView, pinLockView, rightPanel,
          seekBarA, seekBarB, seekBarC, seekBarD, zipperLockView, indicatorDots, imageView, hintView,
          subtitleView, titleView, viewFlipper);
    }
    // Reached only by a break; id then holds the failed ID, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
