/*
 * Thin wrapper that hands extension handling and JSON serialization to an OfflineRequest set by a
 * subclass through setOfflineRequest. That call must come first, since every other method
 * dereferences the field.
 */
package com.qualevik.fido.client.sdk.core;

public abstract class SingleShotRequest<T extends OfflineRequest> {

    private T offlineRequest;

    public SingleShotRequest addExtension(String id, String data) {
        this.offlineRequest.addExtension(id, data);
        return this;
    }

    public SingleShotRequest addExtension(String id, String data, boolean fail_if_unknown) {
        this.offlineRequest.addExtension(id, data, fail_if_unknown);
        return this;
    }

    protected T getOfflineRequest() {
        return this.offlineRequest;
    }

    protected void setOfflineRequest(T offlineRequest) {
        this.offlineRequest = offlineRequest;
    }

    @Override
    public String toString() {
        return offlineRequest.toString();
    }


}
