/*
 * Feeds a pager one page per picker level: page 0 lists the top-level nodes of listPickerTree, and
 * every later page lists the children of currentNode, whatever its position. Because
 * getItemPosition returns POSITION_NONE, a data-set change makes the pager rebuild all pages from
 * the current node and count.
 */
package com.fenletra.chat.ceba.ui.listpicker

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.fenletra.chat.ceba.data.model.ListPickerNode

class ChatListPickerPageAdapter(
    private val listPickerTree: List<ListPickerNode>,
    fm: FragmentManager,
    val onItemSelected: (ListPickerNode) -> Unit,
) : FragmentStatePagerAdapter(fm, 0) {

    var currentNode: ListPickerNode? = null
    /**
     * Doubles as the page count, so a value of 1 shows only the top level.
     */
    var currentPosition = 1

    override fun getCount(): Int = currentPosition

    override fun getItem(position: Int): Fragment {
        val items = arrayListOf<ListPickerNode>()
        if (position == 0) {
            for (node in listPickerTree) {
                items.add(node)
            }
        } else {
            currentNode?.children?.let { list ->
                for (node in list) {
                    items.add(node)
                }
            }
        }
        return ChatListPickerPageFragment.newInstance(onItemSelected, items)
    }

    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE
}
