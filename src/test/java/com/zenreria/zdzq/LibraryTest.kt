/*
 * Plain JVM tests, with no Robolectric, of small library modules: the IntRange and IntProgression
 * helpers from package ranges, RandomSource, two OkHttp response converters and NullChecks. The
 * range tests cover edge cases: any two empty ranges are equal, and step keeps the direction while
 * moving last to the final value reached, even when the distance between the ends overflows Int.
 * The converters get Responses built in memory, so no network is used.
 */
package com.zenreria.zdzq

import checks.NullChecks
import com.google.gson.reflect.TypeToken
import converter.BodyConverter
import converter.DelegatingConverter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import random.RandomSource
import ranges.IntProgression
import ranges.IntRange
import ranges.coerceIn
import ranges.downTo
import ranges.maxInt
import ranges.maxLong
import ranges.minInt
import ranges.minLong
import ranges.step
import ranges.until
import java.io.IOException

class LibraryTest {
    /**
     * Flattens a progression so that one equality checks all three fields.
     */
    private fun IntProgression.parts() = listOf(first, last, step)

    @Test
    fun rangesHoldTheirValues() {
        val r = IntRange(1, 5)
        // Both bounds are included.
        assertTrue(3 in r && 5 in r && 6 !in r && 0 !in r)
        assertEquals("1..5", r.toString())
        assertTrue(IntRange(1, 0).isEmpty() && !r.isEmpty())
        // Empty ranges are equal whatever their bounds, and their hash is -1.
        assertEquals(IntRange(5, 2), IntRange(1, 0))
        assertEquals(-1, IntRange(5, 2).hashCode())
        assertNotEquals(IntRange(1, 4), r)
        assertEquals(IntRange(1, 3), 1 until 4)
        assertTrue((3 until 3).isEmpty())
        // Ending at Int.MIN_VALUE cannot subtract 1 from the end without wrapping to
        // Int.MAX_VALUE, so the result must be EMPTY.
        assertEquals(IntRange.EMPTY, 0 until Int.MIN_VALUE)
        // downTo gives a step of -1.
        assertEquals(listOf(5, 3, -1), 5.downTo(3).parts())
        assertEquals(listOf(3, 2, 2, 2), listOf(maxInt(3, 2), minInt(3, 2), maxInt(2, 2), minInt(2, 2)))
        assertEquals(listOf(7L, 7L), listOf(maxLong(7, -7), minLong(7, 9)))
        assertEquals(listOf(3, 0, 2, 3), listOf(5.coerceIn(0, 3), (-1).coerceIn(0, 3), 2.coerceIn(0, 3), 3.coerceIn(3, 3)))
        // Bounds given with the minimum above the maximum are rejected.
        assertThrows(IllegalArgumentException::class.java) { 1.coerceIn(3, 0) }
    }

    @Test
    fun stepKeepsDirectionAndEndsOnTheLastValueReached() {
        // 1, 4, 7, 10: the end is reached exactly.
        assertEquals(listOf(1, 10, 3), (IntRange(1, 10) step 3).parts())
        // 1, 4, 7; the next value, 10, passes 9, so last becomes 7.
        assertEquals(listOf(1, 7, 3), (IntRange(1, 9) step 3).parts())
        assertEquals(listOf(10, 1, -3), (10.downTo(1) step 3).parts())
        // 10, 7, 4; the next value, 1, is below 2.
        assertEquals(listOf(10, 4, -3), (10.downTo(2) step 3).parts())
        // An empty range keeps its bounds and only takes the new step.
        assertEquals(listOf(1, 0, 2), (IntRange(1, 0) step 2).parts())
        // The distance between the ends passes Int.MAX_VALUE.
        assertEquals(listOf(Int.MIN_VALUE, Int.MAX_VALUE - 1, 2), (IntRange(Int.MIN_VALUE, Int.MAX_VALUE) step 2).parts())
        // MAX, 0, MIN+1; one more step would go below MIN, and the step is negated to keep the
        // direction.
        assertEquals(listOf(Int.MAX_VALUE, Int.MIN_VALUE + 1, -Int.MAX_VALUE), (Int.MAX_VALUE.downTo(Int.MIN_VALUE) step Int.MAX_VALUE).parts())
        // Zero, negative steps and Int.MIN_VALUE, whose negation is itself, all fail with the same
        // message.
        for (bad in listOf(0, -2, Int.MIN_VALUE)) {
            val e = assertThrows(IllegalArgumentException::class.java) { IntRange(1, 9) step bad }
            assertEquals("Step must be positive, was: $bad.", e.message)
        }
    }

    @Test
    fun defaultRandomStaysBelowUntil() {
        RandomSource.nextInt()
        // 500 draws below 5 must hit each of 0..4 and nothing else.
        val seen = (1..500).map { RandomSource.Default.nextIntUntil(5) }.toSet()
        assertEquals(setOf(0, 1, 2, 3, 4), seen)
        // With a bound of 1 the only possible value is 0.
        assertEquals(0, RandomSource.nextIntUntil(1))
    }

    /**
     * OkHttp's builder needs a request, protocol, code and message before build.
     */
    private fun response(code: Int, json: String) = Response.Builder()
        .request(Request.Builder().url("http://localhost/").build())
        .protocol(Protocol.HTTP_1_1).code(code).message("msg")
        .body(json.toResponseBody("application/json".toMediaType())).build()

    @Test
    fun convertersParseOrThrow() {
        // The numbers parse into Integer values, so the map equals one with Int values.
        val type = TypeToken.getParameterized(Map::class.java, String::class.java, Integer::class.java).type
        assertEquals(mapOf("a" to 1, "b" to 2), BodyConverter<Map<String, Int>>(type).convert(response(200, """{"a":1,"b":2}""")))
        // Object has no superclass, so this passes a null Type, as a Java caller could.
        assertThrows(NullPointerException::class.java) { BodyConverter<Any>(Any::class.java.genericSuperclass) }

        // A non-success status becomes an IOException whose message carries the code.
        val e = assertThrows(IOException::class.java) { DelegatingConverter<Any>().convert(response(500, "{}")) }
        assertTrue(e.message!!.contains("500"))
        // Even a 200 response with an empty object ends in NullPointerException.
        assertThrows(NullPointerException::class.java) { DelegatingConverter<Any>().convert(response(200, "{}")) }
    }

    @Test
    fun checkNotNullReturnsTheValueOrThrows() {
        val s = "x"
        // The very same instance comes back.
        assertSame(s, NullChecks.checkNotNull(s, "m"))
        // The message passed in becomes the exception's message.
        assertEquals("no value", assertThrows(NullPointerException::class.java) { NullChecks.checkNotNull<String>(null, "no value") }.message)
    }
}
