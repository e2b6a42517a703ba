package com.fenletra.netbank.ui.creditcard;

public final class R {

  private R() {};

  public static final class drawable {

    public static int credit_card_bg_empty_grey_border = 2131232098;

    public static int credit_card_cut = 2131232099;

    public static int credit_card_cut_001 = 2131232100;

    public static int credit_card_cut_002 = 2131232101;

    public static int credit_card_cut_003 = 2131232102;

    public static int credit_card_cut_004 = 2131232103;

    public static int credit_card_cut_005 = 2131232104;

    public static int credit_card_cut_006 = 2131232105;

    public static int credit_card_cut_007 = 2131232106;

    public static int credit_card_cut_008 = 2131232107;

    public static int credit_card_cut_009 = 2131232108;

    public static int credit_card_cut_010 = 2131232109;

    public static int credit_card_cut_011 = 2131232110;

    public static int credit_card_cut_012 = 2131232111;

    public static int credit_card_cut_013 = 2131232112;

    public static int credit_card_cut_014 = 2131232113;

    public static int credit_card_cut_015 = 2131232114;

    public static int credit_card_cut_016 = 2131232115;

    public static int ic_close_credit_card_ineligible = 2131232387;

    public static int ic_credit_card_blue_tick = 2131232394;

    private drawable() {}
  }

  public static final class id {

    public static int closure_reasons = 2131363663;

    public static int closure_reasons_header_text = 2131363664;

    public static int closure_reasons_selected_image = 2131363665;

    public static int closure_reasons_text = 2131363666;

    public static int credit_card_cut_image = 2131363925;

    public static int divider = 2131364267;

    public static int list_text_view = 2131365776;

    public static int primary_button = 2131367371;

    public static int scroll_view = 2131367892;

    private id() {}
  }

  public static final class layout {

    public static int activity_credit_card_close_account = 2131558503;

    public static int list_item_credit_card_closure_reasons = 2131559652;

    public static int list_item_credit_card_closure_reasons_header = 2131559653;

    private layout() {}
  }

  public static final class string {

    public static int close_buy_now_pay_later_account = 2132019567;

    private string() {}
  }
}
