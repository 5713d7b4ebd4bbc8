/*
 * Base for converters that need their target type, which is null-checked once and stored in
 * canonical Gson form for subclasses to read.
 */
package converter

import java.lang.reflect.Type
import com.google.gson.internal.`$Gson$Preconditions`
import com.google.gson.internal.`$Gson$Types`

public abstract class TypeHolder<T : Any?>(type: Type) : Converter<T> {
    @JvmField
    protected var type: Type = `$Gson$Types`.canonicalize(`$Gson$Preconditions`.checkNotNull(type))
}
