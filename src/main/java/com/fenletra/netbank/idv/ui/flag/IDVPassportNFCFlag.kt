package com.fenletra.netbank.idv.ui.flag

import com.fenletra.core.flag.Flag

/**
 * Feature flag for NFC passport scanning in the IDV flow
 */
public interface IDVPassportNFCFlag : Flag<Boolean>
