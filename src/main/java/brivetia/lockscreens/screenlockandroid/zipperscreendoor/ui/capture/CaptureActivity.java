package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.capture;

import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import app.capture.CaptureViewModel;
import app.databinding.MainScreenBinding;
import app.selection.CaptureSelectionAdapter;
import app.settings.PrefUtils;
import app.ui.base.BaseActivity;
import app.ui.base.ViewExtensionsKt;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;

import kotlin.Unit;

/**
 * The pictures in the captures folder, in a grid where a tap selects or unselects one and the
 * second icon selects them all. With no pictures the empty hint shows instead of the grid.
 */
public final class CaptureActivity extends BaseActivity<MainScreenBinding> {
    private final CaptureSelectionAdapter adapter = new CaptureSelectionAdapter(item -> Unit.INSTANCE);

    public CaptureActivity() {
        super(inflater -> MainScreenBinding.inflate((LayoutInflater) inflater));
    }

    @Override
    public void setupListeners() {
        getBinding().titleView.setText(getString(R.string.captures_title));
        getBinding().hintView.setText(getString(R.string.captures_empty));
        CaptureViewModel viewModel = new ViewModelProvider(this).get(CaptureViewModel.class);
        viewModel.getCaptureStates().observe(this, captures -> {
            adapter.setItems((List) captures);
            // The flipper's second child is the empty hint.
            getBinding().viewFlipper.setDisplayedChild(adapter.getItemCount() == 0 ? 1 : 0);
        });
        viewModel.refreshCaptures();
        // The tutorial cover shows on the first visit only, as Home's does.
        if (PrefUtils.Companion.getInstance().getBoolean("SHOW_TUTORIAL_CAPTURE", true)) {
            ViewExtensionsKt.visible(getBinding().footerLayout);
            PrefUtils.Companion.getInstance().putBoolean("SHOW_TUTORIAL_CAPTURE", false);
        }
    }

    @Override
    public void setupViews() {
        ViewExtensionsKt.setOnClick(getBinding().iconA, view -> {
            onBackPressed();
            return Unit.INSTANCE;
        });
        ViewExtensionsKt.setOnClick(getBinding().footerLayout, view -> {
            ViewExtensionsKt.gone(getBinding().footerLayout);
            return Unit.INSTANCE;
        });
        ViewExtensionsKt.setOnClick(getBinding().iconB, view -> {
            adapter.selectAll();
            return Unit.INSTANCE;
        });
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        getBinding().recyclerView.setAdapter(adapter);
    }
}
