package com.fenletra.contactus.ui;

public final class R {
  private R() {
  }

  public static final class Id {
    private Id() {
    }

    public static int action_to_move_l4_static_page = 2131362352;
    public static int action_to_move_next_level = 2131362353;
    public static int after_hour_cell_container = 2131362499;
    public static int after_hour_cell_description = 2131362500;
    public static int after_hour_cell_title = 2131362501;
    public static int barrier = 2131362891;
    public static int c2cPliaL4StaticMenuPage = 2131363254;
    public static int c2cPliaMenuNavFragment = 2131363255;
    public static int c2c_list_item_menu_divider = 2131363256;
    public static int c2c_list_item_menu_heading_tv = 2131363257;
    public static int c2c_list_item_menu_subheading_tv = 2131363258;
    public static int c2c_plia_nav_graph = 2131363259;
    public static int call_cell_button = 2131363294;
    public static int call_cell_default_button = 2131363295;
    public static int call_cell_description = 2131363296;
    public static int call_cell_title = 2131363297;
    public static int errorIcon = 2131364528;
    public static int guideline = 2131365032;
    public static int leftText = 2131365651;
    public static int list_item_c2c_v4menu_maintenance_description_view = 2131365756;
    public static int list_item_c2c_v4menu_maintenance_divider = 2131365757;
    public static int list_item_c2c_v4menu_maintenance_heading_view = 2131365758;
    public static int list_item_c2c_v4menu_maintenance_parent = 2131365759;
    public static int list_item_c2c_v4menu_tile_description = 2131365760;
    public static int message_cell_button = 2131366153;
    public static int message_cell_description = 2131366154;
    public static int message_cell_title = 2131366155;
    public static int message_default_cell_button = 2131366157;
    public static int plia_bottomsheet_rv = 2131367297;
    public static int plia_error_cell_desc = 2131367298;
    public static int plia_error_cell_title = 2131367299;
    public static int pliabottomSheetBtnClose = 2131367300;
    public static int pliabottomSheetTitle = 2131367301;
    public static int recyclerView = 2131367615;
    public static int rightText = 2131367766;
    public static int space = 2131368205;
    public static int supportPriorityBadge_plia = 2131368487;
    public static int toolbar = 2131368953;
    public static int toolbarLayout = 2131368955;
    public static int view_c2c_plia_lob_header = 2131369398;
    public static int view_c2c_plia_lob_subheader = 2131369399;
    public static int view_c2c_plia_lob_title = 2131369400;
    public static int view_c2c_plia_selfservice_default_button = 2131369401;
    public static int view_c2c_plia_selfservice_header = 2131369402;
    public static int view_c2c_plia_selfservice_highlight_button = 2131369403;
    public static int view_c2c_plia_selfservice_subheader = 2131369404;
  }

  public static final class array {
    private array() {
    }

    public static int contact_us_click_to_call_wait_time_array = 2130903063;
  }

  public static final class layout {
    private layout() {
    }

    public static int fragment_c2c_plia_static_page = 2131559005;
    public static int fragment_click_to_call_plia_menu = 2131559036;
    public static int list_item_c2c_plia_lob_content = 2131559624;
    public static int list_item_c2c_plia_lob_header = 2131559625;
    public static int list_item_c2c_plia_self_service_content = 2131559626;
    public static int list_item_c2c_plia_self_service_header = 2131559627;
    public static int list_item_click_to_call_v4_maintenance_view = 2131559646;
    public static int list_item_click_to_call_v4_tile = 2131559647;
    public static int list_item_click_to_call_v4_tile_desc = 2131559648;
    public static int list_item_click_to_call_v4menu_header = 2131559649;
    public static int list_item_plia_after_hour_cell = 2131559690;
    public static int list_item_plia_call_cell = 2131559691;
    public static int list_item_plia_error_cell = 2131559692;
    public static int list_item_plia_message_cell = 2131559693;
    public static int plia_bottomsheet_parent_view = 2131559960;
    public static int view_line_item_after_hours = 2131560410;
    public static int view_toolbar_plia = 2131560509;
  }

  public static final class navigation {
    private navigation() {
    }

    public static int c2c_plia_nav_graph = 2131820550;
  }

  public static final class string {
    private string() {
    }

    public static int action_bar_title_contact_us = 2132017523;
    public static int call_cell_maintenance_mode = 2132018831;
    public static int call_specialist = 2132018854;
    public static int click_to_call_get_in_touch = 2132019553;
    public static int click_to_call_need_help = 2132019554;
    public static int contact_us_click_to_call_branch_hours = 2132019974;
    public static int contact_us_click_to_call_charges_disclaimer = 2132019975;
    public static int contact_us_click_to_call_intent = 2132019976;
    public static int contact_us_click_to_call_now = 2132019977;
    public static int contact_us_click_to_call_plia_priority_desc = 2132019978;
    public static int contact_us_click_to_call_priority_call = 2132019979;
    public static int contact_us_click_to_call_queue_close_after_hours = 2132019980;
    public static int contact_us_click_to_call_queue_close_public_holiday = 2132019981;
    public static int contact_us_click_to_call_queue_invalid_wait_time = 2132019982;
    public static int contact_us_click_to_call_queue_open_all_day = 2132019983;
    public static int contact_us_click_to_call_queue_open_day_end = 2132019984;
    public static int contact_us_click_to_call_queue_open_day_start = 2132019985;
    public static int contact_us_click_to_call_queue_open_hours_time_zone = 2132019986;
    public static int contact_us_opening_hour_heading = 2132019989;
    public static int empty_string = 2132020911;
    public static int lob_subheading = 2132022625;
    public static int plia_default_heading = 2132024824;
  }
}
