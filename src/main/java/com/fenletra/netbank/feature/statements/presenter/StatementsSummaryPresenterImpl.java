/*
 * Presents an account's statement list and statement PDF downloads. initialize stores the account
 * and view, sends an analytics event and gates loading behind step-up: a user not yet stepped up
 * sees the NetCode step-up, a fingerprint login sees the biometric step-up, and only otherwise is
 * the list shown from the essential-super cache or fetched. List responses go through
 * onStatementsListSuccess, which picks an error, a warning, a sorted list or a generic error. A
 * selected item is downloaded by getStatement, saved to a file and shared, or reported through
 * onStatementPDFError. All subscriptions live in one CompositeDisposable that onDestroy disposes.
 */
package com.fenletra.netbank.feature.statements.presenter;

import io.reactivex.Scheduler;

import android.net.Uri;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary;
import com.fenletra.core.dateutils.DateFormatter;
import com.fenletra.helix.services.dto.Message;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.statements.listener.StatementListener;
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;
import com.fenletra.netbank.feature.statements.view.StatementsListView;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.netbank.utils.ListUtils;
import com.fenletra.statements.business.usecase.StatementModel;
import com.fenletra.statements.data.api.model.Statement;
import com.fenletra.statements.data.api.model.StatementDetailsResponse;
import com.fenletra.statements.data.api.model.StatementDocumentRequest;
import com.fenletra.statements.data.api.model.StatementsListRequest;
import com.fenletra.statements.data.api.model.StatementsListResponse;
import com.fenletra.statements.data.service.AccountStatementsService;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.functions.Function;

import java.io.IOException;
import java.text.ParseException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class StatementsSummaryPresenterImpl implements StatementsSummaryPresenter, StatementListener {

    private static final String OMNITRE_STMT_LIST = "view-statements:";
    private static final String OMNITURE_PAGE_NAME = "account-details-view:";
    private static final String OMNITURE_STMT_DOWNLOAD = "statement-download:";
    private static final String OMNITURE_ES_STMT_DOWNLOAD_SUCCESS = "statement-download-success";
    private static final String OMNITURE_ES_STMT_DOWNLOAD_FAILURE = "statement-download-failure";
    private static final String OMNITURE_ES_STMT_DOWNLOAD_TIME_PREFIX =
            "statement-download-time-";
    private static final String OMNITURE_ES_STMT_DOWNLOAD = "statement-download";

    /**
     * View which has declarations of action from Statements list activity
     */
    StatementsListView mStatementsListView;
    private static final String FIND_OUT_MORE_LINK =
            "https://www.bank.example/support.banking.third-party-authority-statement-access.html";

    /**
     * Collects every request subscription so onDestroy can cancel them together; once disposed it
     * disposes anything added later straight away, so this presenter cannot fetch again after
     * onDestroy.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final AuthTools mAuthTools;
    private StatementSummaryUtils mStatementSummaryUtils;
    private AccountStatementsService mStmtDownloadService;
    private Scheduler mMainThreadScheduler;
    private final StatementModel statementModel;
    private final Analytics analytics;
    private AccountsModel accountsModel;
    /**
     * Account from the last initialize call; the elapsed-time and PDF-error analytics read this
     * field, not the account passed to getStatement.
     */
    private Account account;

    @Override
    public void initialize(final StatementsListView statementsListView, final String accountNumber) {
        // The account is stored even when the lookup returns null, and in that case the error goes
        // to the passed view because mStatementsListView has not been set yet.
        Account account = accountsModel.getAccountByNumber(accountNumber);
        this.account = account;

        if (account != null) {
            initialize(statementsListView, account);
        } else {
            statementsListView.showGenericErrorLegacy();
        }
    }

    @Override
    public void initialize(final StatementsListView statementsListView, Account account) {
        this.account = account;

        // Essential-super accounts log a page view with a fixed section and product id; every
        // other account logs an interaction whose name ends in its product code.
        if (account != null && account.isEssentialSuperAccount()) {
            analytics.trackPage(new TrackPageDto.Builder()
                    .pageName("view-statements")
                    .section("statement-list")
                    .productId("510")
                    .build());
        } else {
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .pageName(OMNITURE_PAGE_NAME)
                    .interaction(OMNITRE_STMT_LIST + account.getProductCode())
                    .build());
        }

        // The view must be stored before the step-up and load calls below, since each of them
        // reports through mStatementsListView.
        this.mStatementsListView = statementsListView;

        // The checks run in this order: a user who has not stepped up gets NetCode even on a
        // fingerprint login, and statements load only when neither step-up applies.
        if (!mAuthTools.userIsSteppedUp()) {
            // If this user hasn't stepped up with NetCode, present the step-up.
            onNetCodeStepUpRequired();
        } else if (mAuthTools.isFingerprintLogin()) {
            onBiometricStepUpRequired();
        } else {
            // The cache is used only for essential-super accounts with a non-empty cached list;
            // every other case fetches from the service, which shows the progress dialog itself.
            if (account.isEssentialSuperAccount() && !ListUtils.isEmpty(statementModel.getCachedEssentialSuperStatement())) {
                mStatementsListView.showStatementsList(statementModel
                        .getCachedEssentialSuperStatement());
            } else {
                getStatementsList(account);
            }

            // The joint-account privacy notice is shown in addition to the list, only on the
            // loading path and never while a step-up is pending.
            if (AccountSummary.Companion.newInstance(account).isEligibleForJointAccountGroup()) {
                mStatementsListView.showJointAccountPrivacy();
            }
        }
    }

    public StatementsSummaryPresenterImpl(final AuthTools authTools,
                                          StatementSummaryUtils mStatementSummaryUtils,
                                          AccountStatementsService mStmtDownloadService,
                                          StatementModel statementModel,
                                          AccountsModel accountsModel,
                                          Analytics analytics,
                                          Scheduler mainThreadScheduler) {

        this.mAuthTools = authTools;
        this.mStatementSummaryUtils = mStatementSummaryUtils;
        this.mStmtDownloadService = mStmtDownloadService;
        this.mMainThreadScheduler = mainThreadScheduler;
        this.statementModel = statementModel;
        this.analytics = analytics;
        this.accountsModel = accountsModel;
    }

    /**
     * True only for a non-null response with at least one error message; a null response counts as
     * no error and falls through to the generic error in onStatementsListSuccess.
     */
    private boolean isStatementListError(StatementsListResponse statementsListResponse) {
        if (statementsListResponse != null && statementsListResponse.errorMessages != null && statementsListResponse.errorMessages
                .size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only when the response has a non-null, non-empty statements list.
     */
    private boolean isValidStatementList(StatementsListResponse statementsListResponse) {
        if (statementsListResponse != null && statementsListResponse.statementsList != null &&
                statementsListResponse.statementsList.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Interaction event for accounts that are not essential-super, sent without section or product
     * id.
     */
    private void fireInteraction(String interaction) {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .pageName("view-statements")
                .interaction(interaction)
                .build());
    }

    /**
     * Static, so the start time is shared by every presenter instance; a download started from one
     * instance overwrites the time another instance is still measuring.
     */
    private static long mStatementRequestStartTime;

    private void omnitureTrackingForStatementResponseTime () {
        // The cast applies to the millisecond difference before the integer division, so partial
        // seconds are dropped: 2500 ms gives 2, and the event becomes statement-download-time-2.
        int secs = (int) (System.currentTimeMillis() - mStatementRequestStartTime)/1000;

        if (account != null && account.isEssentialSuperAccount()) {
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .pageName("view-statements")
                    .section("statement-list")
                    .productId("510")
                    .interaction(OMNITURE_ES_STMT_DOWNLOAD_TIME_PREFIX + secs)
                    .build());
        } else {
            fireInteraction(OMNITURE_ES_STMT_DOWNLOAD_TIME_PREFIX + secs);
        }
    }

    public void onNetCodeStepUpRequired() {
        mStatementsListView.showNetCodeStepUpView();
    }

    private void onBiometricStepUpRequired() {
        mStatementsListView.showBiometricStepUpView();
    }

    /**
     * Sorts the list in place, newest issue date first, because the comparator compares rhs to
     * lhs: statements issued 2021-05-01 and 2021-03-01 end up May then March. Null or empty lists
     * are left untouched.
     */
    private void sortStatementList(List<Statement> statementList) {
        if (!(statementList == null || statementList.isEmpty())) {
            Collections.sort(statementList, new Comparator<Statement>() {
                @Override
                public int compare(Statement lhs, Statement rhs) {
                    int result = 0;
                    Date lhsStmtIssueDate = null;
                    Date rhsStmtIssueDate = null;

                    try {
                        lhsStmtIssueDate = DateFormatter.parseIsoDateString(lhs.statementIssueDate);
                        rhsStmtIssueDate = DateFormatter.parseIsoDateString(rhs.statementIssueDate);
                    } catch (ParseException e) {
                        Timber.e(e);
                    }

                    // If either date is null, for example after a logged parse failure, the result
                    // stays 0; because Collections.sort is stable, the two statements keep their
                    // relative order.
                    if (!(lhsStmtIssueDate == null || rhsStmtIssueDate == null)) {
                        result = rhsStmtIssueDate.compareTo(lhsStmtIssueDate);
                    }
                    return result;
                }
            });
        }
    }

    public void getStatement(Statement statement, Account account) {
        // Set before the request so that both the success path and the failure path can report the
        // elapsed download time.
        mStatementRequestStartTime = System.currentTimeMillis();
        StatementDocumentRequest statementDocumentRequest = new StatementDocumentRequest(
                account.getAccountNumber(), account.getProductCode(),
                account.getProductSubCode(), statement.statementId,
                statement.statementIssueDate);

        // The mapping to a saved-file Uri runs before the switch to mMainThreadScheduler, and
        // every view call happens after it.
        compositeDisposable.add(mStmtDownloadService.getStatementDocument(
                statementDocumentRequest)
                .map(new Function<ResponseBody, Uri>() {
                    @Override
                    public Uri apply(ResponseBody response) {
                        try {
                            // Only a body whose content subtype equals pdf, ignoring case, is
                            // saved. Any other body is closed and mapped to null, which RxJava 2's
                            // map raises as an error, so it reaches onStatementPDFError through
                            // the error consumer.
                            if (response.contentType() != null && ("pdf".compareToIgnoreCase(
                                    response.contentType().subtype()) == 0)) {
                                return mStatementSummaryUtils.saveStatementToFile(response.source());
                            } else {
                                response.close();
                                return null;
                            }
                        } catch (IOException e) {
                            // An IOException from saving is rethrown unchecked so it travels down
                            // the stream as an error and reaches onStatementPDFError.
                            throw Exceptions.propagate(e);
                        }
                    }
                })
                .observeOn(mMainThreadScheduler)
                .subscribe(uri -> {
                    if (uri != null) {
                        mStatementsListView.hideProgressDialog();
                        mStatementsListView.shareStatement(uri);

                        // Here account is the method parameter captured by the lambda, while the
                        // elapsed-time event sent just after reads the field.
                        if (account != null && account.isEssentialSuperAccount()) {
                            analytics.trackInteraction(new TrackInteractionDto.Builder()
                                    .pageName("view-statements")
                                    .section("statement-list")
                                    .productId("510")
                                    .interaction(OMNITURE_ES_STMT_DOWNLOAD_SUCCESS)
                                    .build());
                        } else {
                            fireInteraction(OMNITURE_ES_STMT_DOWNLOAD_SUCCESS);
                        }

                        omnitureTrackingForStatementResponseTime();
                    } else {
                        onStatementPDFError();
                    }
                }, throwable -> onStatementPDFError()));
    }

    /**
     * Shows the dialog first, and both outcomes hide it. A network failure shows the generic
     * error, while any delivered response, including one that carries error messages, goes to
     * onStatementsListSuccess.
     */
    public void getStatementsList(Account account) {

        mStatementsListView.forceShowProgressDialog();

        StatementsListRequest statementsListRequest = new StatementsListRequest(account
                .getAccountNumber(), account.getProductCode(), account.getProductSubCode());

        compositeDisposable.add(mStmtDownloadService.getStatementsList(statementsListRequest)
                .observeOn(mMainThreadScheduler)
                .subscribe(response -> {
                    mStatementsListView.hideProgressDialog();
                    onStatementsListSuccess(response);
                }, throwable -> {
                    mStatementsListView.hideProgressDialog();
                    mStatementsListView.showGenericErrorLegacy();
                }));
    }

    @Override
    public void onDestroy() {
        // Cancels all in-flight statement requests so that no callback reaches the view after the
        // screen is gone.
        this.compositeDisposable.dispose();

    }

    @Override
    public void onError(String ms) {
        mStatementsListView.hideProgressDialog();
        mStatementsListView.showErrorMessage(ms, STATEMENT_ERROR);

    }

    @Override
    public void onFindOutMoreClick() {
        mStatementsListView.openFindOutMoreLink(FIND_OUT_MORE_LINK);
    }

    @Override
    public void onStatementListError(String description, String type) {
        mStatementsListView.hideProgressDialog();
        mStatementsListView.showErrorMessage(description, type);
    }

    @Override
    public void onStatementListItemSelected(Statement selectedItem, Account account) {
        // The dialog is shown before the download starts and is hidden by either outcome of
        // getStatement; non-essential-super accounts log under the statement-list prefix as page
        // name.
        mStatementsListView.forceShowProgressDialog();
        if (account.isEssentialSuperAccount()) {
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .pageName("view-statements")
                    .section("statement-list")
                    .productId("510")
                    .interaction(OMNITURE_ES_STMT_DOWNLOAD)
                    .build());
        } else {
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .pageName(OMNITRE_STMT_LIST)
                    .interaction(OMNITURE_STMT_DOWNLOAD + account.getProductCode())
                    .build());
        }
        getStatement(selectedItem, account);
    }

    @Override
    public void onStatementPDFError() {
        mStatementsListView.hideProgressDialog();
        mStatementsListView.showStatementPdfError();

        if (account != null && account.isEssentialSuperAccount()) {
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .pageName("view-statements")
                    .section("statement-list")
                    .productId("510")
                    .interaction(OMNITURE_ES_STMT_DOWNLOAD_FAILURE)
                    .build());
        } else {
            fireInteraction(OMNITURE_ES_STMT_DOWNLOAD_FAILURE);
        }
        omnitureTrackingForStatementResponseTime();
    }

    @Override
    public void onStatementSummarySuccess(StatementDetailsResponse statementDetailsResponse) {

    }

    @Override
    public void onStatementsListSuccess(StatementsListResponse statementsListResponse) {

        // Errors take precedence over any statements in the same response, and only the first
        // message is used: a type equal to Error is shown as an error, and any other type,
        // including null, is shown as a warning.
        if (isStatementListError(statementsListResponse)) {
            Message error = statementsListResponse.errorMessages.get(0);
            if (STATEMENT_ERROR.equals(error.type)) {
                onStatementListError(error.description, STATEMENT_ERROR);
            } else {
                onStatementListError(error.description, STATEMENT_WARNING);
            }
        } else if (isValidStatementList(statementsListResponse)) {
            // The list is sorted in place before display, so the view receives the same list
            // object ordered newest first.
            sortStatementList(statementsListResponse.statementsList);
            mStatementsListView.showStatementsList(statementsListResponse.statementsList);
        } else {
            // A null response, or one with neither error messages nor statements, ends here.
            mStatementsListView.showGenericErrorLegacy();
        }
    }
}
