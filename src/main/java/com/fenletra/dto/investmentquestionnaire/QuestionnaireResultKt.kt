/*
 * Converts content sections into result pages and URL-decodes every page field with the JVM
 * default charset.
 */
@file:JvmName("QuestionnaireResultKt")

package com.fenletra.dto.investmentquestionnaire

import java.nio.charset.Charset

import com.fenletra.dto.investmenttrading.dto.content.QuestionnaireSection

import java.net.URLDecoder

fun QuestionnaireResult.PageContent.decode(): QuestionnaireResult.PageContent =
    QuestionnaireResult.PageContent(
        title = title.decode(),
        body = body.decode(),
        actionButtonText = actionButtonText.decode(),
        eligibleFundCopy = eligibleFundCopy.decode(),
        ineligibleFundCopy = ineligibleFundCopy.decode()
    )

/**
 * URLDecoder turns '+' into a space and %XX escapes into characters.
 */
private fun String.decode() =
    URLDecoder.decode(this, Charset.defaultCharset().name())

/**
 * A null title, body or action text throws IllegalStateException, while missing fund copies become
 * empty strings.
 */
fun QuestionnaireSection.toPageContent(): QuestionnaireResult.PageContent =
    QuestionnaireResult.PageContent(
        checkNotNull(title),
        checkNotNull(body),
        checkNotNull(primaryActionText),
        eligibleFundCopy.orEmpty(),
        ineligibleFundCopy.orEmpty()
    )
