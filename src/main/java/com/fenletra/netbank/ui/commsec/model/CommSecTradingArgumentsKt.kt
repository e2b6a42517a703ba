package com.fenletra.netbank.ui.commsec.model
