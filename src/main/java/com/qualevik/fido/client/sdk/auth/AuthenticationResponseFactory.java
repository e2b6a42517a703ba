package com.qualevik.fido.client.sdk.auth;

import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.model.AuthenticationRequest;
import com.qualevik.fido.client.sdk.model.AuthenticationResponse;
import com.qualevik.fido.client.sdk.model.AuthenticatorSignAssertion;
import com.qualevik.fido.client.sdk.model.OperationHeader;

import java.util.List;

/**
 * Builds UAF authentication responses. The header fields are copied from the request and the
 * extensions come from the extension store.
 */
public class AuthenticationResponseFactory {

    /**
     * This creates an UAFResponse for a set of authenticator assertions
     */
    public static AuthenticationResponse buildResponseFromList(
            AuthenticationRequest request,
            String finalChallenge,
            List<AuthenticatorSignAssertion> assertions )
    {
        AuthenticationResponse response = new AuthenticationResponse();

        // The header is copied directly from the request
        response.header = new OperationHeader();
        response.header.op = request.header.op;
        response.header.appID = request.header.appID;
        response.header.serverData = request.header.serverData;
        response.header.upv = request.header.upv;
        // Uses the extensions currently held in the store, not the request's header.exts.
        response.header.exts = ExtensionManager.getStore().getAllExtensions();

        // The final challenge parameters are passed in by the caller
        response.fcParams = finalChallenge;

        // The assertions will be a collection
        response.assertions = new AuthenticatorSignAssertion[assertions.size()];
        // The pre-sized array is filled in list order.
        response.assertions = assertions.toArray(response.assertions);

        return response;
    }

    /**
     * This creates an UAFResponse for a given authenticator assertion
     */
    public static AuthenticationResponse buildResponseFromAssertion(
            AuthenticationRequest request,
            String finalChallenge,
            AuthenticatorSignAssertion assertion) throws Exception {

        AuthenticationResponse response = new AuthenticationResponse();

        // The header is copied directly from the request
        response.header = new OperationHeader();
        response.header.op = request.header.op;
        response.header.appID = request.header.appID;
        response.header.serverData = request.header.serverData;
        response.header.upv = request.header.upv;
        response.header.exts = ExtensionManager.getStore().getAllExtensions();

        // The final challenge parameters are passed in by the caller
        response.fcParams = finalChallenge;

        // There will be only one assertion
        response.assertions = new AuthenticatorSignAssertion[1];
        // Holds exactly one assertion.
        response.assertions[0] = assertion;

        return response;
    }
}
