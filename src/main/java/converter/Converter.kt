/*
 * Turns an OkHttp response into a value of type T.
 */
package converter

import okhttp3.Response

public interface Converter<T> {
    fun convert(response: Response): T
}
