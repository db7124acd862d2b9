package livedata;

/** A one-off event stream (each value reaches the observer once), as SingleLiveEvent. */
public class EventList<T> extends SingleLiveEvent<T> {}
