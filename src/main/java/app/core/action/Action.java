/*
 * Holds an action's type string and JSON payload; every subclass here is built from an existing
 * Action through the copy constructor and adds typed fields.
 */
package app.core.action;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public class Action {
  public final String actionType;
  public final JSONObject payload;

  public Action(String actionType, JSONObject payload) {
    Intrinsics.checkNotNullParameter(actionType, "actionType");
    Intrinsics.checkNotNullParameter(payload, "payload");
    this.actionType = actionType;
    this.payload = payload;
  }

  /**
   * Copies references only, so the source and the copy share one payload JSONObject, and edits
   * made through either show in both.
   */
  public Action(Action action) {
    Intrinsics.checkNotNullParameter(action, "action");
    this.actionType = action.actionType;
    this.payload = action.payload;
  }

  public final String getActionType() {
    return this.actionType;
  }

  public final JSONObject getPayload() {
    return this.payload;
  }

  @Override
  public String toString() {
    return "Action(actionType='" + this.actionType + "', payload=" + this.payload + ')';
  }
}
