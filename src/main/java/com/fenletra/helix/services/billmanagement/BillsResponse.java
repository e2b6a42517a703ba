package com.fenletra.helix.services.billmanagement;

import json.JsonFieldName;

import java.util.ArrayList;
import java.util.List;

/**
 * The bills response.
 */
public class BillsResponse {
    /**
     * Filled from either "UpcomingBills" or "Bills".
     */
    @JsonFieldName(value = "UpcomingBills", alternate = {"Bills"})
    public List<Bill> upcomingBills = new ArrayList<>();

    @JsonFieldName(value = "ScheduledPaymentDefinitions")
    public List<ScheduledPaymentDefinitions> scheduledPaymentDefinitions = new ArrayList<>();

    @JsonFieldName("Notifications")
    public List<Notification> notifications = new ArrayList<>();

    @JsonFieldName("HasRetrieveBPayBillsError")
    public boolean hasRetrieveBPayBillsError;

    @JsonFieldName("HasRetrieveScheduledPaymentError")
    public boolean hasRetrieveScheduledPaymentError;
}
