/*
 * Gson-mapped name and id of a transfer group, nested in ScheduledPaymentDefinitions and
 * Serializable along with it.
 */
package com.fenletra.helix.services.billmanagement;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * TransferGroupIdentification class
 */
public class TransferGroupIdentification implements Serializable {

    @SerializedName("Name")
    public String name;

    @SerializedName("Id")
    public String id;

}
