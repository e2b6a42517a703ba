package com.fenletra.businessoverdraft.ui.api;

public final class R {

  private R() {
  }

  public static final class string {
    private string() {
    }

    public static int title_track_your_overdraft = 2132026198;

    public static int title_sub_description = 2132026196;
  }

  public static final class layout {
    private layout() {
    }

    public static int view_item_business_overdraft = 2131560332;

    public static int view_tile_business_overdraft = 2131560466;
  }

  public static final class Id {
    private Id() {
    }

    public static int descriptionLayout = 2131364135;

    public static int activityIcon = 2131362411;

    public static int descriptionText = 2131364140;

    public static int itemLayout = 2131365527;

    public static int highLightText = 2131365150;

    public static int business_overdraft_tile = 2131363138;
  }
}
