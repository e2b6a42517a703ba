/*
 * Presenter for the documents screen. It asks the customer documents service either for the list
 * of supported accounts or for one generated document, then turns each response into calls on the
 * attached view. initialize picks between the two requests based on the account details it is
 * given. attachView must run first, because every request and every callback uses the view. Both
 * requests show progress before subscribing and hide it in both the success and the error
 * callback, and onDestroy clears the subscriptions collected in one shared CompositeDisposable.
 */
package com.fenletra.netbank.feature.onlinedocs;

import io.reactivex.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.fenletra.helix.services.customerdocuments.CustomerDocumentsService;
import com.fenletra.helix.services.dto.Message;
import com.fenletra.netbank.feature.onlinedocs.model.OnlineDocsCobAccount;
import com.fenletra.netbank.feature.onlinedocs.model.OnlineDocsGetDocument;
import com.fenletra.netbank.feature.onlinedocs.model.OnlineDocsProofOfDocument;
import com.fenletra.netbank.feature.onlinedocs.view.DocumentsView;
import com.fenletra.netbank.services.BaseServiceFacade;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class OnlineDocsPresenterImpl implements OnlineDocsPresenter {

    private CustomerDocumentsService customerDocumentsService;
    /**
     * Holds every live service subscription so onDestroy can cancel them together; clear() leaves
     * it usable for later requests.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private DocumentsView documentsView;
    /**
     * Scheduler on which account-list results are observed; the module passes the Android main
     * thread.
     */
    private Scheduler mainThreadScheduler;
    private HelixServiceExceptionHandler exceptionHandler;

    public OnlineDocsPresenterImpl(CustomerDocumentsService documentsService,
                                   HelixServiceExceptionHandler exceptionHandler,
                                   Scheduler mainThreadScheduler) {
        this.customerDocumentsService = documentsService;
        this.exceptionHandler = exceptionHandler;
        this.mainThreadScheduler = mainThreadScheduler;
    }

    @Override
    public void attachView(DocumentsView documentView) {
        this.documentsView = documentView;
    }

    @Override
    public void getDocument(String accountNumber, String productSystemCode, String documentType, String appVersion) {
        // Requires attachView to have run, since the view is used here and in both callbacks.
        documentsView.showProgress(true);
        // The device type is fixed here; the request object itself adds the device model and
        // vendor, and the OS version comes from BaseServiceFacade.
        String deviceType = "Android";

        disposable.add(customerDocumentsService.getOnlineProofOfDocument(
                new OnlineDocsGetDocument(accountNumber, productSystemCode, documentType,
                        appVersion, deviceType, BaseServiceFacade.OS_VERSION))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(document -> {
                    documentsView.showProgress(false);
                    // Only the first message is inspected, and a non-empty message list takes
                    // priority over any document in the same response. Example: a first message of
                    // type "Warning" with any code other than "KillSwitchActivated" shows the
                    // eligibility error, while the same message with that code shows the error
                    // dialog instead.
                    if (document.errorMessages != null && document.errorMessages.size() > 0) {
                        Message errorMessage = document.errorMessages.get(0);
                        String errorDescription = errorMessage.description;
                        if ("KillSwitchActivated".equals(errorMessage.code)) {
                            documentsView.showErrorDialog(errorDescription);
                        } else if ("Warning".equals(errorMessage.type)) {
                            documentsView.showEligibilityError(errorDescription);
                        } else if ("Error".equals(errorMessage.type)) {
                            documentsView.showError(errorDescription);
                        } else {
                            documentsView.showDocumentErrorMessage();
                        }
                    } else if (document.podDocument != null && document.podDocument.length() > 0) {
                        documentsView.showProofOfDocument(document.podDocument);
                    } else {
                        documentsView.showDocumentErrorMessage();
                    }
                }, throwable -> {
                    documentsView.showProgress(false);
                    // The handler receives the throwable, the service path and false; the view
                    // shows its own generic message only when the handler returns false.
                    if (!this.exceptionHandler.postExceptionEventIfRequired(throwable,
                            "/Neon/Apps/ESD.CustomerDocuments.Services/v1/App/Documents/GenerateDocument", false)) {
                        documentsView.showGenericErrorMessage();
                    }
                }));
    }

    @Override
    public void getDocumentAccountList() {
        documentsView.showProgress(true);
        disposable.add(customerDocumentsService
                .getOnlineDocsSupportedAccounts()
                .observeOn(mainThreadScheduler)
                .subscribe(accounts -> {
                    documentsView.showProgress(false);
                    // Unlike getDocument, the message type is ignored here: only the kill-switch
                    // code has its description shown, and any other first message gives the
                    // generic error.
                    if (accounts.errorMessages != null && accounts.errorMessages.size() > 0) {
                        String errorMessageCode = accounts.errorMessages.get(0).code;
                        String errorMessageDescription = accounts.errorMessages.get(0).description;
                        if ("KillSwitchActivated".equals(errorMessageCode)) {
                            documentsView.showErrorDialog(errorMessageDescription);
                        } else {
                            documentsView.showGenericErrorMessage();
                        }
                    } else {
                        // A null or empty account list is passed on unchanged; the view decides
                        // how to present it.
                        documentsView.showAccountsPickerView(accounts.cobAccounts);
                    }
                }, throwable -> {
                    documentsView.showProgress(false);
                    if (!this.exceptionHandler
                            .postExceptionEventIfRequired(throwable,
                                    "/Neon/Apps/ESD.CustomerDocuments.Services/v1/App/Documents/GetAccounts", false)) {
                        documentsView.showGenericErrorMessage();
                    }
                }));
    }

    @Override
    public void initialize(String accountNumber, String productSystemCode, String appVersion) {

        // Both values must be non-null to request a document; if either is missing, the account
        // list is fetched instead. Example: ("123", null, v) fetches accounts, while ("123",
        // "ABC", v) requests document type "CoB".
        if (accountNumber == null || productSystemCode == null) {
            getDocumentAccountList();
        } else {
            getDocument(accountNumber, productSystemCode, "CoB", appVersion);
        }
    }

    @Override
    public void onDestroy() {
        // clear() disposes pending requests so their callbacks no longer reach the view, and keeps
        // the container open for reuse.
        disposable.clear();
    }

}
