/*
 * One notification rule: a domestic flag, a category, and an amount held as text.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.domain;

import java.io.Serializable;

public class Rule implements Serializable {

    public boolean isDomestic;
    public String category;
    public String amount;
}
