/*
 * Checks AccountDetailsSharedUseCaseImpl against a repository proxy whose loadAccounts emits a
 * fixed two-account summary. The tests cover re-reading an account's name by id, failing for an
 * unknown id, and choosing a visual type from the product code.
 */
package com.fenletra.accounts.details.business

import com.fenletra.accounts.details.business.api.model.AccountVisualType
import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.accounts.interfaces.data.model.AccountsSummary
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.constants.ProductCode
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AccountDetailsSharedUseCaseImplTest {

    private val everyday = account(1, "Everyday", ProductCode.DDA.code)
    private val personalLoan = account(2, "Car loan", ProductCode.PERSONAL_LOAN_REDRAW.code)

    /**
     * Only loadAccounts is answered; any other method, including Object methods, throws an
     * exception naming it. A test therefore fails at once if the use case calls anything else on
     * the repository.
     */
    private val repository = Proxy.newProxyInstance(
        AccountRepository::class.java.classLoader,
        arrayOf(AccountRepository::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "loadAccounts" -> Observable.just(AccountsSummary(accounts = listOf(everyday, personalLoan)))
            else -> throw UnsupportedOperationException(method.name)
        }
    } as AccountRepository

    private val useCase = AccountDetailsSharedUseCaseImpl(repository)

    @Test
    fun freshAccountNameIsReloadedFromTheAccountsList() {
        // Id 2 matches the personal loan in the emitted list, and blockingFirst waits for that
        // first emission.
        assertEquals("Car loan", useCase.getFreshAccountName(2).blockingFirst())
    }

    @Test
    fun freshAccountNameOfAnUnknownAccountFails() {
        // No account has id 99, so the stream is expected to end in AccountNotFoundException
        // rather than emit a value.
        useCase.getFreshAccountName(99).test().assertError(AccountNotFoundException::class.java)
    }

    @Test
    fun personalLoanGetsItsVisualAndOtherAccountsNone() {
        // The PERSONAL_LOAN_REDRAW product code maps to the PERSONAL_LOAN visual, and the DDA code
        // maps to no visual at all.
        assertEquals(AccountVisualType.PERSONAL_LOAN, useCase.getAccountVisualType(personalLoan))
        assertNull(useCase.getAccountVisualType(everyday))
    }

    private fun account(id: Int, name: String, productCode: String): Account =
        Account.Builder().setId(id).setAccountName(name).setProductCode(productCode).build()
}
