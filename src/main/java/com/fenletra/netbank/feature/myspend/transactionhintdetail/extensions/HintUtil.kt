/*
 * Extension helpers that turn nullable hint fields into empty strings and decide whether a header,
 * action or detail section has content. The JvmName lets Java call them as static methods on
 * HintUtil.
 */
@file:JvmName("HintUtil")

package com.fenletra.netbank.feature.myspend.transactionhintdetail.extensions

import com.fenletra.netbank.feature.category.Category
import com.fenletra.transactions.details.data.api.model.Action
import com.fenletra.transactions.details.data.api.model.Hint
import com.fenletra.transactions.details.data.api.model.HintDetail

fun Hint.getValidNonPostedDescription(): String {
    return descriptionNonPosted.orEmpty()
}

fun Hint.getValidNonPostedTextCeba(): String {
    return textCeba.orEmpty()
}

fun Hint.getValidNonPostedUrlCeba(): String {
    return urlCeba.orEmpty()
}

fun Hint.isValidHeader(): Boolean {
    // The header is valid when either subtitle or description has non-whitespace text. It is
    // invalid only when both are blank.
    return !(subtitle.isBlank() && description.isBlank())
}

// True when any of type, link text or link URL is missing or blank.
fun Action.isValidAction(): Boolean {
    return type.isNullOrBlank() ||
            linkText.isNullOrBlank() ||
            linkUrl.isNullOrBlank()
}

fun HintDetail.isValidDetails(category: Category?): Boolean {
    // One non-blank field is enough. A null category counts as blank, so a detail with only an
    // amount still passes.
    return category?.categoryName.orEmpty().isNotBlank() ||
            description.isNotBlank() ||
            amount.isNotBlank() ||
            timestamp.isNotBlank()
}
