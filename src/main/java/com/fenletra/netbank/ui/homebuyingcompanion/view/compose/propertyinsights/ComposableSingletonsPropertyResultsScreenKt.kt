/*
 * Holds five prebuilt composable lambdas, each stored once in a field of a singleton object and
 * reused instead of being rebuilt on every composition; this works because none of them captures
 * outside values. Each field wraps its body with composableLambdaInstance from the Compose runtime
 * and casts the result to the plain composable function type the field declares. Two fields build
 * a full set of fixed content objects and render the loaded property results UI, one with estimate
 * data and one without. The others render the generic error, the results error and the not-found
 * states, all with no-op callbacks. No field reads another, so they can be used in any order.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AccessibilityLabelsContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BottomSheet
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyAddressContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyDataContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyResultContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ValuationsContent
import com.fenletra.netbank.business.homebuyingcompanion.mapper.ValuationsType

/**
 * Compose lambda singletons for PropertyResultsScreen.
 */
object `ComposableSingletons$PropertyResultsScreenKt` {
    /**
     * Takes the caller's padding as its only input and passes it straight to ShowError, so the
     * error layout is inset by whatever padding is supplied; false is passed as the tracked
     * argument of composableLambdaInstance, as in every field here.
     */
    internal val lambda_1: @Composable (PaddingValues) -> Unit =
        composableLambdaInstance(
            -756361853,
            false
        ) @Composable { paddingValues: PaddingValues ->
            ShowError(paddingValues)
        } as @Composable (PaddingValues) -> Unit

    /**
     * Renders the loaded state with an estimate present: the property carries a filled-in
     * estimateData and isEstimateNotAvailable is false, the counterpart of lambda_3.
     */
    internal val lambda_2: @Composable () -> Unit =
        composableLambdaInstance(
            1529842817,
            false
        ) @Composable {
            // Sample property with 3 bedrooms, 2 bathrooms and 1 car space; the ValuationsContent
            // given as estimateData holds three formatted prices in ascending order ($1,000,000,
            // $1,050,000, $1,150,000) tagged ValuationsType.ESTIMATE, so the estimate section has
            // figures to show.
            val propertyDetailsContent: PropertyDataContent = PropertyDataContent(
                propertyId = "1234",
                features = listOf(),
                bedrooms = 3,
                bathrooms = 2,
                carspaces = 1,
                address = PropertyAddressContent(
                    description = "12 Example Road, Sampleton NSW 2000",
                    unformattedAddress = "",
                    isUnitOrApartmentAddress = null,
                    streetNumber = "12",
                    streetName = "Example Road",
                    suburb = "Sampleton",
                    postcode = "2000",
                    state = "NSW"
                ),
                propertyType = "Sold",
                category = "House",
                estimateData = ValuationsContent(
                    null,
                    "$1,000,000",
                    "$1,050,000",
                    "$1,150,000",
                    ValuationsType.ESTIMATE,
                    "23 Oct 2025",
                    1,
                    null
                )
            )
            // Becomes propertyDataNotAvailableBottomSheetContent in the content object built
            // below.
            val whoIsCoreLogic: BottomSheet = BottomSheet(
                heading = "Who is CoreLogic?",
                description = "Body text"
            )
            // Becomes estimateBottomSheetContent in the content object built below.
            val estimatedValue: BottomSheet = BottomSheet(
                heading = "What are ExampleBank's property estimates?",
                description = "Body text"
            )
            // This CTA and the disclaimer sheet after it are paired as estimateDataValidLink and
            // estimateDataValidBottomSheetDisclaimer, and both carry the same title text.
            val coreLogicLink: CtaContent = CtaContent(
                title = "CoreLogic disclaimers"
            )
            val coreLogicDisclaimer: BottomSheet = BottomSheet(
                heading = "CoreLogic disclaimers",
                description = "Body text"
            )
            val appointmentCta: CtaContent = CtaContent(
                title = "Book an appointment"
            )
            // Used as estimateDataUnavailableErrorState; unlike the other CTAs here it also sets
            // isPrimary, isRed and link, each to an empty string, alongside a try-again message.
            val propertyEstimateErrorState: CtaContent = CtaContent(
                title = "Property estimate not found",
                isPrimary = "",
                isRed = "",
                message = "We're unable to find an estimate for the property right now. Try again later.",
                link = ""
            )
            // The five labels are passed positionally, so their order must match the parameter
            // order of the AccessibilityLabelsContent constructor; swapping two strings would
            // silently swap the labels.
            val accessibilityLabels: AccessibilityLabelsContent = AccessibilityLabelsContent(
                "bed",
                "bath",
                "car",
                "ExampleBank",
                "CoreLogic"
            )
            // Gets only a title and a message and becomes dataNotAvailableErrorState in the
            // content below.
            val dataNotAvailableErrorState: CtaContent = CtaContent(
                title = "Property insights not found",
                message = "We're unable to show the property data and estimate"
            )
            // Gathers every text and nested object built above into the one PropertyResultContent
            // handed to the screen; the arguments are named, so their order here is free, but the
            // locals they refer to must be declared before this call.
            val content: PropertyResultContent = PropertyResultContent(
                headerTitle = "Property Result",
                propertyDataFooterCaption = "Property data provided by",
                propertyDataNotAvailableMessage = "property data not available",
                propertyDataNotAvailableInfoText = "This information is supplied by ExampleBank on behalf of CoreLogic",
                propertyDataNotAvailableInfoContentDescription = "key",
                propertyDataNotAvailableBottomSheetContent = whoIsCoreLogic,
                estimateNotAvailableMessage = "",
                estimateFooterCaption = "ExampleBank property estimate",
                estimateInfoContentDescription = "key",
                estimateBottomSheetContent = estimatedValue,
                lastUpdatePrefix =  "Updated ",
                lowValueLabel = "Low",
                midValueLabel = "Mid",
                highValueLabel = "High",
                estimateDataPrefix = "Estimate prices and calculation provided by ",
                estimateDataValidLink = coreLogicLink,
                estimateDataValidBottomSheetDisclaimer = coreLogicDisclaimer,
                appointmentSectionTitle = "Looking for more property insights?\nYou can book an appointment with a lender to request a property report.",
                appointmentCta = appointmentCta,
                estimateDataUnavailableErrorState = propertyEstimateErrorState,
                accessibilityLabels = accessibilityLabels,
                yearUnavailable = "Not available for this property",
                dataNotAvailableErrorState = dataNotAvailableErrorState
            )
            // Passed with isEstimateNotAvailable false to match the non-null estimateData; the
            // property details go in through the parameter named buyingPowers, and every callback
            // does nothing, including the four-argument link handler and the three-argument sheet
            // opener, so taps have no effect.
            PropertyResultsLoaded(
                isEstimateNotAvailable = false,
                address = "12 Example Road, Sampleton NSW 2000",
                buyingPowers = propertyDetailsContent,
                content = content,
                onStartCorelogicLink = { _, _, _, _ ->

                },
                onRefreshButtonClick = {},
                onOpenErrorBottomSheet = { _, _, _ -> },
                onCloseErrorBottomSheet = {}
            )
        } as @Composable () -> Unit

    /**
     * Same content as lambda_2 except that the property is smaller and has no estimate, giving the
     * loaded screen with its estimate missing.
     */
    internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(
        1900044389,
        false
    ) @Composable {
        // 2 bedrooms, 1 bathroom and 0 car spaces, with estimateData set to null so no valuation
        // figures exist for this property.
        val propertyDetailsContent: PropertyDataContent = PropertyDataContent(
            propertyId = "1234",
            features = listOf(),
            bedrooms = 2,
            bathrooms = 1,
            carspaces = 0,
            address = PropertyAddressContent(
                description = "12 Example Road, Sampleton NSW 2000",
                unformattedAddress = "",
                isUnitOrApartmentAddress = null,
                streetNumber = "12",
                streetName = "Example Road",
                suburb = "Sampleton",
                postcode = "2000",
                state = "NSW"
            ),
            propertyType = "Sold",
            category = "House",
            estimateData = null
        )
        val whoIsCoreLogic: BottomSheet = BottomSheet(
            heading = "Who is CoreLogic?",
            description = "Body text"
        )
        val estimatedValue: BottomSheet = BottomSheet(
            heading = "What are ExampleBank's property estimates?",
            description = "Body text"
        )
        val coreLogicLink: CtaContent = CtaContent(
            title = "CoreLogic disclaimers"
        )
        val coreLogicDisclaimer: BottomSheet = BottomSheet(
            heading = "CoreLogic disclaimers",
            description = "Body text"
        )
        val appointmentCta: CtaContent = CtaContent(
            title = "Book an appointment"
        )
        val propertyEstimateErrorState: CtaContent = CtaContent(
            title = "Property estimate not found",
            isPrimary = "",
            isRed = "",
            message = "We're unable to find an estimate for the property right now. Try again later.",
            link = ""
        )
        val accessibilityLabels: AccessibilityLabelsContent = AccessibilityLabelsContent(
            "bed",
            "bath",
            "car",
            "ExampleBank",
            "CoreLogic"
        )
        val dataNotAvailableErrorState: CtaContent = CtaContent(
            title = "Property insights not found",
            message = "We're unable to show the property data and estimate"
        )
        // Identical to the content built in lambda_2 but a separate copy, so an edit to one is not
        // reflected in the other and both must be changed together to keep the two states
        // consistent.
        val content: PropertyResultContent = PropertyResultContent(
            headerTitle = "Property Result",
            propertyDataFooterCaption = "Property data provided by",
            propertyDataNotAvailableMessage = "property data not available",
            propertyDataNotAvailableInfoText = "This information is supplied by ExampleBank on behalf of CoreLogic",
            propertyDataNotAvailableInfoContentDescription = "key",
            propertyDataNotAvailableBottomSheetContent = whoIsCoreLogic,
            estimateNotAvailableMessage = "",
            estimateFooterCaption = "ExampleBank property estimate",
            estimateInfoContentDescription = "key",
            estimateBottomSheetContent = estimatedValue,
            lastUpdatePrefix =  "Updated ",
            lowValueLabel = "Low",
            midValueLabel = "Mid",
            highValueLabel = "High",
            estimateDataPrefix = "Estimate prices and calculation provided by ",
            estimateDataValidLink = coreLogicLink,
            estimateDataValidBottomSheetDisclaimer = coreLogicDisclaimer,
            appointmentSectionTitle = "Looking for more property insights?\nYou can book an appointment with a lender to request a property report.",
            appointmentCta = appointmentCta,
            estimateDataUnavailableErrorState = propertyEstimateErrorState,
            accessibilityLabels = accessibilityLabels,
            yearUnavailable = "Not available for this property",
            dataNotAvailableErrorState = dataNotAvailableErrorState
        )
        // isEstimateNotAvailable is true here, in step with the null estimateData, so the flag and
        // the data both describe a missing estimate; the callbacks are the same no-ops as in
        // lambda_2.
        PropertyResultsLoaded(
            isEstimateNotAvailable = true,
            address = "12 Example Road, Sampleton NSW 2000",
            buyingPowers = propertyDetailsContent,
            content = content,
            onStartCorelogicLink = { _, _, _, _ ->

            },
            onRefreshButtonClick = {},
            onOpenErrorBottomSheet = { _, _, _ -> },
            onCloseErrorBottomSheet = {}
        )
    } as @Composable () -> Unit

    /**
     * Renders the results error state with only its two bottom-sheet callbacks supplied, both
     * doing nothing.
     */
    internal val lambda_4: @Composable () -> Unit = composableLambdaInstance(
        -2115212991,
        false
    ) @Composable {
        PropertyResultsError(onOpenErrorBottomSheet = { _, _, _ -> }, onCloseErrorBottomSheet = {})
    } as @Composable () -> Unit

    internal val lambda_5: @Composable () -> Unit = composableLambdaInstance(
        1799362258,
        false
    ) @Composable {
        // Passes the header title plus the same not-found heading and message used by
        // dataNotAvailableErrorState in the loaded lambdas, with no-op navigation and sheet
        // callbacks.
        PropertyResultsNotFound(title = "Property Result",
            headingText = "Property insights not found",
            messageText = "We're unable to show the property data and estimate",
            onNavigationClick = {},
            onOpenErrorBottomSheet = {_,_,_-> }
        )
    } as @Composable () -> Unit
}
