/*
 * Builds the RegistrationResponse sent back to the server by copying op, appID, serverData and upv
 * from the request header, taking the header extensions from ExtensionManager's store, and
 * attaching the final challenge parameters and the assertions. One overload takes a list of
 * assertions, the other a single assertion.
 */
package com.qualevik.fido.client.sdk.reg;

import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.model.AuthenticatorRegistrationAssertion;
import com.qualevik.fido.client.sdk.model.OperationHeader;
import com.qualevik.fido.client.sdk.model.RegistrationRequest;
import com.qualevik.fido.client.sdk.model.RegistrationResponse;

import java.util.List;

public class RegistrationResponseFactory {

    /**
     * The assertions array is sized from the list and filled by toArray in list order; an empty
     * list gives an empty array.
     */
    public static RegistrationResponse createRegistrationResponse(RegistrationRequest message, String fcParams, List<AuthenticatorRegistrationAssertion> assertions) {
        RegistrationResponse response = new RegistrationResponse();
        response.header = new OperationHeader();
        response.header.op = message.header.op;
        response.header.appID = message.header.appID;
        response.header.serverData = message.header.serverData;
        response.header.upv = message.header.upv;
        response.header.exts = ExtensionManager.getStore().getAllExtensions();
        response.fcParams = fcParams;
        response.assertions = new AuthenticatorRegistrationAssertion[assertions.size()];
        assertions.toArray(response.assertions);
        return response;
    }
    
    /**
     * Produces a one-element assertions array holding the given assertion as passed.
     */
    public static RegistrationResponse createRegistrationResponse(RegistrationRequest message, String fcParams, AuthenticatorRegistrationAssertion assertion) throws Exception {
        RegistrationResponse response = new RegistrationResponse();
        response.header = new OperationHeader();
        response.header.op = message.header.op;
        response.header.appID = message.header.appID;
        response.header.serverData = message.header.serverData;
        response.header.upv = message.header.upv;
        response.header.exts = ExtensionManager.getStore().getAllExtensions();
        response.fcParams = fcParams;
        response.assertions = new AuthenticatorRegistrationAssertion[1];
        response.assertions[0] = assertion;
        return response;
    }

}
