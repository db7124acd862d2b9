/*
 * Maps the debugger screen's view IDs from R.id to constants of this package. Each field uses its
 * own name except toolbar.
 */
package app.moengage.debugger;

import com.misano.leannutri.R;

public abstract class DebuggerViewIds {
  public static final int action_share = R.id.action_share;
  public static final int debuggerRoot = R.id.debuggerRoot;
  public static final int deviceIdTextView = R.id.deviceIdTextView;
  public static final int endTimeTextView = R.id.endTimeTextView;
  public static final int environmentTextView = R.id.environmentTextView;
  public static final int errorMessageTextView = R.id.errorMessageTextView;
  public static final int extendButtonView = R.id.extendButtonView;
  public static final int infoSectionView = R.id.infoSectionView;
  public static final int logLevelTextView = R.id.logLevelTextView;
  public static final int progressIndicatorView = R.id.progressIndicatorView;
  public static final int startButtonView = R.id.startButtonView;
  public static final int startTimeTextView = R.id.startTimeTextView;
  public static final int stopButtonView = R.id.stopButtonView;
  /**
   * Reads R.id.toolbar_4, so a layout that renames that ID breaks this line and not a field called
   * toolbar.
   */
  public static final int toolbar = R.id.toolbar_4;
  public static final int uniqueIdTextView = R.id.uniqueIdTextView;
  public static final int workspaceIdTextView = R.id.workspaceIdTextView;
}
