package com.fenletra.formatters

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CurrencyFormatterTest {

  @Test
  fun formatsAmountsWithSignAndCurrency() {
    assertEquals("$1,234.50", CurrencyFormatter.builder().format(1234.5))
    assertEquals("-$5.00", CurrencyFormatter.builder().format(-5))
    assertEquals("$-5.00", CurrencyFormatter.builder().accessibility(true).format(-5))
    assertEquals("+NZD 10.00", CurrencyFormatter.builder().currencyCode("NZD").withPositiveSign().format(10))
    assertEquals("", CurrencyFormatter.builder().build().format(null))
  }

  @Test
  fun hyphenatesOnlySixDigitBsb() {
    assertEquals("123-456 12345678", formatBsbAccountNumber("123456", "12345678"))
    assertEquals("123-456 12345678", formatBsbAccountNumber("123-456", "12345678"))
    assertEquals("12345678", formatBsbAccountNumber("", "12345678"))
  }
}
