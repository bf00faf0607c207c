/*
 * Builds one LanguageModel per index of the parallel CODES and NAMES arrays and binds each to an
 * ImageTextFooterBinding row. A row is marked active when its code equals the saved language. A
 * tap moves the active mark to that row, rebinds every row and only then calls onClick. The
 * callback decides what follows, such as applying the locale.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.databinding.ImageTextFooterBinding;
import app.settings.LocaleHelper;
import app.ui.base.BaseAdapter;
import app.ui.base.ViewExtensionsKt;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.model.LanguageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The languages the app knows (the codes SettingActivity names), the saved one marked. A tap marks
 * the tapped row, then hands its language to onClick.
 */
public final class LanguageAdapter extends BaseAdapter {
    /**
     * CODES and NAMES are paired by index, so index i joins a code with its display name. Both
     * arrays must keep the same length and order.
     */
    private static final String[] CODES = {"de", "en", "es", "fr", "hi", "in", "pt", "zh"};
    private static final int[] NAMES = {R.string.german, R.string.english, R.string.spanish, R.string.french,
            R.string.hindi, R.string.indonesian, R.string.portuguese, R.string.chinese};

    private final Function1<LanguageModel, Unit> onClick;

    public LanguageAdapter(Context context, Function1<LanguageModel, Unit> onClick) {
        this.onClick = onClick;
        // If the saved code matches none of CODES, or is null, no row starts checked.
        String saved = LocaleHelper.getSavedLanguage(context);
        for (int i = 0; i < CODES.length; i++) {
            getItems().add(new LanguageModel(context.getString(NAMES[i]), CODES[i], CODES[i].equals(saved)));
        }
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ImageTextFooterBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBind(ViewBinding binding, Object item, int position) {
        ImageTextFooterBinding row = (ImageTextFooterBinding) binding;
        LanguageModel language = (LanguageModel) item;
        row.label.setText(language.getName());
        row.icon.setImageResource(language.isActive() ? R.drawable.icon_checked : R.drawable.icon_unchecked);
        ViewExtensionsKt.setOnClick(row.container, view -> {
            // The models are compared by identity, so exactly the tapped model ends up active and
            // all others inactive.
            for (Object other : getItems()) {
                ((LanguageModel) other).setActive(other == language);
            }
            // The whole list is rebound because the previously checked row may be anywhere in it.
            notifyDataSetChanged();
            onClick.invoke(language);
            return Unit.INSTANCE;
        });
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }
}
