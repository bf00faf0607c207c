/*
 * Base RecyclerView adapter that keeps its items in a list and leaves binding inflation and
 * per-item binding to subclasses. onCreateViewHolder inflates a binding for the view type through
 * inflateBinding and wraps it in a BindingViewHolder. onBindViewHolder passes through bindHolder
 * to the holder, which calls onPreBind and then onBind with the item at that position and the
 * holder's layout position.
 */
package app.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAdapter extends RecyclerView.Adapter {

	private final List items = new ArrayList();
	/**
	 * context stays null until the first holder is created, and is overwritten on each later call.
	 */
	private Context context;
	/**
	 * Holds only the most recently inflated binding; each holder keeps its own.
	 */
	private ViewBinding binding;

	public abstract ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, int viewType);

	/**
	 * The default only checks that binding is not null. Override it for setup that must happen
	 * before onBind.
	 */
	public void onPreBind(ViewBinding binding, Object item, int position) {
    Intrinsics.checkNotNullParameter(binding, "binding");
  }

	public abstract void onBind(ViewBinding binding, Object item, int position);

	@Override
	public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		this.context = parent.getContext();
		LayoutInflater inflater = LayoutInflater.from(this.context);
		Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
		this.binding = this.inflateBinding(inflater, parent, viewType);
		ViewBinding binding = this.binding;
		Intrinsics.checkNotNull(binding);
		return new BaseAdapter.BindingViewHolder(binding);
	}

  public final Context getContext() {
    return this.context;
  }

  public final List getItems() {
    return this.items;
  }

	public void bindHolder(BindingViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
	// The position must be within items, or List.get throws IndexOutOfBoundsException.
	holder.bind(items.get(position));
  }

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only creates BindingViewHolder instances.
		bindHolder((BindingViewHolder)holder, position);
	}

	/**
	 * An inner, non-static class, so bind can call the enclosing adapter's onPreBind and onBind.
	 */
	public final class BindingViewHolder extends BaseViewHolder {

		private final ViewBinding binding;

		public BindingViewHolder(ViewBinding binding) {
			super(binding);
			Intrinsics.checkNotNullParameter(binding, "binding");
			this.binding = binding;
		}

		public void bind(Object item) {
			preBind(item);
			// getLayoutPosition is passed rather than the position given to bindHolder; the two
			// can differ while a layout update is pending.
			onBind(this.binding, item, this.getLayoutPosition());
		}

    public void preBind(Object item) {
      onPreBind(this.binding, item, this.getLayoutPosition());
    }

	}

}
