/*
 * Optional panel content for each of five approval states; any state may be absent as null.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

data class FirstCardContent(
    val conditionalEligibleContent: DynamicTilePanelContent?,
    val preApprovedContent: DynamicTilePanelContent?,
    val conditionalApprovalContent: DynamicTilePanelContent?,
    val approvedContent: DynamicTilePanelContent?,
    val inEligibleContent: DynamicTilePanelContent?
)
