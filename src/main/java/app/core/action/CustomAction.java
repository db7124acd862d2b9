/*
 * Wraps an existing Action with a free-form customPayload string, kept beside the inherited JSON
 * payload rather than merged into it.
 */
package app.core.action;

import kotlin.jvm.internal.Intrinsics;

public final class CustomAction extends Action {
  public final String customPayload;

  public CustomAction(Action action, String customPayload) {
    super(action);
    Intrinsics.checkNotNullParameter(action, "action");
    // A null customPayload throws here; its contents are stored without parsing or checking.
    Intrinsics.checkNotNullParameter(customPayload, "customPayload");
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
