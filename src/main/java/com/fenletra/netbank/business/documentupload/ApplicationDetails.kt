package com.fenletra.netbank.business.documentupload

/**
 * Data holder containing identification information about an application.
 *
 * @property productType The type of product.
 * @property number The application number.
 */
class ApplicationDetails(var productType: String = "", val number: String = "")
