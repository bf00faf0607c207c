/*
 * Lists the languages and, on a tap, passes the chosen code to LocaleHelper.setLocale and then
 * closes with onBackPressed. The binding comes from the lambda given to BaseActivity.
 * setupListeners only sets the bar's title and hides its second icon. setupViews wires the back
 * icon and attaches a new LanguageAdapter.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.language;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.LinearRecyclerBinding;
import app.settings.LocaleHelper;
import app.ui.base.BaseActivity;
import app.ui.base.ViewExtensionsKt;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;

import kotlin.Unit;

/**
 * Language list opened from Settings. The chosen language is saved and applied, then the screen
 * goes back to Settings, which shows its name.
 */
public final class LanguageActivity extends BaseActivity<LinearRecyclerBinding> {
    public LanguageActivity() {
        super(inflater -> LinearRecyclerBinding.inflate((LayoutInflater) inflater));
    }

    @Override
    public void setupListeners() {
        getBinding().controlBar.textOne.setText(getString(R.string.language_title));
        ViewExtensionsKt.invisible(getBinding().controlBar.imageTwo);
    }

    @Override
    public void setupViews() {
        ViewExtensionsKt.setOnClick(getBinding().controlBar.imageOne, view -> {
            onBackPressed();
            return Unit.INSTANCE;
        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(new LanguageAdapter(this, language -> {
            // setLocale runs before onBackPressed, so the code is stored before this screen closes
            // and the previous screen can read it.
            LocaleHelper.setLocale(language.getCode(), this);
            onBackPressed();
            return Unit.INSTANCE;
        }));
    }
}
