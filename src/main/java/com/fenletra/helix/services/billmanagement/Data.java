package com.fenletra.helix.services.billmanagement;

import com.google.gson.annotations.SerializedName;

/**
 * The Data object that holds the information retrieved from notification API.
 */

public class Data {
    @SerializedName("Id")
    public String id;

    @SerializedName("Amount")
    public String amount;

}
