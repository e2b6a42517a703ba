package com.fenletra.helix.services.billmanagement;

import json.JsonFieldName;

/**
 * The Data object that holds the information retrieved from notification API.
 */

public class Data {
    @JsonFieldName("Id")
    public String id;

    @JsonFieldName("Amount")
    public String amount;

}
