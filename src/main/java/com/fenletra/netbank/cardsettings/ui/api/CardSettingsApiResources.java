/*
 * Groups the switch-debit-card tile's resource ids as static int fields, with one nested class per
 * resource kind. The binding class reads its layout id and view ids from here.
 */
package com.fenletra.netbank.cardsettings.ui.api;

public final class CardSettingsApiResources {
  private CardSettingsApiResources() {
  }

  public static final class drawable {
    public static int manage_account_switch_icon = 2131233355;

    private drawable() {
    }
  }

  public static final class layout {
    public static int view_item_switch_debit_card_tile = 2131560399;

    private layout() {
    }
  }

  public static final class string {
    public static int switch_debit_card = 2132026012;

    private string() {
    }
  }

  /**
   * Ids inside the tile layout; bind() looks up all of them except settingTileLayout, which is the
   * root view itself.
   */
  public static final class ViewIds {
    public static int itemTitleText = 2131365532;

    public static int settingIcon = 2131368087;

    public static int settingTileLayout = 2131368091;

    public static int textLayout = 2131368668;

    private ViewIds() {
    }
  }
}
