/*
 * Checks that CbaWalletManager.updateMatchingTokenizedCard saves the stored card with new last
 * four digits when a payment card with the same sir arrives carrying different digits. The storage
 * proxy returns the stored card, records updates and fails on any other call.
 */
package com.fenletra.digitalwallet.tapandpay.ui.manager

import com.fenletra.digitalwallet.tapandpay.business.model.PaymentCard
import com.fenletra.digitalwallet.tapandpay.business.model.PaymentScheme
import com.fenletra.digitalwallet.tapandpay.data.repository.model.TokenizedCard
import com.fenletra.digitalwallet.tapandpay.data.repository.storage.WalletDataStorage
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class UpdateTokenizedCardIfChangedKtTest {

    @Test
    fun newLastFourDigitsOnAnUpdatedCardAreSaved() {
        val stored = TokenizedCard(
            name = "Card", sir = "sir-1", salesProductCode = null, provisioningTimeOutMinutes = 5,
            last4Digits = "1111", tokenType = 0, linkageId = null
        )
        val saved = mutableListOf<TokenizedCard>()
        val storage = Proxy.newProxyInstance(
            WalletDataStorage::class.java.classLoader, arrayOf(WalletDataStorage::class.java)
        ) { _, m, args ->
            when (m.name) {
                "getTokenizedCard" -> stored
                "updateTokenizedCard" -> saved.add(args[0] as TokenizedCard)
                else -> error("unexpected ${m.name}")
            }
        } as WalletDataStorage
        // Only the storage is used, so the manager is allocated without its other collaborators.
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
            .get(null) as sun.misc.Unsafe
        // allocateInstance skips the constructor, so every field except the one set next stays at
        // its default value.
        val manager = unsafe.allocateInstance(CbaWalletManager::class.java) as CbaWalletManager
        // The field is looked up by its declared name, so renaming it in CbaWalletManager breaks
        // this line at run time.
        CbaWalletManager::class.java.getDeclaredField("walletDataStorage").apply { isAccessible = true }.set(manager, storage)

        runBlocking { manager.updateMatchingTokenizedCard(PaymentCard("sir-1", "2222", PaymentScheme.VISA)) }

        // Exactly one update is expected, and it differs from the stored card only in last4Digits.
        assertEquals(listOf(stored.copy(last4Digits = "2222")), saved)
    }
}
