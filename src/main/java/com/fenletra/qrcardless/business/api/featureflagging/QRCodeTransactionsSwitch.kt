/*
 * Feature switches that gate QR code transactions and geolocation.
 */
package com.fenletra.qrcardless.business.api.featureflagging

public interface QRCodeTransactionsSwitch {
    public fun isQRCodeTransactionsEnabled(): Boolean

    public fun isGeoLocationFeatureEnabled(): Boolean
}
