/*
 * Runs the final origination screen as a thin view for CreateCustomerPresenter: onCreate reads the
 * customer, product ids and terms id from the intent, starts the animation and asks the presenter
 * to create the customer, and from then on the presenter drives each step through the
 * CustomerInfoMvpView callbacks below. Those callbacks keep the values later steps need (NetBank
 * id, application numbers, ECV ids, warning and duplicate flags) in fields and hand them back for
 * the next call, such as retrieveAccountApplication getting the numbers onApplicationInitiated
 * stored. Animation events go to the presenter, and its frame commands come back to
 * OriginationAnimationView. Each method here that starts another screen also finishes this one.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.netbank.R;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.databinding.ActivityOriginationViewBinding;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.SessionTimeoutEvent;
import com.fenletra.netbank.feature.ecvdashboard.EcvDashboardActivity;
import com.fenletra.netbank.feature.origination.digitalactivation.inject.DaggerOriginationComponent;
import com.fenletra.netbank.feature.origination.digitalactivation.inject.OriginationModule;
import com.fenletra.netbank.feature.origination.digitalactivation.model.Customer;
import com.fenletra.netbank.feature.origination.digitalactivation.model.InitiateApplicationResponse;
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.CreateCustomerPresenter;
import com.fenletra.netbank.feature.origination.digitalactivation.view.CustomerInfoMvpView;
import com.fenletra.netbank.feature.origination.digitalactivation.view.OriginationAnimationView;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.services.CustomerService;
import com.fenletra.netbank.ui.newtodigital.NewToDigitalResources;
import com.fenletra.netbank.utils.CachedContent;
import com.fenletra.netbank.zpoonboarding.ui.api.nav.ZeroProductOriginationNav;

import java.util.List;
import javax.inject.Inject;

/**
 * The last step of origination: creates the customer, logs them on, opens the chosen accounts,
 * registers the device and waits for the applications, while the animation plays. Each step is the
 * presenter's; failures show the error title with one action button, whose action the presenter
 * picks by state (see {@link CreateCustomerPresenter#onActionClick(int)}).
 */
public class CreateNewCustomerActivity extends BaseActivity
        implements CustomerInfoMvpView, OriginationAnimationView.IOriginationAnimationListener {

    /**
     * Intent extra keys; createIntent writes them and onCreate reads them back, so both sides must
     * use the same key for each value.
     */
    private static final String EXTRA_CUSTOMER = "customer";
    private static final String EXTRA_PRODUCT_IDS = "productIds";
    private static final String EXTRA_TNC_ID = "tncId";
    private static final String EXTRA_HAS_CONCESSION_CARD = "hasConcessionCard";

    // The action states of CreateCustomerPresenter#onActionClick.
    private static final int ACTION_ERROR_VIEW = 0;
    private static final int ACTION_RETRY = 1;
    private static final int ACTION_DASHBOARD = 2;
    private static final int ACTION_ERROR_VIEW_WITH_SUBMIT = 3;
    private static final int ACTION_DUPLICATE_PROFILE = 4;

    // The message types of ErrorViewPresenter#onClose.
    private static final int MESSAGE_TYPE_LOG_ON = 1;
    private static final int MESSAGE_TYPE_BRANCH = 2;
    private static final int MESSAGE_TYPE_DUPLICATE_PROFILE = 4;

    @Inject
    CreateCustomerPresenter mPresenter;
    @Inject
    CachedContent mCachedContent;
    @Inject
    Handler mHandler;
    @Inject
    ZeroProductOriginationNav zeroProductOriginationNav;
    @Inject
    DeviceRegistrationHandler deviceRegistrationHandler;
    @Inject
    LoginNav loginNav;

    private ActivityOriginationViewBinding viewBinding;
    private Customer mCustomer;
    private String[] mProductIds;
    private String mTermsAndConditionId;
    /**
     * Set by saveNetBankId and read by startAuthentication and the dashboard intent; null until
     * saveNetBankId has run.
     */
    private String mNetBankId;
    /**
     * Filled by onApplicationInitiated with one entry per application in list order; null before
     * that, and onBackPressed and onRegisterDeviceSuccess pass it on as it stands.
     */
    private String[] mApplicationNumbers;
    private String[] mEcvApplicationIds;
    /**
     * Set by launchEcvDashBoardView and read only when the ECV dashboard intent is built.
     */
    private String[] mCompletedAccountNumbers;
    /**
     * Set when a warning arrives for application retrieval and never cleared on this screen; it is
     * passed to the ECV dashboard.
     */
    private boolean mHasWarning;
    /**
     * Set by showDuplicateProfileErrorUi; passed to the presenter on back and to the error screen.
     */
    private boolean mIsDuplicateError;
    private boolean mIsRegistered;
    /**
     * Starts at ACTION_RETRY; each show...ErrorUi method overwrites it, and the action button
     * sends the latest value to the presenter.
     */
    private int mActionState = ACTION_RETRY;

    /**
     * A null or one-element productIds makes the animation run in single-account mode.
     */
    public static Intent createIntent(final Context context,
                                      final Customer customer,
                                      final String[] productIds,
                                      final String termsAndConditionId,
                                      final boolean hasConcessionCard) {
        return new Intent(context, CreateNewCustomerActivity.class)
                .putExtra(EXTRA_CUSTOMER, customer)
                .putExtra(EXTRA_PRODUCT_IDS, productIds)
                .putExtra(EXTRA_TNC_ID, termsAndConditionId)
                .putExtra(EXTRA_HAS_CONCESSION_CARD, hasConcessionCard);
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so every @Inject field is set before the base
        // class's onCreate and the rest of this method run.
        DaggerOriginationComponent.builder()
            .appComponent(getAppComponent())
            .originationModule(new OriginationModule())
            .build().inject(this);
        super.onCreate(savedInstanceState);
        viewBinding = ActivityOriginationViewBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        final Intent intent = getIntent();
        mCustomer = intent.getParcelableExtra(EXTRA_CUSTOMER);
        mProductIds = intent.getStringArrayExtra(EXTRA_PRODUCT_IDS);
        mTermsAndConditionId = intent.getStringExtra(EXTRA_TNC_ID);

        // The view is attached before createCustomer at the end of onCreate, so the presenter's
        // callbacks have a target.
        mPresenter.setCustomerInfoMvpView(this);
        mPresenter.setHasConcessionCard(intent.getBooleanExtra(EXTRA_HAS_CONCESSION_CARD, false));

        // The action button stays hidden until a show...ErrorUi method reveals it; a tap hides it
        // again so one error screen state starts only one action.
        viewBinding.btnNext.setVisibility(View.GONE);
        viewBinding.btnNext.setOnClickListener(v -> {
            viewBinding.btnNext.setVisibility(View.GONE);
            mPresenter.onActionClick(mActionState);
        });

        final OriginationAnimationView animationView = viewBinding.animationView;
        animationView.setAnimEventListener(this);
        // Multiple-account mode needs two or more product ids: {"A","B"} gives true, {"A"} or null
        // gives false.
        animationView.setIsForMultipleAccounts(mProductIds != null && mProductIds.length > 1);
        animationView.setTitleAndImageViews(viewBinding.title, viewBinding.cardImage1, viewBinding.waitView1);
        animationView.loadAnimation();
        animationView.startLoadingAnimationWithDelay();

        // Starts the presenter's chain of steps; everything after this is driven by the callbacks
        // below.
        mPresenter.createCustomer(mCustomer);
    }

    @Override
    protected void onDestroy() {
        // Stops the animation and releases the presenter before the activity goes away.
        viewBinding.animationView.stopAnimation();
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not close the screen by itself; the
        // presenter decides, using the application numbers (null until initiated) and the
        // duplicate flag.
        mPresenter.onBackPressed(mApplicationNumbers, mIsDuplicateError);
    }

    /**
     * Switches from progress to error: stops the animation, shows the title and reveals the button
     * that will send actionState. Example: showRetryErrorUi passes retry_error_title and
     * ACTION_RETRY (1).
     */
    private void showActionUi(final int titleResId, final int actionState) {
        viewBinding.animationView.stopAnimation();
        viewBinding.title.setText(titleResId);
        mActionState = actionState;
        viewBinding.btnNext.setVisibility(View.VISIBLE);
    }

    /**
     * Image 0 and null button text make ErrorViewActivity keep its layout's image and button
     * label; finish closes this screen once the error screen is started.
     */
    private void launchErrorView(final boolean showSubmitButton, final int messageType) {
        startActivity(ErrorViewActivity.createIntent(this, showSubmitButton, mIsDuplicateError,
                getString(R.string.origination_generic_error_body), 0, null, messageType));
        finish();
    }

    /**
     * Shared by launchEcvDashBoard and launchDashboardActivity; fields are read when this is
     * called, so values saved later in the flow are included.
     */
    private Intent ecvDashboardIntent() {
        return EcvDashboardActivity.createIntent(
                this,
                getString(NewToDigitalResources.string.ecv_dashboard_title_after_login),
                NewToDigitalResources.drawable.cba_staff_full_layer_with_ecv_login,
                getString(NewToDigitalResources.string.ecv_button),
                mCompletedAccountNumbers,
                mNetBankId,
                mProductIds,
                mEcvApplicationIds,
                mHasWarning,
                null);
    }

    // IOriginationAnimationListener

    @Override
    public void onFirstHalfAnimationStart(int total) {
        // Animation events are forwarded unchanged, so the presenter decides what happens at each
        // point.
        mPresenter.onFirstHalfAnimationStart(total);
    }

    @Override
    public void onSecondHalfAnimationStart() {
        mPresenter.onSecondHalfAnimationStart();
    }

    @Override
    public void onFirstHalfAnimationEnd(int total) {
        mPresenter.onFirstHalfAnimationEnd(total);
    }

    @Override
    public void onSecondHalfAnimationEnd(int total) {
        mPresenter.onSecondHalfAnimationEnd(total);
    }

    @Override
    public void launchEcvDashBoard() {
        startActivity(ecvDashboardIntent());
        finish();
    }

    // CustomerInfoMvpView

    @Override
    public void launchErrorViewActivity(boolean showSubmitButton) {
        // With a submit button the log-on message type (1) is used, otherwise the branch type (2);
        // e.g. false gives messageType 2 and no button.
        launchErrorView(showSubmitButton, showSubmitButton ? MESSAGE_TYPE_LOG_ON : MESSAGE_TYPE_BRANCH);
    }

    @Override
    public void launchWelcomeDashboard() {
        // FLAG_ACTIVITY_CLEAR_TOP means that if the target activity is already in the task, the
        // activities above it are removed instead of a new copy being stacked.
        final Intent intent = zeroProductOriginationNav.createZPOIntent(this, false);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void launchDashboardActivity(boolean hasApplications) {
        startActivity(ecvDashboardIntent());
        finish();
    }

    @Override
    public void playNextFrame() {
        // The frame count is read from the presenter on every call, so the animation follows its
        // current total.
        viewBinding.animationView.playNextFrame(mPresenter.getAnimationFrameCount());
    }

    @Override
    public void startSecondRoundAnimation() {
        viewBinding.animationView.startSecondRoundAnimation(mPresenter.getAnimationFrameCount());
    }

    @Override
    public void slideOutStack() {
        viewBinding.animationView.slideOutStack();
    }

    @Override
    public void startSecondHalfAnimation() {
        viewBinding.animationView.startSecondHalfAnimation(mPresenter.getAnimationFrameCount());
    }

    @Override
    public void hideWaitingClockImageView() {
        viewBinding.animationView.hideWaitingClockImageView();
    }

    @Override
    public void authenticationComplete(boolean hasApplications) {
        // The next step follows onAuthenticationSuccess; a failure comes through handleErrorEvent.
    }

    @Override
    public void hideClockImageView() {
        viewBinding.animationView.hideClockImageView();
    }

    @Override
    public void hideAccountImageView() {
        viewBinding.animationView.hideAccountImageView();
    }

    @Override
    public void startAuthentication() {
        // Uses the id from saveNetBankId; if that has not run yet, null is passed.
        mPresenter.authenticateUser(mNetBankId, mCustomer.password);
    }

    @Override
    public void handleErrorEvent(ErrorEvent errorEvent) {
        mPresenter.onErrorEvent(errorEvent);
    }

    @Override
    public void saveRegistrationState(boolean isRegistered) {
        mIsRegistered = isRegistered;
    }

    @Override
    public void saveApplicationId(String[] ecvApplicationIds, CustomerService.AccountApplication[] nonEcvApplications) {
        mEcvApplicationIds = ecvApplicationIds;
    }

    @Override
    public void saveNetBankId(String netBankId) {
        mNetBankId = netBankId;
        // Also shows the new client number on screen.
        viewBinding.txtClientNo.setText(netBankId);
    }

    @Override
    public void registerDevice() {
        // Registers with the customer's PIN and the terms id taken from the intent.
        mPresenter.registerDevice(mCustomer.pin, mTermsAndConditionId);
    }

    @Override
    public void showSessionTimeOutDialog(SessionTimeoutEvent eventObject) {
        // No dialog is shown: a session timeout goes straight to the login screen and finishes
        // this one.
        launchLoginActivity();
    }

    @Override
    public void showRetryErrorUi() {
        showActionUi(R.string.retry_error_title, ACTION_RETRY);
    }

    @Override
    public void showNoRetryErrorUi() {
        showActionUi(R.string.origination_generic_error_header, ACTION_ERROR_VIEW);
    }

    @Override
    public void showDuplicateProfileErrorUi() {
        // The flag is set before the UI changes so a later back press or error screen sees the
        // duplicate state.
        mIsDuplicateError = true;
        showActionUi(R.string.origination_generic_error_header, ACTION_DUPLICATE_PROFILE);
    }

    @Override
    public void showRetrieveApplicationErrorUi() {
        showActionUi(R.string.origination_generic_error_header, ACTION_DASHBOARD);
    }

    @Override
    public void startRetry() {
        // The animation restarts first, then the presenter repeats the failed work.
        viewBinding.animationView.replayAnimation();
        mPresenter.onRetry();
    }

    @Override
    public void resetRetrieveApplication() {
        mPresenter.setTimerExpired(false);
    }

    @Override
    public void launchLoginActivity() {
        startActivity(loginNav.createLoginIntent(this));
        finish();
    }

    @Override
    public void launchDuplicateProfileErrorActivity() {
        launchErrorView(true, MESSAGE_TYPE_DUPLICATE_PROFILE);
    }

    @Override
    public void processCustomerApplication(CustomerService.AccountApplication[] accountApplications, String netbankId) {
        // Passes the customer's statement-delivery override along with the applications.
        mPresenter.initiateAccountApplication(accountApplications, mCustomer.overrideStatementDeliveryMethod);
    }

    @Override
    public void launchEcvDashBoardView(String[] ecvApplicationIds, String[] ecvAccountIds) {
        // Keeps the ids for the dashboard intent and plays the success view; the dashboard opens
        // later when the animation calls launchEcvDashBoard.
        mCompletedAccountNumbers = ecvApplicationIds;
        viewBinding.animationView.showSuccessView();
    }

    @Override
    public void showNoRetryRegistrationErrorUi() {
        showActionUi(R.string.origination_generic_error_header, ACTION_ERROR_VIEW_WITH_SUBMIT);
    }

    @Override
    public void onApplicationInitiated(final List<InitiateApplicationResponse> applications, final String applicationId) {
        // One slot per response, in list order: two responses give a length-2 array, an empty list
        // gives an empty array rather than null.
        mApplicationNumbers = new String[applications.size()];
        for (int i = 0; i < applications.size(); i++) {
            mApplicationNumbers[i] = applications.get(i).applicationNumber;
        }
    }

    @Override
    public void onWarningMessageReceivedForRetrieveApplication(String message) {
        // Only the fact of a warning is kept; the message text is not stored.
        mHasWarning = true;
    }

    @Override
    public void onRegisterDeviceSuccess() {
        // With the device registered, applications are retrieved using the numbers
        // onApplicationInitiated stored.
        mPresenter.retrieveAccountApplication(mApplicationNumbers);
    }

    @Override
    public void onAuthenticationSuccess() {
        // Logging on succeeded, so the account applications for the chosen products are created
        // next.
        mPresenter.createCustomerAccountApplication(mProductIds);
    }
}
