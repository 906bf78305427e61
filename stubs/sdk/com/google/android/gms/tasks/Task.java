// Stand-in for Play services' Task, already complete: getResult(type) gives the result, or throws
// the failure when it is of the given type (otherwise wrapped in a RuntimeException).
package com.google.android.gms.tasks;

public class Task<T> {

	private final T result;
	private final Exception failure;

	public Task(T result, Exception failure) {
		this.result = result;
		this.failure = failure;
	}

	public <X extends Throwable> T getResult(Class<X> type) throws X {
		if (failure != null) {
			if (type.isInstance(failure)) {
				throw type.cast(failure);
			}
			throw new RuntimeException(failure);
		}
		return result;
	}
}
