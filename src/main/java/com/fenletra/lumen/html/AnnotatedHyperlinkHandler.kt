package com.fenletra.lumen.html

import android.content.Context

/** What a pressed link does with its url (written from the callers: defaultHyperlinkHandler and HtmlContentView's hyperlinkHandler). */
public typealias AnnotatedHyperlinkHandler = (url: String, context: Context) -> Unit
