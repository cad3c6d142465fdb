package cn.dorrenor.sdcx.driver;

/**
 * Holds the integer handle of each drawable resource, for APIs that take a drawable id rather than
 * a Drawable object. Every value follows the resource id layout 0xPPTTEEEE. PP is the package byte
 * 0x7f, the byte the build tools give an app's own resources. TT is the type byte 0x08, which all
 * fields of this class share. EEEE is the entry index within that type.
 */
public final class R$drawable {
  /**
   * For example, 0x7f080006 splits into package 0x7f, type 0x08 and entry 0x0006, so this field is
   * entry 6 of the drawable type.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;

  public static final int abc_action_bar_item_background_material = 0x7f080007;

  public static final int abc_btn_borderless_material = 0x7f080008;

  public static final int abc_btn_check_material = 0x7f080009;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;

  public static final int abc_btn_colored_material = 0x7f08000c;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000d;

  public static final int abc_btn_radio_material = 0x7f08000e;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;

  public static final int abc_cab_background_internal_bg = 0x7f080013;

  public static final int abc_cab_background_top_material = 0x7f080014;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;

  public static final int abc_control_background_material = 0x7f080016;

  public static final int abc_dialog_material_background = 0x7f080017;

  public static final int abc_edit_text_material = 0x7f080018;

  public static final int abc_ic_ab_back_material = 0x7f080019;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;

  public static final int abc_ic_clear_material = 0x7f08001b;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;

  public static final int abc_ic_go_search_api_material = 0x7f08001d;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_menu_overflow_material = 0x7f080020;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;

  public static final int abc_ic_search_api_material = 0x7f080024;

  public static final int abc_ic_star_black_16dp = 0x7f080025;

  public static final int abc_ic_star_black_36dp = 0x7f080026;

  public static final int abc_ic_star_black_48dp = 0x7f080027;

  public static final int abc_ic_star_half_black_16dp = 0x7f080028;

  public static final int abc_ic_star_half_black_36dp = 0x7f080029;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002a;

  public static final int abc_ic_voice_search_api_material = 0x7f08002b;

  public static final int abc_item_background_holo_dark = 0x7f08002c;

  public static final int abc_item_background_holo_light = 0x7f08002d;

  public static final int abc_list_divider_material = 0x7f08002e;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;

  public static final int abc_list_focused_holo = 0x7f080030;

  public static final int abc_list_longpressed_holo = 0x7f080031;

  public static final int abc_list_pressed_holo_dark = 0x7f080032;

  public static final int abc_list_pressed_holo_light = 0x7f080033;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080037;

  public static final int abc_list_selector_holo_dark = 0x7f080038;

  public static final int abc_list_selector_holo_light = 0x7f080039;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003b;

  public static final int abc_ratingbar_indicator_material = 0x7f08003c;

  public static final int abc_ratingbar_material = 0x7f08003d;

  public static final int abc_ratingbar_small_material = 0x7f08003e;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;

  public static final int abc_seekbar_thumb_material = 0x7f080044;

  public static final int abc_seekbar_tick_mark_material = 0x7f080045;

  public static final int abc_seekbar_track_material = 0x7f080046;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;

  public static final int abc_spinner_textfield_background_material = 0x7f080048;

  public static final int abc_switch_thumb_material = 0x7f080049;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;

  public static final int abc_tab_indicator_material = 0x7f08004b;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;

  public static final int abc_text_cursor_material = 0x7f08004d;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_search_material = 0x7f080058;

  public static final int abc_vector_test = 0x7f080059;

  /**
   * Entries are numbered in name order, and each id is exactly one more than the one before it.
   * This field, at entry 0x5a (90), follows abc_vector_test at 0x59 (89).
   */
  public static final int amap_bus = 0x7f08005a;

  public static final int amap_car = 0x7f08005b;

  public static final int amap_end = 0x7f08005c;

  public static final int amap_man = 0x7f08005d;

  public static final int amap_ride = 0x7f08005e;

  public static final int amap_start = 0x7f08005f;

  public static final int amap_through = 0x7f080060;

  public static final int avd_hide_password = 0x7f080061;

  public static final int avd_show_password = 0x7f080062;

  public static final int bg_gradual_master = 0x7f080063;

  public static final int bg_locate = 0x7f080064;

  public static final int bill_popup_window_reset_background = 0x7f080065;

  public static final int bill_type_text_normal = 0x7f080066;

  public static final int binding_babk_bcard_verification_text_bg = 0x7f080067;

  public static final int black_background = 0x7f080068;

  public static final int blue_button_background = 0x7f080069;

  public static final int brvah_sample_footer_loading = 0x7f08006a;

  public static final int brvah_sample_footer_loading_progress = 0x7f08006b;

  public static final int design_bottom_navigation_item_background = 0x7f08006c;

  public static final int design_fab_background = 0x7f08006d;

  public static final int design_ic_visibility = 0x7f08006e;

  public static final int design_ic_visibility_off = 0x7f08006f;

  public static final int design_password_eye = 0x7f080070;

  public static final int design_snackbar_background = 0x7f080071;

  public static final int dialog_background = 0x7f080072;

  public static final int dialog_background_2 = 0x7f080073;

  public static final int dialog_background_3 = 0x7f080074;

  public static final int dialog_background_bntleft = 0x7f080075;

  public static final int dialog_background_bntright = 0x7f080076;

  public static final int dialog_background_onebnt = 0x7f080077;

  public static final int error_center_x = 0x7f080078;

  public static final int error_circle = 0x7f080079;

  public static final int gray_radius = 0x7f08007a;

  public static final int ic_check_white_24dp = 0x7f08007b;

  public static final int ic_clear_white_24dp = 0x7f08007c;

  public static final int ic_error_outline_white_24dp = 0x7f08007d;

  public static final int ic_info_outline_white_24dp = 0x7f08007e;

  public static final int ic_keyboard_arrow_left_white_36dp = 0x7f08007f;

  /**
   * Adding, removing or renaming a drawable can change the entry index of every name that sorts
   * after it. An id saved outside the running process may then name a different drawable after a
   * rebuild. Examples are an id written to a file, a preference or a saved bundle. Storing the
   * resource name keeps such a saved value stable across rebuilds.
   */
  public static final int ic_launcher_background = 0x7f080080;

  public static final int ic_launcher_foreground = 0x7f080081;

  public static final int ic_mtrl_chip_checked_black = 0x7f080082;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080083;

  public static final int ic_mtrl_chip_close_circle = 0x7f080084;

  public static final int ic_share_black_24dp = 0x7f080085;

  public static final int jpush_ic_richpush_actionbar_back = 0x7f080086;

  public static final int jpush_ic_richpush_actionbar_divider = 0x7f080087;

  public static final int jpush_richpush_btn_selector = 0x7f080088;

  public static final int jpush_richpush_progressbar = 0x7f080089;

  public static final int login_button_background = 0x7f08008a;

  public static final int login_button_uncheck_background = 0x7f08008b;

  public static final int mtrl_snackbar_background = 0x7f08008c;

  public static final int mtrl_tabs_default_indicator = 0x7f08008d;

  public static final int navigation_empty_icon = 0x7f08008e;

  public static final int no_banner = 0x7f08008f;

  public static final int notification_action_background = 0x7f080090;

  public static final int notification_bg = 0x7f080091;

  public static final int notification_bg_low = 0x7f080092;

  public static final int notification_bg_low_normal = 0x7f080093;

  public static final int notification_bg_low_pressed = 0x7f080094;

  public static final int notification_bg_normal = 0x7f080095;

  public static final int notification_bg_normal_pressed = 0x7f080096;

  public static final int notification_icon_background = 0x7f080097;

  public static final int notification_template_icon_bg = 0x7f080098;

  public static final int notification_template_icon_low_bg = 0x7f080099;

  public static final int notification_tile_bg = 0x7f08009a;

  public static final int notify_panel_notification_icon_bg = 0x7f08009b;

  /**
   * Names that share a prefix sit side by side only because the list is sorted by name. The ids
   * themselves carry no grouping. Every field here has the same type byte 0x08, and only the entry
   * index tells them apart.
   */
  public static final int qmui_dialog_action_btn_bg = 0x7f08009c;

  public static final int qmui_dialog_action_button_bg_pressed = 0x7f08009d;

  public static final int qmui_dialog_bg = 0x7f08009e;

  public static final int qmui_divider = 0x7f08009f;

  public static final int qmui_divider_bottom_bitmap = 0x7f0800a0;

  public static final int qmui_divider_top_bitmap = 0x7f0800a1;

  public static final int qmui_edittext_bg_border_bottom = 0x7f0800a2;

  public static final int qmui_icon_checkbox_checked = 0x7f0800a3;

  public static final int qmui_icon_checkbox_normal = 0x7f0800a4;

  public static final int qmui_icon_checkmark = 0x7f0800a5;

  public static final int qmui_icon_chevron = 0x7f0800a6;

  public static final int qmui_icon_notify_done = 0x7f0800a7;

  public static final int qmui_icon_notify_error = 0x7f0800a8;

  public static final int qmui_icon_notify_info = 0x7f0800a9;

  public static final int qmui_icon_switch_checked = 0x7f0800aa;

  public static final int qmui_icon_switch_normal = 0x7f0800ab;

  public static final int qmui_icon_tip_new = 0x7f0800ac;

  public static final int qmui_icon_topbar_back = 0x7f0800ad;

  public static final int qmui_list_item_bg_with_border_bottom = 0x7f0800ae;

  public static final int qmui_list_item_bg_with_border_bottom_inset = 0x7f0800af;

  public static final int qmui_list_item_bg_with_border_bottom_inset_left = 0x7f0800b0;

  public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 0x7f0800b1;

  public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 0x7f0800b2;

  public static final int qmui_list_item_bg_with_border_bottom_pressed = 0x7f0800b3;

  public static final int qmui_list_item_bg_with_border_top = 0x7f0800b4;

  public static final int qmui_list_item_bg_with_border_top_inset = 0x7f0800b5;

  public static final int qmui_list_item_bg_with_border_top_inset_left = 0x7f0800b6;

  public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 0x7f0800b7;

  public static final int qmui_list_item_bg_with_border_top_inset_pressed = 0x7f0800b8;

  public static final int qmui_list_item_bg_with_border_top_pressed = 0x7f0800b9;

  public static final int qmui_list_item_bg_with_double_border = 0x7f0800ba;

  public static final int qmui_list_item_bg_with_double_border_pressed = 0x7f0800bb;

  public static final int qmui_popup_arrow_down = 0x7f0800bc;

  public static final int qmui_popup_arrow_up = 0x7f0800bd;

  public static final int qmui_popup_bg = 0x7f0800be;

  public static final int qmui_s_checkbox = 0x7f0800bf;

  public static final int qmui_s_dialog_check_mark = 0x7f0800c0;

  public static final int qmui_s_icon_switch = 0x7f0800c1;

  public static final int qmui_s_list_item_bg_with_border_bottom = 0x7f0800c2;

  public static final int qmui_s_list_item_bg_with_border_bottom_inset = 0x7f0800c3;

  public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 0x7f0800c4;

  public static final int qmui_s_list_item_bg_with_border_double = 0x7f0800c5;

  public static final int qmui_s_list_item_bg_with_border_none = 0x7f0800c6;

  public static final int qmui_s_list_item_bg_with_border_top = 0x7f0800c7;

  public static final int qmui_s_list_item_bg_with_border_top_inset = 0x7f0800c8;

  public static final int qmui_s_list_item_bg_with_border_top_inset_left = 0x7f0800c9;

  public static final int qmui_s_switch_thumb = 0x7f0800ca;

  public static final int qmui_s_switch_track = 0x7f0800cb;

  public static final int qmui_sign_count_view_bg = 0x7f0800cc;

  public static final int qmui_switch_thumb = 0x7f0800cd;

  public static final int qmui_switch_thumb_checked = 0x7f0800ce;

  public static final int qmui_switch_track = 0x7f0800cf;

  public static final int qmui_switch_track_checked = 0x7f0800d0;

  public static final int qmui_tip_dialog_bg = 0x7f0800d1;

  public static final int qmui_tips_point = 0x7f0800d2;

  public static final int rectangle_grey_corner10 = 0x7f0800d3;

  public static final int rectangle_master_color_corner15 = 0x7f0800d4;

  public static final int rectangle_top_corner10_bottom_line = 0x7f0800d5;

  public static final int rectangle_top_corner15_bottom_line = 0x7f0800d6;

  public static final int rectangle_white_corner5_line_grey = 0x7f0800d7;

  public static final int rectangle_white_d1_corner13 = 0x7f0800d8;

  public static final int rectangle_white_d1_corner8 = 0x7f0800d9;

  public static final int rectangle_white_top_corner13_bottom_line = 0x7f0800da;

  public static final int red_button_background = 0x7f0800db;

  public static final int red_button_background_right = 0x7f0800dc;

  public static final int selector_pickerview_btn = 0x7f0800dd;

  public static final int shape_verification_bg = 0x7f0800de;

  public static final int shape_verification_bg_normal = 0x7f0800df;

  public static final int shape_white_update_bottom_10bg = 0x7f0800e0;

  public static final int success_bow = 0x7f0800e1;

  public static final int success_circle = 0x7f0800e2;

  public static final int toast_frame = 0x7f0800e3;

  public static final int tooltip_frame_dark = 0x7f0800e4;

  public static final int tooltip_frame_light = 0x7f0800e5;

  public static final int verification_hint_text_bg = 0x7f0800e6;

  public static final int verification_hint_text_error_bg = 0x7f0800e7;

  public static final int verification_reacquier_bg = 0x7f0800e8;

  public static final int wait_pop = 0x7f0800e9;

  public static final int wallet_bottom_bg = 0x7f0800ea;

  public static final int warning_circle = 0x7f0800eb;

  public static final int warning_sigh = 0x7f0800ec;

  /**
   * This is the last entry: 0x00ed is 237. The entries in this class therefore run densely from
   * index 6 to 237, which is 232 ids, one for each field. No two fields share a value, so a switch
   * over these constants never has duplicate labels.
   */
  public static final int white_radius = 0x7f0800ed;
}
