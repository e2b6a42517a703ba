/*
 * Fixed English display strings and test tag strings for the investment manage-account screen,
 * kept in one object so the screen and its tests refer to the same values. The object holds only
 * compile-time constants, with no state or behaviour, so any code can read them directly without
 * creating anything.
 */
package com.fenletra.netbank.ui.commsec.constants

object Constants {
    const val INVESTMENT_MANAGE_ACCOUNT_ACCOUNT_NUMBER = "Account Number"
    const val INVESTMENT_MANAGE_ACCOUNT_HIN_NUMBER = "Holder Identification Number (HIN)"
    const val INVESTMENT_MANAGE_ACCOUNT_ACCOUNT_DETAILS = "Account details"
    const val INVESTMENT_MANAGE_ACCOUNT_SETTLEMENT_ACCOUNT_DETAILS = "Linked Settlement account"
    const val INVESTMENT_MANAGE_ACCOUNT_SETTLEMENT_ACCOUNT_VIEW_ACCOUNT = "View account"
    const val INVESTMENT_MANAGE_ACCOUNT_ACCOUNT_NAME_DOMESTIC = "CommSec Aussie Shares"
    /**
     * The pieces are joined with + at compile time, which a const val allows because every operand
     * is a string literal; each later piece starts with a space so the words stay apart in the
     * joined sentence.
     */
    const val INVESTMENT_MANAGE_ACCOUNT_BOTTOM_TEXT_VIEW =
        "For other settings or features, such as changing your settlement account," +
                " editing your personal details or viewing your tax statements," +
                " you’ll need to go to CommSec."
    const val INVESTMENT_MANAGE_ACCOUNT_COMM_SEC_BUTTON = "Go to CommSec"

    /**
     * Product identifier paired with the Pocket account name below; it is kept as an exact string,
     * so it must match the identifier exactly, including case.
     */
    const val INVESTMENT_MANAGE_ACCOUNT_PRODUCT_ID_POCKET = "CSL-11"
    const val INVESTMENT_MANAGE_ACCOUNT_ACCOUNT_NAME_POCKET = "CommSec Pocket ETF"

    //Test Tags
    const val TEST_TAG_MANAGE_ACCOUNT_APP_BAR = "investment_manage_account_app_bar"
    /**
     * Tests look up elements by these exact strings, so changing a value here also changes what a
     * test searches for, and two tags given the same value would each match both elements.
     */
    const val TEST_TAG_MANAGE_ACCOUNT_HEADER_TITLE = "investment_manage_account_header_title"
    const val TEST_TAG_MANAGE_ACCOUNT_NAME = "investment_manage_account_account_name"
    const val TEST_TAG_MANAGE_ACCOUNT_SUB_SECTION_ACCOUNT_NUMBER_LABEL = "investment_manage_account_sub_section_account_number"
    const val TEST_TAG_MANAGE_ACCOUNT_SUB_SECTION_ACCOUNT_NUMBER_VALUE = "investment_manage_account_sub_section_account_number_value"
    const val TEST_TAG_MANAGE_ACCOUNT_HIN_NUMBER_LABEL = "investment_manage_account_hin_number"
    const val TEST_TAG_MANAGE_ACCOUNT_HIN_NUMBER_VALUE = "investment_manage_account_hin_number_value"
    const val TEST_TAG_MANAGE_ACCOUNT_SETTLEMENT_ACCOUNT_HEADER_TITLE = "investment_manage_account_settlement_account_header_title"
    const val TEST_TAG_MANAGE_ACCOUNT_SETTLEMENT_ACCOUNT_NUMBER = "investment_manage_account_settlement_account_number"
    const val TEST_TAG_MANAGE_ACCOUNT_SETTLEMENT_ACCOUNT_VIEW_ACCOUNT = "investment_manage_account_view_account"
    const val TEST_TAG_INVESTMENT_MANAGE_ACCOUNT_BOTTOM_TEXT_VIEW = "investment_manage_account_bottom_text"
    const val TEST_TAG_INVESTMENT_MANAGE_ACCOUNT_COMM_SEC_BUTTON = "investment_manage_account_comm_sec_button"
    const val TEST_TAG_INVESTMENT_MANAGE_ACCOUNT_INFO = "investment_manage_account_info_click"
    const val TEST_TAG_MANAGE_ACCOUNT_SETTLEMENT_ACCOUNT_INFO = "investment_manage_account_settlement_account_info_click"

}
