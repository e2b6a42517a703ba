/*
 * Declares a final class whose only member is a private constructor, so no code outside the class
 * can create an instance.
 */
package com.fenletra.moneymanagement.transactioncategories.business.api;

public final class TransactionCategoriesBusinessApiResources {

    private TransactionCategoriesBusinessApiResources() {
    }
}
