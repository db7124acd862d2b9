/*
 * Wraps an existing Action with the notificationTag string, keeping the source action's type and
 * payload.
 */
package app.core.action;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAction extends Action {
  public final String notificationTag;

  public DismissAction(Action action, String notificationTag) {
    super(action);
    Intrinsics.checkNotNullParameter(action, "action");
    Intrinsics.checkNotNullParameter(notificationTag, "notificationTag");
    this.notificationTag = notificationTag;
  }

  public final String getNotificationTag() {
    return this.notificationTag;
  }

  @Override
  public String toString() {
    // Prints notificationTag without quotes, unlike the other subclasses, so an empty tag leaves
    // nothing after the equals sign.
    return "DismissAction(actionType=" + this.getActionType() + ", payload=" + this.getPayload() + ", notificationTag=" + this.notificationTag + ')';
  }
}
