package com.fenletra.cards.clicktopay.ui.view.navigation.impl

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.fenletra.cards.clicktopay.ui.flag.ClickToPay3DSecureFlowFlag
import com.fenletra.cards.clicktopay.ui.flag.ClickToPayFlag
import com.fenletra.cards.clicktopay.ui.flag.ClickToPayPostEnrolmentNotificationFlag
import com.fenletra.cards.clicktopay.ui.flag.ClickToPayPreEnrolmentNotificationFlag
import com.fenletra.cards.clicktopay.ui.view.navigation.ClickToPayInbound
import com.fenletra.cards.clicktopay.ui.view.navigation.ClickToPayNav
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.base.R as SharedR
import javax.inject.Inject

/**
 * Default implementation of [ClickToPayInbound]. Handles the creation of an intent for the
 * Click To Pay screens hosted in [ComposeNavigationHostActivity] and the handling of any
 * deep-links for Click To Pay.
 */
public class ClickToPayInboundImpl @Inject constructor(
    private val context: Context,
    private val clickToPayFlag: ClickToPayFlag,
    private val clickToPayPostEnrolmentNotificationFlag: ClickToPayPostEnrolmentNotificationFlag,
    private val clickToPayPreEnrolmentNotificationFlag: ClickToPayPreEnrolmentNotificationFlag,
    private val clickToPay3DSecureFlowFlag: ClickToPay3DSecureFlowFlag,
) : ClickToPayInbound {
    /**
     * Creates the [Intent] used to launch the Click To Pay screens, alongside the required data.
     * @param uri the derived uri from the deep-linked URL
     * @return the [Intent] used to launch [ComposeNavigationHostActivity]
     */
    override fun createClickToPayIntent(uri: Uri?): Intent {
        val startDestination = getStartDestination(uri)
        // Only the two opt-out paths enable the opt-out button; a null uri gives false because
        // null never equals either path.
        val enableOptOutButton = uri?.path == PRE_ENROLLMENT_OPT_OUT ||
            uri?.path == THEE_D_SECURE_FLOW_OPT_OUT
        // Flag variations are read once here, so the launched screens see the values current at
        // intent creation.
        val navigationParameters = ClickToPayNav(
            startDestination = startDestination,
            isClickToPayPostEnrolmentNotificationTurnedOn = clickToPayPostEnrolmentNotificationFlag.variation(),
            isClickToPayPreEnrolmentNotificationTurnedOn = clickToPayPreEnrolmentNotificationFlag.variation(),
            isClickToPay3DSecureFlowTurnedOn = clickToPay3DSecureFlowFlag.variation(),
            isOptingOutRequested = enableOptOutButton
        )
        val navigationParams = ComposeNavigationHostActivity.NavigationParameters(
            componentNavigation = navigationParameters
        )
        val animation = ComposeNavigationHostActivity.AnimationConfiguration(
            enterAnim = SharedR.anim.slide_in_left_animation,
            exitAnim = SharedR.anim.noanim
        )
        val configParams = ComposeNavigationHostActivity.ConfigurationParameters(
            animationConfiguration = animation
        )
        return ComposeNavigationHostActivity.createIntent(
            context,
            navigationParams,
            configParams
        )
    }

    /**
     * Order matters: the null check must come first so the later branches can read uri.path
     * without a null guard.
     */
    private fun getStartDestination(uri: Uri?) = run {
        when {
            uri == null -> ClickToPayNav.ClickToPayRoutes.ClickToPayHubScreen
            // A null uri opens the hub even when the Click To Pay flag is off; any non-null uri
            // with the flag off goes to the full-page error screen before any path is checked.
            clickToPayFlag.variation().not() -> ClickToPayNav.ClickToPayRoutes.FullPageErrorScreen
            // Both opt-out paths reuse existing screens: pre-enrolment opt-out shares the how-to
            // screen and 3DS opt-out shares the hub, told apart by isOptingOutRequested.
            uri.path == PRE_ENROLLMENT_OPT_OUT -> ClickToPayNav.ClickToPayRoutes.PreEnrolmentHowToScreen
            uri.path == THEE_D_SECURE_FLOW_OPT_OUT -> ClickToPayNav.ClickToPayRoutes.ClickToPayHubScreen
            uri.path == PRE_ENROLLMENT_HOW_TO ->
                ClickToPayNav.ClickToPayRoutes.PreEnrolmentHowToScreen
            uri.path == POST_ENROLLMENT_HOW_TO_USE_CLICK_TO_PAY ->
                ClickToPayNav.ClickToPayRoutes.AboutClickToPayScreenNew
            // From here matching uses only the last path segment, so "/postenrolment/howto" never
            // reaches the "howto" branch because the full-path check above wins; any other path
            // ending in "howto" opens the older about screen.
            uri.lastPathSegment == CUSTOMER_VALUE_PROPOSITION ->
                ClickToPayNav.ClickToPayRoutes.EligibleScreen
            uri.lastPathSegment == HOW_TO_USE_CLICK_TO_PAY ->
                ClickToPayNav.ClickToPayRoutes.AboutClickToPayScreen
            else -> ClickToPayNav.ClickToPayRoutes.ClickToPayHubScreen
        }
    }
}
