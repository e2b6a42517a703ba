/*
 * Shows a plain result screen with a title, an optional description and an optional image, all
 * taken from the arguments set in newInstance. It has no presenter logic of its own. Tapping the
 * button closes the page through the host's CardsCallback, and detaching restores the CardActivity
 * toolbar.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.ui.cardsettings.R
import com.fenletra.netbank.ui.cardsettings.databinding.FragmentCardsResultBinding
import com.fenletra.netbank.ui.cardsettings.settings.view.CardsCallback
import com.fenletra.netbank.ui.cardsettings.settings.view.activity.CardActivity

class CardsResultFragment : BaseMvpFragment<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {
    /**
     * An anonymous presenter with no overrides, which satisfies BaseMvpFragment's type parameters
     * without adding behaviour.
     */
    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> = object : BaseMvpPresenter<BaseMvpView>() {}

    private var callback: CardsCallback? = null

    private var viewBinding by viewBinding<FragmentCardsResultBinding>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host does not implement CardsCallback, in which case the button does
        // nothing.
        callback = context as? CardsCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentCardsResultBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * The hard cast requires the host activity to be a CardActivity.
     */
    override fun onDetach() {
        (activity as CardActivity).setUpToolbar()
        super.onDetach()
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            title.text = arguments?.getString(TITLE)
            // Formats the title text into the accessibility_header string resource, so screen
            // readers hear that wording instead of the bare title.
            title.contentDescription = root.context.getString(
                R.string.accessibility_header, title.text
            )
            arguments?.getString(DESCRIPTION)?.let {
                description.text = it
                description.visibility = View.VISIBLE
            }
            // Bundle.getInt gives 0 when no drawable was supplied, and that value is still passed
            // to setImageResource.
            arguments?.getInt(DRAWABLE_RESOURCE)?.let {
                imageView.setImageResource(it)
            }
            button.setOnClickListener {
                callback?.closeOutcomePage()
            }
        }
    }

    companion object {
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
        private const val DRAWABLE_RESOURCE = "drawableResId"
        val FRAGMENT_TAG = CardsResultFragment::class.java.canonicalName

        /**
         * The title is always stored; description and resId are stored only when they are
         * non-null.
         */
        fun newInstance(title: String, description: String?, @DrawableRes resId: Int?): CardsResultFragment {
            return CardsResultFragment().apply {
                this.arguments = Bundle().apply {
                    putString(TITLE, title)
                    description?.let {
                        putString(DESCRIPTION, it)
                    }
                    resId?.let {
                        putInt(DRAWABLE_RESOURCE, it)
                    }
                }
            }
        }
    }
}
