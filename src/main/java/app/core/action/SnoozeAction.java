/*
 * Wraps an existing Action with hoursAfterClick, an int copied as given, keeping the source's type
 * and payload.
 */
package app.core.action;

import kotlin.jvm.internal.Intrinsics;

public final class SnoozeAction extends Action {
  public final int hoursAfterClick;

  public SnoozeAction(Action action, int hoursAfterClick) {
    super(action);
    Intrinsics.checkNotNullParameter(action, "action");
    // There is no range check, so zero or negative hour counts are stored unchanged.
    this.hoursAfterClick = hoursAfterClick;
  }

  public final int getHoursAfterClick() {
    return this.hoursAfterClick;
  }

  @Override
  public String toString() {
    return "SnoozeAction(actionType=" + this.getActionType() + ", payload=" + this.getPayload() + ", hoursAfterClick=" + this.hoursAfterClick + ')';
  }
}
