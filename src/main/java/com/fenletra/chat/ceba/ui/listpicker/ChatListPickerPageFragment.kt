/*
 * Shows one level of picker nodes as a vertical list with dividers, reads the nodes from its
 * arguments bundle and passes each tapped node to onItemSelected. Build it through newInstance,
 * since onViewCreated requires a list stored under LIST_PICKER_ITEMS_KEY.
 */
package com.fenletra.chat.ceba.ui.listpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenletra.chat.ceba.data.model.ListPickerNode
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.ui.ceba.databinding.FragmentChatListPickerPageBinding

class ChatListPickerPageFragment : Fragment() {
    private var viewBinding: FragmentChatListPickerPageBinding by viewBinding()

    /**
     * This is set by newInstance and is not kept in the arguments bundle, so a fragment that the
     * system recreates keeps this default, which passes the selection to the hosting activity.
     */
    var onItemSelected: (ListPickerNode) -> Unit = {
        (requireActivity() as ChatListPickerActivity).onItemSelectedListener(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = FragmentChatListPickerPageBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            // requireNotNull throws IllegalArgumentException when there are no arguments or no
            // list under the key, as with a fragment created without newInstance.
            recyclerView.adapter = ChatListPickerPageListAdapter(
                onClickListener = onItemSelected,
                items = requireNotNull(
                    arguments?.let {
                        BundleCompat.getParcelableArrayList(it, LIST_PICKER_ITEMS_KEY, ListPickerNode::class.java)
                    }
                )
            )
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
        }
    }

    companion object {
        fun newInstance(
            onItemSelected: (ListPickerNode) -> Unit,
            items: ArrayList<ListPickerNode>,
        ): ChatListPickerPageFragment {
            return ChatListPickerPageFragment().apply {
                // Only the callback is set on the instance; the items go into the arguments so
                // they survive the system recreating the fragment, while the callback then falls
                // back to its default.
                this.onItemSelected = onItemSelected
                val bundle = Bundle()
                bundle.putParcelableArrayList(LIST_PICKER_ITEMS_KEY, items)
                arguments = bundle
            }
        }
    }
}
