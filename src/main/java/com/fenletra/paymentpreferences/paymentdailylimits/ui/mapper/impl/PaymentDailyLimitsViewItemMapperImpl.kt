/*
 * Turns business content and limits data into the flat row lists that the two daily limits screens
 * render. The overview list runs header, banner, one row per returned limit in response order,
 * then the card withdrawal note. The update list is a header followed by one row per allowed
 * interval. Both methods only read their inputs and keep no state.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.mapper.impl

import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimits
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimitsContent
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimitsResponse
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimitsType
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.UpdateDailyLimitsContent
import com.fenletra.paymentpreferences.paymentdailylimits.ui.extension.prependCurrencySymbol
import com.fenletra.paymentpreferences.paymentdailylimits.ui.mapper.PaymentDailyLimitsViewItemMapper
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsListViewItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsTypeItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsViewItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.UpdatePaymentDailyLimitsListViewItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.UpdatePaymentDailyLimitsViewItem
import javax.inject.Inject

/**
 * Implementation of [PaymentDailyLimitsViewItemMapper].
 */
class PaymentDailyLimitsViewItemMapperImpl @Inject constructor() :
    PaymentDailyLimitsViewItemMapper {

    /**
     * Labels come only from content and amounts only from response: an OpenPayments limit of
     * "1000" yields a row named content.openBankingName that shows "$1000".
     */
    override fun mapToPaymentDailyLimitsViewItem(
        content: PaymentDailyLimitsContent,
        response: PaymentDailyLimitsResponse
    ): PaymentDailyLimitsViewItem {

        // The order of the add calls below is the order in which rows appear on screen.
        val listViewItems = buildList {

            add(
                PaymentDailyLimitsListViewItem.HeaderViewItem(
                    description = content.description
                )
            )

            add(
                PaymentDailyLimitsListViewItem.BannerViewItem(
                    title = content.bannerTitle,
                    description = content.bannerDescription
                )
            )

            // Makes one row per returned limit, so two limits of the same type give two rows, and
            // an empty response leaves only the header, banner and card note.
            val paymentDailyViewItems = response.paymentDailyLimits.map {
                // The when has no else branch, so a new business type will not compile until it
                // gets a name and UI type here.
                PaymentDailyLimitsListViewItem.PaymentDailyLimitsTypeViewItem(
                    paymentDailyLimitsItem = when (it.type) {
                        // All three branches share the button text and the currency formatting;
                        // only the name and the UI type differ.
                        PaymentDailyLimitsType.OpenPayments -> PaymentDailyLimitsItem(
                            name = content.openBankingName,
                            currentLimit = it.currentLimit.prependCurrencySymbol(),
                            type = PaymentDailyLimitsTypeItem.OpenPayments,
                            actionButtonText = content.editLimitsButtonText
                        )

                        PaymentDailyLimitsType.BillPayments -> PaymentDailyLimitsItem(
                            name = content.billPaymentsName,
                            currentLimit = it.currentLimit.prependCurrencySymbol(),
                            type = PaymentDailyLimitsTypeItem.BillPayments,
                            actionButtonText = content.editLimitsButtonText
                        )

                        PaymentDailyLimitsType.ImtPayments -> PaymentDailyLimitsItem(
                            name = content.imtName,
                            currentLimit = it.currentLimit.prependCurrencySymbol(),
                            type = PaymentDailyLimitsTypeItem.ImtPayments,
                            actionButtonText = content.editLimitsButtonText
                        )
                    }
                )
            }
            addAll(paymentDailyViewItems)

            // Added after the type rows, so the withdrawal note always closes the list.
            add(
                PaymentDailyLimitsListViewItem.CardsWithdrawalLimitsViewItem(
                    cardsLimitsDescription = content.cardWithdrawalLimitsMessage
                )
            )
        }

        return PaymentDailyLimitsViewItem(
            title = content.title,
            listViewItems = listViewItems
        )
    }

    /**
     * With intervals "500" and "1000" and a current limit of "1000", only the second row has
     * isCurrentLimit true, and its label reads "$1000 (currentLimitText)".
     */
    override fun mapToUpdatePaymentDailyLimitsViewItem(
        content: UpdateDailyLimitsContent,
        response: PaymentDailyLimits
    ): UpdatePaymentDailyLimitsViewItem = UpdatePaymentDailyLimitsViewItem(
        title = content.title,
        listViewItems = buildList {

            add(
                UpdatePaymentDailyLimitsListViewItem.HeaderViewItem(
                    description = content.description
                )
            )

            // The match uses exact equality, so a current limit missing from intervals leaves no
            // row marked, while repeated equal values mark every copy.
            addAll(response.intervals.map {
                UpdatePaymentDailyLimitsListViewItem.UpdateDailyLimitsViewItem(
                    limit = it,
                    isCurrentLimit = response.currentLimit == it,
                    currentLimitText = content.currentLimitText
                )
            })
        },
        saveButtonText = content.saveButtonText
    )
}
