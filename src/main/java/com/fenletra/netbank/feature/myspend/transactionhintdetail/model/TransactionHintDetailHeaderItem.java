/*
 * Header row with the hint's subtitle and description; the flag is true when the factory's
 * self-service converter builds it and false when the plain converter does.
 */
package com.fenletra.netbank.feature.myspend.transactionhintdetail.model;

public class TransactionHintDetailHeaderItem extends TransactionHintDetailBaseItem {

    public final String subTitle;
    public final String description;
    public final boolean selfServiceDisputeHeaderFlag;

    public TransactionHintDetailHeaderItem(String subTitle, String description,
            boolean selfServiceDisputeHeaderFlag) {
        this.subTitle = subTitle;
        this.description = description;
        this.selfServiceDisputeHeaderFlag = selfServiceDisputeHeaderFlag;
    }
}
