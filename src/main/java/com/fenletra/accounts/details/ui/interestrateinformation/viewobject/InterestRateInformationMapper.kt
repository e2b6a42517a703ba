/*
 * Converts the interest rate domain model and an account into view objects for the interest rate
 * details. mapToViewObject copies the header directly and hands flat rates, tiers and footer to
 * private helpers. Each helper returns null when its source section is null.
 * mapDomainAccountToViewObject works alone and uses only the account.
 */
package com.fenletra.accounts.details.ui.interestrateinformation.viewobject

import com.fenletra.accounts.details.ui.interestrateinformation.viewobject.FooterItem.BodyItem
import com.fenletra.accounts.details.ui.interestrateinformation.viewobject.FooterItem.BulletPointsItem
import com.fenletra.accounts.details.ui.interestrateinformation.viewobject.FooterItem.TitleItem
import com.fenletra.netbank.domain.Account
import com.fenletra.repository.accountdetails.interestrateinformation.model.InterestRateDomainModel

object InterestRateInformationMapper {
    fun mapToViewObject(
        response: InterestRateDomainModel,
    ): InterestRateInformationViewObject =
        InterestRateInformationViewObject(
            breakdownHeader = RateHeaderViewObject(
                title = response.header.title,
                description = response.header.description,
            ),
            flatRate = mapFlatRates(response),
            tieredRate = mapTieredRates(response),
            footer = mapFooter(response),
        )

    /**
     * Copies each field one to one, and returns null rather than an empty object when the model
     * has no flat rates.
     */
    private fun mapFlatRates(domainModel: InterestRateDomainModel): FlatRateViewObject? =
        domainModel.flatRates?.let {
            FlatRateViewObject(
                fixedRateCaption = it.fixedRateCaption,
                bonusRateCaption = it.bonusRateCaption,
                totalRateCaption = it.totalRateCaption,
                fixedRate = it.fixedRate,
                bonusRate = it.bonusRate,
                totalRate = it.totalRate,
            )
        }

    /**
     * Keeps the order of the source tiers and renames tierText to tierTitle. A null list stays
     * null, and an empty list maps to an empty list.
     */
    private fun mapTieredRates(domainModel: InterestRateDomainModel): List<TieredRateViewObject>? =
        domainModel.tieredRates?.map {
            TieredRateViewObject(
                tierTitle = it.tierText,
                fixedRateCaption = it.fixedRateCaption,
                bonusRateCaption = it.bonusRateCaption,
                totalRateCaption = it.totalRateCaption,
                fixedRate = it.fixedRate,
                bonusRate = it.bonusRate,
                totalRate = it.totalRate,
            )
        }

    /**
     * A non-null footer always produces a RateFooterViewObject, even when every part is null and
     * the list ends up empty.
     */
    private fun mapFooter(domainModel: InterestRateDomainModel): RateFooterViewObject? =
        domainModel.footer?.let {
            // Items are added in a fixed order: title, first body, criteria bullets, second body.
            // Each null part is skipped.
            val mappedList = mutableListOf<FooterItem>()
            it.title?.let { title -> mappedList.add(TitleItem(title = title)) }
            it.body1?.let { body1 -> mappedList.add(BodyItem(body = body1)) }
            // An empty criteria list is dropped, so no bullet block without points is added.
            it.criteria?.takeIf { criteria -> criteria.isNotEmpty() }?.let { criteria ->
                mappedList.add(BulletPointsItem(bulletPoints = criteria))
            }
            it.body2?.let { body2 -> mappedList.add(BodyItem(body = body2)) }

            RateFooterViewObject(list = mappedList)
        }

    /**
     * Reads only the first available-funds entry and the first balance entry, and uses "0" when an
     * amount is null.
     */
    fun mapDomainAccountToViewObject(
        account: Account,
    ): AccountHeaderViewObject =
        AccountHeaderViewObject(
            accountNickName = account.accountName.ifEmpty {
                account.productName.orEmpty()
            },
            accountType = account.productName.orEmpty(),
            availableFunds = account.availableFunds[0].amount ?: "0",
            balance = account.balances[0].amount ?: "0",
        )
}
