package com.fenletra.helix.services.customerdocuments;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Single;

import com.fenletra.netbank.feature.onlinedocs.model.OnlineDocsCobAccount;
import com.fenletra.netbank.feature.onlinedocs.model.OnlineDocsGetDocument;
import com.fenletra.netbank.feature.onlinedocs.model.OnlineDocsProofOfDocument;

/**
 * A service client for interacting with service endpoints for online documents including COB side account selection and document request
 */
public interface CustomerDocumentsService {
    /**
     * Both paths are relative to the service base URL and are referenced from the annotations
     * below, so renaming a constant means updating its annotation too.
     */
    String GENERATE_DOCUMENT = "/Neon/Apps/ESD.CustomerDocuments.Services/v1/App/Documents/GenerateDocument";
    String GET_ACCOUNTS = "/Neon/Apps/ESD.CustomerDocuments.Services/v1/App/Documents/GetAccounts";

    /**
     * Takes no request body; the account list is returned for the signed-in session.
     */
    @POST(GET_ACCOUNTS)
    Single<OnlineDocsCobAccount> getOnlineDocsSupportedAccounts();

    /**
     * The request body is serialised from the given document request object.
     */
    @POST(GENERATE_DOCUMENT)
    Single<OnlineDocsProofOfDocument> getOnlineProofOfDocument(@Body OnlineDocsGetDocument body);
}
