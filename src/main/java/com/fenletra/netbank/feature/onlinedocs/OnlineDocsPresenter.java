package com.fenletra.netbank.feature.onlinedocs;

import com.fenletra.netbank.feature.onlinedocs.view.DocumentsView;

/**
 * Contract between the documents screen and its presenter. attachView must be called before
 * initialize or either fetch, since the implementation calls the view without a null check.
 */
public interface OnlineDocsPresenter {

    /**
     * AttachView: Binds presenter with a view.
     *
     * @param documentsView the view to attach
     * @see #initialize(String, String, String)
     */
    void attachView(DocumentsView documentsView);


    /**
     * Get Document: Calls document service for fetching the proof of document
     *
     * @param accountNumber     account number
     * @param productSystemCode productSystemCode
     * @param documentType      type of document requested
     * @param appVersion        apps version
     */
    void getDocument(String accountNumber, String productSystemCode, String documentType, String appVersion);


    /**
     *
     * Initialize: Initialize method checks whether account details have been passed to the presenter.
     * It will continue with getting the document if account details are provided. Or it will
     * continue with getting the account list.
     *
     * @param accountNumber     the account number
     * @param productSystemCode the product system code
     * @param appVersion        the version of the app
     * @see #getDocument(String, String, String, String)
     * @see #getDocumentAccountList()
     */
    void initialize(String accountNumber, String productSystemCode, String appVersion);


    /**
     * Get Document Account List: Calls document service for fetching the account list
     */
    void getDocumentAccountList();

    /**
     * OnDestroy: Frees up resources
     */
    void onDestroy();

}
