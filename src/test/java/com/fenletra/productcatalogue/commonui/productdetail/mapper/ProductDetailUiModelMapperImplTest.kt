/*
 * Checks how ProductDetailUiModelMapperImpl turns a table module DTO into a TableModuleItem. The
 * variation string picks a TableVariant, headers become headings, each row becomes a list of
 * cells, and the divider flag carries over. An unrecognised variation throws
 * IllegalArgumentException instead of falling back.
 */
package com.fenletra.productcatalogue.commonui.productdetail.mapper

import com.fenletra.productcatalogue.commonui.productdetail.model.ProductRowContent
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ProductDetailDisplayItem
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.TableVariant
import com.fenletra.productcatalogue.data.service.dto.detail.TableCellDto
import com.fenletra.productcatalogue.data.service.dto.detail.TableContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.TableRowContentDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDetailDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ProductDetailUiModelMapperImplTest {

    private val mapper = ProductDetailUiModelMapperImpl()

    /**
     * Only the variation and the rows vary. The headers and divider are fixed, so their mapping is
     * checked in every call.
     */
    private fun tableModule(variation: String, rows: List<TableRowContentDto>?) = SnapshotDetailDto(
        module = "table",
        isSticky = false,
        order = 1,
        enabled = true,
        contentDto = TableContentDto(
            variation = variation,
            headers = listOf("Fee", "Amount"),
            rows = rows,
            divider = true
        )
    )

    @Test
    fun `table module keeps every row in place, a row without cells as an empty row`() {
        val item = mapper.businessModelToUiModel(
            tableModule(
                "two-column-with-header",
                listOf(
                    TableRowContentDto(listOf(TableCellDto("Monthly fee", "$0"), TableCellDto("ATM", "$2"))),
                    TableRowContentDto(null),
                    TableRowContentDto(listOf(TableCellDto("Overseas", null)))
                )
            )
        ) as ProductDetailDisplayItem.TableModuleItem

        assertEquals(TableVariant.TwoColumnWithHeader, item.variant)
        assertEquals(listOf("Fee", "Amount"), item.tableData?.headings)
        // The row with null cells stays in its place as an empty list, keeping later rows at their
        // indexes. A cell's null second value stays null.
        assertEquals(
            listOf(
                listOf(ProductRowContent("Monthly fee", "$0"), ProductRowContent("ATM", "$2")),
                emptyList(),
                listOf(ProductRowContent("Overseas", null))
            ),
            item.tableData?.contents
        )
        assertTrue(item.showDivider)
    }

    /**
     * "four-column" names no TableVariant, so mapping is refused with IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException::class)
    fun `table module with an unknown variation is refused`() {
        mapper.businessModelToUiModel(tableModule("four-column", emptyList()))
    }
}
