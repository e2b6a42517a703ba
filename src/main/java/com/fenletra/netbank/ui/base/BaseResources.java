/*
 * Groups integer keys for shared user-interface resources into one nested holder per resource
 * kind: animations, attributes, colours, sizes, images, view ids, layouts, strings and styles.
 * Callers write, for example, BaseResources.layout.error_view or BaseResources.string.btn_cancel.
 * No method reads or changes anything; each key is handed to the platform's resource lookup
 * elsewhere, which turns it into the actual text, size, image or view. Only the styleable holder
 * has entries that depend on each other: its int arrays collect attribute keys that also appear in
 * attr, and its plain int fields are positions inside those arrays. No field is final, so readers
 * always get the current static value.
 */
package com.fenletra.netbank.ui.base;

/**
 * Acts only as a namespace. It declares no fields of its own, and every key sits in a nested
 * class, so a reference always names the kind, as in BaseResources.id.toolbar versus
 * BaseResources.style.ActionToolbar. Because the class is final and its constructor private, other
 * code can neither extend nor instantiate it, which leaves the nested holders as the only way to
 * reach the keys.
 */
public final class BaseResources {
    /**
     * An empty private constructor so that other classes cannot create an instance; nothing here
     * would use one, since every member is a static holder class. Each nested holder below closes
     * itself off with the same kind of constructor.
     */
    private BaseResources() {

    }

    /**
     * Holds keys for animation resources; each int is an identifier to be resolved, not an
     * animation or a duration. The fields are static but not final, so Java does not treat them as
     * constant expressions. As a result they cannot appear as case labels in a switch or as
     * annotation values, and code that branches on an animation key needs if/else comparisons. For
     * the same reason a read is not inlined into other classes when they are built, so callers
     * always see the value the field holds at the time of the read.
     */
    public static final class anim {
        /**
         * fade_in, fade_in_medium and fade_in_short are three independent keys (2130772005,
         * 2130772007 and 2130772008). The numbers follow the alphabetical order of the names and
         * carry no information about speed, so a caller chooses between them by name only.
         */
        public static int fade_in = 2130772005;
        public static int fade_in_medium = 2130772007;
        public static int fade_in_short = 2130772008;
        public static int fade_out_short = 2130772010;
        public static int noanim = 2130772042;
        public static int noanim_exit = 2130772044;
        public static int phone_vibrate = 2130772045;
        public static int scale_up_center = 2130772051;
        public static int scene_in_leftright = 2130772055;
        public static int scene_in_rightleft = 2130772056;
        public static int scene_out_leftright = 2130772057;
        public static int scene_out_rightleft = 2130772058;
        public static int shake = 2130772059;
        public static int slide_down_medium = 2130772061;
        public static int slide_down_short = 2130772062;
        public static int slide_in_down = 2130772065;
        public static int slide_in_left_animation = 2130772066;
        public static int slide_in_right_animation = 2130772068;
        public static int slide_in_up = 2130772070;
        public static int slide_out_down = 2130772071;
        public static int slide_out_left_animation = 2130772073;
        public static int slide_out_right_animation = 2130772074;
        public static int slide_out_up = 2130772075;
        public static int slide_up_medium = 2130772080;

        private anim() {

        }
    }

    /**
     * Holds attribute keys. Several of them reappear by value inside the styleable arrays further
     * down, and that shared value is the only thing tying a styleable position to a name here. For
     * example, dragDismissDistance (2130969147) is element 0 of
     * styleable.DragToDismissFrameLayout. Changing one of these values without matching the array
     * that contains it would make an index lookup through styleable read a different attribute
     * than its name suggests.
     */
    public static final class attr {
        /**
         * buttonActionEditStyle (2130968771) and buttonActionLogOnStyle (2130968773) reappear in
         * styleable.PatternStyles at positions 6 and 8, matching
         * PatternStyles_buttonActionEditStyle = 6 and PatternStyles_buttonActionLogOnStyle = 8.
         * buttonNumericKeypad (2130968801) sits at position 25 of the same array.
         */
        public static int buttonActionEditStyle = 2130968771;
        public static int buttonActionLogOnStyle = 2130968773;
        public static int buttonNumericKeypad = 2130968801;
        /**
         * The three drag attributes are consecutive, 2130969147 to 2130969149. Taken in that order
         * they make up the whole of styleable.DragToDismissFrameLayout, matching its index fields
         * 0, 1 and 2 for distance, scale and elasticity.
         */
        public static int dragDismissDistance = 2130969147;
        public static int dragDismissScale = 2130969148;
        public static int dragElasticity = 2130969149;
        /**
         * drawableItemCurrent (2130969157) and drawableItemDefault (2130969158) are the two values
         * of styleable.ViewPagerIndicatorUniversal, at the positions 0 and 1 given by its index
         * fields.
         */
        public static int drawableItemCurrent = 2130969157;
        public static int drawableItemDefault = 2130969158;
        /**
         * The four errorView keys, 2130969217 to 2130969220, are in the same order as
         * styleable.ErrorView: button at 0, description at 1, icon at 2 and title at 3.
         */
        public static int errorViewButton = 2130969217;
        public static int errorViewDescription = 2130969218;
        public static int errorViewIcon = 2130969219;
        public static int errorViewTitle = 2130969220;
        /**
         * first_leg_length, second_leg_length, stroke_color, stroke_width and total_duration use
         * snake_case, unlike most of their neighbours, and must be referenced exactly as written.
         * In this order they form styleable.check_mark_view, whose index fields 0 to 4 point at
         * 2130969264, 2130970024, 2130970160, 2130970161 and 2130970467 respectively.
         */
        public static int first_leg_length = 2130969264;
        /**
         * The value 2130969878 is also element 46 of styleable.PatternStyles, the position
         * recorded in PatternStyles_numericBlackRoundedStyle.
         */
        public static int numericBlackRoundedStyle = 2130969878;
        public static int second_leg_length = 2130970024;
        public static int stroke_color = 2130970160;
        public static int stroke_width = 2130970161;
        /**
         * The five switch attributes run from 2130970184 to 2130970188 and fill
         * styleable.SwitchWidget in this order: checked, description, enabled, label and loading,
         * at positions 0 to 4.
         */
        public static int switchChecked = 2130970184;
        public static int switchDescription = 2130970185;
        public static int switchEnabled = 2130970186;
        public static int switchLabel = 2130970187;
        public static int switchLoading = 2130970188;
        public static int total_duration = 2130970467;
        public static int viewPagerIndicatorUniversalStyle = 2130970527;

        private attr() {

        }
    }

    /**
     * Holds a single key for a boolean resource. The field is an int whose value, 2131034127, is
     * non-zero, so a test such as isSmallScreenSize != 0 is true on every device. The true or
     * false answer exists only after the key is resolved through the platform's resource lookup.
     */
    public static final class bool {
        public static int isSmallScreenSize = 2131034127;

        private bool() {

        }
    }

    /**
     * Holds keys for colour resources, not colour values. transparent stores 2131101109 rather
     * than 0, so passing the field itself where a ready colour int is expected would not give the
     * fully transparent value 0; the key has to be resolved to a colour first. The _10 and _60
     * suffixes are part of the names only, and the numbers do not encode them.
     */
    public static final class color {
        public static int cba_black_transparent_10 = 2131099766;
        public static int cba_black_transparent_60 = 2131099769;
        public static int cba_text_shadow = 2131099773;
        public static int cba_white_transparent_60 = 2131099774;
        public static int list_item_native_dropdown_selected = 2131099952;
        public static int transparent = 2131101109;

        private color() {

        }
    }

    /**
     * Holds keys for size resources. Using a field directly as a pixel or text size would give a
     * value in the billions; xlargedp, for instance, is 2131166788. The usable size is available
     * only once the key has been resolved.
     */
    public static final class dimen {
        public static int activity_horizontal_margin = 2131165273;
        public static int application_progress_icon_height = 2131165279;
        public static int application_progress_icon_width = 2131165280;
        public static int body_text_size_large = 2131165314;
        public static int body_text_title_size = 2131165315;
        /**
         * button_corner_radius (2131165323) and snackbar_corner_radius (2131166702) are unrelated
         * keys despite the similar names, so each shape that needs a radius must name its own
         * entry.
         */
        public static int button_corner_radius = 2131165323;
        public static int cached_data_exclamation_icon_dimen = 2131165333;
        public static int cba_button_min_width = 2131165378;
        public static int cba_padding_small = 2131165386;
        public static int credit_limit_change_success_top_margin = 2131165487;
        public static int default_drag_dismiss_distance = 2131165504;
        public static int dialog_message_size = 2131165560;
        public static int header_small_text_size = 2131165645;
        public static int header_text_size = 2131165646;
        public static int imageview_height = 2131165673;
        public static int imageview_width = 2131165674;
        public static int indentation_bullet = 2131165680;
        public static int numeric_keypad_size = 2131166555;
        public static int pin_digit_size = 2131166587;
        public static int snackbar_corner_radius = 2131166702;
        public static int snackbar_elevation = 2131166703;
        public static int tile_progress_bar = 2131166755;
        public static int xlargedp = 2131166788;

        private dimen() {

        }
    }

    /**
     * Holds keys for image and shape resources. Names that differ only by suffix are independent
     * keys: the six button_profiles_quick_switch entries, for example, or
     * pictogram_uncategorised40, 48 and 64. The trailing digits belong to the name, and nothing
     * here maps one variant to another, so a caller that wants a different size or state has to
     * name that field explicitly.
     */
    public static final class drawable {
        public static int anim_pin_filled = 2131231774;
        public static int button_profiles_quick_switch = 2131231953;
        public static int button_profiles_quick_switch_collapsed = 2131231954;
        public static int button_profiles_quick_switch_expanded = 2131231955;
        public static int button_profiles_quick_switch_expanded_accounts = 2131231956;
        public static int button_profiles_quick_switch_expanded_cards = 2131231957;
        public static int button_profiles_quick_switch_expanded_for_you = 2131231958;
        public static int cba_progress_large = 2131232017;
        public static int cba_progress_small = 2131232018;
        public static int circle_black = 2131232051;
        public static int cli_icon_error = 2131232056;
        public static int cli_icon_info = 2131232057;
        public static int cli_loading_circle = 2131232060;
        public static int cli_success_circle = 2131232061;
        public static int clickable_background = 2131232064;
        public static int custom_inner_spinner = 2131232117;
        public static int custom_inner_spinner_small = 2131232118;
        public static int custom_outer_spinner = 2131232119;
        public static int custom_outer_spinner_small = 2131232120;
        public static int ic_alert_error = 2131232323;
        public static int ic_dot_payments_slice = 2131232401;
        public static int ic_link_back = 2131232510;
        public static int ic_logo_fenletra = 2131232516;
        public static int ic_myspend_transaction_category_message_no_amount = 2131232532;
        public static int ic_myspend_transaction_progress = 2131232533;
        public static int ic_next_arrow = 2131232536;
        public static int ic_notification_small = 2131232545;
        public static int ic_pageindicator_current_black = 2131232553;
        public static int ic_pageindicator_default_black = 2131232555;
        public static int ic_pencil = 2131232565;
        public static int ic_success_circle_tick_animated = 2131232624;
        public static int ic_unauthenticated_profile = 2131232662;
        public static int ic_warning = 2131232668;
        public static int icon_item_help_with_badge24 = 2131232888;
        public static int icon_mail_with_badge24 = 2131232898;
        public static int icon_profile24_inverted = 2131232995;
        public static int icon_profile_collapsed = 2131232996;
        public static int icon_profile_expanded = 2131232997;
        public static int notification_container_background = 2131233509;
        public static int notification_swipe_delete_background = 2131233512;
        public static int numeric_keypad_button = 2131233522;
        public static int numeric_keypad_button_pressed = 2131233523;
        public static int onboarding_background = 2131233526;
        public static int pictogram_uncategorised40 = 2131234443;
        public static int pictogram_uncategorised48 = 2131234444;
        public static int pictogram_uncategorised64 = 2131234445;
        public static int pin_outline = 2131234493;
        public static int placeholder_grey = 2131234500;
        public static int progress_dialog_shape = 2131234531;
        public static int snackbar_background = 2131234578;
        public static int tile_expanded_view_background = 2131234619;

        private drawable() {

        }
    }

    /**
     * Holds view identifiers. Several names also exist in other holders with different values.
     * dialog_list and dialog_select_payment_date are in layout as well, numeric_keypad_0 to
     * numeric_keypad_9 are in string, and check_mark_view is also an int array in styleable.
     * Because every field is a plain int (apart from that array), putting id.dialog_list where
     * layout.dialog_list belongs still compiles, and the mistake appears only when the wrong kind
     * of resource is looked up.
     */
    public static final class id {
        public static int accountMoreButton = 2131361972;
        public static int alertImageView = 2131362524;
        public static int alertTextView = 2131362525;
        public static int app4_numeric_keypad = 2131362586;
        public static int applicationReminderActionButton = 2131362622;
        public static int applicationReminderIcon = 2131362625;
        public static int applicationReminderLabel = 2131362626;
        public static int applicationReminderProgressView = 2131362627;
        public static int body_text = 2131362975;
        public static int btnCancel = 2131363052;
        public static int button = 2131363140;
        public static int button_left = 2131363228;
        public static int button_negative = 2131363230;
        public static int button_positive = 2131363235;
        public static int button_right = 2131363236;
        public static int check_mark_view = 2131363586;
        public static int container = 2131363840;
        public static int content_frame = 2131363864;
        public static int continue_button = 2131363877;
        public static int description = 2131364127;
        public static int dialog_button1 = 2131364189;
        public static int dialog_button_panel = 2131364191;
        public static int dialog_list = 2131364195;
        public static int dialog_message = 2131364196;
        public static int dialog_multi_button_container = 2131364197;
        public static int dialog_multi_button_message = 2131364198;
        public static int dialog_select_payment_date = 2131364199;
        public static int dialog_title = 2131364201;
        public static int disabled = 2131364233;
        public static int dismiss_button = 2131364254;
        public static int dismiss_card = 2131364255;
        public static int divider = 2131364267;
        public static int dummy_space_left = 2131364362;
        public static int dummy_space_right = 2131364363;
        public static int error = 2131364516;
        public static int errorButton = 2131364520;
        public static int error_view_button = 2131364556;
        public static int error_view_description = 2131364557;
        public static int error_view_title = 2131364558;
        public static int get_netcode_sms = 2131364982;
        public static int green_circle_image = 2131365018;
        public static int guideline26 = 2131365045;
        public static int heading = 2131365115;
        public static int help = 2131365129;
        public static int homeNavigationBarCollapsible = 2131365186;
        public static int icon_barrier = 2131365277;
        public static int info_status_image = 2131365416;
        public static int keypad_bottom_left = 2131365568;
        public static int keypad_bottom_right = 2131365569;
        public static int label = 2131365585;
        public static int loader = 2131365787;
        public static int logo = 2131365839;
        public static int main_layout = 2131365913;
        public static int main_layout_stub = 2131365914;
        public static int master_fragment_placeholder = 2131366027;
        public static int master_fragment_placeholder_popup = 2131366028;
        public static int mobileNumberConfirmation = 2131366193;
        public static int my_notifications_dashboard_barrier = 2131366323;
        public static int my_notifications_dashboard_content = 2131366324;
        public static int my_notifications_dashboard_icon = 2131366325;
        public static int my_notifications_dashboard_picto = 2131366326;
        public static int my_notifications_dashboard_title = 2131366327;
        public static int netcode = 2131366467;
        public static int numberPicker = 2131366623;
        /**
         * The ten digit keys happen to be consecutive, 2131366631 for 0 through 2131366640 for 9,
         * so numeric_keypad_0 + 7 equals numeric_keypad_7 (2131366638). They are still separate
         * fields. Code that derives a digit from this arithmetic relies on the numbering staying
         * exactly as it is; referring to each field by name does not.
         */
        public static int numeric_keypad_0 = 2131366631;
        public static int numeric_keypad_1 = 2131366632;
        public static int numeric_keypad_2 = 2131366633;
        public static int numeric_keypad_3 = 2131366634;
        public static int numeric_keypad_4 = 2131366635;
        public static int numeric_keypad_5 = 2131366636;
        public static int numeric_keypad_6 = 2131366637;
        public static int numeric_keypad_7 = 2131366638;
        public static int numeric_keypad_8 = 2131366639;
        public static int numeric_keypad_9 = 2131366640;
        /**
         * The four pin digit views are 2131367201 to 2131367204, and pin_edit comes right after
         * them at 2131367205. A range test from pin_digit_1 to pin_digit_4 therefore excludes
         * pin_edit, while one that runs to 2131367205 includes it.
         */
        public static int pin_digit_1 = 2131367201;
        public static int pin_digit_2 = 2131367202;
        public static int pin_digit_3 = 2131367203;
        public static int pin_digit_4 = 2131367204;
        public static int pin_edit = 2131367205;
        public static int profiles_quick_switch_button = 2131367457;
        public static int progressBar = 2131367459;
        public static int progressMessage = 2131367465;
        public static int progress_image = 2131367473;
        public static int resendNetCodeLink = 2131367706;
        public static int root_layout = 2131367781;
        public static int subTitle = 2131368372;
        public static int switch_compat = 2131368544;
        public static int switch_state = 2131368546;
        public static int tab_layout = 2131368555;
        public static int textViewNotification = 2131368746;
        public static int textViewViewAll = 2131368774;
        public static int tile_content_view = 2131368840;
        public static int titleContainer = 2131368869;
        public static int title_text = 2131368889;
        public static int toast_layout_root = 2131368936;
        public static int toolbar = 2131368953;
        public static int tvwItem = 2131369190;
        public static int txt_note = 2131369288;
        public static int vDivider = 2131369359;

        private id() {

        }
    }

    /**
     * Holds keys for integer resources. The stored numbers are keys, not the integers themselves.
     * session_timeout_ms is 2131427434, which read directly as milliseconds would be about 24.7
     * days, so any timer has to use the resolved value instead.
     */
    public static final class integer {
        public static int cli_tick_mark_animation_duration = 2131427343;
        public static int config_longAnimTime = 2131427344;
        /**
         * config_shortMediumAnimTime (2131427346) and config_shorterAnimTime (2131427347) are
         * adjacent keys, but that order says nothing about which resolved duration is longer.
         */
        public static int config_shortMediumAnimTime = 2131427346;
        public static int config_shorterAnimTime = 2131427347;
        public static int session_timeout_ms = 2131427434;
        public static int shadow_1_dy = 2131427436;
        public static int shadow_1_radius = 2131427437;

        private integer() {

        }
    }

    /**
     * Holds keys for layout resources. A name shared with the id holder is a different number
     * here: layout.dialog_list is 2131558892 while id.dialog_list is 2131364195. Inflating uses
     * the layout key, and searching inside the inflated tree uses the id key.
     */
    public static final class layout {
        public static int activity_nav_container = 2131558569;
        public static int activity_non_navigator_toolbar = 2131558574;
        public static int application_progress_view = 2131558658;
        /**
         * The dialog layouts are separate keys even where the names suggest variants of one
         * design, such as dialog_large_icon_alert and dialog_2_button_large_icon_alert, or
         * dialog_list and dialog_list_no_button. Switching a dialog from one to another swaps the
         * whole layout.
         */
        public static int dialog_2_button_large_icon_alert = 2131558869;
        public static int dialog_full_width_button_material = 2131558886;
        public static int dialog_large_icon_alert = 2131558891;
        public static int dialog_list = 2131558892;
        public static int dialog_list_no_button = 2131558893;
        public static int dialog_multi_button = 2131558897;
        public static int dialog_number_picker = 2131558899;
        public static int dialog_number_picker_custom = 2131558900;
        public static int dialog_one_button = 2131558901;
        public static int dialog_progress = 2131558906;
        public static int dialog_select_payment_date = 2131558911;
        public static int dialog_unsafe_action = 2131558923;
        public static int dialog_with_logo = 2131558925;
        public static int dialog_with_two_button_default_subtle = 2131558926;
        public static int error_view = 2131558949;
        public static int fragment_home_navigation_bar_collapsible = 2131559115;
        public static int full_screen_progress_dialog = 2131559350;
        public static int generic_error_view = 2131559352;
        public static int layout_fullscreen_message_dialog = 2131559560;
        public static int list_item_native_drop_down = 2131559684;
        public static int pin_numeric_keypad = 2131559950;
        public static int toast_sap_lsm_message = 2131560126;
        public static int view_notification_header = 2131560417;
        public static int view_notification_redesign_tile = 2131560418;
        public static int view_notification_redesign_tile_with_dismiss = 2131560419;
        public static int view_tab_layout = 2131560463;
        public static int widget_switch = 2131560539;

        private layout() {

        }
    }

    /**
     * Holds one key, for a quantity-dependent string. It is resolved together with a count, and
     * that count decides which wording comes back; the int stored here never changes with the
     * count.
     */
    public static final class plurals {
        public static int accessibility_notification_count = 2131886083;

        private plurals() {

        }
    }

    /**
     * Holds keys for text resources; the fields are ints, not text. String concatenation turns a
     * key into its digits, so "" + btn_back yields "2132018356" rather than the label. A text
     * setter that accepts an int key resolves it, while one that accepts text needs the string
     * resolved first.
     */
    public static final class string {
        public static int action_call_intent = 2132017565;
        public static int alert_notification = 2132017816;
        public static int appwidget_accessibility_loading = 2132017927;
        public static int btn_back = 2132018356;
        public static int btn_call = 2132018357;
        public static int btn_cancel = 2132018362;
        public static int btn_close = 2132018365;
        public static int btn_confirm = 2132018367;
        public static int btn_continue = 2132018372;
        public static int btn_done = 2132018377;
        public static int btn_go_to_settings = 2132018381;
        public static int btn_may_be_later = 2132018391;
        public static int btn_next = 2132018396;
        public static int btn_no = 2132018398;
        public static int btn_not_now = 2132018399;
        public static int btn_okay = 2132018401;
        public static int btn_okay_got_it = 2132018402;
        public static int btn_set = 2132018420;
        public static int btn_submit = 2132018425;
        public static int btn_try_again = 2132018430;
        public static int btn_yes = 2132018440;
        public static int business_profile_name = 2132018543;
        public static int button_label = 2132018569;
        public static int call_number = 2132018846;
        public static int category_onboarding_content = 2132019356;
        public static int category_onboarding_content_description = 2132019357;
        public static int cba_channel_other = 2132019359;
        public static int cba_default_channel_name = 2132019361;
        public static int fenletra_app_title = 2132019603;
        public static int contact_us_dialog_content = 2132019987;
        public static int contact_us_dialog_title = 2132019988;
        public static int create_goal_confirm_message = 2132020078;
        public static int create_goal_confirm_title = 2132020079;
        public static int cvc_modal_message = 2132020338;
        public static int cvc_modal_title = 2132020339;
        public static int delete = 2132020479;
        public static int dismiss = 2132020621;
        /**
         * document_authority_postfix is a key like the others. Whatever text it resolves to has to
         * be fetched and combined with anything else by the caller, because nothing in this class
         * builds a composite value.
         */
        public static int document_authority_postfix = 2132020693;
        public static int empty_state_description = 2132020910;
        public static int enter_your_pin = 2132020957;
        public static int extra_not_provided_message = 2132021174;
        public static int failed = 2132021178;
        public static int failed_server_response = 2132021179;
        public static int friendly_error_title = 2132021544;
        public static int generic_error_alert_dialog_message = 2132021614;
        public static int generic_error_alert_dialog_title = 2132021615;
        public static int generic_error_description = 2132021618;
        public static int generic_error_message = 2132021623;
        public static int generic_error_text = 2132021631;
        public static int generic_error_title = 2132021632;
        public static int goal_edit_delete_delete_goal = 2132021709;
        public static int instant_receipt_onboarding_notification_text = 2132022277;
        public static int loading = 2132022571;
        public static int locked = 2132022644;
        public static int masked_mobile_number_accessibility = 2132022891;
        public static int more_options = 2132023315;
        public static int multiline_address_error = 2132023384;
        public static int navigate_close = 2132023530;
        public static int navigate_up = 2132023531;
        public static int netcode_normal_title = 2132023606;
        public static int next = 2132023653;
        public static int no_network_dialog_content = 2132023722;
        public static int no_network_dialog_title = 2132023723;
        public static int no_network_error_alert_dialog_message = 2132023724;
        public static int no_network_error_alert_dialog_title = 2132023725;
        public static int notification_header_title = 2132023785;
        public static int notification_header_title_personal_profile = 2132023786;
        public static int notification_header_title_profile = 2132023787;
        public static int notification_header_view_all = 2132023788;
        /**
         * These share their names with id.numeric_keypad_0 to 9 but hold different numbers, for
         * example 2132023859 here versus 2131366631 there for the digit 0. A digit button's view
         * id and its text therefore come from the two holders side by side, and mixing them up
         * compiles but looks up the wrong kind of resource.
         */
        public static int numeric_keypad_0 = 2132023859;
        public static int numeric_keypad_1 = 2132023860;
        public static int numeric_keypad_2 = 2132023861;
        public static int numeric_keypad_3 = 2132023862;
        public static int numeric_keypad_4 = 2132023863;
        public static int numeric_keypad_5 = 2132023864;
        public static int numeric_keypad_6 = 2132023865;
        public static int numeric_keypad_7 = 2132023866;
        public static int numeric_keypad_8 = 2132023867;
        public static int numeric_keypad_9 = 2132023868;
        /**
         * numeric_keypad_delete_button (2132023869) directly follows numeric_keypad_9
         * (2132023868), so a numeric range that runs one past the digit texts reaches the delete
         * label.
         */
        public static int numeric_keypad_delete_button = 2132023869;
        public static int numeric_keypad_forgotten_pin_accessibility = 2132023870;
        public static int numeric_keypad_forgotten_pin_button = 2132023871;
        public static int ok_got_it = 2132023907;
        public static int open_pdf_file = 2132023975;
        public static int pay_credit_card_dialog_btn_min_amount = 2132024219;
        public static int pay_credit_card_dialog_btn_other_amount = 2132024220;
        public static int pay_credit_card_dialog_btn_overdue_balance = 2132024221;
        public static int pay_credit_card_dialog_btn_total_owing_balance = 2132024222;
        public static int pay_credit_card_dialog_description = 2132024223;
        public static int pay_credit_card_dialog_title = 2132024224;
        public static int permissions_request_access_contacts_title = 2132024727;
        public static int permissions_request_go_to_settings = 2132024731;
        public static int personal_profile_name = 2132024756;
        /**
         * There are four pin entry text keys, 2132024784 to 2132024787, the same count as the four
         * pin_digit views in id. Any pairing between them by suffix number is by name only.
         */
        public static int pin_entry_1_content_description = 2132024784;
        public static int pin_entry_2_content_description = 2132024785;
        public static int pin_entry_3_content_description = 2132024786;
        public static int pin_entry_4_content_description = 2132024787;
        public static int profile_switch_announce = 2132025027;
        public static int profile_switch_content_description = 2132025028;
        public static int secondary_actions_button = 2132025472;
        public static int selected_option_format = 2132025569;
        public static int session_timeout_dialog_content = 2132025584;
        public static int session_timeout_dialog_title = 2132025585;
        public static int set_a_goal = 2132025586;
        public static int settings_preference_default_deposit_account_summary = 2132025652;
        public static int switch_label = 2132026013;
        /**
         * The 60 transaction_category keys are consecutive, from 2132026456 to 2132026515, and
         * ordered alphabetically by name. Nothing here relates a category to its key except the
         * field name, so any mapping from category data to text has to list the fields explicitly.
         * Arithmetic over this run depends on the numbering staying dense.
         */
        public static int transaction_category_advertising_and_marketing = 2132026456;
        public static int transaction_category_business = 2132026457;
        public static int transaction_category_business_travel = 2132026458;
        public static int transaction_category_business_vehicles = 2132026459;
        public static int transaction_category_cash = 2132026460;
        public static int transaction_category_donations = 2132026461;
        public static int transaction_category_eating_out = 2132026462;
        public static int transaction_category_education = 2132026463;
        public static int transaction_category_education_and_training = 2132026464;
        public static int transaction_category_employee_benefits = 2132026465;
        public static int transaction_category_entertainment = 2132026466;
        public static int transaction_category_equipment = 2132026467;
        public static int transaction_category_fees = 2132026468;
        public static int transaction_category_fees_and_interest = 2132026469;
        public static int transaction_category_food_delivery = 2132026470;
        public static int transaction_category_fuel = 2132026471;
        public static int transaction_category_general_expenses = 2132026472;
        public static int transaction_category_gifts = 2132026473;
        public static int transaction_category_gifts_and_donations = 2132026474;
        public static int transaction_category_groceries = 2132026475;
        public static int transaction_category_health = 2132026476;
        public static int transaction_category_hobbies = 2132026477;
        public static int transaction_category_home = 2132026478;
        public static int transaction_category_home_loan = 2132026479;
        public static int transaction_category_income = 2132026480;
        public static int transaction_category_insurance = 2132026481;
        public static int transaction_category_interest = 2132026482;
        public static int transaction_category_inventory_and_supplies = 2132026483;
        public static int transaction_category_investment = 2132026484;
        public static int transaction_category_investment_loan = 2132026485;
        public static int transaction_category_kids_and_childcare = 2132026486;
        public static int transaction_category_loans = 2132026487;
        public static int transaction_category_maintenance_and_repairs = 2132026488;
        public static int transaction_category_meals_and_entertainment = 2132026489;
        public static int transaction_category_miscellaneous = 2132026490;
        public static int transaction_category_money_transfers = 2132026491;
        public static int transaction_category_non_business = 2132026492;
        public static int transaction_category_office_expenses = 2132026493;
        public static int transaction_category_other_investments = 2132026494;
        public static int transaction_category_other_loan_repayment = 2132026495;
        public static int transaction_category_personal_care = 2132026496;
        public static int transaction_category_pets = 2132026497;
        public static int transaction_category_professional_services = 2132026498;
        public static int transaction_category_rent = 2132026499;
        public static int transaction_category_rental_income = 2132026500;
        public static int transaction_category_salary_and_wages = 2132026501;
        public static int transaction_category_sales = 2132026502;
        public static int transaction_category_shares = 2132026503;
        public static int transaction_category_shipping_and_delivery = 2132026504;
        public static int transaction_category_shopping = 2132026505;
        public static int transaction_category_sport_and_fitness = 2132026506;
        public static int transaction_category_subscriptions_and_memberships = 2132026507;
        public static int transaction_category_super_contributions = 2132026508;
        public static int transaction_category_tax = 2132026509;
        public static int transaction_category_tax_paid = 2132026510;
        public static int transaction_category_transfers = 2132026511;
        public static int transaction_category_transport = 2132026512;
        public static int transaction_category_travel = 2132026513;
        public static int transaction_category_uncategorised = 2132026514;
        public static int transaction_category_utilities = 2132026515;
        public static int unauth_favourite_message = 2132026963;
        public static int unavailable = 2132026964;
        /**
         * The six unsafe_action keys are consecutive, 2132026986 to 2132026991, but each is its
         * own text; the send and resend entries, for example, are different fields that the caller
         * chooses between.
         */
        public static int unsafe_action_dialog_content = 2132026986;
        public static int unsafe_action_dialog_heading = 2132026987;
        public static int unsafe_action_netcode_hint = 2132026988;
        public static int unsafe_action_not_your_number = 2132026989;
        public static int unsafe_action_resend_netcode = 2132026990;
        public static int unsafe_action_send_netcode = 2132026991;
        /**
         * The validation keys name the failed check only in the field name. Several cover one
         * input at different failures, such as validation_card_pin_missing,
         * validation_card_pin_too_short and validation_invalid_card_pin. Nothing here ranks them,
         * so which message appears depends entirely on the order in which the caller runs its
         * checks.
         */
        public static int validation_amount_and_description_missing = 2132027055;
        public static int validation_amount_missing = 2132027057;
        public static int validation_biller_reference_missing = 2132027064;
        public static int validation_card_number_and_pin_missing = 2132027069;
        public static int validation_card_number_missing = 2132027070;
        public static int validation_card_number_too_short = 2132027071;
        public static int validation_card_pin_missing = 2132027072;
        public static int validation_card_pin_too_short = 2132027078;
        public static int validation_cardless_cash_amount_missing = 2132027080;
        public static int validation_cardless_cash_description_missing = 2132027081;
        public static int validation_client_number_missing = 2132027082;
        public static int validation_client_number_non_digits = 2132027083;
        public static int validation_client_number_too_short = 2132027084;
        public static int validation_description_missing = 2132027089;
        public static int validation_email_address_too_long = 2132027095;
        public static int validation_invalid_amount = 2132027102;
        public static int validation_invalid_aus_mobile_number = 2132027103;
        public static int validation_invalid_biller_reference = 2132027104;
        public static int validation_invalid_card_pin = 2132027105;
        public static int validation_invalid_description = 2132027106;
        public static int validation_invalid_email_address = 2132027107;
        public static int validation_invalid_first_letter_name = 2132027108;
        public static int validation_invalid_mobile_number = 2132027109;
        public static int validation_invalid_name = 2132027110;
        public static int validation_invalid_pin = 2132027111;
        public static int validation_invalid_postcode = 2132027112;
        public static int validation_invalid_street = 2132027113;
        public static int validation_invalid_suburb = 2132027114;
        public static int validation_mobile_email_missing = 2132027115;
        public static int validation_name_too_long = 2132027120;
        public static int validation_negative_amount = 2132027121;
        public static int validation_new_biller_both_missing = 2132027123;
        public static int validation_new_biller_code_missing = 2132027124;
        public static int validation_new_biller_crn_missing = 2132027125;
        public static int validation_new_biller_nickname_missing = 2132027126;
        /**
         * The six validation_new_password keys are consecutive, 2132027127 to 2132027132, and
         * validation_new_pin_missing follows at 2132027133. Only the name separates the password
         * messages from the pin one.
         */
        public static int validation_new_password_containing_client_number = 2132027127;
        public static int validation_new_password_invalid_chars = 2132027128;
        public static int validation_new_password_missing = 2132027129;
        public static int validation_new_password_not_containing_numbers_and_letters = 2132027130;
        public static int validation_new_password_other_invalid_chars = 2132027131;
        public static int validation_new_password_too_short = 2132027132;
        public static int validation_new_pin_missing = 2132027133;
        public static int validation_password_invalid_chars = 2132027135;
        public static int validation_password_missing = 2132027136;
        public static int validation_password_too_short = 2132027145;
        public static int validation_pay_to_other_amount_missing = 2132027146;
        public static int validation_pay_to_other_both_missing = 2132027147;
        public static int validation_pay_to_other_description_missing = 2132027148;
        public static int validation_pay_to_other_title = 2132027149;
        public static int validation_transfer_amount_missing = 2132027154;
        public static int validation_transfer_same_accounts = 2132027155;
        public static int warning_install_pdf_viewer = 2132027239;

        private string() {

        }
    }

    /**
     * Holds keys for style and theme resources. A style key is a different thing from a styleable
     * position: style.ProgressBar is 2132083420, while styleable.PatternStyles_progressBarStyle is
     * just 51, its slot in an array whose element there is 2130969971. Passing one where the other
     * is expected compiles but looks up something unrelated.
     */
    public static final class style {
        public static int ActionToolbar = 2132082698;
        public static int AlertDialogMaterialMinWidth = 2132082702;
        public static int AppBaseTheme = 2132082710;
        public static int AppThemePeekAnimation = 2132082741;
        public static int ArticleTabTextAppearance = 2132082752;
        public static int ArticlesTabLayout = 2132082753;
        public static int DashboardTile = 2132083123;
        public static int DialogButtonStyle = 2132083136;
        public static int HeaderTextView = 2132083204;
        public static int HeadingStyle3 = 2132083214;
        public static int HeadingStyle3_White = 2132083219;
        public static int NumericBlackRoundTextView = 2132083350;
        public static int NumericKeypadButton = 2132083351;
        public static int ProgressBar = 2132083420;
        public static int ProgressBarSmall = 2132083424;
        public static int ProgressDialog = 2132083426;
        public static int TileStyle = 2132084104;
        public static int Widget_Styled_Title = 2132084522;

        private style() {

        }
    }

    /**
     * Unlike the other holders, this one mixes two kinds of entry. Each int[] lists the attribute
     * keys of one group, and each int field named Group_attribute gives that attribute's position
     * in the group's array, starting at 0. The pairing is positional: ErrorView_errorViewTitle is
     * 3, and ErrorView[3] is 2130969220, the same value as attr.errorViewTitle. Inserting or
     * removing an array element shifts every later position, and each index field after it must
     * move by one to keep naming the right attribute.
     */
    public static final class styleable {
        /**
         * Positions 0 to 4 into styleable.check_mark_view. For example,
         * check_mark_view_stroke_color is 2, and element 2 of that array is 2130970160, the same
         * value as attr.stroke_color.
         */
        public static int check_mark_view_first_leg_length = 0;
        public static int check_mark_view_second_leg_length = 1;
        public static int check_mark_view_stroke_color = 2;
        public static int check_mark_view_stroke_width = 3;
        public static int check_mark_view_total_duration = 4;
        /**
         * Positions 0 to 2 into DragToDismissFrameLayout. DragToDismissFrameLayout_dragElasticity
         * is 2, and element 2 is 2130969149, the value of attr.dragElasticity.
         */
        public static int DragToDismissFrameLayout_dragDismissDistance = 0;
        public static int DragToDismissFrameLayout_dragDismissScale = 1;
        public static int DragToDismissFrameLayout_dragElasticity = 2;
        /**
         * The four ErrorView positions follow the order button, description, icon, title, which is
         * also the ascending order of their attr values, 2130969217 to 2130969220.
         */
        public static int ErrorView_errorViewButton = 0;
        public static int ErrorView_errorViewDescription = 1;
        public static int ErrorView_errorViewIcon = 2;
        public static int ErrorView_errorViewTitle = 3;
        /**
         * The PatternStyles positions run from 0 to 165, one for each of the 166 values in the
         * PatternStyles array, so any position of 166 or more would fall outside it. For example,
         * PatternStyles_numericBlackRoundedStyle is 46, and PatternStyles[46] is 2130969878, equal
         * to attr.numericBlackRoundedStyle.
         */
        public static int PatternStyles_buttonActionBoltPrimaryStyle = 0;
        public static int PatternStyles_buttonActionBoltSecondaryStyle = 1;
        public static int PatternStyles_buttonActionDefaultAltCenterStyle = 2;
        public static int PatternStyles_buttonActionDefaultCenterStyle = 3;
        public static int PatternStyles_buttonActionDefaultDarkStaticCenterStyle = 4;
        public static int PatternStyles_buttonActionDefaultLightStaticCenterStyle = 5;
        public static int PatternStyles_buttonActionEditStyle = 6;
        public static int PatternStyles_buttonActionEmphasisCenterStyle = 7;
        public static int PatternStyles_buttonActionLogOnStyle = 8;
        public static int PatternStyles_buttonActionSecondaryCenterStyle = 9;
        public static int PatternStyles_buttonActionSmallDefaultAltCenterStyle = 10;
        public static int PatternStyles_buttonActionSmallDefaultCenterStyle = 11;
        public static int PatternStyles_buttonActionSmallEmphasisCenterStyle = 12;
        public static int PatternStyles_buttonActionSmallSecondaryCenterStyle = 13;
        public static int PatternStyles_buttonActionSmallSecondaryLeftStyle = 14;
        public static int PatternStyles_buttonActionSmallSubtleCenterStyle = 15;
        public static int PatternStyles_buttonActionSmallSubtleLeftStyle = 16;
        public static int PatternStyles_buttonActionSmallSubtleLightStaticCenterStyle = 17;
        public static int PatternStyles_buttonActionSmallSubtleLightStaticLeftStyle = 18;
        public static int PatternStyles_buttonActionSmallSubtleLightStaticRightStyle = 19;
        public static int PatternStyles_buttonActionSubtleCenterStyle = 20;
        public static int PatternStyles_buttonActionSubtleLeftStyle = 21;
        public static int PatternStyles_buttonActionSubtleLightStaticCenterStyle = 22;
        public static int PatternStyles_buttonActionSubtleLightStaticLeftStyle = 23;
        public static int PatternStyles_buttonActionSubtleRightStyle = 24;
        /**
         * Positions stay dense even where the attribute values skip. Position 24 holds 2130968789
         * and position 25 holds 2130968801, so the value difference from element 0 is 2130968801 -
         * 2130968765 = 36, not 25, and a position cannot be computed from a value difference.
         */
        public static int PatternStyles_buttonNumericKeypad = 25;
        public static int PatternStyles_buttonRoundDefaultAltStyle = 26;
        public static int PatternStyles_buttonRoundDefaultStyle = 27;
        public static int PatternStyles_buttonRoundSecondaryAltStyle = 28;
        public static int PatternStyles_buttonRoundSecondaryLightStaticStyle = 29;
        public static int PatternStyles_buttonRoundSecondaryStyle = 30;
        public static int PatternStyles_buttonRoundTransparentAltStyle = 31;
        public static int PatternStyles_buttonRoundTransparentDarkStaticStyle = 32;
        public static int PatternStyles_buttonRoundTransparentLightStaticStyle = 33;
        public static int PatternStyles_buttonRoundTransparentStyle = 34;
        public static int PatternStyles_dateFieldEditTextStyle = 35;
        public static int PatternStyles_dateFieldLayoutStyle = 36;
        public static int PatternStyles_dividerAltStyle = 37;
        public static int PatternStyles_dividerSecondaryStyle = 38;
        public static int PatternStyles_dividerStyle = 39;
        public static int PatternStyles_filterTagStyle = 40;
        public static int PatternStyles_honeycombChipAltStyle = 41;
        public static int PatternStyles_honeycombChipLightStaticStyle = 42;
        public static int PatternStyles_honeycombChipStyle = 43;
        public static int PatternStyles_honeycombSliderStyle = 44;
        public static int PatternStyles_honeycombSpinnerStyle = 45;
        public static int PatternStyles_numericBlackRoundedStyle = 46;
        public static int PatternStyles_placeholderButtonActionSmallStyle = 47;
        public static int PatternStyles_placeholderButtonActionStyle = 48;
        public static int PatternStyles_placeholderButtonRoundStyle = 49;
        public static int PatternStyles_placeholderImageStyle = 50;
        /**
         * Position 51 holds 2130969971. It is an index into PatternStyles, not the style key
         * style.ProgressBar.
         */
        public static int PatternStyles_progressBarStyle = 51;
        public static int PatternStyles_secureTextFieldEditTextLightStaticStyle = 52;
        public static int PatternStyles_secureTextFieldEditTextStyle = 53;
        public static int PatternStyles_secureTextFieldLayoutLightStaticStyle = 54;
        public static int PatternStyles_secureTextFieldLayoutStyle = 55;
        public static int PatternStyles_switchStyle = 56;
        public static int PatternStyles_switchTheme = 57;
        public static int PatternStyles_tabLayoutSecondaryStyle = 58;
        public static int PatternStyles_tabLayoutStyle = 59;
        /**
         * From text12AltCenterStyle at 60 to text32LeftStyle at 157, the array values are
         * consecutive, 2130970234 to 2130970331. Within this run, value = 2130970174 + position;
         * position 82, text14CenterStyle, gives 2130970174 + 82 = 2130970256, which is element 82.
         */
        public static int PatternStyles_text12AltCenterStyle = 60;
        public static int PatternStyles_text12AltLeftStyle = 61;
        public static int PatternStyles_text12AltRightStyle = 62;
        public static int PatternStyles_text12CenterStyle = 63;
        public static int PatternStyles_text12EmphasisCenterStyle = 64;
        public static int PatternStyles_text12EmphasisLeftStyle = 65;
        public static int PatternStyles_text12EmphasisRightStyle = 66;
        public static int PatternStyles_text12EmphasisSecondaryCenterStyle = 67;
        public static int PatternStyles_text12EmphasisSecondaryLeftStyle = 68;
        public static int PatternStyles_text12EmphasisSecondaryRightStyle = 69;
        public static int PatternStyles_text12LeftStyle = 70;
        public static int PatternStyles_text12LightStaticCenterStyle = 71;
        public static int PatternStyles_text12RightStyle = 72;
        public static int PatternStyles_text12SecondaryCenterStyle = 73;
        public static int PatternStyles_text12SecondaryLeftStyle = 74;
        public static int PatternStyles_text12SecondaryLightStaticLeftStyle = 75;
        public static int PatternStyles_text12SecondaryRightStyle = 76;
        public static int PatternStyles_text14ActionCenterStyle = 77;
        public static int PatternStyles_text14ActionLeftStyle = 78;
        public static int PatternStyles_text14AltCenterStyle = 79;
        public static int PatternStyles_text14AltLeftStyle = 80;
        public static int PatternStyles_text14AltRightStyle = 81;
        public static int PatternStyles_text14CenterStyle = 82;
        public static int PatternStyles_text14CriticalLeftStyle = 83;
        public static int PatternStyles_text14EmphasisCenterStyle = 84;
        public static int PatternStyles_text14EmphasisLeftStyle = 85;
        public static int PatternStyles_text14EmphasisLightStaticLeftStyle = 86;
        public static int PatternStyles_text14EmphasisRightStyle = 87;
        public static int PatternStyles_text14EmphasisSecondaryCenterStyle = 88;
        public static int PatternStyles_text14EmphasisSecondaryLeftStyle = 89;
        public static int PatternStyles_text14EmphasisSecondaryRightStyle = 90;
        public static int PatternStyles_text14LeftStyle = 91;
        public static int PatternStyles_text14LightStaticCenterStyle = 92;
        public static int PatternStyles_text14MediumPositiveRightStyle = 93;
        public static int PatternStyles_text14MediumRightStyle = 94;
        public static int PatternStyles_text14MediumSecondaryRightStyle = 95;
        public static int PatternStyles_text14PositiveCenterStyle = 96;
        public static int PatternStyles_text14PositiveLeftStyle = 97;
        public static int PatternStyles_text14PositiveRightStyle = 98;
        public static int PatternStyles_text14RightStyle = 99;
        public static int PatternStyles_text14SecondaryCenterStyle = 100;
        public static int PatternStyles_text14SecondaryLeftStyle = 101;
        public static int PatternStyles_text14SecondaryRightStyle = 102;
        public static int PatternStyles_text16ActionCenterStyle = 103;
        public static int PatternStyles_text16ActionLeftStyle = 104;
        public static int PatternStyles_text16ActionRightStyle = 105;
        public static int PatternStyles_text16AltCenterStyle = 106;
        public static int PatternStyles_text16AltLeftStyle = 107;
        public static int PatternStyles_text16CenterStyle = 108;
        public static int PatternStyles_text16DarkStaticLeftStyle = 109;
        public static int PatternStyles_text16EmphasisAltCenterStyle = 110;
        public static int PatternStyles_text16EmphasisAltLeftStyle = 111;
        public static int PatternStyles_text16EmphasisCenterStyle = 112;
        public static int PatternStyles_text16EmphasisDarkStaticLeftStyle = 113;
        public static int PatternStyles_text16EmphasisLeftStyle = 114;
        public static int PatternStyles_text16EmphasisLightStaticCenterStyle = 115;
        public static int PatternStyles_text16EmphasisLightStaticLeftStyle = 116;
        public static int PatternStyles_text16EmphasisRightStyle = 117;
        public static int PatternStyles_text16LeftStyle = 118;
        public static int PatternStyles_text16LightStaticCenterStyle = 119;
        public static int PatternStyles_text16LightStaticLeftStyle = 120;
        public static int PatternStyles_text16RightStyle = 121;
        public static int PatternStyles_text16SecondaryCenterStyle = 122;
        public static int PatternStyles_text16SecondaryLeftStyle = 123;
        public static int PatternStyles_text16SecondaryLightStaticLeftStyle = 124;
        public static int PatternStyles_text16SecondaryRightStyle = 125;
        public static int PatternStyles_text20AltCenterStyle = 126;
        public static int PatternStyles_text20AltLeftStyle = 127;
        public static int PatternStyles_text20CenterStyle = 128;
        public static int PatternStyles_text20EmphasisActionCenterStyle = 129;
        public static int PatternStyles_text20EmphasisActionLeftStyle = 130;
        public static int PatternStyles_text20EmphasisAltCenterStyle = 131;
        public static int PatternStyles_text20EmphasisAltLeftStyle = 132;
        public static int PatternStyles_text20EmphasisCenterStyle = 133;
        public static int PatternStyles_text20EmphasisLeftStyle = 134;
        public static int PatternStyles_text20LeftStyle = 135;
        public static int PatternStyles_text20LightStaticCenterStyle = 136;
        public static int PatternStyles_text20LightStaticLeftStyle = 137;
        public static int PatternStyles_text24AltCenterStyle = 138;
        public static int PatternStyles_text24AltLeftStyle = 139;
        public static int PatternStyles_text24CenterStyle = 140;
        public static int PatternStyles_text24EmphasisAltCenterStyle = 141;
        public static int PatternStyles_text24EmphasisAltLeftStyle = 142;
        public static int PatternStyles_text24EmphasisCenterStyle = 143;
        public static int PatternStyles_text24EmphasisLeftStyle = 144;
        public static int PatternStyles_text24EmphasisLightStaticCenterStyle = 145;
        public static int PatternStyles_text24EmphasisLightStaticLeftStyle = 146;
        public static int PatternStyles_text24LeftStyle = 147;
        public static int PatternStyles_text24LightStaticCenterStyle = 148;
        public static int PatternStyles_text32AltCenterStyle = 149;
        public static int PatternStyles_text32AltLeftStyle = 150;
        public static int PatternStyles_text32CenterStyle = 151;
        public static int PatternStyles_text32EmphasisAltCenterStyle = 152;
        public static int PatternStyles_text32EmphasisAltLeftStyle = 153;
        public static int PatternStyles_text32EmphasisCenterStyle = 154;
        public static int PatternStyles_text32EmphasisDarkStaticLeftStyle = 155;
        public static int PatternStyles_text32EmphasisLeftStyle = 156;
        public static int PatternStyles_text32LeftStyle = 157;
        /**
         * After position 157 the values jump to 2130970376 for textBadgeAltRightStyle at 158, so
         * the offset rule of the text run stops at 157.
         */
        public static int PatternStyles_textBadgeAltRightStyle = 158;
        public static int PatternStyles_textBadgeRightStyle = 159;
        public static int PatternStyles_textFieldEditTextLightStaticStyle = 160;
        public static int PatternStyles_textFieldEditTextStyle = 161;
        public static int PatternStyles_textFieldLayoutLightStaticStyle = 162;
        public static int PatternStyles_textFieldLayoutStyle = 163;
        public static int PatternStyles_timeFieldEditTextStyle = 164;
        public static int PatternStyles_timeFieldLayoutStyle = 165;
        /**
         * Positions 0 to 4 into SwitchWidget. SwitchWidget_switchLoading is 4, and element 4 is
         * 2130970188, equal to attr.switchLoading.
         */
        public static int SwitchWidget_switchChecked = 0;
        public static int SwitchWidget_switchDescription = 1;
        public static int SwitchWidget_switchEnabled = 2;
        public static int SwitchWidget_switchLabel = 3;
        public static int SwitchWidget_switchLoading = 4;
        /**
         * Positions 0 and 1 into ViewPagerIndicatorUniversal, for the current and default item
         * drawables, 2130969157 and 2130969158.
         */
        public static int ViewPagerIndicatorUniversal_drawableItemCurrent = 0;
        public static int ViewPagerIndicatorUniversal_drawableItemDefault = 1;
        /**
         * The arrays come after the index fields, but no initialiser refers to another field, so
         * the order of declaration changes no value. Each array lists its keys in ascending order,
         * and the index fields above follow that same order. This array has three elements, for
         * positions 0 to 2.
         */
        public static int[] DragToDismissFrameLayout = {2130969147, 2130969148, 2130969149};
        /**
         * Four keys, read through ErrorView_errorViewButton to ErrorView_errorViewTitle at
         * positions 0 to 3.
         */
        public static int[] ErrorView = {2130969217, 2130969218, 2130969219, 2130969220};
        /**
         * Of its 166 values, four also appear as named fields in attr, at positions 6, 8, 25 and
         * 46. Those are the ones that can be checked against a name within this class; every other
         * position relies only on the PatternStyles_ index fields.
         */
        public static int[] PatternStyles = {2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968801, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130969099, 2130969100, 2130969133, 2130969142, 2130969143, 2130969259, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969878, 2130969927, 2130969928, 2130969929, 2130969930, 2130969971, 2130970027, 2130970028, 2130970030, 2130970031, 2130970193, 2130970197, 2130970211, 2130970212, 2130970234, 2130970235, 2130970236, 2130970237, 2130970238, 2130970239, 2130970240, 2130970241, 2130970242, 2130970243, 2130970244, 2130970245, 2130970246, 2130970247, 2130970248, 2130970249, 2130970250, 2130970251, 2130970252, 2130970253, 2130970254, 2130970255, 2130970256, 2130970257, 2130970258, 2130970259, 2130970260, 2130970261, 2130970262, 2130970263, 2130970264, 2130970265, 2130970266, 2130970267, 2130970268, 2130970269, 2130970270, 2130970271, 2130970272, 2130970273, 2130970274, 2130970275, 2130970276, 2130970277, 2130970278, 2130970279, 2130970280, 2130970281, 2130970282, 2130970283, 2130970284, 2130970285, 2130970286, 2130970287, 2130970288, 2130970289, 2130970290, 2130970291, 2130970292, 2130970293, 2130970294, 2130970295, 2130970296, 2130970297, 2130970298, 2130970299, 2130970300, 2130970301, 2130970302, 2130970303, 2130970304, 2130970305, 2130970306, 2130970307, 2130970308, 2130970309, 2130970310, 2130970311, 2130970312, 2130970313, 2130970314, 2130970315, 2130970316, 2130970317, 2130970318, 2130970319, 2130970320, 2130970321, 2130970322, 2130970323, 2130970324, 2130970325, 2130970326, 2130970327, 2130970328, 2130970329, 2130970330, 2130970331, 2130970376, 2130970377, 2130970382, 2130970383, 2130970385, 2130970386, 2130970432, 2130970433};
        /**
         * Like every array here, this is a single shared instance whose elements can be
         * overwritten at runtime, and such a write is seen by every later lookup that uses it. Its
         * five keys are read through SwitchWidget_switchChecked to SwitchWidget_switchLoading.
         */
        public static int[] SwitchWidget = {2130970184, 2130970185, 2130970186, 2130970187, 2130970188};
        /**
         * Two keys, 2130969157 then 2130969158, read through the ViewPagerIndicatorUniversal_
         * index fields 0 and 1.
         */
        public static int[] ViewPagerIndicatorUniversal = {2130969157, 2130969158};
        /**
         * The name matches id.check_mark_view, but here it is an int[] of five attribute keys,
         * while in id it is a single int. The holder in the reference decides which one is meant.
         */
        public static int[] check_mark_view = {2130969264, 2130970024, 2130970160, 2130970161, 2130970467};

        private styleable() {

        }
    }
}
