/*
 * Shared helpers for merchant screens: a Compose network image loaded with Coil, string formatters
 * for bank and business numbers, currency amounts and screen-reader digit spacing, an intent that
 * opens a PDF through a chooser, and a composable that tracks whether touch exploration is on.
 */
package com.fenletra.merchants.shared.ui.api.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.accessibility.AccessibilityManager

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

import com.fenletra.formatters.CurrencyFormatter

private const val PDF_DOCUMENT_MIME_TYPE = "application/pdf"

@Composable
fun NetworkImage(
    url: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = "",
    contentScale: ContentScale = ContentScale.Crop,
    onError: ((Throwable) -> Unit)? = null
) {
    val context = LocalContext.current
    // Size.ORIGINAL lets the request resolve without waiting for a draw size, which matters
    // because the painter is only drawn after Success.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(context)
            .data(url)
            .size(Size.ORIGINAL)
            .build(),
    )
    // While loading or empty, nothing is composed, so the modifier's size takes no space until the
    // image arrives.
    when (val state = painter.state) {
        is AsyncImagePainter.State.Success -> {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = modifier,
                contentScale = contentScale
            )
        }

        is AsyncImagePainter.State.Error -> {
            // This runs in the composable body, so onError fires on every recomposition while the
            // state stays Error.
            onError?.invoke(state.result.throwable)
        }

        else -> {}

    }
}

/**
 * "123456" becomes "123-456"; strings of three or fewer characters are returned unchanged.
 */
val String.addHyphenAfterThirdChar: String
    get() = if (this.length > 3) this.substring(0, 3) + "-" + this.substring(3) else this

/**
 * Each whitespace character is replaced on its own, so "a  b" becomes "a--b".
 */
val String.replaceSpaceWithHiphen: String
    get() = this.replace("\\s".toRegex(), "-")

fun formatAccountInfo(bsb: String, accountNumber: String): String {
    // For example, "123456" and "7890" give "123-456 7890".
    return bsb.addHyphenAfterThirdChar + " " + accountNumber
}

fun formatABN(abn: String): String {
    // Only an exact length of 11 is grouped 2-3-3-3, e.g. "12345678901" becomes "12 345 678 901";
    // any other length is returned as is.
    return if (abn.length == 11) {
        val first = abn.substring(0, 2)
        val second = abn.substring(2, 5)
        val third = abn.substring(5, 8)
        val fourth = abn.substring(8, 11)
        "$first $second $third $fourth"
    } else abn
}

/**
 * With both fraction bounds at zero the output is a whole amount, and rounding is left to
 * CurrencyFormatter.
 */
fun formatAmountToNoDecimal(amount: Number): String {
    return CurrencyFormatter
        .builder()
        .maxFractionDigits(0)
        .minFractionDigits(0)
        .format(amount)
}

fun formatAmountsListToNoDecimal(amounts: List<String>): List<String> {
    return amounts.map { formatAmountToNoDecimal(it.toDouble()) }
}

val String.faceValueNumberForTalkback: String
    get() = Regex("(\\d)(?=\\d)").replace(this, replacement = "$1 ")

fun sharePdfFile(context: Context, uri: Uri, title: String) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(uri, PDF_DOCUMENT_MIME_TYPE)
        putExtra(Intent.EXTRA_STREAM, uri)
        // The read grant lets the chosen app open the content URI.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    }
    context.startActivity(Intent.createChooser(intent, title))
}

@Composable
fun rememberTalkbackEnabled(): Boolean {
    val context = LocalContext.current
    val accessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager

    // remember has no key, so this starting value is computed once; later changes arrive only
    // through the listener below.
    val isEnabled = remember {
        mutableStateOf(
            accessibilityManager != null &&
                    accessibilityManager.isEnabled &&
                    accessibilityManager.isTouchExplorationEnabled
        )
    }

    DisposableEffect(accessibilityManager) {
        // The callback only reports touch-exploration changes, so isEnabled is re-read from the
        // manager each time it fires.
        val callback = AccessibilityManager.TouchExplorationStateChangeListener { exploreEnabled ->
            isEnabled.value = accessibilityManager != null
                    && accessibilityManager.isEnabled
                    && exploreEnabled
        }
        accessibilityManager?.addTouchExplorationStateChangeListener(callback)

        // Removes the listener when the composable leaves, or before re-adding it when the manager
        // instance changes.
        onDispose {
            accessibilityManager?.removeTouchExplorationStateChangeListener(callback)
        }
    }

    // Reading the state here makes the caller recompose whenever the listener updates it.
    return isEnabled.value
}
