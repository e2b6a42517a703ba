/*
 * Builds the rows of a product detail list from the caller's MutableList of
 * ProductDetailDisplayItem. Each item's itemType ordinal serves as its view type.
 * onCreateViewHolder turns that number back into an ItemType and builds the matching module view,
 * wrapped in a ViewBinding, together with a holder. onBindViewHolder then passes the item at that
 * position to the holder's bind. The adapter reads and changes the caller's list in place.
 * addOrUpdateOfferPictoModule therefore sends RecyclerView its own insert or change notice, and
 * any other change made to that list from outside needs a matching notify call.
 */
package com.fenletra.productcatalogue.commonui.productdetail

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.productcatalogue.commonui.module.banner.CardBannerModule
import com.fenletra.productcatalogue.commonui.module.banner.ImageBannerModule
import com.fenletra.productcatalogue.commonui.module.banner.TextBannerModule
import com.fenletra.productcatalogue.commonui.module.product.CarouselModule
import com.fenletra.productcatalogue.commonui.module.product.ContactUsModule
import com.fenletra.productcatalogue.commonui.module.product.FeaturesAndBenefitsModule
import com.fenletra.productcatalogue.commonui.module.product.RatesHighlightModule
import com.fenletra.productcatalogue.commonui.module.product.RichMediaModule
import com.fenletra.productcatalogue.commonui.module.table.TableModule
import com.fenletra.productcatalogue.commonui.module.text.CTAModule
import com.fenletra.productcatalogue.commonui.module.text.CopyModule
import com.fenletra.productcatalogue.commonui.module.text.NumberedListModule
import com.fenletra.productcatalogue.commonui.module.text.OffersModule
import com.fenletra.productcatalogue.commonui.module.text.TermsAndConditionsModule
import com.fenletra.productcatalogue.commonui.productdetail.model.ContactUsData
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.CardBannerViewHolder
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.CarouselViewHolder
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ContactUsViewHolder
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.CopyModuleViewHolder
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.CtaModuleViewHolder
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.FeaturesAndBenefitsViewHolder
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ImageBannerViewHolder
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ItemType
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.NumberedListViewHolder
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.OfferModuleViewHolder
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ProductDetailDisplayItem
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ProductDetailViewHolder
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.RatesHighlightViewHolder
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.RichMediaViewHolder
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.TableViewHolder
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.TermsConditionsModuleViewHolder
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.TextBannerViewHolder

/**
 * The card image URL, transition name and content description are passed only to CardBanner
 * holders. Each click callback is passed to one holder type, which decides when to invoke it.
 */
class ProductDetailAdapter(
    val productDetails: MutableList<ProductDetailDisplayItem>,
    val cardImageUrl: String?,
    val cardImageViewTransitionName: String? = null,
    val offerClickListener: (offer: TargetedOffer) -> Unit,
    val buttonClickListener: (url: String, transitionName: String) -> Unit,
    val contactUsClickListener: (data: ContactUsData) -> Unit,
    val carouselItemClickListener: (carouselItem: String, shareUrl: String) -> Unit,
    val linkClickListener: (largeImageUrl: String, shareUrl: String) -> Unit,
    val cardImageContentDescription: String? = null
) : RecyclerView.Adapter<ProductDetailViewHolder>() {

    @Suppress("DuplicatedCode")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductDetailViewHolder {
        // This reverses getItemViewType, so both depend on the same ItemType order. A view type
        // outside the enum's range throws ArrayIndexOutOfBoundsException here. Because the when is
        // an expression over the enum, adding an ItemType will not compile until it has a branch.
        return when (ItemType.values()[viewType]) {
            ItemType.ImageBanner -> ImageBannerViewHolder(ImageBannerModule(parent.context).wrapIntoViewBinding())
            ItemType.TextBanner -> TextBannerViewHolder(TextBannerModule(parent.context).wrapIntoViewBinding())
            // Only this branch receives the card image values, so every card banner row shows the
            // same image the adapter was built with.
            ItemType.CardBanner -> CardBannerViewHolder(
                cardBannerViewBinding = CardBannerModule(parent.context).wrapIntoViewBinding(),
                cardImageUrl = cardImageUrl,
                cardImageViewTransitionName = cardImageViewTransitionName,
                cardImageContentDescription = cardImageContentDescription
            )
            // The CTA, copy, offer, contact us and carousel holders each receive the single
            // constructor callback that matches their module. The other holders get no callback.
            ItemType.CtaModule -> CtaModuleViewHolder(CTAModule(parent.context).wrapIntoViewBinding(), buttonClickListener)
            ItemType.CopyModule -> CopyModuleViewHolder(CopyModule(parent.context).wrapIntoViewBinding(), linkClickListener)
            ItemType.TermsAndConditionsModule -> TermsConditionsModuleViewHolder(TermsAndConditionsModule(parent.context).wrapIntoViewBinding())
            ItemType.OfferModule -> OfferModuleViewHolder(OffersModule(parent.context).wrapIntoViewBinding(), offerClickListener)
            ItemType.NumberedListModule -> NumberedListViewHolder(NumberedListModule(parent.context).wrapIntoViewBinding())
            ItemType.FeaturesAndBenefitsModule -> FeaturesAndBenefitsViewHolder(
                FeaturesAndBenefitsModule(parent.context).wrapIntoViewBinding()
            )
            ItemType.TableModule -> TableViewHolder(TableModule(parent.context).wrapIntoViewBinding())
            ItemType.ContactUsModule -> ContactUsViewHolder(
                ContactUsModule(parent.context).wrapIntoViewBinding(),
                contactUsClickListener
            )
            ItemType.RichMediaModule -> RichMediaViewHolder(RichMediaModule(parent.context).wrapIntoViewBinding())
            ItemType.CarouselModule -> CarouselViewHolder(
                CarouselModule(parent.context).wrapIntoViewBinding(),
                carouselItemClickListener
            )
            ItemType.RatesHighlightModule -> RatesHighlightViewHolder(RatesHighlightModule(parent.context).wrapIntoViewBinding())
        }
    }

    // Wraps an already built module view in a binding whose root is the view itself.
    private fun View.wrapIntoViewBinding(): ViewBinding = ViewBinding { this }

    override fun getItemCount(): Int {
        return productDetails.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the position of the item's ItemType in the enum. For example, an item
        // whose type is the fourth constant reports 3, and onCreateViewHolder turns 3 back into
        // that same constant.
        return productDetails[position].itemType.ordinal
    }

    override fun onBindViewHolder(holder: ProductDetailViewHolder, position: Int) {
        holder.bind(productDetails[position])
    }

    /**
     * Keeps one offer row up to date. If the list already holds an OfferModuleItem, the last one
     * is replaced. Otherwise the new item is added to the end. For example, with [banner, offer,
     * copy, offer] the item at index 3 is replaced and index 1 is left as it was. With five items
     * and no offer, the new one lands at index 5.
     */
    fun addOrUpdateOfferPictoModule(offerModuleItem: ProductDetailDisplayItem.OfferModuleItem) {
        val indexOfOfferModuleItem = productDetails.indexOfLast { it is ProductDetailDisplayItem.OfferModuleItem }
        if (indexOfOfferModuleItem == -1) {
            // if no OfferPictoModuleItem found, add new one to last
            productDetails.add(offerModuleItem)
            // After the add, size - 1 is the new item's index, so with five earlier items this
            // notifies position 5.
            notifyItemInserted(productDetails.size - 1)
        } else {
            // update the last OfferPictoModuleItem
            productDetails[indexOfOfferModuleItem] = offerModuleItem
            // Only this one row is rebound, and the positions of all other rows stay the same.
            notifyItemChanged(indexOfOfferModuleItem)
        }
    }
}
