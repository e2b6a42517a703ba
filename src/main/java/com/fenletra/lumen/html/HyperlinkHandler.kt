/*
 * Opens a tapped link in any app that accepts an ACTION_VIEW intent for its URL.
 */
package com.fenletra.lumen.html

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber

public val defaultHyperlinkHandler: AnnotatedHyperlinkHandler = { url, context ->
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (exception: ActivityNotFoundException) {
        // If no app can handle the link, this only logs a warning and does not rethrow.
        Timber.w(exception, "Activity not found to handle the external link")
    }
}
