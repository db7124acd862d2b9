/*
 * Wraps an existing Action with two int settings, remindAfterHours and remindTomorrowAt,
 * inheriting the source's type and payload.
 */
package app.core.action;

import kotlin.jvm.internal.Intrinsics;

public final class RemindLaterAction extends Action {
  public final int remindAfterHours;
  public final int remindTomorrowAt;

  public RemindLaterAction(Action action, int remindAfterHours, int remindTomorrowAt) {
    super(action);
    Intrinsics.checkNotNullParameter(action, "action");
    // Neither int is range-checked, so zero or negative values are stored as given; being
    // primitives, they need no null check.
    this.remindAfterHours = remindAfterHours;
    this.remindTomorrowAt = remindTomorrowAt;
  }

  public final int getRemindAfterHours() {
    return this.remindAfterHours;
  }

  public final int getRemindTomorrowAt() {
    return this.remindTomorrowAt;
  }

  @Override
  public String toString() {
    return "RemindLaterAction(actionType=" + this.getActionType() + ", payload=" + this.getPayload() + ", remindAfterHours=" + this.remindAfterHours + ", remindTomorrowAt=" + this.remindTomorrowAt + ')';
  }
}
