package com.fenletra.netbank.ui.cardsettings.setpin.view
