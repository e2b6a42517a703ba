package com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.bannerhandler

import android.net.Uri

/**
 * Determines if two URIs match based on their scheme, authority, and path.
 *
 * @param inputUri The URI to compare.
 * @param targetUriString The URI string to compare against.
 * @return `true` if the URIs match, `false` otherwise.
 *
 * Example:
 * ```
 * val inputUri = Uri.parse("scheme://authority/path?param=value")
 * val match = areUrisMatching(inputUri, "scheme://authority/path")
 * ```
 */
internal fun areUrisMatching(inputUri: Uri, targetUriString: String): Boolean {
    val targetParsedUri = Uri.parse(targetUriString)
    return inputUri.scheme == targetParsedUri.scheme &&
            inputUri.authority == targetParsedUri.authority &&
            inputUri.path == targetParsedUri.path
}
