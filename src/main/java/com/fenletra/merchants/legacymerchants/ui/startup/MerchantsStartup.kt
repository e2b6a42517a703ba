/*
 * Runs the merchants startup use case in the background on the application coroutine scope when
 * the app initializes. launch returns at once. Any Exception the use case throws is caught and
 * logged instead of being passed on to the scope.
 */
package com.fenletra.merchants.legacymerchants.ui.startup

import com.fenletra.merchants.legacymerchants.business.usecase.MerchantsStartupUseCase
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Handles the "on application initialized" event.
 */
@Suppress("UnusedPrivateProperty")
public class MerchantsStartup @Inject constructor(
    private val merchantsStartupUseCase: MerchantsStartupUseCase,
    @ApplicationCoroutineScope private val applicationCoroutineScope: CoroutineScope,
) {
    public fun onApplicationInitialize() {
        applicationCoroutineScope.launch {
            try {
                merchantsStartupUseCase.invoke()
            } catch (exception: Exception) {
                handleException(exception)
            }
        }
    }

    public fun handleException(exception: Exception) {
        // This only logs at error level. Nothing is rethrown or reported back to the caller.
        Timber.e("Error during Merchants Initialization. Details:$exception")
    }
}
