/*
 * A converter whose convert passes the response to ExceptionHelper.throwIfFatal and then throws
 * NullPointerException, so it never returns a value.
 */
package converter

import okhttp3.Response
import callback.ParseCallback
import exception.ExceptionHelper

public class DelegatingConverter<T : Any> : Converter<T> {
    var delegate: ParseCallback? = null
    override fun convert(response: Response): T {
        ExceptionHelper.throwIfFatal(response)
        throw NullPointerException()
    }
}
