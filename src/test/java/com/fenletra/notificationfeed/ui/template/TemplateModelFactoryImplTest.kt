/*
 * Parses notification items from JSON with Gson. It checks that TemplateModelFactoryImpl picks the
 * model class from the item's template name and reports validity from the item's attributes. Each
 * template's validity rule is tried with one item that meets it and one that doesn't.
 */
package com.fenletra.notificationfeed.ui.template

import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.notificationfeed.ui.template.headerimageprimaryaction.HeaderImagePrimaryActionTemplateModel
import com.fenletra.notificationfeed.ui.template.warningprimaryaction.WarningPrimaryActionTemplateModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TemplateModelFactoryImplTest {

  private val gson = Gson()
  private val factory = TemplateModelFactoryImpl(gson)

  /**
   * Only the template and the attributes vary; the other fields are fixed. The attributes are
   * inserted as raw JSON, not as a quoted string.
   */
  private fun item(template: String, attributes: String) = gson.fromJson(
    """{"id":"n1","decisionId":"d1","propositionName":"p","severity":"Warning","title":"Card locked","content":"Check it",
       "isDismissable":true,"menuActions":[],"template":"$template","attributes":$attributes}""",
    NotificationItem::class.java
  )

  /**
   * A Primary card action with a DeepLink behaviour, which both templates need in order to be
   * valid.
   */
  private val primary = """{"type":"Primary","label":"Open","behaviour":{"type":"DeepLink","target":"app://cards"}}"""

  @Test
  fun eachFeedTemplateIsBuiltByItsOwnFactory() {
    val warning = factory.createTemplateModel(item("WarningPrimaryAction", """{"cardActions":[$primary]}"""))
    // The exact class is compared, so a subclass of the expected model would fail.
    assertEquals(WarningPrimaryActionTemplateModel::class.java, warning!!.javaClass)
    assertTrue(warning.isValid)
    val header = factory.createTemplateModel(item("HeaderImagePrimaryAction", """{"cardActions":[$primary],"headerImage":"https://x/h.png"}"""))
    assertEquals(HeaderImagePrimaryActionTemplateModel::class.java, header!!.javaClass)
    assertTrue(header.isValid)
  }

  @Test
  fun aCardWithoutItsPrimaryActionOrHeaderImageIsInvalid() {
    // An empty cardActions list leaves the warning card without its primary action, so it is
    // invalid.
    assertFalse(factory.createTemplateModel(item("WarningPrimaryAction", """{"cardActions":[]}"""))!!.isValid)
    // A blank header image counts as missing even when the primary action is present.
    assertFalse(factory.createTemplateModel(item("HeaderImagePrimaryAction", """{"cardActions":[$primary],"headerImage":" "}"""))!!.isValid)
  }
}
