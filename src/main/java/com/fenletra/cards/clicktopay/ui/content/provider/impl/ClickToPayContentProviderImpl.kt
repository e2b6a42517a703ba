/*
 * Builds the localized text that the Click to Pay screens show. Each value comes from Android
 * string resources, either through the injected Context or, for a shared "okay" button label,
 * through the base UI module. Most of the content is read into private properties once, when the
 * instance is constructed, in declaration order. The management, onboarding, pre-enrolment and
 * Secure 3D getters wrap these cached objects. The post-enrolment and terms-and-conditions getters
 * read their strings again on every call.
 */
package com.fenletra.cards.clicktopay.ui.content.provider.impl

import android.content.Context

import com.fenletra.cards.clicktopay.business.content.ClickToPayContentProvider
import com.fenletra.cards.clicktopay.business.model.ClickToPayManagementContent
import com.fenletra.cards.clicktopay.business.model.ClickToPayOnboardingContent
import com.fenletra.cards.clicktopay.business.model.ClickToPayProfileContent
import com.fenletra.cards.clicktopay.business.model.EditEmailContent
import com.fenletra.cards.clicktopay.business.model.EligibleContent
import com.fenletra.cards.clicktopay.business.model.HowToPage
import com.fenletra.cards.clicktopay.business.model.IneligibleContent
import com.fenletra.cards.clicktopay.business.model.InfoPage
import com.fenletra.cards.clicktopay.business.model.ManageCardsContent
import com.fenletra.cards.clicktopay.business.model.ManageCardsOutcomeContent
import com.fenletra.cards.clicktopay.business.model.PendingEnrolmentContent
import com.fenletra.cards.clicktopay.business.model.PostEnrolmentNotificationContent
import com.fenletra.cards.clicktopay.business.model.PreEnrolmentHowToContent
import com.fenletra.cards.clicktopay.business.model.PreEnrolmentNotificationContent
import com.fenletra.cards.clicktopay.business.model.Secure3DOptOutContent
import com.fenletra.cards.clicktopay.business.model.Secure3DOptOutPendingContent
import com.fenletra.cards.clicktopay.business.model.Secure3DOptOutSuccessContent
import com.fenletra.cards.clicktopay.business.model.TermsAndConditionsContent
import com.fenletra.cards.clicktopay.ui.R
import com.fenletra.netbank.ui.base.R as BaseR
import javax.inject.Inject

/**
 * The Context is used only for getString. Every property initializer runs inside the constructor,
 * so strings are resolved against the configuration the context has at that moment. Later
 * configuration changes reach only the two getters that read strings on each call.
 */
class ClickToPayContentProviderImpl @Inject constructor(private val context: Context) :
    ClickToPayContentProvider {

    //PRE ENROLMENT CONTENT
    private val preEnrolHowToPage = with(context) { PreEnrolmentHowToContent(
        getString(R.string.pre_enrolment_how_to_title),
        getString(R.string.pre_enrolment_how_to_description),
        listOf(
            getString(R.string.pre_enrolment_how_to_body_line1),
            getString(R.string.pre_enrolment_how_to_body_line2),
            getString(R.string.pre_enrolment_how_to_body_line3),
            getString(R.string.pre_enrolment_how_to_body_line4)
        ),
        getString(R.string.pre_enrolment_how_to_TAndC_description),
        getString(R.string.pre_enrolment_how_to_learn_more_button),
        getString(R.string.pre_enrolment_how_to_learn_more_url),
        getString(R.string.pre_enrolment_how_to_TAndC_button),
        getString(R.string.pre_enrolment_how_to_primary_button),
        getString(R.string.pre_enrolment_how_to_secondary_button)
    )}

    /**
     * Success screen shown after opting in during pre-enrolment. It reuses the outcome type from
     * card management, which holds a title, a description and one button label.
     */
    private val optedInSuccess = with(context) { ManageCardsOutcomeContent(
        getString(R.string.pre_enrolment_opted_in_title),
        getString(R.string.pre_enrolment_opted_in_description),
        getString(R.string.pre_enrolment_opted_in_button)
    )}

    /**
     * Mirror of optedInSuccess for opting out. It uses the same three-field shape, filled from the
     * opted-out resources.
     */
    private val optedOutSuccess = with(context) { ManageCardsOutcomeContent(
        getString(R.string.pre_enrolment_opted_out_title),
        getString(R.string.pre_enrolment_opted_out_description),
        getString(R.string.pre_enrolment_opted_out_button)
    )}

    /**
     * Success screen for the Secure 3D opt-out. Its three strings are passed by position, so their
     * order must match the constructor's parameter order.
     */
    private val secure3DOptOutSuccessContent = with(context) {
        Secure3DOptOutSuccessContent(
            getString(R.string.secure_sds_opted_out_title),
            getString(R.string.secure_sds_opted_out_description),
            getString(R.string.secure_sds_opted_out_primary_button)
        )
    }

    /**
     * Pending counterpart of secure3DOptOutSuccessContent. getSecure3DContent pairs the two, with
     * success first.
     */
    private val secure3DOptOutPendingContent = with(context) {
        Secure3DOptOutPendingContent(
            getString(R.string.secure_sds_opted_out_pending_title),
            getString(R.string.secure_sds_opted_out_pending_description),
            getString(R.string.secure_sds_opted_out_pending_primary_button)
        )
    }

    //MANAGEMENT FLOW CONTENT
    private val profileContent = with(context) { ClickToPayProfileContent(
        title = getString(R.string.hub_title),
        profileTitle = getString(R.string.profile_profileTitle),
        profileDescription = getString(R.string.profile_profileDescription),
        emailTitle = getString(R.string.profile_emailTitle),
        mobileTitle = getString(R.string.profile_mobileTitle),
        faqButton = getString(R.string.profile_faqButton),
        faqUrl = getString(R.string.profile_faqUrl),
        optOutButton = getString(R.string.profile_optOutButton),
        optOutConfirmationActionTitle = getString(R.string.profile_optOutConfirmationActionTitle),
        optOutConfirmationActionDescription = getString(R.string.profile_optOutConfirmationActionDescription),
        optOutConfirmationButton = getString(R.string.profile_optOutConfirmationButton),
        optOutCancelButton = getString(R.string.profile_optOutCancelButton),
        deleteConfirmationTitle = getString(R.string.profile_deleteConfirmationTitle),
        deleteConfirmationDescription = getString(R.string.profile_deleteConfirmationDescription),
        deleteConfirmationPrimaryButton = getString(R.string.profile_deleteConfirmationPrimaryButton)
    )}

    /**
     * Groups every result and alert dialog of the manage-cards flow into one object. All seven
     * entries share the title, description and primary-button shape. noCardSelectedAlert takes its
     * button label from the no_eligible_cards_button resource, so editing that string changes both
     * dialogs.
     */
    private val manageCardsContent = with(context) { ManageCardsContent(
        addSuccess = ManageCardsOutcomeContent(
            title = getString(R.string.add_card_success_title),
            description = getString(R.string.add_card_success_description),
            primaryButton = getString(R.string.add_card_success_button)
        ),
        addPending = ManageCardsOutcomeContent(
            title = getString(R.string.add_card_pending_title),
            description = getString(R.string.add_card_pending_description),
            primaryButton = getString(R.string.add_card_pending_button)
        ),
        deleteSuccess = ManageCardsOutcomeContent(
            title = getString(R.string.delete_card_success_title),
            description = getString(R.string.delete_card_success_description),
            primaryButton = getString(R.string.delete_card_success_button)
        ),
        deletePending = ManageCardsOutcomeContent(
            title = getString(R.string.delete_card_pending_title),
            description = getString(R.string.delete_card_pending_description),
            primaryButton = getString(R.string.delete_card_pending_button)
        ),
        noEligibleCards = ManageCardsOutcomeContent(
            title = getString(R.string.no_eligible_cards_title),
            description = getString(R.string.no_eligible_cards_description),
            primaryButton = getString(R.string.no_eligible_cards_button)
        ),
        noCardSelectedAlert = ManageCardsOutcomeContent(
            title = getString(R.string.no_card_selected_title),
            description = getString(R.string.no_card_selected_description),
            primaryButton = getString(R.string.no_eligible_cards_button)
        ),
        deleteCardConfirmationAlert = ManageCardsOutcomeContent(
            title = getString(R.string.delete_card_confirmation_dialog_title),
            description = getString(R.string.delete_card_confirmation_dialog_description),
            primaryButton = getString(R.string.delete_card_confirmation_dialog_positive_button)
        )
    )}

    /**
     * Content for the edit-email screen. The email_address resource fills both the screen title
     * and the text field title. Both outcome dialogs take their button label from the base
     * module's btn_okay, not from this module's resources.
     */
    private val editEmailContent = with(context) { EditEmailContent(
        title = getString(R.string.email_address),
        description = getString(R.string.email_address_description),
        textFieldTitle = getString(R.string.email_address),
        button = getString(R.string.save_email),
        editSuccess = ManageCardsOutcomeContent(
            title = getString(R.string.edit_email_success_title),
            description = getString(R.string.edit_email_success_description),
            primaryButton = getString(BaseR.string.btn_okay)
        ),
        editPending = ManageCardsOutcomeContent(
            title = getString(R.string.edit_email_pending_title),
            description = getString(R.string.edit_email_pending_description),
            primaryButton = getString(BaseR.string.btn_okay)
        )
    )}

    //ELIGIBLE ONBOARDING CONTENT
    private val pendingEnrolment = with(context) { PendingEnrolmentContent(
        title = getString(R.string.pending_enrolment_title),
        description = getString(R.string.pending_enrolment_description),
        primaryButton = getString(BaseR.string.btn_okay)
    )}

    /**
     * Ineligible screen content. Besides the usual title, description and button, it carries a url
     * taken from a string resource.
     */
    private val ineligible = with(context) { IneligibleContent(
        title = getString(R.string.ineligible_title),
        description = getString(R.string.ineligible_description),
        primaryButton = getString(R.string.ineligible_primary_button),
        url = getString(R.string.ineligible_url)
    )}

    /**
     * The three instruction lines for infoPage. Kotlin runs member initializers in declaration
     * order, so this property must stay above infoPage, which reads it.
     */
    private val instructions = with(context) {
        listOf(
            getString(R.string.eligible_info_body_description_line1),
            getString(R.string.eligible_info_body_description_line2),
            getString(R.string.eligible_info_body_description_line3)
        )
    }
    /**
     * The how-to page of the eligible onboarding path. Its ten arguments are positional, so
     * inserting or reordering one shifts every value after it into the wrong field. The fourth
     * argument is the instructions list declared above.
     */
    private val infoPage = with(context) { HowToPage(
        getString(R.string.eligible_info_title),
        getString(R.string.eligible_info_description),
        getString(R.string.eligible_info_body_title),
        instructions,
        getString(R.string.eligible_info_primary_button),
        getString(R.string.eligible_info_secondary_button),
        "",
        getString(R.string.eligible_info_footnote_title),
        getString(R.string.eligible_info_footnote),
        getString(R.string.eligible_info_footnote2)
    )}

    /**
     * First page of the eligible onboarding path: a title, a body and one button.
     */
    private val eligiblePage = with(context) { InfoPage(
        getString(R.string.eligible_onboarding_title),
        getString(R.string.eligible_onboarding_body),
        getString(R.string.eligible_onboarding_primary_button)
    )}

    /**
     * Pairs the eligible landing page with its how-to page. It has to be declared after both,
     * because initializers run top to bottom.
     */
    private val eligible = EligibleContent(eligiblePage, infoPage)


    /**
     * Creates a new wrapper on each call, but the profile, edit-email and manage-cards objects
     * inside it are the same cached instances every time.
     */
    override fun getManagementFlowContent() =
        ClickToPayManagementContent(
            profile = profileContent,
            editEmail = editEmailContent,
            manageCards = manageCardsContent
        )


    /**
     * Same pattern as getManagementFlowContent. A new wrapper holds the cached ineligible,
     * pending-enrolment and eligible content.
     */
    override fun getOnboardingFlowContent() =
        ClickToPayOnboardingContent(
            ineligible = ineligible,
            pendingEnrolment = pendingEnrolment,
            eligible = eligible
        )

    //POST ENROLMENT CONTENT
    override fun getPostEnrolmentNotificationContent() = with(context) {
        // Built from scratch on every call, so each call re-reads its resources and returns a new
        // instance. The arguments are positional: the instruction list, two description strings,
        // two empty literals, then the page title, the primary button, and the eligible_info_title
        // string that infoPage also uses as its title.
        PostEnrolmentNotificationContent(
            listOf(
                getString(R.string.instruction1),
                getString(R.string.instruction2),
                getString(R.string.instruction3)
            ),
            getString(R.string.eligible_description),
            getString(R.string.footnote_description),
            "",
            "",
            getString(R.string.page_title),
            getString(R.string.primary_btn),
            getString(R.string.eligible_info_title)
        )
    }

    /**
     * Bundles the three pre-enrolment objects cached at construction. They are passed in this
     * order: the how-to page, the opted-in result, then the opted-out result.
     */
    override fun getPreEnrolmentNotificationContent() = PreEnrolmentNotificationContent(
        preEnrolHowToPage, optedInSuccess, optedOutSuccess
    )



    /**
     * Wraps the cached Secure 3D success and pending screens, which are passed positionally with
     * success first.
     */
    override fun getSecure3DContent() = Secure3DOptOutContent(
        secure3DOptOutSuccessContent, secure3DOptOutPendingContent
    )

    override fun getTermsAndConditionsContent() = with(context) {
        // Like the post-enrolment content, this is rebuilt on every call. After the title,
        // subtitle and description come two title, link-text and URL triples, then a privacy title
        // and text. All eleven are positional, so their order must match the constructor's
        // parameters.
        TermsAndConditionsContent(
            getString(R.string.terms_and_conditions_title),
            getString(R.string.terms_and_conditions_sub_title),
            getString(R.string.terms_and_conditions_description),
            getString(R.string.cba_terms_and_conditions_title),
            getString(R.string.cba_terms_and_conditions_link_text),
            getString(R.string.cba_terms_and_conditions_url),
            getString(R.string.mastercard_terms_and_conditions_title),
            getString(R.string.mastercard_terms_and_conditions_link_text),
            getString(R.string.mastercard_terms_and_conditions_url),
            getString(R.string.terms_and_conditions_privacy_title),
            getString(R.string.terms_and_conditions_privacy_text)
        )

    }
}
