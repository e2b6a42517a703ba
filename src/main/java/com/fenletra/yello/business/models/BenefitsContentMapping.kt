/*
 * Flattens a service BenefitsResponse into BenefitsContent. Benefits from every set are merged
 * into one list, the first set's id becomes benefitSetId, and set names are joined into a customer
 * category string. Required values go through checkNotNull, which throws IllegalStateException. A
 * missing benefit id, name or analytics name fails the whole mapping, and so does a missing status
 * tile or its title, missing section titles, or missing content paths.
 */
@file:JvmName("BenefitsContentKt")

package com.fenletra.yello.business.models

import com.fenletra.yello.data.service.BenefitsResponse

/**
 * Fallback for a set with a null name, and for the whole category when benefitSets is null. For
 * example, sets named "Gold Tier" and null give "gold-tier, non-yello".
 */
private const val NON_YELLO = "non-yello"

/**
 * Converts [BenefitsResponse] from the service layer to [BenefitsContent] consumable at the
 * business layer.
 */
internal fun BenefitsResponse.mapTopModel(): BenefitsContent =
    BenefitsContent(
        benefitSetId = benefitSets?.getOrNull(0)?.id,
        isOnboarded = isOnboarded,
        isUnlocked = isEligible,
        benefits = benefitSets?.flatMap { set ->
            set.benefits
                ?.map { benefit ->
                    BenefitsContent.Benefit(
                        id = checkNotNull(benefit.id),
                        name = checkNotNull(benefit.name),
                        description = benefit.description,
                        label = benefit.label,
                        tag = benefit.tag,
                        tagType = benefit.tagType,
                        iconUrl = benefit.iconUrlV2,
                        iconDarkUrl = benefit.iconDarkUrlV2,
                        icon = BenefitsContent.Benefit.Icon(
                            dark = benefit.icon?.dark,
                            light = benefit.icon?.light
                        ),
                        analyticsTag = checkNotNull(benefit.analyticsBenefitName),
                        deepLink = benefit.deepLink
                    )
                }
                .orEmpty()
        }.orEmpty(),
        customerCategory = benefitSets?.joinToString(
            separator = ", ",
            transform = { set ->
                set.name?.replace(" ", "-")?.lowercase() ?: NON_YELLO
            }
        ) ?: NON_YELLO,
        statusTile = checkNotNull(statusTile?.run {
            // Built inside run so the bare names resolve against statusTile's own fields. A null
            // statusTile or a null title throws.
            BenefitsContent.StatusTile(
                iconUrl = iconUrl,
                iconDarkUrl = iconDarkUrl,
                description = description,
                title = checkNotNull(title),
                heading = heading,
                disclosure = disclosure
            )
        }),
        sectionTitles = checkNotNull(sectionTitles?.run {
            // A null sectionTitles fails the mapping, but each individual title may still be null.
            BenefitsContent.SectionTitles(
                offers = offers,
                programComms = programComms,
                benefits = benefits,
                moreBenefits = moreBenefits
            )
        }),
        contentPaths = checkNotNull(contentPaths?.run {
            // Each content path is copied as is and may be null. Only the container itself must be
            // present.
            BenefitsContent.ContentPaths(
                aboutAemPath = aboutAemPath,
                onboardingAemPath = onboardingAemPath,
                welcomeAemPath = welcomeAemPath,
                settingsAemPath = settingsAemPath,
                onboardingTileAemPath = onboardingTileAemPath
            )
        }),
        businessCif = businessCif
    )
