/*
 * Re-exports the debugger share menu ID from the app's R class.
 */
package app.moengage.debugger;

import com.misano.leannutri.R;

public abstract class DebuggerMenuIds {
  public static final int moe_debugger_share_menu = R.menu.moe_debugger_share_menu;
}
