/*
 * Bundles header text, ListPickerNode items and a first-level load flag for a channel list picker.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.contract

import com.fenletra.chat.ceba.data.model.ListPickerNode

data class ChannelListPickerListData(
    val headerText: String,
    val list: List<ListPickerNode>,
    val isScreenLoadForFirstLevel: Boolean
)
