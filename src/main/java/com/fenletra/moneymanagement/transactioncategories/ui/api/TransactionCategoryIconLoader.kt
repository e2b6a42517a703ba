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

import com.fenletra.honeycomb.extensions.isUsingNightModeResources
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.moneymanagement.transactioncategories.ui.api.icon.LocalCategoryIcon
import com.squareup.picasso.Picasso

/**
 * Shows a category's 32dp icon: the bundled drawable for its key, else a drawable found by name,
 * else the remote image for the current theme; the uncategorised icon stands in while loading, on
 * error and when there is no icon.
 */
@Composable
fun TransactionCategoryIcon(
    icon: Category.Icon?,
    modifier: Modifier = Modifier,
) {
    val isDarkMode = isSystemInDarkTheme()
    val context = LocalContext.current

    // Recomputed only when the theme or icon changes, so the URL follows dark mode switches.
    val imageUrl = remember(isDarkMode, icon) {
        if (isDarkMode) icon?.darkImageUrl else icon?.lightImageUrl
    }

    val uncategorised = LocalCategoryIcon.Uncategorised.size32
    val localImageResId = icon?.key?.let { key ->
        LocalCategoryIcon.of(key)?.size32?.takeIf { it != 0 } ?: icon.getDrawableResName(context)
    }

    val imageRequest = ImageRequest.Builder(context)
        .data(localImageResId ?: imageUrl?.takeIf { it.isNotBlank() } ?: uncategorised)
        .placeholder(uncategorised)
        .error(uncategorised)
        .fallback(uncategorised)
        .build()

    AsyncImage(
        model = imageRequest,
        contentDescription = icon?.contentDescription,
        modifier = modifier,
        contentScale = ContentScale.Fit,
    )
}

/**
 * View form of [TransactionCategoryIcon]: local images win over remote ones, and Picasso loads the
 * remote image only when there is no local one.
 */
fun ImageView.loadTransactionCategoryIcon(icon: Category.Icon) {
    val imageUrl = context.resources.run {
        if (isUsingNightModeResources()) icon.darkImageUrl else icon.lightImageUrl
    }

    val localImageResId = LocalCategoryIcon.of(icon.key)?.drawable32?.takeIf { it != 0 }
        ?: icon.getDrawableResName(context)

    val uncategorised = LocalCategoryIcon.Uncategorised.drawable32

    when {
        localImageResId == null && !imageUrl.isNullOrBlank() -> {
            Picasso.get()
                .load(imageUrl)
                .placeholder(uncategorised)
                .error(uncategorised)
                .fit()
                .centerInside()
                .into(this)
        }

        else -> {
            Picasso.get().cancelRequest(this)
            setImageResource(localImageResId ?: uncategorised)
        }
    }
}
