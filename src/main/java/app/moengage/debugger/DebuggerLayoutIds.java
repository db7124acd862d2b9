/*
 * Re-exports the debugger activity's layout ID from the app's R class.
 */
package app.moengage.debugger;

import com.misano.leannutri.R;

public abstract class DebuggerLayoutIds {
  public static final int activity_moe_debugger = R.layout.activity_moe_debugger;
}
