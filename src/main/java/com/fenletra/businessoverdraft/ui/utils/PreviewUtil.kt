/*
 * Builds a fixed sample list of overdraft content: a progress bar, two headings each followed by
 * amount sections, and a trailing list item. Each id comes from getId on the list being built, so
 * the seven items get ids 1 to 7 in insertion order.
 */
package com.fenletra.businessoverdraft.ui.utils

import com.fenletra.businessoverdraft.ui.model.BusinessOverdraftType
import com.fenletra.businessoverdraft.ui.model.Content
import com.fenletra.businessoverdraft.ui.model.Heading
import com.fenletra.businessoverdraft.ui.model.ListItem
import com.fenletra.businessoverdraft.ui.model.ProgressView
import com.fenletra.businessoverdraft.ui.model.Section

object PreviewUtil {

    /**
     * The amounts are hard-coded dollar strings, and nothing here computes them. getId is
     * evaluated as an argument before add runs, so it reads the size before the new item is
     * inserted.
     */
    fun getBusinessOverdraftDetails(): List<Content> {
        return buildList<Content> {
            add(
                ProgressView(
                    getId(), "Used", "$750.00",
                    "Remaining", "$250.00", "$1,000.00", 0.7f
                )
            )
            add(
                Heading(
                    getId(), "Business Overdraft",
                    BusinessOverdraftType.NOT_APPLICABLE
                )
            )
            add(
                Section(
                    getId(),
                    "Total payments owing",
                    "$364.98"
                )
            )
            add(
                Section(
                    getId(),
                    "Minimum monthly repayment",
                    "$50.00"
                )
            )
            add(
                Heading(
                    getId(),
                    "Temporary Overdraft",
                    BusinessOverdraftType.NOT_APPLICABLE
                )
            )
            add(
                Section(
                    getId(),
                    "Limit",
                    "$200.00"
                )
            )
            // The last item built, so it gets id 7; ListItem takes only an id here.
            add(ListItem(getId()))
        }
    }
}
