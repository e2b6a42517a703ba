/*
 * Captures the arguments of the contact details screen so that it can be run again with identical
 * inputs. The constructor stores eight values, including the page content, the contact data and
 * three callbacks. invoke takes a Composer and an Integer from its caller and passes them, after
 * those values, to restartZPOContactDetailsScreen, returning its result.
 */
package com.fenletra.netbank.ui.zpoonboarding.contactdetails.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import com.fenletra.netbank.business.zpoonboarding.model.ContactDetailsData;
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent;

import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes the contact details screen with its captured arguments.
 */
public final class ContactInfoMainScreenComposable implements Function2 {
  public final ZPOPageContent zpoPageContent;

  public final ContactDetailsData contactDetailsData;

  public final Function0 primaryCallback;

  public final Function3 updateCallback;

  public final Function2 content;

  public final boolean enabled;

  public final Function0 secondaryCallback;

  /**
   * Forwarded as given; this class never changes it between invocations.
   */
  public final int changed;

  public ContactInfoMainScreenComposable(ZPOPageContent zpoPageContent,
      ContactDetailsData contactDetailsData, Function0 primaryCallback, Function3 updateCallback,
      Function2 content, boolean enabled, Function0 secondaryCallback, int changed) {
    this.zpoPageContent = zpoPageContent;
    this.contactDetailsData = contactDetailsData;
    this.primaryCallback = primaryCallback;
    this.updateCallback = updateCallback;
    this.content = content;
    this.enabled = enabled;
    this.secondaryCallback = secondaryCallback;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // A non-Composer p1 or a non-Integer p2 makes a cast throw ClassCastException before the
    // screen function runs.
    return ZPOContactInfoMainScreenKt.restartZPOContactDetailsScreen(zpoPageContent,
        contactDetailsData,
        primaryCallback,
        updateCallback,
        content,
        enabled,
        secondaryCallback,
        changed,
        (Composer) p1,
        (Integer) p2);
  }
}
