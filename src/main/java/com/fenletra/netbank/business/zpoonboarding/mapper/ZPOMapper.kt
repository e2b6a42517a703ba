/*
 * Converts onboarding API response models into business models for content pages, password
 * strength rules and products. The three public mappers are the entry points. They hand nested
 * lists to the private helpers, which pass null through as null. The app version given to the page
 * mapper reaches mapIntentOptions twice: for the page's own intent options and inside each tiled
 * options group. That means version filtering applies at both levels. Required fields go through
 * checkNotNull, which throws IllegalStateException when the response lacks them and stops the
 * whole mapping. Optional fields are copied as they are.
 */
package com.fenletra.netbank.business.zpoonboarding.mapper

import com.fenletra.application.AppVersion
import com.fenletra.netbank.business.zpoonboarding.model.ActionButton
import com.fenletra.netbank.business.zpoonboarding.model.AdditionalContextData
import com.fenletra.netbank.business.zpoonboarding.model.BulletPoints
import com.fenletra.netbank.business.zpoonboarding.model.ContentLink
import com.fenletra.netbank.business.zpoonboarding.model.Dialogue
import com.fenletra.netbank.business.zpoonboarding.model.DropDownSelector
import com.fenletra.netbank.business.zpoonboarding.model.FooterLink
import com.fenletra.netbank.business.zpoonboarding.model.ImageLinks
import com.fenletra.netbank.business.zpoonboarding.model.LabelDetail
import com.fenletra.netbank.business.zpoonboarding.model.PasswordRule
import com.fenletra.netbank.business.zpoonboarding.model.PasswordStrength
import com.fenletra.netbank.business.zpoonboarding.model.PasswordStrengthLevel
import com.fenletra.netbank.business.zpoonboarding.model.PasswordStrengthWarning
import com.fenletra.netbank.business.zpoonboarding.model.PictoItem
import com.fenletra.netbank.business.zpoonboarding.model.PictoList
import com.fenletra.netbank.business.zpoonboarding.model.PictoPoints
import com.fenletra.netbank.business.zpoonboarding.model.SectionItems
import com.fenletra.netbank.business.zpoonboarding.model.StepState
import com.fenletra.netbank.business.zpoonboarding.model.Switch
import com.fenletra.netbank.business.zpoonboarding.model.TiledOptionsGroupItem
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.business.zpoonboarding.model.ZpoIntentOptions
import com.fenletra.netbank.business.zpoonboarding.model.ZpoProduct
import com.fenletra.netbank.zpoonboarding.data.api.service.model.IntentOptions
import com.fenletra.netbank.zpoonboarding.data.api.service.model.ProductFooterLink
import com.fenletra.netbank.zpoonboarding.data.api.service.model.ProductPictoList
import com.fenletra.netbank.zpoonboarding.data.api.service.model.Sections
import com.fenletra.netbank.zpoonboarding.data.api.service.model.TiledOptionsGroup
import com.fenletra.netbank.zpoonboarding.data.api.service.model.ZPOContentResponse
import com.fenletra.netbank.zpoonboarding.data.api.service.model.ZPOPageContentResponse
import com.fenletra.netbank.zpoonboarding.data.api.service.model.ZPOProducts
import javax.inject.Inject

/**
 * Holds no state and its constructor takes no dependencies, so one injected instance can serve any
 * number of calls.
 */
class ZPOMapper @Inject constructor(){
    /**
     * Filters first and maps second, so an option hidden by the version check never reaches the
     * checkNotNull calls and cannot make the mapping throw. A null list gives null, not an empty
     * list.
     */
    private fun mapIntentOptions(
        intentOptions: List<IntentOptions>?,
        appVersion: AppVersion?
    ) = intentOptions?.filter {
        // Drop options that need a newer app version than the current one
        val appMinVersion = it.appMinVersion
        // Filtering happens only when both versions are known. With no app version, every option
        // is kept whatever its minimum. An option with no minimum is always kept.
        if (appMinVersion != null && appVersion != null) {
            // The comparison is inclusive. With app version 5.3, an option with minimum "5.3" is
            // kept and one with "5.4" is dropped.
            appVersion >= AppVersion.fromString(appMinVersion)
        } else {
            true
        }
    }?.map {
        // id, label and pictogramIcon are required, and one missing value fails the whole page
        // mapping. The response's analyticsContextData becomes additionalContextData here.
        ZpoIntentOptions(
            id = checkNotNull(it.id),
            label = checkNotNull(it.label),
            helperText = it.helperText,
            pictogramIcon = checkNotNull(it.pictogramIcon),
            analyticsTag = it.analyticsTag,
            analyticsMileStone = it.analyticsMileStone,
            meltaTecTag = it.meltaTecTag,
            productPageId = it.productPageId,
            showMigrantRedirection = it.showMigrantRedirection,
            appMinVersion = it.appMinVersion,
            additionalContextData = it.analyticsContextData?.map { data ->
                AdditionalContextData(
                    key = data.key,
                    value = data.value
                )
            }
        )
    }

    /**
     * Each section keeps its key and label. Its field labels and its optional tertiary button are
     * converted, and the button's title becomes buttonText.
     */
    private fun mapSections(sections: List<Sections>?) = sections?.map {
        SectionItems(
            key = it.key,
            label = it.label,
            fieldLabels = it.fieldLabels?.map { labels ->
                LabelDetail(
                    label = labels.label,
                    helperText = labels.helperText,
                    meltaTecTag = labels.meltaTecTag,
                    key = labels.key,
                    accessibilityLabel = labels.accessibilityLabel
                )
            },
            tertiaryButton = it.tertiaryButton?.let { button ->
                ActionButton(
                    buttonText = button.title,
                    url = button.url,
                    analyticsTag = button.analyticsTag,
                    meltaTecTag = button.meltaTecTag,
                    accessibilityLabel = button.accessibilityLabel
                )
            }
        )
    }

    /**
     * Each group's options pass through the same version filter as page-level options. A group
     * whose options are all filtered out stays in the result with an empty options list.
     */
    private fun mapTiledOptionsGroup(
        tiledOptionsGroup: List<TiledOptionsGroup>?,
        appVersion: AppVersion?
    ) = tiledOptionsGroup?.map {
        TiledOptionsGroupItem(
            heading = it.heading,
            options = mapIntentOptions(it.options, appVersion)
        )
    }

    /**
     * Only heading is required. html, url, htmlHeading and analyticsTag may each be null.
     */
    private fun mapZpoProductFooterLinks(footerLinks: List<ProductFooterLink>?) =
        footerLinks?.map {
            FooterLink(
                heading = checkNotNull(it.heading),
                html = it.html,
                url = it.url,
                htmlHeading = it.htmlHeading,
                analyticsTag = it.analyticsTag,
            )
        }

    /**
     * Takes a non-null picto list, and the caller skips the call when the product has none. The
     * Android pictogram becomes pictogramIcon, and each item must have text.
     */
    private fun mapZpoProductPictoList(pictoList: ProductPictoList) =
        PictoList(
            title = pictoList.title,
            items = pictoList.items?.map {
                PictoItem(
                    text = checkNotNull(it.text),
                    pictogramIcon = it.pictogramAndroid
                )
            }
        )

    /**
     * Always returns a ZPOPageContent, even for a null response. In that case every field is null
     * except imageUrl, which is an ImageLinks holding three nulls. The default null appVersion
     * turns off version filtering for intentOptions and tiledOptionsGroup.
     */
    fun mapToZPOPageDetails(
        zpoPageContent: ZPOPageContentResponse?,
        appVersion: AppVersion? = null
    ): ZPOPageContent {
        return ZPOPageContent(
            pageKey = zpoPageContent?.pageKey,
            analyticsPage = zpoPageContent?.analyticsPage,
            imageUrl = ImageLinks(
                light = zpoPageContent?.imageUrl?.light,
                dark = zpoPageContent?.imageUrl?.dark,
                image = zpoPageContent?.imageUrl?.image
            ),
            heading = zpoPageContent?.heading,
            headingHighlight = zpoPageContent?.headingHighlight,
            pageLinks = zpoPageContent?.links?.map {
                // Page links keep their own analytics context data, converted the same way as for
                // intent options.
                ContentLink(
                    linkTitle = it.title,
                    url = it.url,
                    analyticsTag = it.analyticsTag,
                    analyticsContextData = it.analyticsContextData?.map { data ->
                        AdditionalContextData(
                            key = data.key,
                            value = data.value
                        )
                    }
                )
            },
            primaryButton = zpoPageContent?.primaryButton?.run {
                // Only title, url, analyticsTag and meltaTecTag are copied into page and product
                // buttons, unlike the section tertiary button, which also carries
                // accessibilityLabel.
                ActionButton(
                    buttonText = title,
                    url = url,
                    analyticsTag = analyticsTag,
                    meltaTecTag = meltaTecTag
                )
            },
            secondaryButton = zpoPageContent?.secondaryButton?.run {
                // Built the same way as the primary button, from the four fields only.
                ActionButton(
                    buttonText = title,
                    url = url,
                    analyticsTag = analyticsTag,
                    meltaTecTag = meltaTecTag
                )
            },
            subCopy = zpoPageContent?.subCopy,
            subHeading = zpoPageContent?.subHeading,
            points = zpoPageContent?.points,
            bulletPoints = zpoPageContent?.bulletPoints?.map {
                // A missing stepState is passed as an empty string, so StepState.from always
                // receives a non-null value. The Android pictogram is the one selected here.
                BulletPoints(
                    label = it.label,
                    info = it.info,
                    infoTalkback = it.infoTalkback,
                    pictogramIcon = it.pictogramAndroid,
                    stepState = StepState.from(it.stepState ?: "")
                )
            },
            pictoPoints = zpoPageContent?.pictoPoints?.map {
                // The original points carry only pictogram and body.
                PictoPoints(
                    pictogram = it.pictogram,
                    body = it.body
                )
            },
            pictoPointsV2 = zpoPageContent?.pictoPointsV2?.map {
                // The V2 points add a message field on top of pictogram and body.
                PictoPoints(
                    pictogram = it.pictogram,
                    body = it.body,
                    message = it.message
                )

            },
            labels = zpoPageContent?.fieldLabels?.map {
                // Page field labels carry errorText but not key or accessibilityLabel, unlike
                // section labels.
                LabelDetail(
                    label = it.label,
                    helperText = it.helperText,
                    meltaTecTag = it.meltaTecTag,
                    errorText = it.errorText
                )
            },
            linkFooter = zpoPageContent?.linkFooter,
            dropDownSelector = zpoPageContent?.listPickers?.map {
                // Built from the response's listPickers, with options passed through unchanged.
                DropDownSelector(
                    label = it.label,
                    helperText = it.helperText,
                    options = it.options
                )
            },
            switches = zpoPageContent?.toggles?.map {
                // Built from the response's toggles, keeping only title and key.
                Switch(
                    title = it.title,
                    key = it.key
                )
            },
            intentOptions = mapIntentOptions(
                zpoPageContent?.intentOptions,
                appVersion
            ),
            tiledOptionsGroup = mapTiledOptionsGroup(
                zpoPageContent?.tiledOptionsGroup,
                appVersion
            ),
            sections = mapSections(zpoPageContent?.sections),
            footerText = zpoPageContent?.footerText,
            otherNameLabels = zpoPageContent?.otherNameFieldLabels?.map {
                // Other-name labels carry only label, helperText and meltaTecTag, with no
                // errorText.
                LabelDetail(
                    label = it.label,
                    helperText = it.helperText,
                    meltaTecTag = it.meltaTecTag
                )
            },
            stepInfo = zpoPageContent?.stepInfo,
            analyticsContextData = zpoPageContent?.analyticsContextData?.map {
                // Page-level analytics context data uses the same key and value pairs as intent
                // options and links.
                AdditionalContextData(
                    key = it.key,
                    value = it.value
                )
            }
        )
    }

    /**
     * Returns null when the response or its passwordStrength is null. Otherwise, every rule needs
     * a description, ruleId and regex, and one missing value throws.
     */
    fun mapToZPOPasswordStrengthDetails(
        zpoContentResponse: ZPOContentResponse?
    ): PasswordStrength? =
        zpoContentResponse?.passwordStrength?.let {
            // The warning object is always created. When the response has no warning, its levels
            // are null, and each level present needs an id and label. A dialogue is built only
            // when the response has one, and it then requires heading and primaryButton.
            PasswordStrength(
                rules = it.rules.map { rule ->
                    PasswordRule(
                        description = checkNotNull(rule.description),
                        ruleId = checkNotNull(rule.ruleId),
                        regex = checkNotNull(rule.regex)
                    )
                },
                passwordStrengthWarning = PasswordStrengthWarning(
                    levels = it.passwordStrengthWarning?.levels?.map { warning ->
                        PasswordStrengthLevel(
                            id = checkNotNull(warning.id),
                            label = checkNotNull(warning.label),
                            suggestion = warning.suggestion
                        )
                    }
                ),
                dialogue = it.dialogue?.let { dialogueDto ->
                    Dialogue(
                        heading = checkNotNull(dialogueDto.heading),
                        subHeading = dialogueDto.subHeading,
                        primaryButton = checkNotNull(dialogueDto.primaryButton),
                        secondaryButton = dialogueDto.secondaryButton
                    )
                }
            )
        }

    /**
     * Only id is required. The picto list is mapped only when present, and the product button
     * keeps the same four fields as the page buttons.
     */
    fun mapZpoProduct(zpoProduct: ZPOProducts) = ZpoProduct(
        id = checkNotNull(zpoProduct.id),
        bannerImage = zpoProduct.bannerImage,
        heading = zpoProduct.heading,
        subCopy = zpoProduct.subCopy,
        pictoList = zpoProduct.pictoList?.let { mapZpoProductPictoList(it) },
        footerText = zpoProduct.footerText,
        footerLinks = mapZpoProductFooterLinks(zpoProduct.footerLinks),
        primaryButton = zpoProduct.primaryButton?.run {
            ActionButton(
                buttonText = title,
                url = url,
                analyticsTag = analyticsTag,
                meltaTecTag = meltaTecTag
            )
        },
        analyticsPage = zpoProduct.analyticsPage
    )
}
