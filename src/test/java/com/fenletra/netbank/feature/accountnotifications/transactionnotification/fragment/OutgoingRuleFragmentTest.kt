/*
 * Hosts OutgoingRuleFragment in an activity implementing its listener, which logs each callback as
 * a colon-joined string with its arguments. The fragment gets an AccountRule for hash-1 with one
 * domestic outgoing rule of 50 under CardDomestic. The test checks the view built from it, then
 * clears the domestic switch through isChecked.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.fragment

import android.view.View
import android.widget.EditText
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import com.fenletra.netbank.R
import com.fenletra.netbank.feature.accountnotifications.transactionnotification.domain.AccountRule
import com.fenletra.netbank.feature.accountnotifications.transactionnotification.domain.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The outgoing rules page shows the account's stored domestic rule as a checked switch with its
 * amount, and switching it off resets the field and asks the host to delete that rule.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OutgoingRuleFragmentTest {

    class HostActivity : AppCompatActivity(), OutgoingRuleFragment.OutgoingRuleFragmentListener {
        val calls = mutableListOf<String>()
        override fun createOrUpdateRuleForAmount(accountHash: String?, ruleType: String, isDomestic: Boolean, category: String?, amount: String) {
            calls += "amount:$accountHash:$ruleType:$isDomestic:$category:$amount"
        }
        override fun createOrUpdateRuleForSwitch(accountHash: String?, ruleType: String, isDomestic: Boolean, category: String?, amount: String) {
            calls += "switch:$accountHash:$ruleType:$isDomestic:$category:$amount"
        }
        override fun deleteRule(accountHash: String?, ruleType: String, isDomestic: Boolean, category: String?) {
            calls += "delete:$accountHash:$ruleType:$isDomestic:$category"
        }
        override fun onUpdateActionBar(title: String?, enableBack: Boolean) {
            calls += "title:$title"
        }
    }

    @Test
    fun storedDomesticRuleIsShownAndSwitchingOffDeletesIt() {
        val host = Robolectric.buildActivity(HostActivity::class.java).create().start().resume().get()
        host.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val rule = AccountRule().apply {
            accountHash = "hash-1"
            outgoingRules.add(Rule().apply { isDomestic = true; category = "CardDomestic"; amount = "50" })
        }
        // Everyday comes back as the action bar title.
        val fragment = OutgoingRuleFragment.newInstance(rule, "Everyday", false)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "outgoing").commitNow()
        val root = fragment.requireView()
        val domestic = root.findViewById<CompoundButton>(R.id.switchDomestic)
        val amount = root.findViewById<EditText>(R.id.editTextDomesticAmount)

        assertTrue(domestic.isChecked)
        assertEquals("50", amount.text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.lytDomesticAmount).visibility)
        // No international rule is stored, so that switch stays off.
        assertFalse(root.findViewById<CompoundButton>(R.id.switchInternational).isChecked)
        // Only the title call fires on setup, so showing a stored rule sends no create or update
        // to the host.
        assertEquals(listOf("title:Everyday"), host.calls)

        // setChecked runs the switch's change listener, as a tap would.
        domestic.isChecked = false

        // Clearing the switch resets the amount to 0 rather than leaving the stored 50.
        assertEquals("0", amount.text.toString())
        assertEquals(View.GONE, root.findViewById<View>(R.id.lytDomesticAmount).visibility)
        // last() skips any calls made while resetting the field. The delete names the rule's
        // stored category, CardDomestic, and its domestic flag.
        assertEquals("delete:hash-1:outgoing:true:CardDomestic", host.calls.last())
    }
}
