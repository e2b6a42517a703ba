/*
 * Wraps a haptic type as a single Int. Its companion names the known types by delegating each one
 * to PlatformHapticTypes, so the actual numbers come from there.
 */
package app.haptics

@JvmInline
value class HapticTypes(val value: Int) {

    companion object Values {
        fun confirm() = PlatformHapticTypes.confirm()

        fun keyboardRelease() = PlatformHapticTypes.keyboardRelease()

        fun longPress() = PlatformHapticTypes.longPress()

        fun gestureStart() = PlatformHapticTypes.gestureStart()

        fun gestureEnd() = PlatformHapticTypes.gestureEnd()

        /**
         * These getters call PlatformHapticTypes on every read rather than caching, just as the
         * functions above do.
         */
        val contextClick get() = PlatformHapticTypes.contextClick()

        val toggleOn get() = PlatformHapticTypes.toggleOn()

        val reject get() = PlatformHapticTypes.reject()

        val textHandleMove get() = PlatformHapticTypes.textHandleMove()

        val segmentFrequentTick get() = PlatformHapticTypes.segmentFrequentTick()

        val segmentTick get() = PlatformHapticTypes.segmentTick()

        val keyboardTap get() = PlatformHapticTypes.keyboardTap()
    }
}
