package app.core.action;

import be.s_2;

public final class ShareAction extends Action {
  public final String content;

  public ShareAction(Action action, String content) {
    super(action);
    s_2.g(action, "action");
    s_2.g(content, "content");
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
