package com.fenletra.helix.services.billmanagement;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The Notification object that holds information of a list of objects retrieved
 * from the notification API.
 */

public class Notification {

    @SerializedName("Type")
    public int type;

    @SerializedName("Data")
    public List<Data> dataList = new ArrayList<>();

}
