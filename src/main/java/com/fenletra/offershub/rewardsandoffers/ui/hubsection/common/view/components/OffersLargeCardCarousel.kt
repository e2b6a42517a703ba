/*
 * Builds large offer cards from the deals and shows them in a carousel, with a live countdown in
 * the description of each co-branded card that has an end date. buildTemplateList returns the
 * cards together with a map from card index to end date and original description. OffersTicker
 * runs a one-second timer whose ticks write into timeLeftMillis. Each tick changes a remember key,
 * so updateDescription runs again and rewrites the countdown cards. The timer is cancelled when it
 * leaves composition or is replaced.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.view.components

import android.content.Context
import android.os.CountDownTimer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.fenletra.lumen.cards.CardLargeCarousel
import com.fenletra.lumen.cards.CardTemplateData.ActionConfig.Primary
import com.fenletra.lumen.cards.CardTemplateData.ImageConfig
import com.fenletra.lumen.cards.LargeCardTemplateData
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem.CoBrandedItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem.RewardsItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.joinToString
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common.DateProviderEntryPoint
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common.getCountDownLabel
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.ctaButtonText
import com.fenletra.offershub.shoppinghub.ui.R
import dagger.hilt.android.EntryPointAccessors
import java.time.ZonedDateTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun OffersLargeCardCarousel(
    modifier: Modifier,
    offers: List<DealsItem>,
    context: Context,
    onCardClicked: (Int) -> Unit,
    onPrimaryAction: (Int) -> Unit,
    onItemViewed: (Int, DealsItem) -> Unit,
) {
    // Only used as a remember key below; the label itself is computed from the date provider's
    // current time, not from this value.
    var timeLeftMillis by remember { mutableLongStateOf(0L) }
    // Rebuilt only when offers changes, so the context and callbacks from the composition that
    // built it stay captured until then.
    val (templateDataList, displayPairs) = remember(offers) {
        offers.buildTemplateList(context, onCardClicked, onPrimaryAction)
    }
    // With no end dates there is nothing to count down, so no timer is created.
    if (displayPairs.isNotEmpty()) {
        OffersTicker(displayPairs) { millis -> timeLeftMillis = millis }
    }
    // A new tick value creates a fresh derived state, which forces the countdown labels to be
    // recomputed about once a second.
    val displayData by remember(templateDataList, timeLeftMillis) {
        derivedStateOf {
            // Mutates the remembered list in place, but each label is rebuilt from the stored
            // original description, so suffixes never pile up across ticks.
            templateDataList.updateDescription(
                displayPairs = displayPairs,
                context = context
            )
        }
    }
    // The carousel index maps straight into offers because the template list was built with
    // mapIndexed in the same order and size.
    CardLargeCarousel(
        displayData,
        modifier,
    ) { index -> onItemViewed(index, offers[index]) }
}

@Composable
private fun OffersTicker(
    displayPairs: Map<Int, Pair<ZonedDateTime, String>>,
    onTick: (Long) -> Unit
) {
    val timer = remember(displayPairs) {
        displayPairs.createTicker(onTick = onTick)
    }
    // Starts the timer when entering composition and cancels it on dispose or when the timer
    // instance changes, so an old timer never keeps ticking.
    DisposableEffect(key1 = timer) {
        timer?.start()
        onDispose {
            timer?.cancel()
        }
    }
}

private fun List<DealsItem>.buildTemplateList(
    context: Context,
    onCardClicked: (Int) -> Unit,
    onPrimaryAction: (Int) -> Unit
): Pair<MutableList<LargeCardTemplateData>, HashMap<Int, Pair<ZonedDateTime, String>>> {
    val displayPairs: HashMap<Int, Pair<ZonedDateTime, String>> = hashMapOf()
    val templateList = mapIndexed { index, it ->
        val dealsCount = size
        val templateData = it.toLargeCardTemplateData(
            context = context,
            index = index,
            dealsCount = dealsCount,
            onCardClicked = { onCardClicked(index) },
            onPrimaryAction = { onPrimaryAction(index) }
        )
        if (it is CoBrandedItem && it.endDateGMT != null) {
            // Stores the description without the countdown; a null description becomes an empty
            // string.
            displayPairs[index] = it.endDateGMT to (templateData.description ?: "")
        }
        templateData
    }
    return templateList.toMutableList() to displayPairs
}

// Ticks once a second until the latest of the offers has expired.
private fun Map<Int, Pair<ZonedDateTime, String>>.createTicker(
    onTick: (Long) -> Unit
): CountDownTimer? {
    // Finds the longest time left across all entries, measured from now, e.g. ends 30 s and 90 s
    // away give a 90000 ms timer; if all have passed the result is not positive.
    val maxOfExpiryDurationMiles = let {
        if (it.isNotEmpty()) {
            val currentTimeMillis = System.currentTimeMillis()
            it.values.maxOf { (endDateGMT, _) ->
                endDateGMT.toInstant().toEpochMilli() - currentTimeMillis
            }
        } else {
            0L
        }
    }
    return if (maxOfExpiryDurationMiles > 0) {
        object : CountDownTimer(maxOfExpiryDurationMiles, ONE_SECOND_IN_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {
                onTick.invoke(millisUntilFinished)
            }

            override fun onFinish() {
                // A final zero changes the state once more after the last tick, so the labels
                // refresh at expiry.
                onTick.invoke(0L)
            }
        }
    } else {
        null
    }
}

private fun DealsItem.toLargeCardTemplateData(
    context: Context,
    index: Int,
    dealsCount: Int,
    onCardClicked: () -> Unit,
    onPrimaryAction: () -> Unit,
): LargeCardTemplateData {
    // Rewards cards get the primary button style and an activate label. Co-branded cards get the
    // secondary style and their own CTA text.
    val primaryButtonStyle = when (this) {
        is RewardsItem -> Primary.ButtonStyle.Primary

        is CoBrandedItem -> Primary.ButtonStyle.Secondary
    }
    val primaryButtonLabel = when (this) {
        is RewardsItem -> context.getString(R.string.activate)

        is CoBrandedItem -> ctaButtonText(
            context = context,
            deal = this,
        )
    }
    // Only rewards cards add the merchant name to the button's content description.
    val primaryButtonContentDescription = when (this) {
        is RewardsItem -> context.getString(
            R.string.cta_activate_content_desc,
            primaryButtonLabel,
            merchantName,
        )

        is CoBrandedItem -> primaryButtonLabel
    }
    val descriptionTextAction = when (this) {
        is RewardsItem -> context.getString(R.string.view_cashback_offer_details)

        is CoBrandedItem -> null
    }
    // The image description uses a 1-based position, e.g. index 0 of 3 deals is passed as 1 and 3.
    return LargeCardTemplateData(
        image = ImageConfig(
            model = imageUrl,
            contentDescription = context.getString(
                R.string.offer_position_lumen,
                index + 1,
                dealsCount
            )
        ),
        logo = ImageConfig(
            model = merchantLogoUrl,
            contentDescription = context.getString(
                R.string.merchant_offer,
                merchantName
            )
        ),
        heading = headline,
        description = dealDescriptions.joinToString(context.resources, true),
        onCardClicked = onCardClicked,
        onCardClickedLabel = descriptionTextAction,
        primaryActionConfig = Primary(
            label = primaryButtonLabel,
            contentDescription = primaryButtonContentDescription,
            buttonStyle = primaryButtonStyle,
            action = onPrimaryAction,
        ),
    )
}

private fun MutableList<LargeCardTemplateData>.updateDescription(
    displayPairs: Map<Int, Pair<ZonedDateTime, String>>,
    context: Context
): ImmutableList<LargeCardTemplateData> = apply {
    // The date provider is looked up through the Hilt entry point only when some card needs a
    // countdown.
    val dateProvider = if (displayPairs.isNotEmpty()) {
        EntryPointAccessors.fromApplication(
            context.applicationContext,
            DateProviderEntryPoint::class.java
        ).getDateProvider()
    } else {
        null
    }
    displayPairs.forEach { entry ->
        val index = entry.key
        val (endDateGMT, ctaDescription) = entry.value
        // New description is the countdown label for end date minus now, then " · " and the stored
        // description when it is not blank, e.g. "<label> · Earn 5%", or just the label when
        // blank.
        this[index].copy(
            description = getCountDownLabel(
                context,
                millisUntilFinished = endDateGMT.toInstant().toEpochMilli() -
                        (dateProvider?.currentDateTime?.toInstant()?.toEpochMilli() ?: 0L),
            ) + (if (ctaDescription.isNotBlank()) " · " else "") +
                    ctaDescription
        ).let {
            this[index] = it
        }
    }
}.toImmutableList()

private const val ONE_SECOND_IN_MILLIS = 1000L
