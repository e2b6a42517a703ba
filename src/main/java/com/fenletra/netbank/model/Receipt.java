package com.fenletra.netbank.model;

import com.fenletra.netbank.navigation.receipt.NavigationReceiptDto;

/**
 * A class to hold a receipt DTO.
 */
public final class Receipt extends NavigationReceiptDto
{
}
