// Stand-in for the card-provisioning SDK's internal class NativeProvisioningEngine: the calls CPCardProvisionRequest makes that the
// tree lacks (NativeProvisioningEngine extends this). The native engine is not available: every call throws.
package com.melnerio.android.cpclient;

/**
 * Unlike the SDK's native provisioning engine, every instance method here throws
 * UnsupportedOperationException, so no request can start or move on to later steps, and no card
 * id, metadata, error detail or provision info ever comes back.
 */
abstract class NativeProvisioningEngineCalls extends NativeEngineHandle {
    public int startRequest() {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public int startWithMode(int mode) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public int approveTermsAndConditions() {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public String getCardId() {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public String getErrorDetails() {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public String[] getErrorTags() {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public EngineCardInfo getIdvMethod() {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public EngineCardInfo[] getIdvMethods() {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public String getImageUrl(int imageType) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public String getMetadata() {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public String getPanReference() {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public String getPaymentCardId() {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public int getPaymentScheme() {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public String[] getProvisionInfoKeys() {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public byte[] getProvisionInfoValue(String key) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public String getProvisionRequestId() {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public String getTermsAndConditionsUrl() {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public int provideIdvCode(byte[] idvValue) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public int refreshIdvMethods() {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public void listenerChanged() {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    /**
     * The key, value and finish flag are all dropped and nothing is stored; the caller gets the
     * exception rather than a boolean.
     */
    public boolean setProvisionInfo(String key, byte[] value, boolean finish) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public int startIdvProcess(String verificationMethodId) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public int terminate(int reason) {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }
}
