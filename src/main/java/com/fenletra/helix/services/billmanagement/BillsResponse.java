/*
 * Top-level Gson result for a bills request, carrying bills, scheduled payment definitions and
 * notifications, plus two error flags.
 */
package com.fenletra.helix.services.billmanagement;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The bills response.
 */
public class BillsResponse {
    /**
     * Accepts either UpcomingBills or Bills as the JSON key. The list starts empty when the key is
     * absent, but an explicit JSON null replaces it with null.
     */
    @SerializedName(value = "UpcomingBills", alternate = {"Bills"})
    public List<Bill> upcomingBills = new ArrayList<>();

    @SerializedName(value = "ScheduledPaymentDefinitions")
    public List<ScheduledPaymentDefinitions> scheduledPaymentDefinitions = new ArrayList<>();

    @SerializedName("Notifications")
    public List<Notification> notifications = new ArrayList<>();

    @SerializedName("HasRetrieveBPayBillsError")
    public boolean hasRetrieveBPayBillsError;

    @SerializedName("HasRetrieveScheduledPaymentError")
    public boolean hasRetrieveScheduledPaymentError;
}
