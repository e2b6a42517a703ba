/*
 * Hosts CountryListFragment in an activity that hands it a TravelInsurancePresenter through
 * PresenterProvider, with every collaborator a proxy whose Rx calls never emit. The test types
 * into the country search field before any countries exist, then delivers one country, and checks
 * that the screen survives and the list adapter fills.
 */
package com.fenletra.netbank.feature.travel.fragments

import androidx.appcompat.app.AppCompatActivity
import com.fenletra.helix.services.travel.Country
import com.fenletra.netbank.databinding.FragmentTravelCountryListBinding
import com.fenletra.netbank.feature.travel.model.TravelInsuranceModel
import com.fenletra.netbank.feature.travel.presenter.TravelInsurancePresenter
import com.fenletra.netbank.feature.travel.view.PresenterProvider
import com.fenletra.netbank.feature.travel.view.TravelNotificationView
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CountryListFragmentTest {

    /**
     * The fragment gets its presenter from the activity through providePresenter.
     */
    class Host : AppCompatActivity(), PresenterProvider<TravelInsurancePresenter> {
        /**
         * Assigned before the fragment is added, so the presenter is ready when the fragment asks
         * for it.
         */
        lateinit var presenter: TravelInsurancePresenter
        override fun providePresenter() = presenter
    }

    /**
     * Observable and Single calls never emit and boolean calls return false; a null for any other
     * primitive return type would throw when unboxed.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            when (m.returnType) {
                Observable::class.java -> Observable.never<Any>()
                Single::class.java -> Single.never<Any>()
                java.lang.Boolean.TYPE -> false
                else -> null
            }
        } as T

    /** The presenter holds its view weakly, so the test keeps it. */
    private val travelView = proxy<TravelNotificationView>()

    @Test
    fun typingWhileTheCountriesAreStillLoadingKeepsTheScreenAndTheListStillArrives() {
        val controller = Robolectric.buildActivity(Host::class.java)
        // The theme is applied before the activity is created, so its layout inflates under that
        // theme.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        controller.get().presenter = TravelInsurancePresenter(TravelInsuranceModel(proxy(), proxy(), proxy()), proxy(),
            Schedulers.trampoline(), proxy(), proxy()).apply { attachView(travelView) }
        val activity = controller.setup().get()
        val fragment = CountryListFragment.newInstance()
        // commitNow creates the fragment's view at once, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = FragmentTravelCountryListBinding.bind(fragment.requireView())

        // Setting and then clearing the text runs the search filter while the country list is
        // still unset.
        binding.countryName.setText("Fra")
        binding.countryName.setText("")
        fragment.setCountryList(arrayListOf(Country("France", "FRA", null, null, false)), null)

        // One country gives two adapter rows, so the adapter adds one row beyond the countries.
        assertEquals(2, binding.countryList.adapter?.itemCount)
    }
}
