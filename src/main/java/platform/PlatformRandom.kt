/*
 * Hands out the default random source, a new StorageRandom on each call.
 */
package platform

import random.RandomSource
import random.StorageRandom

public object PlatformRandom {
    public val implementations: Implementations = Implementations()

    public class Implementations {
        public fun defaultPlatformRandom(): RandomSource = StorageRandom()
    }
}
