/*
 * Account details results form a sealed interface with one variant, so a `when` over it is
 * exhaustive with a single branch.
 */
package com.fenletra.netbank.business.essentialsuper.model

sealed interface EssentialSuperAccountDetailsResult {

    /**
     * Only the header may be null; every other section and the analytics page list are always
     * required.
     */
    data class EssentialSuperContentOnly(
        val headerSection: HeaderSection?,
        val accountNumberSection: AccountNumberSection,
        val manageAccountSection: ManageAccountSection,
        val memberDetailsSection: MemberDetailsSection,
        val tellYourEmployerSection: TellYourEmployerSection,
        val analyticsPages: List<String>,
        val emailDetailsSection: SGEmailDetailsSection,
        val sendToMyselfSection: SendToMyselfSection,
        val sgFormSuccessSection: SGFormSuccessSection,
    ) : EssentialSuperAccountDetailsResult
}
