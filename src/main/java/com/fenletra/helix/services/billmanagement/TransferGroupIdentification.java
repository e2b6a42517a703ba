package com.fenletra.helix.services.billmanagement;

import json.JsonFieldName;

import java.io.Serializable;

/**
 * TransferGroupIdentification class
 */
public class TransferGroupIdentification implements Serializable {

    @JsonFieldName("Name")
    public String name;

    @JsonFieldName("Id")
    public String id;

}
