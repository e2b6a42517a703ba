/*
 * Pairs int arrays of attribute ids with int fields that index them. For an array X, the field
 * X_attr holds the position in X of R$attr's attr id, and every field here matches its array that
 * way. Each array lists its ids in ascending order, so a field's value is that id's rank within
 * the array, not an offset from R$attr. The arrays repeat R$attr's values as literal numbers, so
 * editing one class does not change the other. All members are public, static and non-final, and
 * the arrays are shared mutable objects.
 */
package com.microblink.blinkid.library;

public final class R$styleable {
  /**
   * This field has no initializer, so Java gives it 0. AspectRatioFrameLayout[0] is 2130969718,
   * the value of R$attr.mb_aspectRatio, so the default is the right index.
   */
  public static int AspectRatioFrameLayout_mb_aspectRatio;
  
  /**
   * Index 1 of AspectRatioFrameLayout holds 2130969998, which matches none of R$attr's fields.
   * This is the only index field whose part after the array name lacks the mb_ prefix.
   */
  public static int AspectRatioFrameLayout_resize_mode = 1;
  
  /**
   * The indices 0 to 11 follow NorlaRenEditScreen, whose entries run consecutively over the
   * twelve mb_norlarenEdit attribute ids.
   */
  public static int NorlaRenEditScreen_mb_norlarenEditConfirmButtonStyle = 0;
  
  public static int NorlaRenEditScreen_mb_norlarenEditDividerColor = 1;
  
  public static int NorlaRenEditScreen_mb_norlarenEditErrorColor = 2;
  
  public static int NorlaRenEditScreen_mb_norlarenEditErrorTextAppearance = 3;
  
  public static int NorlaRenEditScreen_mb_norlarenEditLabelTextAppearance = 4;
  
  public static int NorlaRenEditScreen_mb_norlarenEditLabelTextColor = 5;
  
  public static int NorlaRenEditScreen_mb_norlarenEditToolbarBackground = 6;
  
  public static int NorlaRenEditScreen_mb_norlarenEditToolbarNavigationIcon = 7;
  
  public static int NorlaRenEditScreen_mb_norlarenEditToolbarTheme = 8;
  
  public static int NorlaRenEditScreen_mb_norlarenEditValueHintColor = 9;
  
  public static int NorlaRenEditScreen_mb_norlarenEditValueTextAppearance = 10;
  
  /**
   * Index 11 is the last position in NorlaRenEditScreen. The same twelve ids appear in GlobalAttrs
   * at indices 5 to 16, each at this class's index plus 5.
   */
  public static int NorlaRenEditScreen_mb_norlarenEditValueTextColor = 11;
  
  /**
   * The indices 0 to 33 follow NorlaRenReticleOverlay. That array skips some attribute ids, so an
   * index is not an offset from the first id; index 5 holds mb_glareWarningBackgroundDrawable, not
   * id +5.
   */
  public static int NorlaRenReticleOverlay_mb_cardBackDrawable = 0;
  
  public static int NorlaRenReticleOverlay_mb_cardFrontDrawable = 1;
  
  public static int NorlaRenReticleOverlay_mb_exitScanDrawable = 2;
  
  public static int NorlaRenReticleOverlay_mb_flashlightWarningBackgroundDrawable = 3;
  
  public static int NorlaRenReticleOverlay_mb_flashlightWarningTextAppearance = 4;
  
  /**
   * Of the two reticle overlays, only this one has the glare entries at 5 and 6;
   * BlinkIdReticleOverlay has no glare index fields.
   */
  public static int NorlaRenReticleOverlay_mb_glareWarningBackgroundDrawable = 5;
  
  public static int NorlaRenReticleOverlay_mb_glareWarningTextAppearance = 6;
  
  public static int NorlaRenReticleOverlay_mb_helpButtonBackgroundColor = 7;
  
  public static int NorlaRenReticleOverlay_mb_helpButtonDrawable = 8;
  
  public static int NorlaRenReticleOverlay_mb_helpButtonQuestionmarkColor = 9;
  
  public static int NorlaRenReticleOverlay_mb_helpTooltipBackground = 10;
  
  public static int NorlaRenReticleOverlay_mb_helpTooltipColor = 11;
  
  public static int NorlaRenReticleOverlay_mb_helpTooltipTextAppearance = 12;
  
  public static int NorlaRenReticleOverlay_mb_instructionsBackgroundDrawable = 13;
  
  public static int NorlaRenReticleOverlay_mb_instructionsTextAppearance = 14;
  
  public static int NorlaRenReticleOverlay_mb_introductionBackgroundColor = 15;
  
  public static int NorlaRenReticleOverlay_mb_introductionButtonTextAppearance = 16;
  
  /**
   * introductionImage (17), introductionImageColor (18) and onboardingImageColor (23) are absent
   * from BlinkIdReticleOverlay. Together with the glare pair, this is why its introduction and
   * onboarding indices run lower: introductionMessageTextAppearance is 19 here and 16 there.
   */
  public static int NorlaRenReticleOverlay_mb_introductionImage = 17;
  
  public static int NorlaRenReticleOverlay_mb_introductionImageColor = 18;
  
  public static int NorlaRenReticleOverlay_mb_introductionMessageTextAppearance = 19;
  
  public static int NorlaRenReticleOverlay_mb_introductionTitleTextAppearance = 20;
  
  public static int NorlaRenReticleOverlay_mb_onboardingBackgroundColor = 21;
  
  public static int NorlaRenReticleOverlay_mb_onboardingButtonTextAppearance = 22;
  
  public static int NorlaRenReticleOverlay_mb_onboardingImageColor = 23;
  
  public static int NorlaRenReticleOverlay_mb_onboardingMessageTextAppearance = 24;
  
  public static int NorlaRenReticleOverlay_mb_onboardingPageIndicatorColor = 25;
  
  public static int NorlaRenReticleOverlay_mb_onboardingTitleTextAppearance = 26;
  
  /**
   * reticleColor is 27 and reticleDefaultDrawable is 28 because this array lacks
   * mb_reticleDefaultColor (2130969782) and mb_reticleErrorColor (2130969784).
   * BlinkIdReticleOverlay has those two at 24 and 26.
   */
  public static int NorlaRenReticleOverlay_mb_reticleColor = 27;
  
  public static int NorlaRenReticleOverlay_mb_reticleDefaultDrawable = 28;
  
  public static int NorlaRenReticleOverlay_mb_reticleErrorDrawable = 29;
  
  public static int NorlaRenReticleOverlay_mb_reticleSuccessDrawable = 30;
  
  public static int NorlaRenReticleOverlay_mb_successFlashColor = 31;
  
  public static int NorlaRenReticleOverlay_mb_torchOffDrawable = 32;
  
  /**
   * Index 33 is the last, so NorlaRenReticleOverlay has 34 entries.
   */
  public static int NorlaRenReticleOverlay_mb_torchOnDrawable = 33;
  
  /**
   * The BlinkId indices differ from the NorlaRen ones for the same attribute past index 4. For
   * example, mb_helpButtonBackgroundColor is 5 here but 7 in NorlaRenReticleOverlay, because the
   * glare attributes are absent.
   */
  public static int BlinkIdReticleOverlay_mb_cardBackDrawable = 0;
  
  public static int BlinkIdReticleOverlay_mb_cardFrontDrawable = 1;
  
  public static int BlinkIdReticleOverlay_mb_exitScanDrawable = 2;
  
  public static int BlinkIdReticleOverlay_mb_flashlightWarningBackgroundDrawable = 3;
  
  public static int BlinkIdReticleOverlay_mb_flashlightWarningTextAppearance = 4;
  
  public static int BlinkIdReticleOverlay_mb_helpButtonBackgroundColor = 5;
  
  public static int BlinkIdReticleOverlay_mb_helpButtonDrawable = 6;
  
  public static int BlinkIdReticleOverlay_mb_helpButtonQuestionmarkColor = 7;
  
  public static int BlinkIdReticleOverlay_mb_helpTooltipBackground = 8;
  
  public static int BlinkIdReticleOverlay_mb_helpTooltipColor = 9;
  
  public static int BlinkIdReticleOverlay_mb_helpTooltipTextAppearance = 10;
  
  /**
   * mb_instructionsBackgroundColor (2130969765) is missing from NorlaRenReticleOverlay, so
   * instructionsBackgroundDrawable is 12 here and 13 there.
   */
  public static int BlinkIdReticleOverlay_mb_instructionsBackgroundColor = 11;
  
  public static int BlinkIdReticleOverlay_mb_instructionsBackgroundDrawable = 12;
  
  public static int BlinkIdReticleOverlay_mb_instructionsTextAppearance = 13;
  
  public static int BlinkIdReticleOverlay_mb_introductionBackgroundColor = 14;
  
  public static int BlinkIdReticleOverlay_mb_introductionButtonTextAppearance = 15;
  
  /**
   * Index 16 follows 15 directly because introductionImage and introductionImageColor (2130969770
   * and 2130969771) are absent from this array.
   */
  public static int BlinkIdReticleOverlay_mb_introductionMessageTextAppearance = 16;
  
  public static int BlinkIdReticleOverlay_mb_introductionTitleTextAppearance = 17;
  
  public static int BlinkIdReticleOverlay_mb_onboardingBackgroundColor = 18;
  
  public static int BlinkIdReticleOverlay_mb_onboardingButtonTextAppearance = 19;
  
  public static int BlinkIdReticleOverlay_mb_onboardingMessageTextAppearance = 20;
  
  public static int BlinkIdReticleOverlay_mb_onboardingPageIndicatorColor = 21;
  
  public static int BlinkIdReticleOverlay_mb_onboardingTitleTextAppearance = 22;
  
  public static int BlinkIdReticleOverlay_mb_reticleColor = 23;
  
  /**
   * The default and error colors, 24 and 26, sit between the reticle drawables because the array
   * is ordered by id: 2130969781, 2130969782, 2130969783, 2130969784, 2130969785.
   */
  public static int BlinkIdReticleOverlay_mb_reticleDefaultColor = 24;
  
  public static int BlinkIdReticleOverlay_mb_reticleDefaultDrawable = 25;
  
  public static int BlinkIdReticleOverlay_mb_reticleErrorColor = 26;
  
  public static int BlinkIdReticleOverlay_mb_reticleErrorDrawable = 27;
  
  public static int BlinkIdReticleOverlay_mb_reticleSuccessDrawable = 28;
  
  public static int BlinkIdReticleOverlay_mb_successFlashColor = 29;
  
  public static int BlinkIdReticleOverlay_mb_torchOffDrawable = 30;
  
  /**
   * Index 31 is the last, so BlinkIdReticleOverlay has 32 entries, two fewer than
   * NorlaRenReticleOverlay.
   */
  public static int BlinkIdReticleOverlay_mb_torchOnDrawable = 31;
  
  public static int BlinkIdScanBoxOverlay_mb_backSideInstructionsDrawable = 0;
  
  public static int BlinkIdScanBoxOverlay_mb_backSideSplashDrawable = 1;
  
  /**
   * mb_exitScanDrawable is index 2, between the back side and front side drawables, because its id
   * 2130969751 lies between 2130969720 and 2130969754.
   */
  public static int BlinkIdScanBoxOverlay_mb_exitScanDrawable = 2;
  
  public static int BlinkIdScanBoxOverlay_mb_frontSideInstructionsDrawable = 3;
  
  public static int BlinkIdScanBoxOverlay_mb_frontSideSplashDrawable = 4;
  
  public static int BlinkIdScanBoxOverlay_mb_torchOffDrawable = 5;
  
  public static int BlinkIdScanBoxOverlay_mb_torchOnDrawable = 6;
  
  /**
   * The three attributes this array holds are at 2, 5 and 6 in BlinkIdScanBoxOverlay, so indices
   * from one of these arrays cannot be used with the other.
   */
  public static int BlinkIdSimpleBoxOverlay_mb_exitScanDrawable = 0;
  
  public static int BlinkIdSimpleBoxOverlay_mb_torchOffDrawable = 1;
  
  public static int BlinkIdSimpleBoxOverlay_mb_torchOnDrawable = 2;
  
  /**
   * CameraViewGroup_LayoutParams has a single entry, so 0 is its only valid index; the same id is
   * at 64 in GlobalAttrs.
   */
  public static int CameraViewGroup_LayoutParams_mb_rotatable = 0;
  
  /**
   * These two equal the GlobalAttrs indices for the same attributes, because 2130969716 and
   * 2130969717 are the two lowest ids and lead both arrays.
   */
  public static int CameraViewGroup_mb_animateRotation = 0;
  
  public static int CameraViewGroup_mb_animationDuration = 1;
  
  /**
   * Neither attribute has a GlobalAttrs index; CaptureButtonView is the only array holding them.
   */
  public static int CaptureButtonView_mb_cbCircleColor = 0;
  
  public static int CaptureButtonView_mb_cbSpinnerColor = 1;
  
  /**
   * Index 0 is mb_captureButtonDrawable (2130969738) and index 1 is mb_detectionRectangleColor
   * (2130969749), in an array of eight entries.
   */
  public static int SydeVioDetectionOverlay_mb_captureButtonDrawable = 0;
  
  public static int SydeVioDetectionOverlay_mb_detectionRectangleColor = 1;
  
  public static int SydeVioDetectionOverlay_mb_exitScanDrawable = 2;
  
  public static int SydeVioDetectionOverlay_mb_instructionsBackgroundDrawable = 3;
  
  public static int SydeVioDetectionOverlay_mb_instructionsTextAppearance = 4;
  
  public static int SydeVioDetectionOverlay_mb_successFlashColor = 5;
  
  public static int SydeVioDetectionOverlay_mb_torchOffDrawable = 6;
  
  public static int SydeVioDetectionOverlay_mb_torchOnDrawable = 7;
  
  /**
   * A GlobalAttrs index is the attribute's id minus an offset that grows by one at each id the
   * array skips. The offset is 2130969716 for indices 0 to 16, then becomes 2130969718,
   * 2130969720, 2130969721, 2130969722, 2130969723 and 2130969724 after the skips at
   * mb_borderColor and mb_borderWidth, the two mb_cb ids, mb_cornerRadius, mb_innerColor,
   * mb_outerColor and mb_shapeType. For example, mb_torchOnDrawable gives 2130969792 - 2130969724
   * = 68.
   */
  public static int GlobalAttrs_mb_animateRotation = 0;
  
  public static int GlobalAttrs_mb_animationDuration = 1;
  
  public static int GlobalAttrs_mb_aspectRatio = 2;
  
  public static int GlobalAttrs_mb_backSideInstructionsDrawable = 3;
  
  public static int GlobalAttrs_mb_backSideSplashDrawable = 4;
  
  public static int GlobalAttrs_mb_norlarenEditConfirmButtonStyle = 5;
  
  public static int GlobalAttrs_mb_norlarenEditDividerColor = 6;
  
  public static int GlobalAttrs_mb_norlarenEditErrorColor = 7;
  
  public static int GlobalAttrs_mb_norlarenEditErrorTextAppearance = 8;
  
  public static int GlobalAttrs_mb_norlarenEditLabelTextAppearance = 9;
  
  public static int GlobalAttrs_mb_norlarenEditLabelTextColor = 10;
  
  public static int GlobalAttrs_mb_norlarenEditToolbarBackground = 11;
  
  public static int GlobalAttrs_mb_norlarenEditToolbarNavigationIcon = 12;
  
  public static int GlobalAttrs_mb_norlarenEditToolbarTheme = 13;
  
  public static int GlobalAttrs_mb_norlarenEditValueHintColor = 14;
  
  public static int GlobalAttrs_mb_norlarenEditValueTextAppearance = 15;
  
  public static int GlobalAttrs_mb_norlarenEditValueTextColor = 16;
  
  /**
   * The index jumps from the norlaren values to mb_btnCornerRadius because mb_borderColor and
   * mb_borderWidth are not in GlobalAttrs.
   */
  public static int GlobalAttrs_mb_btnCornerRadius = 17;
  
  public static int GlobalAttrs_mb_btnTimeoutColor = 18;
  
  public static int GlobalAttrs_mb_btnTimeoutTextAppearance = 19;
  
  public static int GlobalAttrs_mb_captureButtonDrawable = 20;
  
  public static int GlobalAttrs_mb_cardBackDrawable = 21;
  
  public static int GlobalAttrs_mb_cardFrontDrawable = 22;
  
  public static int GlobalAttrs_mb_circleCheckFailedColor = 23;
  
  public static int GlobalAttrs_mb_circleColor = 24;
  
  public static int GlobalAttrs_mb_circleOuterColor = 25;
  
  public static int GlobalAttrs_mb_circleProgressColor = 26;
  
  public static int GlobalAttrs_mb_circleSuccessColor = 27;
  
  public static int GlobalAttrs_mb_detectionRectangleColor = 28;
  
  public static int GlobalAttrs_mb_errorIcon = 29;
  
  public static int GlobalAttrs_mb_exitScanDrawable = 30;
  
  public static int GlobalAttrs_mb_flashlightWarningBackgroundDrawable = 31;
  
  public static int GlobalAttrs_mb_flashlightWarningTextAppearance = 32;
  
  public static int GlobalAttrs_mb_frontSideInstructionsDrawable = 33;
  
  public static int GlobalAttrs_mb_frontSideSplashDrawable = 34;
  
  public static int GlobalAttrs_mb_glareWarningBackgroundDrawable = 35;
  
  public static int GlobalAttrs_mb_glareWarningTextAppearance = 36;
  
  public static int GlobalAttrs_mb_helpButtonBackgroundColor = 37;
  
  public static int GlobalAttrs_mb_helpButtonDrawable = 38;
  
  public static int GlobalAttrs_mb_helpButtonQuestionmarkColor = 39;
  
  public static int GlobalAttrs_mb_helpTooltipBackground = 40;
  
  public static int GlobalAttrs_mb_helpTooltipColor = 41;
  
  public static int GlobalAttrs_mb_helpTooltipTextAppearance = 42;
  
  public static int GlobalAttrs_mb_instructionsBackgroundColor = 43;
  
  public static int GlobalAttrs_mb_instructionsBackgroundDrawable = 44;
  
  public static int GlobalAttrs_mb_instructionsTextAppearance = 45;
  
  public static int GlobalAttrs_mb_introductionBackgroundColor = 46;
  
  public static int GlobalAttrs_mb_introductionButtonTextAppearance = 47;
  
  public static int GlobalAttrs_mb_introductionImage = 48;
  
  public static int GlobalAttrs_mb_introductionImageColor = 49;
  
  public static int GlobalAttrs_mb_introductionMessageTextAppearance = 50;
  
  public static int GlobalAttrs_mb_introductionTitleTextAppearance = 51;
  
  public static int GlobalAttrs_mb_onboardingBackgroundColor = 52;
  
  public static int GlobalAttrs_mb_onboardingButtonTextAppearance = 53;
  
  public static int GlobalAttrs_mb_onboardingImageColor = 54;
  
  public static int GlobalAttrs_mb_onboardingMessageTextAppearance = 55;
  
  public static int GlobalAttrs_mb_onboardingPageIndicatorColor = 56;
  
  public static int GlobalAttrs_mb_onboardingTitleTextAppearance = 57;
  
  public static int GlobalAttrs_mb_reticleColor = 58;
  
  public static int GlobalAttrs_mb_reticleDefaultColor = 59;
  
  public static int GlobalAttrs_mb_reticleDefaultDrawable = 60;
  
  public static int GlobalAttrs_mb_reticleErrorColor = 61;
  
  public static int GlobalAttrs_mb_reticleErrorDrawable = 62;
  
  public static int GlobalAttrs_mb_reticleSuccessDrawable = 63;
  
  /**
   * rotatable (64) and successFlashColor (65) bracket the skipped mb_shapeType (2130969788):
   * 2130969787 - 2130969723 = 64 and 2130969789 - 2130969724 = 65.
   */
  public static int GlobalAttrs_mb_rotatable = 64;
  
  public static int GlobalAttrs_mb_successFlashColor = 65;
  
  public static int GlobalAttrs_mb_successIcon = 66;
  
  public static int GlobalAttrs_mb_torchOffDrawable = 67;
  
  /**
   * Index 68 is the last, so GlobalAttrs has 69 entries, eight fewer than the 77 ids in R$attr.
   */
  public static int GlobalAttrs_mb_torchOnDrawable = 68;
  
  /**
   * LivenessOverlay has 15 entries. An attribute's index differs per array:
   * mb_instructionsTextAppearance is 10 here, 45 in GlobalAttrs, 14 in NorlaRenReticleOverlay, 13
   * in BlinkIdReticleOverlay and 4 in SydeVioDetectionOverlay.
   */
  public static int LivenessOverlay_mb_btnCornerRadius = 0;
  
  public static int LivenessOverlay_mb_btnTimeoutColor = 1;
  
  public static int LivenessOverlay_mb_btnTimeoutTextAppearance = 2;
  
  public static int LivenessOverlay_mb_circleCheckFailedColor = 3;
  
  public static int LivenessOverlay_mb_circleColor = 4;
  
  public static int LivenessOverlay_mb_circleOuterColor = 5;
  
  public static int LivenessOverlay_mb_circleProgressColor = 6;
  
  public static int LivenessOverlay_mb_circleSuccessColor = 7;
  
  public static int LivenessOverlay_mb_errorIcon = 8;
  
  public static int LivenessOverlay_mb_exitScanDrawable = 9;
  
  public static int LivenessOverlay_mb_instructionsTextAppearance = 10;
  
  public static int LivenessOverlay_mb_successFlashColor = 11;
  
  public static int LivenessOverlay_mb_successIcon = 12;
  
  public static int LivenessOverlay_mb_torchOffDrawable = 13;
  
  public static int LivenessOverlay_mb_torchOnDrawable = 14;
  
  /**
   * None of these six attributes is in GlobalAttrs, and this array ends at mb_shapeType
   * (2130969788) rather than at the torch ids.
   */
  public static int ViewfinderShapeView_mb_borderColor = 0;
  
  public static int ViewfinderShapeView_mb_borderWidth = 1;
  
  public static int ViewfinderShapeView_mb_cornerRadius = 2;
  
  public static int ViewfinderShapeView_mb_innerColor = 3;
  
  public static int ViewfinderShapeView_mb_outerColor = 4;
  
  public static int ViewfinderShapeView_mb_shapeType = 5;
  
  /**
   * Two entries: index 0 is mb_aspectRatio, and index 1 is the id read through
   * AspectRatioFrameLayout_resize_mode.
   */
  public static int[] AspectRatioFrameLayout = new int[] { 2130969718, 2130969998 };
  
  /**
   * Twelve consecutive ids, 2130969721 to 2130969732, so valid indices are 0 to 11.
   */
  public static int[] NorlaRenEditScreen = new int[] { 
      2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727, 2130969728, 
      2130969729, 2130969730, 2130969731, 2130969732 };
  
  /**
   * 34 ids taken from the run 2130969739 to 2130969792 with many values left out, which is why
   * positions here are ranks and not offsets.
   */
  public static int[] NorlaRenReticleOverlay = new int[] { 
      2130969739, 2130969740, 2130969751, 2130969752, 2130969753, 2130969756, 2130969757, 2130969758, 
      2130969759, 2130969760, 2130969761, 2130969762, 2130969763, 2130969766, 2130969767, 2130969768, 
      2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776, 
      2130969777, 2130969778, 2130969779, 2130969781, 2130969783, 2130969785, 2130969786, 2130969789, 
      2130969791, 2130969792 };
  
  /**
   * 32 ids; the first five match NorlaRenReticleOverlay, and the two arrays diverge from index 5
   * on.
   */
  public static int[] BlinkIdReticleOverlay = new int[] { 
      2130969739, 2130969740, 2130969751, 2130969752, 2130969753, 2130969758, 2130969759, 2130969760, 
      2130969761, 2130969762, 2130969763, 2130969765, 2130969766, 2130969767, 2130969768, 2130969769, 
      2130969772, 2130969773, 2130969774, 2130969775, 2130969777, 2130969778, 2130969779, 2130969781, 
      2130969782, 2130969783, 2130969784, 2130969785, 2130969786, 2130969789, 2130969791, 2130969792 };
  
  /**
   * Seven ids; valid indices are 0 to 6.
   */
  public static int[] BlinkIdScanBoxOverlay = new int[] { 
      2130969719, 2130969720, 2130969751, 2130969754, 2130969755, 2130969791, 2130969792 };
  
  /**
   * Three ids, each also present in the other five overlay arrays and in GlobalAttrs.
   */
  public static int[] BlinkIdSimpleBoxOverlay = new int[] { 2130969751, 2130969791, 2130969792 };
  
  public static int[] CameraViewGroup = new int[] { 2130969716, 2130969717 };
  
  /**
   * A one-element array holding only the mb_rotatable id.
   */
  public static int[] CameraViewGroup_LayoutParams = new int[] { 2130969787 };
  
  public static int[] CaptureButtonView = new int[] { 2130969741, 2130969742 };
  
  /**
   * Eight ids; valid indices are 0 to 7.
   */
  public static int[] SydeVioDetectionOverlay = new int[] { 
      2130969738, 2130969749, 2130969751, 2130969766, 2130969767, 2130969789, 2130969791, 2130969792 };
  
  /**
   * 69 ids, all taken from R$attr. The eight R$attr ids missing here are exactly those of
   * CaptureButtonView and ViewfinderShapeView.
   */
  public static int[] GlobalAttrs = new int[] { 
      2130969716, 2130969717, 2130969718, 2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 
      2130969724, 2130969725, 2130969726, 2130969727, 2130969728, 2130969729, 2130969730, 2130969731, 
      2130969732, 2130969735, 2130969736, 2130969737, 2130969738, 2130969739, 2130969740, 2130969743, 
      2130969744, 2130969745, 2130969746, 2130969747, 2130969749, 2130969750, 2130969751, 2130969752, 
      2130969753, 2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969759, 2130969760, 
      2130969761, 2130969762, 2130969763, 2130969765, 2130969766, 2130969767, 2130969768, 2130969769, 
      2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776, 2130969777, 
      2130969778, 2130969779, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785, 2130969786, 
      2130969787, 2130969789, 2130969790, 2130969791, 2130969792 };
  
  /**
   * 15 ids, every one of which is also in GlobalAttrs.
   */
  public static int[] LivenessOverlay = new int[] { 
      2130969735, 2130969736, 2130969737, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 
      2130969750, 2130969751, 2130969767, 2130969789, 2130969790, 2130969791, 2130969792 };
  
  /**
   * Six ids, none of which is in GlobalAttrs.
   */
  public static int[] ViewfinderShapeView = new int[] { 2130969733, 2130969734, 2130969748, 2130969764, 2130969780, 2130969788 };
  
  /**
   * Private, so the class is never instantiated.
   */
  private R$styleable() {}
}
