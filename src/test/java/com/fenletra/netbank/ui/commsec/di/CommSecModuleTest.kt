/*
 * Checks how CommSecModule turns SavedStateHandle entries into the arguments its providers hand
 * out. Each test builds a handle from a plain map under the keys the module reads, calls one
 * provider and compares the result with an expected object. The assertions therefore rely on value
 * equality of the argument classes.
 */
package com.fenletra.netbank.ui.commsec.di

import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.ui.commsec.model.AccountInfo
import com.fenletra.netbank.ui.commsec.model.AssetOverviewArguments
import com.fenletra.netbank.ui.commsec.model.MoreInfoArguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The fragment-scoped providers read the navigation arguments out of the SavedStateHandle: a bare
 * etfCode wins over a full arguments object, and more-info falls back to its empty default.
 */
// Robolectric because SavedStateHandle reads android.os.Build when it loads.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommSecModuleTest {

    /**
     * The module is created directly, without an injection framework, so its providers are called
     * as plain methods.
     */
    private val module = CommSecModule()
    private val account = AccountInfo(
        accountNumber = "12345678",
        accountNumberHash = "hash",
        productCode = "EI",
        productSubCode = "01",
    )
    private val stored = AssetOverviewArguments(stockCode = "CBA", accountInfo = account)

    @Test
    fun etfCodeKeyWinsOverTheStoredArguments() {
        // Both keys are present, so the expected result shows that etfCode is checked first. The
        // stored account is dropped rather than merged, which is why accountInfo is expected to be
        // null.
        val handle = SavedStateHandle(mapOf("etfCode" to "VAS", "assetOverviewArguments" to stored))

        val arguments = module.provideAssetOverviewArguments(handle)

        assertEquals(AssetOverviewArguments(stockCode = "VAS", accountInfo = null), arguments)
    }

    @Test
    fun storedArgumentsAreUsedWithoutAnEtfCode() {
        val handle = SavedStateHandle(mapOf("assetOverviewArguments" to stored))

        assertEquals(stored, module.provideAssetOverviewArguments(handle))
    }

    @Test
    fun noAssetOverviewArgumentsGiveNull() {
        // An empty handle holds neither key, and the provider gives null rather than a default
        // object.
        assertNull(module.provideAssetOverviewArguments(SavedStateHandle()))
    }

    @Test
    fun moreInfoFallsBackToTheEmptyDefault() {
        // With no moreInfoArguments entry, the provider builds an instance from three empty
        // strings.
        assertEquals(MoreInfoArguments("", "", ""), module.provideMoreInfoArguments(SavedStateHandle()))

        val given = MoreInfoArguments(title = "About", description = "Text", stockCode = "CBA")
        // A stored instance is expected back equal to the one put in.
        val handle = SavedStateHandle(mapOf("moreInfoArguments" to given))
        assertEquals(given, module.provideMoreInfoArguments(handle))
    }
}
