package app.moengage.debugger;

public abstract class DebuggerLayoutIds {
  /**
   * Layout resource id; must equal the id the resources assign.
   */
  public static final int activity_moe_debugger = 2131558437;
}
