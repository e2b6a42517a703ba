/*
 * Holds the string constants that UI elements carry as test tags, so automated tests can find
 * those elements. The section comments only group them for reading: all constants share one flat
 * namespace, and a lookup matches on the string value, not the constant name.
 */
package com.fenletra.qrcardless.ui.view

/**
 * Test tags for QR Cardless components to enable automated testing
 */
object QrCodeTestTag {
    // Home/Splash screen test tags
    const val QR_SPLASH_DEPOSIT = "splashDeposit"
    const val QR_SPLASH_DEPOSIT_TITLE = "splashDepositTitle"
    const val QR_SPLASH_DEPOSIT_TITLE_INFO = "splashDepositTitleInfo"
    const val QR_NEW_DEPOSIT_BUTTON = "qrNewDepositButton"
    const val QR_TRANS_STARTED_BUTTON = "qrTransStartedButton"
    const val QR_ADD_DEPOSIT_ACC_BTN = "qrAddDepositAccBtn"
    const val QR_DEPOSIT_SAVED_TRANS_COMMENT = "qrDepositSavedTransComment"
    
    // Withdrawal related test tags
    const val QR_SPLASH_WITHDRAW = "splashWithdraw"
    const val QR_SPLASH_WITHDRAWAL_TITLE = "splashWithdrawalTitle"
    const val QR_SPLASH_WITHDRAWAL_TITLE_INFO = "splashWithdrawalTitleInfo"
    const val QR_NEW_WITHDRAWAL_BUTTON = "qrNewWithdrawalButton"
    const val Qr_WITHDRAWAL_ITEM_CLICK = "qrWithdrawalItemClick"
    const val QR_SAVED_DEPOSIT_FORMATED_ACC_NUM = "qrSavedDepositFormatedAccNum"
    const val QR_SPLASH_WITHDRAWAL_CARDLESS_BTN = "splashWithdrawalCardlessBtn"
    const val QR_CARDLESS_CASH_TITLE = "qrCardlessCashTitle"
    const val QR_CARDLESS_CASH_BUTTON = "qrCardlessCashButton"
    const val QR_SPLASH_WITHDRAWAL_CARDLESSCASH_BTN = "splashWithdrawalCardlessCashBtn"
    const val QR_WITHDRAWAL_NEXT_BUTTON = "qrWithdrawalNextButton"
    const val QR_WITHDRAWAL_AMOUNT_FIELD = "qrWithdrawalAmountField"
    const val QR_WITHDRAWAL_CONF_BUTTON = "qrWithdrawalConfButton"
    const val QR_WITHDRAWAL_DELETE_BUTTON = "qrWithdrawalDeleteButton"
    const val QR_WITHDRAWAL_SAVE_BUTTON = "qrWithdrawalSaveButton"
    const val QR_WITHDRAWAL_ACCOUNT_NAME = "qrWithdrawalAccName"
    const val QR_WITHDRAWAL_ACCOUNT_NUMBER = "qrWithdrawalAccNum"
    const val QR_WITHDRAWAL_AMOUNT = "qrWithdrawalAmount"
    
    // Deposit confirmation and saved transaction test tags
    const val QR_DEPOSIT_CONF_LBL = "depositConfirmLabel"
    const val QR_DEPOSIT_CONF_ACC_NAME = "depositConfirmAccName"
    const val QR_DEPOSIT_CONF_ACC_NUM = "depositConfirmAccNum"
    const val QR_DEPOSIT_CONF_SAVE_LATER_BTN = "depositConfirmSaveLaterBtn"
    const val QR_DEPOSIT_CONF_BTN = "depositConfirmBtn"
    const val QR_SAVED_DEPOSIT_TITLE = "qrSavedDepositTitle"
    const val QR_SAVED_DEPOSIT_ACC_NAME = "qrDepositSavedAccountName"
    const val QR_SAVED_DEPOSIT_MSG = "qrsavedDepositMsg"
    const val QR_DEPOSIT_CONF_MSG = "depositConfirmMsg"
    const val QR_DEPOSIT_CONF_DESC = "depositConfirmDesc"
    const val QR_DEPOSIT_CONF_DESC_MSG = "depositConfirmDescMsg"
    const val QR_DEPOSIT_EDIT_SAVED = "editSavedDepositBtn"
    /**
     * The value is the generic "deleteButton", unlike the prefixed withdrawal delete tag, so it
     * does not say which screen an element belongs to.
     */
    const val QR_CONF_DELETE_BUTTON = "deleteButton"
    
    // Common components
    const val SCANNER_HELP_MSG = "sannerHelpMsg"
    const val GO_TO_SETTING = "gotoSettingAction"
    const val QR_SEARCH_BTN = "searchBarBtn"
    const val QR_SEARCH_CLEAR = "searchBarClearBtn"
    
    // Deposit account screens
    const val QR_DEPOSIT_MYACCOUNT_ITEM = "qrDepositMyaccountItem"
    const val QR_DEPOSIT_MYACC_CARDDESC = "qrDepositMyaccCardDescription"
    /**
     * The value is "qrDepositMyaccCard", which does not follow from the constant name, so a text
     * search for the tag string will not turn up this name.
     */
    const val QR_DEPOSIT_MYACC_NEXTBTN = "qrDepositMyaccCard"
    const val QR_DEPOSIT_ACC_MSG = "qrDepositAccMsg"
    const val QR_DEPOSIT_DESC = "qrDepositDesc"
    const val QR_DEPOSIT_NEXT_BTN = "qrDepositNextBtn"
    const val QR_DEPOSIT_SOMEONEELSEACCOUNT_ITEM = "qrDepositSomeoneelseaccountItem"
    const val QR_MAIN_TITLE_SCREEN = "qrMainTitleScreen"
    const val QR_ACCOUNT_SEARCHBAR = "seachBar"
    const val QR_ACCOUNT_SEARCHPLACEHOLDER = "searchBarPlaceHolder"
    const val QR_DEPOSIT_ACCOUNT_TITLE = "qrDepositAccountTitle"
    const val QR_NEW_ACCOUNT_NAME = "qrNewAccountName"
    const val QR_NEW_ACCOUNT_NUM = "qrNewAccountNumber"
    const val QR_NEW_BSB_NUM = "qrNewAccountBSBNumber"
    const val QR_NEW_ACCOUNT_SEARCH_BTN = "qrNewAccountSearchBtn"
    const val QR_EMPTY_PAGE_TITLE = "qrEmptyPageTitle"
    const val QR_EMPTY_PAGE_DESC = "qrEmptyPageDesc"
    const val QR_EMPTY_PAGE_MSG = "qrEmptyPageMessage"
    const val QR_DEPOSIT_SOMEONELSE_ACC_MSG = "searchBarSomeOneElseMSg"
    const val QR_DEPOSIT_SOMEONEELSEACCOUNT_SEARCH_FAILED = "searchBarDoesNotMatch"
    const val QR_DEPOSIT_SOMEONELSE_BACK_BTN = "qrDepositSomeonelseBackBtn"
    const val QR_DEPOSIT_SOMEONELSE_CONTINUE_BTN = "qrDepositSomeonelseContinueBtn"
    
    // Withdrawal confirmation screens
    const val QR_WITHDRAWAL_MSG = "withdrawalMsg"
    const val QR_WITHDRAWAL_TITLE = "withdrawalTitle"
    const val QR_WITHDRAWAL_DESC = "qrWithdrawalAccDesc"
    
    // ATM Deposit screens
    const val QR_ATM_DEPOSIT_INFO_MESSAGE = "qrAtmDepositInfoMessage"
    const val QR_ATM_BUSINESS_ACCOUNT_ONLY = "qrAtmBusinessAccountOnly"
    const val QR_TRANS_HEADER = "qrTransHeader"
    const val QR_TRANS_HEADER_INFO = "qrTransHeaderInfo"
    const val QR_ATM_DEPOSIT_CODE = "qrAtmDepositCode"
    const val QR_ATM_DEPOSIT_BUTTON = "qrAtmDepositButton"
    
    // Skeleton Loader components
    const val QR_DEPOSIT_SHIMMER_SECTION_ITEM = "qrDepositShimmerSectionItem"
    
    // Error and alert dialog components
    const val ERROR_TITLE = "error_title"
    const val ERROR_DESCRIPTION = "error_description"
    /**
     * This constant and the next share the value "confirmButton", so a test that looks up either
     * one also matches elements tagged with the other.
     */
    const val ERROR_DIALOG_CONFIRM_BTN = "confirmButton"
    const val ALERT_DIALOG_CONFIRM_BUTTON_CLICK = "confirmButton"
    const val ERROR_ICON = "error_icon"
}
