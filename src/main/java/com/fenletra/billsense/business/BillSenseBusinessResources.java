package com.fenletra.billsense.business;

/*
 * Non-instantiable placeholder class.
 */
public final class BillSenseBusinessResources { private BillSenseBusinessResources() {} }
