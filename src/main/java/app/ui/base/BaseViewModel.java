/*
 * Gives each view model two coroutine scopes, one on the main dispatcher and one on the IO
 * dispatcher. Both share a single supervisor job, so a failing child coroutine does not cancel its
 * siblings, and cancelling that job in onCleared stops the coroutines of both scopes.
 */
package app.ui.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for all ViewModels, providing coroutine scopes for UI and IO,
 * automatic cancellation, and a helper exposing MutableLiveData as LiveData.
 */
public class BaseViewModel extends ViewModel {

	/**
	 * Created with no parent job, so only onCleared cancels it.
	 */
	private CompletableJob viewModelJob = SupervisorKt.SupervisorJob(null);

	private MainCoroutineDispatcher mainContext;

	private CoroutineDispatcher ioContext = Dispatchers.getIO();

	private CoroutineScope ioScope;

	private CoroutineScope uiScope;

	public BaseViewModel() {
		super();
		MainCoroutineDispatcher mainContext = Dispatchers.getMain();
		this.mainContext = mainContext;
		// plus merges the dispatcher and the shared job into one context; ioScope below is built
		// the same way.
		this.uiScope = CoroutineScopeKt.CoroutineScope(mainContext.plus(viewModelJob));
		this.ioScope = CoroutineScopeKt.CoroutineScope(ioContext.plus(viewModelJob));
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		// This cancels every coroutine in both scopes. Cancelling them again through the scope
		// contexts has no further effect on a job that is already cancelled.
		viewModelJob.cancel((CancellationException) null);
		JobKt.cancel(uiScope.getCoroutineContext(), (CancellationException) null);
		JobKt.cancel(ioScope.getCoroutineContext(), (CancellationException) null);
	}

	/**
	 * Only the IO scope has a getter here; uiScope is used by nothing shown.
	 */
	public final CoroutineScope getIoScope() {
		return ioScope;
	}

	/**
	 * Exposes the given MutableLiveData as read-only LiveData.
	 */
	public final LiveData asLiveData(MutableLiveData liveData) {
		Intrinsics.checkNotNullParameter(liveData, "<this>");
		// The same object is returned, typed as LiveData so callers see no setters.
		return liveData;
	}
}
