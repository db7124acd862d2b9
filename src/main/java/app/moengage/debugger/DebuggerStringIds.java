package app.moengage.debugger;

/**
 * String resource ids for the debugger screen, 25 values running consecutively from 2132017516 to
 * 2132017540 in name order. Each must equal the id the resources assign; a mismatch shows the
 * wrong text, or throws Resources.NotFoundException when the id is absent.
 */
public abstract class DebuggerStringIds {
  public static final int moe_debugger_account_info_environment = 2132017516;
  public static final int moe_debugger_account_info_heading_text = 2132017517;
  public static final int moe_debugger_account_info_workspace_id = 2132017518;
  public static final int moe_debugger_activity_label = 2132017519;
  public static final int moe_debugger_device_info_device_id = 2132017520;
  public static final int moe_debugger_device_info_heading_text = 2132017521;
  public static final int moe_debugger_disable_log_update_message = 2132017522;
  public static final int moe_debugger_enable_log_update_message = 2132017523;
  public static final int moe_debugger_info = 2132017524;
  public static final int moe_debugger_info_end_time = 2132017525;
  public static final int moe_debugger_info_extend_button_text = 2132017526;
  public static final int moe_debugger_info_heading_text = 2132017527;
  public static final int moe_debugger_info_log_level = 2132017528;
  public static final int moe_debugger_info_start_button_text = 2132017529;
  public static final int moe_debugger_info_start_time = 2132017530;
  public static final int moe_debugger_info_stop_button_text = 2132017531;
  public static final int moe_debugger_na_text = 2132017532;
  public static final int moe_debugger_share_error_text = 2132017533;
  public static final int moe_debugger_share_subject = 2132017534;
  public static final int moe_debugger_share_text = 2132017535;
  public static final int moe_debugger_timing_update_message = 2132017536;
  public static final int moe_debugger_user_info_heading_text = 2132017537;
  public static final int moe_debugger_user_info_unique_id = 2132017538;
  public static final int moe_debugger_wrong_environment = 2132017539;
  public static final int moe_debugger_wrong_workspace_id_message = 2132017540;
}
