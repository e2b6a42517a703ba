/*
 * Checks that NewToDigitalModelImpl finds the customer's mobile number among the phones in the
 * customer details, and that asking both whether a mobile exists and what it is costs a single
 * details fetch. The repository proxy answers only retrieveCustomerDetailsWithResult, with a
 * Single that counts each time it runs. Other interface collaborators return null from every
 * method, and concrete ones are allocated without a constructor, so the path under test must not
 * use them.
 */
package com.fenletra.netbank.business.newtodigital.model

import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.RegistrationModel
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.business.dto.Result
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.helix.Helix
import com.fenletra.helix.services.customer.dto.CustomerDetails
import com.fenletra.helix.services.customer.dto.Phone
import com.fenletra.netbank.business.customers.model.CustomerInfoContract
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel
import com.fenletra.repository.customerdetails.CustomerDetailsRepository
import com.fenletra.storage.DataStorage
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** Activation: the customer's mobile on file is found among their phones, and the details are fetched once. */
class NewToDigitalModelImplTest {

    /**
     * Answers by method name alone; call arguments are ignored.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /** Collaborators this path never calls (concrete classes with heavy constructors). */
    private inline fun <reified T> unused(): T {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }

    @Test
    fun theMobileOnFileIsFoundAndTheDetailsAreFetchedOnce() {
        var fetches = 0
        // The home phone comes first and the "Mobile" phone second, so getting 0400111222 back
        // shows the model does not simply take the first phone.
        val details = CustomerDetails(
            "Sam Lee", null, null, null, null,
            listOf(Phone("home", "02", "99990000", "AU"), Phone("Mobile", null, "0400111222", "AU")), true,
        )
        // Single.fromCallable runs its block on each subscription, so fetches counts real fetches
        // rather than calls to the repository method.
        val repository = proxy<CustomerDetailsRepository> { name ->
            if (name == "retrieveCustomerDetailsWithResult") Single.fromCallable { fetches++; Result.success(details) } else null
        }
        val model = NewToDigitalModelImpl(
            proxy<AuthenticationManager> { null }, proxy<RegistrationModel> { null }, repository,
            unused<FirebasePushTokenModel>(), proxy<SwitchbladeManager> { null }, proxy<CustomerInfoContract> { null },
            unused<Helix>(), proxy<DataStorage> { null }, unused<DeviceRegistrationHandler>(),
            proxy<AccountRepository> { null }, unused<AccountsListCacheLifeTime>(),
        )

        assertEquals(true, model.customerHasMobileNumber().blockingGet().data)
        assertEquals("0400111222", model.getCustomerMobileNumber().blockingGet().data)
        // Both queries succeed but only one fetch is allowed, so the second answer must reuse the
        // first result instead of subscribing again.
        assertEquals(1, fetches)
    }
}
