/*
 * Read-only boolean switches that gate chat and its individual UI features; callers only read
 * them.
 */
package com.fenletra.chat.ceba.business.chat.featureflag

interface ChatSwitch {

    val isChatEnabled: Boolean

    val isCebaUIUpliftEnabled: Boolean

    val isCebaNewUpgradeMessageEnabled: Boolean

    val isCebaGalaxyFeaturesEnabled: Boolean

    val isCebaTransactionSelectorEnabled: Boolean

    val isCebaStatementSelectorEnabled: Boolean

    val isCebaDateSelectorEnabled: Boolean

    val isCebaAccountSelectorEnabled: Boolean

    val isCebaGenericListPickerEnabled: Boolean

    val isCebaGuidedResponseButtonUpliftEnable: Boolean

    val shouldShowCebaDisclaimerBox: Boolean

    /**
     * ChatEligibilityManager reads this for credit card accounts, and the two below for DDA and
     * all other accounts.
     */
    val isCreditAccountEnabled: Boolean

    val isDdaAccountEnabled: Boolean

    val isOtherAccountsEnabled: Boolean
}
