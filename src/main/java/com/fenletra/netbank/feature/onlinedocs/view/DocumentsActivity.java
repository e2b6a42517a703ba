/*
 * Screen for the online documents flow. It hosts a documents fragment and, after a short delay,
 * lets the presenter decide whether to fetch accounts or a document for the account named in the
 * intent. It also implements the view callbacks the presenter drives. A received document is
 * decoded and saved on an IO thread, then opened in an external PDF viewer. Whether the intent
 * carried both account extras changes how errors are shown and whether the screen closes after the
 * viewer opens.
 */
package com.fenletra.netbank.feature.onlinedocs.view;

import io.reactivex.Single;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.fenletra.helix.services.accounts.dto.Account;
import com.fenletra.netbank.R;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.feature.onlinedocs.OnlineDocsPresenter;
import com.fenletra.netbank.feature.onlinedocs.PdfFileCreator;
import com.fenletra.netbank.utils.AppUtils;
import com.fenletra.netbank.utils.LooperProvider;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import timber.log.Timber;

import java.util.List;

public class DocumentsActivity extends Hilt_DocumentsActivity implements DocumentsView {

    /**
     * Intent extra keys; when both are present, the screen requests a document for that account
     * instead of listing accounts.
     */
    public static final String SELECTED_ACCOUNT_NUMBER = "account_number";
    public static final String SELECTED_ACCOUNT_PRODUCT_CODE = "product_code";
    public static final String BALANCE_CONFIRMATION = "Balance Confirmation.pdf";
    /**
     * Argument key under which the eligibility message is handed to the error fragment.
     */
    public static final String ELIGIBILITY_ERROR = "eligibility_error";
    private static final String FRAGMENT_TAG_DOCUMENT = "DocumentFragment";
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    @Inject
    OnlineDocsPresenter mOnlineDocPresenter;
    /**
     * Analytics tag sent with the back interaction; it switches to "no-eligible-accounts" once an
     * empty account list is shown.
     */
    private String mOmnitureTag = "pob-select-account";
    /**
     * Kept so onDestroy can cancel the delayed initialize if the screen closes first.
     */
    private Handler mInitHandler;

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    /**
     * Mirrors the presenter's initialize rule: true only when both extras are non-null, which is
     * the case where a document, not the account list, was requested.
     */
    private boolean isCobAccountSelected() {
        return getIntent().getStringExtra(SELECTED_ACCOUNT_NUMBER) != null
                && getIntent().getStringExtra(SELECTED_ACCOUNT_PRODUCT_CODE) != null;
    }

    /**
     * Adds the installed app version name and forwards the request to the presenter.
     */
    public void getDocument(String accountNumber, String productSystemCode, String documentType) {
        String appVersion = AppUtils.getApplicationVersionName();
        mOnlineDocPresenter.getDocument(accountNumber, productSystemCode, documentType, appVersion);
    }

    @Override
    public void onBackPressed() {
        OmnitureAnalyticsUtils.queueTrackInteraction(mOmnitureTag, "back");
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar();

        // Attached before initialize is scheduled, because the presenter calls back into this
        // view.
        mOnlineDocPresenter.attachView(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.action_bar_title_documents);
        }
        setTitle(R.string.action_bar_title_documents);

        // Added only on first creation; after recreation the fragment manager restores it under
        // the same tag, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.master_fragment_placeholder,
                    DocumentsFragment.newInstance(), FRAGMENT_TAG_DOCUMENT);
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
            transaction.commit();
        }

        final String appVersion = AppUtils.getApplicationVersionName();
        // initialize runs 100 ms later on the current or main looper, after onCreate has returned;
        // account results reach the fragment found by tag and are dropped if it is not there.
        mInitHandler = new Handler(LooperProvider.getCurrentOrMainLooper());
        mInitHandler.postDelayed
                (new Runnable() {
                    @Override
                    public void run() {
                        mOnlineDocPresenter.initialize(getIntent().getStringExtra(SELECTED_ACCOUNT_NUMBER),
                                getIntent().getStringExtra(SELECTED_ACCOUNT_PRODUCT_CODE),
                                appVersion);
                    }
                }, 100);
    }

    @Override
    protected void onDestroy() {
        // Removing all callbacks stops a still-pending initialize from starting requests after the
        // presenter has been cleared.
        if (mInitHandler != null) {
            mInitHandler.removeCallbacksAndMessages(null);
        }
        // Cancels a PDF write still in progress so its callbacks do not touch a destroyed
        // activity.
        compositeDisposable.dispose();
        mOnlineDocPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showAccountsPickerView(List<Account> account) {
        // A non-empty list retitles the bar to ask for an account; an empty or null list only
        // changes the analytics tag.
        if (account != null && account.size() > 0) {
            getSupportActionBar().setTitle(R.string.pob_choose_account);
        } else if (getSupportActionBar() != null) {
            mOmnitureTag = "no-eligible-accounts";
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The list, even when null or empty, is handed to the fragment's updateAccounts.
        if (fragmentManager.findFragmentByTag(FRAGMENT_TAG_DOCUMENT) != null) {
            ((DocumentsFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG_DOCUMENT)).updateAccounts(account);
        }
    }

    @Override
    public void showDocumentErrorMessage() {
        showError(getString(R.string.document_service_timeout_error));
    }

    @Override
    public void showEligibilityError(String eligibility_error) {
        // Replaces the documents fragment with an error fragment that receives the message as an
        // argument.
        Fragment errorFragment = new OnlineDocsEligibilityErrorFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ELIGIBILITY_ERROR, eligibility_error);
        errorFragment.setArguments(arguments);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.master_fragment_placeholder, errorFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        transaction.commit();
    }

    @Override
    public void showError(String errorMessage) {
        // With a selected account, the one-button dialog is used, and its OK button finishes the
        // activity; otherwise the three-argument overload is called with only the message.
        if (isCobAccountSelected()) {
            showErrorDialog(errorMessage);
        } else {
            showErrorDialog(null, errorMessage, null);
        }
    }

    @Override
    public void showErrorDialog(String errorMessage) {
        // The button runs dismissClickListener, so confirming the dialog closes the screen.
        DialogUtils.showOneButtonDialog(DocumentsActivity.this, null, errorMessage,
                com.fenletra.netbank.ui.base.R.string.btn_okay,
                dismissClickListener, null, DialogUtils.isCustom());
    }

    @Override
    public void showGenericErrorMessage() {
        String errorMessage = getString(R.string.account_service_timeout_error);
        showError(errorMessage);
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            showProgressDialog();
        } else {
            hideProgressDialog();
        }
    }

    @Override
    public void showProofOfDocument(String podBase64) {
        // A null document goes straight to the PDF error path without starting a task.
        if (podBase64 == null) {
            onPDFError();
            return;
        }

        Application application = this.getApplication();
        // Decoding and file writing run on an IO thread, and the result returns on the main
        // thread; any failure, including a malformed Base64 string, ends in onPDFError and is
        // logged.
        Disposable disposable = Single.fromCallable(() -> PdfFileCreator.createPdfFile(podBase64, application))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPDFTaskCompleted, throwable -> {
                    onPDFError();
                    Timber.e(throwable);
                });
        // Stored so onDestroy can dispose the task.
        compositeDisposable.add(disposable);
    }

    DialogInterface.OnClickListener dismissClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            finish();
        }
    };

    /**
     * Hides progress and reports the same message used for a document service error.
     */
    private void onPDFError() {
        hideProgressDialog();
        showError(getString(R.string.document_service_timeout_error));
    }

    private void onPDFTaskCompleted(Uri uri) {
        hideProgressDialog();
        openProofOfDocumentPdf(uri);
    }

    private void openProofOfDocumentPdf(Uri uri) {
        if (uri != null) {
            Intent pdfViewer = new Intent(Intent.ACTION_VIEW);
            pdfViewer.setDataAndType(uri, "application/pdf");
            // The read grant lets the external viewer open the FileProvider URI, which it could
            // not read otherwise.
            pdfViewer.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(pdfViewer);
                // When the screen was opened for one account, it has nothing left to do after
                // handing off the document, so it finishes.
                if (isCobAccountSelected()) {
                    finish();
                }
            } catch (ActivityNotFoundException e) {
                String pdfError = getResources().getString(R.string.install_pdf_viewer);
                showError(pdfError);
            }
        } else {
            showError(getString(R.string.document_service_timeout_error));
        }
    }
}
