/*
 * Asserts which rows the spend control use case builds for the advance and overdraft section. The
 * switches proxy returns the given flag for isOverdrawPreferencesEnabled and false for every other
 * call. Three fixed sub-features supply the CAP, POD and TOD inputs. The tests pin the row order,
 * the replacement of the legacy pay advance row by the CAP reduction row, and the rows shown when
 * the overdraft details failed.
 */
package com.fenletra.accounts.management.business.usecase

import com.fenletra.accounts.management.business.AdvancePayLimitReductionItem
import com.fenletra.accounts.management.business.OverdraftDetailDomainResult
import com.fenletra.accounts.management.business.OverdrawPreferencesItem
import com.fenletra.accounts.management.business.PayAdvanceItem
import com.fenletra.accounts.management.business.PersonalOverdraftLimitReductionItem
import com.fenletra.accounts.management.business.TemporaryOverdraftLimitReductionItem
import com.fenletra.accounts.management.business.api.AccountManageSwitches
import com.fenletra.accounts.management.business.overdraft.model.OverdraftDetailContainer
import com.fenletra.accounts.management.business.overdraft.model.SubFeature
import com.fenletra.accounts.management.business.overdraft.model.SubFeatureType
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class SpendControlUseCaseImplTest {

    private fun useCase(overdrawPreferencesEnabled: Boolean) = SpendControlUseCaseImpl(
        Proxy.newProxyInstance(
            AccountManageSwitches::class.java.classLoader,
            arrayOf(AccountManageSwitches::class.java)
        ) { _, method, _ ->
            if (method.name == "isOverdrawPreferencesEnabled") overdrawPreferencesEnabled else false
        } as AccountManageSwitches
    )

    /**
     * Each sub-feature's header and description are expected to carry over unchanged to the row
     * built from it.
     */
    private val cap = SubFeature(SubFeatureType.CAP, "Advance", "Reduce advance")
    private val pod = SubFeature(SubFeatureType.POD, "Overdraft", "Reduce overdraft")
    private val tod = SubFeature(SubFeatureType.TOD, "Temporary", "Reduce temporary")

    @Test
    fun capSubFeatureReplacesLegacyPayAdvanceRow() {
        // Both eligibility flags are true and the switch is on, so the preferences row is expected
        // first.
        val items = useCase(true).getAdvanceAndOverdraftItems(
            OverdraftDetailDomainResult.Success(OverdraftDetailContainer(listOf(cap, pod))),
            isSmartAccessOrCompleteAccess = true,
            isCompleteAccessOrEligibleOverdrawPreferences = true
        )
        // With CAP present there is no PayAdvanceItem; the CAP row and then the POD row follow, in
        // input order.
        assertEquals(
            listOf(
                OverdrawPreferencesItem,
                AdvancePayLimitReductionItem("Advance", "Reduce advance"),
                PersonalOverdraftLimitReductionItem("Overdraft", "Reduce overdraft")
            ),
            items
        )
    }

    @Test
    fun withoutCapLegacyPayAdvanceSitsBeforeReductionRows() {
        // Without CAP, the legacy PayAdvanceItem is expected between the preferences row and the
        // TOD reduction row.
        val items = useCase(true).getAdvanceAndOverdraftItems(
            OverdraftDetailDomainResult.Success(OverdraftDetailContainer(listOf(tod))),
            isSmartAccessOrCompleteAccess = true,
            isCompleteAccessOrEligibleOverdrawPreferences = true
        )
        assertEquals(
            listOf(
                OverdrawPreferencesItem,
                PayAdvanceItem,
                TemporaryOverdraftLimitReductionItem("Temporary", "Reduce temporary")
            ),
            items
        )
    }

    @Test
    fun failureFallsBackToLegacyRowsAndSwitchOffHidesPreferences() {
        // A ServiceFailure with the switch off is expected to give only PayAdvanceItem: no
        // preferences row even though both flags are true, and no reduction rows.
        val items = useCase(false).getAdvanceAndOverdraftItems(
            OverdraftDetailDomainResult.ServiceFailure("down"),
            isSmartAccessOrCompleteAccess = true,
            isCompleteAccessOrEligibleOverdrawPreferences = true
        )
        assertEquals(listOf(PayAdvanceItem), items)
    }
}
