package cn.dorrenor.sdcx.driver;

/**
 * Each field is an Android resource id for a string, in the standard 0xPPTTEEEE layout: package
 * byte 0x7f, type byte 0x0e (the same for every field here, marking the string type), then a
 * 16-bit entry index. The entry indexes run consecutively from 0x0000 in the alphabetical order of
 * the field names. Because every field is a static final int compile-time constant, Java copies
 * its value into each class that reads it. If a value changes, those classes must be recompiled,
 * or they keep the old number and resolve the wrong string. Hold these ids only in memory rather
 * than storing them in preferences or files, since an id is a build value and not a stable key.
 */
public final class R$string {
  /**
   * Entry 0x0000 is the first index in this type. An uppercase name sorts before the lowercase
   * ones, which is why it leads the list.
   */
  public static final int RMB_symbol=0x7f0e0000;
  public static final int abc_action_bar_home_description=0x7f0e0001;
  public static final int abc_action_bar_up_description=0x7f0e0002;
  public static final int abc_action_menu_overflow_description=0x7f0e0003;
  public static final int abc_action_mode_done=0x7f0e0004;
  public static final int abc_activity_chooser_view_see_all=0x7f0e0005;
  public static final int abc_activitychooserview_choose_application=0x7f0e0006;
  public static final int abc_capital_off=0x7f0e0007;
  public static final int abc_capital_on=0x7f0e0008;
  public static final int abc_font_family_body_1_material=0x7f0e0009;
  public static final int abc_font_family_body_2_material=0x7f0e000a;
  public static final int abc_font_family_button_material=0x7f0e000b;
  public static final int abc_font_family_caption_material=0x7f0e000c;
  public static final int abc_font_family_display_1_material=0x7f0e000d;
  public static final int abc_font_family_display_2_material=0x7f0e000e;
  public static final int abc_font_family_display_3_material=0x7f0e000f;
  public static final int abc_font_family_display_4_material=0x7f0e0010;
  public static final int abc_font_family_headline_material=0x7f0e0011;
  public static final int abc_font_family_menu_material=0x7f0e0012;
  public static final int abc_font_family_subhead_material=0x7f0e0013;
  public static final int abc_font_family_title_material=0x7f0e0014;
  public static final int abc_menu_alt_shortcut_label=0x7f0e0015;
  public static final int abc_menu_ctrl_shortcut_label=0x7f0e0016;
  public static final int abc_menu_delete_shortcut_label=0x7f0e0017;
  public static final int abc_menu_enter_shortcut_label=0x7f0e0018;
  public static final int abc_menu_function_shortcut_label=0x7f0e0019;
  public static final int abc_menu_meta_shortcut_label=0x7f0e001a;
  public static final int abc_menu_shift_shortcut_label=0x7f0e001b;
  public static final int abc_menu_space_shortcut_label=0x7f0e001c;
  public static final int abc_menu_sym_shortcut_label=0x7f0e001d;
  public static final int abc_prepend_shortcut_label=0x7f0e001e;
  public static final int abc_search_hint=0x7f0e001f;
  public static final int abc_searchview_description_clear=0x7f0e0020;
  public static final int abc_searchview_description_query=0x7f0e0021;
  public static final int abc_searchview_description_search=0x7f0e0022;
  public static final int abc_searchview_description_submit=0x7f0e0023;
  public static final int abc_searchview_description_voice=0x7f0e0024;
  public static final int abc_shareactionprovider_share_with=0x7f0e0025;
  public static final int abc_shareactionprovider_share_with_application=0x7f0e0026;
  public static final int abc_toolbar_collapse_description=0x7f0e0027;
  public static final int about=0x7f0e0028;
  public static final int about_app=0x7f0e0029;
  public static final int about_us=0x7f0e002a;
  public static final int account_safe=0x7f0e002b;
  public static final int account_status=0x7f0e002c;
  public static final int add_surcharge_right_title=0x7f0e002d;
  public static final int aggree_first=0x7f0e002e;
  public static final int all_withdraw=0x7f0e002f;
  public static final int alnbum=0x7f0e0030;
  public static final int amount_unit=0x7f0e0031;
  public static final int ams_accountId=0x7f0e0032;
  public static final int ams_appKey=0x7f0e0033;
  public static final int ams_appSecret=0x7f0e0034;
  public static final int ams_hotfix_idSecret=0x7f0e0035;
  public static final int ams_hotfix_rsaSecret=0x7f0e0036;
  public static final int ams_httpdns_secretKey=0x7f0e0037;
  public static final int ams_packageName=0x7f0e0038;
  /**
   * Worked example: 0x7f0e0039 splits into package 0x7f, type 0x0e and entry 0x0039, which is
   * index 57.
   */
  public static final int app_name=0x7f0e0039;
  public static final int app_version=0x7f0e003a;
  public static final int appbar_scrolling_view_behavior=0x7f0e003b;
  public static final int arrive_appoint_location=0x7f0e003c;
  public static final int arriver=0x7f0e003d;
  public static final int audio_low_tip=0x7f0e003e;
  public static final int backstage_voice_notice=0x7f0e003f;
  public static final int bank_hint=0x7f0e0040;
  public static final int bank_number_hint=0x7f0e0041;
  public static final int bill=0x7f0e0042;
  public static final int bill_details=0x7f0e0043;
  public static final int binding_bank_card=0x7f0e0044;
  /**
   * This id and the bingding_bank_card_number id further down are separate entries with different
   * numbers. Passing one where the other is meant yields a different string, not an error.
   */
  public static final int binding_bank_card_number=0x7f0e0045;
  public static final int binding_bank_reserved_phone_hint=0x7f0e0046;
  public static final int binding_id_card=0x7f0e0047;
  public static final int binding_id_card_hint=0x7f0e0048;
  public static final int binding_name=0x7f0e0049;
  public static final int binding_verification_hint=0x7f0e004a;
  public static final int binding_verification_text=0x7f0e004b;
  public static final int bingding_bank_card_number=0x7f0e004c;
  public static final int bingding_id_card=0x7f0e004d;
  public static final int bingding_name=0x7f0e004e;
  public static final int blue_ground=0x7f0e004f;
  public static final int bottom_sheet_behavior=0x7f0e0050;
  public static final int bridge_fee=0x7f0e0051;
  public static final int brvah_app_name=0x7f0e0052;
  public static final int brvah_load_end=0x7f0e0053;
  public static final int brvah_load_failed=0x7f0e0054;
  public static final int brvah_loading=0x7f0e0055;
  public static final int btn_next_step=0x7f0e0056;
  public static final int camera=0x7f0e0057;
  public static final int can_withdraw_text=0x7f0e0058;
  /**
   * cancel and cancel_str are two distinct ids, each with its own value.
   */
  public static final int cancel=0x7f0e0059;
  public static final int cancel_str=0x7f0e005a;
  public static final int cancel_trip=0x7f0e005b;
  public static final int carry=0x7f0e005c;
  public static final int character_counter_content_description=0x7f0e005d;
  public static final int character_counter_pattern=0x7f0e005e;
  public static final int check_abnormal=0x7f0e005f;
  public static final int check_info_str=0x7f0e0060;
  public static final int check_ing=0x7f0e0061;
  public static final int check_update=0x7f0e0062;
  public static final int click_to_check=0x7f0e0063;
  public static final int code_has_send=0x7f0e0064;
  public static final int code_is_send=0x7f0e0065;
  public static final int collect_car=0x7f0e0066;
  public static final int common_question=0x7f0e0067;
  public static final int confirm=0x7f0e0068;
  public static final int confirm_bill=0x7f0e0069;
  public static final int confirm_call=0x7f0e006a;
  public static final int contact_customer_service=0x7f0e006b;
  public static final int continue_three_second=0x7f0e006c;
  public static final int current_phone=0x7f0e006d;
  public static final int customer_phone=0x7f0e006e;
  public static final int default_filedownloader_notification_content=0x7f0e006f;
  public static final int default_filedownloader_notification_title=0x7f0e0070;
  public static final int detect_normal=0x7f0e0071;
  public static final int dialog_title=0x7f0e0072;
  public static final int distance_from_you=0x7f0e0073;
  public static final int driver_name=0x7f0e0074;
  public static final int event=0x7f0e0075;
  public static final int exit_app_text=0x7f0e0076;
  public static final int exit_scucess=0x7f0e0077;
  public static final int exit_str=0x7f0e0078;
  public static final int explain_reserved_phone_text=0x7f0e0079;
  public static final int fab_transformation_scrim_behavior=0x7f0e007a;
  public static final int fab_transformation_sheet_behavior=0x7f0e007b;
  public static final int fast_order=0x7f0e007c;
  public static final int fast_order_itinerary_title=0x7f0e007d;
  public static final int fast_order_pick_down_title=0x7f0e007e;
  public static final int fast_order_pick_up_title=0x7f0e007f;
  public static final int fee_detail_title=0x7f0e0080;
  /**
   * Names with a short lowercase prefix follow the same rules as the rest. The prefix only affects
   * where the name sorts.
   */
  public static final int fgh_mask_bottom=0x7f0e0081;
  public static final int fgh_mask_top_pull=0x7f0e0082;
  public static final int fgh_mask_top_release=0x7f0e0083;
  public static final int fgh_text_game_over=0x7f0e0084;
  public static final int fgh_text_loading=0x7f0e0085;
  public static final int fgh_text_loading_failed=0x7f0e0086;
  public static final int fgh_text_loading_finish=0x7f0e0087;
  public static final int fill_all_data=0x7f0e0088;
  public static final int fill_nomal_phone=0x7f0e0089;
  public static final int frozen_money=0x7f0e008a;
  public static final int go_appoint_location=0x7f0e008b;
  public static final int gps_low_tip=0x7f0e008c;
  public static final int hear_check=0x7f0e008d;
  public static final int help_center=0x7f0e008e;
  public static final int hide_bottom_view_on_scroll_behavior=0x7f0e008f;
  public static final int high_speed_fee=0x7f0e0090;
  public static final int hot_picture=0x7f0e0091;
  public static final int income_detail=0x7f0e0092;
  public static final int input_join_msg=0x7f0e0093;
  public static final int internet_status=0x7f0e0094;
  public static final int is_arrive_tip=0x7f0e0095;
  public static final int issuing_place=0x7f0e0096;
  public static final int issuing_place_card_hint=0x7f0e0097;
  public static final int location_status=0x7f0e0098;
  public static final int logout=0x7f0e0099;
  public static final int long_edit_hint=0x7f0e009a;
  public static final int look_bank_list_text=0x7f0e009b;
  public static final int look_user_protocol_text=0x7f0e009c;
  public static final int m_dialog_default_title=0x7f0e009d;
  public static final int message=0x7f0e009e;
  public static final int more_order_to_select=0x7f0e009f;
  public static final int msg_account=0x7f0e00a0;
  public static final int msg_other=0x7f0e00a1;
  public static final int msg_trip=0x7f0e00a2;
  public static final int msg_wallet=0x7f0e00a3;
  public static final int mtrl_chip_close_icon_content_description=0x7f0e00a4;
  public static final int my_bank_card=0x7f0e00a5;
  public static final int my_know=0x7f0e00a6;
  public static final int my_trip=0x7f0e00a7;
  public static final int nav_route=0x7f0e00a8;
  public static final int nav_setting=0x7f0e00a9;
  public static final int no=0x7f0e00aa;
  public static final int no_gps=0x7f0e00ab;
  public static final int no_internet=0x7f0e00ac;
  public static final int no_msg=0x7f0e00ad;
  public static final int notice=0x7f0e00ae;
  public static final int notice_for_exit=0x7f0e00af;
  public static final int notice_for_logout=0x7f0e00b0;
  public static final int notice_for_register=0x7f0e00b1;
  public static final int notify_for_permition=0x7f0e00b2;
  public static final int off=0x7f0e00b3;
  public static final int order_list_title=0x7f0e00b4;
  public static final int passenger_aboard=0x7f0e00b5;
  public static final int password_toggle_content_description=0x7f0e00b6;
  public static final int path_password_eye=0x7f0e00b7;
  public static final int path_password_eye_mask_strike_through=0x7f0e00b8;
  public static final int path_password_eye_mask_visible=0x7f0e00b9;
  public static final int path_password_strike_through=0x7f0e00ba;
  public static final int personal_info=0x7f0e00bb;
  public static final int phone=0x7f0e00bc;
  public static final int pickerview_cancel=0x7f0e00bd;
  public static final int pickerview_day=0x7f0e00be;
  public static final int pickerview_hours=0x7f0e00bf;
  public static final int pickerview_minutes=0x7f0e00c0;
  public static final int pickerview_month=0x7f0e00c1;
  public static final int pickerview_seconds=0x7f0e00c2;
  public static final int pickerview_submit=0x7f0e00c3;
  public static final int pickerview_year=0x7f0e00c4;
  public static final int please_input_phone=0x7f0e00c5;
  public static final int please_input_ver_code=0x7f0e00c6;
  public static final int privacy_policy=0x7f0e00c7;
  public static final int qmui_tool_fixellipsize=0x7f0e00c8;
  public static final int receiving_str=0x7f0e00c9;
  public static final int request_sms_code=0x7f0e00ca;
  public static final int reserved_phone_hint=0x7f0e00cb;
  public static final int reset=0x7f0e00cc;
  public static final int save_text=0x7f0e00cd;
  public static final int search_menu_title=0x7f0e00ce;
  public static final int send_collection=0x7f0e00cf;
  public static final int setting=0x7f0e00d0;
  public static final int srl_component_falsify=0x7f0e00d1;
  public static final int srl_content_empty=0x7f0e00d2;
  public static final int srl_footer_failed=0x7f0e00d3;
  public static final int srl_footer_finish=0x7f0e00d4;
  public static final int srl_footer_loading=0x7f0e00d5;
  public static final int srl_footer_nothing=0x7f0e00d6;
  public static final int srl_footer_pulling=0x7f0e00d7;
  public static final int srl_footer_refreshing=0x7f0e00d8;
  public static final int srl_footer_release=0x7f0e00d9;
  public static final int srl_header_failed=0x7f0e00da;
  public static final int srl_header_finish=0x7f0e00db;
  public static final int srl_header_loading=0x7f0e00dc;
  public static final int srl_header_pulling=0x7f0e00dd;
  public static final int srl_header_refreshing=0x7f0e00de;
  public static final int srl_header_release=0x7f0e00df;
  public static final int srl_header_secondary=0x7f0e00e0;
  public static final int srl_header_update=0x7f0e00e1;
  public static final int start_check=0x7f0e00e2;
  public static final int start_order=0x7f0e00e3;
  public static final int starting_price=0x7f0e00e4;
  public static final int status_bar_notification_info_overflow=0x7f0e00e5;
  public static final int stop_veh_fee=0x7f0e00e6;
  public static final int submit_text=0x7f0e00e7;
  public static final int submit_withdraw_text=0x7f0e00e8;
  public static final int surplus=0x7f0e00e9;
  public static final int system=0x7f0e00ea;
  public static final int tail_number=0x7f0e00eb;
  public static final int text_code_input_to=0x7f0e00ec;
  public static final int text_login_agree=0x7f0e00ed;
  public static final int text_reacquire=0x7f0e00ee;
  public static final int text_reacquire_code=0x7f0e00ef;
  public static final int text_reacquire_code_1=0x7f0e00f0;
  public static final int text_user_agreement=0x7f0e00f1;
  public static final int text_yuan=0x7f0e00f2;
  public static final int title=0x7f0e00f3;
  public static final int to_car_at_once=0x7f0e00f4;
  public static final int to_set=0x7f0e00f5;
  public static final int toast_message=0x7f0e00f6;
  public static final int today_money_num=0x7f0e00f7;
  public static final int today_order_num=0x7f0e00f8;
  public static final int total_fee_str=0x7f0e00f9;
  public static final int transaction_success=0x7f0e00fa;
  public static final int trip_finish_title=0x7f0e00fb;
  public static final int trip_has_finished=0x7f0e00fc;
  public static final int trip_order_no=0x7f0e00fd;
  /**
   * unbound and untied are separate entries and are not interchangeable.
   */
  public static final int unbound=0x7f0e00fe;
  public static final int untied=0x7f0e00ff;
  public static final int update_current_phone=0x7f0e0100;
  public static final int update_info=0x7f0e0101;
  public static final int update_next=0x7f0e0102;
  public static final int update_phone_num=0x7f0e0103;
  public static final int update_phone_tip3=0x7f0e0104;
  public static final int update_phone_title=0x7f0e0105;
  public static final int update_tip1=0x7f0e0106;
  public static final int update_tip2=0x7f0e0107;
  public static final int user_agreement=0x7f0e0108;
  public static final int user_agreement_app=0x7f0e0109;
  public static final int user_head_str=0x7f0e010a;
  public static final int user_id_num=0x7f0e010b;
  public static final int user_name_str=0x7f0e010c;
  public static final int user_private=0x7f0e010d;
  public static final int user_register_city_str=0x7f0e010e;
  public static final int veh_color_str=0x7f0e010f;
  public static final int veh_info=0x7f0e0110;
  public static final int veh_info_title=0x7f0e0111;
  public static final int veh_num_str=0x7f0e0112;
  public static final int veh_seat_num_str=0x7f0e0113;
  public static final int veh_type_str=0x7f0e0114;
  public static final int wait_time=0x7f0e0115;
  public static final int wait_upload_str=0x7f0e0116;
  public static final int wallet=0x7f0e0117;
  public static final int welcome_join=0x7f0e0118;
  public static final int window_take_photo_picture_str=0x7f0e0119;
  public static final int window_take_photo_take_str=0x7f0e011a;
  public static final int window_take_photo_title=0x7f0e011b;
  public static final int withdraw=0x7f0e011c;
  public static final int withdraw_account=0x7f0e011d;
  public static final int withdraw_amount=0x7f0e011e;
  public static final int withdraw_amount_hint=0x7f0e011f;
  public static final int withdraw_amount_text=0x7f0e0120;
  public static final int withdraw_cardholder=0x7f0e0121;
  public static final int withdraw_date=0x7f0e0122;
  public static final int withdraw_remarks=0x7f0e0123;
  public static final int withdraw_rule_text=0x7f0e0124;
  public static final int withdrawal_able_money=0x7f0e0125;
  public static final int withdrawal_account=0x7f0e0126;
  public static final int withdrawal_amount=0x7f0e0127;
  public static final int withdrawal_money=0x7f0e0128;
  public static final int withdrawal_record=0x7f0e0129;
  /**
   * This is the last entry, at index 0x012a (298), so the type holds 299 strings numbered 0
   * through 298. Any id with type 0x0e and an entry above 0x012a has no string behind it.
   */
  public static final int yes=0x7f0e012a;
}
