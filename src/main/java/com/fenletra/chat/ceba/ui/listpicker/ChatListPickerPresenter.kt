/*
 * Sets the parent link of every node reachable from the given roots by walking the tree one level
 * at a time.
 */
package com.fenletra.chat.ceba.ui.listpicker

import com.fenletra.chat.ceba.data.model.ListPickerNode
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import javax.inject.Inject

class ChatListPickerPresenter @Inject constructor() : BaseMvpPresenter<BaseMvpView>() {

    fun populateParent(listPickerOptions: List<ListPickerNode>) {
        val nodeQueue = listPickerOptions.toMutableList()
        val nextQueue = arrayListOf<ListPickerNode>()
        val currentQueue = arrayListOf<ListPickerNode>()
        while (nodeQueue.isNotEmpty()) {
            for (node in nodeQueue) {
                node.children?.let { list ->
                    for (childNode in list) {
                        childNode.parent = node
                        nextQueue.add(childNode)
                    }
                }
                currentQueue.add(node)
            }
            // Every node in nodeQueue was just added to currentQueue, so this empties it before
            // the next level is queued. The loop ends when a level has no children; a cycle in the
            // children links would keep it running.
            nodeQueue.removeAll(currentQueue)
            nodeQueue.addAll(nextQueue)
            nextQueue.clear()
            currentQueue.clear()
        }
    }

}
