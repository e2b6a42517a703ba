/*
 * Flattens a view tree into a list with an explicit stack rather than recursion.
 */
package com.meltatec.client.android.sdk.collection.collectors.elements

import android.view.View
import android.view.ViewGroup
import java.util.Stack

internal class DFSViewEnumerator {

    fun getAllChildren(parent: View): List<View> {
        val retList = ArrayList<View>()
        val stack = Stack<View>()
        stack.push(parent)
        while (!stack.isEmpty()) {
            val cur = stack.pop()
            retList.add(cur)
            if (cur is ViewGroup) {
                val numChildren = cur.childCount
                // Pushing in index order means the last child is visited first; the list starts
                // with parent, and null children are skipped.
                for (i in 0 until numChildren) {
                    if (cur.getChildAt(i) != null) {
                        stack.push(cur.getChildAt(i))
                    }
                }
            }
        }
        return retList
    }
}
