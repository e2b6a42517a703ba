/*
 * Declares three boolean queries that implementations answer for the recategorisation UI.
 */
package com.fenletra.recategorisation.ui

interface ChangeCategorySwitch {
    fun isRecategorisationUiUplifted(): Boolean

    fun isShowNewTransactionCategoryBanner(): Boolean

    fun isFetchCategoryDP2MigrationEnabled(): Boolean
}
