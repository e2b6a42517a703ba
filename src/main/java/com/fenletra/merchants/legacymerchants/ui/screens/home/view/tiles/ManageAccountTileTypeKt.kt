package com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles
