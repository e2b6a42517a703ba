/*
 * Groups integer resource identifiers for the change-category screen into nested classes by kind:
 * dimen, layout, ViewIds, string and navigation. The binding classes in the databinding package
 * pass layout entries to LayoutInflater.inflate and ViewIds entries to
 * ViewBindings.findChildViewById. Each value therefore has to identify the layout or view those
 * classes expect, or inflation and lookups fail. The outer class and every nested class have
 * private constructors, so they act only as namespaces.
 */
package com.fenletra.recategorisation.ui;

public final class UiResources {

  private UiResources() {
  }

/**
 * Holds dimension entries. Like the other nested classes, it contains only static fields and
 * cannot be instantiated.
 */
public static final class dimen {
  public static int myspend_change_category_empty_state_padding_middle = 2131166470;

  public static int myspend_change_category_empty_state_padding_top = 2131166471;

  public static int myspend_change_category_icon_size = 2131166472;

  public static int myspend_change_category_last_item_bottom_divider_height = 2131166473;

  public static int myspend_change_category_money_transfer_hint_padding_bottom = 2131166474;

  public static int myspend_change_category_money_transfer_hint_padding_horizontal = 2131166475;

  public static int myspend_change_category_money_transfer_hint_padding_top = 2131166476;

  public static int myspend_change_category_top_divider_height = 2131166477;

  private dimen() {
  }
}

/**
 * Holds layout ids. Each of the five is the argument that one binding class's inflate method
 * passes to LayoutInflater.inflate, one layout per binding class.
 */
public static final class layout {
  public static int fragment_change_category = 2131559031;

  public static int view_holder_myspend_change_category_error_state = 2131560267;

  public static int view_holder_myspend_change_category_item = 2131560268;

  public static int view_holder_myspend_change_category_new_banner = 2131560269;

  public static int view_holder_null_item = 2131560297;

  private layout() {
  }
}

/**
 * Holds the ids that the bind methods search for. One entry can serve several layouts:
 * guidelineRight is looked up in both the category item binding and the new-banner binding, and
 * each search is scoped to its own root.
 */
public static final class ViewIds {
  public static int bottomDivider = 2131362987;

  public static int categoryIcon = 2131363489;

  public static int categoryName = 2131363493;

  public static int changeCategoryFragment = 2131363529;

  public static int close = 2131363644;

  public static int divider = 2131364267;

  public static int dividerTop = 2131364290;

  public static int flow = 2131364865;

  public static int guidelineRight = 2131365066;

  public static int infoIcon = 2131365404;

  public static int message = 2131366135;

  public static int moneyTransferTip = 2131366221;

  public static int myspend_category_header_primary = 2131366339;

  public static int myspend_category_header_secondary = 2131366340;

  public static int nav_graph_change_category = 2131366394;

  public static int newCategoriesBannerText = 2131366477;

  public static int newCategoryBadgeText = 2131366478;

  public static int radioButton = 2131367540;

  public static int recycler_view = 2131367627;

  public static int root_view = 2131367784;

  public static int tipText = 2131368863;

  private ViewIds() {
  }
}

/**
 * Holds string entries, reached as UiResources.string.<name>. The lower-case class names dimen,
 * layout, string and navigation follow Android's resource-type names, while view ids sit under
 * ViewIds.
 */
public static final class string {
  public static int myspend_change_category_accessibility_description = 2132023443;

  public static int myspend_change_category_close_button = 2132023444;

  public static int myspend_change_category_income_message = 2132023445;

  public static int myspend_change_category_money_transfer = 2132023446;

  public static int myspend_change_category_money_transfer_content_desc = 2132023447;

  public static int myspend_change_category_money_transfer_credit_message = 2132023448;

  public static int myspend_change_category_money_transfer_debit_message = 2132023449;

  public static int myspend_change_category_money_transfer_tip = 2132023450;

  public static int myspend_change_category_new_badge = 2132023451;

  public static int myspend_change_category_new_badge_content_description = 2132023452;

  public static int myspend_change_category_new_banner = 2132023453;

  public static int myspend_change_category_other_categories_header_credit_message = 2132023454;

  public static int myspend_change_category_other_categories_header_debit_message = 2132023455;

  public static int myspend_change_category_other_categories_header_title = 2132023456;

  public static int myspend_change_category_selected_accessibility_description = 2132023457;

  public static int myspend_change_category_tap_accessibility_description = 2132023458;

  public static int myspend_change_category_tool_bar = 2132023459;

  public static int myspend_sticky_categorisation_apply_to_all = 2132023482;

  public static int myspend_sticky_categorisation_cancel = 2132023483;

  public static int myspend_sticky_categorisation_this_transaction_only = 2132023484;

  public static int myspend_sticky_categorisation_title = 2132023485;

  private string() {
  }
}

public static final class navigation {
  /**
   * Shares its name with the ViewIds entry nav_graph_change_category but is a separate field with
   * a different value, so the two are not interchangeable.
   */
  public static int nav_graph_change_category = 2131820567;

  private navigation() {
  }
}
}
