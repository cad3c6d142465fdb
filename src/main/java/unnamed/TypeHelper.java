/*
 * Resolves reflective generic types. It maps any Type to a usable Class, substitutes actual type
 * arguments for type variables in place, and finds the first parameterized type along a class's
 * superclass chain.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * Reflection helpers for generic types.
 */
public class TypeHelper {

    /**
     * The class a type stands for: a parameterized type's raw class, a variable's or wildcard's
     * first bound, an array of the component's class.
     */
    public static Class<?> toClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            // Example: List<String> resolves to List.class.
            return toClass(((ParameterizedType) type).getRawType());
        }
        if (type instanceof GenericArrayType) {
            // An empty array of the resolved component class is made only to get its array class;
            // for example, T[] with T extends Number gives Number[].class.
            return Array.newInstance(toClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            Type[] bounds = ((TypeVariable<?>) type).getBounds();
            // Only the first bound counts: T extends Number & Comparable gives Number.class.
            return bounds.length == 0 ? Object.class : toClass(bounds[0]);
        }
        if (type instanceof WildcardType) {
            Type[] bounds = ((WildcardType) type).getUpperBounds();
            return bounds.length == 0 ? Object.class : toClass(bounds[0]);
        }
        // Any other Type implementation falls back to Object.
        return Object.class;
    }

    /**
     * Replaces, in typeArgs, each of the type variables by the argument at its position in
     * arguments; returns whether anything was replaced.
     */
    public static boolean substituteArguments(Type[] typeArgs, TypeVariable[] typeVariables, Type[] arguments) {
        // Returns false without touching typeArgs when there are no arguments or no variables.
        if (arguments == null || typeVariables.length == 0) {
            return false;
        }
        boolean changed = false;
        for (int i = 0; i < typeArgs.length; i++) {
            // Variables past the end of arguments are skipped, so a shorter arguments array leaves
            // those variables in place.
            for (int j = 0; j < typeVariables.length && j < arguments.length; j++) {
                if (typeArgs[i].equals(typeVariables[j])) {
                    // typeArgs is changed in place. For example, typeArgs [T, String] with
                    // variables [K, T] and arguments [Integer, Long] becomes [Long, String], and
                    // the method returns true.
                    typeArgs[i] = arguments[j];
                    changed = true;
                }
            }
        }
        return changed;
    }

    /**
     * Whether the type, or a superclass of it, is a parameterized type.
     */
    public static boolean isGenericParameterType(Type type) {
        return getGenericParameterType(type) instanceof ParameterizedType;
    }

    /**
     * The type itself when parameterized, else the first parameterized generic superclass (or the
     * type when there is none).
     */
    public static Type getGenericParameterType(Type type) {
        Type current = type;
        // Stops at Object or at the first superclass that is not a plain Class, so only the
        // nearest parameterized superclass is found; class A extends B<String> gives B<String>.
        while (current instanceof Class && current != Object.class) {
            Type superType = ((Class<?>) current).getGenericSuperclass();
            if (superType == null) {
                // Interfaces, primitives and void report no superclass, so the original type is
                // returned.
                return type;
            }
            current = superType;
        }
        // Reaching Object, or a type that is not parameterized, returns the original type, never
        // Object.
        return current instanceof ParameterizedType ? current : type;
    }
}
