package livedata;

/** One-off requests to show a dialog or toast, carrying what to show. */
public class DialogEventLiveData extends SingleLiveEvent<Object> {}
