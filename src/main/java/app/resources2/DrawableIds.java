/*
 * Copies drawable resource ids from the generated R class into public static int constants in this
 * package, so callers can read them through this class instead of through R. Each field takes the
 * int of the R.drawable field with the same name. There are no methods, no call order and no state
 * that changes after the class has been initialized.
 */
package app.resources2;

import com.misano.leannutri.R;

/**
 * The class declares no instance members and is abstract, so it cannot be created with new
 * DrawableIds(). It works only as a namespace for the static fields.
 */
public abstract class DrawableIds {
	
	/**
	 * Each initializer stores the same int that R.drawable holds for that name, so DrawableIds.x
	 * and R.drawable.x can be swapped anywhere a drawable id is expected. Whether callers get the
	 * value inlined at compile time depends on whether the R field is itself a compile-time
	 * constant. If it is not, the first read of any field here initializes the whole class and
	 * evaluates every initializer in one pass.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;
	public static final int abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material;
	public static final int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;
	public static final int abc_btn_check_material = R.drawable.abc_btn_check_material;
	public static final int abc_btn_check_material_anim = R.drawable.abc_btn_check_material_anim;
	public static final int abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;
	public static final int abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;
	public static final int abc_btn_colored_material = R.drawable.abc_btn_colored_material;
	public static final int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;
	public static final int abc_btn_radio_material = R.drawable.abc_btn_radio_material;
	public static final int abc_btn_radio_material_anim = R.drawable.abc_btn_radio_material_anim;
	public static final int abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;
	public static final int abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;
	/**
	 * The names are copied exactly, including the numeric suffixes. Two fields that differ only in
	 * their suffix, such as 00001 and 00012, read two separate R entries and are not related by
	 * any computation here.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;
	public static final int abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;
	public static final int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;
	public static final int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;
	public static final int abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;
	public static final int abc_control_background_material = R.drawable.abc_control_background_material;
	public static final int abc_dialog_material_background = R.drawable.abc_dialog_material_background;
	public static final int abc_edit_text_material = R.drawable.abc_edit_text_material;
	public static final int abc_ic_ab_back_material = R.drawable.abc_ic_ab_back_material;
	public static final int abc_ic_arrow_drop_right_black_24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;
	public static final int abc_ic_clear_material = R.drawable.abc_ic_clear_material;
	public static final int abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;
	public static final int abc_ic_go_search_api_material = R.drawable.abc_ic_go_search_api_material;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
	public static final int abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;
	public static final int abc_ic_menu_overflow_material = R.drawable.abc_ic_menu_overflow_material;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
	public static final int abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;
	public static final int abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;
	public static final int abc_ic_search_api_material = R.drawable.abc_ic_search_api_material;
	public static final int abc_ic_voice_search_api_material = R.drawable.abc_ic_voice_search_api_material;
	/**
	 * The holo_dark and holo_light fields come in pairs, but each reads its own R field. Nothing
	 * in this class ties the two values together or picks between them.
	 */
	public static final int abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark;
	public static final int abc_item_background_holo_light = R.drawable.abc_item_background_holo_light;
	public static final int abc_list_divider_material = R.drawable.abc_list_divider_material;
	public static final int abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;
	public static final int abc_list_focused_holo = R.drawable.abc_list_focused_holo;
	public static final int abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo;
	public static final int abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark;
	public static final int abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light;
	public static final int abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark;
	public static final int abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light;
	public static final int abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark;
	public static final int abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light;
	public static final int abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark;
	public static final int abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light;
	public static final int abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;
	public static final int abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;
	public static final int abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material;
	public static final int abc_ratingbar_material = R.drawable.abc_ratingbar_material;
	public static final int abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;
	public static final int abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
	public static final int abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;
	public static final int abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;
	public static final int abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;
	public static final int abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material;
	public static final int abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;
	public static final int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;
	public static final int abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;
	public static final int abc_star_black_48dp = R.drawable.abc_star_black_48dp;
	public static final int abc_star_half_black_48dp = R.drawable.abc_star_half_black_48dp;
	public static final int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;
	public static final int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;
	public static final int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;
	public static final int abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;
	public static final int abc_text_cursor_material = R.drawable.abc_text_cursor_material;
	public static final int abc_text_select_handle_left_mtrl = R.drawable.abc_text_select_handle_left_mtrl;
	public static final int abc_text_select_handle_middle_mtrl = R.drawable.abc_text_select_handle_middle_mtrl;
	public static final int abc_text_select_handle_right_mtrl = R.drawable.abc_text_select_handle_right_mtrl;
	public static final int abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;
	public static final int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;
	public static final int abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;
	public static final int abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;
	public static final int abc_textfield_search_material = R.drawable.abc_textfield_search_material;
	/**
	 * A field is declared here only if it has a line of its own. No field is derived from another,
	 * so removing one line affects only that name.
	 */
	public static final int abc_vector_test = R.drawable.abc_vector_test;
	/**
	 * The two fields here sit alphabetically among the abc entries. The list is sorted by field
	 * name, which keeps a missing or duplicate entry easy to spot. A duplicate name would fail to
	 * compile, because a class cannot declare two fields with the same name.
	 */
	public static final int avd_hide_password = R.drawable.avd_hide_password;
	public static final int avd_show_password = R.drawable.avd_show_password;

	/**
	 * After the blank line the alphabetical order continues unchanged. The blank line only groups
	 * the declarations and has no effect on the values.
	 */
	public static final int btn_checkbox_checked_mtrl = R.drawable.btn_checkbox_checked_mtrl;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;
	public static final int btn_checkbox_unchecked_mtrl = R.drawable.btn_checkbox_unchecked_mtrl;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;
	public static final int btn_radio_off_mtrl = R.drawable.btn_radio_off_mtrl;
	public static final int btn_radio_off_to_on_mtrl_animation = R.drawable.btn_radio_off_to_on_mtrl_animation;
	public static final int btn_radio_on_mtrl = R.drawable.btn_radio_on_mtrl;
	public static final int btn_radio_on_to_off_mtrl_animation = R.drawable.btn_radio_on_to_off_mtrl_animation;
	/**
	 * Static initializers run from top to bottom, but none of them reads another field of this
	 * class. Moving or inserting lines anywhere in the list therefore changes no value.
	 */
	public static final int design_fab_background = R.drawable.design_fab_background;
	public static final int design_ic_visibility = R.drawable.design_ic_visibility;
	public static final int design_ic_visibility_off = R.drawable.design_ic_visibility_off;
	public static final int design_password_eye = R.drawable.design_password_eye;
	public static final int design_snackbar_background = R.drawable.design_snackbar_background;
	public static final int ic_arrow_back_black_24 = R.drawable.ic_arrow_back_black_24;
	public static final int ic_call_answer = R.drawable.ic_call_answer;
	public static final int ic_call_answer_low = R.drawable.ic_call_answer_low;
	public static final int ic_call_answer_video = R.drawable.ic_call_answer_video;
	public static final int ic_call_answer_video_low = R.drawable.ic_call_answer_video_low;
	public static final int ic_call_decline = R.drawable.ic_call_decline;
	public static final int ic_call_decline_low = R.drawable.ic_call_decline_low;
	public static final int ic_clear_black_24 = R.drawable.ic_clear_black_24;
	public static final int ic_clock_black_24dp = R.drawable.ic_clock_black_24dp;
	public static final int ic_keyboard_black_24dp = R.drawable.ic_keyboard_black_24dp;
	/**
	 * The names with m3 and mtrl prefixes are still plain copies of R.drawable fields. The
	 * prefixes carry no meaning that this class relies on.
	 */
	public static final int ic_m3_chip_check = R.drawable.ic_m3_chip_check;
	public static final int ic_m3_chip_checked_circle = R.drawable.ic_m3_chip_checked_circle;
	public static final int ic_m3_chip_close = R.drawable.ic_m3_chip_close;
	public static final int ic_mtrl_checked_circle = R.drawable.ic_mtrl_checked_circle;
	public static final int ic_mtrl_chip_checked_black = R.drawable.ic_mtrl_chip_checked_black;
	public static final int ic_mtrl_chip_checked_circle = R.drawable.ic_mtrl_chip_checked_circle;
	public static final int ic_mtrl_chip_close_circle = R.drawable.ic_mtrl_chip_close_circle;
	public static final int ic_search_black_24 = R.drawable.ic_search_black_24;
	public static final int indeterminate_static = R.drawable.indeterminate_static;

	/**
	 * The group after the second blank line follows the same pattern. Each line pairs a public
	 * static final int with the identically named R.drawable field.
	 */
	public static final int m3_avd_hide_password = R.drawable.m3_avd_hide_password;
	public static final int m3_avd_show_password = R.drawable.m3_avd_show_password;
	public static final int m3_bottom_sheet_drag_handle = R.drawable.m3_bottom_sheet_drag_handle;
	public static final int m3_password_eye = R.drawable.m3_password_eye;
	public static final int m3_popupmenu_background_overlay = R.drawable.m3_popupmenu_background_overlay;
	public static final int m3_radiobutton_ripple = R.drawable.m3_radiobutton_ripple;
	public static final int m3_selection_control_ripple = R.drawable.m3_selection_control_ripple;
	public static final int m3_tabs_background = R.drawable.m3_tabs_background;
	public static final int m3_tabs_line_indicator = R.drawable.m3_tabs_line_indicator;
	public static final int m3_tabs_rounded_line_indicator = R.drawable.m3_tabs_rounded_line_indicator;
	public static final int m3_tabs_transparent_background = R.drawable.m3_tabs_transparent_background;
	public static final int material_cursor_drawable = R.drawable.material_cursor_drawable;
	public static final int material_ic_calendar_black_24dp = R.drawable.material_ic_calendar_black_24dp;
	public static final int material_ic_clear_black_24dp = R.drawable.material_ic_clear_black_24dp;
	public static final int material_ic_edit_black_24dp = R.drawable.material_ic_edit_black_24dp;
	public static final int material_ic_keyboard_arrow_left_black_24dp = R.drawable.material_ic_keyboard_arrow_left_black_24dp;
	public static final int material_ic_keyboard_arrow_next_black_24dp = R.drawable.material_ic_keyboard_arrow_next_black_24dp;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = R.drawable.material_ic_keyboard_arrow_previous_black_24dp;
	public static final int material_ic_keyboard_arrow_right_black_24dp = R.drawable.material_ic_keyboard_arrow_right_black_24dp;
	public static final int material_ic_menu_arrow_down_black_24dp = R.drawable.material_ic_menu_arrow_down_black_24dp;
	public static final int material_ic_menu_arrow_up_black_24dp = R.drawable.material_ic_menu_arrow_up_black_24dp;
	public static final int mtrl_bottomsheet_drag_handle = R.drawable.mtrl_bottomsheet_drag_handle;
	/**
	 * The checkbox entries with state words in their names, such as checked_unchecked, are still
	 * single ids. This class encodes no transitions or states beyond the names it copies.
	 */
	public static final int mtrl_checkbox_button = R.drawable.mtrl_checkbox_button;
	public static final int mtrl_checkbox_button_checked_unchecked = R.drawable.mtrl_checkbox_button_checked_unchecked;
	public static final int mtrl_checkbox_button_icon = R.drawable.mtrl_checkbox_button_icon;
	public static final int mtrl_checkbox_button_icon_checked_indeterminate = R.drawable.mtrl_checkbox_button_icon_checked_indeterminate;
	public static final int mtrl_checkbox_button_icon_checked_unchecked = R.drawable.mtrl_checkbox_button_icon_checked_unchecked;
	public static final int mtrl_checkbox_button_icon_indeterminate_checked = R.drawable.mtrl_checkbox_button_icon_indeterminate_checked;
	public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = R.drawable.mtrl_checkbox_button_icon_indeterminate_unchecked;
	public static final int mtrl_checkbox_button_icon_unchecked_checked = R.drawable.mtrl_checkbox_button_icon_unchecked_checked;
	public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = R.drawable.mtrl_checkbox_button_icon_unchecked_indeterminate;
	public static final int mtrl_checkbox_button_unchecked_checked = R.drawable.mtrl_checkbox_button_unchecked_checked;
	public static final int mtrl_dialog_background = R.drawable.mtrl_dialog_background;
	public static final int mtrl_dropdown_arrow = R.drawable.mtrl_dropdown_arrow;
	public static final int mtrl_ic_arrow_drop_down = R.drawable.mtrl_ic_arrow_drop_down;
	public static final int mtrl_ic_arrow_drop_up = R.drawable.mtrl_ic_arrow_drop_up;
	public static final int mtrl_ic_cancel = R.drawable.mtrl_ic_cancel;
	public static final int mtrl_ic_check_mark = R.drawable.mtrl_ic_check_mark;
	public static final int mtrl_ic_checkbox_checked = R.drawable.mtrl_ic_checkbox_checked;
	public static final int mtrl_ic_checkbox_unchecked = R.drawable.mtrl_ic_checkbox_unchecked;
	public static final int mtrl_ic_error = R.drawable.mtrl_ic_error;
	public static final int mtrl_ic_indeterminate = R.drawable.mtrl_ic_indeterminate;
	public static final int mtrl_navigation_bar_item_background = R.drawable.mtrl_navigation_bar_item_background;
	public static final int mtrl_popupmenu_background = R.drawable.mtrl_popupmenu_background;
	public static final int mtrl_popupmenu_background_overlay = R.drawable.mtrl_popupmenu_background_overlay;
	/**
	 * The switch thumb names combine pressed, checked and unchecked in different orders. Each
	 * combination is a separate field reading its own R entry, so pressed_checked and
	 * checked_pressed are distinct constants here.
	 */
	public static final int mtrl_switch_thumb = R.drawable.mtrl_switch_thumb;
	public static final int mtrl_switch_thumb_checked = R.drawable.mtrl_switch_thumb_checked;
	public static final int mtrl_switch_thumb_checked_pressed = R.drawable.mtrl_switch_thumb_checked_pressed;
	public static final int mtrl_switch_thumb_checked_unchecked = R.drawable.mtrl_switch_thumb_checked_unchecked;
	public static final int mtrl_switch_thumb_pressed = R.drawable.mtrl_switch_thumb_pressed;
	public static final int mtrl_switch_thumb_pressed_checked = R.drawable.mtrl_switch_thumb_pressed_checked;
	public static final int mtrl_switch_thumb_pressed_unchecked = R.drawable.mtrl_switch_thumb_pressed_unchecked;
	public static final int mtrl_switch_thumb_unchecked = R.drawable.mtrl_switch_thumb_unchecked;
	public static final int mtrl_switch_thumb_unchecked_checked = R.drawable.mtrl_switch_thumb_unchecked_checked;
	public static final int mtrl_switch_thumb_unchecked_pressed = R.drawable.mtrl_switch_thumb_unchecked_pressed;
	public static final int mtrl_switch_track = R.drawable.mtrl_switch_track;
	public static final int mtrl_switch_track_decoration = R.drawable.mtrl_switch_track_decoration;
	public static final int mtrl_tabs_default_indicator = R.drawable.mtrl_tabs_default_indicator;
	/**
	 * The fields are public, so code in any package can read them. Being final, none of them can
	 * be reassigned once the class is initialized.
	 */
	public static final int navigation_empty_icon = R.drawable.navigation_empty_icon;
	public static final int notification_action_background = R.drawable.notification_action_background;
	public static final int notification_bg = R.drawable.notification_bg;
	public static final int notification_bg_low = R.drawable.notification_bg_low;
	public static final int notification_bg_low_normal = R.drawable.notification_bg_low_normal;
	public static final int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;
	public static final int notification_bg_normal = R.drawable.notification_bg_normal;
	public static final int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;
	public static final int notification_icon_background = R.drawable.notification_icon_background;
	public static final int notification_oversize_large_icon_bg = R.drawable.notification_oversize_large_icon_bg;
	public static final int notification_template_icon_bg = R.drawable.notification_template_icon_bg;
	public static final int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;
	public static final int notification_tile_bg = R.drawable.notification_tile_bg;
	public static final int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;
	/**
	 * This field is a direct copy like all the others. No code in this class reads it or treats it
	 * differently.
	 */
	public static final int test_level_drawable = R.drawable.test_level_drawable;
	public static final int tooltip_frame_dark = R.drawable.tooltip_frame_dark;
	/**
	 * The list ends here, and the class body holds nothing but these field declarations. A new
	 * drawable id needs only one more line of the same form, placed in alphabetical order.
	 */
	public static final int tooltip_frame_light = R.drawable.tooltip_frame_light;
	
}
