/*
 * Returns the value unchanged when it is non-null, otherwise throws NullPointerException with the
 * given message.
 */
package checks

public object NullChecks {
    @JvmStatic
    public fun <T : Any> checkNotNull(o: T?, message: String) : T = o ?: throw NullPointerException(message)

}
