/*
 * Sends customer-origination requests through the base class and turns each reply into callback
 * calls: creating an unverified customer, and creating, initiating and retrieving account
 * applications. Payloads are built as org.json objects from the model classes. The two-argument
 * createRequest parses the raw reply string into a JSONObject and moves delivery to the Android
 * main thread. Create and initiate replies go to a CustomerServiceObserver keyed by the endpoint
 * path, while retrieve uses inline lambdas and returns the Disposable. A reply fails when its
 * "messages" array carries an error entry, and an IOException is reported as retryable while any
 * other failure is not.
 */
package com.fenletra.netbank.services;

import io.reactivex.SingleObserver;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.feature.origination.digitalactivation.model.Customer;
import com.fenletra.netbank.feature.origination.digitalactivation.model.InitiateApplicationResponse;
import com.fenletra.netbank.feature.origination.digitalactivation.model.InitiateApplicationsResponse;
import com.fenletra.netbank.feature.origination.digitalactivation.model.RetrieveApplicationResponse;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.Exceptions;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class CustomerService extends AppServiceBase {
    private static final String ACCOUNTS                 = "accounts";
    private static final String ADDRESS                  = "address";
    private static final String APPLICATIONS             = "applications";
    private static final String APPLICATION_NUMBER       = "applicationNumber";
    private static final String APPLICATION_STATUS       = "applicationStatus";
    private static final String CITY                     = "city";
    private static final String COUNTRY_NAME             = "countryName";
    /**
     * The endpoint paths also serve as request names: CustomerServiceObserver.handleSuccess
     * switches on them to decide which callback gets the parsed reply.
     */
    public static final String CREATE_APPLICATIONS       = "/Neon/Apps/ESD.Accounts.Origination/v1/App/CreateMultipleApplications";
    public static final String CREATE_CUSTOMER           = "/Neon/Apps/ESD.Customers.GetCustomers/v1/App/CreateCustomers/CreateUnverifiedCustomer";
    private static final String DATE_OF_BIRTH            = "dateOfBirth";
    private static final String DELIVERY_POINT_IDENTIFIER= "deliveryPointIdentifier";
    /**
     * Compared with the "code" of the first entry in "messages" only, and only for CREATE_CUSTOMER
     * replies already judged to be errors.
     */
    public static final String DUPLICATE_PROFILE_ERROR_CODE = "BIZ-CUSTREGN-00024";
    private static final String EMAIL                    = "email";
    private static final String FIRST_NAME               = "firstName";
    private static final String HAS_CONCESSION_CARD      = "hasConcessionCard";
    public static final String INITIALIZE_APPLICATIONS   = "/Neon/Apps/ESD.Accounts.Origination/v1/App/InitiateMultipleApplications";
    private static final String LAST_NAME                = "lastName";
    private static final String LINE_1                   = "line1";
    private static final String LINE_2                   = "line2";
    private static final String MIDDLE_NAME              = "middleName";
    private static final String MOBILE_NUMBER            = "mobileNumber";
    private static final String NET_BANK_ID              = "netbankId";
    private static final String OVERRIDE_STATEMENT_DELIVERY = "overrideStatementDeliveryMethod";
    private static final String PASSWORD                 = "password";
    private static final String POSTCODE                 = "postcode";
    private static final String PRODUCT_NAME             = "productName";
    public static final String RETRIEVE_APPLICATIONS     = "/Neon/Apps/ESD.Accounts.Origination/v1/App/RetrieveMultipleApplications";
    private static final String SALES_PRODUCT_ID         = "salesProductId";
    /**
     * The value "products" differs from the constant name; it is the key that wraps the array
     * built by buildCreateApplicationsPayload.
     */
    private static final String SALES_PRODUCT_IDS        = "products";
    private static final String STATE                    = "state";
    private static final String TITLE                    = "title";

    /**
     * Bridges one Single reply to a ServiceFacadeCallback; requestName must equal one of the
     * endpoint constants, because both the success switch and the duplicate-profile check compare
     * against them.
     */
    private class CustomerServiceObserver implements SingleObserver<JSONObject> {
        public final String requestName;
        private final ServiceFacadeCallback serviceFacadeCallback;
        public CustomerServiceObserver(String name, ServiceFacadeCallback callback) {
            serviceFacadeCallback = callback;
            requestName = name;
        }
        @Override
        public void onSubscribe(Disposable d) {
        }
        @Override
        public void onSuccess(JSONObject jsonResponse) {
            // Error detection uses getFirstMessageWithType with returnString true, so a non-object
            // entry in "messages" counts as an error just as an object typed "error" in any casing
            // does.
            if (!isResponseContainError(jsonResponse)) {
                handleSuccess(jsonResponse);
            }
            else {
                // Only create-customer replies are checked for the duplicate-profile code; error
                // replies from every other endpoint always lead to showNoRetryErrorUi.
                if (requestName.equals(CREATE_CUSTOMER)
                        && isDuplicateProfileError(jsonResponse)) {
                    serviceFacadeCallback.showDuplicateProfileErrorUi();
                }
                else {
                    serviceFacadeCallback.showNoRetryErrorUi();
                }
            }
        }
        @Override
        public void onError(Throwable e) {
            //network error retry
            if (e instanceof IOException) {
                serviceFacadeCallback.showRetryErrorUi();
            }
            else {
                serviceFacadeCallback.showNoRetryErrorUi();
            }
        }

        /**
         * At most one callback fires per reply; a requestName with no case here, such as
         * RETRIEVE_APPLICATIONS, produces no callback at all.
         */
        private void handleSuccess(JSONObject jsonResponse) {
            int i = 0, length = 0;
            //noinspection ConstantConditions
            switch (requestName) {
                case CREATE_APPLICATIONS:
                    // This stays null when "accounts" is missing or empty, so
                    // onAccountApplicationCreated then receives null rather than an empty array.
                    AccountApplication[] accountApplications = null;
                    JSONArray array = jsonResponse.optJSONArray(ACCOUNTS);
                    if (array != null && array.length() > 0) {
                        length = array.length();
                        accountApplications = new AccountApplication[length];
                        for (; i < length; i++) {
                            accountApplications[i] = new AccountApplication();
                            JSONObject jsonObject = array.optJSONObject(i);
                            // A non-object entry still yields an application, with all four fields
                            // set to "", so the result keeps the same length and order as
                            // "accounts"; optString likewise gives "" for any missing key.
                            if (jsonObject != null) {
                                accountApplications[i].applicationNumber = array.optJSONObject(i).optString(APPLICATION_NUMBER);
                                accountApplications[i].salesProductId = array.optJSONObject(i).optString(SALES_PRODUCT_ID);
                                accountApplications[i].applicationStatus = array.optJSONObject(i).optString(APPLICATION_STATUS);
                                accountApplications[i].productName = array.optJSONObject(i).optString(PRODUCT_NAME);
                            }
                            else {
                                accountApplications[i].applicationNumber = "";
                                accountApplications[i].salesProductId = "";
                                accountApplications[i].applicationStatus = "";
                                accountApplications[i].productName = "";
                            }
                        }
                    }
                    serviceFacadeCallback.onAccountApplicationCreated(accountApplications, getWarningMessage(jsonResponse));
                    break;
                case CREATE_CUSTOMER:
                    // optString returns "" when netbankId is absent, so onCustomerCreated can be
                    // passed an empty id.
                    String clientNetBankId = jsonResponse.optString(NET_BANK_ID);
                    serviceFacadeCallback.onCustomerCreated(clientNetBankId);
                    break;
                case INITIALIZE_APPLICATIONS:
                    // Gson maps the whole reply onto InitiateApplicationsResponse, so the accounts
                    // list is whatever Gson produced for that field, null if the reply has none.
                    InitiateApplicationsResponse response = new Gson().fromJson(jsonResponse.toString(), InitiateApplicationsResponse.class);
                    List<InitiateApplicationResponse> applications = response.accounts;
                    serviceFacadeCallback.onApplicationInitiated(applications, getWarningMessage(jsonResponse));
                    break;
            }
        }
    }

    /**
     * Holds the four string fields shared by the create reply and the initiate and retrieve
     * payloads, which read applicationNumber and salesProductId from it.
     */
    public static class AccountApplication {
        public String applicationNumber;
        public String salesProductId;
        public String applicationStatus;
        public String productName;

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof AccountApplication) {
                AccountApplication accountApplication = (AccountApplication) obj;
                if (applicationNumber != null && applicationNumber.equals(accountApplication.applicationNumber)) {
                    if (salesProductId != null && salesProductId.equals(accountApplication.salesProductId)) {
                        if (productName != null && productName.equals(accountApplication.productName)) {
                            if (applicationStatus != null && applicationStatus.equals(accountApplication.applicationStatus)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
    }

    /**
     * Callers implement this to receive the outcome of createCustomer, createApplication and
     * initiateApplication.
     */
    public interface ServiceFacadeCallback {
        void showNoRetryErrorUi();
        void showDuplicateProfileErrorUi();
        void showRetryErrorUi();
        void onCustomerCreated(String netBankId);
        void onAccountApplicationCreated(AccountApplication[] accountApplications, String alertMessage);
        void onApplicationInitiated(List<InitiateApplicationResponse> applications, String alertMessage);
    }

    /**
     * onRetrieveApplicationError gets true only for an IOException; error replies and all other
     * failures pass false.
     */
    public interface RetrieveServiceFacadeCallback {
        void onRetrieveApplication(RetrieveApplicationResponse response, String alertMessage);
        void onRetrieveApplicationError(boolean showRetry);
    }

    public CustomerService(GenericHelixService helixService, HelixServiceExceptionHandler helixServiceExceptionHandler, String agent, Scheduler mainThreadScheduler) {
        super(helixService, helixServiceExceptionHandler, agent, mainThreadScheduler);
    }

    /**
     * The Disposable is not kept, so the request cannot be cancelled from here; the outcome
     * arrives only through the callback.
     */
    public void createCustomer(Customer clientCustomer, ServiceFacadeCallback serviceFacadeCallback) {
        createRequest(CREATE_CUSTOMER, buildPayload(clientCustomer))
                .subscribe(new CustomerServiceObserver(CREATE_CUSTOMER, serviceFacadeCallback));
    }

    /**
     * Each product id becomes one entry carrying the same hasConcessionCard flag; a JSONException
     * is only logged, and the request is still sent with whatever requestParam holds.
     */
    public void createApplication(String[] productIds,
                                  ServiceFacadeCallback serviceFacadeCallback,
                                  boolean hasConcessionCard) {
        JSONObject requestParam = new JSONObject();
        try {
            requestParam.put(SALES_PRODUCT_IDS, buildCreateApplicationsPayload(productIds, hasConcessionCard));
        } catch (JSONException e) {
            Timber.w(e);
        }
        createRequest(CREATE_APPLICATIONS, requestParam)
           .subscribe(new CustomerServiceObserver(CREATE_APPLICATIONS, serviceFacadeCallback));
    }

    /**
     * The statement-delivery override is added to every entry only when statementDelivery is
     * non-empty, so null or "" sends no override.
     */
    public void initiateApplication(AccountApplication[] applications, String statementDelivery,
                                    ServiceFacadeCallback serviceFacadeCallback) {
        JSONObject requestParam = new JSONObject();
        try {
            requestParam.put(APPLICATIONS, buildInitApplicationPayload(applications, statementDelivery));
        } catch (JSONException e) {
            Timber.w(e);
        }
        createRequest(INITIALIZE_APPLICATIONS, requestParam)
           .subscribe(new CustomerServiceObserver(INITIALIZE_APPLICATIONS, serviceFacadeCallback));
    }

    /**
     * Returns the subscription so the caller can dispose it; both lambdas run on the main thread
     * because of the observeOn in createRequest.
     */
    @SuppressLint("CheckResult")
    public Disposable retrieveApplication(AccountApplication[] applications,
                                          RetrieveServiceFacadeCallback serviceFacadeCallback) {
        JSONObject requestParam = new JSONObject();
        try {
            requestParam.put(APPLICATIONS, buildRetrieveApplicationPayload(applications));
        } catch (JSONException e) {
            Timber.w(e);
        }
        return createRequest(RETRIEVE_APPLICATIONS, requestParam).subscribe(
                   response -> {
                       // Uses the same error rule as CustomerServiceObserver; only a clean reply
                       // is mapped by Gson and paired with the first warning description.
                       if (!isResponseContainError(response)) {
                           serviceFacadeCallback.onRetrieveApplication(
                                   new Gson().fromJson(response.toString(), RetrieveApplicationResponse.class),
                                   getWarningMessage(response));
                       }
                       else { //error
                           serviceFacadeCallback.onRetrieveApplicationError(false);
                       }
                   }, e -> {
                       if (e instanceof IOException) {
                           serviceFacadeCallback.onRetrieveApplicationError(true);
                       }
                       else {
                           serviceFacadeCallback.onRetrieveApplicationError(false);
                       }
                   });
    }

    /**
     * Passes null as the third argument to the base overload; a reply that is not a JSON object
     * makes the JSONObject constructor throw, and propagate rethrows it unchecked so it reaches
     * onError.
     */
    Single<JSONObject> createRequest(String path, JSONObject payload) {
        return createRequest(path, payload, null).map(
                   s -> {
                       try {
                           return new JSONObject(s);
                       }
                       catch (JSONException e) {
                           throw Exceptions.propagate(e);
                       }
                   }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds the customer body; org.json's put with a null value removes the key, so null customer
     * fields are simply left out, while an empty middle name is skipped explicitly.
     */
    private JSONObject buildPayload(Customer clientCustomer) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(TITLE, clientCustomer.title);
            jsonObject.put(FIRST_NAME, clientCustomer.firstName);
            String middleName = clientCustomer.middleName;
            if (middleName != null && !middleName.isEmpty()) {
                jsonObject.put(MIDDLE_NAME, clientCustomer.middleName);
            }
            jsonObject.put(LAST_NAME, clientCustomer.lastName);
            jsonObject.put(DATE_OF_BIRTH, clientCustomer.dateOfBirth);
            jsonObject.put(EMAIL, clientCustomer.email);
            jsonObject.put(MOBILE_NUMBER, clientCustomer.mobileNumber);
            jsonObject.put(PASSWORD, clientCustomer.password);
            jsonObject.put(ADDRESS, buildAddressJsonObject(clientCustomer));
        } catch (JSONException e) {
            Timber.w(e);
        }
        return jsonObject;
    }

    /**
     * The country is always "Australia" and line2 always "". clientCustomer.address must be
     * non-null, since a NullPointerException here is not caught by the JSONException handler in
     * buildPayload.
     */
    private JSONObject buildAddressJsonObject(Customer clientCustomer) throws JSONException {
        JSONObject addressJson = new JSONObject();
        addressJson.put(COUNTRY_NAME, "Australia");
        addressJson.put(CITY, clientCustomer.address.getLocality());
        addressJson.put(LINE_1, clientCustomer.address.getAddressLine());
        addressJson.put(LINE_2, "");
        addressJson.put(POSTCODE, clientCustomer.address.getPostCode());
        addressJson.put(STATE, clientCustomer.address.getState());
        addressJson.put(DELIVERY_POINT_IDENTIFIER, clientCustomer.address.getDpId());
        return addressJson;
    }

    /**
     * For example, {"A","B"} with true gives
     * [{"salesProductId":"A","hasConcessionCard":true},{"salesProductId":"B","hasConcessionCard":true}].
     * A null array gives [].
     */
    private JSONArray buildCreateApplicationsPayload(String[] productIds, boolean hasConcessionCard) throws JSONException {
        JSONArray applications = new JSONArray();
        if (productIds != null) {
            for (int ii = 0; ii < productIds.length; ii++) {
                JSONObject application = new JSONObject();
                application.put(SALES_PRODUCT_ID, productIds[ii]);
                application.put(HAS_CONCESSION_CARD, hasConcessionCard);
                applications.put(application);
            }
        }
        return applications;
    }

    /**
     * For example, one application numbered "N1" with product "P1" and statementDelivery "Email"
     * gives
     * [{"applicationNumber":"N1","salesProductId":"P1","overrideStatementDeliveryMethod":"Email"}].
     * A null array gives [].
     */
    private JSONArray buildInitApplicationPayload(AccountApplication[] applications,
                                                  String statementDelivery) throws JSONException {
        JSONArray payload = new JSONArray();
        if (applications != null) {
            for (int ii = 0; ii < applications.length; ii++) {
                JSONObject application = new JSONObject();
                application.put(APPLICATION_NUMBER, applications[ii].applicationNumber);
                application.put(SALES_PRODUCT_ID, applications[ii].salesProductId);
                if (!TextUtils.isEmpty(statementDelivery)) {
                    application.put(OVERRIDE_STATEMENT_DELIVERY, statementDelivery);
                }
                payload.put(application);
            }
        }
        return payload;
    }

    /**
     * The application number is always written, and put drops it if it is null. A null array
     * yields [], which is still sent.
     */
    private JSONArray buildRetrieveApplicationPayload(AccountApplication[] applications) throws JSONException {
        JSONArray payload = new JSONArray();
        if (applications != null) {
            for (int ii = 0; ii < applications.length; ii++) {
                JSONObject application = new JSONObject();
                application.put(APPLICATION_NUMBER, applications[ii].applicationNumber);
                if(!TextUtils.isEmpty(applications[ii].salesProductId)) {
                    //salesProductId is only sent when present
                    application.put(SALES_PRODUCT_ID, applications[ii].salesProductId);
                }
                payload.put(application);
            }
        }
        return payload;
    }

    /**
     * Passes returnString false, so plain-string entries are skipped; the result is "" when no
     * warning object exists.
     */
    private String getWarningMessage(JSONObject jsonResponse) {
        return getFirstMessageWithType(jsonResponse, "warning", false);
    }

    /**
     * Scans "messages" in order and stops at the first hit: an object whose "type" matches
     * messageType ignoring case yields its "description", and a non-object entry yields its
     * toString only when returnString is true. For example, ["oops",
     * {"type":"Error","description":"x"}] returns "oops" for "error" with returnString true, and
     * "x" with false.
     */
    private String getFirstMessageWithType(JSONObject jsonResponse, String messageType,
                                           boolean returnString) {
        String message = "";
        JSONArray messages = jsonResponse.optJSONArray("messages");
        if (messages != null && messages.length() > 0)  {
            for (int ii = 0, mesgLength = messages.length(); ii < mesgLength; ii++) {
                Object mesgObject = messages.opt(ii);
                if (mesgObject instanceof JSONObject) {
                    JSONObject mesgJsonObject = (JSONObject) mesgObject;
                    if (messageType.equalsIgnoreCase(mesgJsonObject.optString("type"))) {
                        message = mesgJsonObject.optString("description");
                        break;
                    }
                }
                else {
                    if (returnString) {
                        message = mesgObject.toString();
                        break;
                    }
                }
            }
        }
        return message;
    }

    /**
     * Only the first message is examined, and its code must equal DUPLICATE_PROFILE_ERROR_CODE
     * exactly, including case.
     */
    private boolean isDuplicateProfileError(JSONObject jsonResponse) {
        boolean duplicateProfileError = false;
        JSONArray messages = jsonResponse.optJSONArray("messages");
        if (messages != null && messages.optJSONObject(0) != null
                && messages.optJSONObject(0).optString("code").equals(DUPLICATE_PROFILE_ERROR_CODE)) {
            duplicateProfileError = true;
        }
        return duplicateProfileError;
    }

    /**
     * An error object whose description is missing or empty yields "" and so is not treated as an
     * error.
     */
    private boolean isResponseContainError(JSONObject jsonResponse) {
        return !TextUtils.isEmpty(getFirstMessageWithType(jsonResponse, "error", true));
    }
}
