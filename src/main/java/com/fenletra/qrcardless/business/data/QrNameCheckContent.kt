package com.fenletra.qrcardless.business.data

/**
 * Domain entity for payee name check content
 */
data class QrNameCheckContent(
    val nameCheckResultContent: NameCheckResultContent? = null,
)
