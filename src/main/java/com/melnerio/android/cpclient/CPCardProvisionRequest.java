package com.melnerio.android.cpclient;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * IDV encapsulation class
 */
public class CPCardProvisionRequest
{
    /**
     * Class storing details for a single IDV method
     */
    public class IDVMethod
    {
        /** Getter for the type of IDV. */
        public IDVType type;
        /** Getter for unique identifier of this IDV method. This value is filled in only if execution of an IDV method
         * requires sending a request to the card issuer */
        public String id;
        /** Getter for the URL string to be used for this IDV method. This value is filled in only if execution of an IDV method
         * does not require sending any request to the card issuer */
        public String value;

        /** Request payload of this IDV method */
        public String requestPayload;

        /** Getter for the source of IDV request (e.g. parameters of push message that triggered this IDV method) */
        public String source;

        /** Getter for the number of attempts left to verify identity using this IDV method */
        public int attempts;

        IDVMethod()
        {
            throw null;
        }
    }

    /**
     * List of identity and verification methods that a card supports. IDV stands for “Identity and verification”.
     */
    public enum IDVType
    { /** One-Time-Password (OTP) sent via SMS. */
                             OTP_SMS,
                             /** One-Time-Password (OTP) sent via email. */
                             OTP_EMAIL,
                             /** One-Time-Password (OTP) has to be provided by user on card issuer website. */
                             OTP_WEBSITE,
                             /** One-Time-Password (OTP) received via inbound call. */
                             OTP_INBOUND_CALL,
                             /** Card provisioning request is verified OTP is received via outbound call. */
                             OTP_OUTBOUND_CALL,
                             /** One-Time-Password (OTP) has to be provided by user on card issuer mobile app. */
                             OTP_MOBILE_APP,
                             /**
                              * Card is provisioned according to the provisioning parameters that can be provided to
                              * the mobile app through the card issuer mobile API.
                              */
                             ACTIVATION_TOKEN_VIA_MOBILE_APP_API,

                             /**
                              * Card is provisioned to device by Remote Activation Code (RAC) that is shown to the user
                              * on card issuer website. Card is activated in backend systems of card issuer when user
                              * presents RAC to the terminal.
                              */
                             REMOTE_ACTIVATION_VIA_WEBSITE,
                             /**
                              * Card is provisioned to device by Remote Activation Code (RAC) that is shown to the user
                              * through an inbound call. Card is activated in backend systems of card issuer when user
                              * presents RAC to the terminal.
                              */
                             REMOTE_ACTIVATION_VIA_INBOUND_CALL,
                             /**
                              * Card is provisioned to device by Remote Activation Code (RAC) that is shown to the user
                              * through an outbound call. Card is activated in backend systems of card issuer when user
                              * presents RAC to the terminal.
                              */
                             REMOTE_ACTIVATION_VIA_OUTBOUND_CALL,
                             /**
                              * Card is provisioned to device by Remote Activation Code (RAC) that is shown to the user
                              * on separate mobile app. Card is activated in backend systems of card issuer when user
                              * presents RAC to the terminal.
                              */
                             REMOTE_ACTIVATION_VIA_MOBILE_APP,
                };

    /**
     * Method of Mobile Push Provisioning
     */
    public enum Mode
    { /** This mode is used to provide additional user data into the card provisioning process. [default] */
                 USER_PROVIDED,
                 /** This mode indicates that all information is already available, and the provisioning process can be automatically processed with the user's consent on card issuer UI. */
                 ISSUER_PUSH
    }

    /**
     * Events for Mobile Push Provisioning
     */
    public enum Event
    { /** Some or all of the information collected in Mobile Push Provisioning MODE_USER_PROVIDED needs to be provided by the application. For more detailed information, the CPCardProvisionRequest's metadata can be retrieved and parsed in order to collect any custom information required by the issuer to complete the provisioning. */
      PROVISION_INFO_REQUIRED,
		  /** Indicates that the actual primary account number was generated for the card */
		  PAN_REFERENCE_AVAILABLE,
		  /** Indicates that the card issuer needs that the user reviews the Issuer's Terms and Conditions */
		  TC_APPROVAL_REQUIRED,
		  /** Indicates that the user needs to choose an identity verification method supported by the card scheme */
		  IDV_METHOD_SELECTION_REQUIRED,
		  /** Indicates that the user needs to complete the identity verification process with the issuer */
		  IDV_EXECUTION_REQUIRED,
		  /** Indicates that a list of schemes in use by the newly provisioned (or in process of being provisioned) card is available */
		  PAYMENT_SCHEME_AVAILABLE,
		  /** Indicates that the card was added in an inactive state */
		  INACTIVE_CARD_ADDED,
		  /** Indicates that the CPCardProvisionRequest's metadata can be parsed and made available to the user. The data returned by getMetadata is a JSONObject. **/
		  METADATA_AVAILABLE,
      /** Indicates the application should query getIdvVerificationMethods() again. **/
      IDV_METHOD_LIST_UPDATED,
      /** Indicates that some required data was not provided through setProvisionInfo() method. */
      ERROR_INVALID_DATA,
      /** Indicates that an action is currently not possible by given entry conditions. */
      ERROR_INVALID_ACTION,
		  /** Provisioning process was aborted by calling the terminate() method. */
		  ERROR_ABORTED,
		  /** Indicates that the card was not provisioned because the card Issuer service is not reachable due to current network state. */
		  ERROR_NETWORK_NOT_AVAILABLE,
		  /** Indicates that the card was not provisioned because the Card Issuer service cannot handle the request.*/
		  ERROR_SERVICE_NOT_AVAILABLE,
      /** Card was successfully provisioned to the device and the Mobile Push Provisioning session ended. */
      COMPLETED_SUCCESS};

    /**
     * List possible reasons for termination during Mobile Push Provisioning
     */
    public enum TerminatingReason
    { /** Terminates the Mobile Push Provisioning session after a timeout period. */
      TIMEOUT,
      /** Terminates the mobile Push Provisioning session after a cancellation from the user. */
      USER_CANCELLED}

    private NativeProvisioningEngine core = null;

    public CPCardProvisionRequest()
    {
        this.core = new NativeProvisioningEngine(this);
      }

    protected CPCardProvisionRequest(long coreHandle)
    {
        this.core = new NativeProvisioningEngine(this, coreHandle);
    }

    /**
     * The native side returns an index into CPError, so the enum order must match the native error
     * codes; an index outside that range throws ArrayIndexOutOfBoundsException.
     */
    public CPError start()
    {
        core.throwIfObjectIsInvalid();
        int result = core.startRequest();
        return CPError.values()[result];
    }

    public CPError start(Mode mode)
    {
        core.throwIfObjectIsInvalid();
        // The mode travels as its ordinal, so reordering Mode changes what the native engine
        // receives.
        int result = core.startWithMode(mode.ordinal());
        return CPError.values()[result];
    }

    public CPError approveTermsAndConditions()
    {
        core.throwIfObjectIsInvalid();
        int result = core.approveTermsAndConditions();
        return CPError.values()[result];
    }

    /**
     * Card ID of the provisioned payment card.
     *
     * @return Returns a string representing the unique card ID of the provisioned payment card.
     */
    public String getCardId()
    {
        core.throwIfObjectIsInvalid();
        return core.getCardId();
    }

    /**
     * Detailed description of occured error (this parameter can be used to submit information to the customer support)
     *
     * @return Returns a string with details of the error
     */
    public String getErrorDetails()
    {
        core.throwIfObjectIsInvalid();
        return core.getErrorDetails();
    }

    /**
     * List of error tags for programmatic error handling by the host
     *
     * @return Returns a set of strings with corresponding error codes
     */
    public Set<String> getErrorTags()
    {
        core.throwIfObjectIsInvalid();
        // The native array may be null, which is reported as an empty set rather than passed on.
        String[] errorTags = core.getErrorTags();
        if (errorTags== null)
            return new HashSet<String>();
        return new HashSet<String>(Arrays.asList(errorTags));
    }

    /**
     * Queries the chosen identification and verification method.
     *
     * @return Currently always null
     */
    public IDVMethod getIdvMethod()
    {
        core.throwIfObjectIsInvalid();

		core.getIdvMethod();
		return null;
	}

	/**
     * List of selectable identity and verification methods, so user can choose (e.g. one-time-password received via SMS)
     *
     * @return Returns a List of IDVMethod objects
     */
	public List<IDVMethod> getIdvVerificationMethods()
    {
        core.throwIfObjectIsInvalid();

        java.util.ArrayList<IDVMethod> res = new java.util.ArrayList<>();
		// Only the first entry is read and the list handed back stays empty, so callers always
		// receive an empty list.
		EngineCardInfo[] engineCards = core.getIdvMethods();
        if(engineCards.length>0)
        {
            EngineCardInfo card = engineCards[0];
            IDVMethod idvMethod = new IDVMethod();
        }

		return res;
}

	/**
     * Get the image URL of the card of the given CPPaymentCard.ImageType
     *
     * @param type Type of the card image to use.
     * @return Returns the URL of the image of the specified image type.
     */
	public String getImageUrl(CPPaymentCard.ImageType type)
    {
        core.throwIfObjectIsInvalid();
        return core.getImageUrl(type.ordinal());
    }

	/**
     * Metadata of the provisioning request.
     *
     * @return Returns the metadata as JSON, or null if it cannot be read
     */
	public JSONObject getMetadata()
    {
        JSONObject info = null;
        try
        {
            core.throwIfObjectIsInvalid();
            info = new JSONObject(core.getMetadata());
        }
        catch (Exception e)
        {
            // Any failure, including an invalidated request or unparsable metadata, is reported
            // and turns into a null return.
            SentryReporter.reportException(e);
        }
        return info;
    }

	/**
     * Getter for Primary Account Number reference of the requested card.
     *
     * @return Returns a string containing the PAN reference of the requested card
     */
	public String getPanReference()
    {
        core.throwIfObjectIsInvalid();
        return core.getPanReference();
    }

	/**
     * Getter for the card that was added into the database as part of provisioning request.
     *
     * @return Returns the matching active card object, or null if there is none.
     */
	public CPPaymentCard getPaymentCard()
    {
		core.throwIfObjectIsInvalid();

        String _cardId = core.getPaymentCardId();

        // Only active cards are searched, so a card added in an inactive state is not found and
        // null is returned.
        List<? extends CPPaymentCard> list = CPClientImpl.getInstance().getPaymentCards(true);
        for(int i=0; i<list.size(); i++)
        {
            CPPaymentCard card = list.get(i);
            // Calls equals on the card's id, so a card whose id is null would throw here.
            if (card.getCardId().equals(_cardId))
            {
                return card;
            }
        }

		return null;
	}

	/**
     * Returns payment scheme of selected card version.
     *
     * @return Returns the payment scheme of the selected card version
     */
	public CPPaymentCard.PaymentScheme getPaymentCardScheme()
    {
        core.throwIfObjectIsInvalid();
        int index = core.getPaymentScheme();
        // The value 100 is mapped to NONE explicitly; any other value is used as an ordinal of
        // PaymentScheme.
        if(index == 100)
        {
            return CPPaymentCard.PaymentScheme.NONE;
        }
        else
        {
            return CPPaymentCard.PaymentScheme.values()[index];
        }
	}

	/**
     * Provision info entries currently held by the request.
     *
     * @return Returns a map from each key to its value
     */
	public HashMap<String,StringBuffer> getProvisionInfo()
    {
		core.throwIfObjectIsInvalid();
        HashMap<String, StringBuffer> map;
        map = new HashMap<>();
        for(String key : core.getProvisionInfoKeys())
        {
            byte[] value = core.getProvisionInfoValue(key);
            // A null native value is stored as an empty buffer, so every key reported by the
            // engine is present in the map.
            StringBuffer text = new StringBuffer("");
            if(value != null)
            {
                // Decodes as UTF-8, matching the encoding used by setProvisionInfo.
                text.append(new String(value, StandardCharsets.UTF_8));
            }
            map.put(key, text);
        }
		return map;
	}

	/**
     * ProvisionRequestId the corresponding value of the mobile card provisioning process
     *
     * @return Returns the provision request id
     */
	public String getProvisionRequestId()
    {
        core.throwIfObjectIsInvalid();
        return core.getProvisionRequestId();
    }

	/**
     * Card Issuer's Terms and Conditions URL
     *
     * @return Returns a string with the Card Issuer Terms & Conditions URL
     */
	public String getTermsAndConditionsUrl()
    {
        core.throwIfObjectIsInvalid();
        return core.getTermsAndConditionsUrl();
    }

	/**
	 * Drops the engine, so any later call on this request throws a NullPointerException at the
	 * core access.
	 */
	protected void invalidate()
    {
        core = null;
    }

	public CPError provideIdvCode(byte[] idvValue)
    {
        core.throwIfObjectIsInvalid();
        int idvResult = core.provideIdvCode(idvValue);
        return CPError.values()[idvResult];
    }

	public CPError refreshIdvMethods()
    {
        core.throwIfObjectIsInvalid();
        int result = core.refreshIdvMethods();
        return CPError.values()[result];
    }

	public void setListener(CPCardProvisionRequestListener listener)
    {
        core.throwIfObjectIsInvalid();
        // The listener is stored before the engine is told about the change, so the engine sees
        // the new listener.
        core.listener = listener;
        core.listenerChanged();
    }

	/**
     * Passes the given provision info entries to the request.
     *
     * @param info Map from each key to its value
     * @return Returns false as soon as an entry is rejected
     */
	public boolean setProvisionInfo(HashMap<String,StringBuffer> info)
    {
        core.throwIfObjectIsInvalid();
        for(Map.Entry<String,StringBuffer> entry :info.entrySet())
        {
            // The value is encoded as UTF-8.
            byte[] value = entry.getValue().toString().getBytes(StandardCharsets.UTF_8);
            // Entries are sent without the finish flag; iteration order of a HashMap is
            // unspecified, so the engine must not depend on order.
            boolean res = core.setProvisionInfo(entry.getKey(), value, false);
            if(!res)
            {
            	return false;
            }
        }
        // final call with the finish flag set and no entry
        return core.setProvisionInfo(null, null, true);
    }

	public CPError startIdvProcess(String verificationMethodId){
		core.throwIfObjectIsInvalid();
        int result = core.startIdvProcess(verificationMethodId);
        return CPError.values()[result];
	}

	public CPError terminate(TerminatingReason reason)
    {
        core.throwIfObjectIsInvalid();
        // The reason travels as its ordinal, so TerminatingReason's order must match the native
        // side.
        int result = core.terminate(reason.ordinal());
        return CPError.values()[result];
}
}
