/*
 * Describes one property of a class, backed by a field, a one-argument setter or another accessor
 * method, with its resolved raw and generic type, writability, transience, finality, enum status,
 * a precomputed name hash and any annotation label and alternate names. The first constructor
 * builds a plain field entry; the second derives the type from the method or field and then tries
 * to replace type variables with concrete arguments, first by walking the described class's
 * superclass chain, then through resolveType. Instances sort by ordinal and then by name through
 * compareTo.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class ReflectedProperty implements Comparable {

    /**
     * Extra names from the annotation's alternateNames; an empty array when no annotation is
     * attached.
     */
    public final String[] alternates;

    public final Class<?> declaringClass;

    /**
     * True only for a non-null field marked transient.
     */
    public final boolean isTransientField;

    public final String name;
    
    /**
     * The annotation's name, or null when there is no annotation or the name is blank.
     */
    public final String label;

    /**
     * Class after type-variable resolution, so a member declared as T can end up with a concrete
     * class here rather than Object.
     */
    public final Class<?> rawType;

    public final Type genericType;

    public final Method method;

    public final Field field;

    /**
     * Derived from the field's modifiers and the accessor shape; always false when there is no
     * field.
     */
    public final boolean isWritable;

    /**
     * Negative values passed to either constructor are stored as 0.
     */
    public int ordinal       = 0;
    public final int           index;

    /**
     * 64-bit FNV-1a hash of the name's characters, computed once at construction; equal names
     * always give equal hashes.
     */
    public final long          hash;

    /**
     * True for method entries that are not one-argument setters and for final fields; setters and
     * the first constructor leave it false.
     */
    public final boolean isFinal;

    /**
     * False for arrays and for enums implementing SelfSerializing.
     */
    public final boolean isEnumType;

    /**
     * Either may be null; getAnnotation prefers the serialize one.
     */
    public final FieldAnnotation serializeAnnotation;
    public final FieldAnnotation deserializeAnnotation;

    public ReflectedProperty(String name,
                             Class<?> declaringClass,
                             Class<?> rawType,
                             Type genericType,
                             Field field,
                             int ordinal,
                             int index
    ) {
        if (ordinal < 0) {
            ordinal = 0;
        }
        this.name = name;
        this.declaringClass = declaringClass;
        this.rawType = rawType;
        this.genericType = genericType;
        this.method = null;
        this.field = field;
        this.ordinal = ordinal;
        this.index = index;

        // In this constructor only the declared class decides enum status, and no type variables
        // are resolved.
        isEnumType = rawType.isEnum() && !SelfSerializing.class.isAssignableFrom(rawType);
        serializeAnnotation = null;
        deserializeAnnotation = null;
        if (field != null) {
            int modifiers = field.getModifiers();
            // method is always null in this constructor, so any non-null field is writable
            // whatever its modifiers.
            isWritable = ((modifiers & Modifier.PUBLIC) != 0 || method == null);
            isTransientField = Modifier.isTransient(modifiers);
        } else {
            isWritable = false;
            isTransientField = false;
        }
        isFinal = false;

        // Same hash as the other constructor: each char is XORed in, then the value is multiplied
        // by the 64-bit FNV prime.
        long hashCode = 0xcbf29ce484222325L;
        for (int i = 0; i < name.length(); ++i) {
            char ch = name.charAt(i);
            hashCode ^= ch;
            hashCode *= 0x100000001b3L;
        }
        this.hash = hashCode;
        this.label = null;
        alternates = new String[0];
    }

    public ReflectedProperty(String name,
                             Method method,
                             Field field,
                             Class<?> declaringClass,
                             Type declaredType,
                             int ordinal,
                             int index,
                             FieldAnnotation deserializeAnnotation,
                             FieldAnnotation serializeAnnotation) {
        if (ordinal < 0) {
            ordinal = 0;
        }
        this.name = name;
        this.method = method;
        this.field = field;
        this.ordinal = ordinal;
        this.deserializeAnnotation = deserializeAnnotation;
        this.serializeAnnotation = serializeAnnotation;
        this.index = index;
        // Both annotation fields are assigned above because getAnnotation reads them to pick the
        // label.
        FieldAnnotation annotation = getAnnotation();
        String label = null;
        if (annotation != null) {
            label = annotation.name();
            // A whitespace-only name counts as no label.
            if (label.trim().length() == 0) {
                label = null;
            }
            alternates = annotation.alternateNames();
        } else {
            alternates = new String[0];
        }
        this.label = label;

        if (field != null) {
            int modifiers = field.getModifiers();
            // With an accessor method, the field is writable only when it is public and the
            // method's return type equals the field type, so a void-returning setter never
            // qualifies.
            isWritable = (method == null || ((modifiers & Modifier.PUBLIC) != 0 && method.getReturnType() == field.getType()));
            isTransientField = Modifier.isTransient(modifiers);
        } else {
            isWritable = false;
            isTransientField = false;
        }

        long hashCode = 0xcbf29ce484222325L;
        for (int i = 0; i < name.length(); ++i) {
            char ch = name.charAt(i);
            hashCode ^= ch;
            hashCode *= 0x100000001b3L;
        }
        this.hash = hashCode;

        Class<?> fieldClass = null;
        Type fieldType = null;
        if (method != null) {
            Class<?>[] types = method.getParameterTypes();
            // Exactly one parameter marks a setter, whose parameter supplies the type; any other
            // count is read as a getter, whose return type supplies it, and that entry is marked
            // final.
            if (types.length == 1) {
                fieldClass = types[0];
                // Class, String and primitives keep their raw class, so a generic form such as
                // Class<?> is never resolved.
                if (fieldClass == Class.class ||
                        fieldClass == String.class ||
                        fieldClass.isPrimitive()
                        ) {
                    fieldType = fieldClass;
                } else {
                    fieldType = method.getGenericParameterTypes()[0];
                }
                isFinal = false;
            } else {
                fieldClass = method.getReturnType();
                if (fieldClass == Class.class) {
                    fieldType = fieldClass;
                } else {
                    fieldType = method.getGenericReturnType();
                }
                isFinal = true;
            }
            this.declaringClass = method.getDeclaringClass();
        } else {
            // For a field, primitives, String and enums keep their raw class; everything else uses
            // the declared generic type.
            fieldClass = field.getType();
            if (fieldClass.isPrimitive()
                    || fieldClass == String.class
                    || fieldClass.isEnum()) {
                fieldType = fieldClass;
            } else {
                fieldType = field.getGenericType();
            }
            this.declaringClass = field.getDeclaringClass();
            isFinal = Modifier.isFinal(field.getModifiers());
        }

        // Handles a member declared as a bare type variable, whose erasure is Object. The
        // declaringClass parameter here is the class being described, while this.declaringClass is
        // the class that declares the member, which may be a superclass.
        if (declaringClass != null && fieldClass == Object.class && fieldType instanceof TypeVariable) {
            TypeVariable typeVar = (TypeVariable) fieldType;

            Type[] actualTypes = null;
            Type argumentType = null;

            if (declaredType instanceof ParameterizedType) {
                ParameterizedType parameterizedDeclaredType = (ParameterizedType) declaredType;
                actualTypes = parameterizedDeclaredType.getActualTypeArguments();
            }

            Class<?> currentClass = declaringClass;
            // Walks from the described class up to the member's declaring class, handing each
            // level's superclass type arguments and type parameters to
            // TypeHelper.substituteArguments. Example: describing Sub extends Base<String> with
            // field T value in Base, one step takes [String] from Base<String> and then stops at
            // Base.
            while (currentClass != null && currentClass != Object.class && currentClass != this.declaringClass) {
                Type superType = currentClass.getGenericSuperclass();
                ParameterizedType parameterizedSuperType = null;
                if (superType instanceof ParameterizedType) {
                    parameterizedSuperType = (ParameterizedType) superType;
                    Type[] superActualTypes = parameterizedSuperType.getActualTypeArguments();

                    TypeVariable[] superTypeVariables = currentClass.getTypeParameters();

                    TypeHelper.substituteArguments(
                            superActualTypes,
                            superTypeVariables,
                            actualTypes);
                    actualTypes = superActualTypes;
                }
                currentClass = currentClass.getSuperclass();
            }

            if (actualTypes != null) {
                TypeVariable[] classTypeVariables = this.declaringClass.getTypeParameters();
                // Matches the variable against the declaring class's own parameters by position;
                // in the example T is index 0, so argumentType becomes String.
                for (int i = 0; i < classTypeVariables.length; ++i) {
                    TypeVariable val = classTypeVariables[i];
                    if (typeVar.equals(val)) {
                        argumentType = actualTypes[i];
                        break;
                    }
                }
            }

            // When no argument is found, control falls through to resolveType with the unresolved
            // variable.
            if (argumentType != null) {
                fieldType = argumentType;
                this.rawType = TypeHelper.toClass(argumentType);
                this.genericType = fieldType;
                // the enum check still uses the declared class, which is Object here
                this.isEnumType = fieldClass.isEnum() && !SelfSerializing.class
                        .isAssignableFrom(fieldClass);
                return;
            }
        }

        // Only generic types need resolving, since a plain Class is already concrete; a null
        // declaredType is replaced by the described class as the entity type.
        if (!(fieldType instanceof Class)) {
            Type resolvedType = resolveType(declaringClass,
                    declaredType == null ? declaringClass
                            : declaredType,
                    fieldType);
            if (resolvedType != fieldType) {
                // A ParameterizedType or Class result also replaces the raw class; any other
                // resolved kind changes only the generic type.
                if (resolvedType instanceof ParameterizedType) {
                    fieldClass = TypeHelper.toClass(resolvedType);
                } else if (resolvedType instanceof Class) {
                    fieldClass = TypeHelper.toClass(resolvedType);
                }
                fieldType = resolvedType;
            }
        }
        this.genericType = fieldType;
        this.rawType = fieldClass;
        this.isEnumType = !fieldClass.isArray() //
                && fieldClass.isEnum() //
                && !SelfSerializing.class
                .isAssignableFrom(fieldClass);
    }

    /**
     * Resolves fieldType against entityType, the concrete form of classType. Null inputs and
     * entities that TypeHelper.isGenericParameterType rejects leave it unchanged; a generic array
     * recurses on its component; a type variable is looked up by name among the entity's
     * parameters; a parameterized type has its variable arguments replaced. Anything unmatched
     * comes back as given.
     */
    public static Type resolveType(Class<?> classType, Type entityType, Type fieldType) {
        if (classType == null || entityType == null) {
            return fieldType;
        }

        if (fieldType instanceof GenericArrayType) {
            GenericArrayType genericArrayType = (GenericArrayType) fieldType;
            Type componentType = genericArrayType.getGenericComponentType();
            Type componentTypeResolved = resolveType(classType, entityType, componentType);
            if (componentType != componentTypeResolved) {
                // A resolved component yields the class of a zero-length array, so T[] with T
                // bound to String becomes String[].class, dropping any generic arguments of the
                // component.
                Type arrayClass = Array.newInstance(TypeHelper.toClass(componentTypeResolved), 0).getClass();
                return arrayClass;
            }
            return fieldType;
        }

        if (!(TypeHelper.isGenericParameterType(entityType))) {
            return fieldType;
        }

        if (fieldType instanceof TypeVariable) {
            // Matching is by variable name, not identity; a name with no match falls through and
            // is returned unchanged below.
            ParameterizedType parameterizedType = (ParameterizedType) TypeHelper.getGenericParameterType(entityType);
            Class<?> rawClass = TypeHelper.toClass(parameterizedType);

            TypeVariable typeVar = (TypeVariable) fieldType;
            for (int i = 0; i < rawClass.getTypeParameters().length; ++i) {
                if (rawClass.getTypeParameters()[i].getName().equals(typeVar.getName())) {
                    return parameterizedType.getActualTypeArguments()[i];
                }
            }
        }

        if (!(fieldType instanceof ParameterizedType)) {
            return fieldType;
        }

        ParameterizedType parameterizedType = (ParameterizedType) fieldType;
        Type[] arguments = parameterizedType.getActualTypeArguments();

        ParameterizedType entityParameterizedType = null;
        TypeVariable[] entityTypeArguments = null;
        // A parameterized entity pairs its arguments with classType's own parameters; otherwise
        // the arguments come from classType's generic superclass, paired with the superclass's
        // parameters. If neither is parameterized the loop below does nothing.
        if (entityType instanceof ParameterizedType) {
            entityParameterizedType = (ParameterizedType) entityType;
            entityTypeArguments = classType.getTypeParameters();
        } else {
            Type entitySuperType = classType.getGenericSuperclass();
            if (entitySuperType instanceof ParameterizedType) {
                entityParameterizedType = (ParameterizedType) classType.getGenericSuperclass();
                entityTypeArguments = classType.getSuperclass().getTypeParameters();
            }
        }

        Type[] actualArgType = null;

        boolean typeChanged = false;
        for (int i = 0; i < arguments.length && entityParameterizedType != null; ++i) {
            Type argType = arguments[i];
            if (argType instanceof TypeVariable) {
                TypeVariable typeVar = (TypeVariable) argType;
                for (int j = 0; j < entityTypeArguments.length; ++j) {
                    if (entityTypeArguments[j].getName().equals(typeVar.getName())) {
                        if (actualArgType == null) {
                            actualArgType = entityParameterizedType.getActualTypeArguments();
                        }

                        Type typeJ = actualArgType[j];
                        // Example: field List<T> in Box<T>, resolved against Box<Integer>, gets
                        // arguments [Integer].
                        arguments[i] = typeJ;
                        typeChanged = true;
                    }
                }
            }
        }
        if (typeChanged) {
            // A new parameterized type is built only when some argument changed, keeping the
            // original owner and raw type.
            ResolvedParameterizedType type = new ResolvedParameterizedType(arguments, parameterizedType.getOwnerType(),
                    parameterizedType.getRawType());
            fieldType = type;
        }
        return fieldType;
    }

    /**
     * Lower ordinal sorts first; equal ordinals fall back to String.compareTo on names, which is
     * case-sensitive.
     */
    public final int compareOrder(ReflectedProperty o) {
        if (this.ordinal < o.ordinal) {
            return -1;
        } else if (this.ordinal > o.ordinal) {
            return 1;
        } else {
            return this.name.compareTo(o.name);
        }
    }

    @Override
    public final int compareTo(Object o) {
        // Passing anything other than a ReflectedProperty throws ClassCastException.
        return compareOrder((ReflectedProperty) o);
    }

    @Override
    public final String toString() {
        return name;
    }

    /**
     * The serialize annotation wins; the deserialize one is used only when the former is null.
     */
    public final FieldAnnotation getAnnotation() {
        if (serializeAnnotation != null) {
            return serializeAnnotation;
        }

        if (deserializeAnnotation != null) {
            return deserializeAnnotation;
        }

        return null;
    }
}
