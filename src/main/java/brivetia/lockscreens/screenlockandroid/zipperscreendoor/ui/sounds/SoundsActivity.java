/*
 * Lets the user pick an unlock sound from a list and apply it. The adapter reports each tap into
 * soundIndex, while savedSound holds the index read from preferences under "KEY_SOUND_SAVE". Apply
 * compares the two and either shows a toast or stores the choice, broadcasts "ACTION_CHANGE_SOUND"
 * and returns to HomeActivity. The base class calls setupViews, setupListeners and
 * clearNavigating, and onPause releases the adapter's player.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.sounds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.home.HomeActivity;

import app.ui.base.BaseActivity;
import app.ui.base.ViewExtensionsKt;
import app.databinding.RecyclerBinding;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import app.sounds.SoundAdapter;
import app.settings.AnalyticsLogger;
import app.settings.PrefUtils;
import app.settings.SoundEffect;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SoundsActivity extends BaseActivity<RecyclerBinding> {

    /**
     * Created in setupListeners and read again in onPause to release its player.
     */
    private SoundAdapter adapter;

    /**
     * Index last reported by the adapter; it holds the saved index until the user taps a sound.
     */
    private int soundIndex;
    /**
     * Index loaded from preferences in clearNavigating and compared with soundIndex when Apply is
     * pressed.
     */
    private int savedSound;

    public SoundsActivity() {
        super(SoundsInflater.INSTANCE);
    }

    /**
     * The preference is written before the broadcast, so a receiver that reads "KEY_SOUND_SAVE"
     * gets the new index. Calling finish after navigateTo takes this screen off the back stack.
     */
    private void saveSoundAndFinish() {
        PrefUtils.Companion.getInstance().putInt("KEY_SOUND_SAVE", soundIndex);
        sendBroadcast(new Intent("ACTION_CHANGE_SOUND"));
        Bundle bundle = new Bundle();
        bundle.putBoolean("APPLY_SOUND", true);
        navigateTo(HomeActivity.class, bundle);
        finish();
    }

    @Override
    public void clearNavigating() {
        super.clearNavigating();
        // Reads 0 when no sound has been saved yet.
        savedSound = PrefUtils.Companion.getInstance().getInt("KEY_SOUND_SAVE", 0);
        soundIndex = savedSound;
        markCurrentSound();
    }

    /**
     * Sets the selected flag on every SoundEffect entry, and sets it to true only where the
     * entry's index equals savedSound. For example, with savedSound 3 only entries whose
     * getIndex() is 3 end up selected.
     */
    private void markCurrentSound() {
        for (SoundEffect sound : SoundEffect.getEntries()) {
            sound.setSelected(sound.getIndex() == savedSound);
        }
    }

    @Override
    public void setupViews() {
        super.setupViews();

        final class BackClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            BackClickListener() {
                super(1);
            }

            public final void onClick(View view) {
                AnalyticsLogger.instance.logEvent(SoundsActivity.this, "unlock_sound_back_click");
                onBackPressed();
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }
        }
        ViewExtensionsKt.setOnClick(getBinding().toolbar.imageOne, new BackClickListener());

        final class ApplyClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            ApplyClickListener() {
                super(1);
            }

            public final void onClick(View view) {
                // Example: with savedSound 2, tapping index 2 and pressing Apply shows the toast
                // and saves nothing. Tapping index 5 instead saves 5 and leaves the screen.
                if (savedSound == soundIndex) {
                    Toast.makeText(SoundsActivity.this, getString(R.string.sound_already_applied), Toast.LENGTH_SHORT).show();
                } else {
                    AnalyticsLogger.instance.logEvent(SoundsActivity.this, "unlock_sound_apply_click");
                    saveSoundAndFinish();
                }
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }
        }
        ViewExtensionsKt.setOnClick(getBinding().toolbar.textTwo, new ApplyClickListener());
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        AnalyticsLogger.instance.logEvent(this, "unlock_sound_view");

        getBinding().toolbar.textOne.setText(getString(R.string.unlock_sound));
        ImageView ivRight = getBinding().toolbar.imageTwo;
        Intrinsics.checkNotNullExpressionValue(ivRight, "ivRight");
        // The right icon is hidden and the Apply text is shown, so Apply is the only action on the
        // right of the toolbar.
        ViewExtensionsKt.gone(ivRight);
        TextView tvApply = getBinding().toolbar.textTwo;
        Intrinsics.checkNotNullExpressionValue(tvApply, "tvApply");
        ViewExtensionsKt.visible(tvApply);

        final class SoundSelectListener extends Lambda<Unit> implements Function1<Integer, Unit> {
            SoundSelectListener() {
                super(1);
            }

            public final void onSoundSelect(int index) {
                // This only records the index; nothing is stored until Apply is pressed.
                soundIndex = index;
            }

            @Override
            public Unit invoke(Integer index) {
                onSoundSelect(index.intValue());
                return Unit.INSTANCE;
            }
        }

        adapter = new SoundAdapter(this, new SoundSelectListener());
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            SoundAdapter soundAdapter = adapter;
            // This throws if the adapter was never created. Any exception from this check or from
            // releasing the player is ignored, so onPause still completes.
            Intrinsics.checkNotNull(soundAdapter);
            soundAdapter.releasePlayer();
        } catch (Exception ignored) {
        }
    }
}
