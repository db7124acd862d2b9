/*
 * Wraps an existing Action with the content string to share, reusing the source action's type and
 * payload.
 */
package app.core.action;

import kotlin.jvm.internal.Intrinsics;

public final class ShareAction extends Action {
  public final String content;

  public ShareAction(Action action, String content) {
    super(action);
    Intrinsics.checkNotNullParameter(action, "action");
    Intrinsics.checkNotNullParameter(content, "content");
    // Only null content is rejected; empty text is stored as is.
    this.content = content;
  }

  public final String getContent() {
    return this.content;
  }

  @Override
  public String toString() {
    return "ShareAction(actionType=" + this.getActionType() + ", payload=" + this.getPayload() + ", content='" + this.content + "')";
  }
}
