package ranges

/**
 * The values first, first + step, ... up to last, the last value actually reached before passing
 * the end; a step of zero throws.
 */
public open class IntProgression internal constructor(start: Int, endInclusive: Int, step: Int) {
    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
        if (step == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    public val first: Int = start
    public val last: Int = lastElement(start, endInclusive, step)
    public val step: Int = step

    public companion object {
        public fun fromClosedRange(rangeStart: Int, rangeEnd: Int, step: Int): IntProgression =
            IntProgression(rangeStart, rangeEnd, step)

        private fun lastElement(start: Int, end: Int, step: Int): Int {
            // Computed in Long so that the distance between the ends never overflows.
            val distance = end.toLong() - start
            // When the step points away from end, the progression is empty, and when start equals
            // end it has one value; either way last is end.
            return when {
                // Start 1, end 10: step 3 leaves 9 mod 3 = 0, so last is 10; step 4 leaves 9 mod 4
                // = 1, so last is 9.
                step > 0 && distance > 0 -> (end - Math.floorMod(distance, step.toLong())).toInt()
                // Mirrors the positive case: start 10, end 1, step -4 gives 10, 6, 2, so last is
                // 2.
                step < 0 && distance < 0 -> (end + Math.floorMod(-distance, -step.toLong())).toInt()
                else -> end
            }
        }
    }
}

public fun checkStepIsPositive(isPositive: Boolean, step: Number) {
    if (!isPositive) throw IllegalArgumentException("Step must be positive, was: $step.")
}
