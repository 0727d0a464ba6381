/*
 * Holds a fixed table of named int constants inside the nested Ids class, for code that refers to
 * them by name. The values are plain literals, not computed, so each name's value is set only by
 * its own line.
 */
package com.dratara.overspeed.warnings.speedlimit.alert;

/**
 * The outer class is final and has no members of its own, so it only serves as a namespace for
 * Ids.
 */
public final class ResourceIds {
    /**
     * All 249 values are public static final ints set from literals, so they are compile-time
     * constants. The compiler copies them into each class that uses them, so changing a value here
     * takes effect there only after those classes are recompiled. The same property lets them
     * serve as switch case labels.
     */
    public static final class Ids {
        /**
         * The values run consecutively from 2131165184 through 2131165432, one step per line in
         * declaration order, so no two names share a value. A value equals 2131165184 plus the
         * name's zero-based position: adView is at position 27, and 2131165184 + 27 = 2131165211.
         */
        public static final int ALT = 2131165184;
        public static final int CTRL = 2131165185;
        public static final int FUNCTION = 2131165186;
        /**
         * Names are in ASCII order, where every capital letter sorts before every lowercase one.
         * So Ladview lands among the all-capital names, between FUNCTION and META, with 2131165187
         * rather than near layout.
         */
        public static final int Ladview = 2131165187;
        public static final int META = 2131165188;
        public static final int SHIFT = 2131165189;
        public static final int SYM = 2131165190;
        /**
         * The action_ names form one contiguous block, from action0 at 2131165191 to action_text
         * at 2131165208, with actions right after.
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
         * BaseAdActivity.loadBannerAd looks up R.id.adView, a separate constant; nothing shown
         * makes the two equal, so editing this value does not change which view that method finds.
         */
        public static final int adView = 2131165211;
        public static final int add = 2131165212;
        public static final int adjust_height = 2131165213;
        public static final int adjust_width = 2131165214;
        public static final int alertTitle = 2131165215;
        public static final int all = 2131165216;
        public static final int always = 2131165217;
        public static final int async = 2131165218;
        public static final int auto = 2131165219;
        public static final int back_main = 2131165220;
        public static final int barrier = 2131165221;
        public static final int beginning = 2131165222;
        public static final int blocking = 2131165223;
        public static final int bottom = 2131165224;
        public static final int buttonPanel = 2131165225;
        public static final int cancel_action = 2131165226;
        public static final int cancelimage = 2131165227;
        public static final int center = 2131165228;
        public static final int center_horizontal = 2131165229;
        public static final int center_vertical = 2131165230;
        public static final int chains = 2131165231;
        public static final int checkbox = 2131165232;
        public static final int chronometer = 2131165233;
        public static final int circular = 2131165234;
        public static final int clip_horizontal = 2131165235;
        public static final int clip_vertical = 2131165236;
        public static final int collapseActionView = 2131165237;
        public static final int content = 2131165238;
        public static final int contentPanel = 2131165239;
        /**
         * current_loc and current_location are two distinct constants with neighbouring values;
         * code using one name never matches a check against the other.
         */
        public static final int current_loc = 2131165240;
        public static final int current_location = 2131165241;
        public static final int custom = 2131165242;
        public static final int customPanel = 2131165243;
        public static final int dark = 2131165244;
        public static final int decor_content_parent = 2131165245;
        public static final int default_activity_button = 2131165246;
        public static final int dimensions = 2131165247;
        public static final int direct = 2131165248;
        public static final int disableHome = 2131165249;
        public static final int dislike = 2131165250;
        public static final int done = 2131165251;
        public static final int dynamic = 2131165252;
        public static final int editText = 2131165253;
        public static final int editText_destinationLocation = 2131165254;
        public static final int editText_originLocation = 2131165255;
        public static final int edit_query = 2131165256;
        public static final int end = 2131165257;
        public static final int end_padder = 2131165258;
        public static final int endingAddress = 2131165259;
        public static final int expand_activities_button = 2131165260;
        public static final int expanded_menu = 2131165261;
        public static final int fill = 2131165262;
        public static final int fill_horizontal = 2131165263;
        public static final int fill_vertical = 2131165264;
        public static final int find_rout = 2131165265;
        public static final int forever = 2131165266;
        public static final int give_us_a_review_landmine_button = 2131165267;
        public static final int give_us_a_review_landmine_main_layout = 2131165268;
        public static final int give_us_a_review_landmine_text_1 = 2131165269;
        public static final int give_us_a_review_landmine_text_2 = 2131165270;
        public static final int go = 2131165271;
        public static final int gone = 2131165272;
        public static final int gotIt = 2131165273;
        public static final int gps_speedometer_ad = 2131165274;
        public static final int group_divider = 2131165275;
        public static final int groups = 2131165276;
        public static final int highway_ad = 2131165277;
        /**
         * onOptionsItemSelected in BaseAdActivity compares against android.R.id.home, not this
         * constant, so changing this value does not affect its Up handling.
         */
        public static final int home = 2131165278;
        public static final int homeAsUp = 2131165279;
        public static final int horizontal = 2131165280;
        public static final int horizontalScrollView1 = 2131165281;
        public static final int hybrid = 2131165282;
        public static final int icon = 2131165283;
        public static final int icon_group = 2131165284;
        public static final int icon_only = 2131165285;
        public static final int ifRoom = 2131165286;
        public static final int image = 2131165287;
        public static final int imageView = 2131165288;
        public static final int info = 2131165289;
        public static final int invisible = 2131165290;
        public static final int italic = 2131165291;
        public static final int item_touch_helper_previous_elevation = 2131165292;
        public static final int iv_feature = 2131165293;
        public static final int iv_icon = 2131165294;
        public static final int kmh = 2131165295;
        public static final int lay2 = 2131165296;
        /**
         * layou_t_title and layout_title (2131165297 and 2131165300) are separate names with
         * separate values; a lookup written with one is not satisfied by the other.
         */
        public static final int layou_t_title = 2131165297;
        public static final int layout = 2131165298;
        public static final int layout_no = 2131165299;
        public static final int layout_title = 2131165300;
        public static final int layout_top = 2131165301;
        public static final int layout_yes = 2131165302;
        public static final int layoutrateus = 2131165303;
        public static final int left = 2131165304;
        public static final int light = 2131165305;
        public static final int like = 2131165306;
        public static final int line = 2131165307;
        public static final int line1 = 2131165308;
        public static final int line3 = 2131165309;
        public static final int listMode = 2131165310;
        public static final int list_item = 2131165311;
        /**
         * main_lay and mainlay likewise differ by one (2131165312 and 2131165313) and are not
         * interchangeable.
         */
        public static final int main_lay = 2131165312;
        public static final int mainlay = 2131165313;
        public static final int map_view = 2131165314;
        /**
         * The md_ names are one contiguous block of 16, from 2131165315 to 2131165330, sorted by
         * the text after the prefix.
         */
        public static final int md_buttonDefaultNegative = 2131165315;
        public static final int md_buttonDefaultNeutral = 2131165316;
        public static final int md_buttonDefaultPositive = 2131165317;
        public static final int md_content = 2131165318;
        public static final int md_contentListViewFrame = 2131165319;
        public static final int md_contentRecyclerView = 2131165320;
        public static final int md_contentScrollView = 2131165321;
        public static final int md_control = 2131165322;
        public static final int md_customViewFrame = 2131165323;
        public static final int md_icon = 2131165324;
        public static final int md_label = 2131165325;
        public static final int md_minMax = 2131165326;
        public static final int md_promptCheckbox = 2131165327;
        public static final int md_root = 2131165328;
        public static final int md_title = 2131165329;
        public static final int md_titleFrame = 2131165330;
        public static final int media_actions = 2131165331;
        public static final int message = 2131165332;
        public static final int middle = 2131165333;
        public static final int more = 2131165334;
        public static final int multiply = 2131165335;
        public static final int never = 2131165336;
        public static final int none = 2131165337;
        public static final int normal = 2131165338;
        public static final int notification_background = 2131165339;
        public static final int notification_main_column = 2131165340;
        public static final int notification_main_column_container = 2131165341;
        public static final int packed = 2131165342;
        public static final int parent = 2131165343;
        public static final int parentPanel = 2131165344;
        public static final int percent = 2131165345;
        /**
         * The place_autocomplete_ names fill eight consecutive values, 2131165346 through
         * 2131165353, in alphabetical order of their suffixes.
         */
        public static final int place_autocomplete_clear_button = 2131165346;
        public static final int place_autocomplete_powered_by_google = 2131165347;
        public static final int place_autocomplete_prediction_primary_text = 2131165348;
        public static final int place_autocomplete_prediction_secondary_text = 2131165349;
        public static final int place_autocomplete_progress = 2131165350;
        public static final int place_autocomplete_search_button = 2131165351;
        public static final int place_autocomplete_search_input = 2131165352;
        public static final int place_autocomplete_separator = 2131165353;
        public static final int progress_circular = 2131165354;
        public static final int progress_horizontal = 2131165355;
        public static final int qibla_ad = 2131165356;
        public static final int quitimage = 2131165357;
        public static final int radio = 2131165358;
        public static final int rateusimage = 2131165359;
        public static final int remove_ads = 2131165360;
        public static final int reset = 2131165361;
        public static final int right = 2131165362;
        public static final int right_icon = 2131165363;
        public static final int right_side = 2131165364;
        public static final int route_finder = 2131165365;
        public static final int satellite = 2131165366;
        public static final int save_title = 2131165367;
        public static final int screen = 2131165368;
        public static final int scrollIndicatorDown = 2131165369;
        public static final int scrollIndicatorUp = 2131165370;
        public static final int scrollView = 2131165371;
        /**
         * The search_ names run from search_badge at 2131165372 to search_voice_btn at 2131165381,
         * ten values with no gaps.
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
        public static final int share = 2131165383;
        public static final int shortcut = 2131165384;
        public static final int showCustom = 2131165385;
        public static final int showHome = 2131165386;
        public static final int showTitle = 2131165387;
        public static final int spacer = 2131165388;
        public static final int speed = 2131165389;
        /**
         * speedLimit and speed_limit are distinct constants (2131165390 and 2131165392), separated
         * by speed_camera. Capital L sorts before the underscore, which puts speedLimit first.
         */
        public static final int speedLimit = 2131165390;
        public static final int speed_camera = 2131165391;
        public static final int speed_limit = 2131165392;
        public static final int speedcamera_detector_ad = 2131165393;
        public static final int split_action_bar = 2131165394;
        public static final int spread = 2131165395;
        public static final int spread_inside = 2131165396;
        public static final int src_atop = 2131165397;
        public static final int src_in = 2131165398;
        public static final int src_over = 2131165399;
        public static final int standard = 2131165400;
        public static final int start = 2131165401;
        public static final int status_bar_latest_event_content = 2131165402;
        public static final int submenuarrow = 2131165403;
        public static final int submit_area = 2131165404;
        public static final int tabMode = 2131165405;
        /**
         * The three tag_ names take 2131165406 to 2131165408 and sort among the other t names by
         * full spelling.
         */
        public static final int tag_transition_group = 2131165406;
        public static final int tag_unhandled_key_event_manager = 2131165407;
        public static final int tag_unhandled_key_listeners = 2131165408;
        public static final int terrain = 2131165409;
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
        public static final int tv_ad = 2131165420;
        public static final int tv_long_desc = 2131165421;
        public static final int tv_short_desc = 2131165422;
        public static final int tv_title = 2131165423;
        public static final int txt_sponse = 2131165424;
        public static final int uniform = 2131165425;
        public static final int up = 2131165426;
        public static final int useLogo = 2131165427;
        public static final int warningImageView = 2131165428;
        public static final int wide = 2131165429;
        public static final int withText = 2131165430;
        public static final int wrap = 2131165431;
        /**
         * This is the last and highest value in the run. Keeping the pattern of one step per line
         * in name order means a new name inserted alphabetically would require renumbering every
         * constant after it.
         */
        public static final int wrap_content = 2131165432;

    }
}
