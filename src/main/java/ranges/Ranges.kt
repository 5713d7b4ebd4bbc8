/*
 * Small Int and Long helpers for min, max and clamping, plus ways to build descending, stepped and
 * end-exclusive progressions.
 */
package ranges

@Suppress("NOTHING_TO_INLINE")
public inline fun maxInt(a: Int, b: Int): Int = if (a <= b) b else a

@Suppress("NOTHING_TO_INLINE")
public inline fun maxLong(a: Long, b: Long): Long = if (a <= b) b else a

@Suppress("NOTHING_TO_INLINE")
public inline fun minInt(a: Int, b: Int): Int = if (a <= b) a else b

@Suppress("NOTHING_TO_INLINE")
public inline fun minLong(a: Long, b: Long): Long = if (a <= b) a else b

/**
 * Reversed bounds are checked first, so they throw for any receiver; e.g. 7.coerceIn(0, 5) returns
 * 5 and -2 returns 0.
 */
public inline fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * Counts down by 1 from the receiver to the target, both included; 5.downTo(2) yields 5, 4, 3, 2.
 */
public fun Int.downTo(to: Int): IntProgression {
    return IntProgression.fromClosedRange(this, to, -1)
}

/**
 * Keeps the receiver's direction and changes only the step size, so a descending progression gets
 * -step.
 */
public infix fun IntProgression.step(step: Int): IntProgression {
    checkStepIsPositive(step > 0, step)
    return IntProgression.fromClosedRange(this.first, this.last, if (this.step > 0) step else -step)
}

/**
 * The end is exclusive, so 0 until 3 is 0..2; Int.MIN_VALUE has nothing below it, so it gives
 * EMPTY instead of wrapping around to MAX_VALUE.
 */
public inline infix fun Int.until(to: Int): IntRange {
    return if (to <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(this, to - 1)
}
