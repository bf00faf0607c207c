package app.ui.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * A simple base ViewHolder class that can be extended by other ViewHolders in the app.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
	public BaseViewHolder(ViewBinding binding) {
		// super() must come first, so a null binding fails at getRoot() before the check runs.
		super(binding.getRoot());
		Intrinsics.checkNotNullParameter(binding, "binding");
	}
}
