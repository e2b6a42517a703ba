/*
 * Drives the digital activation flow through customer creation, login, account application
 * creation and initiation, device registration and polling for application results, and reports
 * each outcome to a CustomerInfoMvpView. Before calling a service, each step stores its inputs and
 * most steps also set a ConnectionErrorStates value, so onRetry can replay the last step with the
 * same arguments. Service results come back through the two CustomerService callback interfaces.
 * Login and device registration results come through RxJava subscriptions held in a
 * CompositeDisposable, which onDestroy disposes. The view must be set through
 * setCustomerInfoMvpView before any call that reports to it, and the class also counts frames for
 * a stacked waiting animation driven by view callbacks.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.presenter;

import android.os.Handler;
import android.text.TextUtils;

import com.fenletra.business.authentication.RegistrationModel;
import com.fenletra.business.authentication.dto.AuthenticationResult;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.SessionTimeoutEvent;
import com.fenletra.netbank.feature.origination.digitalactivation.model.Customer;
import com.fenletra.netbank.feature.origination.digitalactivation.model.InitiateApplicationResponse;
import com.fenletra.netbank.feature.origination.digitalactivation.model.RetrieveApplicationResponse;
import com.fenletra.netbank.feature.origination.digitalactivation.view.CustomerInfoMvpView;
import com.fenletra.netbank.services.CustomerService;
import com.fenletra.netbank.services.CustomerService.AccountApplication;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.netbank.utils.LooperProvider;
import com.fenletra.storage.DataStorage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CreateCustomerPresenter
        implements CustomerService.ServiceFacadeCallback, CustomerService.RetrieveServiceFacadeCallback {
    public static final String COMPLETE = "Complete";
    public static final String IN_PROGRESS = "InProgress";
    public static final String REQUEST_NAME_REGISTER_DEVICE = "RegisterDevice";
    // Polling timer is defined in milliseconds
    private static final int POLLING_TIMER = 120000;
    // Polling delay between each retrieve app request is defined in milliseconds
    private static final int POLLING_DELAY = 10000;
    private static final String EVENT_BACKGROUNDED = "backgrounded";
    private final AuthTools mAuthTools;
    private final CompositeDisposable compositeDisposable;
    private final DataStorage dataStorage;
    private final RegistrationModel registrationModel;
    private final CustomerService mCustomerService;
    private CustomerInfoMvpView mCustomerInfoMvpView;
    /**
     * Set by cancelTimer; the delayed poll checks it and shows the retrieve error UI instead of
     * sending another request.
     */
    private boolean mHasTimerExpired = false;
    /**
     * Index of the current animation frame; incremented at the start of each second half and reset
     * to 0 when a round ends or on retry.
     */
    private int mAnimCount = 0;
    /**
     * Selects which step onRetry replays, and whether onNoNetworkEvent shows the retry UI;
     * createCustomer never sets it, so it is CUSTOMER_ERROR only until another step changes it.
     */
    private ConnectionErrorStates mErrorState = ConnectionErrorStates.CUSTOMER_ERROR;
    /**
     * Application numbers still in progress after the latest retrieve response; the delayed poll
     * queries only these.
     */
    private String[] mPendingApplicationNumbers;
    private Customer mCustomerInfo = null;
    /**
     * Applications passed to initiateAccountApplication; used to look up sales product ids and to
     * rebuild the full number list on retry.
     */
    private AccountApplication[] mApplications;
    private String mPassword = null;
    private String mNetBankId = null;
    private String mTermsAndConditionId = null;
    private String mPin = null;
    private String mOverridePaperStatement = null;
    private String[] mProductIds = null;
    private boolean hasConcessionCard = false;
    /**
     * Gets entries from every retrieve response and is not cleared in this class, so accounts that
     * completed in earlier polls are still reported when the overall status becomes Complete.
     */
    private List<CompletedAccount> mCompletedAccounts = new ArrayList<>();
    /**
     * The task and timer for the two-minute window are created in retrieveAccountApplication, so
     * cancelTimer and resetTimer rely on that having run.
     */
    private TimerTask mApplicationPollingTimerTask;
    private Timer mApplicationPollingTimer;


    public CreateCustomerPresenter(CustomerService customerService, AuthTools authTools, DataStorage dataStorage,
            RegistrationModel registrationModel) {

        compositeDisposable = new CompositeDisposable();
        this.mAuthTools = authTools;
        mCustomerService = customerService;
        this.dataStorage = dataStorage;
        this.registrationModel = registrationModel;
    }

    /**
     * Marks polling expired and stops the window; runs from the timer task when two minutes pass,
     * on overall completion and on any retrieve error.
     */
    private void cancelTimer() {
        mHasTimerExpired = true;
        mApplicationPollingTimerTask.cancel();
        mApplicationPollingTimer.cancel();
    }

    /**
     * Builds one request object per number and copies salesProductId from the entry in
     * mApplications whose number matches ignoring case, so "a1" picks up the product id stored for
     * "A1"; a number with no match gets no product id copied.
     */
    private AccountApplication[] getAccountApplication(String[] applicationNumbers) {
        AccountApplication[] applications = new AccountApplication[applicationNumbers.length];

        for (int i = 0; i < applicationNumbers.length; i++) {


            applications[i] = new AccountApplication();
            applications[i].applicationNumber = applicationNumbers[i];

            // mApplications is null until initiateAccountApplication has run; in that case only
            // the numbers are set.
            if (mApplications != null) {
                for (int j = 0; j < mApplications.length; j++) {

                    if (mApplications[j].applicationNumber.equalsIgnoreCase(applications[i].applicationNumber)) {
                        applications[i].salesProductId = mApplications[j].salesProductId;
                        break;
                    }

                }
            }

        }

        return applications;
    }

    /**
     * Returns the numbers of every initiated application, or an empty array if none were
     * initiated; retry uses this to poll the full set again rather than only the pending ones.
     */
    private String[] getApplicationNumbers() {
        String[] applicationNumbers = new String[0];

        if (mApplications != null) {

        applicationNumbers = new String[mApplications.length];
        for (int i = 0; i < applicationNumbers.length; i++) {
            applicationNumbers[i] = mApplications[i].applicationNumber;
        }

        }
        return applicationNumbers;
    }

    /**
     * True while frames remain, for example a count of 2 with a stack size of 4.
     */
    private boolean isFirstHalfAnimCompleted(int stackSize) {
        return mAnimCount < stackSize;
    }

    /**
     * True on the last frame index, for example a count of 3 with a stack size of 4.
     */
    private boolean isFirstRoundOfAnimationFinished(int stackSize) {
        return mAnimCount == stackSize - 1;
    }

    /**
     * Schedules a single retrieve request 10 s later on the current thread's looper or the main
     * looper; each InProgress response schedules the next one, so polling is a chain of one-shot
     * posts and not a repeating timer.
     */
    private void pollApplicationAfterTenSeconds() {
        final Handler handler = new Handler(LooperProvider.getCurrentOrMainLooper());

        handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // If the two-minute window ended during the delay, polling
                                    // stops here and the retrieve error UI is shown.
                                    if (mHasTimerExpired) {
                                        mCustomerInfoMvpView.showRetrieveApplicationErrorUi();
                                    }
                                    else {
                                        handler.removeCallbacks(null);

                                        mCustomerService.retrieveApplication(
                                                getAccountApplication(
                                                        mPendingApplicationNumbers
                                                ),
                                                CreateCustomerPresenter.this);
                                    }

                                }
                            },
                POLLING_DELAY
        );
    }

    /**
     * Stops the old window but clears the expired flag, so that a following
     * retrieveAccountApplication can start a fresh window; on retry it runs before that call.
     */
    private void resetTimer() {
        mApplicationPollingTimerTask.cancel();
        mApplicationPollingTimer.cancel();
        mHasTimerExpired = false;
    }

    /**
     * Hides one image at frame counts 0, 1 and 5; other counts change nothing.
     */
    private void setAnimationStackLayout() {
        if (mAnimCount == 0) {
            mCustomerInfoMvpView.hideAccountImageView();
        } else if (mAnimCount == 1) {
            mCustomerInfoMvpView.hideClockImageView();
        } else if (mAnimCount == 5) {
            mCustomerInfoMvpView.hideWaitingClockImageView();
        }
    }

    /**
     * Stores the credentials so that retry can reuse them, and sets LOGIN_ERROR so that an
     * IOException routed to onNoNetworkEvent shows the retry UI; results are observed on the main
     * thread.
     */
    public void authenticateUser(final String netBankId, final String password) {

        mNetBankId = netBankId;
        mPassword = password;
        mErrorState = ConnectionErrorStates.LOGIN_ERROR;

        compositeDisposable
                .add(registrationModel.login(netBankId, password)
                                      .observeOn(AndroidSchedulers.mainThread())
                                      .subscribe((result) -> {
                                          // The view learns the outcome before either branch runs;
                                          // only a successful result that carries data counts as
                                          // success.
                                          mCustomerInfoMvpView.authenticationComplete(result.isSuccessful);
                                          if (result.isSuccessful && result.data != null) {
                                              // The onboarding flag from the authentication result
                                              // is stored under "EnableEcv".
                                              dataStorage.set("EnableEcv",
                                                      ((AuthenticationResult) result.data).isOnboarding());
                                              mCustomerInfoMvpView.onAuthenticationSuccess();

                                          } else {
                                              mCustomerInfoMvpView.handleErrorEvent(
                                                      new ErrorEvent("authentication"));
                                          }
                                      }, (error) -> {
                                          Timber.e(error);
                                          // Network failures show the retry UI through
                                          // onNoNetworkEvent; any other error is reported as an
                                          // "authentication" error event.
                                          if (error instanceof IOException) {
                                              onNoNetworkEvent();
                                          } else {
                                              mCustomerInfoMvpView.handleErrorEvent(
                                                      new ErrorEvent("authentication"));
                                          }
                                      }));

    }

    /**
     * Stores the customer so that retry can resend it; mErrorState is left as it is.
     */
    public void createCustomer(Customer customer) {
        mCustomerInfo = customer;
        mCustomerService.createCustomer(customer, this);
    }

    /**
     * Sends the current concession card flag, so setHasConcessionCard must be called before this.
     */
    public void createCustomerAccountApplication(String[] salesProductIds) {

        mErrorState = ConnectionErrorStates.CREATE_APPLICATION_ERROR;
        mProductIds = salesProductIds;
        mCustomerService.createApplication(salesProductIds, this, hasConcessionCard);
    }

    public int getAnimationFrameCount() {
        return mAnimCount;
    }

    /**
     * The stored applications later feed getAccountApplication and getApplicationNumbers.
     */
    public void initiateAccountApplication(AccountApplication[] applications, String overridePaperStatement) {

        mErrorState = ConnectionErrorStates.INITIALIZE_APPLICATION_ERROR;
        mApplications = applications;
        mOverridePaperStatement = overridePaperStatement;
        mCustomerService.initiateApplication(applications, overridePaperStatement, this);
    }

    /**
     * True only for a non-null array that has at least one element.
     */
    public boolean isRetrieveApplicationInComplete(String[] inProgressApplicationNumbers) {
        return inProgressApplicationNumbers != null && inProgressApplicationNumbers.length > 0;
    }

    @Override
    public void onAccountApplicationCreated(AccountApplication[] applications, String warningMessage) {
        mCustomerInfoMvpView.processCustomerApplication(applications, warningMessage);
    }

    /**
     * Codes 0 and 3 open the error screen with false and true, 1 retries, 2 opens the dashboard
     * and 4 opens the duplicate profile error; any other value does nothing.
     */
    public void onActionClick(int state) {
        switch (state) {
            case 0:
                mCustomerInfoMvpView.launchErrorViewActivity(false);
                break;
            case 1:
                mCustomerInfoMvpView.startRetry();
                break;
            case 2:
                mCustomerInfoMvpView.launchDashboardActivity(true);
                break;
            case 3:
                mCustomerInfoMvpView.launchErrorViewActivity(true);
                break;
            case 4:
                mCustomerInfoMvpView.launchDuplicateProfileErrorActivity();
                break;
        }


    }

    /**
     * After initiation succeeds, the registration state is saved and the view is asked to start
     * device registration.
     */
    @Override
    public void onApplicationInitiated(List<InitiateApplicationResponse> accountApplications, String warningMessage) {

        mCustomerInfoMvpView.onApplicationInitiated(accountApplications, warningMessage);
        mCustomerInfoMvpView.saveRegistrationState(true);
        mCustomerInfoMvpView.registerDevice();
    }

    /**
     * Logs off and returns to the login screen when the flag is set and applications are still in progress.
     * Otherwise returns to the welcome screen.
     *
     * @param inProgressApplicationNumbers in progress apps
     * @param isDuplicateError             error
     */
    public void onBackPressed(String[] inProgressApplicationNumbers, boolean isDuplicateError) {
        // Logs off only when the error is a duplicate and applications are pending: true with
        // ["A1"] opens login, while true with an empty array, or false with any array, opens the
        // welcome dashboard.
        if (!isDuplicateError || !isRetrieveApplicationInComplete(inProgressApplicationNumbers)) {
            mCustomerInfoMvpView.launchWelcomeDashboard();
        } else {
            mAuthTools.logoff();
            mCustomerInfoMvpView.launchLoginActivity();
        }
    }

    @Override
    public void onCustomerCreated(String netBankId) {

        // The new id is handed to the view before authentication starts.
        mCustomerInfoMvpView.saveNetBankId(netBankId);
        mCustomerInfoMvpView.startAuthentication();
    }

    public void onDestroy() {
        compositeDisposable.dispose();
    }

    public void onErrorEvent(ErrorEvent errorEvent) {
        // Failures of the device registration request, matched ignoring case, get the
        // registration-specific no-retry UI.
        if (errorEvent.getRequest().equalsIgnoreCase(REQUEST_NAME_REGISTER_DEVICE)) {
            mCustomerInfoMvpView.showNoRetryRegistrationErrorUi();
        } else {
            mCustomerInfoMvpView.showNoRetryErrorUi();
        }

    }

    /**
     * Updates the images for the current frame, then on the last frame resets the count to 0 and
     * starts the second round; otherwise it runs the second half.
     */
    public void onFirstHalfAnimationEnd(int stackSize) {
        setAnimationStackLayout();

        if (isFirstRoundOfAnimationFinished(stackSize)) {
            mAnimCount = 0;
            mCustomerInfoMvpView.startSecondRoundAnimation();
        } else {
            mCustomerInfoMvpView.startSecondHalfAnimation();
        }
    }

    public void onFirstHalfAnimationStart(int stackSize) {
        if (isFirstRoundOfAnimationFinished(stackSize)) {
            mCustomerInfoMvpView.slideOutStack();
        }
    }

    public void onNoNetworkEvent() {

        // Network loss in any other state shows nothing here.
        if (mErrorState == ConnectionErrorStates.LOGIN_ERROR || mErrorState == ConnectionErrorStates.REGISTER_DEVICE) {
            mCustomerInfoMvpView.showRetryErrorUi();
        }
    }

    /**
     * Splits the accounts by status, ignoring case, into in progress and complete and ignores any
     * other status; then the overall status decides between another poll and completion. For
     * example, with A1 InProgress, A2 Complete and overall InProgress, the pending list becomes
     * [A1], A2 is added to the completed list and a poll follows in 10 s.
     */
    @Override
    public void onRetrieveApplication(RetrieveApplicationResponse retrieveResponse, String warningMessage) {
        if (!TextUtils.isEmpty(warningMessage)) {
            mCustomerInfoMvpView.onWarningMessageReceivedForRetrieveApplication(warningMessage);
        }
        String applicationStatus = retrieveResponse.getOverallStatus();
        final List<InitiateApplicationResponse> inProgressApplications = new ArrayList<InitiateApplicationResponse>();
        final List<InitiateApplicationResponse> completedApplications = new ArrayList<InitiateApplicationResponse>();

        for (int i = 0; i < retrieveResponse.accounts.size(); i++) {
            if ((retrieveResponse.accounts.get(i).applicationStatus).equalsIgnoreCase(IN_PROGRESS)) {

                inProgressApplications.add(retrieveResponse.accounts.get(i));

            } else if ((retrieveResponse.accounts.get(i).applicationStatus)
                    .equalsIgnoreCase(COMPLETE)) {
                completedApplications.add(retrieveResponse.accounts.get(i));
            }
        }
        // Pending numbers are replaced only when something is still in progress; otherwise the
        // previous list stays.
        if (inProgressApplications.size() > 0) {
            mPendingApplicationNumbers = new String[inProgressApplications.size()];

            for (int i = 0; i < mPendingApplicationNumbers.length; i++) {
                mPendingApplicationNumbers[i] = inProgressApplications.get(i).applicationNumber;
            }
        }
        if (completedApplications.size() > 0) {
            for (int i = 0; i < completedApplications.size(); i++) {
                CompletedAccount completedAccount = new CompletedAccount();
                completedAccount.accountNumber = (completedApplications.get(i).accountNumber);
                completedAccount.accountName = (completedApplications.get(i).productName);
                mCompletedAccounts.add(completedAccount);
            }
        }


        // An overall status other than InProgress or Complete leads to no further action.
        if (applicationStatus.equalsIgnoreCase(IN_PROGRESS)) {
            pollApplicationAfterTenSeconds();
        } else if (applicationStatus.equalsIgnoreCase(COMPLETE)) {
            cancelTimer();
            // The two arrays run in parallel: index i of each describes the same account.
            String[] completedAccountNames = new String[mCompletedAccounts.size()];
            String[] completedAccountNumbers = new String[mCompletedAccounts.size()];
            for (int i = 0; i < mCompletedAccounts.size(); i++) {
                completedAccountNumbers[i] = mCompletedAccounts.get(i).accountNumber;
                completedAccountNames[i] = mCompletedAccounts.get(i).accountName;
            }
            mCustomerInfoMvpView.launchEcvDashBoardView(completedAccountNumbers, completedAccountNames);
        }


    }

    @Override
    public void onRetrieveApplicationError(boolean isRetrieveApplicationException) {
        // Any retrieve error ends the window; the exception flag chooses between the retry UI and
        // the retrieve error UI.
        cancelTimer();
        if (isRetrieveApplicationException) {
            mCustomerInfoMvpView.showRetryErrorUi();
        } else {
            mCustomerInfoMvpView.showRetrieveApplicationErrorUi();
        }

    }

    /**
     * Resets the animation, then replays the step recorded in mErrorState with its stored inputs.
     */
    public void onRetry() {
        mAnimCount = 0;

        switch (mErrorState) {
            case CUSTOMER_ERROR:
                createCustomer(mCustomerInfo);
                break;
            case CREATE_APPLICATION_ERROR:
                createCustomerAccountApplication(mProductIds);
                break;
            case INITIALIZE_APPLICATION_ERROR:
                initiateAccountApplication(mApplications, mOverridePaperStatement);
                break;
            case LOGIN_ERROR:
                authenticateUser(mNetBankId, mPassword);
                break;
            case REGISTER_DEVICE:
                registerDevice(mPin, mTermsAndConditionId);
                break;
            // Polling restarts for every initiated application under a new two-minute window.
            case RETRIEVE_APPLICATION_ERROR:
                mCustomerInfoMvpView.resetRetrieveApplication();
                resetTimer();
                retrieveAccountApplication(getApplicationNumbers());
                break;
            default:
        }
    }

    /**
     * Each completed second half plays the next frame while frames remain.
     */
    public void onSecondHalfAnimationEnd(int stackSize) {
        if (isFirstHalfAnimCompleted(stackSize)) {
            mCustomerInfoMvpView.playNextFrame();
        }
    }

    public void onSecondHalfAnimationStart() {
        mAnimCount++;
    }

    public void onSessionTimeOut(SessionTimeoutEvent sessionTimeoutEvent, DataStorage dataStorage, String token) {
        // The stored registration flag takes precedence; after it, a null token leads to the
        // no-retry UI, which also logs off.
        if (dataStorage.get("OriginationRegistration", false)) {
            mCustomerInfoMvpView.showNoRetryRegistrationErrorUi();
        } else if (token != null) {
            mCustomerInfoMvpView.showSessionTimeOutDialog(sessionTimeoutEvent);
        } else {
            showNoRetryErrorUi();
        }
    }


    public void registerDevice(String pin, String termsAndConditionId) {

        mErrorState = ConnectionErrorStates.REGISTER_DEVICE;
        mPin = pin;
        mTermsAndConditionId = termsAndConditionId;

        // Non-numeric or null input makes parseInt throw, so the id falls back to 0; for example
        // "12" gives 12 and "abc" gives 0.
        int termsAndConditionId_ = 0;
        try {
            termsAndConditionId_ = Integer.parseInt(termsAndConditionId);
        } catch (NumberFormatException e) {
            //Exception ignored
        }

        compositeDisposable.add(
                registrationModel.registerDevice(pin, termsAndConditionId_, null, null, false)
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribe(result -> {
                                  if (result.isSuccessful) {
                                      mCustomerInfoMvpView.onRegisterDeviceSuccess();
                                  } else {
                                      mCustomerInfoMvpView.handleErrorEvent(
                                              new ErrorEvent(REQUEST_NAME_REGISTER_DEVICE));
                                  }

                              }, (error) -> {
                                  // An IOException goes to onNoNetworkEvent, which shows the retry
                                  // UI because the state is REGISTER_DEVICE.
                                  if (error instanceof IOException) {
                                      onNoNetworkEvent();
                                  } else {
                                      mCustomerInfoMvpView.handleErrorEvent(
                                              new ErrorEvent(REQUEST_NAME_REGISTER_DEVICE));
                                  }
                                  Timber.e(error);
                              })

        );


    }

    /**
     * Saves the ids through the view, starts a two-minute window whose task calls cancelTimer on
     * the Timer thread, and sends the first retrieve request at once; later requests come from
     * pollApplicationAfterTenSeconds.
     */
    public void retrieveAccountApplication(String[] inProgressApplicationNumbers) {
        mErrorState = ConnectionErrorStates.RETRIEVE_APPLICATION_ERROR;

        mCustomerInfoMvpView.saveApplicationId(inProgressApplicationNumbers, mApplications);
        mApplicationPollingTimerTask = new TimerTask() {
            @Override
            public void run() {
                cancelTimer();
            }
        };
        Timer awaitApplicationPollingTimer = new Timer();
        mApplicationPollingTimer = awaitApplicationPollingTimer;
        awaitApplicationPollingTimer.schedule(mApplicationPollingTimerTask, POLLING_TIMER);

        mCustomerService.retrieveApplication(getAccountApplication(inProgressApplicationNumbers), this);
    }

    public void setCustomerInfoMvpView(CustomerInfoMvpView customerInfoMvpView) {
        mCustomerInfoMvpView = customerInfoMvpView;
    }

    public void setHasConcessionCard(boolean isConcessionCardChecked) {
        hasConcessionCard = isConcessionCardChecked;
    }

    /**
     * Lets the view set or clear the flag that stops the delayed poll.
     */
    public void setTimerExpired(boolean expired) {
        mHasTimerExpired = expired;
    }

    @Override
    public void showDuplicateProfileErrorUi() {
        mCustomerInfoMvpView.showDuplicateProfileErrorUi();
    }

    /**
     * Logs off before the no-retry error UI is shown.
     */
    @Override
    public void showNoRetryErrorUi() {
        mAuthTools.logoff();
        mCustomerInfoMvpView.showNoRetryErrorUi();
    }

    @Override
    public void showRetryErrorUi() {
        mCustomerInfoMvpView.showRetryErrorUi();

    }

    /**
     * One value for each step that onRetry can replay.
     */
    public enum ConnectionErrorStates {
        CUSTOMER_ERROR, LOGIN_ERROR, CREATE_APPLICATION_ERROR, INITIALIZE_APPLICATION_ERROR, REGISTER_DEVICE,
        RETRIEVE_APPLICATION_ERROR
    }

    /**
     * Account number and product name taken from one completed application.
     */
    private static class CompletedAccount {
        String accountName;
        String accountNumber;
    }
}
