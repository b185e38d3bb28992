/*
 * Captures a full generic type at runtime for Gson. The no-argument constructor reads the type
 * argument from an anonymous subclass's generic superclass, while the other constructor takes an
 * explicit Type. Both canonicalize the type through Gson's $Gson$Types helpers, derive its raw
 * class and store its hash once. Two tokens are equal when their canonical types are equal.
 */
package typeref;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {

    public final Type type;
    public final Class<? super T> rawType;
    public final int hash;

    public TypeToken() {
        Type superclass = this.getClass().getGenericSuperclass();

        // A direct instance, or a subclass that gives no type argument, has a plain Class as its
        // superclass, so there is no type to capture. By contrast, new TypeToken<List<String>>(){}
        // yields the type List<String> and the raw type List.
        if (superclass instanceof Class<?>) {
            throw new RuntimeException("Missing type parameter.");
        } else {
            this.type = $Gson$Types.canonicalize(((ParameterizedType)superclass).getActualTypeArguments()[0]);
            this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
            this.hash = this.type.hashCode();
        }
    }

    public TypeToken(Type type) {
        this.type = $Gson$Types.canonicalize((Type) Objects.requireNonNull(type));
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TypeToken && $Gson$Types.equals(this.type, ((TypeToken) other).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }

}
