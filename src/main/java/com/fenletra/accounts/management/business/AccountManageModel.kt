package com.fenletra.accounts.management.business

/**
 * Period values are lowercase and differ from the interval words below, "weekly" against "week".
 */
private const val PERIOD_WEEKLY = "weekly"

private const val PERIOD_FORTNIGHTLY = "fortnightly"

private const val PERIOD_MONTHLY = "monthly"

/**
 * Interval words are the singular nouns, kept apart from the period adjectives above.
 */
private const val TIME_INTERVAL_WEEK = "week"

private const val TIME_INTERVAL_FORTNIGHT = "fortnight"

private const val TIME_INTERVAL_MONTH = "month"

/**
 * Literal placeholder in a URL, braces included, to be swapped for the account number hash.
 */
private const val ACCOUNT_HASH_URL_MARKER = "{account_number_hash}"

private const val BUY_NOW_PAY_LATER_SPEND_CONTROL_ERROR_MESSAGE =
    "BuyNowPayLater spend control fetch limit error from manage account"

/**
 * Plain numeric identifier for the maturity date entry, not a count of days.
 */
private const val MATURITY_DATE = 42

/**
 * Action names are case-sensitive PascalCase strings, so matching must use the exact spelling.
 */
private const val ACTION_NORMAL = "Normal"

private const val ACTION_SSO = "Sso"

private const val ACTION_PAYOUT_AND_CLOSE = "PayoutAndClose"

private const val ACTION_INCREASE_LOAN = "LoanIncrease"

/**
 * Home loan section keys are lowercase and hyphenated; changing one breaks matching against
 * incoming keys.
 */
private const val HOME_LOAN_SECTION_MANAGE = "manage-loan"

private const val HOME_LOAN_SECTION_STATEMENTS_AND_MORE = "statements-and-more"

private const val HOME_LOAN_SECTION_LEARN_MORE = "more-info"

private const val HOME_LOAN_SECTION_EXTRAS = "extra"

/**
 * Home loan link keys all share the "link-" prefix and must keep their exact spelling.
 */
private const val ACCOUNT_MANAGE_HOME_LOAN_SEE_PROPERTY_INFO = "link-see-property-info"

private const val ACCOUNT_MANAGE_HOME_LOAN_CHANGE_DIRECT_DEBIT = "link-change-direct-debit-amount-frequency"

private const val ACCOUNT_MANAGE_HOME_LOAN_LINK_OFFSET_ACCOUNTS = "link-offset-accounts"

private const val ACCOUNT_MANAGE_HOME_LOAN_CHANGE_REPAYMENT_ACCOUNT = "link-change-repayment-account"

private const val ACCOUNT_MANAGE_HOME_LOAN_SETUP_DIRECT_DEBIT = "link-setup-direct-debit"

private const val ACCOUNT_MANAGE_HOME_LOAN_REFIX_YOUR_LOAN = "link-refix-loan"

private const val ACCOUNT_MANAGE_HOME_LOAN_INCREASE_LOAN_AMOUNT = "link-increase-loan-amount"

private const val ACCOUNT_MANAGE_HOME_LOAN_DISCHARGE = "link-discharge"

private const val ACCOUNT_MANAGE_HOME_LOAN_CONTACT_US = "link-contact-us"

private const val ACCOUNT_MANAGE_HOME_LOAN_ESTIMATED_PAYOUT_FIGURE = "link-estimated-payout-figure"

private const val ACCOUNT_MANAGE_HOME_LOAN_FIX_SPLIT_LOAN = "link-fix-split-loan"
