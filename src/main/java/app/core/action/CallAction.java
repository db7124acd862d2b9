package app.core.action;

import be.s_2;

/**
 * Type and payload come from the given action; the payload object stays shared with it.
 */
public final class CallAction extends Action {
  public final String number;

  public CallAction(Action action, String number) {
    super(action);
    s_2.g(action, "action");
    s_2.g(number, "number");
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
