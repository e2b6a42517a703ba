package com.fenletra.accounts.details.ui.api.list

/**
 * Common behaviour that is shared by different item view holders.
 */
interface BaseListBehaviour
