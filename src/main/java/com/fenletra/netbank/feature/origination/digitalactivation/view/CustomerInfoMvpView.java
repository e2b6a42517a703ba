package com.fenletra.netbank.feature.origination.digitalactivation.view;

import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.SessionTimeoutEvent;
import com.fenletra.netbank.feature.origination.digitalactivation.model.InitiateApplicationResponse;
import com.fenletra.netbank.services.CustomerService;

import java.util.List;

/**
 * The view contract of the customer info screen.
 */
public interface CustomerInfoMvpView {

    /**
     * launch Error view activity
     *
     * @param showSubmitButton whether the submit button is shown
     */
    void launchErrorViewActivity(boolean showSubmitButton);

    /**
     * launch Dashboard view activity after registration
     */
    void launchWelcomeDashboard();

    /**
     * launch DashboardActivity
     */
    void launchDashboardActivity(boolean hasApplications);

    /**
     * update retry images
     */
    void playNextFrame();

    /**
     * start the second round of the animation
     */
    void startSecondRoundAnimation();

    /**
     * slide the stack out
     */
    void slideOutStack();

    /**
     * show the second half waitingClock image
     */
    void startSecondHalfAnimation();

    /**
     * hide waitingClockImageView
     */
    void hideWaitingClockImageView();

    /**
     * authentication has completed.
     */
    void authenticationComplete(boolean hasApplications);

    /**
     * hide clockImageView
     */
    void hideClockImageView();

    /**
     * hide accountImageView.
     */
    void hideAccountImageView();

    /**
     * start authentication
     */
    void startAuthentication();

    /**
     * Handle error events
     */
    void handleErrorEvent(ErrorEvent errorEvent);

    /**
     * Save data into preference
     */
    void saveRegistrationState(boolean isRegistered);

    /**
     * Save data into preference
     */
    void saveApplicationId(String[] ecvApplicationIds, CustomerService.AccountApplication[] nonEcvApplications);

    /**
     * Save data into preference
     */
    void saveNetBankId(String netBankId);

    /**
     * register device
     */
    void registerDevice();

    /**
     * Show session timeout dialog.
     */
    void showSessionTimeOutDialog(SessionTimeoutEvent eventObject);

    /**
     * Show retry error UI
     */
    void showRetryErrorUi();

    /**
     * Show no retry error UI
     */
    void showNoRetryErrorUi();

    /**
     * Show duplicate profile error UI
     */
    void showDuplicateProfileErrorUi();

    /**
     * Show retrieve application error UI
     */
    void showRetrieveApplicationErrorUi();

    /**
     * Start retry
     */
    void startRetry();

    /**
     * Reset the retrieve application state
     */
    void resetRetrieveApplication();

    /**
     * Launch login activity
     */
    void launchLoginActivity();

    /**
     * Launch duplicate profile activity
     */
    void launchDuplicateProfileErrorActivity();

    /**
     * @param netbankId NetbankId of logged user
     * @param accountApplications All Account types Applications
     */
    void processCustomerApplication(CustomerService.AccountApplication[] accountApplications, String netbankId);

    /**
     * Launch ECV application view
     */
    void launchEcvDashBoardView(String[] ecvApplicationIds, String[] ecvAccountIds);

    /**
     * Show no retry registration error UI
     */
    void showNoRetryRegistrationErrorUi();

    /**
     * This method is called when the application has been initiated
     * @param applications -The list of initiated applications
     * @param applicationId - The applicationId
     */
    void onApplicationInitiated(final List<InitiateApplicationResponse> applications, final String applicationId);

    /**
     * This method is to handle any Warning message received for RetrieveApplicationStatus
     * @param message Message thrown from API Error.
     */
    void onWarningMessageReceivedForRetrieveApplication(String message);
    /**
     * This method is to handle Digital Activation Register Device Success
     */
    void onRegisterDeviceSuccess();

    /**
     * This method is to handle Authentication Success
     */
    void onAuthenticationSuccess();
}
