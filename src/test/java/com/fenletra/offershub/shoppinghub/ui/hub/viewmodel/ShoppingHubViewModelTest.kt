/*
 * Checks that the shopping hub view model turns progress and dialog intentions into view state.
 * Every collaborator is an interface proxy that answers by method name: the switch and flags
 * answer false, the model answers false for canShowFeedback and null otherwise, and the lazy
 * outbound delegate throws if it is ever used. PillContentDelegate is real but shares the same
 * switch and model fakes. The state is read synchronously after each intention, so each change
 * must be applied before onIntention returns.
 */
package com.fenletra.offershub.shoppinghub.ui.hub.viewmodel

import android.app.Application
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.offershub.flag.OffersHubNonTabLumenFlag
import com.fenletra.offershub.flag.OffersTabFlag
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel
import com.fenletra.offershub.shoppinghub.business.switches.ShoppingHubSwitch
import com.fenletra.offershub.shoppinghub.ui.analytics.ShoppingHubAnalytics
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.HubContentFacade
import com.fenletra.offershub.shoppinghub.ui.hub.contract.ShoppingHubContract.DialogEvent
import com.fenletra.offershub.shoppinghub.ui.hub.contract.ShoppingHubContract.UserIntention
import com.fenletra.offershub.shoppinghub.ui.hub.delegate.PillContentDelegate
import com.fenletra.offershub.shoppinghub.ui.hub.tab.OffersTabOutBoundDelegate
import com.fenletra.profileswitching.business.api.AppProfilesModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The offers tab of the Yello hub runs the shopping hub screen: while a section works it asks for
 * the progress indicator and then hides it, and a failure brings up the generic error dialog until
 * it is dismissed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShoppingHubViewModelTest {

    /**
     * Arguments are ignored, and even equals and hashCode go to answer.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answer(m.name)
        } as T

    private val switch = fake<ShoppingHubSwitch> { false }
    /**
     * canShowFeedback answers false, and every other model method answers null.
     */
    private val model = fake<ShoppingHubModel> { name -> if (name == "canShowFeedback") false else null }

    /**
     * The lazy outbound delegate fails the test if the view model touches it.
     */
    private val viewModel = ShoppingHubViewModel(
        hubContentFacade = fake<HubContentFacade> { null },
        analytics = ShoppingHubAnalytics(fake<Analytics> { null }),
        shoppingHubModel = model,
        shoppingHubSwitch = switch,
        nonTabLumenFlag = fake<OffersHubNonTabLumenFlag> { false },
        pillContentDelegate = PillContentDelegate(RuntimeEnvironment.getApplication(), switch, model),
        appProfilesModel = fake<AppProfilesModel> { null },
        offersTabFlag = fake<OffersTabFlag> { false },
        lazyOffersOutBoundDelegate = fake<dagger.Lazy<OffersTabOutBoundDelegate>> { error("not used") },
    )

    @Test
    fun progressIndicatorAndErrorDialogFollowTheSectionsRequests() {
        // Showing and then hiding the progress indicator should put the flag back to false.
        viewModel.onIntention(UserIntention.ShowProgressIndicator)
        assertTrue(viewModel.viewState.value.shouldShowProgressIndicator)
        viewModel.onIntention(UserIntention.HideProgressIndicator)
        assertFalse(viewModel.viewState.value.shouldShowProgressIndicator)

        // DismissDialog must move the dialog from GenericErr back to None.
        viewModel.onIntention(UserIntention.ShowGenericErrorAlertDialog)
        assertEquals(DialogEvent.GenericErr, viewModel.viewState.value.dialogEvent)
        viewModel.onIntention(UserIntention.DismissDialog)
        assertEquals(DialogEvent.None, viewModel.viewState.value.dialogEvent)
    }
}
