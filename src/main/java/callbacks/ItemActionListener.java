/*
 * Callback contract that reports the DisplayMode when an item is dismissed or selected.
 */
package callbacks;

import display.DisplayMode;

public interface ItemActionListener {

    void onItemDismissed(DisplayMode mode);

    void onItemSelected(DisplayMode mode);
}
