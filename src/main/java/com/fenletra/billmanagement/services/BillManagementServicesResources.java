package com.fenletra.billmanagement.services;

/*
 * Non-instantiable placeholder class.
 */
public final class BillManagementServicesResources { private BillManagementServicesResources() {} }
