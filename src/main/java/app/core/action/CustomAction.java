package app.core.action;

import be.s_2;

/**
 * Type and payload come from the given action; the payload object is shared, not copied.
 */
public final class CustomAction extends Action {
  public final String customPayload;

  public CustomAction(Action action, String customPayload) {
    super(action);
    s_2.g(action, "action");
    s_2.g(customPayload, "customPayload");
    this.customPayload = customPayload;
  }

  public final String getCustomPayload() {
    return this.customPayload;
  }

  @Override
  public String toString() {
    return "CustomAction(actionType=" + this.getActionType() + ", payload=" + this.getPayload() + ", customPayload='" + this.customPayload + "')";
  }
}
