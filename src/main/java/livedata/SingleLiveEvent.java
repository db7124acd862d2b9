package livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData for one-off events (navigation, a message, an error): each value set is delivered to
 * the observers once, so a screen that is recreated does not see the same event again.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

  private final AtomicBoolean pending = new AtomicBoolean(false);

  @MainThread
  @Override
  public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
    super.observe(owner, value -> {
      if (pending.compareAndSet(true, false)) {
        observer.onChanged(value);
      }
    });
  }

  @MainThread
  @Override
  public void setValue(@Nullable T value) {
    pending.set(true);
    super.setValue(value);
  }

  /** Sends an event that carries the given value. */
  @MainThread
  public void call(@Nullable T value) {
    setValue(value);
  }

  /** Sends an event that carries no value. */
  @MainThread
  public void call() {
    setValue(null);
  }
}
