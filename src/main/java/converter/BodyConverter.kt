/*
 * Converts an OkHttp response into T by passing it and the stored canonical type to
 * ResponseBodyParser.
 */
package converter

import java.lang.reflect.Type
import parsing.ResponseBodyParser
import okhttp3.Response

public open class BodyConverter<T : Any>(type: Type) :
    TypeHolder<T>(type) {
    override fun convert(response: Response): T = ResponseBodyParser.parse(response, type)
}
