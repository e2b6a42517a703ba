/*
 * Shows the confirmation page at the end of the set-PIN flow. newInstance stores a SuccessPageArgs
 * in the arguments bundle. onViewCreated reads it back and hands every field to the injected
 * presenter. The page is filled in one of two ways: showSuccessContent uses supplied texts, and
 * showSuccessLocalContent uses local strings chosen by product type. Both write to the same
 * successLayout. The toolbar title, the close button and closing the page go to the host through
 * SuccessCallback, which is held only between onAttach and onDetach.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.BundleCompat

import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.cardsettings.R
import com.fenletra.netbank.ui.cardsettings.databinding.CardSettingsFragmentSuccessBinding
import com.fenletra.netbank.ui.cardsettings.setpin.presenter.SuccessPresenter
import com.fenletra.netbank.ui.cardsettings.setpin.products.ProductType
import com.fenletra.netbank.ui.cardsettings.setpin.view.SuccessView
import com.fenletra.netbank.ui.cardsettings.setpin.view.fragment.listener.SuccessCallback
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.SuccessPageArgs

import javax.inject.Inject

internal class SuccessFragment :
    Hilt_SuccessFragment<SuccessView, SuccessPresenter>(),
    SuccessView {
    /**
     * Null until onAttach finds a host that implements SuccessCallback, and null again after
     * onDetach; while it is null, closing, title and close-button calls do nothing.
     */
    private var callback: SuccessCallback? = null

    /**
     * Assigned in onCreateView; both show methods read it, so they depend on the view already
     * having been created.
     */
    private var viewBinding: CardSettingsFragmentSuccessBinding by viewBinding()

    @Inject
    lateinit var successPresenter: SuccessPresenter

    /**
     * Read from the arguments bundle on every access; it is null when there are no arguments or
     * newInstance was given null.
     */
    private val pageArguments: SuccessPageArgs?
        get() = arguments?.let { BundleCompat.getParcelable(it, EXTRA_ARGUMENT, SuccessPageArgs::class.java) }

    override fun closePage() {
        callback?.closePage()
    }

    /**
     * Returns the injected instance, so injection must finish before the base class asks for a
     * presenter, or the lateinit read throws.
     */
    override fun createPresenter(): SuccessPresenter = successPresenter

    /**
     * Only STEPPAY has its own body text; every other product type gets the generic text.
     */
    private fun getBodyTextByProduct(
        productType: ProductType,
    ): String =
        when (productType) {
            ProductType.STEPPAY -> {
                getString(R.string.card_settings_success_body_step_pay)
            }
            else -> {
                getString(R.string.card_settings_success_body_generic)
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that does not implement SuccessCallback leaves callback null
        // instead of crashing.
        callback = context as? SuccessCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = CardSettingsFragmentSuccessBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The title and close button are set before the arguments go to the presenter.
        updateToolbarTitle()
        updateNavigationButton()
        val args = pageArguments
        // Every field is read with a safe call, so missing page arguments reach the presenter as
        // all nulls; the last five are passed by name as tags and milestone.
        presenter.onViewCreated(args?.product,
            args?.headerText,
            args?.bodyText,
            args?.subtitleText,
            args?.actionButtonText,
            args?.content,
            args?.footerText,
            sectionTag = args?.section,
            subSectionTag = args?.subsection,
            pageTag = args?.page,
            productCodeTag = args?.productCode,
            milestone = args?.mileStone)
    }

    /**
     * Nulls are passed to the layout setters unchanged, so how an absent text appears depends on
     * successLayout.
     */
    override fun showSuccessContent(
        headerText: String?,
        bodyText: String?,
        subtitleText: String?,
        actionButtonText: String?,
        descriptions: List<String>?,
        footerText: String?,
    ) {
        viewBinding.run {
            with(successLayout) {
                title(
                    headerText
                )
                body(
                    bodyText
                )
                subtitle(
                    subtitleText
                )
                button(
                    actionButtonText
                ) {
                    // The action button goes through the presenter's back handling rather than
                    // closing the page directly.
                    presenter.onBackPressed()
                }
                descriptions(
                    descriptions
                )
                footer(
                    footerText
                )
            }
        }
    }

    override fun showSuccessLocalContent(type: ProductType) {
        viewBinding.run {
            with(successLayout) {
                title(
                    getString(R.string.card_settings_success_title)
                )
                body(
                    getBodyTextByProduct(type)
                )
                subtitle(
                    getString(R.string.card_settings_success_subtitle)
                )
                button(
                    getString(BaseResources.string.btn_done)
                ) {
                    presenter.onBackPressed()
                }
                // Called with no list, unlike showSuccessContent, which passes the supplied
                // descriptions.
                descriptions()
                footer(
                    getString(R.string.card_settings_success_footer)
                )
            }
        }
    }

    /**
     * Only has an effect while a SuccessCallback host is attached.
     */
    override fun updateNavigationButton() {
        callback?.showCloseButton()
    }

    override fun updateToolbarTitle() {
        callback?.updateTitle(getString(R.string.card_settings_success_title))
    }

    companion object {
        private const val EXTRA_ARGUMENT = "arguments"

        val FRAGMENT_TAG: String = SuccessFragment::class.java.canonicalName

        /**
         * The args are always stored under EXTRA_ARGUMENT, even when null, which is the key
         * pageArguments reads back.
         */
        fun newInstance(args: SuccessPageArgs?): SuccessFragment =
            SuccessFragment().apply {
                arguments =
                    Bundle().apply {
                        putParcelable(EXTRA_ARGUMENT, args)
                    }
            }
    }
}
