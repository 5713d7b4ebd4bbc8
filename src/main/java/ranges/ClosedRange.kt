/*
 * A range of comparable values bounded at both ends; both bounds count as inside, and a start
 * above endInclusive makes it empty.
 */
package ranges

public interface ClosedRange<T : Comparable<T>> {
    public val start: T
    public val endInclusive: T
    public operator fun contains(value: T): Boolean = value >= start && value <= endInclusive
    public fun isEmpty(): Boolean = start > endInclusive
}
