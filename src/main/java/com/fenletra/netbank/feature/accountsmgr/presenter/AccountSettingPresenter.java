/*
 * Builds and maintains the ordered rows of an account settings screen for one Account and pushes
 * them to AccountSettingView, then patches single rows as asynchronous results arrive for linked
 * cards, tax file number status, notification eligibility and insurance content. setAccount and
 * setAccountSettingsView must be called before onCreateView, which waits for transaction
 * notification eligibility and only then draws the list through showAccounts. Rename and hide
 * requests go through AccountsService with this presenter as the listener, and one shared response
 * handler updates the account and redraws. Later results find their rows through positions
 * recorded while the list is built (mTfnPosition, mCardItemPosition,
 * esPushSettingsActionPosition), and every RxJava subscription is collected in one
 * CompositeDisposable that onRelease disposes.
 */
package com.fenletra.netbank.feature.accountsmgr.presenter;

import io.reactivex.Single;

import android.content.Context;
import android.text.TextUtils;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.business.model.LegacyAccount;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.business.switchblade.dto.BooleanSwitch;
import com.fenletra.digitalplatform.services.aiainsurance.AiaInsuranceContent;
import com.fenletra.digitalplatform.services.notificationsettings.Feature;
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSetting;
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsListRequest;
import com.fenletra.digitalplatform.services.notificationsettings.Product;
import com.fenletra.featureflagging.AiaInsuranceSwitch;
import com.fenletra.helix.services.accounts.dto.CurrencyAmount;
import com.fenletra.helix.services.cards.CardsService;
import com.fenletra.helix.services.cards.dto.CardsForAccountRequest;
import com.fenletra.helix.services.cards.dto.CardsForAccountResponse;
import com.fenletra.helix.services.cards.dto.LinkedCard;
import com.fenletra.helix.services.customerdocuments.CustomerDocumentsService;
import com.fenletra.helix.services.customerpreferences.GetClientTaxProfileService;
import com.fenletra.helix.services.customerpreferences.TaxFileNumberStatus;
import com.fenletra.helix.services.customerpreferences.TaxFileNumberStatusRequest;
import com.fenletra.helix.services.dto.Message;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel;
import com.fenletra.netbank.data.parser.ParserUtils;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.feature.accountsmgr.model.ActionInfo;
import com.fenletra.netbank.feature.accountsmgr.utils.AccountsMgrUtils;
import com.fenletra.netbank.feature.accountsmgr.view.AccountSettingView;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;
import com.fenletra.netbank.feature.onlinedocs.model.OnlineDocsGetDocument;
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;
import com.fenletra.netbank.featureflag.SwitchConstants;
import com.fenletra.netbank.services.AccountsService;
import com.fenletra.netbank.services.AppServiceListener;
import com.fenletra.netbank.services.BaseServiceFacade;
import com.fenletra.netbank.ui.base.R;
import com.fenletra.netbank.ui.insurance.aiainsurance.AiaInsuranceContentModel;
import com.fenletra.netbank.utils.AppUtils;
import com.fenletra.netbank.utils.ListUtils;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.storage.SessionCache;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the AppServiceListener for the rename and hide calls it makes on AccountsService, so
 * both results come back through onAppServiceResponse.
 */
public class AccountSettingPresenter implements AppServiceListener {

    private static final String CC_AUTO_PAY_CODE_A = "A";
    private static final String CC_AUTO_PAY_CODE_M = "M";
    private static final String CC_AUTO_PAY_CODE_R = "R";
    private static final String CC_AUTO_PAY_CODE_F = "F";

    /**
     * Matched against Message.code or Message.type of the first error in a linked cards response;
     * the same three branches appear in processLinkedCardsData and
     * buildCardLinkActionInfoFromCachedError.
     */
    private static final String LINKED_CARDS_KILL_SWITCH = "Linked_Cards_Killswitch_Enabled";
    private static final String NO_LINKED_CARDS = "No_Linked_Cards";
    /**
     * Prefix of the SessionCache key; the account number is appended in accountLinkedCardsCacheKey
     * so each account keeps its own cached linked cards response.
     */
    private static final String LINKED_CARDS_CACHE_KEY = "AccountLinkedCards";
    private static final String ERROR_CODE_RESILIENCE = "resilience";

    /**
     * Document type sent with the proof-of-document request that produces the shareable account
     * details PDF.
     */
    public static String ESSENTIAL_SUPER_DOCUMENT_TYPE = "SuperChoice";
    /**
     * Document type passed to the tax profile request for accounts that pass
     * isEssentialSuperAccount; every other eligible account passes null.
     */
    private static String TFN_STATUS_ESSENTIAL_SUPER_DOCUMENT_TYPE = "super";
    /**
     * The only product code for which isAccountEligibleForCardLink returns true, so only these
     * accounts get the card settings section.
     */
    private static String PRODUCT_CODE_MISA = "MSA";

    private Context mContext;
    private AccountsService mService;
    private final CardsService mLinkedCardsService;
    private final GetClientTaxProfileService mTaxFileNumberStatusService;
    private AccountSettingView mSettingView;
    private Account mAccount;
    /**
     * Rows currently shown, in display order. Stored positions index straight into it, so any
     * insert or removal before a stored position moves the row that position refers to.
     */
    private List<ActionInfo> mActionsList;
    /**
     * Nickname of the last rename request sent; onAppServiceResponse reads it to update the
     * account name once the service answers.
     */
    private String mNickname;
    private CustomerInfo mCustomerInfo;
    /**
     * Tells the shared response handler which request was last sent: true after onHideConfirm and
     * false after a rename, and on success the account visibility is set to its negation.
     */
    private boolean mIsHiding;
    /**
     * Set only after a successful rename or hide; onComplete then clears cached accounts, cards
     * and the session cache once and resets it.
     */
    private boolean mResetData;
    /**
     * True only when the account number is in the list returned by
     * getTransactionNotificationEligibleAccounts; a failed call leaves it false. It adds the
     * transaction notification row under the notification header.
     */
    private boolean canShowIrNotificationPreferences = false;
    /**
     * When true, canShowESPushOnboarding returns false, so the push notification onboarding is not
     * shown on top of the account onboarding.
     */
    private boolean showESAccountOnboarding;

    private StatementSummaryUtils mStatementSummaryUtils;

    private SessionCache mSessionCache;
    /**
     * Index of the first row after the card settings header, or -1 between showAccounts and the
     * rebuild; card result handlers remove and insert rows from here.
     */
    private int mCardItemPosition;
    private Analytics mAnalytics;
    private final CustomerDocumentsService mCustomerDocumentsService;
    private SwitchbladeManager switchbladeManager;
    /**
     * Collects every subscription this presenter starts so onRelease can dispose all of them
     * together.
     */
    private final CompositeDisposable compositeDisposable =
            new CompositeDisposable();
    private final OnboardingManager onboardingManager;
    private final NotificationSettingsModel notificationSettingsModel;
    /**
     * Notification rows that outlive list rebuilds: each rebuild appends the whole list under the
     * notification header, and buildOverdrawNotificationAction adds to it.
     */
    private List<ActionInfo> notificationActions = new ArrayList<>();
    private List<LinkedCard> linkedCardsList;
    private AiaInsuranceSwitch insuranceSwitch;
    /**
     * Index of the ES push settings row, recorded while the list is built and later used to
     * replace that row with a status or remove it.
     */
    private int esPushSettingsActionPosition;
    private AccountsModel accountsModel;
    /**
     * Index of the tax file number row, recorded as the list size just before the loading row is
     * appended.
     */
    private int mTfnPosition;
    /**
     * Last tax file number status received. A non-empty value is reused by retrieveTFNStatus
     * without a new request; it is cleared when a view is attached, on release and when the update
     * deep link is opened.
     */
    private String mTfnStatus;
    private AiaInsuranceContentModel insuranceContentModel;

    /**
     * Only stores the collaborators and starts with an empty row list; nothing is requested until
     * onCreateView runs.
     */
    public AccountSettingPresenter(
            final Context aContext,
            final CustomerInfo aCustomerInfo,
            final AccountsService aService,
            final CardsService aLinkedCardsService,
            final GetClientTaxProfileService aTaxFileNumberStatusService,
            final StatementSummaryUtils aStatementSummaryUtils,
            final SessionCache aSessionCache,
            final Analytics aAnalytics,
            final CustomerDocumentsService aCustomerDocumentsService,
            final SwitchbladeManager aSwitchbladeManager,
            final OnboardingManager aOnboardingManager,
            final NotificationSettingsModel aNotificationSettingsModel,
            final AccountsModel aAccountsModel,
            final AiaInsuranceContentModel aInsuranceContentModel,
            final AiaInsuranceSwitch aInsuranceSwitch) {

        this.mContext = aContext;
        this.mCustomerInfo = aCustomerInfo;
        this.mService = aService;
        this.mLinkedCardsService = aLinkedCardsService;
        this.mTaxFileNumberStatusService = aTaxFileNumberStatusService;
        mActionsList = new ArrayList<>();
        mStatementSummaryUtils = aStatementSummaryUtils;
        mSessionCache = aSessionCache;
        mAnalytics = aAnalytics;
        mCustomerDocumentsService = aCustomerDocumentsService;
        this.switchbladeManager = aSwitchbladeManager;
        this.onboardingManager = aOnboardingManager;
        this.notificationSettingsModel = aNotificationSettingsModel;
        this.accountsModel = aAccountsModel;
        this.insuranceContentModel = aInsuranceContentModel;
        this.insuranceSwitch = aInsuranceSwitch;
    }

    /**
     * Must run before onCreateView, since most methods read mAccount without checking for null.
     */
    public void setAccount(final Account aAccount) {
        mAccount = aAccount;
    }

    /**
     * Clears the cached tax file number status so the first rebuild for a new view requests it
     * again.
     */
    public void setAccountSettingsView(final AccountSettingView aAccountSettingsView) {
        mSettingView = aAccountSettingsView;
        mTfnStatus = null;
    }

    /**
     * A true value suppresses the ES push onboarding through canShowESPushOnboarding.
     */
    public void setESAccountOnboarding(final boolean canOnboard) {
        showESAccountOnboarding = canOnboard;
    }

    /**
     * Records the page view for ES accounts, then starts the notification eligibility request and,
     * unless the account is a health or insurance account, the overdraw product request.
     */
    public void onCreateView() {
        if (AccountsMgrUtils.isEssentialSuperAccount(mAccount)) {
            mAnalytics.trackPage(new TrackPageDto.Builder()
                    .pageName("ess-super-account-settings")
                    .section("account-details-view").build());
        }
        // The list is first drawn when this request ends, since both its success and error
        // handlers call showAccounts.
        checkAccountEligibleForTransactionNotifications();
        // Overdraw eligibility is requested only for accounts that are neither health insurance
        // nor insurance accounts.
        if (!mAccount.isHealthInsuranceAccount() && !mAccount.isAiaInsuranceAccount()) {
            retrieveOverdrawPreferences();
        }
    }

    public void onLoad() {
        // NO-OP
    }

    /**
     * After dispose, a CompositeDisposable disposes anything added to it at once, so pending
     * results stop reaching the view and later requests from this presenter never deliver.
     */
    public void onRelease() {
        mTfnStatus = null;
        compositeDisposable.dispose();
    }

    /**
     * validateName returns a nonzero string resource for an invalid name, which is formatted with
     * the nickname and shown. A valid name equal to the current one sends nothing and just redraws
     * the label; a different name sends the rename, shows the spinner and records the nickname and
     * a non-hide request for onAppServiceResponse.
     */
    public void onRename(final String aNickname) {
        int resId = AccountsMgrUtils.validateName(aNickname);
        if (resId != 0) {
            String message = mContext.getString(resId, aNickname);

            mSettingView.showMessage(message);
        } else if (!(mAccount.getAccountName().equals(aNickname))) {
            mService.renameAccount(mAccount, aNickname, this);
            mSettingView.showSpinner();
            mNickname = aNickname;
            mIsHiding = false;
        } else {
            mSettingView.showLabelInfo(mAccount);
        }
    }

    /**
     * Switches the label area to edit mode for the current account.
     */
    public void onEditing() {
        mSettingView.showEditInfo(mAccount);
    }

    /**
     * Sends the hide request and sets mIsHiding, so a successful response marks the account
     * invisible and handleResponse hands over to the accounts list.
     */
    public void onHideConfirm() {
        mService.hideAccount(mAccount, this);
        mSettingView.showSpinner();
        mIsHiding = true;
    }

    /**
     * Rebuilds the rows, which draws the visibility toggle checked again because showActionItems
     * always builds it checked.
     */
    public void onHideCancel() {
        showActions();
    }

    /**
     * Records the interaction with the product id from getAiaInsuranceProductCode before asking
     * the view to place the call to the given number.
     */
    public void onAiaInsuranceClick(String phoneNumber) {
        mAnalytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("account-details-view")
                .pageName("account-settings")
                .productId(getAiaInsuranceProductCode())
                .interaction("call-aia-australia")
                .build());
        mSettingView.callAiaInsurance(phoneNumber);
    }

    /**
     * Shared end of every rename or hide response. A still-visible account redraws its own
     * settings; a hidden one makes the view show the accounts list instead, for example after a
     * successful hide sets visible to false.
     */
    private void handleResponse(final String aResponse) {
        mSettingView.hideSpinner();

        // Success passes null, so no message is shown; failures pass the text to display.
        if (!TextUtils.isEmpty(aResponse)) {
            mSettingView.showMessage(aResponse);
        }

        if (mAccount.isVisible()) {
            showAccounts();
        } else {
            mSettingView.showAccounts();
        }
    }

    /**
     * Clears cached data only when the last service response succeeded, and only once per success
     * since the flag is reset first.
     */
    public void onComplete() {
        if (mResetData) {
            mResetData = false;
            // Explicit reset to ensure a fresh data refresh.
            mCustomerInfo.clearAccounts();
            mCustomerInfo.clearCards();
            mSessionCache.clear();
        }
    }

    @Override
    public void onAppServiceResponse(final int aRequestId,
            final JSONObject aJsonObject, final String aErrorMessage) {
        // Reset first so a failed response never triggers the cache clear in onComplete.
        mResetData = false;

        // A missing JSON body is treated as a failure with the generic error text.
        if (aJsonObject == null) {
            handleResponse(mContext.getString(R.string.generic_error_message));
            return;
        }

        // check if there are any error mssages
        JSONArray errorMessages = ParserUtils
                .optArray(aJsonObject, "errorMessages", "ErrorMessages");
        // Only the first entry of the error array is shown; an empty entry falls back to the
        // generic error text.
        if (errorMessages != null && errorMessages.length() > 0) {
            String errorMessage = errorMessages.optString(0);
            handleResponse(TextUtils.isEmpty(errorMessage)
                    ? mContext.getString(R.string.generic_error_message) : errorMessage);
        } else {
            JSONArray messages = ParserUtils.optArray(aJsonObject, "messages", "Messages");
            // Only the first message object is examined, and it counts as a failure only when its
            // type is error, compared case-insensitively.
            JSONObject message = messages != null ? messages.optJSONObject(0) : null;
            if (message != null && "error".equalsIgnoreCase(
                    ParserUtils.optString(message, "type", "Type"))) {
                String description = ParserUtils
                        .optString(message, "description", "Description");
                handleResponse(TextUtils.isEmpty(description)
                        ? mContext.getString(R.string.generic_error_message) : description);
            } else {
                // An empty nickname means no rename was requested in this session (for example a
                // hide), so the current account name is kept as the display name.
                String nickname = TextUtils.isEmpty(mNickname)
                        ? mAccount.getAccountName() : mNickname;

                // The rename confirmation is skipped when the stored name already equals
                // the display name; Objects.equals keeps this null-safe.
                if (!Objects.equals(nickname, mAccount.getAccountName())) {
                    mSettingView.onSuccessfulRename(nickname);
                }

                // The name is null here only when no nickname was recorded and the account had no
                // name, so a null never overwrites the account name.
                if (nickname != null) {
                    mAccount.setAccountName(nickname);
                }

                // A rename leaves the account visible and a hide makes it invisible;
                // handleResponse then picks the screen from this value.
                mAccount.setVisible(!mIsHiding);
                // Marks the cached accounts, cards and session data for clearing in onComplete.
                mResetData = true;
                handleResponse(null);
            }
        }
    }

    /**
     * Opens card settings for the card id captured by a linked card row.
     */
    private void showCardsSettings(int cardId) {
        mSettingView.startCardsSettingsActivity(cardId);
    }

    /**
     * Loads insurance content only when isAiaInsuranceEnabledForAccount is true, so disabled
     * switches make no request.
     */
    public void getAiaInsuranceInfoIfRequired() {
        if (isAiaInsuranceEnabledForAccount()) {
            getAiaInsuranceContent();
        }
    }

    /**
     * Picks the content source by account kind: health insurance accounts request content for
     * their account number, isAiaMyWayLifeInsuranceAccount accounts use getMyWayContent, and the
     * rest use getContent. Results arrive on the main thread and any error shows the generic
     * legacy error.
     */
    private void getAiaInsuranceContent() {
        Single<AiaInsuranceContent> aiaContentSingle;
        if (mAccount.isHealthInsuranceAccount()) {
            aiaContentSingle = insuranceContentModel.getPHIContent(mAccount.getAccountNumber());
        } else if (mAccount.isAiaMyWayLifeInsuranceAccount()) {
            aiaContentSingle = insuranceContentModel.getMyWayContent();
        } else {
            aiaContentSingle = insuranceContentModel.getContent();
        }
        compositeDisposable.add(aiaContentSingle
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aiaInsuranceContent -> {
                    mSettingView.showAiaInsuranceInfo(aiaInsuranceContent);
                }, onError -> {
                    mSettingView.showGenericErrorLegacy();
                }));
    }

    /**
     * Requests settings for this one account number; the push settings of the response go to
     * handleESPushPreference and any error turns the row into the unavailable row.
     */
    public void getESPushNotificationPreferenceStatus(boolean shouldShowActivity) {
        compositeDisposable.add(notificationSettingsModel.getNotificationSettings(
                Feature.ESSENTIALSUPER,
                new NotificationSettingsListRequest(
                        Arrays.asList(mAccount.getAccountNumber())))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(notificationSettingsResponse ->
                                handleESPushPreference(notificationSettingsResponse
                                        .getPushSettings(), shouldShowActivity),
                        onError -> showESUnavailable()));
    }

    /**
     * A null or empty list shows the unavailable row. Otherwise the row shows on when any setting
     * is enabled, and when shouldShowActivity is true the preference screen opens with a copy of
     * the list.
     */
    public void handleESPushPreference(List<NotificationSetting> settingList,
            final boolean shouldShowActivity) {
        if (ListUtils.isEmpty(settingList)) {
            showESUnavailable();
        } else {
            updateESPreferenceStatus(isAnyPreferenceOn(settingList), settingList);
            if (shouldShowActivity) {
                mSettingView.showESPushNotificationPreferenceActivity(new ArrayList<>(settingList));
            }
        }
    }

    /**
     * An eligibility status other than Eligible, or an error, removes the placeholder row recorded
     * at esPushSettingsActionPosition.
     */
    private void getESPushEligibility() {
        compositeDisposable.add(notificationSettingsModel.getNotificationSettingsEligibility(
                Feature.ESSENTIALSUPER).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(notificationSettingsEligibility -> {
                    if ("Eligible".equals(
                            notificationSettingsEligibility.status)) {
                        // The placeholder gets its title first, so the row is visible while
                        // onboarding shows or the status loads.
                        updateNotification();
                        if (canShowESPushOnboarding()) {
                            showESPushOnboarding();
                        } else {
                            // Passing false fetches only the status text without opening the
                            // preference screen.
                            getESPushNotificationPreferenceStatus(false);
                        }
                    } else {
                        removeESNotification();
                    }
                }, error -> {
                    removeESNotification();
                }));
    }

    public boolean isEssentialSuperAccount() {
        return AccountsMgrUtils.isEssentialSuperAccount(mAccount);
    }

    public boolean isManageLoanEnabledForAccount() {
        return AccountsMgrUtils.isManageLoanEnabledForAccount(mAccount);
    }

    /**
     * Returns at the first enabled setting, so [off, on] gives true and an all-off or empty list
     * gives false.
     */
    private boolean isAnyPreferenceOn(List<NotificationSetting> settingList) {
        for (NotificationSetting setting : settingList) {
            if (setting.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Out-of-range positions are only logged by removeActionInfo; a removal moves every later row
     * up by one.
     */
    private void removeESNotification() {
        removeActionInfo(esPushSettingsActionPosition);
    }

    private void showESPushOnboarding() {
        mSettingView.showESPushNotificationOnboarding();
    }

    /**
     * True only when the onboarding manager still wants this onboarding and the account onboarding
     * is not being shown.
     */
    private boolean canShowESPushOnboarding() {
        return (onboardingManager.shouldShowFeatureOnboarding(
                "ESSENTIAL_SUPER_PUSH_NOTIFICATION_ONBOARDING")
                && !showESAccountOnboarding);
    }

    /**
     * Records false as the shown state for the key built from the prefix and the account number
     * hash.
     */
    public void remindESOnboardingNextTime() {
        onboardingManager.setFeatureOnboardingShown(
                "essential_super_account_".concat(mAccount.getAccountNumberHash()), false);
    }

    /**
     * The recorded index equals the list size before the caller appends this row, so it is the
     * row's own index; for a list of 7 rows the row lands at 7.
     */
    private ActionInfo buildEssentialSuperNotificationSettings() {
        esPushSettingsActionPosition = mActionsList.size();
        return new ActionInfo.ActionInfoBuilder()
                .setActionType(2)
                .build();
    }

    /**
     * Replaces the placeholder with a titled row that has no value or click handler, shown while
     * eligibility is followed by onboarding or a status request.
     */
    private void updateNotification() {
        ActionInfo actionInfo = new ActionInfo.ActionInfoBuilder()
                .setActionType(2)
                .setTitleResource(
                        com.fenletra.netbank.R.string.notifications_settings_account_settings_list_title)
                .build();

        replaceActionInfo(esPushSettingsActionPosition, actionInfo);
    }

    /**
     * The row value reads on or off from isPreferenceOn, and the click handler re-checks
     * onboarding at click time, so a click before onboarding is done shows the onboarding route
     * instead of the preference screen.
     */
    private void updateESPreferenceStatus(boolean isPreferenceOn,
            List<NotificationSetting> settingList) {
        ActionInfo.ActionInfoBuilder actionInfoBuilder = new ActionInfo.ActionInfoBuilder()
                .setActionType(2)
                .setTitleResource(
                        com.fenletra.netbank.R.string.notifications_settings_account_settings_list_title)
                .setTitleContentDescriptionResource(
                        com.fenletra.netbank.R.string.notifications_settings_account_settings_list_title_button);
        String status = mContext.getString(isPreferenceOn
                ? com.fenletra.netbank.R.string.notifications_settings_es_super_push_notification_turned_on
                : com.fenletra.netbank.R.string.notifications_settings_es_super_push_notification_turned_off);
        ActionInfo actionInfo = actionInfoBuilder
                .setValue(status)
                .setRunnable(() -> {
                    if (canShowESPushOnboarding()) {
                        mSettingView.showPushSettingsAfterOnboarding();
                    } else {
                        // Opens with a fresh copy of the captured list on each click, and records
                        // which status the user saw.
                        mSettingView.showESPushNotificationPreferenceActivity(
                                new ArrayList<>(settingList));
                        trackESInteraction(isPreferenceOn
                                ? "ess-acct-settings-notif-on" : "ess-acct-settings-notif-off");
                    }
                })
                .build();

        replaceActionInfo(esPushSettingsActionPosition, actionInfo);
    }

    /**
     * Shown on an empty settings list or a failed request; clicking only records the unavailable
     * interaction.
     */
    private void showESUnavailable() {
        ActionInfo actionInfo = new ActionInfo.ActionInfoBuilder()
                .setActionType(2)
                .setTitleResource(
                        com.fenletra.netbank.R.string.notifications_settings_account_settings_list_title)
                .setTitleContentDescriptionResource(
                        com.fenletra.netbank.R.string.notifications_settings_account_settings_list_title_button)
                .setValue(mContext.getString(
                        com.fenletra.netbank.R.string.notifications_settings_account_settings_feature_unavailable))
                .setRunnable(() -> {
                    trackESInteraction("ess-acct-settings-notif-unavailable");
                })
                .build();

        replaceActionInfo(esPushSettingsActionPosition, actionInfo);
    }

    /**
     * Sends ES settings interactions under one fixed section and page name.
     */
    private void trackESInteraction(String interaction) {
        trackInteraction(new TrackInteractionDto.Builder()
                .section("ess-super-account")
                .pageName("accsettings")
                .interaction(interaction)
                .build());
    }

    /**
     * Public entry point that starts the same PDF request as the share row uses when the native
     * screen switch is off.
     */
    public void shareAccountDetailsWithEmployer() {
        getAccountDetailsPDF();
    }

    /**
     * Requests the proof document for this account with the app version, platform name and OS
     * version, saves the returned document to a file through StatementSummaryUtils and hands the
     * result to sharePDF. Both outcomes hide the spinner that was shown first.
     */
    private void getAccountDetailsPDF() {
        mSettingView.showSpinner();
        compositeDisposable.add(
                mCustomerDocumentsService.getOnlineProofOfDocument(
                        new OnlineDocsGetDocument(
                                mAccount.getAccountNumber(),
                                mAccount.getProductCode(),
                                ESSENTIAL_SUPER_DOCUMENT_TYPE,
                                AppUtils.getApplicationVersionName(),
                                "Android",
                                BaseServiceFacade.OS_VERSION))
                        .flatMap(aOnlineProofOfDocument -> {
                            String document = aOnlineProofOfDocument.podDocument;
                            // A null or empty document becomes an error, so the user sees the
                            // generic message instead of an empty file.
                            if (document == null || document.length() <= 0) {
                                return Single.error(new Throwable("Empty podDocument"));
                            }
                            try {
                                return Single.just(mStatementSummaryUtils.saveStatementToFile(
                                        aOnlineProofOfDocument.podDocument));
                            } catch (IOException aE) {
                                // A failed save is passed on as an error rather than thrown, so it
                                // reaches the same error handler.
                                return Single.error(aE);
                            }
                        }).subscribe(aUri -> {
                            mSettingView.hideSpinner();
                            mSettingView.sharePDF(aUri);
                        }, aThrowable -> {
                            mSettingView.hideSpinner();
                            mSettingView.showMessage(R.string.generic_error_message);
                        }));
    }

    /**
     * Resets the card position before the rebuild; the rebuild sets it again only for card-link
     * eligible accounts, so others keep -1.
     */
    private void showAccounts() {
        mCardItemPosition = -1;

        showAccountInfo();
        showActions();
    }

    /**
     * Rebuilds every row synchronously, then starts the requests that patch single rows: linked
     * cards, tax file number status and ES push eligibility. Each patch relies on positions
     * recorded during this rebuild; it also runs after hide cancel, a default deposit change and
     * each overdraw row added.
     */
    public void showActions() {
        showAccountSettingActionItems();

        if (isAccountEligibleForCardLink(mAccount)) {
            loadLinkedCards();
        }

        if (isTaxFileNumberStatusEnabled()) {
            if (isEssentialSuperAccount()) {
                retrieveTFNStatus(TFN_STATUS_ESSENTIAL_SUPER_DOCUMENT_TYPE);
            } else {
                retrieveTFNStatus(null);
            }
        }

        if (isESPushPreferenceFeatureOn()) {
            getESPushEligibility();
        }
    }

    /**
     * Needs both an ES account and the ES notification switch; the same check decides whether the
     * placeholder row is built.
     */
    private boolean isESPushPreferenceFeatureOn() {
        return mAccount.isEssentialSuperAccount()
                && switchbladeManager.isFeatureEnabled(
                SwitchConstants.INSTANCE.getEssentialSuperNotification());
    }

    /**
     * For account number 123 the key is AccountLinkedCards123, so cached cards never leak between
     * accounts.
     */
    private String accountLinkedCardsCacheKey() {
        return LINKED_CARDS_CACHE_KEY + mAccount.getAccountNumber();
    }

    /**
     * Rows placed at the top of the list: a proof of balance row when the account's
     * CanConfirmBalance flag is set, and for ES accounts a type 10 row followed by a share account
     * details row.
     */
    private List<ActionInfo> getAccountActions() {
        List<ActionInfo> actionInfoList = new ArrayList<>();

        if (mAccount.getBoolValue("CanConfirmBalance")) {
            actionInfoList.add(
                    new ActionInfo.ActionInfoBuilder().setActionType(9)
                            .setTitleResource(com.fenletra.netbank.R.string.navigation_documents_title)
                            .setIconResource(
                                    com.fenletra.honeycomb.R.drawable.icon_control_file_download24)
                            .setTitleContentDescriptionResource(
                                    com.fenletra.netbank.R.string.proof_of_balance_button)
                            .setRunnable(() -> {
                                mAnalytics.queueTrackInteraction(
                                        "account-settings",
                                        "pob");
                                mSettingView.startDocumentActivity(
                                        mAccount.getAccountNumber(),
                                        mAccount.getProductCode());
                            })
                            .build());
        }
        if (this.isEssentialSuperAccount()) {
            actionInfoList.add(
                    new ActionInfo.ActionInfoBuilder().setActionType(10)
                            .build());
            // The row type depends on the native screen switch at build time, while the click
            // handler below reads the switch again when clicked.
            actionInfoList.add(
                    new ActionInfo.ActionInfoBuilder().setActionType(
                            isSuperGuaranteeFeatureEnabled()
                                    ? 2
                                    : 9)
                            .setTitleResource(
                                    com.fenletra.netbank.R.string.navigation_share_account_details_title)
                            .setIconResource(
                                    com.fenletra.honeycomb.R.drawable.icon_control_share_android24)
                            .setTitleContentDescriptionResource(
                                    com.fenletra.netbank.R.string.share_account_details_title_button)
                            .setRunnable(() -> {
                                // Opens the native account details screen when the switch is on;
                                // otherwise the PDF is requested and shared.
                                if (isSuperGuaranteeFeatureEnabled()) {
                                    mSettingView.startSuperGuaranteeAccountDetailsActivity(
                                            mAccount);
                                    mAnalytics.trackInteraction(
                                            new TrackInteractionDto.Builder().section(
                                                    "cards-accounts").subSubSection(
                                                    "accounts-view")
                                                    .interactionWithoutIntPrefix(
                                                            "sg-native-screen")
                                                    .build());
                                } else {
                                    getAccountDetailsPDF();
                                }
                            })
                            .build());
        }
        return actionInfoList;
    }

    /**
     * Read at both build time and click time by the share row in getAccountActions.
     */
    private boolean isSuperGuaranteeFeatureEnabled() {
        return switchbladeManager.isFeatureEnabled(
                SwitchConstants.INSTANCE.getSuperGuaranteeNativeScreen());
    }

    /**
     * Always starts with the visibility toggle drawn checked, whose click asks for hide
     * confirmation. Travel money accounts then get a currency order row; other accounts that can
     * view transactions and be set as default get a default deposit row.
     */
    private List<ActionInfo> showActionItems() {
        List<ActionInfo> actionInfoList = new ArrayList<>();

        actionInfoList.add(
                new ActionInfo.ActionInfoBuilder().setActionType(3)
                        .setTitleResource(com.fenletra.netbank.R.string.account_visible)
                        .setChecked(true)
                        .setRunnable(this::hideAccount)
                        .build());

        if (mAccount.isTravelMoney()) {
            List<CurrencyAmount> currencies = mAccount.getAvailableFunds();
            // Uses the first available currency, upper-cased; for funds [aud, usd] the value is
            // AUD, and with no funds the value is empty and the nil hint is used.
            String currencyCode =
                    currencies != null && currencies.size() > 0 ? currencies.get(0)
                            .getCurrency().toUpperCase() : "";

            String orderHint =
                    currencies != null && currencies.size() > 0 ? mContext
                            .getString(com.fenletra.netbank.R.string.currency_order_value)
                            : mContext.getString(com.fenletra.netbank.R.string.currency_order_nil);

            actionInfoList.add(new ActionInfo.ActionInfoBuilder()
                    .setActionType(2)
                    .setTitleResource(com.fenletra.netbank.R.string.action_bar_title_set_currency_order)
                    .setValue(currencyCode)
                    .setTitleContentDescription(orderHint)
                    .setRunnable(() -> {
                        mAnalytics.queueTrackInteraction(
                                "account-settings",
                                "set currency order");
                        mSettingView.showCurrencyOrder(mAccount);
                    }).build());
        } else if (mAccount.canViewTransactions() && mAccount.canSetAsDefault()) {
            // An account already set as default gets a ticked row with no click handler; otherwise
            // an unchecked toggle calls setAsDefaultDeposit.
            if (mAccount.isDefaultDeposit()) {
                actionInfoList.add(new ActionInfo.ActionInfoBuilder()
                        .setActionType(9)
                        .setTitleResource(com.fenletra.netbank.R.string.account_details_set_as_default_deposit)
                        .setIconResource(com.fenletra.netbank.R.drawable.ic_text_label_accessory_tick)
                        .setTitleContentDescriptionResource(
                                com.fenletra.netbank.R.string.default_deposit_switch_text_on
                        ).build());
            } else {
                actionInfoList.add(new ActionInfo.ActionInfoBuilder()
                        .setActionType(3)
                        .setTitleResource(com.fenletra.netbank.R.string.account_details_set_as_default_deposit)
                        .setChecked(false)
                        .setRunnable(this::setAsDefaultDeposit)
                        .build());
            }
        }

        return actionInfoList;
    }

    /**
     * True when the product code is in LegacyAccount.TRANSACTION_TYPE or the account passes
     * isEssentialSuperAccount; decides both the placeholder row and the status request.
     */
    private boolean isTaxFileNumberStatusEnabled() {
        return (LegacyAccount.TRANSACTION_TYPE.contains(mAccount.getProductCode())
                || isEssentialSuperAccount());
    }

    private void showAccountInfo() {
        mSettingView.showLabelInfo(mAccount);
    }

    /**
     * Rebuilds the list in a fixed order: account actions, one or two type 8 rows, visibility and
     * default rows, tax file number, overdraw preferences, notifications, cards and the ES push
     * row. Without a view the list is just left empty.
     */
    private void showAccountSettingActionItems() {
        mActionsList.clear();
        if (mSettingView != null) {
            mSettingView.resetActions();
            mActionsList.addAll(getAccountActions());
            mActionsList.add(
                    new ActionInfo.ActionInfoBuilder().setActionType(8)
                            .build());
            // A second type 8 row is added only for card accounts and ES accounts.
            if (mAccount.isCard() || isEssentialSuperAccount()) {
                mActionsList.add(
                        new ActionInfo.ActionInfoBuilder()
                                .setActionType(8)
                                .build());
            }
            mActionsList.addAll(showActionItems());
            if (isTaxFileNumberStatusEnabled()) {
                // Recorded as the list size before appending, so the index points at the loading
                // row that updateTFNStatus later swaps.
                mTfnPosition = mActionsList.size();
                // A null status builds the row in its loading state until retrieveTFNStatus
                // answers.
                mActionsList.add(buildTfnUpdateAction(null));
            }

            // Needs both the overdraw preferences switch and the account's own eligibility.
            if (isOverdrawPreferencesOn(switchbladeManager) && mAccount
                    .isEligibleOverdrawPreferences()) {
                mActionsList.add(buildOverdrawPreferencesAction());
            }

            // The header is added only when there is at least one notification row to place under
            // it.
            if (isAccountEligibleForNotificationActions()) {
                mActionsList.add(getHeaderAction(com.fenletra.netbank.R.string.section_notification_settings));
                if (canShowIrNotificationPreferences) {
                    mActionsList.add(buildTransactionNotificationSettingsAction());
                }
                mActionsList.addAll(notificationActions);
            }

            if (isAccountEligibleForCardLink(mAccount)) {
                mActionsList.add(getHeaderAction(com.fenletra.netbank.R.string.section_card_settings));
                // Points at the first row after the card header, where processLinkedCardsData
                // removes and inserts card rows.
                mCardItemPosition = mActionsList.size();
                mActionsList.addAll(getCardLinkActions());
            }

            // The placeholder goes last and is later replaced with a status row or removed by
            // getESPushEligibility.
            if (isESPushPreferenceFeatureOn()) {
                mActionsList.add(buildEssentialSuperNotificationSettings());
            }

            mSettingView.showActions(mActionsList);
        }
    }

    /**
     * A valid cached response draws its rows at once; otherwise a single loading row holds the
     * place until loadLinkedCards removes it and inserts the result.
     */
    private List<ActionInfo> getCardLinkActions() {
        List<ActionInfo> actionInfoList = new ArrayList<>();

        CardsForAccountResponse linkedCardsResponse =
                (CardsForAccountResponse) mSessionCache.get(
                        accountLinkedCardsCacheKey());

        if (linkedCardsResponse != null && isValidLinkedCards(linkedCardsResponse)) {
            actionInfoList.addAll(getCardLinkActionInfoFromCache(linkedCardsResponse));
        } else {
            actionInfoList.add(
                    new ActionInfo.ActionInfoBuilder()
                            .setActionType(5)
                            .setTitleResource(com.fenletra.netbank.R.string.linked_cards_progress_text)
                            .setIsLoading(true)
                            .build());
        }
        return actionInfoList;
    }

    /**
     * Cached cards become card rows; otherwise the first cached error becomes a message row, and
     * with neither a generic error row is shown.
     */
    private List<ActionInfo> getCardLinkActionInfoFromCache(
            CardsForAccountResponse aLinkedCardsResponse) {
        List<ActionInfo> actionInfoList = new ArrayList<>();
        List<LinkedCard> cachedLinkedCardsList = aLinkedCardsResponse.linkedCardsList;

        if (cachedLinkedCardsList != null && cachedLinkedCardsList.size() > 0) {
            actionInfoList.addAll(buildCardLinkActionInfoFromCachedCardsList(cachedLinkedCardsList));
        } else {
            List<Message> cachedErrorList = aLinkedCardsResponse.errorMessages;
            if (cachedErrorList != null && cachedErrorList.size() > 0) {
                actionInfoList.add(buildCardLinkActionInfoFromCachedError(aLinkedCardsResponse));
            } else {
                actionInfoList.add(
                        new ActionInfo.ActionInfoBuilder()
                                .setActionType(4)
                                .setTitleResource(
                                        R.string.generic_error_message)
                                .build());
            }
        }
        return actionInfoList;
    }

    /**
     * Each row shows a loading state while its nickname or number is null; a click opens card
     * settings for that card id and queues an analytics event with the product code.
     */
    private List<ActionInfo> buildCardLinkActionInfoFromCachedCardsList(
            List<LinkedCard> aCachedLinkedCardsList) {
        List<ActionInfo> actionInfoList = new ArrayList<>();
        for (final LinkedCard card : aCachedLinkedCardsList) {
            actionInfoList.add(
                    new ActionInfo.ActionInfoBuilder()
                            .setActionType(5)
                            .setTitle(card.cardNickName)
                            .setDescription(card.cardNumber)
                            .setIsLoading(card.cardNickName == null || card.cardNumber == null)
                            .setRunnable(() -> {
                                showCardsSettings(card.cardId);
                                mAnalytics.queueTrackInteraction(
                                        "open-settings",
                                        "card-settings:" + mAccount
                                                .getProductCode());
                            }).build());
        }
        return actionInfoList;
    }

    /**
     * Uses only the first error message: the kill switch code shows the generic error, and every
     * other code or type shows the message description.
     */
    private static ActionInfo buildCardLinkActionInfoFromCachedError(
            CardsForAccountResponse aLinkedCardsResponse) {
        ActionInfo.ActionInfoBuilder actionInfoBuilder = new ActionInfo.ActionInfoBuilder()
                .setActionType(4);

        Message message = aLinkedCardsResponse.errorMessages.get(0);

        if (NO_LINKED_CARDS.equals(message.code) || ERROR_CODE_RESILIENCE
                .equals(message.type)) {
            actionInfoBuilder.setValue(message.description);
        } else if (LINKED_CARDS_KILL_SWITCH.equals(message.code)) {
            actionInfoBuilder.setTitleResource(R.string.generic_error_message);
        } else {
            actionInfoBuilder.setValue(message.description);
        }
        return actionInfoBuilder.build();
    }

    /**
     * True when any notification row exists or the transaction notification row will be added.
     */
    private boolean isAccountEligibleForNotificationActions() {
        return !ListUtils.isEmpty(notificationActions) || canShowIrNotificationPreferences;
    }

    /**
     * Read by retrieveOverdrawPreferences; when off, no eligibility request is made.
     */
    private boolean isOverdrawOn(SwitchbladeManager switchbladeManager) {
        return switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getOverdrawNotification());
    }

    /**
     * Read in showAccountSettingActionItems together with the account's own eligibility.
     */
    private boolean isOverdrawPreferencesOn(SwitchbladeManager switchbladeManager) {
        return switchbladeManager.isFeatureEnabled(
                SwitchConstants.INSTANCE.getOverdrawPreferences());
    }

    /**
     * Adds one overdraw notification row for each eligible product whose sub product code equals
     * the account's, so two matching products add two rows. Objects.equals also matches when both
     * codes are null.
     */
    private void retrieveOverdrawPreferences() {
        if (!isOverdrawOn(switchbladeManager)) {
            return;
        }

        compositeDisposable.add(notificationSettingsModel.getEligibleProducts(Feature.OVERDRAW)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                        aProducts -> {
                            for (Product product : aProducts) {
                                if (Objects.equals(product.getSubProductCode(),
                                        mAccount.getProductSubCode())) {
                                    buildOverdrawNotificationAction();
                                }
                            }
                        },
                        aError -> {
                            // Logs the error and shows the generic legacy error instead of a
                            // silent failure.
                            timber.log.Timber.e(aError);
                            mSettingView.hideSpinner();
                            mSettingView.showGenericErrorLegacy();
                        }));
    }

    /**
     * Adds the row to notificationActions, which survives rebuilds, then rebuilds the list; the
     * rebuild also restarts the card, tax file number and ES requests.
     */
    private void buildOverdrawNotificationAction() {
        ActionInfo actionInfo = new ActionInfo.ActionInfoBuilder()
                .setActionType(2)
                .setTitleResource(com.fenletra.netbank.R.string.overdraw_notifications)
                .setRunnable(() -> {
                    mAnalytics.trackInteraction(new TrackInteractionDto.Builder()
                            .section("account-details-view")
                            .pageName("account-settings")
                            .interaction("overdraw-notifications")
                            .productId("SS1013")
                            .milestone("start-selfservice")
                            .build());
                    mSettingView.startOverdrawNotificationActivity(mAccount);
                })
                .build();

        notificationActions.add(actionInfo);
        showActions();
    }

    /**
     * The click records the interaction and opens the account settings deep link.
     */
    private ActionInfo buildOverdrawPreferencesAction() {

        return new ActionInfo.ActionInfoBuilder()
                .setActionType(1)
                .setTitleResource(com.fenletra.netbank.R.string.overdraw_preferences)
                .setTitleContentDescriptionResource(
                        com.fenletra.netbank.R.string.overdraw_preferences_button)
                .setRunnable(() -> {
                    mAnalytics.trackInteraction(new TrackInteractionDto.Builder()
                            .pageName("account-settings")
                            .interaction("overdraw-preferences")
                            .build());
                    mSettingView.openDeepLink("netbank://netbank/dp2app/digital/AccountSettings");
                })
                .build();
    }

    /**
     * Positions at or past the end are only logged; a removal moves every later row up by one and
     * redraws.
     */
    private void removeActionInfo(int actionItemPosition) {
        if (actionItemPosition < mActionsList.size()) {
            mActionsList.remove(actionItemPosition);
            invalidateActionInfoView();
        } else {
            timber.log.Timber.d("Invalid Account settings item remove call index: %d",
                    actionItemPosition);
        }
    }

    // Removes the run of card entries and card messages starting at the given position.
    private void removeCardLinkActionInfo(int aCardItemPosition) {
        // The loop stops at the end of the list or at the first row that is not a type 5 or type 4
        // row; for [header, 5, 5, 4, X] from position 1 it removes three rows and leaves [header,
        // X]. The view is redrawn even when nothing matched.
        if (aCardItemPosition < mActionsList.size()) {
            while (aCardItemPosition < mActionsList.size()
                    && (mActionsList.get(aCardItemPosition).actionType
                    == 5
                    || mActionsList.get(aCardItemPosition).actionType
                    == 4)) {
                mActionsList.remove(aCardItemPosition);
            }
            invalidateActionInfoView();
        } else {
            timber.log.Timber.d("Invalid Account settings Card Link item remove call index: %d",
                    aCardItemPosition);
        }
    }

    /**
     * Inserts a message row showing the given text as its value at the card position.
     */
    private void updateNoLinkedCardsSettingAction(final String aErrorMessage) {
        updateActionInfo(mCardItemPosition, getActionInfo(aErrorMessage));
    }

    /**
     * Same as the text version, but the message comes from a string resource used as the row
     * title.
     */
    private void updateNoLinkedCardsSettingAction(final int aErrorMessage) {
        updateActionInfo(mCardItemPosition, getActionInfo(aErrorMessage));
    }

    /**
     * A valid cached response is drawn without a request; a missing or stale one triggers
     * getLinkedCards.
     */
    private void loadLinkedCards() {
        CardsForAccountResponse linkedCardsResponseFromCache =
                (CardsForAccountResponse) mSessionCache
                        .get(accountLinkedCardsCacheKey());

        if (linkedCardsResponseFromCache != null && isValidLinkedCards(
                linkedCardsResponseFromCache)) {
            processLinkedCardsData(linkedCardsResponseFromCache);
        } else {
            getLinkedCards();
        }
    }

    /**
     * A cached list is rejected when any linked card matches, by id, a customer card that is not
     * active; a cached card with id 7 whose customer card 7 is inactive returns false and forces a
     * new request. A null or empty list is accepted, so cached error responses are reused.
     */
    private boolean isValidLinkedCards(CardsForAccountResponse aLinkedCardsResponseFromCache) {
        List<com.fenletra.netbank.domain.Card> cards = mCustomerInfo.getCards();
        if (aLinkedCardsResponseFromCache.linkedCardsList != null
                && aLinkedCardsResponseFromCache.linkedCardsList.size() > 0) {
            for (LinkedCard cs : aLinkedCardsResponseFromCache.linkedCardsList) {
                for (com.fenletra.netbank.domain.Card card : cards) {
                    if (cs.cardId == card.getId() && !card.isActive()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * On failure the loading rows at the card position are removed and a generic error row is
     * inserted in their place.
     */
    private void getLinkedCards() {
        compositeDisposable.add(
                mLinkedCardsService.getCardsForAccount(
                        new CardsForAccountRequest(mAccount.getAccountNumber(),
                                mAccount.getProductCode()))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(aCardsResponse -> {
                            processLinkedCardsData(aCardsResponse);
                        }, aThrowable -> {
                            removeCardLinkActionInfo(mCardItemPosition);
                            updateNoLinkedCardsSettingAction(
                                    R.string.generic_error_message);
                        }));
    }

    /**
     * Returns early without a view, since no rows can be drawn. Otherwise it removes the loading
     * or previous card rows at mCardItemPosition before adding the new result.
     */
    private void processLinkedCardsData(CardsForAccountResponse aLinkedCardsResponse) {
        if (aLinkedCardsResponse == null || mSettingView == null) {
            return;
        }
        removeCardLinkActionInfo(mCardItemPosition);
        List<LinkedCard> linkedCardsList = aLinkedCardsResponse.linkedCardsList;
        // Only a non-empty card list is cached and drawn as card rows.
        if (linkedCardsList != null && linkedCardsList.size() > 0) {
            this.linkedCardsList = linkedCardsList;
            updateLinkedCardsCache(aLinkedCardsResponse);
            updateLinkedCardActions(linkedCardsList);
        } else {
            List<Message> errorMessages = aLinkedCardsResponse.errorMessages;
            if (errorMessages != null && errorMessages.size() > 0) {
                Message message = aLinkedCardsResponse.errorMessages.get(0);
                // The no-linked-cards code and resilience type are cached and shown with their
                // description; the kill switch code and any other code are shown without caching,
                // so the next load requests again.
                if (NO_LINKED_CARDS.equals(message.code)
                        || ERROR_CODE_RESILIENCE.equals(message.type)) {
                    updateLinkedCardsCache(aLinkedCardsResponse);
                    updateNoLinkedCardsSettingAction(
                            message.description);
                } else if (LINKED_CARDS_KILL_SWITCH.equals(message.code)) {
                    updateNoLinkedCardsSettingAction(
                            R.string.generic_error_message);
                } else {
                    updateNoLinkedCardsSettingAction(message.description);
                }
            } else {
                // A response with neither cards nor error messages shows the generic error.
                updateNoLinkedCardsSettingAction(R.string.generic_error_message);
            }
        }
    }

    /**
     * Stores the whole response, error messages included, under this account's key.
     */
    private void updateLinkedCardsCache(CardsForAccountResponse linkedCardsResponse) {
        mSessionCache.put(accountLinkedCardsCacheKey(), linkedCardsResponse);
    }

    /**
     * Each card row is inserted at the current list size, so it is appended at the end of the
     * list, and the view is redrawn after each insert.
     */
    private void updateLinkedCardActions(List<LinkedCard> linkedCardsList) {
        for (final LinkedCard card : linkedCardsList) {
            updateActionInfo(
                    mActionsList.size(), new ActionInfo.ActionInfoBuilder()
                            .setActionType(5)
                            .setTitle(card.cardNickName)
                            .setDescription(card.cardNumber)
                            .setIsLoading(card.cardNickName == null || card.cardNumber == null)
                            .setRunnable(() -> {
                                showCardsSettings(card.cardId);
                                mAnalytics.queueTrackInteraction(
                                        "open-settings",
                                        "card-settings:" + mAccount.getProductCode());
                            })
                            .build());
        }
    }

    private String getCCAutoPayStatus(String aCode) {
        String label;
        switch (aCode) {
            case CC_AUTO_PAY_CODE_M:
            case CC_AUTO_PAY_CODE_R:
                label = mContext
                        .getString(com.fenletra.netbank.R.string.account_settings_cc_auto_pay_min_amount);
                break;
            case CC_AUTO_PAY_CODE_A:
                label = mContext
                        .getString(com.fenletra.netbank.R.string.account_settings_cc_auto_pay_set_amount);
                break;
            case CC_AUTO_PAY_CODE_F:
                label = mContext
                        .getString(com.fenletra.netbank.R.string.account_settings_cc_auto_payclosing_balance);
                break;
            default:
                label = mContext.getString(com.fenletra.netbank.R.string.account_settings_cc_auto_pay_setup);
                break;
        }
        return label;
    }

    /**
     * Requires an exact product code match; a null product code is not eligible.
     */
    private boolean isAccountEligibleForCardLink(Account aAccount) {
        return PRODUCT_CODE_MISA.equals(aAccount.getProductCode());
    }

    /**
     * Message row whose text is shown as its value, used for service-supplied descriptions.
     */
    private ActionInfo getActionInfo(String value) {
        return new ActionInfo.ActionInfoBuilder()
                .setActionType(4)
                .setValue(value).build();
    }

    /**
     * Message row whose title comes from a string resource, used for the generic error.
     */
    private ActionInfo getActionInfo(int titleResource) {
        return new ActionInfo.ActionInfoBuilder()
                .setActionType(4)
                .setTitleResource(titleResource).build();
    }

    /**
     * Header row that opens the notification and card settings sections.
     */
    private ActionInfo getHeaderAction(int titleResource) {
        return new ActionInfo.ActionInfoBuilder()
                .setActionType(7)
                .setTitleResource(titleResource)
                .build();
    }

    // Inserts the action at the given position.
    private void updateActionInfo(int position, ActionInfo actionInfo) {
        // A position equal to the size appends and larger ones are only logged; with 5 rows,
        // position 5 appends and position 6 logs. Inserting moves every later row down by one.
        if (mActionsList.size() >= position) {
            mActionsList.add(position, actionInfo);
            invalidateActionInfoView();
        } else {
            timber.log.Timber.d("Invalid Account settings item update call index: %d", position);
        }
    }

    private void replaceActionInfo(int position, ActionInfo actionInfo) {
        // Unlike the insert, this overwrites the entry in place, so the list length is unchanged.
        // The check admits only positions of existing entries, as List.set requires.
        if (mActionsList.size() > position) {
            // Out-of-range positions are dropped without a log, unlike the insert and remove
            // helpers.
            mActionsList.set(position, actionInfo);
            invalidateActionInfoView();
        }
    }

    /**
     * Sends the same list instance to the view on each change; without a view the change stays
     * only in the list.
     */
    private void invalidateActionInfoView() {
        if (mSettingView != null) {
            mSettingView.showActions(mActionsList);
        }
    }

    /**
     * A null status builds the row in its loading state. A click opens the tax file number deep
     * link, clears the cached status and records the interaction under a different event for ES
     * accounts.
     */
    private ActionInfo buildTfnUpdateAction(String status) {
        final String tfnValue = status;
        ActionInfo.ActionInfoBuilder actionInfoBuilder =
                new ActionInfo.ActionInfoBuilder()
                        .setActionType(1)
                        .setTitleResource(com.fenletra.netbank.R.string.tfn_number_update)
                        .setTitleContentDescriptionResource(
                                com.fenletra.netbank.R.string.tfn_number_update_button)
                        .setValue(tfnValue);
        return actionInfoBuilder.setIsLoading(tfnValue
                == null)
                .setRunnable(() -> {
                    taxFileNumberSettings();
                    if (AccountsMgrUtils.isEssentialSuperAccount(
                            mAccount)) {
                        OmnitureAnalyticsUtils.queueTrackInteraction(
                                "tax-file-number");
                    } else {
                        mAnalytics.queueTrackInteraction(
                                "open-settings",
                                "updateTFN:" + mAccount
                                        .getProductCode());
                    }
                }).build();
    }

    /**
     * Clearing the status makes the next rebuild request it again instead of reusing the value
     * seen before the user went to update it.
     */
    private void taxFileNumberSettings() {
        mSettingView.openDeepLink("netbank://netbank/Fss/ApplyTFN.aspx?ei=TFN_Settings");
        mTfnStatus = null;
    }

    private void retrieveTFNStatus(String documentType) {
        // A non-empty cached status is drawn at once without a request.
        if (!TextUtils.isEmpty(mTfnStatus)) {
            updateTFNStatus(mTfnStatus);
            return;
        }
        compositeDisposable.add(
                mTaxFileNumberStatusService.getTaxFileNumberProfile(
                        new TaxFileNumberStatusRequest(null, null, false, documentType))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .map(taxFileNumberStatusProfile -> {
                            // A null account number is compared as an empty string, so it matches
                            // only an entry whose account number is also empty.
                            String accountNumber = "";
                            if (mAccount.getAccountNumber() != null) {
                                accountNumber = mAccount.getAccountNumber();
                            }
                            if (taxFileNumberStatusProfile != null
                                    && !ListUtils.isEmpty(
                                    taxFileNumberStatusProfile.accountsTaxProfile)) {
                                for (TaxFileNumberStatus tfStatus : taxFileNumberStatusProfile
                                        .accountsTaxProfile) {
                                    if (accountNumber.equals(tfStatus.accountNumber)) {
                                        // Returns the status of the first entry whose account
                                        // number equals this account's.
                                        return tfStatus.status;
                                    }
                                }
                            }
                            // RxJava 2 does not allow a null from map, so a missing match reaches
                            // the error handler, which shows the same unavailable text as an empty
                            // status.
                            return null;
                        })
                        .subscribe(tfnStatus -> {
                            updateTFNStatus(tfnStatus);
                        }, throwable -> {
                            updateTFNStatus(null);
                        }));
    }

    /**
     * An empty or null status is shown as the unavailable text. The row at mTfnPosition is removed
     * and a new one inserted at the same index, and only the raw status is cached, so an empty
     * status is requested again next time.
     */
    private void updateTFNStatus(String status) {
        String value = status;
        if (TextUtils.isEmpty(status)) {
            value = mContext.getString(
                    com.fenletra.netbank.R.string.account_settings_status_unavailable);
        }

        removeActionInfo(mTfnPosition);
        updateActionInfo(mTfnPosition, buildTfnUpdateAction(value));
        mTfnStatus = status;
    }

    /**
     * Only asks for confirmation; onHideConfirm or onHideCancel completes the flow.
     */
    private void hideAccount() {
        mSettingView.showHideConfirm();
    }

    /**
     * Sets this account as the default deposit account. On success the account is read again from
     * accountsModel by its id and the list rebuilt, so the default deposit row turns into the
     * ticked row; on failure the first error text, or the generic legacy error, is shown.
     */
    private void setAsDefaultDeposit() {
        mAnalytics.queueTrackInteraction("account-settings",
                "set default deposit account");
        mSettingView.showSpinner();

        compositeDisposable.add(
                accountsModel.setDefaultDepositAccount(mAccount)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            mSettingView.hideSpinner();

                            if (result.isSuccessful) {
                                mAccount = accountsModel.getAccountById(mAccount.getId(),
                                        false);
                                showActions();
                            } else {
                                if (result.reason.hasErrors()) {
                                    mSettingView
                                            .showMessage(result.reason.getFirstError().text);
                                } else {
                                    mSettingView.showGenericErrorLegacy();
                                }
                            }
                        }, e -> {
                            timber.log.Timber.e(e);
                            mSettingView.hideSpinner();
                            mSettingView.showGenericErrorLegacy();
                        })
        );
    }

    /**
     * The click opens the transaction notification settings for this account.
     */
    private ActionInfo buildTransactionNotificationSettingsAction() {
        return new ActionInfo.ActionInfoBuilder()
                .setActionType(2)
                .setTitleResource(
                        com.fenletra.netbank.R.string.instant_receipt_notifications_status_toggle)
                .setRunnable(() -> mSettingView
                        .startTransactionNotificationSettingsActivity(mAccount))
                .build();
    }

    /**
     * The request runs on the io scheduler and answers on the main thread. Both outcomes hide the
     * spinner and draw the list, so the first showAccounts runs only after this call ends.
     */
    private void checkAccountEligibleForTransactionNotifications() {
        mSettingView.showSpinner();
        compositeDisposable.add(notificationSettingsModel.getTransactionNotificationEligibleAccounts()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(txnNotificationEligibleAccountsResponse -> {
                    canShowIrNotificationPreferences = txnNotificationEligibleAccountsResponse
                            .getEligibleAccountNumbers()
                            .contains(mAccount.getAccountNumber());
                    mSettingView.hideSpinner();
                    showAccounts();
                }, throwable -> {
                    canShowIrNotificationPreferences = false;
                    mSettingView.hideSpinner();
                    showAccounts();
                }));
    }

    /**
     * Forwards to Analytics so other code can record interactions through this presenter.
     */
    public void trackInteraction(TrackInteractionDto trackInteractionDto) {
        mAnalytics.trackInteraction(trackInteractionDto);
    }

    /**
     * The life insurance check comes first, then health insurance; a null account or any other
     * account gets the last code.
     */
    public String getAiaInsuranceProductCode() {
        if (mAccount != null && mAccount.isAiaLifeInsuranceAccount()) {
            return "931836";
        } else if (mAccount != null && mAccount.isHealthInsuranceAccount()) {
            return "931846";
        }
        return "931837";
    }

    /**
     * Null-safe: true for an insurance account with its switch enabled or a health insurance
     * account with the health switch enabled.
     */
    public boolean isAiaInsuranceEnabledForAccount() {
        return mAccount != null && ((mAccount.isAiaInsuranceAccount()
                && isAiaFeatureEnabled()) || (mAccount.isHealthInsuranceAccount()
                && isAiaHealthFeatureEnabled()));
    }

    /**
     * Enabled only when the switch returns BooleanSwitch.Enabled.
     */
    public boolean isAiaFeatureEnabled() {
        return insuranceSwitch.getAiaInsuranceSwitch() == BooleanSwitch.Enabled;
    }

    /**
     * Reads the health insurance switch as a plain boolean.
     */
    public boolean isAiaHealthFeatureEnabled() {
        return insuranceSwitch.getAiaHealthInsuranceSwitch();
    }
}
