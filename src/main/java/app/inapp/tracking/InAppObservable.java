package app.inapp.tracking;

import java.util.Observable;

import moengage.SdkInstance;

/**
 * Observable that notifies its observers with a {@link SdkInstance}.
 */
public final class InAppObservable extends Observable {

    public final void notifyInstanceChanged(SdkInstance sdkInstance) {
        // Observable only notifies after setChanged, so removing this would silence every
        // observer.
        setChanged();
        notifyObservers(sdkInstance);
    }
}
