/*
 * Sets the twenty injectable members of TransferBetweenAccountsActivity from Dagger providers held
 * in fields. create() and the constructor only store the providers. injectMembers() then calls
 * each provider's get(): it first delegates seven values to
 * ScheduledTransactionActivity_MembersInjector for inherited members, then writes thirteen of the
 * activity's own fields through the public static setters below. Those setters assign a
 * package-visible field directly with no null check, so they can also be called on their own.
 */
package com.fenletra.netbank.feature.payments.transfer.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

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

public final class TransferBetweenAccountsActivity_MembersInjector implements MembersInjector<TransferBetweenAccountsActivity> {

    /**
     * Feeds the inherited analytics member through ScheduledTransactionActivity_MembersInjector at
     * step four of injectMembers.
     */
    private final Provider<Analytics> analyticsProvider;

    /**
     * Has the same type as analyticsProvider, so swapping the two in a constructor call still
     * compiles; this one fills the activity's own analytics field at step eight.
     */
    private final Provider<Analytics> analyticsProvider2;

    private final Provider<CurrencyUtils> mCurrencyUtilsProvider;

    /**
     * Supplies a CustomerInfoContract for the inherited member set through
     * ScheduledTransactionActivity_MembersInjector.injectCustomerInfo.
     */
    private final Provider<CustomerInfoContract> customerInfoProvider;

    /**
     * This provider and the ones down to uiAuthToolsProvider each fill the activity field of
     * matching name through the static setter of matching name below.
     */
    private final Provider<AccountsModel> accountsModelProvider;

    private final Provider<GoalTrackerRepository> goalTrackerRepositoryProvider;

    private final Provider<TransactionStorage> transactionStorageProvider;

    private final Provider<SwitchbladeManager> switchbladeManagerProvider;

    private final Provider<GoalEligibilityModel> goalEligibilityModelProvider;

    private final Provider<TransferBucket> transferBucketProvider;

    private final Provider<TravelMoneyCardFacade> travelMoneyCardFacadeProvider;

    private final Provider<LoginNav> loginNavProvider;

    private final Provider<PaymentsSwitch> paymentsSwitchProvider;

    private final Provider<UiAuthTools> uiAuthToolsProvider;

    /**
     * This provider, together with the customerInfo, redrawNav, first analytics,
     * scheduledTransactionPresenter, uiFeedbackUtils and paymentUtils providers, is only passed to
     * ScheduledTransactionActivity_MembersInjector.
     */
    private final Provider<Customer> mCustomerProvider;

    /**
     * Supplies a CustomerInfo, a different type from customerInfoProvider, for the activity's own
     * customerInfo field.
     */
    private final Provider<CustomerInfo> customerInfoProvider2;

    private final Provider<RedrawNav> redrawNavProvider;

    private final Provider<ScheduledTransactionPresenter> scheduledTransactionPresenterProvider;

    private final Provider<UiFeedbackUtils> uiFeedbackUtilsProvider;

    private final Provider<UiPaymentUtils> paymentUtilsProvider;

    /**
     * Parameters follow the order of injectMembers: seven for inherited members, then thirteen for
     * the activity's own. The field declarations use a different order, which does not matter
     * because each assignment is by name.
     */
    public TransferBetweenAccountsActivity_MembersInjector(Provider<Customer> mCustomerProvider, Provider<CustomerInfoContract> customerInfoProvider, Provider<RedrawNav> redrawNavProvider, Provider<Analytics> analyticsProvider, Provider<ScheduledTransactionPresenter> scheduledTransactionPresenterProvider, Provider<UiFeedbackUtils> uiFeedbackUtilsProvider, Provider<UiPaymentUtils> paymentUtilsProvider, Provider<Analytics> analyticsProvider2, Provider<CurrencyUtils> mCurrencyUtilsProvider, Provider<CustomerInfo> customerInfoProvider2, Provider<AccountsModel> accountsModelProvider, Provider<GoalTrackerRepository> goalTrackerRepositoryProvider, Provider<TransactionStorage> transactionStorageProvider, Provider<SwitchbladeManager> switchbladeManagerProvider, Provider<GoalEligibilityModel> goalEligibilityModelProvider, Provider<TransferBucket> transferBucketProvider, Provider<TravelMoneyCardFacade> travelMoneyCardFacadeProvider, Provider<LoginNav> loginNavProvider, Provider<PaymentsSwitch> paymentsSwitchProvider, Provider<UiAuthTools> uiAuthToolsProvider) {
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
     * Takes the same twenty providers in the same order as the constructor. Positions four and
     * eight are both Provider<Analytics>, so a mix-up there compiles and silently sends each
     * instance to the other field.
     */
    public static MembersInjector<TransferBetweenAccountsActivity> create(Provider<Customer> mCustomerProvider, Provider<CustomerInfoContract> customerInfoProvider, Provider<RedrawNav> redrawNavProvider, Provider<Analytics> analyticsProvider, Provider<ScheduledTransactionPresenter> scheduledTransactionPresenterProvider, Provider<UiFeedbackUtils> uiFeedbackUtilsProvider, Provider<UiPaymentUtils> paymentUtilsProvider, Provider<Analytics> analyticsProvider2, Provider<CurrencyUtils> mCurrencyUtilsProvider, Provider<CustomerInfo> customerInfoProvider2, Provider<AccountsModel> accountsModelProvider, Provider<GoalTrackerRepository> goalTrackerRepositoryProvider, Provider<TransactionStorage> transactionStorageProvider, Provider<SwitchbladeManager> switchbladeManagerProvider, Provider<GoalEligibilityModel> goalEligibilityModelProvider, Provider<TransferBucket> transferBucketProvider, Provider<TravelMoneyCardFacade> travelMoneyCardFacadeProvider, Provider<LoginNav> loginNavProvider, Provider<PaymentsSwitch> paymentsSwitchProvider, Provider<UiAuthTools> uiAuthToolsProvider) {
        return new TransferBetweenAccountsActivity_MembersInjector(mCustomerProvider, customerInfoProvider, redrawNavProvider, analyticsProvider, scheduledTransactionPresenterProvider, uiFeedbackUtilsProvider, paymentUtilsProvider, analyticsProvider2, mCurrencyUtilsProvider, customerInfoProvider2, accountsModelProvider, goalTrackerRepositoryProvider, transactionStorageProvider, switchbladeManagerProvider, goalEligibilityModelProvider, transferBucketProvider, travelMoneyCardFacadeProvider, loginNavProvider, paymentsSwitchProvider, uiAuthToolsProvider);
    }

    /**
     * Runs all twenty steps in a fixed order, calling each get() once per call; whether the value
     * is a shared instance depends on that binding's scope. A get() that throws stops the sequence
     * and leaves later members unset.
     */
    @Override
    public void injectMembers(TransferBetweenAccountsActivity instance) {
        ScheduledTransactionActivity_MembersInjector.injectMCustomer(instance, mCustomerProvider.get());
        ScheduledTransactionActivity_MembersInjector.injectCustomerInfo(instance, customerInfoProvider.get());
        ScheduledTransactionActivity_MembersInjector.injectRedrawNav(instance, redrawNavProvider.get());
        ScheduledTransactionActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ScheduledTransactionActivity_MembersInjector.injectScheduledTransactionPresenter(instance, scheduledTransactionPresenterProvider.get());
        ScheduledTransactionActivity_MembersInjector.injectUiFeedbackUtils(instance, uiFeedbackUtilsProvider.get());
        ScheduledTransactionActivity_MembersInjector.injectPaymentUtils(instance, paymentUtilsProvider.get());
        // From here on the activity's own fields are written, starting with analytics from the
        // second Analytics provider.
        injectAnalytics(instance, analyticsProvider2.get());
        injectMCurrencyUtils(instance, mCurrencyUtilsProvider.get());
        // Step ten writes a CustomerInfo, distinct from the CustomerInfoContract handed to the
        // superclass injector at step two.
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
     * Each setter writes one field and returns nothing. The annotation string names the field that
     * is written, so it must change whenever that field is renamed. This one runs at step eight.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.payments.transfer.view.TransferBetweenAccountsActivity.analytics")
    public static void injectAnalytics(TransferBetweenAccountsActivity instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    /**
     * Step nine of injectMembers; a null argument is stored as is.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.payments.transfer.view.TransferBetweenAccountsActivity.mCurrencyUtils")
    public static void injectMCurrencyUtils(TransferBetweenAccountsActivity instance, CurrencyUtils mCurrencyUtils) {
        instance.mCurrencyUtils = mCurrencyUtils;
    }

    /**
     * Step ten; writes the CustomerInfo-typed field, not the inherited member filled through
     * ScheduledTransactionActivity_MembersInjector.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.payments.transfer.view.TransferBetweenAccountsActivity.customerInfo")
    public static void injectCustomerInfo(TransferBetweenAccountsActivity instance, CustomerInfo customerInfo) {
        instance.customerInfo = customerInfo;
    }

    /**
     * Step eleven; a null argument is stored without any check.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.payments.transfer.view.TransferBetweenAccountsActivity.accountsModel")
    public static void injectAccountsModel(TransferBetweenAccountsActivity instance, AccountsModel accountsModel) {
        instance.accountsModel = accountsModel;
    }

    /**
     * Step twelve of twenty in injectMembers.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.payments.transfer.view.TransferBetweenAccountsActivity.goalTrackerRepository")
    public static void injectGoalTrackerRepository(TransferBetweenAccountsActivity instance, GoalTrackerRepository goalTrackerRepository) {
        instance.goalTrackerRepository = goalTrackerRepository;
    }

    /**
     * Step thirteen; assigns the field directly, so the field must stay non-private.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.payments.transfer.view.TransferBetweenAccountsActivity.transactionStorage")
    public static void injectTransactionStorage(TransferBetweenAccountsActivity instance, TransactionStorage transactionStorage) {
        instance.transactionStorage = transactionStorage;
    }

    /**
     * Step fourteen of injectMembers.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.payments.transfer.view.TransferBetweenAccountsActivity.switchbladeManager")
    public static void injectSwitchbladeManager(TransferBetweenAccountsActivity instance, SwitchbladeManager switchbladeManager) {
        instance.switchbladeManager = switchbladeManager;
    }

    /**
     * Step fifteen; a null argument is stored as is.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.payments.transfer.view.TransferBetweenAccountsActivity.goalEligibilityModel")
    public static void injectGoalEligibilityModel(TransferBetweenAccountsActivity instance, GoalEligibilityModel goalEligibilityModel) {
        instance.goalEligibilityModel = goalEligibilityModel;
    }

    /**
     * Step sixteen of injectMembers.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.payments.transfer.view.TransferBetweenAccountsActivity.transferBucket")
    public static void injectTransferBucket(TransferBetweenAccountsActivity instance, TransferBucket transferBucket) {
        instance.transferBucket = transferBucket;
    }

    /**
     * Step seventeen; the fragment injector has its own setter for a field of the same type.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.payments.transfer.view.TransferBetweenAccountsActivity.travelMoneyCardFacade")
    public static void injectTravelMoneyCardFacade(TransferBetweenAccountsActivity instance, TravelMoneyCardFacade travelMoneyCardFacade) {
        instance.travelMoneyCardFacade = travelMoneyCardFacade;
    }

    /**
     * Step eighteen of injectMembers.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.payments.transfer.view.TransferBetweenAccountsActivity.loginNav")
    public static void injectLoginNav(TransferBetweenAccountsActivity instance, LoginNav loginNav) {
        instance.loginNav = loginNav;
    }

    /**
     * Step nineteen; a null argument is stored without any check.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.payments.transfer.view.TransferBetweenAccountsActivity.paymentsSwitch")
    public static void injectPaymentsSwitch(TransferBetweenAccountsActivity instance, PaymentsSwitch paymentsSwitch) {
        instance.paymentsSwitch = paymentsSwitch;
    }

    /**
     * Step twenty and last, so this field is the one left unset if any earlier provider throws.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.payments.transfer.view.TransferBetweenAccountsActivity.uiAuthTools")
    public static void injectUiAuthTools(TransferBetweenAccountsActivity instance, UiAuthTools uiAuthTools) {
        instance.uiAuthTools = uiAuthTools;
    }
}
