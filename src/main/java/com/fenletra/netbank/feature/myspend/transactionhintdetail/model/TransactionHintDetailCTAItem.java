/*
 * Holds the values of one hint Action for a call-to-action row, taken field by field by the
 * factory's ctaItem. The presenter's onClickOnURL tracks its type in lowercase and launches its
 * linkUrl.
 */
package com.fenletra.netbank.feature.myspend.transactionhintdetail.model;

import com.fenletra.transactions.details.data.api.model.ActionData;

public class TransactionHintDetailCTAItem extends TransactionHintDetailBaseItem {

    public final String type;
    public final String header;
    public final String linkText;
    public final String linkUrl;
    public final ActionData actionData;

    public TransactionHintDetailCTAItem(String type, String header, String linkText, String linkUrl,
            ActionData actionData) {
        this.type = type;
        this.header = header;
        this.linkText = linkText;
        this.linkUrl = linkUrl;
        this.actionData = actionData;
    }
}
