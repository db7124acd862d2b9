package app.resources;

/**
 * Abstract holder of static int ids only; being abstract, it cannot be instantiated itself. Every
 * value shares the high 16 bits 0x7F08 and only the low half varies, e.g. 2131230839 = 0x7F080077,
 * low part 119.
 */
public abstract class DrawableIds {
    /**
     * Fields with an initializer are compile-time constants, so javac copies the number into each
     * class that reads them. Changing a value here takes effect only after every such class is
     * recompiled.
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
    public static final int action_button_bg = 2131230918;
    public static final int action_gray_button = 2131230919;
    /**
     * The ids jump from 2131230919 to 2131230933 here, so they are not contiguous. Never derive
     * one id by adding an offset to another.
     */
    public static final int assist_background = 2131230933;
    public static final int baseline_remove_red_eye_black_18dp = 2131230942;
    public static final int bg_btn_saved_id = 2131230952;
    public static final int btn_checkbox_checked_mtrl = 2131231049;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231050;
    public static final int btn_checkbox_unchecked_mtrl = 2131231051;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231052;
    public static final int btn_radio_off_mtrl = 2131231053;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231054;
    public static final int btn_radio_on_mtrl = 2131231055;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231056;
    public static final int btn_submit_otp = 2131231057;
    public static final int button_brown = 2131231058;
    public static final int button_brown_disabled = 2131231059;
    public static final int button_grey = 2131231060;
    public static final int checked = 2131231073;
    public static final int checkmark_selected = 2131231074;
    public static final int custom_checkbox = 2131231107;
    public static final int down_arrow_hide = 2131231137;
    public static final int drop_shadow = 2131231138;
    public static final int ic_arrow_down_24px = 2131231312;
    public static final int ic_arrow_up_24px = 2131231319;
    public static final int ic_assist_banner = 2131231321;
    /**
     * Blank final, assigned only in the static block below. It is not a compile-time constant, so
     * it cannot be a switch case label or part of another constant expression. Reads fetch the
     * field at run time instead of an inlined copy. Its value 2131231352 still falls between
     * ic_assist_banner (2131231321) and ic_close_otp (2131231366), keeping values ascending with
     * field order.
     */
    public static final int ic_checkbox_selected;
    public static final int ic_checkbox_unselected;
    public static final int ic_close_otp = 2131231366;
    public static final int ic_collapse_copy_2 = 2131231370;
    public static final int ic_collapse_copy_3 = 2131231371;
    /**
     * Blank final like ic_checkbox_selected; its value 2131231419 lies between ic_collapse_copy_3
     * (2131231371) and ic_pause_black_24dp (2131231471).
     */
    public static final int ic_hide_passcode;
    public static final int ic_pause_black_24dp = 2131231471;
    public static final int ic_paytm_assist_revamp = 2131231472;
    public static final int ic_paytm_logo = 2131231473;
    /**
     * Blank final like ic_checkbox_selected; its value 2131231516 lies between ic_paytm_logo
     * (2131231473) and ic_slide_down_copy (2131231518).
     */
    public static final int ic_show_passcode;
    public static final int ic_slide_down_copy = 2131231518;
    public static final int ic_slide_up_copy = 2131231519;
    public static final int layout_progress_bg = 2131231629;
    public static final int layout_shadow = 2131231630;
    public static final int notification_action_background = 2131231754;
    public static final int notification_bg = 2131231755;
    public static final int notification_bg_low = 2131231756;
    public static final int notification_bg_low_normal = 2131231757;
    public static final int notification_bg_low_pressed = 2131231758;
    public static final int notification_bg_normal = 2131231759;
    public static final int notification_bg_normal_pressed = 2131231760;
    public static final int notification_icon_background = 2131231761;
    public static final int notification_template_icon_bg = 2131231763;
    public static final int notification_template_icon_low_bg = 2131231764;
    public static final int notification_tile_bg = 2131231765;
    public static final int notify_panel_notification_icon_bg = 2131231766;
    public static final int passcode_background = 2131231778;
    public static final int paytm_assist = 2131231779;
    public static final int paytm_assist_icon = 2131231780;
    public static final int paytm_assist_logo = 2131231781;
    public static final int progress_bar_states = 2131231799;
    public static final int tooltip_frame_dark = 2131231878;
    public static final int tooltip_frame_light = 2131231879;
    public static final int top_round_corner = 2131231880;
    public static final int unchecked = 2131231891;
    public static final int up_arrow_show = 2131231892;

    static {
        // Runs once, when the class is initialized. Each blank final above must be definitely
        // assigned exactly once here, or the class does not compile. Moving a value into its field
        // declaration turns it back into an inlined compile-time constant.
        ic_checkbox_selected = 2131231352;
        ic_checkbox_unselected = 2131231353;
        ic_hide_passcode = 2131231419;
        ic_show_passcode = 2131231516;
    }
}
