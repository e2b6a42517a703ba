package com.fenletra.betterbusinessloan.ui.api;

public final class R {
  private R() {
  }

  public static final class ApiIds {
    public static int accountNumberAndBsbShareView = 2131361983;

    public static int availableLabel = 2131362794;

    public static int availableTitle = 2131362798;

    public static int balanceLabel = 2131362842;

    public static int balanceLayout = 2131362844;

    public static int balanceTitle = 2131362849;

    public static int buttonsLayout = 2131363242;

    public static int manageButton = 2131365919;

    public static int manageButtonLayout = 2131365920;

    public static int shimmerLayout = 2131368134;

    public static int transferButton = 2131369124;

    private ApiIds() {
    }
  }

  public static final class layout {
    public static int view_item_betterbusinessloan_account_hero = 2131560331;

    public static int view_item_manage_button = 2131560362;

    private layout() {
    }
  }

  public static final class string {
    public static int available_for_redraw = 2132018057;

    private string() {
    }
  }
}
