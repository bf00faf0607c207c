/*
 * Base fragment that inflates its view binding in onCreateView and returns its root as the
 * fragment's view. Once the view exists, onViewCreated applies the saved locale and then calls the
 * setupViews, setupData and setupObservers hooks in that order, so data and observers can rely on
 * views that are already set up.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.settings.LocaleHelper;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

	/**
	 * Null until onCreateView runs; reading it through getBinding before then throws.
	 */
	protected VB binding;

	public abstract VB inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	protected final void setBinding(VB binding){
		Intrinsics.checkNotNullParameter(binding, "<set-?>");
		this.binding = binding;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		setBinding(inflateBinding(inflater, container, savedInstanceState));
		return getBinding().getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// The locale is applied after inflation, so it affects later resource lookups and not
		// views already inflated.
		LocaleHelper.applySavedLocale(getContext());
		setupViews();
		setupData();
		setupObservers();
	}

	public void setupViews() {
	}

	public void setupData() {
	}

	public void setupObservers() {
	}

    protected final VB getBinding() {
        VB current = binding;
        if (current != null) {
            return current;
        }
        // This call always throws, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }
}
