/*
 * Groups the authenticator id, request and app id for one deregistration.
 */
package com.qualevik.fido.client.sdk.authMan;

import com.qualevik.fido.client.sdk.model.DeregistrationRequest;

public class DeregistrationParams {
    public String authenticatorId;
    public DeregistrationRequest request;
    public String appId;
}
