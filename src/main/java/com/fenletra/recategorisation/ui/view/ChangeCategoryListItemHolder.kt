/*
 * Binds the rows of the change-category list, with one holder subclass per row kind, all sharing
 * the bind(item, behaviour, indexInTotal) entry point the adapter calls. Category rows set the
 * name, pictogram, radio state and badge, restyle income and money-transfer rows with an
 * explanatory message, rebuild the bottom divider with a ConstraintSet, and install an
 * accessibility delegate; row clicks go to Behaviour. Because holders are recycled, each bind
 * first resets dividers and message visibility and only then applies the row's special style.
 * Content descriptions read the badge visibility and radio state when they are built, so those
 * views must be set first.
 */
package com.fenletra.recategorisation.ui.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.moneymanagement.transactioncategories.ui.api.loadTransactionCategoryPictogram
import com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms.PictogramType
import com.fenletra.netbank.feature.category.Category
import com.fenletra.recategorisation.ui.R
import com.fenletra.recategorisation.ui.api.ChangeCategoryNav.Constants.DebitCredit
import com.fenletra.recategorisation.ui.databinding.ViewHolderMyspendChangeCategoryItemBinding
import com.fenletra.recategorisation.ui.databinding.ViewHolderMyspendChangeCategoryNewBannerBinding
import com.fenletra.recategorisation.ui.model.ChangeCategoryListItem

/**
 * In this class we define 'ViewHolder' for each list item.
 */
internal sealed class ChangeCategoryListItemHolder(
  val view: View
) : RecyclerView.ViewHolder(view) {

  /**
   * The default does nothing, which NullItemHolder and ErrorStateItemHolder rely on. indexInTotal
   * is passed through, but no holder here reads it.
   */
  open fun bind(
    item: ChangeCategoryListItem,
    behaviour: Behaviour,
    indexInTotal: Pair<Int, Int>
  ) {
  }

  /**
   * selectedCategoryName drives the radio checks and the spoken selected state, and the two
   * callbacks receive row clicks and banner dismissal.
   */
  interface Behaviour {

    val selectedCategoryName: String?

    fun onClickOnCategoryItem(categoryName: String)

    fun onDismissBanner()
  }

  /**
   * Icons show only when the font scale is below 1.2 and the width is at least 360dp. For example,
   * fontScale 1.3 or a 320dp screen hides the icon.
   */
  protected fun isInNormalScale(): Boolean {
    return view.resources.configuration.fontScale < FONT_SCALE_THRESHOLD
      && getScreenWidthDp() >= SCREEN_WIDTH_THRESHOLD
  }

  private fun getScreenWidthDp(): Int {
    return view.resources.configuration.screenWidthDp
  }

  class NullItemHolder(view: View) : ChangeCategoryListItemHolder(view)

  class NewCategoriesHeaderItemHolder(
    private val viewBinding: ViewHolderMyspendChangeCategoryNewBannerBinding
  ) : ChangeCategoryListItemHolder(
    viewBinding.root
  ) {

    override fun bind(
      item: ChangeCategoryListItem,
      behaviour: Behaviour,
      indexInTotal: Pair<Int, Int>
    ) {
      super.bind(item, behaviour, indexInTotal)
      // The listener is replaced on every bind, so a recycled banner always calls the behaviour it
      // was last bound with.
      viewBinding.close.setOnClickListener { behaviour.onDismissBanner() }
    }
  }

  class CategoryItemHolder(
    private val viewBinding: ViewHolderMyspendChangeCategoryItemBinding,
    private val isUiUplifted: Boolean
  ) : ChangeCategoryListItemHolder(viewBinding.root) {

    override fun bind(
      item: ChangeCategoryListItem,
      behaviour: Behaviour,
      indexInTotal: Pair<Int, Int>
    ) {
      // A mismatched item returns early and leaves the recycled row as it was.
      if (item !is ChangeCategoryListItem.CategoryItem) return
      // The divider constraints are set first; setItem afterwards only toggles divider visibility.
      setBottomDivider(item.isLastItem)
      setItem(item, behaviour)
      setAccessibility(item.categoryName)
      view.setOnClickListener {
        // The holder does not set the radio button itself on click; its checked state changes only
        // when the row is bound again.
        behaviour.onClickOnCategoryItem(item.categoryName)
        // The radio button is still in its previous state here, so "selected" is announced when it was unchecked
        view.announceForAccessibility(
          viewBinding.categoryName.contentDescription.toString() +
            if (!viewBinding.radioButton.isChecked) view.resources.getString(R.string.myspend_change_category_selected_accessibility_description)
            else ""
        )
      }
    }

    private fun setItem(item: ChangeCategoryListItem.CategoryItem, behaviour: Behaviour) = with(viewBinding) {
      // Clears the message styling that a recycled income or money-transfer row may have left
      // behind.
      dividerTop.isVisible = false
      message.isVisible = false
      bottomDivider.isVisible = true
      categoryIcon.isVisible = isInNormalScale()
      // A null selection leaves every row unchecked.
      radioButton.isChecked = (behaviour.selectedCategoryName == item.categoryName)

      newCategoryBadgeText.isVisible = item.showBannerBadge
      // This must come after the badge and radio are set, because the content description reads
      // their state.
      setDefaultItemText(item)

      // Income and money-transfer rows get a message only outside search results and only when the
      // uplifted UI is off (needShowMessage).
      if (item.category == Category.INCOME && needShowMessage(item)) {
        setIncomeItemStyle()
      }

      if (item.category == Category.MONEYTRANSFERS && needShowMessage(item)) {
        setMoneyTransferItemStyle(item)
      }

      // A transaction category's pictogram takes precedence; otherwise the medium pictogram of the
      // plain category is used.
      item.transactionCategory?.let {
        categoryIcon.loadTransactionCategoryPictogram(it.pictogram, PictogramType.Large)
      } ?: run {
        categoryIcon.setImageDrawable(
          item.category.getMediumPicto(view.resources)
        )
      }
    }

    private fun setDefaultItemText(item: ChangeCategoryListItem.CategoryItem) = with(viewBinding) {
      categoryName.apply {
        // The uplifted UI uses displayName. Otherwise categoryName is shown, and only the spoken
        // text gets a trailing period.
        text = if (isUiUplifted) item.displayName else item.categoryName
        contentDescription = getCategoryContentDesc(
          if (isUiUplifted) item.displayName
          else ("${item.categoryName}.")
        )
      }
    }

    private fun setMoneyTransferItemStyle(item: ChangeCategoryListItem.CategoryItem) =
      with(viewBinding) {
        dividerTop.isVisible = true
        message.isVisible = true
        bottomDivider.isVisible = false

        // NOT_GIVEN or any other value hides the message again, but the top divider stays visible
        // and the bottom divider stays hidden.
        when (item.debitCredit) {
          DebitCredit.CREDIT -> {
            message.apply {
              text = getCreditMessageText()
            }
          }
          DebitCredit.DEBIT -> {
            message.apply {
              text = getDebitMessageText()
            }
          }
          else -> {
            message.apply {
              isVisible = false
            }
          }
        }

        // Replaces the name that setDefaultItemText wrote with a fixed money-transfer label and
        // its own description.
        categoryName.apply {
          text = getMoneyTransferCategoryName()
          contentDescription =
            getCategoryContentDesc(getMoneyTransferCategoryNameContentDesc())
        }
      }

    private fun setIncomeItemStyle() = with(viewBinding) {
      dividerTop.isVisible = true
      message.isVisible = true
      message.text = getIncomeMessageText()
      bottomDivider.isVisible = false
    }

    private fun getMoneyTransferCategoryName() = viewBinding.root.resources
      .getString(R.string.myspend_change_category_money_transfer)

    private fun getIncomeMessageText() = viewBinding.root.resources
      .getString(R.string.myspend_change_category_income_message)

    private fun getCreditMessageText() = viewBinding.root.resources
      .getString(R.string.myspend_change_category_money_transfer_credit_message)

    private fun getDebitMessageText() = viewBinding.root.resources
      .getString(R.string.myspend_change_category_money_transfer_debit_message)

    private fun getMoneyTransferCategoryNameContentDesc() = viewBinding.root.resources
      .getString(R.string.myspend_change_category_money_transfer_content_desc)

    /**
     * The last row gets a taller divider in the secondary background colour, starting at the
     * parent edge. Other rows get a sizing1 line in the divider colour, aligned with the name's
     * start. Both branches set height, colour and constraint, because the view is recycled.
     */
    private fun setBottomDivider(isLastItem: Boolean) {
      ConstraintSet().run {
        clone(viewBinding.root)
        if (isLastItem) {
          viewBinding.bottomDivider.layoutParams.height = viewBinding.root.resources.getDimension(
            R.dimen.myspend_change_category_last_item_bottom_divider_height
          ).toInt()
          viewBinding.bottomDivider.setBackgroundColor(
            ContextCompat.getColor(view.context, com.fenletra.honeycomb.R.color.backgroundSecondary)
          )
          connect(R.id.bottomDivider, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        } else {
          viewBinding.bottomDivider.layoutParams.height =
            viewBinding.root.resources.getDimension(com.fenletra.honeycomb.R.dimen.sizing1).toInt()
          viewBinding.bottomDivider.setBackgroundColor(
            ContextCompat.getColor(view.context, com.fenletra.honeycomb.R.color.divider)
          )
          connect(R.id.bottomDivider, ConstraintSet.START, R.id.categoryName, ConstraintSet.START)
        }
        applyTo(viewBinding.root)
      }
    }

    /**
     * The delegate presents the row as a button with a custom click label. It builds the
     * description when the node is initialised, so the text reflects the badge and radio state at
     * that moment rather than at bind.
     */
    private fun setAccessibility(categoryName: String) =
      ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
          host: View,
          info: AccessibilityNodeInfoCompat
        ) {
          super.onInitializeAccessibilityNodeInfo(host, info)
          host.resources?.getText(R.string.myspend_change_category_tap_accessibility_description)
            ?.let {
              info.addAction(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                  AccessibilityNodeInfoCompat.ACTION_CLICK,
                  it
                )
              )
            }
          // Accessibility services report the row as a button rather than as its layout class.
          info.className = "android.widget.Button"
          info.contentDescription = getCategoryContentDesc(categoryName)
        }
      })

    /**
     * Joins the name text, the new-badge text if the badge is visible, and the selected text if
     * the radio is checked. For example, a checked row without a badge yields the name description
     * followed by the selected description.
     */
    private fun getCategoryContentDesc(categoryName: String): String {
      val categoryNameDesc = view.resources.getString(
        R.string.myspend_change_category_accessibility_description,
        categoryName
      )
      val newTextDesc =
        view.resources.getString(R.string.myspend_change_category_new_badge_content_description).takeIf {
          viewBinding.newCategoryBadgeText.isVisible
        } ?: ""
      val selectedDesc =
        view.resources.getString(R.string.myspend_change_category_selected_accessibility_description)
          .takeIf {
            viewBinding.radioButton.isChecked
          } ?: ""
      return categoryNameDesc + newTextDesc + selectedDesc
    }

    private fun needShowMessage(item: ChangeCategoryListItem.CategoryItem): Boolean {
      return !item.isSearchItem && !isUiUplifted
    }
  }

  class OtherCategoriesHeaderItemHolder(
    private val viewBinding: ViewHolderMyspendChangeCategoryItemBinding
  ) : ChangeCategoryListItemHolder(viewBinding.root) {

    override fun bind(
      item: ChangeCategoryListItem,
      behaviour: Behaviour,
      indexInTotal: Pair<Int, Int>
    ) {
      if (item !is ChangeCategoryListItem.OtherCategoriesHeaderItem) return

      val resources = viewBinding.root.resources
      viewBinding.categoryIcon.isVisible = isInNormalScale()
      viewBinding.radioButton.isVisible = false
      viewBinding.dividerTop.isVisible = true
      // Pins the divider to the parent start, as on the last category row, instead of aligning it
      // with the name.
      ConstraintSet().run {
        clone(viewBinding.root)
        connect(viewBinding.bottomDivider.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        applyTo(viewBinding.root)
      }
      viewBinding.message.isVisible = true
      viewBinding.categoryName.text =
        resources.getString(R.string.myspend_change_category_other_categories_header_title)

      // The badge and radio belong to the shared item layout, so they are hidden for this header.
      viewBinding.newCategoryBadgeText.isVisible = false
      viewBinding.message.text = when (item.debitCredit) {
        DebitCredit.DEBIT -> resources.getString(R.string.myspend_change_category_other_categories_header_debit_message)
        DebitCredit.CREDIT -> resources.getString(R.string.myspend_change_category_other_categories_header_credit_message)
        // NOT_GIVEN leaves the message visible but empty. The when covers all three values with no
        // else.
        DebitCredit.NOT_GIVEN -> ""
      }
    }
  }

  class ErrorStateItemHolder(view: View) : ChangeCategoryListItemHolder(view)
}

/**
 * The font scale must stay strictly below this value, and the width in dp at or above
 * SCREEN_WIDTH_THRESHOLD, for icons to show.
 */
private const val FONT_SCALE_THRESHOLD = 1.2
private const val SCREEN_WIDTH_THRESHOLD = 360
