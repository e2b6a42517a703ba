/*
 * Checks how the overseas payments model maps the repository's country result into selector data.
 * The repository is a fake that returns a fixed CountryResult from getCountries. The accounts
 * model and every other repository member are proxies that throw, so any call outside getCountries
 * fails the test. One test feeds a success response with countries out of name order; the other
 * feeds a failure.
 */
package com.fenletra.overseaspayments.business.model

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.overseaspayments.data.model.CountriesResponse
import com.fenletra.overseaspayments.data.repository.CountryResult
import com.fenletra.overseaspayments.data.repository.OverseasPaymentsRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import com.fenletra.overseaspayments.data.model.Country as CountryDto

/**
 * The model turns the repository's country result into the selector's data: the full list sorted
 * by name, the popular list in server order, and any failure into null.
 */
class OverseasPaymentsModelImplTest {

    /**
     * Builds a dynamic proxy of interface T. Every call on it throws UnsupportedOperationException
     * carrying the method's name, so an unexpected dependency call fails loudly.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as T

    /**
     * Kotlin interface delegation forwards every member to the throwing proxy except getCountries,
     * which is overridden to return the canned result.
     */
    private inner class FakeRepository(private val result: CountryResult) :
        OverseasPaymentsRepository by unused<OverseasPaymentsRepository>() {
        override suspend fun getCountries(): CountryResult = result
    }

    private fun model(result: CountryResult) =
        OverseasPaymentsModelImpl(unused<AccountsModel>(), FakeRepository(result))

    @Test
    fun getCountries_sortsAllCountriesByName_andKeepsPopularOrder() = runBlocking {
        val response = CountriesResponse(
            countries = listOf(
                CountryDto("US", "United States", "USD"),
                CountryDto("AF", "Afghanistan", "AFN"),
                CountryDto("CA", "Canada", "CAD")
            ),
            popularCountries = listOf(
                CountryDto("US", "United States", "USD"),
                CountryDto("CA", "Canada", "CAD")
            )
        )

        // The !! turns a null result into an exception that fails the success test.
        val data = model(CountryResult.Success(response)).getCountries()!!

        assertEquals(listOf("Afghanistan", "Canada", "United States"), data.allCountries.map { it.name })
        assertEquals(listOf("US", "CA"), data.popularCountries.map { it.code })
        // The data-layer country AF maps to an equal business Country, with all three values
        // carried over.
        assertEquals(Country("AF", "Afghanistan", "AFN"), data.allCountries.first())
    }

    @Test
    fun getCountries_givesNullOnFailure() = runBlocking {
        assertNull(model(CountryResult.Failure(ReasonStatus.error())).getCountries())
    }
}
