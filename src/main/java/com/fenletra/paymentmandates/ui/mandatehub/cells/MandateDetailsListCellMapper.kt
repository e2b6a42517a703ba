/*
 * Turns mandate data into the flat row list shown in the mandate hub. mapToMandateHubCells puts
 * each mandate into one category bucket, then emits the buckets in a fixed order. Each bucket
 * becomes a type header cell followed by its mandates sorted by name, and mandates that fit no
 * category are dropped. mapToPastMandatesCells lists only cancelled mandates, with no header. Both
 * paths pass the shared analytics and content placeholder managers into every mandate cell they
 * build.
 */
package com.fenletra.paymentmandates.ui.mandatehub.cells

import com.fenletra.netbank.data.services.payments.dto.MandateStatus
import com.fenletra.paymentmandates.business.model.MandateDetailsData
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager

class MandateDetailsListCellMapper(
    val paymentMandatesAnalytics: PaymentMandatesAnalytics,
    val contentPlaceholdersManager: ContentPlaceholdersManager
) {

    /**
     * Builds one section: a MandateTypeCellEntity header for the category, then one
     * PaymentMandateCellEntity per mandate. Callers only pass buckets that exist in the map, so a
     * header never appears without at least one mandate under it.
     */
    private fun mapToSortedListBySingleStatus(
        mandateDetailsList: List<MandateDetailsData>,
        category: MandateHubCategory,
        paymentMandatesContent: PaymentMandatesContent?
    ): List<MandateHubCellEntity> {
        val cellEntityList = mutableListOf<MandateHubCellEntity>()

        cellEntityList.add(
            MandateTypeCellEntity(category, paymentMandatesContent)
        )

        // Sorts by ultimateCreditor, falling back to initiatingParty when it is null. sortedBy is
        // stable, so mandates with equal names keep their input order.
        mandateDetailsList
            .sortedBy { data ->
                (data.ultimateCreditor ?: data.initiatingParty)
            }.forEach { data ->
                cellEntityList.add(
                    PaymentMandateCellEntity(
                        data,
                        category,
                        paymentMandatesAnalytics,
                        contentPlaceholdersManager,
                        paymentMandatesContent
                    )
                )
            }

        return cellEntityList
    }

    fun mapToMandateHubCells(
        mandateDetailsList: List<MandateDetailsData>,
        paymentMandatesContent: PaymentMandatesContent?
    ): List<MandateHubCellEntity> {
        val cells = mutableListOf<MandateHubCellEntity>()

        val cellLists =
            mutableMapOf<MandateHubCategory?, ArrayList<MandateDetailsData>>()

        mandateDetailsList.forEach { detailsData: MandateDetailsData ->
            val category: MandateHubCategory? = when {
                detailsData.actionRequired -> MandateHubCategory.ACTION_REQUIRED
                detailsData.portInitiated -> MandateHubCategory.TRANSFER_INITIATED
                detailsData.status == MandateStatus.SUSPENDED -> MandateHubCategory.PAUSED
                detailsData.status == MandateStatus.ACTIVE -> MandateHubCategory.ACTIVE
                else -> null
            }

            // Each bucket is created on first use, so a category with no mandates has no entry in
            // the map.
            cellLists.getOrPut(category, { arrayListOf() }).add(detailsData)
        }

        // Sections are emitted in this order: action required, paused, active, transfer initiated.
        // This differs from the matching order above. The null bucket is never read, so unmatched
        // mandates do not appear.
        cellLists[MandateHubCategory.ACTION_REQUIRED]?.let {
            cells.addAll(
                mapToSortedListBySingleStatus(
                    it,
                    MandateHubCategory.ACTION_REQUIRED,
                    paymentMandatesContent
                )
            )
        }

        cellLists[MandateHubCategory.PAUSED]?.let {
            cells.addAll(
                mapToSortedListBySingleStatus(
                    it,
                    MandateHubCategory.PAUSED,
                    paymentMandatesContent
                )
            )
        }

        cellLists[MandateHubCategory.ACTIVE]?.let {
            cells.addAll(
                mapToSortedListBySingleStatus(
                    it,
                    MandateHubCategory.ACTIVE,
                    paymentMandatesContent
                )
            )
        }

        cellLists[MandateHubCategory.TRANSFER_INITIATED]?.let {
            cells.addAll(
                mapToSortedListBySingleStatus(
                    it,
                    MandateHubCategory.TRANSFER_INITIATED,
                    paymentMandatesContent
                )
            )
        }

        return cells
    }

    fun mapToPastMandatesCells(
        mandateDetailsList: List<MandateDetailsData>,
        paymentMandatesContent: PaymentMandatesContent?
    ): List<MandateHubCellEntity> {
        val cells = mutableListOf<MandateHubCellEntity>()

        // Keeps only CANCELLED mandates, sorts them by initiatingParty alone and tags them
        // INACTIVE. No header cell is added.
        mandateDetailsList.filter { data ->
            data.status == MandateStatus.CANCELLED
        }.sortedBy { data ->
            data.initiatingParty
        }.forEach { data ->
            cells.add(
                PaymentMandateCellEntity(
                    data,
                    MandateHubCategory.INACTIVE,
                    paymentMandatesAnalytics,
                    contentPlaceholdersManager,
                    paymentMandatesContent
                )
            )
        }
        return cells
    }

    /**
     * Two identical placeholder rows that carry no mandate data.
     */
    fun placeholderMandateCells(): List<MandateHubCellEntity> {
        return listOf(PlaceholderMandateCellEntity(), PlaceholderMandateCellEntity())
    }
}
