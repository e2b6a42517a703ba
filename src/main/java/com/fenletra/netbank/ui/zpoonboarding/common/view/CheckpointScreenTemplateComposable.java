/*
 * Captures every argument of the checkpoint screen template so that the screen can be drawn again
 * later with identical inputs. The constructor stores fourteen values. invoke receives a Composer
 * and an Integer from its caller and forwards them, after the stored values, to
 * renderCheckpointScreen, returning its result.
 */
package com.fenletra.netbank.ui.zpoonboarding.common.view;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes the checkpoint screen template with its captured arguments.
 */
public final class CheckpointScreenTemplateComposable implements Function2 {
  public final boolean isSkipVisible;

  public final Function0 primaryAction;

  /**
   * A boxed type, so null can be stored and forwarded.
   */
  public final Integer iconResId;

  public final String title;

  public final String message;

  public final Function2 content;

  public final String buttonText;

  public final List items;

  public final String footnote;

  public final Function0 secondaryAction;

  public final String contentDescription;

  public final int topMargin;

  public final int bottomMargin;

  /**
   * Passed through unchanged as the last captured argument; this class neither reads nor alters
   * it.
   */
  public final int flags;

  public CheckpointScreenTemplateComposable(boolean isSkipVisible, Function0 primaryAction,
      Integer iconResId, String title, String message, Function2 content, String buttonText,
      List items, String footnote, Function0 secondaryAction, String contentDescription,
      int topMargin, int bottomMargin, int flags) {
    this.isSkipVisible = isSkipVisible;
    this.primaryAction = primaryAction;
    this.iconResId = iconResId;
    this.title = title;
    this.message = message;
    this.content = content;
    this.buttonText = buttonText;
    this.items = items;
    this.footnote = footnote;
    this.secondaryAction = secondaryAction;
    this.contentDescription = contentDescription;
    this.topMargin = topMargin;
    this.bottomMargin = bottomMargin;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // p1 must be a Composer and p2 an Integer or null, otherwise the casts throw
    // ClassCastException. The argument order must match renderCheckpointScreen's parameter list.
    return CheckpointScreenTemplateKt.renderCheckpointScreen(isSkipVisible,
        primaryAction,
        iconResId,
        title,
        message,
        content,
        buttonText,
        items,
        footnote,
        secondaryAction,
        contentDescription,
        topMargin,
        bottomMargin,
        flags,
        (Composer) p1,
        (Integer) p2);
  }
}
