/*
 * Single callback reporting a flag switched on or off.
 */
package listeners;

public interface FlagListener  {



    void onFlagChanged(boolean isFlagged);

}
