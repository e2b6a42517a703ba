/*
 * Checks JSONHelper's streaming parse of an ATM response. A Recorder callback logs start, each
 * found object and finished, so the tests can assert both the order of the callbacks and the
 * ATMObjects built from the data array.
 */
package com.fenletra.netbank.feature.findus.json

import com.fenletra.netbank.business.findus.model.ATMObject
import com.google.gson.stream.JsonReader
import java.io.StringReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class JSONHelperTest {

  private class Recorder : JSONStreamCallback<ATMObject> {
    val calls = mutableListOf<String>()
    val atms = mutableListOf<ATMObject>()
    override fun start() { calls += "start" }
    override fun objectFound(item: ATMObject) { calls += "object"; atms += item }
    override fun finished() { calls += "finished" }
  }

  /**
   * Each parse gets a fresh recorder, so calls never carry over between tests.
   */
  private fun parse(json: String) = Recorder().also { JSONHelper.getResult(JsonReader(StringReader(json)), it, ATMObject::class.java) }

  @Test
  fun eachDataObjectBecomesAnAtmWithTheTopLevelStatusAndCount() {
    // The input mixes string numbers, a null field and an unknown key. The asserts show that
    // strings become numbers, null stays null and the unknown key is skipped.
    val recorder = parse(
      """{"status":"success","count":"2","code":"0","data":[
        {"atmId":"A1","latitude":"-33.86","cardlessCash":true,"building":null,"noSuchField":"x"},
        {"atmId":"A2","atmStatus":"1","cardlessCash":false}]}"""
    )

    assertEquals(listOf("start", "object", "object", "finished"), recorder.calls)
    val (first, second) = recorder.atms
    assertEquals("A1", first.atmId)
    assertEquals(-33.86, first.latitude, 0.0)
    assertTrue(first.isCardlessCash)
    assertNull(first.building)
    // count and status come from the top level of the response, yet each ATM carries them.
    assertEquals(2, first.count)
    assertEquals("success", first.status)
    assertEquals("A2", second.atmId)
    assertEquals(1, second.atmStatus)
    assertFalse(second.isCardlessCash)
  }

  @Test
  fun aFailedStatusYieldsNoAtms() {
    // A failure status with no data reports only start and finished, with no object in between.
    val recorder = parse("""{"status":"failure"}""")

    assertEquals(listOf("start", "finished"), recorder.calls)
  }
}
