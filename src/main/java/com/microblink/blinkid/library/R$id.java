/*
 * Holds 99 view ids as non-final public static ints. Unlike the other holders, the values rise in
 * field order but with gaps: blinkidHelpButton is 2131362962 and the next field,
 * bottom_space_holder, is 2131363012. An id therefore cannot be worked out from its neighbours.
 * Each field is a single id shared by every use of that name.
 */
package com.microblink.blinkid.library;

public final class R$id {
  /**
   * norlarenHelpButton and blinkidHelpButton are adjacent ids (2131362961 and 2131362962), and
   * both are distinct from defaultHelpButton (2131364090).
   */
  public static int norlarenHelpButton = 2131362961;
  
  public static int blinkidHelpButton = 2131362962;
  
  public static int bottom_space_holder = 2131363012;
  
  public static int btnAccept = 2131363045;
  
  public static int btnBack = 2131363050;
  
  public static int btnDone = 2131363055;
  
  public static int btnNext = 2131363066;
  
  public static int btnSkip = 2131363072;
  
  public static int camera_ask_main = 2131363305;
  
  public static int camera_ask_permission_button = 2131363306;
  
  public static int captureButton = 2131363334;
  
  public static int cardAnimationView = 2131363340;
  
  public static int cardTypeImg = 2131363372;
  
  public static int card_number_layout = 2131363408;
  
  public static int centerAnchor = 2131363516;
  
  public static int circle = 2131363613;
  
  public static int containerValue = 2131363843;
  
  public static int contentInstructions = 2131363852;
  
  public static int cvv_layout = 2131363991;
  
  public static int defaultBackButton = 2131364088;
  
  public static int defaultHelpButton = 2131364090;
  
  public static int defaultStatusTextSwitcher = 2131364091;
  
  public static int defaultTorchButton = 2131364092;
  
  public static int default_photopay_viewfinder = 2131364101;
  
  public static int divider = 2131364267;
  
  public static int documentScanInstructions = 2131364299;
  
  public static int done_btn = 2131364327;
  
  public static int etValue = 2131364565;
  
  public static int expiry_layout = 2131364648;
  
  /**
   * These view ids (2131365142 and 2131365143) are unrelated in value to
   * R$drawable.mb_ic_btn_help_background and mb_ic_btn_help_questionmark (2131233413 and
   * 2131233414).
   */
  public static int help_button_background = 2131365142;
  
  public static int help_button_questionmark = 2131365143;
  
  public static int horizontal_container = 2131365223;
  
  public static int iban_layout = 2131365254;
  
  /**
   * imgLL, imgLR, imgUL and imgUR are 2131365342, 2131365343, 2131365346 and 2131365347. Two
   * values are skipped between LR and UL, so the four do not form one contiguous run.
   */
  public static int imgLL = 2131365342;
  
  public static int imgLR = 2131365343;
  
  public static int imgUL = 2131365346;
  
  public static int imgUR = 2131365347;
  
  public static int indicator = 2131365384;
  
  public static int innerReticleView = 2131365425;
  
  /**
   * instructionsBottomBar, instructionsImage, instructionsMessage, instructionsTitle and
   * instructionsView are five consecutive ids, 2131365465 to 2131365469.
   */
  public static int instructionsBottomBar = 2131365465;
  
  public static int instructionsImage = 2131365466;
  
  public static int instructionsMessage = 2131365467;
  
  public static int instructionsTitle = 2131365468;
  
  public static int instructionsView = 2131365469;
  
  public static int ivCardIcon = 2131365545;
  
  public static int label_btn_skip = 2131365599;
  
  public static int layResult = 2131365621;
  
  public static int laySkip = 2131365622;
  
  public static int left_space_holder = 2131365654;
  
  public static int manual_entry = 2131366014;
  
  public static int messageTextView = 2131366147;
  
  public static int onboarding = 2131366673;
  
  public static int onboardingFrame = 2131366678;
  
  public static int onboardingLinearLayout = 2131366679;
  
  public static int onboardingTooltip = 2131366683;
  
  public static int overlayContainer = 2131366854;
  
  public static int owner_layout = 2131366867;
  
  public static int pageIndicator = 2131366876;
  
  public static int poweredByMicroblinkView = 2131367333;
  
  public static int progressView = 2131367467;
  
  public static int recognizer_runner_view_container = 2131367585;
  
  public static int rectangle = 2131367586;
  
  public static int reticleView = 2131367741;
  
  public static int right_space_holder = 2131367771;
  
  public static int roi_overlay = 2131367772;
  
  public static int roi_window = 2131367773;
  
  public static int scanOcr = 2131367842;
  
  /**
   * scan_message_holder and its left and right space holders are consecutive ids, 2131367844 to
   * 2131367846.
   */
  public static int scan_message_holder = 2131367844;
  
  public static int scan_message_left_space_holder = 2131367845;
  
  public static int scan_message_right_space_holder = 2131367846;
  
  public static int shadowLeft = 2131368111;
  
  public static int shadowRight = 2131368112;
  
  public static int snackbarViewSwitcher = 2131368190;
  
  public static int statusTextSwitcher = 2131368344;
  
  public static int successFlashView = 2131368411;
  
  public static int toolbar = 2131368953;
  
  public static int topBarFull = 2131368975;
  
  public static int topButtonsContainer = 2131368976;
  
  public static int top_space_holder = 2131369003;
  
  public static int torchContainer = 2131369006;
  
  public static int touchInterceptView = 2131369025;
  
  public static int tvCardMessage = 2131369176;
  
  public static int tvError = 2131369179;
  
  public static int tvGlareMessage = 2131369180;
  
  public static int tvLabel = 2131369182;
  
  public static int tvSnackbarMessage = 2131369184;
  
  public static int txtMessage = 2131369228;
  
  public static int txtResult = 2131369238;
  
  /**
   * viewPager (2131369391) and viewpager (2131369424) differ only in letter case. Java treats them
   * as two fields holding two different ids, so the two names are not interchangeable.
   */
  public static int viewPager = 2131369391;
  
  /**
   * viewfinder through viewfinder_top_space_holder run in step from 2131369414 to 2131369422. No
   * field here has 2131369423, so viewpager jumps to 2131369424.
   */
  public static int viewfinder = 2131369414;
  
  public static int viewfinderContainer = 2131369415;
  
  public static int viewfinderMarginTop = 2131369416;
  
  public static int viewfinderRectangle = 2131369417;
  
  public static int viewfinder_bottom_space_holder = 2131369418;
  
  public static int viewfinder_horizontal_container = 2131369419;
  
  public static int viewfinder_left_space_holder = 2131369420;
  
  public static int viewfinder_right_space_holder = 2131369421;
  
  public static int viewfinder_top_space_holder = 2131369422;
  
  public static int viewpager = 2131369424;
  
  /**
   * Private, so the class is never instantiated.
   */
  private R$id() {}
}
