/*
 * Holds fixed int identifiers in three nested groups, drawable, layout and id, each a public
 * static final field with a literal value. No method runs and no state changes here; other code
 * can only read the fields, since all are final. Every field is a compile-time constant, so javac
 * copies its value into each class that reads it, and a changed number reaches those classes only
 * after they are recompiled too. The groups use separate numeric bands (drawables 2131099649 to
 * 2131099808, ids 2131165191 to 2131165432, layouts 2131296256 to 2131296338) and no value repeats
 * anywhere, so any value maps back to exactly one field.
 */
package com.calnotec.fcm;

/**
 * Being final, the class cannot be extended, and it has no fields of its own; the nested groups
 * are static, so a field is reached as R2.drawable.name without any instance. Under the Java rules
 * for constant variables, reading such a field does not even initialize its class, so there is no
 * load-time cost or ordering to respect.
 */
public final class R2 {

    /**
     * Has 122 fields spread over the 160 values from 2131099649 to 2131099808, so the band has
     * holes; look fields up by name and never step from one value to the next assuming a field
     * exists there. Any of these values can serve as a switch case label, and the compiler would
     * reject two labels with the same value, which cannot arise here since every value is
     * distinct.
     */
    public static final class drawable {
        /**
         * The first run is 85 fields with consecutive values, from 2131099649 here up to ads_rect_
         * at 2131099733; for example abc_btn_borderless_material is 2131099651, two above this
         * one.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131099649;
        public static final int abc_action_bar_item_background_material = 2131099650;
        public static final int abc_btn_borderless_material = 2131099651;
        public static final int abc_btn_check_material = 2131099652;
        public static final int abc_btn_check_to_on_mtrl_000 = 2131099653;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131099654;
        public static final int abc_btn_colored_material = 2131099655;
        public static final int abc_btn_default_mtrl_shape = 2131099656;
        public static final int abc_btn_radio_material = 2131099657;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131099658;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131099659;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131099660;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131099661;
        public static final int abc_cab_background_internal_bg = 2131099662;
        public static final int abc_cab_background_top_material = 2131099663;
        public static final int abc_cab_background_top_mtrl_alpha = 2131099664;
        public static final int abc_control_background_material = 2131099665;
        public static final int abc_dialog_material_background = 2131099666;
        public static final int abc_edit_text_material = 2131099667;
        public static final int abc_ic_ab_back_material = 2131099668;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131099669;
        public static final int abc_ic_clear_material = 2131099670;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131099671;
        public static final int abc_ic_go_search_api_material = 2131099672;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131099673;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131099674;
        public static final int abc_ic_menu_overflow_material = 2131099675;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131099676;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131099677;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131099678;
        public static final int abc_ic_search_api_material = 2131099679;
        public static final int abc_ic_star_black_16dp = 2131099680;
        public static final int abc_ic_star_black_36dp = 2131099681;
        public static final int abc_ic_star_black_48dp = 2131099682;
        public static final int abc_ic_star_half_black_16dp = 2131099683;
        public static final int abc_ic_star_half_black_36dp = 2131099684;
        public static final int abc_ic_star_half_black_48dp = 2131099685;
        public static final int abc_ic_voice_search_api_material = 2131099686;
        public static final int abc_item_background_holo_dark = 2131099687;
        public static final int abc_item_background_holo_light = 2131099688;
        public static final int abc_list_divider_material = 2131099689;
        public static final int abc_list_divider_mtrl_alpha = 2131099690;
        public static final int abc_list_focused_holo = 2131099691;
        public static final int abc_list_longpressed_holo = 2131099692;
        public static final int abc_list_pressed_holo_dark = 2131099693;
        public static final int abc_list_pressed_holo_light = 2131099694;
        public static final int abc_list_selector_background_transition_holo_dark = 2131099695;
        public static final int abc_list_selector_background_transition_holo_light = 2131099696;
        public static final int abc_list_selector_disabled_holo_dark = 2131099697;
        public static final int abc_list_selector_disabled_holo_light = 2131099698;
        public static final int abc_list_selector_holo_dark = 2131099699;
        public static final int abc_list_selector_holo_light = 2131099700;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131099701;
        public static final int abc_popup_background_mtrl_mult = 2131099702;
        public static final int abc_ratingbar_indicator_material = 2131099703;
        public static final int abc_ratingbar_material = 2131099704;
        public static final int abc_ratingbar_small_material = 2131099705;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131099706;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131099707;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131099708;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131099709;
        public static final int abc_scrubber_track_mtrl_alpha = 2131099710;
        public static final int abc_seekbar_thumb_material = 2131099711;
        public static final int abc_seekbar_tick_mark_material = 2131099712;
        public static final int abc_seekbar_track_material = 2131099713;
        public static final int abc_spinner_mtrl_am_alpha = 2131099714;
        public static final int abc_spinner_textfield_background_material = 2131099715;
        public static final int abc_switch_thumb_material = 2131099716;
        public static final int abc_switch_track_mtrl_alpha = 2131099717;
        public static final int abc_tab_indicator_material = 2131099718;
        public static final int abc_tab_indicator_mtrl_alpha = 2131099719;
        public static final int abc_text_cursor_material = 2131099720;
        public static final int abc_text_select_handle_left_mtrl_dark = 2131099721;
        public static final int abc_text_select_handle_left_mtrl_light = 2131099722;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131099723;
        public static final int abc_text_select_handle_middle_mtrl_light = 2131099724;
        public static final int abc_text_select_handle_right_mtrl_dark = 2131099725;
        public static final int abc_text_select_handle_right_mtrl_light = 2131099726;
        public static final int abc_textfield_activated_mtrl_alpha = 2131099727;
        public static final int abc_textfield_default_mtrl_alpha = 2131099728;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131099729;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131099730;
        public static final int abc_textfield_search_material = 2131099731;
        public static final int abc_vector_test = 2131099732;
        public static final int ads_rect_ = 2131099733;
        /**
         * The common_ fields restart after a gap: ads_rect_ is 2131099733 and this one is
         * 2131099736, so 2131099734 and 2131099735 belong to no field in this group.
         */
        public static final int common_full_open_on_phone = 2131099736;
        /**
         * The 18 common_google_signin_btn_ fields run from 2131099737 to 2131099754 with no gap
         * between them.
         */
        public static final int common_google_signin_btn_icon_dark = 2131099737;
        public static final int common_google_signin_btn_icon_dark_focused = 2131099738;
        public static final int common_google_signin_btn_icon_dark_normal = 2131099739;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131099740;
        public static final int common_google_signin_btn_icon_disabled = 2131099741;
        public static final int common_google_signin_btn_icon_light = 2131099742;
        public static final int common_google_signin_btn_icon_light_focused = 2131099743;
        public static final int common_google_signin_btn_icon_light_normal = 2131099744;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131099745;
        public static final int common_google_signin_btn_text_dark = 2131099746;
        public static final int common_google_signin_btn_text_dark_focused = 2131099747;
        public static final int common_google_signin_btn_text_dark_normal = 2131099748;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131099749;
        public static final int common_google_signin_btn_text_disabled = 2131099750;
        public static final int common_google_signin_btn_text_light = 2131099751;
        public static final int common_google_signin_btn_text_light_focused = 2131099752;
        public static final int common_google_signin_btn_text_light_normal = 2131099753;
        public static final int common_google_signin_btn_text_light_normal_background = 2131099754;
        /**
         * Another gap precedes this field: 2131099755 through 2131099757 are unused, and the value
         * jumps to 2131099758.
         */
        public static final int empty_drawable_ = 2131099758;
        /**
         * Declared before the two googleg_ fields yet holds the larger value, 2131099763 against
         * 2131099759 and 2131099760; Java gives field order no meaning, so neither name order nor
         * value order of the declarations may be relied on when scanning the group.
         */
        public static final int ic_ad_small = 2131099763;
        public static final int googleg_disabled_color_18 = 2131099759;
        public static final int googleg_standard_color_18 = 2131099760;
        /**
         * The notification_ and notify_ drawables form a run of 12 consecutive values, 2131099782
         * to 2131099793, after 2131099761 to 2131099781 are skipped.
         */
        public static final int notification_action_background = 2131099782;
        public static final int notification_bg = 2131099783;
        public static final int notification_bg_low = 2131099784;
        public static final int notification_bg_low_normal = 2131099785;
        public static final int notification_bg_low_pressed = 2131099786;
        public static final int notification_bg_normal = 2131099787;
        public static final int notification_bg_normal_pressed = 2131099788;
        public static final int notification_icon_background = 2131099789;
        public static final int notification_template_icon_bg = 2131099790;
        public static final int notification_template_icon_low_bg = 2131099791;
        public static final int notification_tile_bg = 2131099792;
        public static final int notify_panel_notification_icon_bg = 2131099793;
        /**
         * The two tooltip fields close the group at 2131099807 and 2131099808, the highest
         * drawable values, after 13 unused values from 2131099794 to 2131099806.
         */
        public static final int tooltip_frame_dark = 2131099807;
        public static final int tooltip_frame_light = 2131099808;
    }

    /**
     * Holds 48 layout identifiers inside 2131296256 to 2131296338, a span of 83 values and the
     * highest band of the three groups.
     */
    public static final class layout {
        /**
         * Starts the group at the bottom of its band: 28 consecutive values run from 2131296256
         * here to abc_tooltip at 2131296283.
         */
        public static final int abc_action_bar_title_item = 2131296256;
        public static final int abc_action_bar_up_container = 2131296257;
        public static final int abc_action_menu_item_layout = 2131296258;
        public static final int abc_action_menu_layout = 2131296259;
        public static final int abc_action_mode_bar = 2131296260;
        public static final int abc_action_mode_close_item_material = 2131296261;
        public static final int abc_activity_chooser_view = 2131296262;
        public static final int abc_activity_chooser_view_list_item = 2131296263;
        public static final int abc_alert_dialog_button_bar_material = 2131296264;
        public static final int abc_alert_dialog_material = 2131296265;
        public static final int abc_alert_dialog_title_material = 2131296266;
        public static final int abc_cascading_menu_item_layout = 2131296267;
        public static final int abc_dialog_title_material = 2131296268;
        public static final int abc_expanded_menu_layout = 2131296269;
        public static final int abc_list_menu_item_checkbox = 2131296270;
        public static final int abc_list_menu_item_icon = 2131296271;
        public static final int abc_list_menu_item_layout = 2131296272;
        public static final int abc_list_menu_item_radio = 2131296273;
        public static final int abc_popup_menu_header_item_layout = 2131296274;
        public static final int abc_popup_menu_item_layout = 2131296275;
        public static final int abc_screen_content_include = 2131296276;
        public static final int abc_screen_simple = 2131296277;
        public static final int abc_screen_simple_overlay_action_mode = 2131296278;
        public static final int abc_screen_toolbar = 2131296279;
        public static final int abc_search_dropdown_item_icons_2line = 2131296280;
        public static final int abc_search_view = 2131296281;
        public static final int abc_select_dialog_material = 2131296282;
        public static final int abc_tooltip = 2131296283;
        /**
         * The notification layouts begin after 30 unused values, 2131296284 to 2131296313, and run
         * consecutively through 2131296329, 16 fields in all.
         */
        public static final int notification_action = 2131296314;
        public static final int notification_action_tombstone = 2131296315;
        public static final int notification_app = 2131296316;
        public static final int notification_media_action = 2131296317;
        public static final int notification_media_cancel_action = 2131296318;
        public static final int notification_template_big_media = 2131296319;
        public static final int notification_template_big_media_custom = 2131296320;
        public static final int notification_template_big_media_narrow = 2131296321;
        public static final int notification_template_big_media_narrow_custom = 2131296322;
        public static final int notification_template_custom_big = 2131296323;
        public static final int notification_template_icon_group = 2131296324;
        public static final int notification_template_lines_media = 2131296325;
        public static final int notification_template_media = 2131296326;
        public static final int notification_template_media_custom = 2131296327;
        public static final int notification_template_part_chronometer = 2131296328;
        public static final int notification_template_part_time = 2131296329;
        /**
         * The last four layouts take 2131296335 to 2131296338, leaving 2131296330 to 2131296334
         * without a field.
         */
        public static final int select_dialog_item_material = 2131296335;
        public static final int select_dialog_multichoice_material = 2131296336;
        public static final int select_dialog_singlechoice_material = 2131296337;
        public static final int support_simple_spinner_dropdown_item = 2131296338;
    }

    /**
     * Holds 124 view identifiers inside 2131165191 to 2131165432, a span of 242 values, so nearly
     * half the band has no field; because each value is distinct, a lookup by value can never
     * match two views.
     */
    public static final class id {
        /**
         * The first 20 fields hold consecutive values 2131165191 through 2131165210, ending at
         * activity_chooser_view_content.
         */
        public static final int action0 = 2131165191;
        public static final int action_bar = 2131165192;
        public static final int action_bar_activity_content = 2131165193;
        public static final int action_bar_container = 2131165194;
        public static final int action_bar_root = 2131165195;
        public static final int action_bar_spinner = 2131165196;
        public static final int action_bar_subtitle = 2131165197;
        public static final int action_bar_title = 2131165198;
        public static final int action_container = 2131165199;
        public static final int action_context_bar = 2131165200;
        public static final int action_divider = 2131165201;
        public static final int action_image = 2131165202;
        public static final int action_menu_divider = 2131165203;
        public static final int action_menu_presenter = 2131165204;
        public static final int action_mode_bar = 2131165205;
        public static final int action_mode_bar_stub = 2131165206;
        public static final int action_mode_close_button = 2131165207;
        public static final int action_text = 2131165208;
        public static final int actions = 2131165209;
        public static final int activity_chooser_view_content = 2131165210;
        /**
         * Skips 2131165211, the first of many gaps in this group; from here neighbouring fields
         * often differ by more than one, as with alertTitle at 2131165215 and async at 2131165218.
         */
        public static final int add = 2131165212;
        public static final int adjust_height = 2131165213;
        public static final int adjust_width = 2131165214;
        public static final int alertTitle = 2131165215;
        public static final int async = 2131165218;
        public static final int auto = 2131165219;
        public static final int blocking = 2131165223;
        public static final int bottom = 2131165224;
        public static final int buttonPanel = 2131165225;
        public static final int cancel_action = 2131165226;
        public static final int checkbox = 2131165232;
        public static final int chronometer = 2131165233;
        public static final int content = 2131165238;
        public static final int contentPanel = 2131165239;
        public static final int custom = 2131165242;
        public static final int customPanel = 2131165243;
        public static final int dark = 2131165244;
        public static final int decor_content_parent = 2131165245;
        public static final int default_activity_button = 2131165246;
        public static final int edit_query = 2131165256;
        public static final int end = 2131165257;
        public static final int end_padder = 2131165258;
        public static final int expand_activities_button = 2131165260;
        public static final int expanded_menu = 2131165261;
        public static final int forever = 2131165266;
        public static final int group_divider = 2131165275;
        public static final int home = 2131165278;
        public static final int icon = 2131165283;
        public static final int icon_group = 2131165284;
        public static final int icon_only = 2131165285;
        public static final int image = 2131165287;
        public static final int info = 2131165289;
        public static final int iv_feature = 2131165293;
        public static final int iv_icon = 2131165294;
        /**
         * Holds 2131165291, smaller than iv_feature and iv_icon declared just above it, so this
         * group is sorted neither by value nor strictly by name, and a binary search over
         * declaration order would miss it.
         */
        public static final int italic = 2131165291;
        public static final int left = 2131165304;
        public static final int light = 2131165305;
        public static final int line1 = 2131165308;
        public static final int line3 = 2131165309;
        public static final int listMode = 2131165310;
        public static final int list_item = 2131165311;
        /**
         * Follows list_item at 2131165311 across the widest gap among the ids: 19 values,
         * 2131165312 to 2131165330, have no field.
         */
        public static final int media_actions = 2131165331;
        public static final int message = 2131165332;
        public static final int multiply = 2131165335;
        /**
         * none through notification_main_column_container hold five consecutive values, 2131165337
         * to 2131165341.
         */
        public static final int none = 2131165337;
        public static final int normal = 2131165338;
        public static final int notification_background = 2131165339;
        public static final int notification_main_column = 2131165340;
        public static final int notification_main_column_container = 2131165341;
        public static final int parentPanel = 2131165344;
        public static final int progress_circular = 2131165354;
        public static final int progress_horizontal = 2131165355;
        public static final int radio = 2131165358;
        public static final int right = 2131165362;
        public static final int right_icon = 2131165363;
        public static final int right_side = 2131165364;
        public static final int screen = 2131165368;
        public static final int scrollIndicatorDown = 2131165369;
        public static final int scrollIndicatorUp = 2131165370;
        public static final int scrollView = 2131165371;
        /**
         * The ten search_ fields take consecutive values 2131165372 to 2131165381, so a range
         * check on those bounds covers all of them and no other id in this group.
         */
        public static final int search_badge = 2131165372;
        public static final int search_bar = 2131165373;
        public static final int search_button = 2131165374;
        public static final int search_close_btn = 2131165375;
        public static final int search_edit_frame = 2131165376;
        public static final int search_go_btn = 2131165377;
        public static final int search_mag_icon = 2131165378;
        public static final int search_plate = 2131165379;
        public static final int search_src_text = 2131165380;
        public static final int search_voice_btn = 2131165381;
        public static final int select_dialog_listview = 2131165382;
        public static final int shortcut = 2131165384;
        public static final int spacer = 2131165388;
        public static final int split_action_bar = 2131165394;
        /**
         * From src_atop through tag_unhandled_key_listeners the twelve fields form one unbroken
         * run, 2131165397 to 2131165408, before text jumps to 2131165410.
         */
        public static final int src_atop = 2131165397;
        public static final int src_in = 2131165398;
        public static final int src_over = 2131165399;
        public static final int standard = 2131165400;
        public static final int start = 2131165401;
        public static final int status_bar_latest_event_content = 2131165402;
        public static final int submenuarrow = 2131165403;
        public static final int submit_area = 2131165404;
        public static final int tabMode = 2131165405;
        public static final int tag_transition_group = 2131165406;
        public static final int tag_unhandled_key_event_manager = 2131165407;
        public static final int tag_unhandled_key_listeners = 2131165408;
        public static final int text = 2131165410;
        public static final int text2 = 2131165411;
        public static final int textSpacerNoButtons = 2131165412;
        public static final int textSpacerNoTitle = 2131165413;
        public static final int time = 2131165414;
        public static final int title = 2131165415;
        public static final int titleDividerNoCustom = 2131165416;
        public static final int title_template = 2131165417;
        public static final int top = 2131165418;
        public static final int topPanel = 2131165419;
        /**
         * The four tv_ fields take the consecutive run 2131165420 to 2131165423, just below
         * uniform at 2131165425.
         */
        public static final int tv_ad = 2131165420;
        public static final int tv_long_desc = 2131165421;
        public static final int tv_short_desc = 2131165422;
        public static final int tv_title = 2131165423;
        public static final int uniform = 2131165425;
        public static final int up = 2131165426;
        public static final int wide = 2131165429;
        /**
         * Holds 2131165432, the largest id value, three above wide at 2131165429.
         */
        public static final int wrap_content = 2131165432;
    }
}
