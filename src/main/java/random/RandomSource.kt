/*
 * An abstract source of random ints. Its companion, Default, is itself a RandomSource that
 * forwards both calls to one platform-chosen implementation, created when the companion
 * initializes.
 */
package random

import java.io.Serializable
import platform.PlatformRandom

public abstract class RandomSource {
    public abstract fun nextInt(): Int
    public abstract fun nextIntUntil(until: Int): Int


    public companion object Default : RandomSource(), Serializable {
        private val DEFAULT_IMPL: RandomSource = PlatformRandom.implementations.defaultPlatformRandom()
        override fun nextInt(): Int = DEFAULT_IMPL.nextInt()
        override fun nextIntUntil(until: Int): Int = DEFAULT_IMPL.nextIntUntil(until)
    }
}
