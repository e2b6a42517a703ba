/*
 * Builds fake insurance data and a dependency-free view model for Compose previews.
 * previewInsuranceContent fills every section of the account details with fixed text, and
 * previewLoadedInsuranceContent wraps it in the full-details loaded state.
 * PreviewInsuranceViewModel builds the view model on reflective null objects, so it can be
 * constructed without any real service.
 */
package com.fenletra.netbank.ui.insurance.view.composable

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.fenletra.insurance.business.GeneralInsuranceModel
import com.fenletra.insurance.business.model.DisclaimerSection
import com.fenletra.insurance.business.model.GeneralInsuranceAccountDetailsResult
import com.fenletra.insurance.business.model.GeneralInsuranceContent
import com.fenletra.insurance.business.model.HeaderSection
import com.fenletra.insurance.business.model.Label
import com.fenletra.insurance.business.model.PolicyInfoSection
import com.fenletra.insurance.business.model.PolicyNumberSection
import com.fenletra.netbank.ui.insurance.analytics.InsuranceAnalytics
import com.fenletra.netbank.ui.insurance.contract.InsuranceViewState
import com.fenletra.netbank.ui.insurance.viewmodel.InsuranceViewModel
import com.fenletra.ui.insurance.R
import java.lang.reflect.Proxy

/**
 * Sample values for the insurance screen previews.
 */
internal object SampleInit {
    /**
     * Declared const val, so it can be used where compile-time constants are required, such as
     * annotation arguments.
     */
    const val USAA_CODE = "931858"
}

/**
 * Sample insurance details for the given sales product code, for previews only.
 */
internal fun previewInsuranceContent(
    context: Context,
    typeCode: String,
): GeneralInsuranceAccountDetailsResult.GeneralInsuranceAccountDetails {
    // Shared by both help tiles, so each previews the same call action.
    val helpAction = GeneralInsuranceContent.AdditionalHelpTile.AdditionalHelpCluster.HelpAction(
        label = Label("Call us"),
        actionUrl = "tel:135550",
        analyticsTag = "call-us",
    )
    // One banner fills all three error slots, so partial, API and manage-policy errors preview
    // identically.
    val errorBanner = GeneralInsuranceContent.ErrorContent.ErrorBanner(
        iconType = GeneralInsuranceContent.ErrorContent.IconType.INFO,
        message = Label("Some of your policy details are unavailable right now."),
    )
    // typeCode appears only in the single policy-info cell, so previews for different codes differ
    // in that row alone. The policy number label is read from resources, which is why a Context is
    // needed. The second help tile has a null title and details, previewing a cluster with only
    // its action.
    return GeneralInsuranceAccountDetailsResult.GeneralInsuranceAccountDetails(
        headerSection = HeaderSection(
            productDescription = Label("Comprehensive car insurance"),
            mainHeaderText = "Sample policy",
            claimCta = GeneralInsuranceContent.CtaButton(Label("Make a claim"), "make-a-claim", "https://example.com/claim"),
            manageCta = GeneralInsuranceContent.CtaButton(Label("Manage policy"), "manage-policy", "https://example.com/manage"),
        ),
        policyNumberSection = PolicyNumberSection(
            label = Label(context.getString(R.string.policy_number_default_label_text)),
            policyNumber = "TT-123-456-789",
        ),
        policyInfoSections = listOf(
            PolicyInfoSection(
                header = Label("Policy details"),
                details = listOf(PolicyInfoSection.PolicyInfoCell(Label("Product code"), Label(typeCode))),
            ),
        ),
        quickLinks = listOf(
            GeneralInsuranceContent.QuickLink(Label("View policy documents"), "documents", "https://example.com/documents"),
        ),
        additionalHelps = listOf(
            GeneralInsuranceContent.AdditionalHelpTile(
                title = Label("Contact us"),
                clusters = listOf(
                    GeneralInsuranceContent.AdditionalHelpTile.AdditionalHelpCluster(
                        title = Label("Claims"),
                        details = Label("24 hours, 7 days"),
                        helpAction = helpAction,
                    ),
                ),
            ),
            GeneralInsuranceContent.AdditionalHelpTile(
                title = Label("New insurance"),
                clusters = listOf(
                    GeneralInsuranceContent.AdditionalHelpTile.AdditionalHelpCluster(
                        title = null,
                        details = null,
                        helpAction = helpAction,
                    ),
                ),
            ),
        ),
        disclaimerSection = DisclaimerSection(
            logo = DisclaimerSection.LogoContent("https://example.com/logo-light.png", "https://example.com/logo-dark.png", "Insurer"),
            disclaimerHtml = "<p>Sample disclaimer.</p>",
        ),
        errorContent = GeneralInsuranceContent.ErrorContent(
            partialError = errorBanner,
            apiFailure = errorBanner,
            managePolicyUnavailable = errorBanner,
        ),
    )
}

/**
 * The loaded state of [previewInsuranceContent].
 */
internal fun previewLoadedInsuranceContent(context: Context, typeCode: String): InsuranceViewState.Loaded =
    InsuranceViewState.Loaded.FullDetails(previewInsuranceContent(context, typeCode))

/**
 * A view model for previews: its dependencies are null objects, so it loads nothing and its events
 * are tracked nowhere.
 */
@Suppress("FunctionNaming")
internal fun PreviewInsuranceViewModel(): InsuranceViewModel =
    InsuranceViewModel(
        savedStateHandle = SavedStateHandle(),
        accountsModel = previewNullObject(),
        insuranceModel = GeneralInsuranceModel(previewNullObject(), previewNullObject()),
        generalInsuranceSwitch = previewNullObject(),
        analytics = InsuranceAnalytics(previewNullObject()),
    )

/**
 * Builds a dynamic proxy whose every method returns null, so T must be an interface, since Proxy
 * rejects classes. Calls to methods that return a primitive, including hashCode and equals, throw
 * NullPointerException because null cannot be unboxed. A Kotlin non-null return type still yields
 * null at runtime. reified gives the proxy the Class of T without passing it in.
 */
private inline fun <reified T : Any> previewNullObject(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
