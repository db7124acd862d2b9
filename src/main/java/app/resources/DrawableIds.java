/*
 * Republishes the app's generated drawable resource identifiers as public static final ints in the
 * app.resources package, so other code can read them through DrawableIds without importing the
 * generated R class. Each field is set exactly once from the R.drawable entry of the same name.
 * Most fields get it from their own initializer, and four get it from the static block at the end
 * of the class. The class has no methods and no other state, and nothing here reads or changes a
 * value after it is assigned.
 */
package app.resources;

import com.misano.leannutri.R;

/**
 * Every member is static, so callers use the class name alone and never need an instance;
 * declaring the class abstract stops direct instantiation with new.
 */
public abstract class DrawableIds {
    /**
     * From here down, each field copies the identically named R.drawable entry in its own
     * initializer. If that entry is a compile-time constant, the Java compiler treats this field
     * as a constant too and inlines its value into callers. Those callers then keep the old number
     * until they are recompiled against new resource IDs.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;
    public static final int abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material;
    public static final int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;
    public static final int abc_btn_check_material = R.drawable.abc_btn_check_material;
    public static final int abc_btn_check_material_anim = R.drawable.abc_btn_check_material_anim;
    /**
     * Entries that differ only by a numeric suffix, such as 000 and 015 here, are separate
     * resources with separate IDs. The suffix is just part of the name, so each one has to be read
     * through its own field rather than worked out from a neighbour.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;
    public static final int abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;
    public static final int abc_btn_colored_material = R.drawable.abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material = R.drawable.abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim = R.drawable.abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;
    public static final int abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;
    /**
     * The five-digit suffixes here follow the same rule as the three-digit ones above. Field names
     * copy the resource names character for character, so a text search for a resource name finds
     * both the R entry and this field.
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
     * Dark and light variants are independent fields. Nothing in this class chooses between them,
     * so picking the one that matches the current theme is left to the calling code.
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
    public static final int abc_vector_test = R.drawable.abc_vector_test;
    public static final int action_button_bg = R.drawable.action_button_bg;
    public static final int action_gray_button = R.drawable.action_gray_button;
    public static final int assist_background = R.drawable.assist_background;
    public static final int baseline_remove_red_eye_black_18dp = R.drawable.baseline_remove_red_eye_black_18dp;
    public static final int bg_btn_saved_id = R.drawable.bg_btn_saved_id;
    /**
     * The checked and unchecked images and the two animations between them are four unrelated IDs
     * here. Nothing ties a state to its transition, so code building a state list must name each
     * field it wants explicitly.
     */
    public static final int btn_checkbox_checked_mtrl = R.drawable.btn_checkbox_checked_mtrl;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;
    public static final int btn_checkbox_unchecked_mtrl = R.drawable.btn_checkbox_unchecked_mtrl;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;
    public static final int btn_radio_off_mtrl = R.drawable.btn_radio_off_mtrl;
    public static final int btn_radio_off_to_on_mtrl_animation = R.drawable.btn_radio_off_to_on_mtrl_animation;
    public static final int btn_radio_on_mtrl = R.drawable.btn_radio_on_mtrl;
    public static final int btn_radio_on_to_off_mtrl_animation = R.drawable.btn_radio_on_to_off_mtrl_animation;
    public static final int btn_submit_otp = R.drawable.btn_submit_otp;
    public static final int button_brown = R.drawable.button_brown;
    public static final int button_brown_disabled = R.drawable.button_brown_disabled;
    public static final int button_grey = R.drawable.button_grey;
    /**
     * These short names sit beside the btn_checkbox and ic_checkbox fields but resolve to
     * different resources. Swapping one for another in calling code changes which image is drawn.
     */
    public static final int checked = R.drawable.checked;
    public static final int checkmark_selected = R.drawable.checkmark_selected;
    public static final int custom_checkbox = R.drawable.custom_checkbox;
    public static final int down_arrow_hide = R.drawable.down_arrow_hide;
    public static final int drop_shadow = R.drawable.drop_shadow;
    public static final int ic_arrow_down_24px = R.drawable.ic_arrow_down_24px;
    public static final int ic_arrow_up_24px = R.drawable.ic_arrow_up_24px;
    public static final int ic_assist_banner = R.drawable.ic_assist_banner;
    /**
     * This field is declared without an initializer, so as a blank final static it must be
     * assigned exactly once in the static block below. The compiler rejects the class if that
     * assignment is missing or made twice. A blank final is never a constant variable, so other
     * classes read its value at run time instead of having it inlined. That read first forces
     * DrawableIds to initialize, so the static block has always run before any outside access.
     */
    public static final int ic_checkbox_selected;
    public static final int ic_checkbox_unselected;
    public static final int ic_close_otp = R.drawable.ic_close_otp;
    public static final int ic_collapse_copy_2 = R.drawable.ic_collapse_copy_2;
    public static final int ic_collapse_copy_3 = R.drawable.ic_collapse_copy_3;
    /**
     * This is another blank final filled in by the static block; its show counterpart is declared
     * a few fields further down, and both are assigned next to each other there.
     */
    public static final int ic_hide_passcode;
    public static final int ic_pause_black_24dp = R.drawable.ic_pause_black_24dp;
    public static final int ic_paytm_assist_revamp = R.drawable.ic_paytm_assist_revamp;
    public static final int ic_paytm_logo = R.drawable.ic_paytm_logo;
    public static final int ic_show_passcode;
    public static final int ic_slide_down_copy = R.drawable.ic_slide_down_copy;
    public static final int ic_slide_up_copy = R.drawable.ic_slide_up_copy;
    public static final int layout_progress_bg = R.drawable.layout_progress_bg;
    public static final int layout_shadow = R.drawable.layout_shadow;
    /**
     * The notification backgrounds come as separate normal, low and pressed entries, each
     * resolving to its own R.drawable entry. Code that needs the pressed look must name a pressed
     * field, since nothing here derives one from another.
     */
    public static final int notification_action_background = R.drawable.notification_action_background;
    public static final int notification_bg = R.drawable.notification_bg;
    public static final int notification_bg_low = R.drawable.notification_bg_low;
    public static final int notification_bg_low_normal = R.drawable.notification_bg_low_normal;
    public static final int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;
    public static final int notification_bg_normal = R.drawable.notification_bg_normal;
    public static final int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;
    public static final int notification_icon_background = R.drawable.notification_icon_background;
    public static final int notification_template_icon_bg = R.drawable.notification_template_icon_bg;
    public static final int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;
    public static final int notification_tile_bg = R.drawable.notification_tile_bg;
    public static final int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;
    public static final int passcode_background = R.drawable.passcode_background;
    public static final int paytm_assist = R.drawable.paytm_assist;
    public static final int paytm_assist_icon = R.drawable.paytm_assist_icon;
    public static final int paytm_assist_logo = R.drawable.paytm_assist_logo;
    public static final int progress_bar_states = R.drawable.progress_bar_states;
    public static final int tooltip_frame_dark = R.drawable.tooltip_frame_dark;
    public static final int tooltip_frame_light = R.drawable.tooltip_frame_light;
    public static final int top_round_corner = R.drawable.top_round_corner;
    public static final int unchecked = R.drawable.unchecked;
    public static final int up_arrow_show = R.drawable.up_arrow_show;

    static {
        // This block runs once, when the class is initialized, after every field initializer
        // above, because static initializers and static field initializers execute in textual
        // order. The order of these four assignments does not matter, since none of them reads
        // another field of this class.
        ic_checkbox_selected = R.drawable.ic_checkbox_selected;
        ic_checkbox_unselected = R.drawable.ic_checkbox_unselected;
        // The passcode pair is assigned here in the same way as the checkbox pair. Each blank
        // final ends up holding exactly what a direct read of the same-named R.drawable entry
        // would give.
        ic_hide_passcode = R.drawable.ic_hide_passcode;
        // This is the last assignment in the class. Once it runs, every field holds its resource
        // ID, and the final modifier keeps any of them from being changed again.
        ic_show_passcode = R.drawable.ic_show_passcode;
    }
}
