/*
 * Checks that the model builds a single refund limit update request from a terminal's current
 * figures, the new limit and the account number, and hands it to the repository. The repository is
 * a dynamic proxy that records each request it receives and throws on any other method. The
 * content and customer details repositories are proxies that throw on every call, so the test also
 * shows that the update uses no repository method but updateMerchantRefundLimit. The real
 * MerchantsMapper is used, so the expected request reflects its mapping.
 */
package com.fenletra.merchants.legacymerchants.business.model

import com.fenletra.merchants.legacymerchants.business.domain.MerchantTerminalRefundLimit
import com.fenletra.merchants.legacymerchants.business.mapper.MerchantsMapper
import com.fenletra.merchants.legacymerchants.data.repository.merchantscontentrepository.MerchantsContentRepository
import com.fenletra.merchants.legacymerchants.data.repository.merchantsrepository.MerchantsRepository
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantsRefundLimitUpdateRequest
import com.fenletra.repository.customerdetails.CustomerDetailsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class MerchantsModelImplTest {

    /**
     * Filled by the repository proxy in call order; the assertion compares the whole list, so a
     * second send or a missing one fails the test.
     */
    private val sentRequests = mutableListOf<MerchantsRefundLimitUpdateRequest>()

    /**
     * Answers only updateMerchantRefundLimit and throws UnsupportedOperationException naming any
     * other method, so an unexpected repository call fails loudly.
     */
    private val repository = Proxy.newProxyInstance(
        MerchantsRepository::class.java.classLoader,
        arrayOf(MerchantsRepository::class.java)
    ) { _, method, args ->
        when (method.name) {
            "updateMerchantRefundLimit" -> {
                // The request is the first argument of the proxied call.
                sentRequests += args[0] as MerchantsRefundLimitUpdateRequest
                // Unit is the value the handler hands back as the result of the proxied call.
                Unit
            }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as MerchantsRepository

    /**
     * Throws for every method, so any customer details lookup made during the update fails the
     * test.
     */
    private val customerDetailsRepository = Proxy.newProxyInstance(
        CustomerDetailsRepository::class.java.classLoader,
        arrayOf(CustomerDetailsRepository::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as CustomerDetailsRepository

    /**
     * Only the repository proxy records anything; the content repository proxy throws on every
     * call, like the customer details one.
     */
    private val model = MerchantsModelImpl(
        repository = repository,
        contentRepository = Proxy.newProxyInstance(
            MerchantsContentRepository::class.java.classLoader,
            arrayOf(MerchantsContentRepository::class.java)
        ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as MerchantsContentRepository,
        customerDetailsRepository = customerDetailsRepository,
        mapper = MerchantsMapper()
    )

    @Test
    fun updateMerchantRefundLimitSendsTheNewLimitWithTheTerminalsCurrentFigures() = runBlocking {
        // Each figure differs from the others, so a field copied into the wrong slot of the
        // request would show up in the assertion.
        val terminal = MerchantTerminalRefundLimit(
            terminalId = "T-100",
            dailyRefundLimitAmount = 5000,
            remainingRefundLimit = 1250.5,
            dailyRefundLimitCount = 10,
            remainingRefundCount = 4,
            maxAmountPerRefund = 2000
        )

        model.updateMerchantRefundLimit(
            accountNumber = "123456789",
            terminalLimits = terminal,
            newRefundLimit = 3000.0
        )

        // The expected request keeps every terminal field unchanged and adds 3000.0 as
        // updatedRefundTransactionAmountLimit along with the account number "123456789";
        // assertEquals compares the lists with equals.
        assertEquals(
            listOf(
                MerchantsRefundLimitUpdateRequest(
                    terminalId = "T-100",
                    dailyRefundLimitAmount = 5000,
                    remainingRefundLimit = 1250.5,
                    dailyRefundLimitCount = 10,
                    remainingRefundCount = 4,
                    maxAmountPerRefund = 2000,
                    updatedRefundTransactionAmountLimit = 3000.0,
                    accountNumber = "123456789"
                )
            ),
            sentRequests
        )
    }
}
