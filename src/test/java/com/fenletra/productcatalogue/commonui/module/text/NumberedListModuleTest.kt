/*
 * Tests that NumberedListModule lays its data out as child views: an optional header, one row per
 * item numbered from 1, and an optional divider last. Rows are read back through their view
 * binding to check the number and the text.
 */
package com.fenletra.productcatalogue.commonui.module.text

import android.widget.TextView
import com.fenletra.productcatalogue.commonui.databinding.SubmoduleNumberedTextBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NumberedListModuleTest {

    private fun newModule() = NumberedListModule(RuntimeEnvironment.getApplication())

    @Test
    fun numbersItemsFromOneUnderHeaderWithDividerLast() {
        val module = newModule()
        val data = NumberedListData(header = "Steps", numberedList = listOf("Apply", "Sign"))

        module.populateNumberedList(data, showDivider = true)
        // Repopulating replaces the content instead of stacking it.
        module.populateNumberedList(data, showDivider = true)

        // header, two numbered items, divider
        assertEquals(4, module.childCount)
        // Index 0 is the header, so the two rows sit at indexes 1 and 2.
        val first = SubmoduleNumberedTextBinding.bind(module.getChildAt(1))
        val second = SubmoduleNumberedTextBinding.bind(module.getChildAt(2))
        assertEquals("1", first.number.text.toString())
        assertEquals("Apply", (first.text as TextView).text.toString())
        assertEquals("2", second.number.text.toString())
    }

    @Test
    fun skipsMissingPartsAndDividerWhenNotAsked() {
        val module = newModule()

        // With no header and no divider, the single row is the only child, at index 0, and it is
        // still numbered 1.
        module.populateNumberedList(NumberedListData(numberedList = listOf("Only")), showDivider = false)

        assertEquals(1, module.childCount)
        assertEquals("1", SubmoduleNumberedTextBinding.bind(module.getChildAt(0)).number.text.toString())
    }
}
