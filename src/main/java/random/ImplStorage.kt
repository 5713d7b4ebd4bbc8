package random

/**
 * One java.util.Random for each thread, made on its first get().
 */
public class ImplStorage : ThreadLocal<java.util.Random>() {
    /**
     * Per thread, so threads never contend on one generator's state.
     */
    override fun initialValue(): java.util.Random = java.util.Random()
}
