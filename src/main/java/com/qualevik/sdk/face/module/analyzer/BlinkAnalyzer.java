/*
 * Runs blink detection on camera frames through the VerificationAPI library, which holds one
 * global SDK state shared by every instance through the static lock and initialized flag. Video
 * frames arrive through analyze(YUV, Bundle, callback): ensureInitialized submits a background
 * VIDEO initialization once and then reports whether it has finished, and the synchronous analyze
 * reads face position and a blink score only while initialized is true. analyze(Bitmap) switches
 * the SDK to STILL mode for a single portrait lookup and clears the future so video can
 * re-initialize. Image size changes and stop tear the SDK down, so the next initialization picks
 * up current settings.
 */
package com.qualevik.sdk.face.module.analyzer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;

import com.qualevik.sdk.face.YUV;
import com.qualevik.sdk.face.license.License;
import com.qualevik.sdk.face.module.Analyzer;
import com.qualevik.sdk.face.util.BackgroundExecutor;

import java.util.concurrent.Future;

import visidon.Lib.VerificationAPI;
import visidon.Lib.a_2;
import visidon.Lib.b_2;

public class BlinkAnalyzer extends Analyzer {


    private final Context context;
    private final int rotation;
    private final boolean livenessEnabled;

    /**
     * Static, so all instances share one lock and one initialized flag, matching the single global
     * SDK; every initialization and teardown runs under this lock.
     */
    private static final Object lock = new Object();
    private static boolean initialized = false;

    /**
     * Holds the pending or finished background VIDEO initialization; null means none has been
     * submitted since the last stop or still-image call.
     */
    private Future initFuture;
    /**
     * Whether the previous video frame's score was above the threshold, so that only the rising
     * edge is reported.
     */
    private boolean previousBlink;

    /**
     * Defaults used for SDK configuration until onImageSizeChanged supplies the real frame size;
     * rotateRect also uses these sizes.
     */
    private int imageWidth = 640;
    private int imageHeight = 480;
    private float blinkThreshold;
    /**
     * The mode the SDK was last configured for; initialize compares against it to skip
     * re-initialization.
     */
    private VerificationAPI.DetectionMode detectionMode;

    /**
     * Packs each pair of hex characters into one byte, high nibble first, so "4f" gives 0x4f; an
     * odd-length string throws on the final charAt(i+1), and a non-hex character makes
     * Character.digit return -1, which corrupts that byte.
     */
    private static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return null;
        }

        int len = hex.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                    + Character.digit(hex.charAt(i+1), 16));
        }
        return data;
    }

    public BlinkAnalyzer(Context context, int rotation, boolean livenessEnabled) {
        super();
        this.previousBlink = false;
        this.blinkThreshold = (float)0.4;
        this.detectionMode = VerificationAPI.DetectionMode.VIDEO;

        this.context = context;
        this.rotation = rotation;
        this.livenessEnabled = livenessEnabled;
    }

    @Override
    public String getName() {
        return "blink";
    }

    @Override
    public boolean isSupported(License license) {
        return true;
    }

    /**
     * Submits the VIDEO initialization on the first call and afterwards only polls it, so callers
     * never block; it returns false until the task finishes, and also when get throws, leaving
     * initFuture set so a failed attempt is not resubmitted until stop or a still-image call
     * clears it.
     */
    private boolean ensureInitialized() {
        if (initFuture == null) {
            initFuture = BackgroundExecutor.submitCallable(this::initializeForVideo);
        }

        try {
            if (initFuture != null && initFuture.isDone()) {
                return (boolean) initFuture.get();
            }
        } catch (Exception e) {}
        return false;
    }

    private Boolean initializeForVideo() {
        return initialize(VerificationAPI.DetectionMode.VIDEO);
    }

    /**
     * The visidon lib. uses a global SDK instance, so changing the image size or detection mode
     * requires re-initializing it.
     */
    private boolean initialize(VerificationAPI.DetectionMode detectionMode) {
        // Fast path without the lock: already initialized in the requested mode needs no work.
        if (initialized && this.detectionMode == detectionMode) {
            return true;
        }
        synchronized(lock) {
            // Cleared first so that a failed re-initialization leaves the flag false and
            // analyze(YUV, Bundle) returns empty results.
            this.initialized = false;

            this.detectionMode = detectionMode;

            String k = "26f596b34af29c73f6a07dca9e2a854dc814888ffcc8eb693c6fcba00c3d66c682055aaf682a2190b55d6686a19d4b83042ec539900324c8f53569219d459767767308419c6bce86cf90b7ede9febbc2a9b219620c730184078b78bb7123506af057b879367b767733005d186a0812df6da6ac7995af2ad22feed2fdba122e7feb1f4dcb6799b5e1e2ab66db0f4dba35df2b63f08dd470ad47e9de706449bf0e432a40b4dd145cec01946a7ab237cd9d95f78007ec1bf3dc470b01589655339019edbbde6402f6d22c9566159f9c7240e0c9de01aeb341349f249c3d209dfb17dbf0d34a4ff35cefd0aecff48a1bd2d89cd22bac4a875c575e2e5f5ccbe245c9638216da65b339d3fa8d1b12bb12a4213d99836d9829dce7c1042e5f0d0481f5aa2d397fa78357e3a5f5a1da4bc67d563232d2d279c4cc208be3460e4ed70b09958b82574e2cf535bddb9d912d30628f0d5d4656f025e4f3f32d4c3d0dd650245b96e23ecde2e56ee7f45d75f3a1981d7d079b011d06f966e36c16db1de58a78ccf6abb0f7ddf6c6f1f974064a480530fedb6ec4e74c346e044461c9f3a10b8e0d34761d7bc778321749c7708ece91baf445f44e8d870973e37ea7597354f3da5ec669bf6dae5802d9c5274021d011fe9bc7da8c8e980adeb7db53b91e29702532546a51201d9d66765be7ebadd9bf601298b6ad78f022c54133955a707a0447fdb0e4e00c54c6c72a02527055ad9e208cdc45dcdbffd270f85b5451bcecfa3ded21aaa5b7fd543cfa67439995646185ffc0ed257eca6819c71de91a3b093196db4680817cdaa836e6fa3aa18f155394762dfd1575b4af0cd14d5766f9d6dfb0b163948feb787be038fa14b0b08749c82113f184339c9bbb83f228b4afc372992d3bc52f72cec103f110d37d28bf562afae7bc73f7a7d8515d0d37365a152e80a7b74fc5b6680dda0d841ed37e525d8ea08b2ff5321b996b4799416279fbb096de4d36b00b255b3e2c50ff95da5f89edebd85d89b143d2702d3ddfcdec0e52f28a2ab0bcb48124426f027ac7f2542f3eb5a6d7d776d154d75413ba0a17361dd9e739003a4919d205fcb5dbfc62a65fe0e64d8bbf699158350b5111d3578f5d326d6c8afe82fac80b154536d13aab7ebc7cd7d0897aacfc2081b412aaf0bc60ebffddd0d58c24d15145c75933b645cf3234e03132060d7a28d72413b365d014d8e42a3538411b626a4c00a1f1de9ea51b497bc65d43d6c7c72e2e19d000c624aca1fc8a60e7b9533232323a8b7af7faaea78d8186c650ba606adcaace054b8116b7656af705101426a8af35062a72b4d9b96edfbc9fb3332abce0ca84d8d847b8f7f26ce379cfa14d0ee16edf57d41af918ea16ad182be7c5a42f9fbc9da788d11440ad8f0986838a41ce0db633fbe514296bc935b255180f20d00fd0ad8f3d55d0c2ebe7fe4730a2ee2f63c892b59143b94b7f4e5b7d5ea735c721e58ff27a85b5673114fa1757c8edb8fc5e17ce6433c34a9cea516d15e28ded54ab3edf5dd7d7fd31181c456c78a9816ea2993334ac8d686e567c961d7c60e2a100712f6e8d77f641785360bcbb5e710c7e9958041b4fa0dab94569b6fefc64d49c08c80832c437104538fe7eea187703462f7986afec2816d8a361abf753534ae3285ab37f75a89fc46c5e3dfd28feeac6b0b21349604f013d18a5d6034e26bfde200ff9aa0d4c63ade777e2c8c563140cec71407c915c3efb209797ea7cd62f4047ab008783a07197b396b47f34b94982e60575fb250b4deba53b55be0d7713064a7a5476ad887c38c7370ee6f712ff4d57a47da7138237fd31f26d0a1a5350707e6729d7c376ff07f74f4324dadd709af3196e1902a41895b407010f3e7f4c88af49c06fcb60b2ca2b964c56913c71d0a31d5ee2c78cb4f0e2cccc48c4ff0910136959178481e5919ab4ddf5337db49fac9eff6915bf7da44f56914457020e0cec0051d154aded738c8bc53360d23f78059cff02a3f77f3d39e9a3c21efdf469ad095525e55d5c122c70a0e894d4913ea651520933626324d5915b403b2be16144363f8d562f4402758b2ae83c674933b32167276668b4cc8d1f58312a7de20795595332f15c81f74e52b92013525e16fdc43d4699750f3ea51b82e9e681e9bd750d4256368a0dd148303700bde149162c0072c34c15761b2604e47c556490ca7166ebbf440cf52e";
            // The hex string becomes bytes handed to VerificationAPI.e; configuration happens only
            // when that returns OK, otherwise initialized stays false.
            byte[] keyBytes = hexToBytes(k);
            VerificationAPI.InitState state = VerificationAPI.e(keyBytes);
            if (state == VerificationAPI.InitState.OK) {
                b_2 config = new b_2(context);
                // Reads the current imageHeight and imageWidth, which is why a size change needs a
                // teardown and a fresh initialization.
                config.c = imageHeight;
                config.b = imageWidth;
                config.e = this.detectionMode;

                config.f = VerificationAPI.SecurityLevel.MEDIUM;
                if (livenessEnabled) {
                    config.g = VerificationAPI.LivenessDetection.HIGH;
                } else {
                    config.g = VerificationAPI.LivenessDetection.OFF;
                }

                if (livenessEnabled) {
                    Log.i("DAON", "Image size: width = " + config.b + " height = " + config.c);
                }

                initialized = (VerificationAPI.d(config) == VerificationAPI.InitState.OK);
                Log.i("DAON", "Visidon SDK version: " + VerificationAPI.c());
            }
            return initialized;
        }
    }

    @Override
    public Bundle analyze(Bitmap bitmapImg) {
        Bundle result = new Bundle();

    if (bitmapImg != null) {
        // Switching to STILL re-initializes the shared SDK under the shared lock; the future is
        // cleared so the next video frame submits a fresh VIDEO initialization.
        synchronized (lock) {
            // Java monitors are reentrant, so initialize can take lock again while this block
            // already holds it.
            if (initialize(VerificationAPI.DetectionMode.STILL)) {
                YUV data = new YUV(bitmapImg);
                a_2 ar = VerificationAPI.g(data.getData());
                result.putParcelable("result.face.position.portrait", ar.e);
            }
            // Cleared after every still-image call, so the next ensureInitialized submits a new
            // task that switches the SDK back to VIDEO.
            initFuture = null;
        }
    }
        return result;
    }

    @Override
    public void analyze(final YUV data, final Bundle result, AnalyzerCallback callback) {
        ensureInitialized();
        // Runs regardless of the ensureInitialized result; frames arriving before initialization
        // finishes come back empty from analyze(YUV, Bundle).
        startAnalyzer(data, result, 1, 0, callback);
    }

    @Override
    public Bundle analyze(final YUV data, final Bundle result) {
        Bundle testResult = new Bundle();
        synchronized (lock) {
            if (!initialized) {
                return testResult;
            }

            if (data.isEmpty()) {
                return testResult;
            }

            a_2 ar = VerificationAPI.g(data.getData());
            // The score is scaled by 100 into a fraction; a q of 55 gives 0.55, above the default
            // threshold of 0.4.
            float blink = ar.q/(float)100.0;

            testResult.putParcelable("result.face.position", ar.e);
            testResult.putParcelable("result.face.position.portrait", rotateRect(ar.e));
            // Set to 1 whenever the SDK reported a non-empty face rectangle, independent of the
            // blink score.
            testResult.putInt("result.liveness.tracker.blink", !ar.e.isEmpty() ? 1 : 0);

            if (livenessEnabled) {


                // Frames scoring 0.55, 0.6, 0.2, 0.5 report true, false, false, true, so a score
                // that stays high is reported once.
                boolean b = blink > blinkThreshold;
                boolean reported = b;
                if (previousBlink && b) {
                    // Only the first frame above the threshold counts as a blink.
                    reported = false;
                }
                previousBlink = b;

                testResult.putBoolean("result.liveness.action.blink", reported);
            }
        }
        return testResult;
    }

    /**
     * Maps a rectangle into portrait orientation by swapping axes; with imageWidth 640 and
     * rotation 270, (100,50,200,170) becomes (50,440,170,540), and with imageHeight 480 and
     * rotation 90 it becomes (310,100,430,200); any other rotation returns the same rect object.
     */
    private Rect rotateRect(Rect rect) {
        Rect rot = new Rect();
        if (rotation == 270) {
            rot.left = rect.top;
            rot.top = imageWidth - rect.right;
            rot.right = rot.left + rect.height();
            rot.bottom = rot.top + rect.width();
        } else if (rotation == 90) {
            rot.left = imageHeight - rect.bottom;
            rot.top = rect.left;
            rot.right = rot.left + rect.height();
            rot.bottom = rot.top + rect.width();
        } else {
            return rect;
        }
        return rot;
    }

    @Override
    public void onConfigurationChanged(Bundle parameters) {
        if (parameters != null) {
            // getFloat returns 0 for a missing key, so 0 leaves the threshold unchanged, a
            // positive value replaces it and a negative value restores the 0.4 default.
            float threshold = parameters.getFloat("blink.settings.threshold");
            if (threshold != 0) {
                if (threshold > 0) {
                    blinkThreshold = threshold;
                } else {
                    blinkThreshold = (float) .40;
                }
            }
        }
    }

    @Override
    public void onImageSizeChanged(int width, int height) {
        synchronized (lock) {
            imageWidth = width;
            imageHeight = height;
        }

        // Stopping releases the SDK and clears initFuture, so the next video frame re-initializes
        // with the new size.
        stop();
    }

    @Override
    public synchronized void stop() {
        super.stop();
        // Shares the lock with initialize and analyze, so the SDK is not released in the middle of
        // a frame or an initialization; cancel(true) interrupts an initialization task that is
        // still running.
        synchronized(lock) {
            if (initialized) {
                initialized = false;
                VerificationAPI.f();
            }
            if (initFuture != null) {
                initFuture.cancel(true);
            }
            initFuture = null;
        }
    }

}
