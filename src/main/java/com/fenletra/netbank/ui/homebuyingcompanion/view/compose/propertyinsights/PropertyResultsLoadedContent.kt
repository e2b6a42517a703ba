/*
 * Supplies the body of the loaded property results screen as a composable function object that
 * receives a padding value. invoke first works out the padding's change bits. It then either takes
 * the composer's skip branch or builds a list whose content lambda calls addPropertyResultItems
 * with the values captured at construction. That helper adds a single item that calls the info,
 * estimates and book-appointment sections in that order, all reading the same property and result
 * content.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyDataContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyResultContent

class PropertyResultsLoadedContent(
    private val address: String,
    private val isPropertyInsightsV2FlagEnabled: Boolean,
    private val propertyDataContent: PropertyDataContent,
    private val resultInfoContent: PropertyResultContent,
    private val onDisclaimerInfoClick: (String, String, String, String) -> Unit,
    private val onBookAppointmentClicked: (CtaContent) -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(
        innerPadding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        var composerChanged = changed
        // The two bits under mask 6 hold the padding's state. When both are 0 the state is
        // unknown, so it is set to 4 if composer.t(innerPadding) returns true and to 2 otherwise.
        if ((changed and 6) == 0) {
            composerChanged = composerChanged or
                if (composer.t(innerPadding)) 4 else 2
        }
        // Skipping needs bits 16 and 2 set with bit 1 clear (masked value 18), and composer.c()
        // must return true. A 4 set by the step above has bit 2 clear, so it always leads to the
        // else branch.
        if ((composerChanged and 19) == 18 &&
            composer.c()
        ) {
            composer.o()
        } else {
            // The same ComposerKt.M() guard is repeated after the list, so the calls at both ends
            // run under one condition.
            if (ComposerKt.M()) {
                ComposerKt.traceEventStart(
                    279960209,
                    composerChanged,
                    -1,
                    "com.fenletra.netbank.ui.homebuyingcompanion.view.compose." +
                        "propertyinsights.PropertyResultsLoaded.<anonymous>.<anonymous> " +
                        "(PropertyResultsScreen.kt:268)",
                )
            }
            // Arguments in order: a fill-size modifier built by SizeKt.f, innerPadding as the
            // third argument, and the lambda that adds the items.
            LazyDslKt.a(
                SizeKt.f(Modifier.Companion, 0.0f, 1, null),
                null,
                innerPadding,
                false,
                null,
                null,
                null,
                false,
                null,
                { lazyColumn: LazyListScope ->
                    addPropertyResultItems(
                        address,
                        isPropertyInsightsV2FlagEnabled,
                        propertyDataContent,
                        resultInfoContent,
                        onDisclaimerInfoClick,
                        onBookAppointmentClicked,
                        lazyColumn,
                    )
                },
                composer,
                (composerChanged shl 6) and 896 or 6,
                506,
            )
            if (ComposerKt.M()) {
                ComposerKt.T()
            }
        }
    }

    private fun addPropertyResultItems(
        address: String,
        isPropertyInsightsV2FlagEnabled: Boolean,
        propertyDataContent: PropertyDataContent,
        resultInfoContent: PropertyResultContent,
        onDisclaimerInfoClick: (String, String, String, String) -> Unit,
        onBookAppointmentClicked: (CtaContent) -> Unit,
        lazyColumn: LazyListScope,
    ) {
        // Adds exactly one entry to lazyColumn, whose composable lambda is keyed 1445037286, the
        // same number later passed to traceEventStart.
        LazyListScope.g(lazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(
            1445037286,
            true,
            { lazyItemScope: LazyItemScope, composer2: Composer, changed2: Int ->
                if ((changed2 and 17) == 16 && composer2.c()) {
                    composer2.o()
                } else {
                    if (ComposerKt.M()) {
                        ComposerKt.traceEventStart(
                            1445037286,
                            changed2,
                            -1,
                            "com.fenletra.netbank.ui.homebuyingcompanion.view.compose." +
                                "propertyinsights.PropertyResultsLoaded.<anonymous>." +
                                "<anonymous>.<anonymous>.<anonymous>.<anonymous> " +
                                "(PropertyResultsScreen.kt:274)",
                        )
                    }
                    // Only this section receives the address. Every section here is passed 0 as
                    // its change flags.
                    PropertyResultsInfo(
                        address,
                        isPropertyInsightsV2FlagEnabled,
                        propertyDataContent,
                        resultInfoContent,
                        onDisclaimerInfoClick,
                        composer2,
                        0,
                    )
                    // Receives only propertyDataContent.getValuations() rather than the whole
                    // content, plus the same V2 flag and disclaimer callback as the info section.
                    PropertyResultsEstimates(
                        isPropertyInsightsV2FlagEnabled,
                        propertyDataContent.getValuations(),
                        resultInfoContent,
                        onDisclaimerInfoClick,
                        composer2,
                        0,
                    )
                    // Called last, and the only section given onBookAppointmentClicked. It does
                    // not see the V2 flag.
                    PropertyResultsBookAppointment(
                        resultInfoContent,
                        onBookAppointmentClicked,
                        composer2,
                        0,
                    )
                    if (ComposerKt.M()) {
                        ComposerKt.T()
                    }
                }
            },
        ), 3, null)
    }
}
