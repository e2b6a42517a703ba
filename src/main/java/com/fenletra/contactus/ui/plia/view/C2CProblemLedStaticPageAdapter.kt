/*
 * Shows a list of C2CProblemLedStaticPageItem rows in a RecyclerView and picks one of two cell
 * layouts for each row from the item's itemType. getItemViewType maps the type to an int,
 * onCreateViewHolder turns that int into a holder, and onBindViewHolder passes the row's item to
 * that holder's bind. Both holders get the same Behaviour, so clicks inside cells reach whoever
 * built the adapter. The list starts empty, so nothing shows until setData is called.
 */
package com.fenletra.contactus.ui.plia.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.contactus.business.model.C2CProblemLedStaticPageItem
import com.fenletra.contactus.business.model.PliaStaticPageType
import com.fenletra.contactus.ui.databinding.ListItemPliaCallCellBinding
import com.fenletra.contactus.ui.databinding.ListItemPliaErrorCellBinding
import com.fenletra.contactus.ui.plia.viewitem.C2CProblemLedInsurencePageViewHolder
import com.fenletra.contactus.ui.plia.viewitem.C2CProblemLedParentStaticPageViewHolder
import com.fenletra.contactus.ui.plia.viewitem.C2CProblemLedStaticPageViewHolder

class C2CProblemLedStaticPageAdapter(private val behaviour: Behaviour)
  : RecyclerView.Adapter<C2CProblemLedParentStaticPageViewHolder>() {
  
  private var menuItemList: List<C2CProblemLedStaticPageItem> = emptyList()
  
  override fun onBindViewHolder(holder: C2CProblemLedParentStaticPageViewHolder, position: Int) {
    holder.bind(menuItemList[position])
  }
  
  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): C2CProblemLedParentStaticPageViewHolder {
    // Only TYPE_BUTTON_STATIC (1) gets the call cell; every other view type, including
    // TYPE_BUTTON_INSURENCE (2), gets the error-cell layout.
    val holder: C2CProblemLedParentStaticPageViewHolder = when (viewType) {
      TYPE_BUTTON_STATIC -> {
        C2CProblemLedStaticPageViewHolder(
          ListItemPliaCallCellBinding
            .inflate(LayoutInflater.from(parent.context), parent, false),
          behaviour
        )
      }
      else -> {
        C2CProblemLedInsurencePageViewHolder(
          ListItemPliaErrorCellBinding.inflate(LayoutInflater.from(parent.context), parent, false),
          behaviour
        )
      }
    }
    
    return holder
  }
  
  override fun getItemCount(): Int = menuItemList.size
  
  override fun getItemViewType(position: Int): Int {
    // The when has no else branch, so it must cover every PliaStaticPageType value; a new value
    // stops this compiling until it is mapped here.
    return when (menuItemList[position].itemType) {
      PliaStaticPageType.STATIC_DATA_TYPE -> TYPE_BUTTON_STATIC
      PliaStaticPageType.INSURENCE_TYPE -> TYPE_BUTTON_INSURENCE
    }
  }
  
  interface Behaviour {
    fun phoneNumberClick(phoneNumber: String, buttonTitle: String)
  }
  
  @SuppressLint("NotifyDataSetChanged")
  fun setData(menuItemList: List<C2CProblemLedStaticPageItem>) {
    // Keeps the caller's list reference and redraws every row, because there is no diffing.
    this.menuItemList = menuItemList
    this.notifyDataSetChanged()
  }
  
  fun getItem(position: Int): C2CProblemLedStaticPageItem = menuItemList[position]
  
  companion object {
    private const val TYPE_BUTTON_STATIC = 1
    private const val TYPE_BUTTON_INSURENCE = TYPE_BUTTON_STATIC + 1
  }
}
