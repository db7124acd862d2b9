/*
 * Copies each debugger string resource ID from R.string into a static final int field of the same
 * name, so code in this package can use them without importing R. If a string is renamed or
 * removed, this class stops compiling.
 */
package app.moengage.debugger;

import com.misano.leannutri.R;

public abstract class DebuggerStringIds {
  /**
   * Account section labels: environment, heading and workspace ID.
   */
  public static final int moe_debugger_account_info_environment = R.string.moe_debugger_account_info_environment;
  public static final int moe_debugger_account_info_heading_text = R.string.moe_debugger_account_info_heading_text;
  public static final int moe_debugger_account_info_workspace_id = R.string.moe_debugger_account_info_workspace_id;
  public static final int moe_debugger_activity_label = R.string.moe_debugger_activity_label;
  /**
   * Device section labels: device ID and heading.
   */
  public static final int moe_debugger_device_info_device_id = R.string.moe_debugger_device_info_device_id;
  public static final int moe_debugger_device_info_heading_text = R.string.moe_debugger_device_info_heading_text;
  /**
   * Messages shown when log updates are disabled or enabled.
   */
  public static final int moe_debugger_disable_log_update_message = R.string.moe_debugger_disable_log_update_message;
  public static final int moe_debugger_enable_log_update_message = R.string.moe_debugger_enable_log_update_message;
  /**
   * Info section strings: the body, the start and end times, the heading, the log level, and the
   * start, stop and extend button texts.
   */
  public static final int moe_debugger_info = R.string.moe_debugger_info;
  public static final int moe_debugger_info_end_time = R.string.moe_debugger_info_end_time;
  public static final int moe_debugger_info_extend_button_text = R.string.moe_debugger_info_extend_button_text;
  public static final int moe_debugger_info_heading_text = R.string.moe_debugger_info_heading_text;
  public static final int moe_debugger_info_log_level = R.string.moe_debugger_info_log_level;
  public static final int moe_debugger_info_start_button_text = R.string.moe_debugger_info_start_button_text;
  public static final int moe_debugger_info_start_time = R.string.moe_debugger_info_start_time;
  public static final int moe_debugger_info_stop_button_text = R.string.moe_debugger_info_stop_button_text;
  public static final int moe_debugger_na_text = R.string.moe_debugger_na_text;
  /**
   * Share action strings: the error text, the subject and the body.
   */
  public static final int moe_debugger_share_error_text = R.string.moe_debugger_share_error_text;
  public static final int moe_debugger_share_subject = R.string.moe_debugger_share_subject;
  public static final int moe_debugger_share_text = R.string.moe_debugger_share_text;
  public static final int moe_debugger_timing_update_message = R.string.moe_debugger_timing_update_message;
  /**
   * User section labels: heading and unique ID.
   */
  public static final int moe_debugger_user_info_heading_text = R.string.moe_debugger_user_info_heading_text;
  public static final int moe_debugger_user_info_unique_id = R.string.moe_debugger_user_info_unique_id;
  /**
   * Messages for a wrong environment or a wrong workspace ID.
   */
  public static final int moe_debugger_wrong_environment = R.string.moe_debugger_wrong_environment;
  public static final int moe_debugger_wrong_workspace_id_message = R.string.moe_debugger_wrong_workspace_id_message;
}
