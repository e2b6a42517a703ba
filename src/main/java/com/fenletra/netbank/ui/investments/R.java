package com.fenletra.netbank.ui.investments;

public final class R {
  private R() {
  }

  public static final class attr {
    /**
     * Asset name
     */
    public static int assetName = 2130968663;

    private attr() {
    }
  }

  public static final class color {
    public static int chart_line_down = 2131099775;

    public static int chart_line_flat = 2131099776;

    public static int chart_line_up = 2131099777;

    private color() {
    }
  }

  public static final class dimen {
    public static int match_constraint = 2131166106;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int asset_circle_mark = 2131231786;

    public static int asset_down_gradient = 2131231787;

    public static int asset_flat_gradient = 2131231788;

    public static int asset_up_gradient = 2131231789;

    public static int chip_group_toggleable_item_background = 2131232050;

    public static int icon_control_info14 = 2131232794;

    public static int pictogram_commsec_domestic_app = 2131233756;

    public static int pictogram_commsec_pocket_app = 2131233757;

    public static int pictogram_everyday_investing_balanced = 2131233836;

    public static int pictogram_everyday_investing_growth = 2131233837;

    public static int pictogram_everyday_investing_high_growth = 2131233838;

    private drawable() {
    }
  }

  public static final class Id {
    public static int alert_icon = 2131362527;

    public static int asset_icon = 2131362745;

    public static int asset_name = 2131362746;

    public static int asset_ticker = 2131362747;

    public static int btnBuyAction = 2131363051;

    public static int btnSellAction = 2131363071;

    public static int chart_bottom_indicator = 2131363552;

    public static int divider = 2131364267;

    public static int error_message = 2131364552;

    public static int imgAssetPictogram = 2131365336;

    public static int label_end = 2131365600;

    public static int label_middle = 2131365601;

    public static int label_start = 2131365602;

    public static int layoutPrimaryValue = 2131365630;

    public static int layoutSecondaryValue = 2131365631;

    public static int line_chart = 2131365715;

    public static int placeholder_asset_subtitle = 2131367231;

    public static int placeholder_asset_title = 2131367232;

    public static int placeholder_current_amount = 2131367235;

    public static int placeholder_icon = 2131367240;

    public static int placeholder_label_asset_subtitle = 2131367246;

    public static int placeholder_label_asset_title = 2131367247;

    public static int placeholder_label_current_amount = 2131367248;

    public static int placeholder_label_total_change = 2131367249;

    public static int placeholder_total_change = 2131367272;

    public static int recyclerView = 2131367615;

    public static int txtAssetPrimaryValue = 2131369204;

    public static int txtAssetPrimaryValueLabel = 2131369205;

    public static int txtAssetSecondaryValue = 2131369207;

    public static int txtAssetSecondaryValueLabel = 2131369208;

    public static int txtAssetSubTitle = 2131369209;

    public static int txtAssetTitle = 2131369210;

    public static int txtDescription = 2131369213;

    public static int txtPriceChange = 2131369234;

    public static int txtPriceTimestamp = 2131369235;

    public static int txtPriceTitle = 2131369236;

    public static int txtPriceValue = 2131369237;

    public static int txtSubTitle = 2131369240;

    public static int txtTitle = 2131369241;

    public static int uniqueLabel = 2131369311;

    private Id() {
    }
  }

  public static final class layout {
    public static int asset_error_tile = 2131558663;

    public static int asset_shimmer_tile = 2131558665;

    public static int asset_ticker_tile = 2131558666;

    public static int asset_tile = 2131558667;

    public static int asset_title_description_tile = 2131558668;

    public static int asset_trade_action_bottom_bar = 2131558669;

    public static int chip_group_item_divider = 2131558823;

    public static int chip_group_toggleable_item = 2131558824;

    public static int chip_group_view = 2131558825;

    public static int line_chart = 2131559597;

    public static int view_price_indicator = 2131560435;

    private layout() {
    }
  }

  public static final class string {
    public static int asset_tile_error_message = 2132017959;

    public static int asset_tile_placeholder = 2132017960;

    public static int chart_limit_max = 2132019418;

    public static int chart_limit_min = 2132019419;

    public static int chip_item_accessibility = 2132019481;

    public static int chip_item_selected = 2132019482;

    public static int line_chart_accessibility = 2132022554;

    public static int price_change = 2132024905;

    public static int price_change_accessibility = 2132024906;

    public static int price_change_accessibility_secondary = 2132024907;

    public static int price_change_accessibility_with_resolution = 2132024908;

    public static int price_change_secondary = 2132024909;

    public static int price_timestamp_default = 2132024910;

    public static int price_title = 2132024911;

    public static int price_value_accessibility = 2132024912;

    private string() {
    }
  }

  public static final class style {
    public static int AssetCollapsingToolbarStyle = 2132082754;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] TileAssetError = {
      2130968663
    };

    /**
     * Asset name
     */
    public static int TileAssetError_assetName;

    private styleable() {
    }
  }
}
