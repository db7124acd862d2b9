/*
 * Callback through which StatePresenter passes each search-box text change to its navigator.
 */
package stateselect;

import androidx.annotation.NonNull;

public interface SearchTextListener {
    void afterSearchTextChanged(@NonNull String query);
}
