/*
 * Checks how PaymentDailyLimitsViewItemMapperImpl turns content and limits into list items for two
 * screens. On the limits screen, each limit becomes a row named from the content by its type and
 * shown with a dollar prefix. These rows sit after the header and banner and before the
 * card-withdrawal message, and the input order is expected to be kept. On the update screen, each
 * allowed value becomes a row, and only the value equal to the current limit is marked and
 * labelled with the content's current-limit text.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.mapper.impl

import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimits
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimitsContent
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimitsResponse
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimitsType
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.UpdateDailyLimitsContent
import com.fenletra.paymentpreferences.paymentdailylimits.ui.extension.label
import com.fenletra.paymentpreferences.paymentdailylimits.ui.extension.toDomainType
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsListViewItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsTypeItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.UpdatePaymentDailyLimitsListViewItem
import org.junit.Assert.assertEquals
import org.junit.Test

class PaymentDailyLimitsViewItemMapperImplTest {

    private val mapper = PaymentDailyLimitsViewItemMapperImpl()

    /**
     * Each type has its own name, so a row that took the wrong name would fail the list
     * comparison.
     */
    private val content = PaymentDailyLimitsContent(
        title = "Daily limits",
        description = "desc",
        bannerTitle = "banner",
        bannerDescription = "banner desc",
        cardWithdrawalLimitsMessage = "cards",
        openBankingName = "Pay anyone",
        billPaymentsName = "BPAY",
        imtName = "International",
        editLimitsButtonText = "Edit",
    )

    @Test
    fun limitsScreenListsEachLimitWithItsOwnNameAndDollarAmountBetweenBannerAndCardsMessage() {
        // The limits arrive as international, open and bill, and the rows are expected in that
        // same order.
        val viewItem = mapper.mapToPaymentDailyLimitsViewItem(
            content,
            PaymentDailyLimitsResponse(
                listOf(
                    PaymentDailyLimits("1000", listOf("1000"), PaymentDailyLimitsType.ImtPayments),
                    PaymentDailyLimits("2000", listOf("2000"), PaymentDailyLimitsType.OpenPayments),
                    PaymentDailyLimits("3000", listOf("3000"), PaymentDailyLimitsType.BillPayments),
                )
            )
        )
        assertEquals("Daily limits", viewItem.title)
        // Whole-list equality checks the item order, the names, the dollar amounts and the Edit
        // text on every row. A $ before a digit is not a Kotlin template, so "$1000" is literal
        // text.
        assertEquals(
            listOf(
                PaymentDailyLimitsListViewItem.HeaderViewItem("desc"),
                PaymentDailyLimitsListViewItem.BannerViewItem("banner", "banner desc"),
                PaymentDailyLimitsListViewItem.PaymentDailyLimitsTypeViewItem(
                    PaymentDailyLimitsItem("International", "$1000", PaymentDailyLimitsTypeItem.ImtPayments, "Edit")
                ),
                PaymentDailyLimitsListViewItem.PaymentDailyLimitsTypeViewItem(
                    PaymentDailyLimitsItem("Pay anyone", "$2000", PaymentDailyLimitsTypeItem.OpenPayments, "Edit")
                ),
                PaymentDailyLimitsListViewItem.PaymentDailyLimitsTypeViewItem(
                    PaymentDailyLimitsItem("BPAY", "$3000", PaymentDailyLimitsTypeItem.BillPayments, "Edit")
                ),
                PaymentDailyLimitsListViewItem.CardsWithdrawalLimitsViewItem("cards"),
            ),
            viewItem.listViewItems
        )
        // The row type sent back on edit leads to the same limit that was shown.
        val rowTypes = viewItem.listViewItems
            .filterIsInstance<PaymentDailyLimitsListViewItem.PaymentDailyLimitsTypeViewItem>()
            .map { it.paymentDailyLimitsItem.type.toDomainType() }
        assertEquals(
            listOf(PaymentDailyLimitsType.ImtPayments, PaymentDailyLimitsType.OpenPayments, PaymentDailyLimitsType.BillPayments),
            rowTypes
        )
    }

    @Test
    fun updateScreenMarksOnlyTheCurrentIntervalAndLabelsIt() {
        val viewItem = mapper.mapToUpdatePaymentDailyLimitsViewItem(
            UpdateDailyLimitsContent(
                title = "Pay anyone",
                description = "choose",
                currentLimitText = "current",
                saveButtonText = "Save",
                updateProgressMessage = "",
                updateSuccessMessage = "",
                updateSuccessButtonText = "",
            ),
            PaymentDailyLimits("5000", listOf("1000", "5000", "10000"), PaymentDailyLimitsType.OpenPayments)
        )
        assertEquals("Save", viewItem.saveButtonText)
        // The header carries the description, not the title.
        assertEquals(UpdatePaymentDailyLimitsListViewItem.HeaderViewItem("choose"), viewItem.listViewItems.first())
        val rows = viewItem.listViewItems.filterIsInstance<UpdatePaymentDailyLimitsListViewItem.UpdateDailyLimitsViewItem>()
        // Of 1000, 5000 and 10000, only 5000 equals the current limit, so only the middle row is
        // marked.
        assertEquals(listOf(false, true, false), rows.map { it.isCurrentLimit })
        // The current row's label adds the currentLimitText in parentheses after the dollar
        // amount. The other rows show the amount alone.
        assertEquals(listOf("$1000", "$5000 (current)", "$10000"), rows.map { it.label })
    }
}
