/*
 * Shows a transaction category pictogram in Compose through Coil, or in a classic ImageView
 * through Picasso, choosing between a remote image URL, a bundled resource and the uncategorised
 * pictogram. The URL comes from the dark or light field depending on the current theme. In
 * Compose, Lumen pictograms try the URL first and then a Lumen resource for the key; other
 * pictograms try a bundled resource for the key, then a drawable found by name, and only then the
 * URL. The ImageView path has no Lumen branch and always prefers a local resource over the URL.
 */
package com.fenletra.moneymanagement.transactioncategories.ui.api

import android.widget.ImageView

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.extensions.isUsingNightModeResources
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms.LocalCategoryPictogram
import com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms.PictogramType
import com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms.getComposeLumenPictoBasedOnType
import com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms.getComposePictoBasedOnType
import com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms.getDimension
import com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms.getPictoBasedOnType
import com.squareup.picasso.Picasso

/**
 * Builds a Coil request whose data comes from getImage and whose placeholder, error and fallback
 * images are all the uncategorised pictogram of the matching family and size.
 */
@Composable
fun TransactionCategoryPictogram(
    pictogram: Category.Pictogram,
    modifier: Modifier = Modifier,
    type: PictogramType = PictogramType.Large
) {
    val isDarkMode = isSystemInDarkTheme()

    val lumenPictogram = pictogram.isLumenPictogram()

    val key = pictogram.key

    // The URL is picked again only when the theme or the pictogram changes, not on every
    // recomposition.
    val imageUrl = remember(isDarkMode, pictogram) {
        if (isDarkMode) pictogram.darkImageUrl else pictogram.lightImageUrl
    }

    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(
            getImage(
                isLumenPictogram = lumenPictogram,
                url = imageUrl,
                key = key,
                type = type,
                pictogram = pictogram
            )
        )
        .placeholder(
            fallback(
                isLumenPictogram = lumenPictogram,
                type = type,
            )
        )
        .error(
            fallback(
                isLumenPictogram = lumenPictogram,
                type = type
            )
        )
        .fallback(
            fallback(
                isLumenPictogram = lumenPictogram,
                type = type,
            )
        )
        .build()

    AsyncImage(
        model = imageRequest,
        contentDescription = pictogram.contentDescription,
        modifier = modifier,
        /*
         ContentScale.Fit allows pictogram image to fill the available space
         with its aspect ratio preserved in order to show the full-size icon.
         */
        contentScale = ContentScale.Fit,
    )
}

/**
 * Lumen pictograms fall back to the Lumen uncategorised picture and bundled ones to the local
 * uncategorised picture, so a fallback never mixes the two families.
 */
@Composable
private fun fallback(isLumenPictogram: Boolean, type: PictogramType): Int {
    return if (isLumenPictogram) {
        getComposeLumenPictoBasedOnType(
            pictogram = LumenPictogram.ProductsUncategorised,
            pictoType = type
        )
    } else {
        getComposePictoBasedOnType(
            pictogram = LocalCategoryPictogram.Uncategorised,
            pictoType = type
        )
    }
}

/**
 * Returns either a URL string or a drawable resource id, and Coil accepts both as request data.
 */
@Composable
private fun getImage(
    isLumenPictogram: Boolean,
    url: String?,
    key: String?,
    type: PictogramType,
    pictogram: Category.Pictogram
): Any? {
    return if (isLumenPictogram) {
        when {
            // A remote URL wins over the key for Lumen pictograms, which reverses the order used
            // for bundled pictograms below.
            !url.isNullOrBlank() -> url
            !key.isNullOrBlank() -> {
                // A key that names no known Lumen pictogram still shows the uncategorised Lumen
                // picture, so the remote URL is not retried here.
                getComposeLumenPictoBasedOnType(
                    LumenPictogram.of(key) ?: LumenPictogram.ProductsUncategorised,
                    type
                )
            }

            else -> getComposeLumenPictoBasedOnType(
                LumenPictogram.ProductsUncategorised,
                type
            )
        }
    } else {
        when {
            // For example, a key with no entry in LocalCategoryPictogram and no drawable named
            // after it falls through to the URL, or to the uncategorised picture when the URL is
            // null or blank.
            !key.isNullOrBlank() -> {
                (LocalCategoryPictogram.of(key)
                    ?.let { getComposePictoBasedOnType(pictogram = it, pictoType = type) }
                    //If key exists but compose resource is null, then fall back local identifier
                    ?: pictogram.getDrawableResName(LocalContext.current, type))
                    //If no local resource is found either, then fall back to remote url
                    ?: remoteOrDefault(url, type)
            }

            else -> remoteOrDefault(url, type)
        }
    }
}


@Composable
private fun remoteOrDefault(url: String?, type: PictogramType): Any {
    // A blank URL counts as missing, so an empty field never reaches the image loader.
    return url?.takeIf { it.isNotBlank() }
        ?: getComposePictoBasedOnType(LocalCategoryPictogram.Uncategorised, type)
}

@Previews
@Composable
private fun TransactionCategoryPictogramPreview() {
    FenletraTheme {
        TransactionCategoryPictogram(
            pictogram = Category.Pictogram(
                key = "EatingOut",
                null,
                null,
            ),
        )
    }
}

/**
 * Loads the same pictogram into an ImageView, for screens that do not use Compose.
 */
fun ImageView.loadTransactionCategoryPictogram(
    pictogram: Category.Pictogram,
    pictoType: PictogramType = PictogramType.Large,
) {
    // Reads night mode from the view's resources rather than the Compose theme, so it follows the
    // configuration this view was inflated with.
    val darkModeImageUrl = this.context.resources.run {
        if (isUsingNightModeResources()) {
            pictogram.darkImageUrl
        } else {
            pictogram.lightImageUrl
        }
    }

    // Null when the key is null or neither the bundled pictogram table nor a drawable looked up by
    // name has a match, and only in that case is the remote URL used.
    val localImageResId = pictogram.key?.let {
        LocalCategoryPictogram.of(it)?.let { pictogram ->
            getPictoBasedOnType(pictogram, pictoType)
        } ?: pictogram.getDrawableResName(context, pictoType)
    }

    // Uncategorised pictogram used as placeholder, error and default image
    val uncategorised = getPictoBasedOnType(LocalCategoryPictogram.Uncategorised, pictoType)

    when {
        // no local image but a remote one exists, load from memory, disk or network
        localImageResId == null &&
            !darkModeImageUrl.isNullOrBlank() -> {

            // The pictogram size is read from a dimension resource, so the downloaded bitmap is
            // scaled to the same pixel size as the local images.
            val pictoSizePx = resources.getDimensionPixelSize(pictoType.getDimension())
            // Picasso serves the image from memory, disk or network, showing the uncategorised
            // picture while loading and when loading fails.
            Picasso.get()
                .apply { setIndicatorsEnabled(false) }
                .load(darkModeImageUrl)
                .placeholder(uncategorised)
                .error(uncategorised)
                .resize(pictoSizePx, pictoSizePx)
                .centerCrop()
                .fit()
                .into(this)
        }

        // otherwise use the local image, or uncategorised if there is none
        else -> {
            // Reached when a local image exists or when there is no usable URL; in the first case
            // any remote URL is ignored.
            setImageResource(localImageResId ?: uncategorised)
        }
    }
}

/**
 * Only Lumen pictograms are flagged dynamic (CategoryDto.toCategory and the uncategorised fallback
 * set the flag on the lumen pictogram alone), so the flag tells a Lumen pictogram from a bundled one.
 */
private fun Category.Pictogram.isLumenPictogram(): Boolean = isDynamic
