// Stand-in for the card-provisioning SDK's internal class NativeCpsBridge: the calls PaymentCardImpl makes that the tree lacks
// (NativeCpsBridge extends this). The native engine is not available: every call throws.
package com.melnerio.android.cpclient;

/**
 * Unlike the SDK's native bridge, which answers these per-card queries and commands from its
 * engine, each static method here throws UnsupportedOperationException whatever the cardId, so no
 * card state, profile data, PIN count or transaction handle is ever returned or changed.
 */
abstract class NativeCpsBridgeCalls {
    public static int getPaymentSchemeIndex(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static String getAuthorizationDataJson(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static int deleteAuthorizationData(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static String getCurrentPaymentTransactionHandle(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static int getPaymentReadinessStateIndex(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static String getFundingPanSuffix(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static String getCardTokenizedPan(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static String getCardExpiry(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static String getTokenReferenceId(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static boolean getCardProfileDataAsBoolean(String cardId, String key) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static byte[] getCardProfileDataAsByteArray(String cardId, String key) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static int getCardProfileDataAsInt(String cardId, String key) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static String getCardProfileDataAsString(String cardId, String key) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    /**
     * Nothing is stored, because the throw comes before any write, so a later
     * getCardProfileDataAsString for the same card and key cannot see the value.
     */
    public static void setCardProfileDataAsString(String cardId, String key, String value) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static String[] getCardProfileDataKeys(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static String[] getPaymentTransactionIds(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static int getKeyTokensCount(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static int wipeKeyTokensIndex(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static int getPinAttemptsLeft(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static int getPinStateIndex(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static String getProvisionId(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static int getRemainingPaymentsCount(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static boolean supportsContactlessPayments(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static boolean supportsQrcPayments(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static boolean supportsRemotePayments(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static String getDomesticCurrencyCode(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static int getStateIndex(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static void enablePayment(String cardId, boolean status) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    /**
     * Both PIN strings are ignored, so no PIN changes, and the caller gets the exception instead
     * of the int the SDK returns.
     */
    public static int changePin(String cardId, String oldPin, String newPin) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static int getCvmModeIndex(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static int terminateIndex(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static String getMetadataJson(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static long getCardProvisionHandle(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static boolean isDefaultCard(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    /**
     * No payment transaction starts for any mode value, so getCurrentPaymentTransactionHandle has
     * nothing to report either.
     */
    public static String startPaymentTransactionHandle(String cardId, int mode) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static String getImageUrl(String cardId, int imageType) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static String getPaymentUseKeysExpiry(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static boolean isKeyTokenSoftExpired(String cardId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }
}
