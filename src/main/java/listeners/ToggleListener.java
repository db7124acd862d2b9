/*
 * Single callback reporting whether a toggle is now selected.
 */
package listeners;

public interface ToggleListener  {

    void onToggle(boolean selected);

}
