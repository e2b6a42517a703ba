package com.fenletra.netbank.feature.payments.transfer.view;

import membersinjection.MembersInjector;

import providers.Provider2;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.savingsgoal.model.GoalEligibilityModel;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.core.currency.CurrencyUtils;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.feature.payments.storage.TransactionStorage;
import com.fenletra.netbank.feature.payments.utils.UiFeedbackUtils;
import com.fenletra.netbank.feature.payments.utils.UiPaymentUtils;
import com.fenletra.netbank.model.Customer;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.navigation.RedrawNav;
import com.fenletra.netbank.ui.legacycardsettings.services.TravelMoneyCardFacade;
import com.fenletra.netbank.ui.legacypayments.TransferBucket;
import com.fenletra.netbank.ui.legacypayments.scheduled.presenter.ScheduledTransactionPresenter;
import com.fenletra.netbank.ui.legacypayments.scheduled.view.ScheduledTransactionActivity_MembersInjector;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.repository.goaltracker.GoalTrackerRepository;

/**
 * Sets the activity's injected fields, first those declared on ScheduledTransactionActivity, then
 * its own.
 */
public final class TransferBetweenAccountsActivity_MembersInjector implements MembersInjector<TransferBetweenAccountsActivity> {

    private final Provider2<Analytics> analyticsProvider;

    private final Provider2<Analytics> analyticsProvider2;

    private final Provider2<CurrencyUtils> mCurrencyUtilsProvider;

    private final Provider2<CustomerInfoContract> customerInfoProvider;

    private final Provider2<AccountsModel> accountsModelProvider;

    private final Provider2<GoalTrackerRepository> goalTrackerRepositoryProvider;

    private final Provider2<TransactionStorage> transactionStorageProvider;

    private final Provider2<SwitchbladeManager> switchbladeManagerProvider;

    private final Provider2<GoalEligibilityModel> goalEligibilityModelProvider;

    private final Provider2<TransferBucket> transferBucketProvider;

    private final Provider2<TravelMoneyCardFacade> travelMoneyCardFacadeProvider;

    private final Provider2<LoginNav> loginNavProvider;

    private final Provider2<PaymentsSwitch> paymentsSwitchProvider;

    private final Provider2<UiAuthTools> uiAuthToolsProvider;

    private final Provider2<Customer> mCustomerProvider;

    private final Provider2<CustomerInfo> customerInfoProvider2;

    private final Provider2<RedrawNav> redrawNavProvider;

    private final Provider2<ScheduledTransactionPresenter> scheduledTransactionPresenterProvider;

    private final Provider2<UiFeedbackUtils> uiFeedbackUtilsProvider;

    private final Provider2<UiPaymentUtils> paymentUtilsProvider;

    /**
     * Two Analytics providers and two customer-info providers exist because the base class and
     * this activity each declare their own field; the parameter order must match create() and the
     * callers of it.
     */
    public TransferBetweenAccountsActivity_MembersInjector(Provider2<Customer> mCustomerProvider, Provider2<CustomerInfoContract> customerInfoProvider, Provider2<RedrawNav> redrawNavProvider, Provider2<Analytics> analyticsProvider, Provider2<ScheduledTransactionPresenter> scheduledTransactionPresenterProvider, Provider2<UiFeedbackUtils> uiFeedbackUtilsProvider, Provider2<UiPaymentUtils> paymentUtilsProvider, Provider2<Analytics> analyticsProvider2, Provider2<CurrencyUtils> mCurrencyUtilsProvider, Provider2<CustomerInfo> customerInfoProvider2, Provider2<AccountsModel> accountsModelProvider, Provider2<GoalTrackerRepository> goalTrackerRepositoryProvider, Provider2<TransactionStorage> transactionStorageProvider, Provider2<SwitchbladeManager> switchbladeManagerProvider, Provider2<GoalEligibilityModel> goalEligibilityModelProvider, Provider2<TransferBucket> transferBucketProvider, Provider2<TravelMoneyCardFacade> travelMoneyCardFacadeProvider, Provider2<LoginNav> loginNavProvider, Provider2<PaymentsSwitch> paymentsSwitchProvider, Provider2<UiAuthTools> uiAuthToolsProvider) {
        this.mCustomerProvider = mCustomerProvider;
        this.customerInfoProvider = customerInfoProvider;
        this.redrawNavProvider = redrawNavProvider;
        this.analyticsProvider = analyticsProvider;
        this.scheduledTransactionPresenterProvider = scheduledTransactionPresenterProvider;
        this.uiFeedbackUtilsProvider = uiFeedbackUtilsProvider;
        this.paymentUtilsProvider = paymentUtilsProvider;
        this.analyticsProvider2 = analyticsProvider2;
        this.mCurrencyUtilsProvider = mCurrencyUtilsProvider;
        this.customerInfoProvider2 = customerInfoProvider2;
        this.accountsModelProvider = accountsModelProvider;
        this.goalTrackerRepositoryProvider = goalTrackerRepositoryProvider;
        this.transactionStorageProvider = transactionStorageProvider;
        this.switchbladeManagerProvider = switchbladeManagerProvider;
        this.goalEligibilityModelProvider = goalEligibilityModelProvider;
        this.transferBucketProvider = transferBucketProvider;
        this.travelMoneyCardFacadeProvider = travelMoneyCardFacadeProvider;
        this.loginNavProvider = loginNavProvider;
        this.paymentsSwitchProvider = paymentsSwitchProvider;
        this.uiAuthToolsProvider = uiAuthToolsProvider;
    }

    /**
     * Arguments are passed straight through in the same order; swapping two providers of the same
     * type, such as the two Analytics ones, would still compile but fill the wrong field.
     */
    public static MembersInjector<TransferBetweenAccountsActivity> create(Provider2<Customer> mCustomerProvider, Provider2<CustomerInfoContract> customerInfoProvider, Provider2<RedrawNav> redrawNavProvider, Provider2<Analytics> analyticsProvider, Provider2<ScheduledTransactionPresenter> scheduledTransactionPresenterProvider, Provider2<UiFeedbackUtils> uiFeedbackUtilsProvider, Provider2<UiPaymentUtils> paymentUtilsProvider, Provider2<Analytics> analyticsProvider2, Provider2<CurrencyUtils> mCurrencyUtilsProvider, Provider2<CustomerInfo> customerInfoProvider2, Provider2<AccountsModel> accountsModelProvider, Provider2<GoalTrackerRepository> goalTrackerRepositoryProvider, Provider2<TransactionStorage> transactionStorageProvider, Provider2<SwitchbladeManager> switchbladeManagerProvider, Provider2<GoalEligibilityModel> goalEligibilityModelProvider, Provider2<TransferBucket> transferBucketProvider, Provider2<TravelMoneyCardFacade> travelMoneyCardFacadeProvider, Provider2<LoginNav> loginNavProvider, Provider2<PaymentsSwitch> paymentsSwitchProvider, Provider2<UiAuthTools> uiAuthToolsProvider) {
        return new TransferBetweenAccountsActivity_MembersInjector(mCustomerProvider, customerInfoProvider, redrawNavProvider, analyticsProvider, scheduledTransactionPresenterProvider, uiFeedbackUtilsProvider, paymentUtilsProvider, analyticsProvider2, mCurrencyUtilsProvider, customerInfoProvider2, accountsModelProvider, goalTrackerRepositoryProvider, transactionStorageProvider, switchbladeManagerProvider, goalEligibilityModelProvider, transferBucketProvider, travelMoneyCardFacadeProvider, loginNavProvider, paymentsSwitchProvider, uiAuthToolsProvider);
    }

    @Override
    public void injectMembers(TransferBetweenAccountsActivity instance) {
        // Base class fields are injected first so this class's assignments below come after them.
        ScheduledTransactionActivity_MembersInjector.injectMCustomer(instance, mCustomerProvider.get());
        ScheduledTransactionActivity_MembersInjector.injectCustomerInfo(instance, customerInfoProvider.get());
        ScheduledTransactionActivity_MembersInjector.injectRedrawNav(instance, redrawNavProvider.get());
        ScheduledTransactionActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ScheduledTransactionActivity_MembersInjector.injectScheduledTransactionPresenter(instance, scheduledTransactionPresenterProvider.get());
        ScheduledTransactionActivity_MembersInjector.injectUiFeedbackUtils(instance, uiFeedbackUtilsProvider.get());
        ScheduledTransactionActivity_MembersInjector.injectPaymentUtils(instance, paymentUtilsProvider.get());
        // Sets the activity's own analytics field, separate from the one set through the base
        // injector above, each from its own provider.
        injectAnalytics(instance, analyticsProvider2.get());
        injectMCurrencyUtils(instance, mCurrencyUtilsProvider.get());
        // Uses CustomerInfo, unlike the base class field that takes CustomerInfoContract from a
        // different provider.
        injectCustomerInfo(instance, customerInfoProvider2.get());
        injectAccountsModel(instance, accountsModelProvider.get());
        injectGoalTrackerRepository(instance, goalTrackerRepositoryProvider.get());
        injectTransactionStorage(instance, transactionStorageProvider.get());
        injectSwitchbladeManager(instance, switchbladeManagerProvider.get());
        injectGoalEligibilityModel(instance, goalEligibilityModelProvider.get());
        injectTransferBucket(instance, transferBucketProvider.get());
        injectTravelMoneyCardFacade(instance, travelMoneyCardFacadeProvider.get());
        injectLoginNav(instance, loginNavProvider.get());
        injectPaymentsSwitch(instance, paymentsSwitchProvider.get());
        injectUiAuthTools(instance, uiAuthToolsProvider.get());
    }

    /**
     * Each static setter writes a field directly, so those fields must stay reachable from this
     * package.
     */
    public static void injectAnalytics(TransferBetweenAccountsActivity instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectMCurrencyUtils(TransferBetweenAccountsActivity instance, CurrencyUtils mCurrencyUtils) {
        instance.mCurrencyUtils = mCurrencyUtils;
    }

    public static void injectCustomerInfo(TransferBetweenAccountsActivity instance, CustomerInfo customerInfo) {
        instance.customerInfo = customerInfo;
    }

    public static void injectAccountsModel(TransferBetweenAccountsActivity instance, AccountsModel accountsModel) {
        instance.accountsModel = accountsModel;
    }

    public static void injectGoalTrackerRepository(TransferBetweenAccountsActivity instance, GoalTrackerRepository goalTrackerRepository) {
        instance.goalTrackerRepository = goalTrackerRepository;
    }

    public static void injectTransactionStorage(TransferBetweenAccountsActivity instance, TransactionStorage transactionStorage) {
        instance.transactionStorage = transactionStorage;
    }

    public static void injectSwitchbladeManager(TransferBetweenAccountsActivity instance, SwitchbladeManager switchbladeManager) {
        instance.switchbladeManager = switchbladeManager;
    }

    public static void injectGoalEligibilityModel(TransferBetweenAccountsActivity instance, GoalEligibilityModel goalEligibilityModel) {
        instance.goalEligibilityModel = goalEligibilityModel;
    }

    public static void injectTransferBucket(TransferBetweenAccountsActivity instance, TransferBucket transferBucket) {
        instance.transferBucket = transferBucket;
    }

    public static void injectTravelMoneyCardFacade(TransferBetweenAccountsActivity instance, TravelMoneyCardFacade travelMoneyCardFacade) {
        instance.travelMoneyCardFacade = travelMoneyCardFacade;
    }

    public static void injectLoginNav(TransferBetweenAccountsActivity instance, LoginNav loginNav) {
        instance.loginNav = loginNav;
    }

    public static void injectPaymentsSwitch(TransferBetweenAccountsActivity instance, PaymentsSwitch paymentsSwitch) {
        instance.paymentsSwitch = paymentsSwitch;
    }

    public static void injectUiAuthTools(TransferBetweenAccountsActivity instance, UiAuthTools uiAuthTools) {
        instance.uiAuthTools = uiAuthTools;
    }
}
