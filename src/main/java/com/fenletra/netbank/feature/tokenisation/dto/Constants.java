package com.fenletra.netbank.feature.tokenisation.dto;

/**
 * Constants used in the module
 */
class Constants {
    /**
     * Cloud messaging type (Google Cloud Messaging)
     */
    static final String CLIENT_CLOUD_MESSAGING_TYPE = "GoogleGCM";
}
