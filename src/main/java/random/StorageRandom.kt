package random

/**
 * Gives RandomBase the java.util.Random held by its own ImplStorage on each request.
 */
public class StorageRandom : RandomBase() {
    private val implStorage = ImplStorage()
    override fun getRandom(): java.util.Random = implStorage.get()
}
