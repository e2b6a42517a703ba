/*
 * Mutable holder pairing a license string with its expiry date; both fields stay null until their
 * setters are called.
 */
package com.qualevik.licenses.model;

import java.util.Date;

public class LicenseData {

    private Date expiryDate;
    private String license;

    public Date getExpiryDate() {
        return expiryDate;
    }

    public String getLicense() {
        return license;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, so an unset instance still formats without throwing.
        return "LicenseData{" +
                "license='" + license + '\'' +
                ", expiryDate=" + expiryDate +
                '}';
    }
}
