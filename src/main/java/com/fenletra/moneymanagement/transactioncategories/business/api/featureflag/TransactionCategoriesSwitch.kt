package com.fenletra.moneymanagement.transactioncategories.business.api.featureflag

/**
 * Feature switch for the migration to the transaction categories service.
 */
interface TransactionCategoriesSwitch {

    fun isTransactionCategoriesMigrationEnabled(): Boolean
}
