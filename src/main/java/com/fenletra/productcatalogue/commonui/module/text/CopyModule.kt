package com.fenletra.productcatalogue.commonui.module.text

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

class CopyModule @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseTextModule(context, attrs, defStyle) {

  /**
   * Clears earlier children so the module can be populated again with new data.
   */
  fun populateCopyModule(
    copyModuleData: CopyModuleData,
    showDivider: Boolean,
    onLinkClicked: (linkText: String, linkDeeplink: String) -> Unit
  ) {
    removeAllViews()
    // Heading.
    copyModuleData.headingSections?.forEach { heading ->
      addHeaderSection(
        heading,
        HeadingSectionType.HEADING2 == heading.headingSectionType
      )
    }

    // Link button at the bottom.
    copyModuleData.bottomLinkText?.takeIf { it.isNotEmpty() }?.let {
      addLink(
        it,
        copyModuleData.bottomLinkUrl,
        onLinkClicked
      )
    }

    // Handle vertical spacing of modules.
    if (childCount > 0) {
      if (showDivider) {
        // true removes the last child's bottom margin so the divider does not add extra space.
        addDivider(true)
      } else {
        // If there are no items below the copy block,
        // remove the bottom margin to make sure the
        // spacing on the modules is consistent.
        (getChildAt(childCount - 1).layoutParams as? ViewGroup.MarginLayoutParams)
          ?.bottomMargin = 0
      }
    }
  }
}
