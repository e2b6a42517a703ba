/*
 * Tests MerchantsMapper, which converts merchant service responses into domain objects. Each of
 * the three mappers tested throws IllegalArgumentException when a required field is null. Some
 * fields may stay null: the request data of a closure info, which leaves the reference number and
 * creation date null, and the declaration flag of an eligibility. Refund limits fail as a whole if
 * any one item is incomplete.
 */
package com.fenletra.merchants.legacymerchants.business.mapper

import com.fenletra.merchants.legacymerchants.business.domain.MerchantTerminalRefundLimit
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantEligibilityResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantServiceRequestInfo
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantTerminalRefundLimitResponse
import com.fenletra.merchants.legacymerchants.data.services.model.RefundLimitItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MerchantsMapperTest {

    private val mapper = MerchantsMapper()

    /**
     * Every figure is distinct, so a figure mapped into the wrong field would change the expected
     * object.
     */
    private fun item(maxPerRefund: Int? = 2000) = RefundLimitItem(
        maxAmountPerRefund = maxPerRefund,
        remainingRefundLimit = 1250.5,
        dailyRefundLimitCount = 10,
        terminalId = "T-1",
        remainingRefundCount = 4,
        dailyRefundLimitAmount = 5000
    )

    /**
     * runCatching captures the throwable and the assert checks its type. Any other exception, or
     * none at all, fails the test with the thrown value in the message.
     */
    private fun failsWithIllegalArgument(block: () -> Unit) {
        val thrown = runCatching(block).exceptionOrNull()
        assertTrue("expected IllegalArgumentException, got $thrown", thrown is IllegalArgumentException)
    }

    @Test
    fun refundLimitsKeepEachFigureUnderItsOwnName() {
        // The domain object takes the terminal id, daily limit amount, remaining limit, daily
        // limit count, remaining count and maximum per refund, in that order.
        val limits = mapper.mapToTerminalRefundLimit(MerchantTerminalRefundLimitResponse(listOf(item())))
        assertEquals(
            listOf(MerchantTerminalRefundLimit("T-1", 5000, 1250.5, 10, 4, 2000)),
            limits
        )
    }

    @Test
    fun refundLimitsFailWhenAnyItemFieldOrTheListIsMissing() {
        failsWithIllegalArgument {
            // A single null field in the second item fails the whole list, not just that item.
            mapper.mapToTerminalRefundLimit(MerchantTerminalRefundLimitResponse(listOf(item(), item(maxPerRefund = null))))
        }
        // A missing list also fails rather than mapping to an empty result.
        failsWithIllegalArgument { mapper.mapToTerminalRefundLimit(MerchantTerminalRefundLimitResponse(null)) }
    }

    @Test
    fun closureInfoWithoutRequestDataLeavesReferenceAndDateNull() {
        // Without request data, only hasOpenRequest is mapped.
        val info = mapper.mapToMerchantClosureInfo(MerchantServiceRequestInfo(hasOpenRequest = false, requestData = null))
        assertEquals(false, info.hasOpenRequest)
        assertNull(info.referenceNumber)
        assertNull(info.creationDate)
        // A null hasOpenRequest is not allowed and fails.
        failsWithIllegalArgument { mapper.mapToMerchantClosureInfo(MerchantServiceRequestInfo(null, null)) }
    }

    @Test
    fun eligibilityNeedsTheUserFlagButNotTheDeclaration() {
        // isDeclarationAccepted may be null and passes through unchanged.
        val eligibility = mapper.mapToMerchantEligibility(
            MerchantEligibilityResponse(MerchantEligibilityResponse.Eligibility(isUserEligible = true, isDeclarationAccepted = null))
        )
        assertEquals(true, eligibility.isUserEligible)
        assertNull(eligibility.isDeclarationAccepted)
        // A missing eligibility block fails.
        failsWithIllegalArgument { mapper.mapToMerchantEligibility(MerchantEligibilityResponse(null)) }
    }
}
