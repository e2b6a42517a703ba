/*
 * Gson-mapped link data for a bill, with plain and encrypted forms, expiry state and date, and
 * whether the link can be enabled.
 */
package com.fenletra.helix.services.billmanagement;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * UrlDetails class
 */
public class UrlDetails implements Serializable {

    @SerializedName("Url")
    public String url;

    @SerializedName("EncryptedUrl")
    public String encryptedUrl;

    @SerializedName("IsUrlExpired")
    public boolean isUrlExpired;

    @SerializedName("UrlExpiryDate")
    public String urlExpiryDate;

    @SerializedName("CanEnableUrl")
    public boolean canEnableUrl;

}
