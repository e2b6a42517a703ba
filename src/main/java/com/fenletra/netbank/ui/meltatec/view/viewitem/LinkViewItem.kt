/*
 * Holds a link's display text and its URL as two strings.
 */
package com.fenletra.netbank.ui.meltatec.view.viewitem

data class LinkViewItem(val linkText: String, val linkUrl: String)
