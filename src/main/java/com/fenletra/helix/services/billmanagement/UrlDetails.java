package com.fenletra.helix.services.billmanagement;

import json.JsonFieldName;

import java.io.Serializable;

/**
 * UrlDetails class
 */
public class UrlDetails implements Serializable {

    @JsonFieldName("Url")
    public String url;

    @JsonFieldName("EncryptedUrl")
    public String encryptedUrl;

    @JsonFieldName("IsUrlExpired")
    public boolean isUrlExpired;

    @JsonFieldName("UrlExpiryDate")
    public String urlExpiryDate;

    @JsonFieldName("CanEnableUrl")
    public boolean canEnableUrl;

}
