/*
 * A generic type such as List<String>, built at runtime. It stores the raw type, the owner and the
 * arguments, and compares by content with any ParameterizedType, so it can match types obtained
 * through reflection and can serve as a map key.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

/**
 * A parameterized type whose type variables were replaced by actual arguments.
 */
public class ResolvedParameterizedType implements ParameterizedType {
    public final Type[] actualTypeArguments;
    public final Type ownerType;
    public final Type rawType;

    public ResolvedParameterizedType(Type[] actualTypeArguments, Type ownerType, Type rawType) {
        this.actualTypeArguments = actualTypeArguments;
        this.ownerType = ownerType;
        this.rawType = rawType;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return actualTypeArguments;
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public boolean equals(Object o) {
        // Any ParameterizedType implementation can be equal, not only this class; the arrays are
        // compared element by element, so two instances built from separate arrays holding equal
        // arguments are equal.
        if (!(o instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType that = (ParameterizedType) o;
        return Arrays.equals(actualTypeArguments, that.getActualTypeArguments())
                && Objects.equals(ownerType, that.getOwnerType()) && Objects.equals(rawType, that.getRawType());
    }

    @Override
    public int hashCode() {
        // XOR of the three parts' hashes; a null owner, as for a top-level class, hashes to 0.
        return Arrays.hashCode(actualTypeArguments) ^ Objects.hashCode(ownerType) ^ Objects.hashCode(rawType);
    }
}
