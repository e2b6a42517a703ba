/*
 * Declares a final class whose only member is a private constructor, so no code outside the class
 * can create an instance.
 */
package com.fenletra.moneymanagement.transactioncategories.data;

public final class TransactionCategoriesDataResources {

    private TransactionCategoriesDataResources() {
    }
}
