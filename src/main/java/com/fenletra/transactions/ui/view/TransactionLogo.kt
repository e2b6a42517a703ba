/*
 * Draws the round logo for a transaction. It shows a merchant image when one is given and has not
 * failed to load, and otherwise a category icon on a tertiary-coloured circle. TransactionLogo
 * keeps an error flag that MerchantLogo's loader sets through onError, which switches it to
 * CategoryLogo. CategoryLogo wraps the icon in ForceLightMode, which provides copies of the
 * configuration and context with their night bits forced to light.
 */
package com.fenletra.transactions.ui.view

import android.annotation.SuppressLint
import android.content.res.Configuration
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.lumen.imageloader.ImageState
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.moneymanagement.transactioncategories.ui.api.TransactionCategoryIcon
import com.fenletra.transactions.ui.model.MerchantLogosData

/**
 * Both branches get the circular placeholder modifier, and both size themselves to sizing600, so
 * switching to the fallback keeps the same footprint.
 */
@Composable
fun TransactionLogo(
    categoryName: String?,
    defaultIcon: Category.Icon,
    modifier: Modifier = Modifier,
    merchantLogo: MerchantLogosData? = null
) {
    // The flag is not keyed on merchantLogo. After one load error, the category icon stays for as
    // long as this call remains in composition, even if merchantLogo later changes.
    var isError by remember { mutableStateOf(false) }

    // A null merchantLogo and an earlier load failure both lead to the category branch.
    if (merchantLogo != null && !isError) {
        MerchantLogo(
            data = merchantLogo,
            onError = {
                isError = true
            },
            modifier = modifier.placeholder(CircleShape)
        )
    } else {
        CategoryLogo(
            icon = defaultIcon,
            categoryName = categoryName,
            modifier = modifier.placeholder(CircleShape)
        )
    }
}

@Composable
private fun MerchantLogo(
    data: MerchantLogosData,
    onError: () -> Unit,
    modifier: Modifier = Modifier
) {
    val isDarkMode = isSystemInDarkTheme()
    val context = LocalContext.current
    // The request is keyed on data and isDarkMode, so a theme change rebuilds it with the other
    // URL. Dark mode picks darkUrl, and light mode picks lightUrl.
    val imageRequest = remember(data, isDarkMode) {
        ImageRequest.Builder(context)
            .data(
                if (isDarkMode) {
                    data.darkUrl
                } else {
                    data.lightUrl
                }
            )
            .crossfade(enable = true)
            .transformations(CircleCropTransformation())
            .build()
    }
    ImageLoader(
        model = imageRequest,
        contentDescription = null,
        onState = { if (it == ImageState.Error) onError() },
        modifier = modifier
            .size(LumenTheme.dimensions.sizing600)
            .border(
                width = LumenTheme.dimensions.strokeWeightThin,
                color = LumenTheme.colors.borderVariantSoftest,
                shape = CircleShape,
            ),
    )
}

@Composable
private fun CategoryLogo(icon: Category.Icon, categoryName: String?, modifier: Modifier = Modifier) {
    // Zero elevations and a null border keep the circle flat, so its only fill is tertiaryDefault.
    Surface(
        modifier = modifier.size(LumenTheme.dimensions.sizing600),
        shape = CircleShape,
        color = LumenTheme.colors.tertiaryDefault,
        contentColor = LumenTheme.colors.onTertiaryDefault,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = null,
    ) {
        Box(
            modifier = Modifier.size(LumenTheme.dimensions.sizing600)
        ) {
            // Category icons are always rendered with a light-mode configuration
            ForceLightMode {
                // With a name, the icon gets that name as its content description and no extra
                // layout modifiers. With a null name, it is hidden from accessibility and is also
                // centred and sized to sizingIconRegular.
                val iconModifier = categoryName?.let { name ->
                    Modifier.semantics(mergeDescendants = false) {
                        contentDescription = name
                    }
                } ?: run {
                    // An empty clearAndSetSemantics block removes the icon and its children from
                    // the semantics tree.
                    Modifier.clearAndSetSemantics { }
                        .align(Alignment.Center)
                        .size(LumenTheme.dimensions.sizingIconRegular)
                }

                TransactionCategoryIcon(
                    icon = icon,
                    modifier = iconModifier
                )
            }
        }
    }
}

@SuppressLint("LocalContextConfigurationRead")
@Composable
private fun ForceLightMode(content: @Composable () -> Unit) {
    val configuration = LocalConfiguration.current
    val context = LocalContext.current

    // This is keyed on context only and copies the context's resource configuration, not
    // LocalConfiguration. The light-mode context therefore follows context changes rather than
    // configuration changes.
    val contextLightMode = remember(context) {
        val configurationLightMode = Configuration(context.resources.configuration).apply {
            uiMode = overrideUiModeToLightMode(uiMode)
        }
        context.createConfigurationContext(configurationLightMode)
    }

    // This copies LocalConfiguration, not the original, so the provider above keeps its own
    // configuration unchanged.
    val configurationLightModeRemember = remember(configuration) {
        Configuration(configuration).apply { uiMode = overrideUiModeToLightMode(uiMode) }
    }

    CompositionLocalProvider(
        LocalConfiguration provides configurationLightModeRemember,
        LocalContext provides contextLightMode,
    ) {
        content()
    }
}

/**
 * Only the night bits change, and the type bits survive. For example, UI_MODE_TYPE_NORMAL or
 * UI_MODE_NIGHT_YES becomes UI_MODE_TYPE_NORMAL or UI_MODE_NIGHT_NO.
 */
private fun overrideUiModeToLightMode(uiMode: Int): Int {
    // Mask out night mode bits
    val maskedUiMode = uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()
    // Set to light mode
    return maskedUiMode or Configuration.UI_MODE_NIGHT_NO
}

/**
 * The theme wraps empty content, so this preview renders nothing from this file.
 */
@Previews
@Composable
private fun TransactionLogoPreview() {
    FenletraTheme {
    }
}
