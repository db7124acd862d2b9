package app.moengage.debugger;

public abstract class DebuggerMenuIds {
  /**
   * Menu resource id; must equal the id the resources assign.
   */
  public static final int moe_debugger_share_menu = 2131689477;
}
