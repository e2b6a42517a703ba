package com.fenletra.buynowpaylater.purchasetab.business.mapper

import com.fenletra.buynowpaylater.purchasetab.business.api.PurchaseDetailsMapper
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.BottomSheetContent
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.PurchaseStep
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.PurchaseSubStep
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.RepaymentSchedule
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.RepaymentScheduleContent
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.Status
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.SummaryItem
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.TableEntry
import com.fenletra.buynowpaylater.purchasetab.data.api.model.details.PurchaseDetailsResponse
import com.fenletra.buynowpaylater.purchasetab.data.api.model.details.PurchaseStepDto
import com.fenletra.buynowpaylater.purchasetab.data.api.model.details.PurchaseSubStepDto
import com.fenletra.buynowpaylater.purchasetab.data.api.model.details.SummaryContentDto
import com.fenletra.buynowpaylater.purchasetab.data.api.model.details.SummaryItemDto
import com.fenletra.buynowpaylater.purchasetab.data.api.model.details.TableEntryDto
import com.fenletra.formatters.CurrencyFormatter

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

/**
 * Implementation of [PurchaseDetailsMapper] for converting an API response
 * into a [RepaymentSchedule] model.
 *
 * This class performs null-safe mapping of all nested response objects and
 * utilizes [CurrencyFormatter] to format monetary values and [DateTimeFormatter] for date and time fields.
 *
 * @property currencyFormatter Used to format amounts.
 */
class PurchaseDetailsMapperImpl @Inject constructor(
    private val currencyFormatter: CurrencyFormatter,
    private val dateTimeFormatter: DateTimeFormatter,
) : PurchaseDetailsMapper {
    /**
     * Maps a [SummaryContentDto] to a [BottomSheetContent].
     *
     * @receiver content The Dto containing bottom sheet information.
     * @return A formatted [BottomSheetContent] or null if content is null.
     */
    private fun SummaryContentDto?.mapToBottomSheetContent(): BottomSheetContent? =
        this?.let {
            // Header and body are required once content exists; a missing one throws instead of
            // yielding an empty bottom sheet.
            BottomSheetContent(
                header = checkNotNull(header),
                body = checkNotNull(body),
                table = table.mapToTable(),
            )
        }

    /**
     * Maps a [PurchaseStepDto] to a [PurchaseStep].
     *
     * @receiver steps The Dto containing the purchase step information.
     * @return A formatted [PurchaseStep] or an empty list if steps is null.
     */
    private fun List<PurchaseStepDto>?.mapToPurchaseSteps(): List<PurchaseStep> {
        // A null list maps to an empty list, so the screen can render with no timeline.
        return buildList<PurchaseStep> {
            this@mapToPurchaseSteps?.forEach {
                // An unknown step status or unparseable timestamp throws for the whole list, so
                // one bad entry blocks the full timeline.
                add(
                    PurchaseStep(
                        header = checkNotNull(it.header),
                        body = it.body,
                        timeStamp = LocalDateTime.parse(checkNotNull(it.timeStamp), dateTimeFormatter),
                        status = Status.fromValue(it.status),
                        amount = it.amount?.toDouble()?.let { amt -> currencyFormatter.format(amt) },
                        subSteps = it.items.mapToPurchaseSubSteps(),
                    ),
                )
            }
        }
    }

    /**
     * Maps a [PurchaseSubStepDto] to a [PurchaseSubStep].
     *
     * @receiver subStep The Dto containing the purchase sub step information.
     * @return A formatted [PurchaseSubStep] or an empty list if subStep is null.
     */
    private fun List<PurchaseSubStepDto>?.mapToPurchaseSubSteps(): List<PurchaseSubStep> {
        // Unlike steps, a sub step's header and timestamp may be null; its status is still
        // required and throws if unknown.
        return buildList<PurchaseSubStep> {
            this@mapToPurchaseSubSteps?.forEach {
                add(
                    PurchaseSubStep(
                        header = it.header,
                        body = it.body,
                        timeStamp = it.timeStamp?.let { ts -> LocalDateTime.parse(ts, dateTimeFormatter) },
                        amount = it.amount?.toDouble()?.let { amt -> currencyFormatter.format(amt) },
                        status = Status.fromValue(it.status),
                        buttonText = it.buttonText,
                        instalmentId = it.instalmentId,
                    ),
                )
            }
        }
    }

    /**
     * Maps a list of [SummaryItemDto] Dto to list of [SummaryItem].
     *
     * @receiver summaryList The Dto list containing  summary information.
     * @return A list of [SummaryItem] or an empty list if summaryList is null.
     */
    private fun List<SummaryItemDto>?.mapToSummaryItemList(): List<SummaryItem> {
        // Order of the source list is kept; null input yields an empty summary.
        return buildList<SummaryItem> {
            this@mapToSummaryItemList?.forEach {
                // The analytics tag comes from the content object, so items without content carry
                // no tag even if they have an amount.
                add(
                    SummaryItem(
                        label = checkNotNull(it.label),
                        amount = it.amount?.toDouble()?.let { amt -> currencyFormatter.format(amt) },
                        bottomSheet = it.content.mapToBottomSheetContent(),
                        analyticsTag = it.content?.analyticsTag,
                    ),
                )
            }
        }
    }

    /**
     * Maps a [TableEntryDto] to a [TableEntry].
     *
     * @receiver table The Dto list containing table entry information.
     * @return A list of [TableEntry] or an empty list if table is null.
     */
    private fun List<TableEntryDto>?.mapToTable(): List<TableEntry> {
        // Table rows require both label and amount; unlike the other mappers, the amount goes to
        // the formatter without a string-to-double step.
        return buildList<TableEntry> {
            this@mapToTable?.forEach {
                // Each row's amount is formatted here, so callers receive display strings, not
                // numbers.
                add(
                    TableEntry(
                        label = checkNotNull(it.label),
                        amount = currencyFormatter.format(checkNotNull(it.amount)),
                    ),
                )
            }
        }
    }

    /**
     * The whole mapping fails fast: a null schedule, header or any required nested field throws
     * IllegalStateException instead of returning a partial schedule.
     */
    override fun mapToPurchaseDetails(response: PurchaseDetailsResponse): RepaymentSchedule {
        val repaymentInfo = checkNotNull(response.repaymentSchedule)
        return RepaymentSchedule(
            repaymentScheduleContent =
                RepaymentScheduleContent(
                    header = checkNotNull(repaymentInfo.header),
                    body = repaymentInfo.body,
                    overdueLabel = repaymentInfo.overdueLabel,
                    status = repaymentInfo.status,
                    summary = response.repaymentSchedule?.summary.mapToSummaryItemList(),
                ),
            purchaseSteps = response.timeline.mapToPurchaseSteps(),
        )
    }
}
