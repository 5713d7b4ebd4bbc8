package parsing

import com.google.gson.Gson
import okhttp3.Response
import java.lang.reflect.Type

object ResponseBodyParser {
    /**
     * One Gson reused for every parse; use closes the body reader afterwards.
     */
    private val gson = Gson()

    /**
     * Reads the body's JSON as the given type; a response without a body throws.
     */
    fun <T> parse(response: Response, type: Type): T = response.body!!.charStream().use { gson.fromJson(it, type) }
}
