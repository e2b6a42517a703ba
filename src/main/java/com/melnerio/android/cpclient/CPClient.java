package com.melnerio.android.cpclient;

import android.content.Intent;

import java.security.InvalidParameterException;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * The main CPCLient interface.
 *
 * All libaray interagtion should be done through this interface.
 */
public interface CPClient
{
    /**
     * This key is used to extract the JSON push notification into intent extra data
     */
    public static final String CPCLIENT_PUSH_NOTIFICATION_DATA_KEY = "cpsClientLibraryPushNotification";

    /**
     * States of the client library
     */
    public enum ClientState
    { /** Client is not yet initialized. */            NOT_INITIALIZED,
      /** Client is currently initializing. */      	 INITIALIZING,
      /** Client is initialized, but not ready yet. Call start() to continue the initialization and reach the READY state. */
                                                       INITIALIZED,
      /** Client is initialized and can be used right away. */
                                                       READY,
      /** Client is initialized, but cannot be used right now. Call start() to fix the reason. */  
                                                       SUSPENDED,
      /** Client has been revoked and cannot be used anymore, until it has been erased and reprovision by an
         Account Provider. */  
                                                       REVOKED,
       /** An upgrade of the client library is required. Client will be ready again after upgrading is complete. */
                                                       READY_UPGRADE_IN_PROGRESS
    };

    /**
     * Possible request types for setEndUserAuthState()
     */
    public enum CPEndUserAuthenticationState
    { /** The end user hasn't been authenthicated neither locally on the mobile device nor in a remote cloud entity. */
                         NOT_AUTHENTICATED,
      /** The end user has been authenticated by providing a PIN (passcode) into the app for local authentication within the mobile device. */
                         LOCALLY_AUTHENTICATED_APP_PASSCODE,
      /** The end user has been authenticated by presenting a finger within the app for local authentication within the mobile device. */
                         LOCALLY_AUTHENTICATED_APP_FINGERPRINT,
      /** The end user has been authenticated by presenting a pattern followed by Android’s PIN within the app for local authentication within the mobile device. */
                         LOCALLY_AUTHENTICATED_APP_PATTERN,
      /** The end user has been authenticated by providing a PIN (passcode) into Android OS (this usually means the sytem level unlock of the device) for local authentication within the mobile device. */
                         LOCALLY_AUTHENTICATED_OS_PASSCODE,
      /** The end user has been authenticated by presenting a finger within Android OS (this usually means the sytem level unlock of the device) for local authentication within the mobile device. */
                         LOCALLY_AUTHENTICATED_OS_FINGERPRINT,
      /** The end user has been authenticated by presenting a pattern followed by Android’s PIN within Android OS (this usually means the sytem level unlock of the device) for local authentication within the mobile device. */
                         LOCALLY_AUTHENTICATED_OS_PATTERN,
      /** The user has proven his/her knowledge of passcode within the client/server authentication exchange that was initiated by sending the token to the external authentication entity (external authentication option is used). */
                         CLOUD_AUTHENTICATED_PASSCODE,
                         /**
                          * These three values carry no description, but their position still sets
                          * the ordinal of every later constant.
                          */
                         TERMINAL_SIGNATURE,
                         TERMINAL_ONLINE_PIN,
                         MOBILE_PIN_PROVIDED,
      /** The user has proven his/her fingerprint within the client/server authentication exchange that was initiated by sending the token to the external authentication entity (external authentication option is used). */
                         CLOUD_AUTHENTICATED_FINGERPRINT,
                         CLOUD_AUTHENTICATED_PATTERN,
      /** The end user has been authenticated by presenting the facial biometric feature within the app for local authentication within the mobile device (e.g. Apple's FaceID) */
                         LOCALLY_AUTHENTICATED_APP_FACIAL_BIOMETRIC,
      /** The end user has been authenticated by presenting the Iris biometric feature within the app for local authentication within the mobile device (e.g. Samsung's S8 Iris scanner) */
                         LOCALLY_AUTHENTICATED_APP_IRIS_BIOMETRIC,
      /** The end user has been authenticated by presenting the voice biometric feature within the app for local authentication within the mobile device (e.g. Samsung's Voice Detection) */
                         LOCALLY_AUTHENTICATED_APP_VOICE_BIOMETRIC,
      /** The end user has been authenticated by presenting the facial biometric feature outside the app, within OS, for local authentication within the mobile device (e.g. Apple's FaceID) */
                         LOCALLY_AUTHENTICATED_OS_FACIAL_BIOMETRIC,
      /** The end user has been authenticated by presenting the Iris biometric feature outside the app, within OS, for local authentication within the mobile device (e.g. Samsung's S8 Iris scanner) */
                         LOCALLY_AUTHENTICATED_OS_IRIS_BIOMETRIC,
      /** The end user has been authenticated by presenting the voice biometric feature outside the app, within OS, for local authentication within the mobile device (e.g. Samsung's Voice Detection) */
                         LOCALLY_AUTHENTICATED_OS_VOICE_BIOMETRIC,
      /** The user has proven the presence of the facial biometric feature from the mobile device within the client/server authentication exchange that was initiated by sending the token to the external authentication entity (external authentication option is used) */
                         CLOUD_AUTHENTICATED_FACIAL_BIOMETRIC,
      /** The user has proven the presence of the Iris biometric feature from the mobile device within the client/server authentication exchange that was initiated by sending the token to the external authentication entity (external authentication option is used) */
                         CLOUD_AUTHENTICATED_IRIS_BIOMETRIC,
      /** The user has proven the presence of the voice biometric feature from the mobile device within the client/server authentication exchange that was initiated by sending the token to the external authentication entity (external authentication option is used) */
                         CLOUD_AUTHENTICATED_VOICE_BIOMETRIC
    };

    /**
     * Options for independent platform Cloud Push Service
     */
    public enum CPPushMessagingService
    { /** Firebase Cloud Messaging v1 */       GOOGLE_FCM,      
     /** Google Cloud Messaging (deprecated) */ GOOGLE_GCM,    
     /** Huawei Push Kit */ 
    HUAWEI_HMS};
    
    /**
     * This block will be called when initialization is completed or failed.
     */
    public interface OnInitializeListener
    {
        /**
         * Reports completion or failure of initialize(); errorDetails carries extra text for the
         * error.
         */
        public void onInitializeCompleted(CPError error, String errorDetails);
    }

    /**
     * This block will be called when push notification processing completed.
     */
    public interface OnPushNotificationListener
    {
        /**
         * Reports the end of push notification processing together with the message id passed back
         * by the client.
         */
        public void onPushNotificationCompleted(CPError error, String errorDetails, String clientsMessageId);
    }


    /**
     * Starts the initialization of the CPClient object.
     * This method should be called before any other method of the client library.
     *
     * @param onCompleteListener  Block to be called when initialization is compeleted (success or failure).
     */
    public String getClientId();

    public void initialize(OnInitializeListener onCompleteListener);


    /**
     * Returns a boolean that indicates whether the CPClient object is initialized or not.
     *
     * @return A bool that indicates if the client object is initialized or not.
     */
    public boolean isInitialized();


    /**
     * Returns the most recent state of the CPLibrary.
     *   @return The current state of the client library.
     */
    public ClientState getState();



    /**
     * This method returns the current date at which the Client Library needs to be revoked.
     *
     * @return The date at which the Client Library needs to be revoked or null.
     */
    public Date getReleaseExpiry();



    /**
     * Returns the Mobile Push Provisioning Server URL value, or nil if not available.
     *   @return The current Mobile Push Provisioning Server URL.
     */
    public String getRegistrationUrl();



    /**
     * This method closes the Client Library. The Client Library cannot be used anymore while it is closed.
     */
    public void close();

    /**
     * Closes and resets the data storage of the CPClient object to the initial state. This method should be used to reset CPClient in development phase.
     */
    public void closeAndResetToInitialState();


    /**
     * This methods performs the certificate signing request for new certificate with the library.
     *
     * @return CSR blob that can be used to generate a new certificate. null if there was an error during geneartion.
     */
    public byte[] buildCertificateSigningRequest();

    /**
     * This methods sets the client certificate to the library. Method buildCertificateSigningRequest returns the CSR blob that can be used to generate the certificate.
     * @param certificateBlob Client certificate on DER format provided as byte array.
     */
    public void setClientCertificate(byte[] certificateBlob);

    /**
     * This methods encrypts the user's PIN.
     * @param pin User's PIN
     * @return Encrypted user's PIN
     */
    public byte[] encryptPin(String pin) throws InvalidParameterException;

    /**
     * This methods gets the client certificate in DER format.
     *
     * @return Client certificate as byte arry
     */
    public byte[] getClientCertificate();


    /**
     * Provide relevant information for debugging purposes.
     *
     * @return JSON dictionary with information represented by key-value pairs.
     */
    public JSONObject getInfo();



    /**
     * Sets the internal interface that handles module<->library communication.
     *
     * @param library_interface The internal interface that handles module<->library communication.
     */
    public void setApplicationInterface(CPApplicationInterface library_interface);


    /**
     * Get the version of the library.
     *
     * @return The version of the Client Library in the form ‘int.int.int’
     */
    public String getVersion();

    /**
     * Get the number of operations remaining to process via processOperations().
     *
     * @return The number of operations remaining to process via processOperations().
     */
     public int getPendingOperationsCount();


    /**
     * Process pending CPLibrary operations.
     */
    public void processOperations();

    /**
     * Sets the Mobile Push Provisioning Server URL.
     *
     * @param url The Mobile Push Provisioning Server URL.
     */
    public void setRegistrationUrl(String url);

    /**
     * This call starts up the selected Cloud Push Notification Service and attempts to get an identification token from it.
     *
     * @param instance The preferred cloud push notification service implementation. 
     * @remark Procceed with start as soon as you finish configuring the instance.
     */
    public CPError setPushMessagingService(CPPushMessagingService instance);

    /**
     * This call sets up Google Cloud Messaging project number and may be needed to support Google GCM (deprecated)
     *
     * @param projectNumber GCM project number. 
     */
    public void setGoogleCloudProjectNumber(long projectNumber);


    /**
     * This method must be used to register the Card Provisioning User within card Issuer backend services.
     * This call returns an error if required parameter have not been set-up or if any problem occurred while trying to register.
     */
    public CPError start();


    /**
     * Sets the user's end authentication state along with the timestamp of the state set
     *
     * @param state Authentication type selected by the user.
     * @param timestamp Timestamp of the authentication method field with user. Epoch time in milliseconds.
     */
    public CPError setEndUserAuthState(CPEndUserAuthenticationState state, long timestamp);

    /**
     * Same as setEndUserAuthState(state,timestamp) but automatically sets timestamp to 'now'.
     */
    public CPError setEndUserAuthState(CPEndUserAuthenticationState state);

    /**
     * Get the time of the latest end user authentication.
     *
     * @return The time of the latest end user authentication.
     */
    public long getEndUserAuthTimestamp();


    /**
     * Get the latest use of the end user authentication.
     *
     * @return The latest use of the end user authentication.
     */
    public CPEndUserAuthenticationState getEndUserAuthState();



    /**
     * This function must be called by the app when receiving a cloud push notification from Cloud Push Notification Service.
     * Pass these notifications to this function to process them by the SDKs internal Mobile Card Provisiong apparatus.
     *
     * @param pushNotification Contains JSON formatted message received by Android application which needs to be processed by Client Library
     */
    public CPError processPushNotification(byte[] pushNotification);


    /**
     * This function must be called from a ‘Mobile Push Provisioning’ enabled app whenever a Cloud Push Notification Service push notification arrives.
     * Pass these notifications to this function for internal processing.
     *
     * @param pushNotificationIntent Android interface intent invoked after the arrival of a push notification in the Android system.
     * Pass it down to this function to receive the correct information from the push notification.
     */
    public CPError processPushNotification(Intent pushNotificationIntent);


    /**
     * Invoke this method when you need to notify the Client Library about the Cloud Push Notification service push notification id change. This happens whenever the token from Cloud Pushh Notification Service is either set for the first
     * time or assigned a new value.
     */
    public void pushNotificationIdChanged();

    /**
     * Sets the preprocessor applied to HTTP requests of the library.
     *
     * @param httpPreprocessor The preprocessor to use.
     */
    public void setHttpPreprocessor(CPHttpPreprocessor httpPreprocessor);

    /**
     * Enables or disables HTTP preprocessing.
     *
     * @param isEnable TRUE or FALSE
     */
    public void enableHttpPreprocessing(boolean isEnable);

    /**
     * Storing data in library secure area
     *
     * @param id Unique identification for storing data
     * @param data data to be stored in library secure area
     * @param target target to be stored in library secure area
     */
    public boolean storeSecureData(String id, byte[] data, String target);

    /**
     * Retrieving data from library secure area according to provided authorization key (target)
     *
     * @param id Unique identification for storing data
     * @param target target to check if it matches with target provided for storeSecureData - otherwise returns nil
     */
    public byte[] retrieveSecureData(String id, String target);

    /**
     * Removing data from library secure area
     *
     * @param id Unique identification for storing data
     */
    public boolean removeSecureData(String id);

    /**
     * Returns the default payment card.
     *
     * @return The default payment card.
     */
    public CPPaymentCard getDefaultPaymentCard();


    /**
     * Use this method to select the default payment card.
     *
     * @param wallet card to be set as default card
     * @return true if the card is set as default card else returns false
     */
    public boolean setDefaultPaymentCard(CPPaymentCard wallet);


	/**
	 * This method returns available payment cards.
	 *
	 * @return List of available payment cards.
	 */
	public List<? extends CPPaymentCard> getPaymentCards();

	/**
	 * This method returns payment cards by their active status.
	 *
	 * @param activeOnly Return only payment cards where product state is active.
	 * @return List of available payment cards.
	 */
	public List<? extends CPPaymentCard> getPaymentCards(boolean activeOnly);

	/**
	 * This method can be used to start a payment transaction for multiple cards at the same time.
	 *
	 * @param payment_cards List of payment cards to be used in transactions.
	 * @param message Message for the new payment transaction.
	 * @return Returns a tuple that contains a message that needs to be sent to the backend by the application and an object of CPPaymentTransaction containing information about the multicard payment transaction.
	 */
	  public Tuple2<byte[], CPPaymentTransaction> startMultiCardTransaction(CPPaymentCard[] payment_cards, byte[] message) throws Exception;
}
