/*
 * Forwards caller-built JSON payloads to three payments endpoints: BSB validation, contact-delete
 * validation and contact-delete processing. Each method returns the id from
 * AppServiceBase.doRequest at once, and the reply later reaches the listener on the main-thread
 * scheduler with handleFailures off. A request key in the payload names the call and is removed
 * from the caller's object before sending.
 */
package com.fenletra.netbank.services;

import io.reactivex.Scheduler;

import com.fenletra.helix.services.GenericHelixService;

import org.json.JSONObject;

/**
 * The Payment {@link AppServiceBase service} for
 * - Validating a new BSB number
 * - Validating and processing the deletion of a contact
 */
public class ContactsService extends AppServiceBase{

    private static final String CONTACTS_VALIDATE_NEW_BSB = "/Neon/Apps/ESD.Payments.PayAccount/v1/App/ValidateBsb";

    private static final String CONTACTS_VALIDATE_DELETE
            = "/Neon/Apps/ESD.Payments.Contacts/v1/App/ValidateDelete";

    private static final String CONTACTS_PROCESS_DELETE
            = "/Neon/Apps/ESD.Payments.Contacts/v1/App/ProcessDelete";

    public ContactsService(GenericHelixService genericHelixService,
                           HelixServiceExceptionHandler helixServiceExceptionHandler,
                           String genericErrorMessage,
                           Scheduler mainThreadScheduler) {

        super(genericHelixService, helixServiceExceptionHandler, genericErrorMessage, mainThreadScheduler);
    }

    /**
     * No fields are added here; apart from a stripped request key, the caller's payload is the
     * whole request body.
     */
    public int processDeleteContact(final JSONObject eventData, final AppServiceListener appServiceListener) {
        return doRequest(CONTACTS_PROCESS_DELETE, eventData, appServiceListener);
    }

    public int validateDeleteContact(final JSONObject eventData, final AppServiceListener appServiceListener) {
        return doRequest(CONTACTS_VALIDATE_DELETE, eventData, appServiceListener);
    }

    public int validateNewBsb(final JSONObject eventData, final AppServiceListener appServiceListener) {
        return doRequest(CONTACTS_VALIDATE_NEW_BSB, eventData, appServiceListener);
    }
}
