/*
 * Wraps the account entries returned when an application is retrieved, and offers list-based
 * equality plus one status that rolls up all the entries.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetrieveApplicationResponse {

    @SerializedName("accounts")
    public List<InitiateApplicationResponse> accounts;

    /**
     * False when this list is null; otherwise List.equals compares entries in order using the
     * entry equals.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj instanceof RetrieveApplicationResponse) {
            RetrieveApplicationResponse retrieve = (RetrieveApplicationResponse) obj;
            return accounts != null && accounts.equals(retrieve.accounts);
        }
        return false;
    }

    /**
     * "InProgress" (any letter case) takes precedence over "Complete". For example, Complete and
     * inprogress give "InProgress", Complete alone gives "Complete", and other statuses or an
     * empty list give "Error". A null list returns "".
     */
    public String getOverallStatus() {

        if (accounts != null) {
            boolean inProgress = false;
            boolean complete = false;
            for (int index = 0; index < accounts.size(); index++) {
                if ("InProgress".equalsIgnoreCase(accounts.get(index).applicationStatus)) {
                    inProgress = true;
                } else if ("Complete".equalsIgnoreCase(accounts.get(index).applicationStatus)) {
                    complete = true;
                }
            }

            if (inProgress) {
                return "InProgress";
            } else if (complete) {
                return "Complete";
            } else {
                return "Error";
            }
        }
        return "";
    }
}
