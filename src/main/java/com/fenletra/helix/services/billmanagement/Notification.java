package com.fenletra.helix.services.billmanagement;

import json.JsonFieldName;

import java.util.ArrayList;
import java.util.List;

/**
 * The Notification object that holds information of a list of objects retrieved
 * from the notification API.
 */

public class Notification {

    @JsonFieldName("Type")
    public int type;

    @JsonFieldName("Data")
    public List<Data> dataList = new ArrayList<>();

}
