/*
 * Checks how the interest rate mapper turns a domain rate model into view objects, and an account
 * into a header view object. One builder makes a non-bonus model with a single tier and takes only
 * the footer, so each test can vary footer content without touching the rest. A second builder
 * makes an account from a name, a product name and two amounts, so the header test can vary just
 * those.
 */
package com.fenletra.accounts.details.ui.interestrateinformation.viewobject

import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.netbank.domain.Account
import com.fenletra.repository.accountdetails.interestrateinformation.model.InterestRateDomainModel
import com.fenletra.repository.accountdetails.interestrateinformation.model.InterestRateFooterDomain
import com.fenletra.repository.accountdetails.interestrateinformation.model.InterestRateHeaderDomain
import com.fenletra.repository.accountdetails.interestrateinformation.model.PricingOptionDomain
import com.fenletra.repository.accountdetails.interestrateinformation.model.TieredRateDomain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class InterestRateInformationMapperTest {
    /**
     * The model is non-bonus with exactly one tier, so the mapper is expected to fill the tiered
     * list and leave the flat rate null.
     */
    private fun model(footer: InterestRateFooterDomain?) = InterestRateDomainModel(
        pricingOption = PricingOptionDomain(id = "p"),
        header = InterestRateHeaderDomain("Rates", "How it works"),
        isBonusRate = false,
        tieredRates = listOf(TieredRateDomain(tierText = "Tier 1", fixedRateCaption = "Fixed", fixedRate = "1%")),
        footer = footer,
    )

    @Test
    fun `the footer lists title, first body, criteria as bullets and second body, in that order`() {
        // With title T, body1 B1, criteria c1 and c2, and body2 B2, the expected list has four
        // items. Both criteria are grouped into one bullet item, not one item each.
        val result = InterestRateInformationMapper.mapToViewObject(
            model(InterestRateFooterDomain(title = "T", body1 = "B1", criteria = listOf("c1", "c2"), body2 = "B2")),
        )
        assertEquals(
            listOf(FooterItem.TitleItem("T"), FooterItem.BodyItem("B1"), FooterItem.BulletPointsItem(listOf("c1", "c2")), FooterItem.BodyItem("B2")),
            result.footer?.list,
        )
        assertNull(result.flatRate)
        assertEquals("Tier 1", result.tieredRate?.single()?.tierTitle)
    }

    @Test
    fun `empty criteria show no bullet list`() {
        // The footer sets only body2, and its criteria list is empty. The expected list holds just
        // the one body item, so empty criteria add no bullet item and unset footer fields add
        // nothing.
        val result = InterestRateInformationMapper.mapToViewObject(model(InterestRateFooterDomain(body2 = "B2", criteria = emptyList())))
        assertEquals(listOf(FooterItem.BodyItem("B2")), result.footer?.list)
    }

    /**
     * Funds go into availableFunds and balance into balances, both as AUD amounts. Passing null
     * gives an amount whose value is null.
     */
    private fun account(name: String, product: String?, funds: String?, balance: String?) = Account(
        id = 1, accountName = name, bsb = "062000", accountNumber = "062000 1", accountNumberWithoutBsb = "1",
        formattedMaskedAccountNumber = null, productCode = "DDA", productSubCode = "", accountGroup = null,
        formattedAccountNumber = "062000 1", accountNumberHash = "h", ccpDescription = null, startDate = null,
        balances = listOf(CurrencyAmount(balance, "AUD")), availableFunds = listOf(CurrencyAmount(funds, "AUD")),
        productName = product,
    )

    @Test
    fun `an account without a nickname shows its product name, and missing amounts show zero`() {
        // An empty name "" is expected to fall back to the product name for the title, and null
        // amounts render as "0". In the second case the name is kept, the third field comes from
        // funds "10.00" and the fourth from balance "12.00".
        assertEquals(
            AccountHeaderViewObject("Smart Access", "Smart Access", "0", "0"),
            InterestRateInformationMapper.mapDomainAccountToViewObject(account("", "Smart Access", null, null)),
        )
        assertEquals(
            AccountHeaderViewObject("Bills", "Smart Access", "10.00", "12.00"),
            InterestRateInformationMapper.mapDomainAccountToViewObject(account("Bills", "Smart Access", "10.00", "12.00")),
        )
    }
}
