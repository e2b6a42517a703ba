package com.fenletra.businessoverdraft.ui.api.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.fenletra.businessoverdraft.ui.api.databinding.ViewTileBusinessOverdraftBinding
import com.fenletra.businessoverdraft.ui.api.nav.BusinessOverdraftInbound

import javax.inject.Inject

/**
 * The account details' business overdraft tile; it shows the tile layout and holds the inbound
 * navigation that opens the overdraft's detail screen.
 */
class BusinessOverdraftTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_BusinessOverdraftTileView(context, attrs) {

    @Inject
    lateinit var businessOverdraftInbound: BusinessOverdraftInbound

    init {
        ViewTileBusinessOverdraftBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
