package com.fenletra.helix.services.customerdocuments;

import Jg.a_2;
import Jg.o;

import ad.y_2;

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
    @o(GET_ACCOUNTS)
    y_2<OnlineDocsCobAccount> getOnlineDocsSupportedAccounts();

    /**
     * The request body is serialised from the given document request object.
     */
    @o(GENERATE_DOCUMENT)
    y_2<OnlineDocsProofOfDocument> getOnlineProofOfDocument(@a_2 OnlineDocsGetDocument body);
}
