/*
 * Wraps an existing Action with the text to copy, reusing the source's type string and shared
 * payload object.
 */
package app.core.action;

import kotlin.jvm.internal.Intrinsics;

public final class CopyAction extends Action {
  public final String textToCopy;

  public CopyAction(Action action, String textToCopy) {
    super(action);
    Intrinsics.checkNotNullParameter(action, "action");
    // Rejects a null textToCopy; an empty string is accepted unchanged.
    Intrinsics.checkNotNullParameter(textToCopy, "textToCopy");
    this.textToCopy = textToCopy;
  }

  public final String getTextToCopy() {
    return this.textToCopy;
  }

  @Override
  public String toString() {
    return "CopyAction(actionType=" + this.getActionType() + ", payload=" + this.getPayload() + ", textToCopy='" + this.textToCopy + "')";
  }
}
