/*
 * Holds named int values sorted by kind into six nested holder classes: dimen, drawable, ViewIds,
 * layout, navigation and string. Callers read them as static fields, for example
 * AppResources.layout.view_item_manage_loan, and the class keeps no state beyond those values.
 * Neither the outer class nor any nested class can be instantiated. Every field is static but not
 * final, so each value is read at run time instead of being copied into callers as a constant. For
 * the same reason the fields cannot serve as switch case labels or annotation arguments.
 */
package com.fenletra.betterbusinessloan.ui;

/**
 * Final with a private constructor, so it works only as a namespace; every nested class follows
 * the same pattern.
 */
public final class AppResources {
  private AppResources() {
  }

  /**
   * Holds one value alone, so its name cannot clash with a same-named field of another kind.
   */
  public static final class dimen {
    public static int manage_panel_corner_radius = 2131166102;

    private dimen() {
    }
  }

  /**
   * The four panel variants hold consecutive values in field order: plain 2131233356, bottom
   * 2131233357, top 2131233358, then top and bottom 2131233359.
   */
  public static final class drawable {
    public static int manage_panel = 2131233356;

    public static int manage_panel_bottom = 2131233357;

    public static int manage_panel_top = 2131233358;

    public static int manage_panel_top_and_bottom = 2131233359;

    private drawable() {
    }
  }

  /**
   * The largest group, with one field per named element, listed in ascending value order. Some
   * names also appear in other holders, so callers must name the holder class to pick the right
   * value.
   */
  public static final class ViewIds {
    public static int accountIcon = 2131361963;

    public static int accountVisual = 2131362003;

    public static int basicAccountInfoView = 2131362893;

    public static int bbl_manageList = 2131362896;

    public static int betterBusinessLoanManageFragment = 2131362915;

    public static int divider = 2131364267;

    public static int error = 2131364516;

    public static int errorText = 2131364540;

    public static int extraMessageText = 2131364678;

    public static int itemTitleText = 2131365532;

    public static int loanInfoLabel = 2131365802;

    public static int loanInfoValue = 2131365805;

    public static int loanInterest = 2131365806;

    public static int loanInterestLabel = 2131365807;

    public static int manageErrorFragment = 2131365921;

    /**
     * Same name as navigation.nav_graph_manage but a different value (2131366407 against
     * 2131820582), so the two fields are not interchangeable.
     */
    public static int nav_graph_manage = 2131366407;

    public static int navigateToErrorFragment = 2131366433;

    public static int panel_background = 2131366894;

    public static int placeholderText = 2131367225;

    public static int placeholderTextContainer = 2131367228;

    public static int productNameText = 2131367408;

    public static int sectionLayout = 2131367978;

    public static int settingIcon = 2131368087;

    public static int settingPlaceHolderIconContainer = 2131368089;

    public static int settingTileLayout = 2131368091;

    public static int settingTilePlaceHolderLayout = 2131368092;

    public static int subTitleText = 2131368374;

    public static int textLayout = 2131368668;

    public static int titleText = 2131368880;

    public static int toolbar = 2131368953;

    public static int valueText = 2131369366;

    private ViewIds() {
    }
  }

  /**
   * The section title has a separate placeholder entry beside its full one, and the setting tile
   * appears here only in its placeholder form.
   */
  public static final class layout {
    public static int fragment_better_business_loan_manage = 2131558986;

    public static int fragment_manage_error = 2131559144;

    public static int view_account_manage_info = 2131560153;

    public static int view_account_visual = 2131560158;

    public static int view_item_account_info_tile = 2131560329;

    public static int view_item_loan_info_panel = 2131560347;

    public static int view_item_loan_interest_rate = 2131560348;

    public static int view_item_manage_loan = 2131560363;

    public static int view_item_section_title = 2131560387;

    public static int view_item_section_title_placeholder = 2131560388;

    public static int view_item_setting_tile_placeholder = 2131560391;

    private layout() {
    }
  }

  /**
   * Its only field shares its name with ViewIds.nav_graph_manage yet holds another value.
   */
  public static final class navigation {
    public static int nav_graph_manage = 2131820582;

    private navigation() {
    }
  }

  /**
   * Names are kept exactly as declared and mix snake_case with camelCase (errorEmptyCheck,
   * halfYearly, interestOnly), so a lookup must match the spelling. Fields run in ascending value
   * order.
   */
  public static final class string {
    public static int account_manage_loan_interest_accessibility = 2132017323;

    public static int account_manage_minimum_required_label = 2132017328;

    public static int account_manage_repayment_amount_label = 2132017331;

    public static int account_manage_repayment_type_label = 2132017333;

    public static int account_manage_section_title_template_with_extra_message = 2132017334;

    public static int aem_error_label = 2132017774;

    public static int aem_error_sub_title = 2132017777;

    public static int bbl_account_manage_manage_loan = 2132018117;

    public static int button_primary = 2132018579;

    public static int button_secondary = 2132018581;

    public static int change_amount_info_description = 2132019394;

    public static int change_amount_info_title = 2132019395;

    public static int change_amount_result_error_screen_description = 2132019396;

    public static int change_amount_result_error_screen_title = 2132019397;

    public static int change_repayment_restriction_message = 2132019405;

    public static int chat_with_us = 2132019464;

    public static int default_aem_product_name = 2132020466;

    public static int errorEmptyCheck = 2132020972;

    public static int error_amount_equal_or_more = 2132020977;

    public static int error_not_equal_to_current = 2132021029;

    public static int explore_business_loan = 2132021157;

    public static int fixed = 2132021461;

    /**
     * The repayment frequency names (fortnightly, halfYearly, monthly, quarterly, weekly, yearly)
     * are spread through the list by that ordering, not kept together.
     */
    public static int fortnightly = 2132021519;

    public static int halfYearly = 2132021794;

    public static int interestOnly = 2132022344;

    public static int label_new_repayment_amount = 2132022501;

    public static int label_over_due_description = 2132022502;

    public static int label_text = 2132022510;

    public static int manage_account = 2132022786;

    public static int manage_loan_amount = 2132022795;

    public static int manage_loan_interest = 2132022796;

    public static int message_info_section_description = 2132023193;

    public static int minimum_pay_amount_hint = 2132023210;

    public static int minimum_repayment_description = 2132023211;

    public static int minimum_repayment_title = 2132023212;

    public static int minimum_required_label = 2132023213;

    public static int monthly = 2132023305;

    public static int next_repayment_date_label = 2132023659;

    public static int ok_button = 2132023906;

    public static int page_title = 2132024103;

    public static int pay_minimum_button = 2132024235;

    public static int pay_minimum_confirmation_dialog_description = 2132024236;

    public static int pay_minimum_confirmation_dialog_heading = 2132024237;

    public static int pay_minimum_message_info_description = 2132024238;

    public static int pay_minimum_message_info_heading = 2132024239;

    public static int pay_minimum_title = 2132024240;

    public static int pay_more_than_minimum_title = 2132024241;

    public static int principalAndInterestAndFees = 2132024914;

    public static int principalPlusInterest = 2132024915;

    public static int quarterly = 2132025102;

    public static int repayment_amount_accessibility = 2132025272;

    public static int success_screen_title = 2132025927;

    public static int variable = 2132027157;

    public static int view_account_detail = 2132027189;

    public static int view_change_repayment = 2132027198;

    public static int view_statements = 2132027227;

    public static int weekly = 2132027257;

    public static int yearly = 2132027302;

    private string() {
    }
  }
}
