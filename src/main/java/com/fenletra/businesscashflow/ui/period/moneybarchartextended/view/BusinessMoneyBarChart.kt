package com.fenletra.businesscashflow.ui.period.moneybarchartextended.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.fenletra.honeycomb.R
import com.fenletra.potentialhoneycomb.moneybarchart.MoneyBarChart
import com.google.android.material.tabs.TabLayout

/**
 * The money bar chart of the business cash flow period detail: each bar is read out with the
 * description its [BindCallBack] gives (e.g. the full month and year), and the chart can be redrawn
 * for changed data without moving to another bar.
 */
class BusinessMoneyBarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MoneyBarChart(context, attrs) {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        super.onConfigureTab(tab, position)
        // Only this class's extended BindCallBack gives a description; otherwise the item keeps
        // the description the base chart gave it.
        val callBack = bindCallBack as? BindCallBack ?: return
        val item = tab.customView ?: return
        val tabPosition = context.getString(
            R.string.money_bar_tab_position_accessibility_template,
            (position + 1).toString(),
            viewPager?.adapter?.itemCount.toString(),
        )
        val description = callBack.getContentDescription(position)
        ViewCompat.setAccessibilityDelegate(
            item,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.contentDescription = "$tabPosition $description"
                }
            },
        )
    }

    /**
     * Redraws every bar from the callback (after the data changed) and keeps the selected bar.
     */
    fun renderUpdate() {
        val selected = tabLayout.selectedTabPosition
        if (selected >= 0) renderAndSetSelectedPosition(selected) else render()
    }

    /**
     * [MoneyBarChart.BindCallBack] with the description each bar is read out with.
     */
    interface BindCallBack : MoneyBarChart.BindCallBack {
        fun getContentDescription(position: Int): String
    }
}
