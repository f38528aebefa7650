package cn.drasadex.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a full generic type for parsing, e.g. {@code new TypeToken<List<User>>() {}}.
 */
public abstract class TypeToken<T> {
    private final Type type;

    protected TypeToken() {
        // The type argument is read from the anonymous subclass, so it must be created with {}.
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("TypeToken must be created with a type argument");
        }
        this.type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
