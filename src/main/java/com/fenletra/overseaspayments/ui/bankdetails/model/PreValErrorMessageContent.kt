/*
 * Fixed set of pre-validation failure cases, each a singleton holding a hard-coded title and
 * message. The private constructor means the objects declared here are the only instances, and
 * PreValErrorMessageContent.preValError turns any of them into a PreValErrorMessage.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

internal sealed class PreValErrorMessageContent private constructor(
    val title: String,
    val message: String
) {
    /**
     * The title here is empty, so only the message has text.
     */
    data object AccountNotFound : PreValErrorMessageContent(
        title = "",
        message = "Invalid account number. Check your details."
    )

    data object ReceiverNameMismatch : PreValErrorMessageContent(
        title = "Name doesn't match",
        message = "The recipient bank has different name registered with these details. Check your details."
    )

    data object RecipientBankIssue : PreValErrorMessageContent(
        title = "Issue with recipient bank",
        message = "Your recipient will need to contact their bank to resolve it."
    )

    data object ValidationFailed : PreValErrorMessageContent(
        title = "Account not found",
        message = "The name and account number provided don't match any accounts at the recipient's bank. Check your details."
    )
}
