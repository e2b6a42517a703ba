/*
 * Builds a sample repayment schedule and renders it through SummarySection with an empty click
 * handler. The lambda makes two SummaryItem rows: a plain "Paid" row and a "Refund" row that
 * carries a BottomSheetContent. That sheet's subheading is an HTML string, and its table holds
 * three label/value entries. Both rows go into a RepaymentScheduleContent whose frequency and link
 * text are null, so only the heading, subheading and items are set.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.view.summary

import androidx.compose.runtime.Composable
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.BottomSheetContent
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.RepaymentScheduleContent
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.SummaryItem
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.TableEntry

/**
 * The composable is kept as an internal val on a Kotlin object, so the lambda is created once and
 * every caller shares that one instance. Because onSummaryItemClicked does nothing, tapping the
 * Refund row triggers nothing here, and its bottom sheet content is only handed to SummarySection
 * as data.
 */
public object ComposableSingletonsSummarySectionKt {
  // Sample repayment schedule with a paid item and a refund item that opens a bottom sheet.
  internal val `lambda-1`: @Composable () -> Unit = {
              val summaryItems: SummaryItem = SummaryItem(
                  title="Paid",
                  value="$100.00")

              val tableEntries: List<TableEntry> =
                  listOf(
                      TableEntry(
                          label="Total Purchase",
                          value="-$400.00"),
                      TableEntry("Refund received", "$400.00"),
                      TableEntry("Returned to linked account", "$300.00"))
              val sampleBottomSheetContent: BottomSheetContent =
                  BottomSheetContent(
                      heading="Paid",
                      subHeading="<h3>How refunds work</h3>" +
                              ("<p>Any unpaid instalments will be canceled.</p>" +
                                      "<p>Make sure you have a linked repayment account to " +
                                      "receive any remaining funds.</p>"),
                      tableEntries=tableEntries)
              val items: SummaryItem = SummaryItem(
                  title="Refund",
                  value="$400.00",
                  bottomSheetContent=sampleBottomSheetContent)
              val summaryContent: RepaymentScheduleContent =
                  RepaymentScheduleContent(
                      heading="Repayment Schedule",
                      subHeading="1 of 4 (Due today)",
                      repaymentFrequency=null,
                      repaymentScheduleLinkText=null,
                      summaryItems=listOf(
                          summaryItems,
                          items)
                  )
              SummarySection(
                  summaryContent=summaryContent,
                  onSummaryItemClicked={})
  }

}
