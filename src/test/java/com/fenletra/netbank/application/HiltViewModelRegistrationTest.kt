/*
 * Builds the application's Hilt components by hand, in the order the app's activities get them,
 * and checks which view models Hilt's factory can make. The singleton component makes the
 * activity-retained component, that makes the activity component, and that makes the view model
 * component; each needs the one before, so the order is fixed. The key set comes from the activity
 * component and the factory maps from the view model component, and a view model must be on both
 * for the factory to create it.
 */
package com.fenletra.netbank.application

import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailTransactionsViewModel
import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewmodel.RepaymentSelectorViewModel
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel.SpendLimitsViewModel
import com.fenletra.merchants.merchantfacility.ui.screens.home.viewmodel.MerchantFacilityHomeViewModel
import com.fenletra.merchants.merchantfacility.ui.screens.outlet.viewmodel.MerchantFacilityOutletDetailsViewModel
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.viewmodel.CategoryDrillDownViewModel
import com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel.TransactionReceiptViewModel
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecAssetOverviewViewModel
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecMarketsSearchViewModel
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecPortfolioViewModel
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecTransactionDetailsViewModel
import com.fenletra.netbank.ui.investmenttrading.viewmodel.OrderPadDomesticViewModel
import com.fenletra.netbank.ui.investmenttrading.viewmodel.OrderPadViewModel
import com.fenletra.offershub.rewardsandoffers.ui.details.viewmodel.OfferDetailsViewModel
import com.fenletra.profile.ui.contactdetails.AccountAddressViewModel
import com.fenletra.qrcardless.ui.viewmodel.deposit.NewSelfDepositViewModel
import com.fenletra.qrcardless.ui.viewmodel.withdraw.NewWithdrawalViewModel
import com.fenletra.qrcardless.ui.viewmodel.withdraw.WithdrawalConfirmationViewModel
import com.fenletra.recategorisation.ui.viewmodels.ChangeCategoryViewModel
import com.fenletra.shortcuts.ui.viewmodel.ShortcutsViewModel
import com.fenletra.yello.ui.viewmodel.YelloHubViewModel
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The application's Hilt component as the app's activities reach it (singleton -> retained -> activity -> view
 * model component): the screens' view models are on the component's key set and view model map, so Hilt's
 * factory can make them.
 */
@RunWith(RobolectricTestRunner::class)
class HiltViewModelRegistrationTest {

    @Test
    fun theScreensViewModelsAreOnTheKeySetAndTheViewModelMap() {
        // The generated singleton component, given the Robolectric application as its context.
        val singleton = DaggerActualFenleTraApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(RuntimeEnvironment.getApplication()))
            .build()
        // Hilt's managers reach these through entry points that are package-private in Hilt
        val retained = (entryPoint(ActivityRetainedComponentBuilder::class.java.name.replace("builders.ActivityRetainedComponentBuilder",
            "managers.ActivityRetainedComponentManager\$ActivityRetainedComponentBuilderEntryPoint"), "retainedComponentBuilder", singleton)
            as ActivityRetainedComponentBuilder).savedStateHandleHolder(SavedStateHandleHolder(null)).build()
        // The retained component implements the activity builder's entry point, so a plain cast
        // reaches it; the activity is only instantiated, never created or started, which is enough
        // to seed its component.
        val activity = (retained as ActivityComponentManager.ActivityComponentBuilderEntryPoint).activityComponentBuilder()
            .activity(Robolectric.buildActivity(ComponentActivity::class.java).get()).build()
        // Both entry points the factory uses are on this nested interface, so its binary name is
        // built from the factory's class name and a dollar sign.
        val creator = HiltViewModelFactory::class.java.name + "\$ActivityCreatorEntryPoint"
        // The keys are view model classes, so containsKey below looks them up by Class.
        val keys = entryPoint(creator, "getViewModelKeys", activity) as Map<*, *>
        // The view model component needs a SavedStateHandle and a retained lifecycle before build;
        // fresh empty ones are enough, as the test only reads the maps.
        val factories = (entryPoint(creator, "getViewModelComponentBuilder", activity) as ViewModelComponentBuilder)
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
            as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        val viewModels = factories.hiltViewModelMap

        // Twenty view model classes, each of which must be on both the key set and the plain view
        // model map.
        val expected = listOf(
            NewSelfDepositViewModel::class.java, NewWithdrawalViewModel::class.java,
            WithdrawalConfirmationViewModel::class.java, TransactionReceiptViewModel::class.java,
            OfferDetailsViewModel::class.java, ShortcutsViewModel::class.java, YelloHubViewModel::class.java,
            AccountAddressViewModel::class.java, OrderPadViewModel::class.java, OrderPadDomesticViewModel::class.java,
            CommSecPortfolioViewModel::class.java, CommSecTransactionDetailsViewModel::class.java,
            CommSecMarketsSearchViewModel::class.java, CategoryDrillDownViewModel::class.java,
            ChangeCategoryViewModel::class.java, SpendLimitsViewModel::class.java,
            MerchantFacilityOutletDetailsViewModel::class.java, MerchantFacilityHomeViewModel::class.java,
            RepaymentSelectorViewModel::class.java, CommSecAssetOverviewViewModel::class.java,
        )
        // filter keeps the order, so on failure the second list is the expected one minus the
        // missing classes, which names them.
        assertEquals(expected, expected.filter { keys.containsKey(it) && viewModels.containsKey(it) })
        // a view model made by its assisted factory (a cash flow period's transactions) is on the assisted map instead
        val assisted = BusinessCashFlowPeriodDetailTransactionsViewModel::class.java
        // Both checks are folded into one boolean, so a failure only reports false.
        assertEquals(true, keys.containsKey(assisted) && factories.hiltViewModelAssistedMap.containsKey(assisted))
    }

    /**
     * Loads the entry point interface by name, finds its no-argument method and makes it
     * accessible, since the interface is package-private; the component implements it, so invoking
     * the method on the component returns the entry point's value. A name that no longer matches
     * Hilt's class makes Class.forName throw ClassNotFoundException.
     */
    private fun entryPoint(type: String, method: String, component: Any): Any =
        Class.forName(type).getMethod(method).apply { isAccessible = true }.invoke(component)
}
