package app.ui.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import if_.b0_2;
import if_.d2_2;
import if_.f0_2;
import if_.g0_2;
import if_.l1_2;
import if_.p1_2;
import if_.t0_2;
import if_.t_2;
import if_.w1_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for all ViewModels, providing coroutine scopes for UI and IO,
 * automatic cancellation, and a helper exposing MutableLiveData as LiveData.
 */
public class BaseViewModel extends ViewModel {

	private t_2 viewModelJob = d2_2.b(null, 1, null);

	private w1_2 mainContext;

	private b0_2 ioContext = t0_2.b();

	private f0_2 ioScope;

	private f0_2 uiScope;

	public BaseViewModel() {
		super();
		w1_2 mainContext = t0_2.c();
		this.mainContext = mainContext;
		// Both scopes include the same viewModelJob in their context, so work in either is tied to
		// one job.
		this.uiScope = g0_2.a(mainContext.plus(viewModelJob));
		this.ioScope = g0_2.a(ioContext.plus(viewModelJob));
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		// viewModelJob is handled first, then the context of each scope.
		l1_2.a_2.a(viewModelJob, null, 1, null);
		p1_2.e(uiScope.f(), null, 1, null);
		p1_2.e(ioScope.f(), null, 1, null);
	}

	public final f0_2 getIoScope() {
		return ioScope;
	}

	/**
	 * Exposes the given MutableLiveData as read-only LiveData.
	 */
	public final LiveData asLiveData(MutableLiveData liveData) {
		Intrinsics.checkNotNullParameter(liveData, "<this>");
		// Returns the same instance rather than a copy. Only the declared type hides the setters.
		return liveData;
	}
}
