package random

/**
 * RandomSource over the java.util.Random that getRandom gives.
 */
public abstract class RandomBase : RandomSource() {
    public abstract fun getRandom(): java.util.Random
    override fun nextInt(): Int = getRandom().nextInt()
    /**
     * until must be positive, or java.util.Random throws IllegalArgumentException.
     */
    override fun nextIntUntil(until: Int): Int = getRandom().nextInt(until)
}
