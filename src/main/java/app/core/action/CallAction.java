/*
 * Wraps an existing Action together with a number string, keeping the source's type and payload.
 */
package app.core.action;

import kotlin.jvm.internal.Intrinsics;

public final class CallAction extends Action {
  public final String number;

  public CallAction(Action action, String number) {
    // A null action is already rejected by the Action copy constructor's own check, before the
    // check below runs.
    super(action);
    Intrinsics.checkNotNullParameter(action, "action");
    Intrinsics.checkNotNullParameter(number, "number");
    this.number = number;
  }

  public final String getNumber() {
    return this.number;
  }

  @Override
  public String toString() {
    return "CallAction(actionType=" + this.getActionType() + ", payload=" + this.getPayload() + ", number='" + this.number + "')";
  }
}
