/*
 * Holds the content service path for the home-loan maintenance document.
 */
@file:JvmName("HomeLoanMaintenanceRepositoryImplKt")

package com.fenletra.accounts.management.data.repo

const val HOME_LOAN_MAINTENANCE_CONTENT_PATH = "fenletra-app/ManageAccount/HomeLoans/v1-0/content.js"
