/*
 * Uses the same LanguageAdapter as the Settings list. setupListeners titles the header and hides
 * both of its icons, so a row tap is the only way forward from this screen.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.language;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ListWithHeaderBinding;
import app.settings.LocaleHelper;
import app.ui.base.BaseActivity;
import app.ui.base.ViewExtensionsKt;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.intro_2.Intro2Activity;

import kotlin.Unit;

/**
 * First-run language list, opened by the splash. The chosen language is saved and applied, then
 * the intro opens in its place.
 */
public final class LanguageStartActivity extends BaseActivity<ListWithHeaderBinding> {
    public LanguageStartActivity() {
        super(inflater -> ListWithHeaderBinding.inflate((LayoutInflater) inflater));
    }

    @Override
    public void setupListeners() {
        getBinding().headerBar.textOne.setText(getString(R.string.language_title));
        ViewExtensionsKt.invisible(getBinding().headerBar.imageOne);
        ViewExtensionsKt.invisible(getBinding().headerBar.imageTwo);
    }

    @Override
    public void setupViews() {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(new LanguageAdapter(this, language -> {
            // setLocale runs before navigateTo, so the code is stored before Intro2Activity
            // starts. finish then removes this screen from the back stack, so Back from the intro
            // does not return here.
            LocaleHelper.setLocale(language.getCode(), this);
            navigateTo(Intro2Activity.class, null);
            finish();
            return Unit.INSTANCE;
        }));
    }
}
