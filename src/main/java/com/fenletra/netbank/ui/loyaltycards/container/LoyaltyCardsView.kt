/*
 * A CardView that draws one loyalty card as a coloured tile showing either a logo image or the
 * card name as text. Each bind call parses the colour strings, sets a ripple background and text
 * colour, then picks the content. With no logo URI the name shows at once. Otherwise Picasso loads
 * the image asynchronously, and its callback later shows the logo or falls back to the name. The
 * binding inflated at construction is shared by bind and those callbacks.
 */
package com.fenletra.netbank.ui.loyaltycards.container

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.fenletra.honeycomb.extensions.setCornerRadius
import com.fenletra.netbank.ui.loyaltycards.R
import com.fenletra.netbank.ui.loyaltycards.databinding.ViewLoyaltyCardItemBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import timber.log.Timber

/**
 * View to show each loyalty card
 */
internal class LoyaltyCardsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as parent attaches the item layout directly inside the card.
     */
    private val viewBinding = ViewLoyaltyCardItemBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        setCornerRadius(R.dimen.loyalty_card_corner_radius)
    }

    /**
     * Show the text of the card name when no image can be found or shown.
     */
    private fun showCardNameText(title: String?) {
        // The logo is hidden so the name text takes its place.
        viewBinding.loyaltyCardLogo.visibility = View.GONE
        viewBinding.loyaltyCardName.visibility = View.VISIBLE
        viewBinding.loyaltyCardName.text = title
    }

    /**
     * Bind the loyalty card data to this view
     */
    fun bind(
        logoUri: String?,
        logoWidth: Int,
        logoHeight: Int,
        title: String?,
        cardColour: String?,
        fontColour: String?
    ) {
        // A null or blank colour falls back to a theme colour instead of being parsed.
        val cardColourParsed = if (cardColour.isNullOrBlank()) {
            ContextCompat.getColor(context, com.fenletra.honeycomb.R.color.backgroundSecondaryAlt)
        } else {
            // The value is stored without a leading hash, so FF0000 becomes #FF0000 before
            // parsing.
            Color.parseColor("#$cardColour")
        }

        val textColourParsed = if (fontColour.isNullOrBlank()) {
            ContextCompat.getColor(context, com.fenletra.honeycomb.R.color.textSecondaryAlt)
        } else {
            Color.parseColor("#$fontColour")
        }

        // The pressed colour ripples over the parsed card colour; with a null mask the ripple is
        // bounded by that colour drawable.
        background = RippleDrawable(
            ColorStateList.valueOf(
                ContextCompat.getColor(context, com.fenletra.honeycomb.R.color.backgroundPressed)
            ),
            ColorDrawable(cardColourParsed), null
        )

        viewBinding.loyaltyCardName.setTextColor(textColourParsed)

        if (logoUri.isNullOrBlank()) {
            showCardNameText(title)
        } else {
            // centerInside scales the image to fit within the requested size while keeping its
            // aspect ratio.
            Picasso.get().load(logoUri)
                .resize(logoWidth, logoHeight)
                .centerInside()
                .into(viewBinding.loyaltyCardLogo, object : Callback {
                    // The view switches to the logo only once the image has arrived.
                    override fun onSuccess() {
                        viewBinding.loyaltyCardLogo.visibility = View.VISIBLE
                        viewBinding.loyaltyCardName.visibility = View.GONE
                    }

                    override fun onError(e: Exception) {
                        Timber.d(e, "failed to load from: $logoUri")
                        showCardNameText(title)
                    }
                })

            // The title is set as the description right away, whatever the load outcome.
            viewBinding.loyaltyCardLogo.contentDescription = title
        }
    }
}
