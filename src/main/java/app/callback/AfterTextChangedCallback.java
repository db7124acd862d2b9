package app.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** The after-text-changed part of a binding's text watcher: it hands the text back to the binding with the view's source id. */
public final class AfterTextChangedCallback implements TextViewBindingAdapter.AfterTextChanged {
    final OnClickCallbackListener mListener;
    final int mSourceId;

    public AfterTextChangedCallback(OnClickCallbackListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable callbackArg_0) {
        mListener._internalCallbackAfterTextChanged(mSourceId, callbackArg_0);
    }

    public interface OnClickCallbackListener {
        void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0);
    }
}
