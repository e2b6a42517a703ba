/*
 * Binds ChatActivity.showListPicker to one activity as a one-argument function; invoke passes the
 * given ListPickerNode list straight to that method.
 */
package com.fenletra.chat.ceba.ui

import com.fenletra.chat.ceba.data.model.ListPickerNode

internal class HistoryShowListPicker(chatActivity: ChatActivity):
        kotlin.jvm.internal.FunctionReferenceImpl(1, chatActivity, ChatActivity::class.java, "showListPicker", "showListPicker(Ljava/util/List;)V", 0), kotlin.jvm.functions.Function1<kotlin.collections.List<com.fenletra.chat.ceba.data.model.ListPickerNode>, kotlin.Unit> {
    override fun invoke(nodes: List<ListPickerNode>) {
        (this.receiver as ChatActivity).showListPicker(nodes)
    }

}
