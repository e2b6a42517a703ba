/*
 * Groups the integer resource ids of the find-us screens into nested holder classes, one per
 * resource kind, so code can name a layout, view, string or other resource by field instead of by
 * a literal number. The view binding classes read layout ids here to inflate their layouts and
 * view ids to find child views, and Android resolves each id to its resource at runtime. The
 * fields are public static but not final, so they are shared mutable state: a write anywhere
 * changes every later lookup. Because they are not compile-time constants, none of them can serve
 * as a switch case label.
 */
package com.fenletra.netbank.ui.findus;

/**
 * Resource ids used by the find-us feature.
 */
public final class FindUsResources
{
    /**
     * Private, and the class is final, so no instance or subclass can exist and the class serves
     * only as a namespace for the nested groups.
     */
    private FindUsResources()
    {
        // Intentionally empty.
    }


    /**
     * Ids of array resources; no view binding class reads them, so their contents come only from
     * looking the id up through the app's resources.
     */
    public static final class array
    {
        public static int default_nearby_atm_exclusion_array = 2130903067;
        public static int findus_map_types = 2130903073;

        private array()
        {
            // Intentionally empty.
        }
    }


    /**
     * Colour id; the int is a resource reference, not a packed colour value, and must be resolved
     * through resources before it can be drawn with.
     */
    public static final class color
    {
        public static int find_us_heading_background_color = 2131099892;

        private color()
        {
            // Intentionally empty.
        }
    }

    /**
     * Dimension ids; each int only names a dimension, and the size it stands for is known only
     * when resolved through a Context's resources for the current screen, so these values are
     * never pixel counts.
     */
    public static final class dimen
    {
        public static int atm_detail_map_height = 2131165288;
        public static int atm_search_area_button_height = 2131165289;
        public static int atm_search_area_button_radius = 2131165290;

        private dimen()
        {
            // Intentionally empty.
        }
    }

    /**
     * Drawable ids, among them four marker images; none is referenced by the binding classes,
     * which only use layout and view ids.
     */
    public static final class drawable
    {
        public static int btn_map_search = 2131231922;
        public static int ic_action_directions = 2131232317;
        public static int ic_action_filter = 2131232318;
        public static int icon_find_us_closed = 2131232857;
        public static int marker_atm_bankwest = 2131233360;
        public static int marker_atm_fenletra = 2131233361;
        public static int marker_atm_free_ofi = 2131233362;
        public static int marker_branch_fenletra = 2131233363;

        private drawable()
        {
            // Intentionally empty.
        }
    }

    /**
     * View ids matched by ViewBindings.findChildViewById in the binding classes. When a lookup
     * fails, the binding passes that same id to getResourceName for its error text, so each id
     * here must also exist in the app's resources, or that call throws Resources.NotFoundException
     * instead of the intended message.
     */
    public static final class Id
    {
        public static int addressLayer = 2131362480;
        public static int address_building = 2131362488;
        public static int address_shop_number = 2131362493;
        public static int address_street = 2131362494;
        public static int atmAddress = 2131362770;
        public static int atmName = 2131362771;
        public static int button_map_types = 2131363229;
        public static int button_search_nearby_atm = 2131363237;
        public static int error_google_play_missing = 2131364548;
        public static int facilities = 2131364679;
        public static int facilitiesContainer = 2131364680;
        public static int features = 2131364731;
        public static int featuresContainer = 2131364732;
        public static int featuresLayer = 2131364733;
        public static int filter_alert = 2131364799;
        public static int filter_items = 2131364809;
        public static int find_us_tile_map = 2131364822;
        public static int find_us_tile_nearest_atm = 2131364823;
        public static int heading = 2131365115;
        public static int headingLayer = 2131365122;
        public static int hoursLayer = 2131365227;
        /**
         * First of seven numbered title ids, matched one for one by hoursValue1 to hoursValue7
         * below.
         */
        public static int hoursTitle1 = 2131365228;
        public static int hoursTitle2 = 2131365229;
        public static int hoursTitle3 = 2131365230;
        public static int hoursTitle4 = 2131365231;
        public static int hoursTitle5 = 2131365232;
        public static int hoursTitle6 = 2131365233;
        public static int hoursTitle7 = 2131365234;
        public static int hoursValue1 = 2131365235;
        public static int hoursValue2 = 2131365236;
        public static int hoursValue3 = 2131365237;
        public static int hoursValue4 = 2131365238;
        public static int hoursValue5 = 2131365239;
        public static int hoursValue6 = 2131365240;
        public static int hoursValue7 = 2131365241;
        public static int imageView = 2131365313;
        public static int locator_filters_view = 2131365820;
        /**
         * Looked up by both ActivityNearbyOfiAtmDetailsBinding and IncludeFindUsBinding, each
         * expecting a FragmentContainerView, so reassigning it changes the lookup in both bindings
         * at once.
         */
        public static int map = 2131366015;
        public static int menu_directions = 2131366112;
        public static int menu_filter = 2131366115;
        public static int menu_search = 2131366121;
        public static int outOfService = 2131366820;
        public static int scrollView = 2131367889;
        public static int section_header = 2131367984;
        public static int services = 2131368054;
        public static int servicesContainer = 2131368055;
        public static int snippet = 2131368199;
        public static int status = 2131368339;
        public static int subaddress = 2131368389;
        public static int summary_layout = 2131368481;
        public static int text = 2131368632;
        public static int textViewTitle = 2131368768;
        public static int title = 2131368866;
        public static int zoom_alert = 2131369484;

        private Id()
        {
            // Intentionally empty.
        }
    }

    public static final class menu
    {
        public static int find_us = 2131689487;
        public static int find_us_details = 2131689488;

        private menu()
        {
            // Intentionally empty.
        }
    }

    /**
     * Layout ids; each binding class inflates one of activity_locator_filter,
     * activity_nearby_ofi_atm_details, find_us_map_marker or include_find_us, and the other four
     * are not used by any of those bindings.
     */
    public static final class layout
    {
        public static int activity_locator_filter = 2131558540;
        public static int activity_nearby_ofi_atm_details = 2131558572;
        public static int find_us_map_marker = 2131558965;
        public static int include_find_us = 2131559406;
        public static int include_find_us_details = 2131559407;
        public static int locator_filter_section = 2131559760;
        public static int search_suggest_item = 2131560022;
        public static int view_tile_find_us = 2131560481;

        private layout()
        {
            // Intentionally empty.
        }
    }

    /**
     * Plurals id; the text is picked by quantity when resolved, for example through
     * Resources.getQuantityString with a count, rather than fetched as one fixed string.
     */
    public static final class plurals
    {
        public static int find_us_metres_distance = 2131886126;

        private plurals()
        {
            // Intentionally empty.
        }
    }

    /**
     * Raw resource id; a raw resource is opened as an unprocessed stream rather than parsed the
     * way strings or layouts are.
     */
    public static final class raw
    {
        public static int mapstyle_night = 2131951697;

        private raw()
        {
            // Intentionally empty.
        }
    }

    /**
     * String ids; every field, including the two named as keys, holds only an int id, and the text
     * itself is read from the app's resources at runtime for the current locale.
     */
    public static final class string
    {
        public static int action_bar_title_atm_details = 2132017509;
        public static int action_bar_title_branch_details = 2132017513;
        public static int action_bar_title_find_atm_branches = 2132017531;
        public static int back_button_label = 2132018094;
        public static int checkbox_accessibility_text = 2132019478;
        public static int choose_map_type = 2132019487;
        public static int disclaimer_dialog_cancel = 2132020613;
        public static int disclaimer_dialog_ok = 2132020614;
        public static int find_atm_location_on_content_description = 2132021358;
        public static int find_us_atm = 2132021363;
        public static int find_us_atm_update = 2132021364;
        public static int find_us_atms_tab = 2132021365;
        public static int find_us_branch_update = 2132021366;
        public static int find_us_branches_tab = 2132021367;
        public static int find_us_container_find_atm_location_on = 2132021368;
        public static int find_us_container_location_services_disabled_hint = 2132021369;
        public static int find_us_container_title = 2132021370;
        public static int find_us_detail_business_banker = 2132021371;
        public static int find_us_detail_change_machine = 2132021372;
        public static int find_us_detail_coin_count_machine = 2132021373;
        public static int find_us_detail_deposit_machine = 2132021374;
        public static int find_us_detail_financial_planner = 2132021375;
        public static int find_us_detail_foreign_cash = 2132021376;
        public static int find_us_detail_netbank_kiosk = 2132021377;
        public static int find_us_detail_weekend_trading = 2132021378;
        public static int find_us_directions = 2132021379;
        public static int find_us_download_in_progress = 2132021380;
        public static int find_us_download_update = 2132021381;
        public static int find_us_facilities = 2132021382;
        public static int find_us_features = 2132021383;
        public static int find_us_filter_enabled = 2132021384;
        public static int find_us_filters = 2132021385;
        /**
         * Day-name strings sit in alphabetical order with the rest, not in week order, so code
         * that needs Monday to Sunday must order them itself.
         */
        public static int find_us_friday = 2132021386;
        public static int find_us_google_play_missing = 2132021387;
        public static int find_us_init_message = 2132021388;
        public static int find_us_km_distance = 2132021389;
        public static int find_us_load_maps_prompt_message = 2132021390;
        public static int find_us_location_services_disabled_app4 = 2132021391;
        public static int find_us_location_setting_prompt_message_geotagging = 2132021392;
        public static int find_us_location_setting_prompt_title = 2132021393;
        public static int find_us_map_not_available = 2132021394;
        public static int find_us_monday = 2132021395;
        public static int find_us_nearest_atm_app4 = 2132021396;
        public static int find_us_nearest_atm_details_app4 = 2132021397;
        public static int find_us_no_location_message = 2132021398;
        public static int find_us_open_24_hours = 2132021399;
        public static int find_us_operating_hours = 2132021400;
        public static int find_us_out_of_service = 2132021401;
        public static int find_us_saturday = 2132021402;
        public static int find_us_search = 2132021403;
        public static int find_us_search_hint = 2132021404;
        public static int find_us_services = 2132021405;
        public static int find_us_sunday = 2132021406;
        public static int find_us_thursday = 2132021407;
        public static int find_us_tuesday = 2132021408;
        public static int find_us_update_in_progress = 2132021409;
        public static int find_us_wednesday = 2132021410;
        public static int find_us_zoom_alert = 2132021411;
        public static int locator_filter_action_bar_title = 2132022640;
        public static int locator_filter_atms = 2132022641;
        public static int locator_filter_branches = 2132022642;
        public static int maps_api_key = 2132022879;
        public static int nearby_atm_dialog_disclaimer = 2132023584;
        public static int nearby_atm_disclaimer = 2132023585;
        public static int permissions_request_access_location_content = 2132024728;
        public static int permissions_request_access_location_fallback_content = 2132024729;
        public static int permissions_request_access_location_title = 2132024730;
        public static int places_api_key = 2132024813;
        public static int search_this_area = 2132025457;
        public static int showing_all_atms = 2132025731;
        public static int showing_fenletra_atms = 2132025732;
        public static int showing_fenletra_branches = 2132025733;
        public static int title_other_atm = 2132026190;
        public static int unable_to_connect = 2132026952;

        private string()
        {
            // Intentionally empty.
        }
    }
}
