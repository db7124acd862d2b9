// Stand-in for androidx.databinding.ObservableArrayList (databinding-runtime, which no registry
// serves): an ArrayList that tells its list callbacks of every change.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private static final int CHANGED = 0, INSERTED = 1, REMOVED = 2;

    private transient CallbackRegistry<OnListChangedCallback, ObservableList, int[]> callbacks;

    @Override
    public void addOnListChangedCallback(OnListChangedCallback listener) {
        synchronized (this) {
            if (callbacks == null) {
                callbacks = new CallbackRegistry<>(
                        new CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]>() {
                            @Override
                            public void onNotifyCallback(OnListChangedCallback callback,
                                    ObservableList sender, int kind, int[] range) {
                                if (kind == INSERTED) {
                                    callback.onItemRangeInserted(sender, range[0], range[1]);
                                } else if (kind == REMOVED) {
                                    callback.onItemRangeRemoved(sender, range[0], range[1]);
                                } else {
                                    callback.onItemRangeChanged(sender, range[0], range[1]);
                                }
                            }
                        });
            }
        }
        callbacks.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback listener) {
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
        }
        callbacks.remove(listener);
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        notifyList(INSERTED, size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        notifyList(INSERTED, index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int oldSize = size();
        boolean added = super.addAll(collection);
        if (added) {
            notifyList(INSERTED, oldSize, size() - oldSize);
        }
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        boolean added = super.addAll(index, collection);
        if (added) {
            notifyList(INSERTED, index, collection.size());
        }
        return added;
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        if (oldSize != 0) {
            notifyList(REMOVED, 0, oldSize);
        }
    }

    @Override
    public T remove(int index) {
        T value = super.remove(index);
        notifyList(REMOVED, index, 1);
        return value;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public T set(int index, T object) {
        T value = super.set(index, object);
        notifyList(CHANGED, index, 1);
        return value;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        notifyList(REMOVED, fromIndex, toIndex - fromIndex);
    }

    private void notifyList(int kind, int start, int count) {
        if (callbacks != null) {
            callbacks.notifyCallbacks(this, kind, new int[] {start, count});
        }
    }
}
