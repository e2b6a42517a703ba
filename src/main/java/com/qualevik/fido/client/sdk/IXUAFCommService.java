package com.qualevik.fido.client.sdk;

import android.os.Bundle;

/**
 * This service interface provides access to methods that interact with the FIDO Server.
 */
public interface IXUAFCommService {

    /**
     * This method is used to receive the registration policy.
     *
     * @param listener provided by the calling application
     */
    void serviceRequestRegistrationPolicy(IXUAFCommServiceListener listener);

    /**
     * This method is used to request the registration of the user.
     *
     * @param username specifying the unique identifier
     * @param listener provided by the calling application
     */
    void serviceRequestRegistrationWithUsername(String username, IXUAFCommServiceListener listener);

    /**
     * This method is used to submit the registration response.
     *
     * @param registrationResponse
     * @param listener provided by the calling application
     */
    void serviceRegister(String registrationResponse, IXUAFCommServiceListener listener);

    /**
     * This method is used to update the user registration.
     *
     * @param username specifying the unique identifier
     * @param appID
     * @param listener provided by the calling application
     */
    void serviceUpdate(String username, String appID, IXUAFCommServiceListener listener);

    /**
     * This method is used to deregister an AAID with the FIDO server.
     *
     * @param aaid The AAID to be deregistered
     * @param listener provided by the calling application
     */
    void serviceRequestDeregistration(String aaid, IXUAFCommServiceListener listener);

    /**
     * This method is used to authenticate with the FIDO server.
     *
     * @param username specifying the unique identifier
     * @param appID
     * @param challenge
     * @param listener provided by the calling application
     */
    void serviceAuthenticate(String username, String appID, String challenge, IXUAFCommServiceListener listener);

    /**
     * This method is used to submit failed authentication data.
     *
     * @param authParams the authentication parameters
     * @param listener   provided by the calling application
     */
    void serviceSubmitFailedAuthData(Bundle authParams, IXUAFCommServiceListener listener);

    /**
     * This method is used to receive the authentication request.
     *
     * @param authParams the authentication parameters
     * @param listener   provided by the calling application
     */
    void serviceRequestAuthenticationWithParams(Bundle authParams, IXUAFCommServiceListener listener);

}
