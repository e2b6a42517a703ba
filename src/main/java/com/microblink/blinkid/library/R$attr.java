/*
 * Holds the ids of 77 custom view attributes as public static ints, each one higher than the last,
 * from 2130969716 to 2130969792. R$styleable repeats these values as literal numbers in its int
 * arrays rather than referring to these fields, so the two classes agree only while both are
 * edited together. The fields are not final, so Java does not inline them and they cannot serve as
 * switch case labels.
 */
package com.microblink.blinkid.library;

public final class R$attr {
  /**
   * This is the lowest id here, and it leads both CameraViewGroup and GlobalAttrs in R$styleable,
   * so both of those index fields for it are 0.
   */
  public static int mb_animateRotation = 2130969716;
  
  public static int mb_animationDuration = 2130969717;
  
  public static int mb_aspectRatio = 2130969718;
  
  public static int mb_backSideInstructionsDrawable = 2130969719;
  
  public static int mb_backSideSplashDrawable = 2130969720;
  
  /**
   * First of twelve consecutive ids that NorlaRenEditScreen lists in the same order, so an index
   * there is the attribute's id minus this one. For example, mb_norlarenEditErrorColor gives
   * 2130969723 - 2130969721 = 2.
   */
  public static int mb_norlarenEditConfirmButtonStyle = 2130969721;
  
  public static int mb_norlarenEditDividerColor = 2130969722;
  
  public static int mb_norlarenEditErrorColor = 2130969723;
  
  public static int mb_norlarenEditErrorTextAppearance = 2130969724;
  
  public static int mb_norlarenEditLabelTextAppearance = 2130969725;
  
  public static int mb_norlarenEditLabelTextColor = 2130969726;
  
  public static int mb_norlarenEditToolbarBackground = 2130969727;
  
  public static int mb_norlarenEditToolbarNavigationIcon = 2130969728;
  
  public static int mb_norlarenEditToolbarTheme = 2130969729;
  
  public static int mb_norlarenEditValueHintColor = 2130969730;
  
  public static int mb_norlarenEditValueTextAppearance = 2130969731;
  
  public static int mb_norlarenEditValueTextColor = 2130969732;
  
  /**
   * This id, mb_borderWidth, mb_cornerRadius, mb_innerColor, mb_outerColor and mb_shapeType appear
   * only in ViewfinderShapeView and not in GlobalAttrs.
   */
  public static int mb_borderColor = 2130969733;
  
  public static int mb_borderWidth = 2130969734;
  
  public static int mb_btnCornerRadius = 2130969735;
  
  public static int mb_btnTimeoutColor = 2130969736;
  
  public static int mb_btnTimeoutTextAppearance = 2130969737;
  
  public static int mb_captureButtonDrawable = 2130969738;
  
  public static int mb_cardBackDrawable = 2130969739;
  
  public static int mb_cardFrontDrawable = 2130969740;
  
  /**
   * Together with mb_cbSpinnerColor, this id is listed only in CaptureButtonView. These two and
   * the six ViewfinderShapeView ids are the eight ids that GlobalAttrs leaves out.
   */
  public static int mb_cbCircleColor = 2130969741;
  
  public static int mb_cbSpinnerColor = 2130969742;
  
  public static int mb_circleCheckFailedColor = 2130969743;
  
  public static int mb_circleColor = 2130969744;
  
  public static int mb_circleOuterColor = 2130969745;
  
  public static int mb_circleProgressColor = 2130969746;
  
  public static int mb_circleSuccessColor = 2130969747;
  
  public static int mb_cornerRadius = 2130969748;
  
  public static int mb_detectionRectangleColor = 2130969749;
  
  public static int mb_errorIcon = 2130969750;
  
  /**
   * Listed in seven arrays at differing positions: index 2 in NorlaRenReticleOverlay,
   * BlinkIdReticleOverlay, BlinkIdScanBoxOverlay and SydeVioDetectionOverlay, 0 in
   * BlinkIdSimpleBoxOverlay, 9 in LivenessOverlay and 30 in GlobalAttrs. The same attribute
   * therefore needs the index field of the array it is read from.
   */
  public static int mb_exitScanDrawable = 2130969751;
  
  public static int mb_flashlightWarningBackgroundDrawable = 2130969752;
  
  public static int mb_flashlightWarningTextAppearance = 2130969753;
  
  public static int mb_frontSideInstructionsDrawable = 2130969754;
  
  public static int mb_frontSideSplashDrawable = 2130969755;
  
  /**
   * Listed in NorlaRenReticleOverlay and GlobalAttrs but not in BlinkIdReticleOverlay, which is
   * one cause of the two reticle overlays' later indices drifting apart.
   */
  public static int mb_glareWarningBackgroundDrawable = 2130969756;
  
  public static int mb_glareWarningTextAppearance = 2130969757;
  
  public static int mb_helpButtonBackgroundColor = 2130969758;
  
  public static int mb_helpButtonDrawable = 2130969759;
  
  public static int mb_helpButtonQuestionmarkColor = 2130969760;
  
  public static int mb_helpTooltipBackground = 2130969761;
  
  public static int mb_helpTooltipColor = 2130969762;
  
  public static int mb_helpTooltipTextAppearance = 2130969763;
  
  public static int mb_innerColor = 2130969764;
  
  public static int mb_instructionsBackgroundColor = 2130969765;
  
  public static int mb_instructionsBackgroundDrawable = 2130969766;
  
  public static int mb_instructionsTextAppearance = 2130969767;
  
  public static int mb_introductionBackgroundColor = 2130969768;
  
  public static int mb_introductionButtonTextAppearance = 2130969769;
  
  public static int mb_introductionImage = 2130969770;
  
  public static int mb_introductionImageColor = 2130969771;
  
  public static int mb_introductionMessageTextAppearance = 2130969772;
  
  public static int mb_introductionTitleTextAppearance = 2130969773;
  
  public static int mb_onboardingBackgroundColor = 2130969774;
  
  public static int mb_onboardingButtonTextAppearance = 2130969775;
  
  public static int mb_onboardingImageColor = 2130969776;
  
  public static int mb_onboardingMessageTextAppearance = 2130969777;
  
  public static int mb_onboardingPageIndicatorColor = 2130969778;
  
  public static int mb_onboardingTitleTextAppearance = 2130969779;
  
  public static int mb_outerColor = 2130969780;
  
  public static int mb_reticleColor = 2130969781;
  
  public static int mb_reticleDefaultColor = 2130969782;
  
  public static int mb_reticleDefaultDrawable = 2130969783;
  
  public static int mb_reticleErrorColor = 2130969784;
  
  public static int mb_reticleErrorDrawable = 2130969785;
  
  public static int mb_reticleSuccessDrawable = 2130969786;
  
  /**
   * The sole entry of CameraViewGroup_LayoutParams, so its index is 0 there but 64 in GlobalAttrs.
   */
  public static int mb_rotatable = 2130969787;
  
  public static int mb_shapeType = 2130969788;
  
  public static int mb_successFlashColor = 2130969789;
  
  public static int mb_successIcon = 2130969790;
  
  public static int mb_torchOffDrawable = 2130969791;
  
  /**
   * This is the highest id here, and it is the last entry of every R$styleable array that holds
   * it, because each array lists ids in ascending order.
   */
  public static int mb_torchOnDrawable = 2130969792;
  
  /**
   * Private, so no instance is made and all use goes through the static fields.
   */
  private R$attr() {}
}
