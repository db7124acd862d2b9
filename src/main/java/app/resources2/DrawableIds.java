package app.resources2;

/**
 * Holds only compile-time int constants and no instance members, so it is used through static
 * access and never instantiated as written. Each field is static final with a literal value, so
 * javac copies the number into every class that reads it. A changed value here reaches those
 * classes only once they are recompiled. The same property lets the fields serve as switch case
 * labels.
 */
public abstract class DrawableIds {
	
	/**
	 * Values rise strictly in the same order as the names sort alphabetically, and no two fields
	 * share a value. Keep both orders when adding an entry. A duplicated value would make two
	 * switch case labels collide, which does not compile.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230839;
	public static final int abc_action_bar_item_background_material = 2131230840;
	public static final int abc_btn_borderless_material = 2131230841;
	public static final int abc_btn_check_material = 2131230842;
	public static final int abc_btn_check_material_anim = 2131230843;
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230844;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230845;
	public static final int abc_btn_colored_material = 2131230846;
	public static final int abc_btn_default_mtrl_shape = 2131230847;
	public static final int abc_btn_radio_material = 2131230848;
	public static final int abc_btn_radio_material_anim = 2131230849;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230850;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230851;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230852;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230853;
	public static final int abc_cab_background_internal_bg = 2131230854;
	public static final int abc_cab_background_top_material = 2131230855;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230856;
	public static final int abc_control_background_material = 2131230857;
	public static final int abc_dialog_material_background = 2131230858;
	public static final int abc_edit_text_material = 2131230859;
	public static final int abc_ic_ab_back_material = 2131230860;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230861;
	public static final int abc_ic_clear_material = 2131230862;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230863;
	public static final int abc_ic_go_search_api_material = 2131230864;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230865;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230866;
	public static final int abc_ic_menu_overflow_material = 2131230867;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230868;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230869;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230870;
	public static final int abc_ic_search_api_material = 2131230871;
	public static final int abc_ic_voice_search_api_material = 2131230872;
	public static final int abc_item_background_holo_dark = 2131230873;
	public static final int abc_item_background_holo_light = 2131230874;
	public static final int abc_list_divider_material = 2131230875;
	public static final int abc_list_divider_mtrl_alpha = 2131230876;
	public static final int abc_list_focused_holo = 2131230877;
	public static final int abc_list_longpressed_holo = 2131230878;
	public static final int abc_list_pressed_holo_dark = 2131230879;
	public static final int abc_list_pressed_holo_light = 2131230880;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230881;
	public static final int abc_list_selector_background_transition_holo_light = 2131230882;
	public static final int abc_list_selector_disabled_holo_dark = 2131230883;
	public static final int abc_list_selector_disabled_holo_light = 2131230884;
	public static final int abc_list_selector_holo_dark = 2131230885;
	public static final int abc_list_selector_holo_light = 2131230886;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230887;
	public static final int abc_popup_background_mtrl_mult = 2131230888;
	public static final int abc_ratingbar_indicator_material = 2131230889;
	public static final int abc_ratingbar_material = 2131230890;
	public static final int abc_ratingbar_small_material = 2131230891;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230892;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230893;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230894;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230895;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230896;
	public static final int abc_seekbar_thumb_material = 2131230897;
	public static final int abc_seekbar_tick_mark_material = 2131230898;
	public static final int abc_seekbar_track_material = 2131230899;
	public static final int abc_spinner_mtrl_am_alpha = 2131230900;
	public static final int abc_spinner_textfield_background_material = 2131230901;
	public static final int abc_star_black_48dp = 2131230902;
	public static final int abc_star_half_black_48dp = 2131230903;
	public static final int abc_switch_thumb_material = 2131230904;
	public static final int abc_switch_track_mtrl_alpha = 2131230905;
	public static final int abc_tab_indicator_material = 2131230906;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230907;
	public static final int abc_text_cursor_material = 2131230908;
	public static final int abc_text_select_handle_left_mtrl = 2131230909;
	public static final int abc_text_select_handle_middle_mtrl = 2131230910;
	public static final int abc_text_select_handle_right_mtrl = 2131230911;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230912;
	public static final int abc_textfield_default_mtrl_alpha = 2131230913;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230914;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230915;
	public static final int abc_textfield_search_material = 2131230916;
	public static final int abc_vector_test = 2131230917;
	/**
	 * Numbering jumps here from 2131230917 to 2131230936, a gap of 19, so ids are not contiguous
	 * across the class. Never derive one id from another by adding an offset or by iterating over
	 * a numeric range.
	 */
	public static final int avd_hide_password = 2131230936;
	public static final int avd_show_password = 2131230937;

	/**
	 * Another gap: 2131230937 to 2131231049, 112 apart. Code that treats the range between the
	 * first and last constant as all valid would hit numbers with no field here.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131231049;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231050;
	public static final int btn_checkbox_unchecked_mtrl = 2131231051;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231052;
	public static final int btn_radio_off_mtrl = 2131231053;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131231054;
	public static final int btn_radio_on_mtrl = 2131231055;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131231056;
	public static final int design_fab_background = 2131231127;
	public static final int design_ic_visibility = 2131231128;
	public static final int design_ic_visibility_off = 2131231129;
	public static final int design_password_eye = 2131231130;
	public static final int design_snackbar_background = 2131231131;
	/**
	 * Runs within a name prefix are not contiguous either. ic_arrow_back_black_24 is 2131231309,
	 * while the next field, ic_call_answer, is 2131231337, 28 higher.
	 */
	public static final int ic_arrow_back_black_24 = 2131231309;
	/**
	 * The _low entries sit directly after their base names (2131231337 and 2131231338). That
	 * adjacency holds only for the values written here and is not a rule to compute from.
	 */
	public static final int ic_call_answer = 2131231337;
	public static final int ic_call_answer_low = 2131231338;
	public static final int ic_call_answer_video = 2131231339;
	public static final int ic_call_answer_video_low = 2131231340;
	public static final int ic_call_decline = 2131231341;
	public static final int ic_call_decline_low = 2131231342;
	public static final int ic_clear_black_24 = 2131231357;
	public static final int ic_clock_black_24dp = 2131231359;
	public static final int ic_keyboard_black_24dp = 2131231430;
	public static final int ic_m3_chip_check = 2131231442;
	public static final int ic_m3_chip_checked_circle = 2131231443;
	public static final int ic_m3_chip_close = 2131231444;
	public static final int ic_mtrl_checked_circle = 2131231452;
	public static final int ic_mtrl_chip_checked_black = 2131231453;
	public static final int ic_mtrl_chip_checked_circle = 2131231454;
	public static final int ic_mtrl_chip_close_circle = 2131231455;
	public static final int ic_search_black_24 = 2131231509;
	public static final int indeterminate_static = 2131231604;

	/**
	 * The m3_ and mtrl_ fields with similar names, such as the password eye, drag handle and popup
	 * menu background overlay, carry distinct values. Select by field name, never by assuming one
	 * prefix maps to the other numerically.
	 */
	public static final int m3_avd_hide_password = 2131231641;
	public static final int m3_avd_show_password = 2131231642;
	public static final int m3_bottom_sheet_drag_handle = 2131231643;
	public static final int m3_password_eye = 2131231644;
	public static final int m3_popupmenu_background_overlay = 2131231645;
	public static final int m3_radiobutton_ripple = 2131231646;
	public static final int m3_selection_control_ripple = 2131231647;
	public static final int m3_tabs_background = 2131231648;
	public static final int m3_tabs_line_indicator = 2131231649;
	public static final int m3_tabs_rounded_line_indicator = 2131231650;
	public static final int m3_tabs_transparent_background = 2131231651;
	public static final int material_cursor_drawable = 2131231654;
	public static final int material_ic_calendar_black_24dp = 2131231655;
	public static final int material_ic_clear_black_24dp = 2131231656;
	public static final int material_ic_edit_black_24dp = 2131231657;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231658;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231659;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231660;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231661;
	public static final int material_ic_menu_arrow_down_black_24dp = 2131231662;
	public static final int material_ic_menu_arrow_up_black_24dp = 2131231663;
	public static final int mtrl_bottomsheet_drag_handle = 2131231700;
	/**
	 * The checkbox fields run consecutively from 2131231701 to 2131231710. Adding a field in the
	 * middle of the name order would require renumbering every later entry to keep values
	 * ascending.
	 */
	public static final int mtrl_checkbox_button = 2131231701;
	public static final int mtrl_checkbox_button_checked_unchecked = 2131231702;
	public static final int mtrl_checkbox_button_icon = 2131231703;
	public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231704;
	public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231705;
	public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231706;
	public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231707;
	public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231708;
	public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231709;
	public static final int mtrl_checkbox_button_unchecked_checked = 2131231710;
	public static final int mtrl_dialog_background = 2131231711;
	public static final int mtrl_dropdown_arrow = 2131231712;
	public static final int mtrl_ic_arrow_drop_down = 2131231713;
	public static final int mtrl_ic_arrow_drop_up = 2131231714;
	public static final int mtrl_ic_cancel = 2131231715;
	public static final int mtrl_ic_check_mark = 2131231716;
	public static final int mtrl_ic_checkbox_checked = 2131231717;
	public static final int mtrl_ic_checkbox_unchecked = 2131231718;
	public static final int mtrl_ic_error = 2131231719;
	public static final int mtrl_ic_indeterminate = 2131231720;
	public static final int mtrl_navigation_bar_item_background = 2131231721;
	public static final int mtrl_popupmenu_background = 2131231722;
	public static final int mtrl_popupmenu_background_overlay = 2131231723;
	/**
	 * The switch thumb state fields run consecutively from 2131231724 to 2131231733. Their names
	 * pair states in both directions, for example checked_unchecked and unchecked_checked, and
	 * each direction has its own value.
	 */
	public static final int mtrl_switch_thumb = 2131231724;
	public static final int mtrl_switch_thumb_checked = 2131231725;
	public static final int mtrl_switch_thumb_checked_pressed = 2131231726;
	public static final int mtrl_switch_thumb_checked_unchecked = 2131231727;
	public static final int mtrl_switch_thumb_pressed = 2131231728;
	public static final int mtrl_switch_thumb_pressed_checked = 2131231729;
	public static final int mtrl_switch_thumb_pressed_unchecked = 2131231730;
	public static final int mtrl_switch_thumb_unchecked = 2131231731;
	public static final int mtrl_switch_thumb_unchecked_checked = 2131231732;
	public static final int mtrl_switch_thumb_unchecked_pressed = 2131231733;
	public static final int mtrl_switch_track = 2131231734;
	public static final int mtrl_switch_track_decoration = 2131231735;
	public static final int mtrl_tabs_default_indicator = 2131231736;
	public static final int navigation_empty_icon = 2131231746;
	public static final int notification_action_background = 2131231754;
	public static final int notification_bg = 2131231755;
	public static final int notification_bg_low = 2131231756;
	public static final int notification_bg_low_normal = 2131231757;
	public static final int notification_bg_low_pressed = 2131231758;
	public static final int notification_bg_normal = 2131231759;
	public static final int notification_bg_normal_pressed = 2131231760;
	public static final int notification_icon_background = 2131231761;
	public static final int notification_oversize_large_icon_bg = 2131231762;
	public static final int notification_template_icon_bg = 2131231763;
	public static final int notification_template_icon_low_bg = 2131231764;
	public static final int notification_tile_bg = 2131231765;
	public static final int notify_panel_notification_icon_bg = 2131231766;
	public static final int test_level_drawable = 2131231867;
	public static final int tooltip_frame_dark = 2131231878;
	/**
	 * The largest value here, 2131231879, is 16251768 below Integer.MAX_VALUE (2147483647), so
	 * every field fits in an int and is positive. A zero or negative int can therefore never equal
	 * any constant in this class.
	 */
	public static final int tooltip_frame_light = 2131231879;
	
}
