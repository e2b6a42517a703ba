/*
 * Deprecated public contract of the FIDO UAF client SDK. It covers initialisation, discovery,
 * registration, authentication and result notification, plus deregistration and reset, key and
 * policy queries, OTP generation, lock handling and status. Most long-running calls take a Context
 * and a callback and return an IUafClientOperation handle, while query methods return values
 * directly and may throw. The enums fix the allowed OTP modes, authenticator filters, lock states
 * and chooser UI styles.
 */
package com.qualevik.fido.client.sdk.core;

import android.content.Context;
import android.os.Bundle;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.AuthenticatorReg;
import com.qualevik.fido.client.sdk.model.DeviceInfo;
import com.qualevik.fido.client.sdk.model.DiscoveryData;
import com.qualevik.fido.client.sdk.state.Keys;
import com.qualevik.sdk.authenticator.CaptureFragmentFactory;

@Deprecated
public interface IFidoSdk {

    // SDK status constants.
    String SDK_STATUS_APP_ID = "appId";
    String SDK_STATUS_NAME = "name";
    String SDK_STATUS_ENVIRONMENT = "environment";
    String SDK_STATUS_DEVICE_ID = "deviceId";
    String SDK_STATUS_MAKE = "make";
    String SDK_STATUS_MODEL = "model";
    String SDK_STATUS_OS_VERSION = "osVersion";
    String SDK_STATUS_SDK_VERSION = "sdkVersion";
    String SDK_STATUS_NOTIFICATION_TOKEN = "notificationToken";
    String SDK_STATUS_DEVICE = "device";

    enum OOTPGenerationMode {
        IdentifyWithOTP,
        SignWithOTP
    }

    /**
     * The argument type for the authenticate and checkPolicy overloads that take a filter; the
     * other overloads take no filter argument.
     */
    enum AuthenticatorFilter {
        None,
        UnregisteredEmbedded,
        Unregistered
    }
    
    /**
     * Returned by getLockStatus; because Unknown is a third value alongside Locked and Unlocked,
     * the result cannot be treated as a boolean.
     */
    enum LockStatus {
        Unknown,
        Locked,
        Unlocked
    }

    /**
     * Chooser UI style, stored through setAuthenticatorChoiceUI and read back through
     * getAuthenticatorChoiceUI.
     */
    enum AuthenticatorChoiceUI {
        Standard, Paged, PagedMultipleChoice
    }

    /**
     * The initialise overloads accept a properties Bundle, a Bundle plus a CaptureFragmentFactory,
     * or neither. The outcome arrives through IUafInitialiseCallback, and isInitialised reports
     * the current state.
     */
    IUafClientOperation initialise(Context context, Bundle properties, IUafInitialiseCallback iUafInitialiseCallback);
    IUafClientOperation initialise(Context context, Bundle properties, CaptureFragmentFactory captureFragmentFactory, IUafInitialiseCallback iUafInitialiseCallback);
    IUafClientOperation initialise(Context context, IUafInitialiseCallback iUafInitialiseCallback);
    boolean isInitialised();

    /**
     * The callback form of discover is deprecated; the other overload returns DiscoveryData
     * directly and may throw.
     */
    @Deprecated
    IUafClientOperation discover(Context context, IUafDiscoverCallback iUafDiscoverCallback);
    DiscoveryData discover(Context context) throws Exception;

    /**
     * Registration takes a username and either the deprecated plain callback or the Ex callback,
     * optionally with an options Bundle. When RegistrationCallbacks wraps the plain type, it
     * delivers only choice, paged UI, completion and failure events.
     */
    @Deprecated
    IUafClientOperation register(Context context, String username, IUafRegistrationCallback iUafRegistrationCallback) throws Exception;
    IUafClientOperation register(Context context, String username, IUafRegistrationExCallback iUafRegistrationExCallback) throws Exception;
    IUafClientOperation register(Context context, String username, Bundle options, IUafRegistrationExCallback iUafRegistrationExCallback) throws Exception;

    /**
     * Four deprecated overloads use the older callback interfaces; the four current ones take
     * AuthenticationCallback, with an optional options Bundle and AuthenticatorFilter.
     */
    @Deprecated
    IUafClientOperation authenticate(Context context, String username, IUafAuthenticationCallback iUafAuthenticationCallback) throws Exception;
    @Deprecated
    IUafClientOperation authenticate(Context context, String username, IUafAuthenticationExCallback iUafAuthenticationExCallback) throws Exception;
    @Deprecated
    IUafClientOperation authenticate(Context context, String username, AuthenticatorFilter authenticatorFilter, IUafAuthenticationCallback iUafAuthenticationCallback) throws Exception;
    @Deprecated
    IUafClientOperation authenticate(Context context, String username, AuthenticatorFilter authenticatorFilter, IUafAuthenticationExCallback iUafAuthenticationExCallback) throws Exception;
    IUafClientOperation authenticate(Context context, String username, AuthenticatorFilter authenticatorFilter, AuthenticationCallback authenticationCallback) throws Exception;
    IUafClientOperation authenticate(Context context, String username, Bundle options, AuthenticatorFilter authenticatorFilter, AuthenticationCallback authenticationCallback) throws Exception;
    IUafClientOperation authenticate(Context context, String username, AuthenticationCallback authenticationCallback) throws Exception;
    IUafClientOperation authenticate(Context context, String username, Bundle options, AuthenticationCallback authenticationCallback) throws Exception;

    /**
     * startLocator reports its result as a boolean and is paired with stopLocator.
     */
    boolean startLocator(Context context, ILocationListener iLocationListener);
    void stopLocator(Context context);

    /**
     * Each overload passes the server response with a short status code; the overload without a
     * callback still returns an operation handle.
     */
    @Deprecated
    IUafClientOperation notifyUafResult(Context context, String response, short statusCode, INotifyUafResultCallback iNotifyUafResultCallback);
    IUafClientOperation notifyUafResult(Context context, String response, short statusCode, NotifyResultCallback callback);
    IUafClientOperation notifyUafResult(Context context, String response, short statusCode);

    /**
     * deregister is scoped to a facet ID; reset has three overloads, taking no facet ID, a facet
     * ID, or a facet ID and username.
     */
    IUafClientOperation deregister(Context context, String facetID, IUafDeregistrationCallback iUafDeregistrationCallback);
    void reset(Context context, IUafDeregistrationCallback iUafDeregistrationCallback);
    void reenrol(Context context, String facetID, String username, String aaid) throws Exception;

    @Deprecated
    IUafClientOperation checkForRegistrations(Context context, String transaction, String facetID, String checkLogic, IUafCheckForRegistrationsCallback iUafCheckForRegistrationsCallback);

    DeviceInfo getDeviceInfo(Context context);
    /**
     * Both lookups take a facet ID, check logic and one aaids string; the first returns a flat
     * array, the second an array of arrays.
     */
    AuthenticatorReg[] getMatchingAuthenticatorList(Context context, String facetID, String checkLogic, String aaids) throws Exception;
    AuthenticatorReg[][] getMatchingAuthenticators(Context context, String facetID, String checkLogic, String aaids) throws Exception;
    String[] getAccounts() throws Exception;

    boolean isRegistered(Context context, String facetID, String username, String aaid) throws Exception;

    /**
     * Key queries come in facet-only and facet-plus-username forms; hasValidKeys answers with a
     * boolean, while getKeys returns the Keys object.
     */
    Keys getKeys(Context context, String facetID) throws Exception;
    Keys getKeys(Context context, String facetID, String username) throws Exception;
    boolean hasValidKeys(Context context, String facetID) throws Exception;
    boolean hasValidKeys(Context context, String facetID, String username) throws Exception;

    /**
     * generateOOTP reports through its callback; getOOTPTimeToLive returns an int whose unit is
     * not declared here.
     */
    IUafClientOperation generateOOTP(Context context, OOTPGenerationParams ootpGenerationParams, OOTPGenerationCallback ootpGenerationCallback);
    int getOOTPTimeToLive(Context context);

    /**
     * checkPolicy runs either with no filter or with an AuthenticatorFilter, reporting through the
     * same callback type.
     */
    IUafClientOperation checkPolicy(Context context, String facetID, IUafCheckPolicyCallback iUafCheckPolicyCallback);
    IUafClientOperation checkPolicy(Context context, String facetID, AuthenticatorFilter authenticatorFilter, IUafCheckPolicyCallback iUafCheckPolicyCallback);

    /**
     * Takes an appId rather than a facet ID and returns one of the three LockStatus values.
     */
    LockStatus getLockStatus(Context context, String appId);

    Authenticator[] checkForUnsupportedAuthenticators(Context context, String[] aaids);

    void unlock(Context context, String facetID, String username, String aaid) throws Exception;
    
    void reset(Context context, String facetID, IUafDeregistrationCallback iUafDeregistrationCallback);
    void reset(Context context, String facetID, String username, IUafDeregistrationCallback iUafDeregistrationCallback);

    boolean isSdkAuthenticator(Context context, String aaid);

    Bundle getStatus(Context context);
    void setPushNotificationServiceToken(String token);

    void setDataStore(DataStore<Preferences> dataStore);

    void setAuthenticatorChoiceUI(AuthenticatorChoiceUI authenticatorChoiceUI);
    AuthenticatorChoiceUI getAuthenticatorChoiceUI();

}
