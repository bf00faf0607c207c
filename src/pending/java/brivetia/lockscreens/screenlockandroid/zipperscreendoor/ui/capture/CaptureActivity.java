package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.capture;

import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import app.capture.CaptureViewModel;
import app.databinding.MainScreenBinding;
import app.selection.CaptureSelectionAdapter;
import app.ui.base.BaseActivity;
import app.ui.base.ViewExtensionsKt;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;

import kotlin.Unit;

/**
 * The pictures in the captures folder, in a grid where a tap selects or unselects one and the
 * second icon selects them all. With no pictures the empty text shows instead of the grid.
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
            boolean empty = adapter.getItemCount() == 0;
            getBinding().hintView.setVisibility(empty ? 0 : 8);
            getBinding().recyclerView.setVisibility(empty ? 8 : 0);
        });
        viewModel.refreshCaptures();
    }

    @Override
    public void setupViews() {
        ViewExtensionsKt.setOnClick(getBinding().iconA, view -> {
            onBackPressed();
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
