package exception

import okhttp3.Response
import java.io.IOException

object ExceptionHelper {
    /**
     * A response with an unsuccessful HTTP status is fatal: it throws with the status.
     */
    fun throwIfFatal(response: Response) {
        // Statuses outside 200 to 299 throw; a successful response passes unchanged.
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${response.message}")
    }
}
