/*
 * Adds a real CardSettingsFragment to a Robolectric activity and counts the rows in its settings
 * list. Hilt's generated components are replaced by hand: HostApplication answers the fragment
 * context entry point, and HostActivity returns a fragment component builder. That builder's
 * Injector sets the fragment's presenter and outbound from the companion's injected pair. The
 * presenter's collaborators are proxies whose suspend calls never resume. injected must be set
 * before the fragment is added, because injection reads it then.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.cards.carousel.business.usecase.LegacyCardVisualUseCase
import com.fenletra.cards.cardsmodernisation.businessapi.usecase.GetCardVisualUseCase
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.ui.cardsettings.databinding.FragmentCardSettingsBinding
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.netbank.ui.cardsettings.navigation.CardSettingsOutBound
import com.fenletra.netbank.ui.cardsettings.settings.presenter.CardSettingsPresenter
import com.fenletra.netbank.ui.cardsettings.settings.presenter.CardSettingsViewContainer
import com.fenletra.storage.cache.UserLoginSessionLifetime
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Proxy
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Opening the settings of a card shows the loading rows (card visual, four tiles, a section title
 * and four short tiles) while the card is still being fetched.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CardSettingsFragmentTest.HostApplication::class)
class CardSettingsFragmentTest {

    /** Answers every call with the type's empty value; suspend calls never resume. */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            when {
                // Unconfined runs each coroutine launched in this scope on the calling thread
                // until its first suspension.
                m.name == "getPresenterScope" -> CoroutineScope(Dispatchers.Unconfined)
                // Matched by name before the return-type checks, so variation returns false
                // whatever its declared return type.
                m.name == "variation" -> false
                // A suspend function's last parameter is its Continuation. Returning
                // COROUTINE_SUSPENDED tells the caller the call has suspended, and because the
                // continuation is never resumed, that caller waits forever.
                m.parameterTypes.lastOrNull() == kotlin.coroutines.Continuation::class.java -> COROUTINE_SUSPENDED
                // Primitive and boxed Boolean returns get false and int returns get 0, because a
                // proxy that returns null for a primitive return type throws.
                m.returnType == Boolean::class.javaPrimitiveType || m.returnType == java.lang.Boolean::class.java -> false
                m.returnType == Int::class.javaPrimitiveType -> 0
                else -> null
            }
        } as T

    /**
     * One Unconfined scope is shared by both lifetimes. The login session lifetime is driven by
     * Observable.never(), so it never receives an event.
     */
    private val presenter: CardSettingsPresenter = run {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        CardSettingsPresenter(
            proxy<CoroutineSupport>(), proxy(),
            LegacyCardVisualUseCase(proxy(), GetCardVisualUseCase(proxy(), Dispatchers.Unconfined), proxy()),
            proxy(), proxy(), proxy(), proxy(), proxy(), proxy(), proxy(),
            CardSettingAnalytics(proxy<Analytics>()), CardSettingsViewContainer(),
            AccountsBalanceChangeLifetime(
                UserLoginSessionLifetime(Observable.never(), scope, Dispatchers.Unconfined),
                scope,
                CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
            ),
            proxy(), proxy(), proxy(), proxy(), proxy(), proxy(), proxy(), proxy(), proxy(), proxy()
        )
    }

    /** Stands in for the application's Hilt component: Hilt's default fragment context handling. */
    class HostApplication : android.app.Application(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        }
    }

    /** Stands in for the activity's Hilt component: it hands the fragment the test's presenter. */
    class HostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = object : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
            override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
                // The builder ignores which fragment it is for and returns itself, so every
                // fragment injected through this activity gets an Injector.
                override fun fragment(fragment: Fragment) = this
                override fun build(): FragmentComponent = Injector()
            }
        }
    }

    /**
     * Implementing the generated injector interface lets Hilt's injection call reach
     * injectCardSettingsFragment. That method copies the injected pair into the fragment's fields
     * instead of resolving dependencies.
     */
    class Injector : FragmentComponent, CardSettingsFragment_GeneratedInjector {
        override fun injectCardSettingsFragment(cardSettingsFragment: CardSettingsFragment) {
            cardSettingsFragment.cardSettingsPresenter = injected.first
            cardSettingsFragment.cardSettingsOutBound = injected.second
        }
    }

    companion object {
        /**
         * Lives in the companion because Hilt creates Injector without any reference to the test
         * instance. A test must assign it before the fragment is added.
         */
        lateinit var injected: Pair<CardSettingsPresenter, CardSettingsOutBound>
    }

    @Test
    fun aCardStillLoadingShowsTheLoadingRows() {
        injected = presenter to proxy()
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        // The Material theme is set before setup so the Material views in the fragment's layout
        // can inflate.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()
        val fragment = CardSettingsFragment.createInstance(7, EntryPoint.WALLET, null, null, null, true)

        // commitNow runs the transaction synchronously, so the fragment's view exists for the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list: RecyclerView = FragmentCardSettingsBinding.bind(fragment.requireView()).recyclerViewSettings
        // The count must match the ten rows the adapter test sees showShimmersLoading insert.
        assertEquals(10, list.adapter?.itemCount)
    }
}
