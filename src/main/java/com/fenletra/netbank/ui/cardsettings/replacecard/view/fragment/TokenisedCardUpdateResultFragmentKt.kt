package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment
