/*
 * Checks AccountSelectorErrorViewHolder against a hand-built row instead of an inflated layout.
 * setUp puts one TextView carrying the error text id into a FrameLayout, starts it GONE, and binds
 * the generated binding to that row. The tests then call bind with different wrapper rows and
 * showError values and read the TextView's visibility.
 */
package com.fenletra.chat.ceba.ui.viewholder

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.fenletra.chat.ceba.data.model.CebaActionSelectorWrapper
import com.fenletra.netbank.ui.ceba.R
import com.fenletra.netbank.ui.ceba.databinding.AccountSelectorErrorUiBinding
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountSelectorErrorViewHolderTest {

    private lateinit var errorText: TextView
    private lateinit var holder: AccountSelectorErrorViewHolder

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val row = FrameLayout(context)
        // The binding finds its view by this id. Starting at GONE means a VISIBLE result can only
        // come from bind.
        errorText = TextView(context).apply {
            id = R.id.error_info_account_select_text
            visibility = View.GONE
        }
        row.addView(errorText)
        holder = AccountSelectorErrorViewHolder(AccountSelectorErrorUiBinding.bind(row))
    }

    @Test
    fun errorRowShowsTheMessageOnlyWhileTheSelectionIsInvalid() {
        val errorRow = CebaActionSelectorWrapper.ActionSelectorErrorStatus(showError = true)

        // The showError argument, not the row's own flag, decides visibility: the same row bound
        // with false hides the text again.
        holder.bind(errorRow, showError = true)
        assertEquals(View.VISIBLE, errorText.visibility)

        holder.bind(errorRow, showError = false)
        assertEquals(View.GONE, errorText.visibility)
    }

    @Test
    fun anotherKindOfRowLeavesTheMessageAsItWas() {
        holder.bind(CebaActionSelectorWrapper.ActionSelectorErrorStatus(showError = true), showError = true)

        // A header row bound with false does not touch the text, so the text stays VISIBLE from
        // the earlier bind.
        holder.bind(CebaActionSelectorWrapper.ActionSelectorHeader("Closed accounts"), showError = false)

        assertEquals(View.VISIBLE, errorText.visibility)
    }
}
