/*
 * Fetches contacts from ContactsService in two ways. Billers are requested fresh on each call and
 * turned into a success, or into a failure carrying the first server message. Accounts go through
 * a ResponseCache stored in DataStorage under one key with a 28-day expiry. removeContact and
 * clearCache act on that same cache entry that retrieveContacts reads. On both fetch paths, errors
 * go to HelixServiceExceptionHandler; when it posts an event for the error, the stream completes
 * empty instead of failing.
 */
package com.fenletra.netbank.data.feature.contacts.model;

import io.reactivex.Observable;

import com.fenletra.business.dto.Reason;
import com.fenletra.business.dto.Result;
import com.fenletra.business.dto.reason.ReasonMessages;
import com.fenletra.helix.services.contacts.ContactRequest;
import com.fenletra.helix.services.contacts.ContactsResponse;
import com.fenletra.helix.services.contacts.ContactsService;
import com.fenletra.helix.services.dto.Message;
import com.fenletra.netbank.feature.payments.model.Account;
import com.fenletra.netbank.feature.payments.model.ResponseCache;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.utils.CurrentTimeUtils;
import com.fenletra.storage.DataStorage;
import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddressBookModel {

    /* Key value for the retrieve contacts response that is stored in dataStorage */
    private static final String RETRIEVE_CONTACTS_KEY = "RetrieveContacts";
    /* Cache expiry time for the contact response  */
    private static final long RETRIEVE_CONTACTS_EXPIRY_MS = TimeUnit.DAYS.toMillis(28);

    private ContactsService mContactsService;
    private ResponseCache<ContactsResponse> mResponseCache;
    private HelixServiceExceptionHandler mHelixServiceExceptionHandler;

    public AddressBookModel(DataStorage dataStorage,
                            ContactsService contactsService,
                            HelixServiceExceptionHandler helixServiceExceptionHandler,
                            Gson gson,
                            CurrentTimeUtils currentTimeUtils) {

        mContactsService = contactsService;
        mHelixServiceExceptionHandler = helixServiceExceptionHandler;
        // Gson and the time source go only to the response cache; the model itself never uses them
        // directly.
        mResponseCache = new ResponseCache<>(dataStorage, gson, currentTimeUtils);
    }

    /**
     * Removes the stored account response, so the next retrieveContacts call finds nothing cached
     * under this key.
     */
    public void clearCache() {
        mResponseCache.clear(RETRIEVE_CONTACTS_KEY);
    }

    public Observable<Result<AddressBookContacts, ReasonMessages>> getBillers() {
        // Not cached: every call requests biller contacts from the service.
        return mContactsService.getContacts(new ContactRequest("biller"))
                .map(contactsResponse -> {
                    AddressBookContacts addressBookContacts =
                            new AddressBookContacts(null, contactsResponse.billers,
                                    contactsResponse.isUnsafeActionDetected);
                    // Headers are updated before the message check, so a failure result still
                    // carries the prepared billers.
                    addressBookContacts.updateBillers();
                    if (!contactsResponse.hasMessages()) {
                        return Result.success(addressBookContacts, ReasonMessages.empty());
                    }

                    // Only the first message becomes an error; a response with two messages yields
                    // a failure holding just the first one's code and description.
                    Message topMessage = contactsResponse.messages.get(0);
                    ReasonMessages.Message message = new ReasonMessages.Message(
                            topMessage.code, topMessage.description);
                    ReasonMessages reasonMessages = new ReasonMessages.Builder()
                            .addError(message).build();
                    return Result.failure(addressBookContacts, reasonMessages);
                })
                .onErrorResumeNext(throwable -> {
                    // If the handler posts an event for this throwable, the error is swallowed and
                    // the stream completes with no item; otherwise it reaches the subscriber.
                    if (mHelixServiceExceptionHandler.postExceptionEventIfRequired(throwable)) {
                        return Observable.empty();
                    }
                    return Observable.error(throwable);
                });
    }

    /**
     * Edits only the cached response, and does nothing when no response is cached. Removal depends
     * on how Account defines equality, and the service is not called.
     */
    public void removeContact(final Account account) {
        ContactsResponse contactsResponse =
                mResponseCache.get(RETRIEVE_CONTACTS_KEY, ContactsResponse.class);
        if (contactsResponse != null) {
            contactsResponse.accounts.remove(account);
            // Writes the modified response back, because changing the list alone would not update
            // what the cache has stored.
            mResponseCache.set(RETRIEVE_CONTACTS_KEY, contactsResponse);
        }
    }

    /**
     * Retrieve contacts, cached for up to 28 days.
     * @return combined contacts
     */
    public Observable<Result<AddressBookContacts, Reason.None>> retrieveContacts() {
        // getContacts is invoked on every call to build the request observable, but whether it is
        // used or the stored response is returned is decided by the cache.
        return mResponseCache.getData(RETRIEVE_CONTACTS_KEY,
                RETRIEVE_CONTACTS_EXPIRY_MS,
                mContactsService.getContacts(new ContactRequest("account")),
                ContactsResponse.class)
                .map(result -> {

                    List<Account> safeContacts = result.data.accounts;
                    boolean isUnsafeAction = result.data.isUnsafeActionDetected;

                    // The mapped value keeps only accounts and the unsafe flag, with billers left
                    // null.
                    return result.copyWith(new AddressBookContacts(safeContacts,
                            null, isUnsafeAction));
                })
                .onErrorResumeNext(throwable -> {
                    // Same handling as getBillers: a posted exception ends the stream empty, and
                    // any other error propagates.
                    if (mHelixServiceExceptionHandler.postExceptionEventIfRequired(throwable)) {
                        return Observable.empty();
                    }
                    return Observable.error(throwable);
                });
    }
}
