package app.update2;

import listener.StateListener;

/**
 * Adds no members of its own; it only narrows the StateListener type.
 */
public interface InstallStateListenerBase extends StateListener {
}
