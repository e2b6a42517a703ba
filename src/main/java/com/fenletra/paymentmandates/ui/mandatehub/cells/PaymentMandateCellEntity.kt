/*
 * Holds the data for one mandate row in the hub: the mandate details, its category, analytics and
 * placeholder helpers, and optional content. inflateCell creates the PaymentMandateCell that
 * displays it.
 */
package com.fenletra.paymentmandates.ui.mandatehub.cells

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenletra.paymentmandates.business.model.MandateDetailsData
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics
import com.fenletra.paymentmandates.ui.databinding.PaymentMandateCellBinding
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager

data class PaymentMandateCellEntity(
    val mandateDetailsData: MandateDetailsData,
    val category: MandateHubCategory,
    val paymentMandatesAnalytics: PaymentMandatesAnalytics,
    val contentPlaceholdersManager: ContentPlaceholdersManager,
    val paymentMandatesContent: PaymentMandatesContent?
) : MandateHubCellEntity(MandateHubCellType.PAYMENT_MANDATE_CELL_TYPE) {

    /**
     * Two entities are equal only if all five fields match by their own equals. The same mandate
     * paired with different helper instances can therefore compare unequal.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is PaymentMandateCellEntity
        -> false
        mandateDetailsData != other.mandateDetailsData
        -> false
        category != other.category
        -> false
        paymentMandatesAnalytics != other.paymentMandatesAnalytics
        -> false
        contentPlaceholdersManager != other.contentPlaceholdersManager
        -> false
        paymentMandatesContent != other.paymentMandatesContent
        -> false
        else -> true
    }

    /**
     * Mixes the same five fields as equals, so equal entities hash alike. Each step multiplies the
     * running value by 31 before adding the next field's hash.
     */
    override fun hashCode(): Int {
        var result = mandateDetailsData.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + paymentMandatesAnalytics.hashCode()
        result = 31 * result + contentPlaceholdersManager.hashCode()
        // Kotlin's hashCode on a nullable value returns 0 for null, so absent content adds nothing
        // after the multiply.
        result = 31 * result + (paymentMandatesContent.hashCode())
        return result
    }

    override fun inflateCell(parent: ViewGroup): MandateHubCell = PaymentMandateCell(
        PaymentMandateCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
