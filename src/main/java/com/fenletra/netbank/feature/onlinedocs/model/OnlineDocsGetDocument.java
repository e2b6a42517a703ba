/*
 * Request body for generating a document. It combines the caller's account, product, document
 * type, app version, device type and OS version with the device model and manufacturer, which are
 * read from android.os.Build at construction.
 */
package com.fenletra.netbank.feature.onlinedocs.model;

import android.os.Build;

public class OnlineDocsGetDocument {

    private String AccountNumber;
    private String DeviceModel;
    private String DeviceType;
    private String DeviceVendor;
    private String ProductSystemCode;
    private String AppVersion;
    private String OsVersion;
    private String DocumentType;

    /**
     * The argument order differs from the field order; the presenter passes account number,
     * product code, document type, app version, device type, then OS version.
     */
    public OnlineDocsGetDocument(String accountNumber,
                                 String productSystemCode,
                                 String documentType,
                                 String appVersion,
                                 String deviceType,
                                 String osVersion) {
        this.AccountNumber = accountNumber;
        this.ProductSystemCode = productSystemCode;
        this.DocumentType = documentType;
        this.DeviceModel = Build.MODEL;
        this.DeviceType = deviceType;
        this.DeviceVendor = Build.MANUFACTURER;
        this.AppVersion = appVersion;
        this.OsVersion = osVersion;
    }

}
