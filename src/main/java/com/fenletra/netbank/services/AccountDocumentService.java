/*
 * Requests generation of a document for one account by posting the account number, product code,
 * document type and device details to the customer documents endpoint. The device model and vendor
 * are read from Build at call time, while device type, app version and OS version are fixed by the
 * constructor. The request runs through AppServiceBase.doRequest, so the response reaches the
 * listener later on the main-thread scheduler.
 */
package com.fenletra.netbank.services;

import io.reactivex.Scheduler;

import android.os.Build;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.helix.services.accounts.dto.Account;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Account {@link AppServiceBase service} for
 * - Generating a document for a specific account.
 */
public class AccountDocumentService extends AppServiceBase {

    private static final String CUSTOMER_DOCUMENT
            = "/Neon/Apps/ESD.CustomerDocuments.Services/v1/App/Documents/GenerateDocument";

    private static final String EXTRA_APP_VERSION = "AppVersion";
    private static final String EXTRA_DEVICE_MODEL = "DeviceModel";
    private static final String EXTRA_DEVICE_TYPE = "DeviceType";
    private static final String EXTRA_DEVICE_VENDOR = "DeviceVendor";
    private static final String EXTRA_OS_VERSION = "OsVersion";

    private final String deviceType;
    private final String appVersionName;
    private final String osVersion;


    public AccountDocumentService(
            GenericHelixService genericHelixService,
            HelixServiceExceptionHandler helixServiceExceptionHandler,
            String deviceType,
            String osVersion,
            String genericErrorMessage,
            String appVersionName,
            Scheduler mainThreadScheduler) {
        super(genericHelixService, helixServiceExceptionHandler, genericErrorMessage, mainThreadScheduler);
        this.appVersionName = appVersionName;
        this.osVersion = osVersion;
        this.deviceType = deviceType;
    }

    /**
     * A JSONException raised while building the body propagates to the caller before any request
     * is sent. No handleFailures flag is passed, so it defaults to false.
     */
    void getDocument(AppServiceListener listener, Account account, String documentType) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("AccountNumber", account.getAccountNumber());
        jsonObject.put("ProductSystemCode", account.getProductCode());
        jsonObject.put("DocumentType", documentType);
        jsonObject.put(EXTRA_DEVICE_MODEL, Build.MODEL);
        jsonObject.put(EXTRA_DEVICE_TYPE, deviceType);
        jsonObject.put(EXTRA_DEVICE_VENDOR, Build.MANUFACTURER);
        jsonObject.put(EXTRA_APP_VERSION, appVersionName);
        jsonObject.put(EXTRA_OS_VERSION, osVersion);

        doRequest(CUSTOMER_DOCUMENT, jsonObject, listener);
    }

}
