/*
 * Maps a transaction and two account-kind flags to one of six analytics product-name strings, or
 * to null. The two overloads apply the same decision table, one to the domain Transaction and one
 * to the model Transaction. isAMP is checked before isDDA, so when both flags are true the CC
 * names win. Within each branch, pending beats expandable, and anything else falls through to the
 * Other name.
 */
package com.fenletra.netbank.feature.accountdetails.analytics;

import androidx.annotation.StringDef;

import com.fenletra.netbank.domain.Transaction;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Utility class to return the product name to track analytics for transaction items.
 */
public class TransactionProductType {

    /**
     * StringDef limits Strings annotated with ProductType to these six constants at lint time;
     * SOURCE retention means the annotation is gone at runtime.
     */
    @StringDef({CCOTHER, CCPENDING, CCPURCHASE, DDAOTHER, DDAPENDING, DDAPURCHASE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductType {

    }

    public static final String CCOTHER = "CCOther";
    public static final String CCPENDING = "CCPending";
    public static final String CCPURCHASE = "CCPurchase";
    public static final String DDAOTHER = "DDAOther";
    public static final String DDAPENDING = "DDAPending";
    public static final String DDAPURCHASE = "DDAPurchase";

    public static @ProductType String getProductType(Transaction transaction, boolean isAMP, boolean isDDA) {
        // Stays null when both isAMP and isDDA are false, so a null return is possible despite the
        // ProductType annotation.
        String productType = null;

        if (isAMP) {
            // Pending is tested first, so a transaction that is both pending and expandable yields
            // CCPending, not CCPurchase.
            if (transaction.isPending()) {
                productType = CCPENDING;
            } else if (transaction.isExpandable()) {
                productType = CCPURCHASE;
            } else {
                productType = CCOTHER;
            }
        } else if (isDDA) {
            if (transaction.isPending()) {
                productType = DDAPENDING;
            } else if (transaction.isExpandable()) {
                productType = DDAPURCHASE;
            } else {
                productType = DDAOTHER;
            }
        }

        return productType;
    }


    /**
     * Same branches as the domain overload; keep the two in step so both transaction types report
     * the same names.
     */
    public static @ProductType String getProductType(com.fenletra.netbank.model.Transaction transaction, boolean isAMP, boolean isDDA) {
        String productType = null;

        if (isAMP) {
            if (transaction.isPending()) {
                productType = CCPENDING;
            } else if (transaction.isExpandable()) {
                productType = CCPURCHASE;
            } else {
                productType = CCOTHER;
            }
        } else if (isDDA) {
            if (transaction.isPending()) {
                productType = DDAPENDING;
            } else if (transaction.isExpandable()) {
                productType = DDAPURCHASE;
            } else {
                productType = DDAOTHER;
            }
        }

        return productType;
    }


}
