/*
 * Renders the search tile of the help list: a search box and a vertical list of suggestion rows
 * that are built in code. bind passes the suggestions to showSuggestions, which either shows a
 * placeholder or rebuilds the container, where each row is a padded text view followed by an inset
 * divider. The owner supplies Behaviour and receives the search-box tap and each suggestion tap,
 * with its deeplink and key.
 */
package com.fenletra.helpandsupport.help.ui.viewholder

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.fenletra.helpandsupport.help.data.digitalplatform.services.help.model.SearchSuggestion
import com.fenletra.helpandsupport.help.ui.databinding.ViewTileSearchBinding
import com.fenletra.helpandsupport.help.ui.viewitem.HelpItem
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.divider.Divider
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.netbank.extensions.hide
import com.fenletra.netbank.extensions.show

internal class SearchViewHolder(
    private val viewBinding: ViewTileSearchBinding,
    private val behaviour: Behaviour
) : HelpItemViewHolder(viewBinding.root) {

    /**
     * Items of any other HelpItem type are ignored, and the views keep whatever they showed
     * before.
     */
    override fun bind(item: HelpItem) {
        if (item is HelpItem.SearchViewItem) {
            viewBinding.searchBox.setOnClickListener { behaviour.onSearchClick() }
            showSuggestions(item.suggestions)
        }
    }

    private fun showSuggestions(suggestions: List<SearchSuggestion>) {
        if (suggestions.isEmpty()) {
            viewBinding.searchSuggestionPlaceholder.root.show()
            viewBinding.searchSuggestionsContainer.hide()
        } else {
            viewBinding.searchSuggestionPlaceholder.root.hide()
            viewBinding.searchSuggestionsContainer.show()

            // Clearing first stops rows from an earlier bind of this holder from piling up when it
            // is rebound.
            viewBinding.searchSuggestionsContainer.removeAllViews()
            suggestions.forEach {
                // An item equal to the list's last element gets no divider after it, so the list
                // ends without a trailing line.
                addSuggestion(
                    suggestion = it,
                    container = viewBinding.searchSuggestionsContainer,
                    isLastItem = suggestions.last() == it
                )
            }
        }
    }

    private fun addSuggestion(suggestion: SearchSuggestion, container: LinearLayout, isLastItem: Boolean) {
        container.context.getSuggestionText().apply {
            text = suggestion.title
            // Rows without an actionUri get no click listener, and the tracking key is passed on
            // even when it is null.
            suggestion.actionUri?.let { actionUri ->
                setOnClickListener {
                    behaviour.onSuggestionClick(deeplink = actionUri, trackingKey = suggestion.key)
                }
            }
        }.also { suggestionText ->
            container.addView(suggestionText)
            if (!isLastItem) container.addView(container.context.getDivider())
        }
    }

    private fun Context.getDivider(): Divider {
        val dividerHeight = resources.getDimension(R.dimen.sizing1).toInt()
        // The start margin uses the same spacing3x as the text's horizontal padding, so the
        // divider starts where the row text starts.
        val dividerStartMargin = resources.getDimension(R.dimen.spacing3x).toInt()

        return Divider(context = this).apply {
            layoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT,
                dividerHeight
            ).apply {
                marginStart = dividerStartMargin
            }
        }
    }

    private fun Context.getSuggestionText(): Text14SecondaryLeft =
        Text14SecondaryLeft(context = this).apply {
            // The qualified this picks the Context receiver, because inside apply the bare this is
            // the new text view.
            val textVerticalPadding = this@getSuggestionText.resources.getDimension(R.dimen.spacing2x).toInt()
            val textHorizontalPadding = this@getSuggestionText.resources.getDimension(R.dimen.spacing3x).toInt()

            setPadding(
                textHorizontalPadding,
                textVerticalPadding,
                textHorizontalPadding,
                textVerticalPadding
            )

            layoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )
            // The ripple drawable gives touch feedback on rows that have a click listener.
            setBackgroundResource(R.drawable.background_ripple)
        }

    interface Behaviour {
        fun onSearchClick()
        fun onSuggestionClick(deeplink: String, trackingKey: String?)
    }
}
