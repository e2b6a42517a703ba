/*
 * Data model for one account's transaction notification settings: an account hash, separate
 * outgoing and incoming rule lists, and a flag for eligible cards that defaults to false.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.domain;

import java.io.Serializable;
import java.util.ArrayList;

public class AccountRule implements Serializable {

    public String accountHash;
    public ArrayList<Rule> outgoingRules = new ArrayList<>();
    public ArrayList<Rule> incomingRules = new ArrayList<>();
    public Boolean hasEligibleCards = false;
}
