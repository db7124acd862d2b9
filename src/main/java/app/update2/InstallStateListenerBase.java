package app.update2;

import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Adds no members of its own; it only narrows the InstallStateUpdatedListener type.
 */
public interface InstallStateListenerBase extends InstallStateUpdatedListener {
}
