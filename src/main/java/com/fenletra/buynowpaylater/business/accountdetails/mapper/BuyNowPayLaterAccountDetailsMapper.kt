/*
 * Declares the conversions from service-layer in-life models to account-details domain models.
 * Content and repayment data may be null on input. The implementation decides whether null gives
 * null or an exception, and mapRepaymentsDataToDomain also reads the content to fill a field that
 * the repayment data lacks.
 */
package com.fenletra.buynowpaylater.business.accountdetails.mapper

import com.fenletra.buynowpaylater.business.accountdetails.model.BuyNowPayLaterAccountDetailContent
import com.fenletra.buynowpaylater.business.accountdetails.model.ExtraRepaymentKeys
import com.fenletra.buynowpaylater.business.accountdetails.model.InstalmentStatus
import com.fenletra.buynowpaylater.business.accountdetails.model.Repayments
import com.fenletra.buynowpaylater.data.service.model.inlife.api.RepaymentsData
import com.fenletra.buynowpaylater.data.service.model.inlife.content.BuyNowPayLaterInLifeContent

interface BuyNowPayLaterAccountDetailsMapper {
    fun mapBuyNowPayLaterInLifeContentToDomain(buyNowPayLaterInLifeContent: BuyNowPayLaterInLifeContent?): BuyNowPayLaterAccountDetailContent?
    fun mapInstalmentStatusToDomain(instalmentStatus: com.fenletra.buynowpaylater.data.service.model.inlife.api.InstalmentStatus): InstalmentStatus
    fun mapRepaymentsDataToDomain(repaymentsData: RepaymentsData?, buyNowPayLaterInLifeContent: BuyNowPayLaterInLifeContent?): Repayments
    fun mapToExtraRepaymentKeys(repaymentsData: RepaymentsData?): ExtraRepaymentKeys
}
