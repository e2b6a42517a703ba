@file:JvmName("ExternalPartyAccountDetailsFragmentKt")

package com.fenletra.partnerships.ui.view.accountdetails

/**
 * Path to a folder where external parties PDF documents are stored.
 */
internal const val DOCUMENTS_FOLDER = "/documents/"

/**
 * MIME Type that represents a PDF.
 */
internal const val PDF_TYPE = "application/pdf"
