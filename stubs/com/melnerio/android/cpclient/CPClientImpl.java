// Stand-in for the card-provisioning SDK's internal class CPClientImpl (not served by any registry).
// Only the members the in-tree callers use; the SDK's client is not available: constructing one throws,
// which its callers treat as "client not available", and every client call throws.
package com.melnerio.android.cpclient;

import android.content.Context;
import android.content.Intent;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Unlike the SDK's client, which does its work through these calls, this stub throws
 * UnsupportedOperationException from the constructor, from getInstance and from every interface
 * method, so no instance can be built or used; only resetToInitialState returns, and it does
 * nothing.
 */
public final class CPClientImpl implements CPClient {
    public CPClientImpl(Context context, CPApplicationInterface applicationInterface) {
        throw unavailable();
    }

    private static UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("card-provisioning SDK client not available");
    }

    public static CPClientImpl getInstance() {
        throw unavailable();
    }

    /** The absent SDK keeps no data on the device, so there is nothing to reset. */
    public static void resetToInitialState(Context context) {
    }

    @Override public String getClientId() { throw unavailable(); }
    @Override public void initialize(OnInitializeListener onCompleteListener) { throw unavailable(); }
    @Override public boolean isInitialized() { throw unavailable(); }
    @Override public ClientState getState() { throw unavailable(); }
    @Override public Date getReleaseExpiry() { throw unavailable(); }
    @Override public String getRegistrationUrl() { throw unavailable(); }
    @Override public void close() { throw unavailable(); }
    @Override public void closeAndResetToInitialState() { throw unavailable(); }
    @Override public byte[] buildCertificateSigningRequest() { throw unavailable(); }
    @Override public void setClientCertificate(byte[] certificateBlob) { throw unavailable(); }
    @Override public byte[] encryptPin(String pin) { throw unavailable(); }
    @Override public byte[] getClientCertificate() { throw unavailable(); }
    @Override public JSONObject getInfo() { throw unavailable(); }
    @Override public void setApplicationInterface(CPApplicationInterface libraryInterface) { throw unavailable(); }
    @Override public String getVersion() { throw unavailable(); }
    @Override public int getPendingOperationsCount() { throw unavailable(); }
    @Override public void processOperations() { throw unavailable(); }
    @Override public void setRegistrationUrl(String url) { throw unavailable(); }
    @Override public CPError setPushMessagingService(CPPushMessagingService instance) { throw unavailable(); }
    @Override public void setGoogleCloudProjectNumber(long projectNumber) { throw unavailable(); }
    @Override public CPError start() { throw unavailable(); }
    @Override public CPError setEndUserAuthState(CPEndUserAuthenticationState state, long timestamp) { throw unavailable(); }
    @Override public CPError setEndUserAuthState(CPEndUserAuthenticationState state) { throw unavailable(); }
    @Override public long getEndUserAuthTimestamp() { throw unavailable(); }
    @Override public CPEndUserAuthenticationState getEndUserAuthState() { throw unavailable(); }
    @Override public CPError processPushNotification(byte[] pushNotification) { throw unavailable(); }
    @Override public CPError processPushNotification(Intent pushNotificationIntent) { throw unavailable(); }
    @Override public void pushNotificationIdChanged() { throw unavailable(); }
    @Override public void setHttpPreprocessor(CPHttpPreprocessor httpPreprocessor) { throw unavailable(); }
    @Override public void enableHttpPreprocessing(boolean isEnable) { throw unavailable(); }
    @Override public boolean storeSecureData(String id, byte[] data, String target) { throw unavailable(); }
    @Override public byte[] retrieveSecureData(String id, String target) { throw unavailable(); }
    @Override public boolean removeSecureData(String id) { throw unavailable(); }
    @Override public CPPaymentCard getDefaultPaymentCard() { throw unavailable(); }
    @Override public boolean setDefaultPaymentCard(CPPaymentCard wallet) { throw unavailable(); }
    @Override public List<? extends CPPaymentCard> getPaymentCards() { throw unavailable(); }
    @Override public List<? extends CPPaymentCard> getPaymentCards(boolean activeOnly) { throw unavailable(); }
    @Override public Tuple2<byte[], CPPaymentTransaction> startMultiCardTransaction(CPPaymentCard[] paymentCards, byte[] message) { throw unavailable(); }
}
