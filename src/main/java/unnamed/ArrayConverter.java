package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Type;

/**
 * Array 数据转换器
 */
public final class ArrayConverter
        implements Deserializer, Serializer {
    public static final ArrayConverter INSTANCE = new ArrayConverter();

    @Override
    public final void write(JsonSerializer paramJsonSerializer, Object paramObject, Object paramObject2, Type paramType) throws IOException {
        Class lastClass = null;
        Serializer lastSerializer = null;
        SerializeWriter localSerializeWriter = paramJsonSerializer.writer;
        Object[] arrayOfObject;
        int j;
        if (paramObject == null) {
            if ((localSerializeWriter.features & com.amap.api.col.n3.be.WriteNullListAsEmpty.w) != 0) {
                localSerializeWriter.write("[]");
                return;
            }
            localSerializeWriter.write("null");
            return;
        }
        arrayOfObject = (Object[]) paramObject;
        j = arrayOfObject.length;
        // i is the last index. -1 means an empty array, which is written as "[]" before the
        // context is changed.
        int i = j - 1;
        if (i == -1) {
            localSerializeWriter.appendText((CharSequence) "[]");
            return;
        }
        SerialContext localSerialContext = paramJsonSerializer.context;
        // Nested writes see this array as their parent. The finally block restores the previous
        // context even when a write throws.
        paramJsonSerializer.setContext(localSerialContext, paramObject, paramObject2);
        try {
            // '['
            localSerializeWriter.write(91);
            // Pretty format puts each element on its own indented line, with the comma at the end
            // of the line before.
            if ((localSerializeWriter.features & com.amap.api.col.n3.be.PrettyFormat.w) != 0) {
                paramJsonSerializer.incrementIndent();
                paramJsonSerializer.println();
                for (int k = 0; k < j; k++) {
                    Object localObject2 = arrayOfObject[k];
                    if (k != 0) {
                        // ','
                        localSerializeWriter.write(44);
                        paramJsonSerializer.println();
                    }
                    paramJsonSerializer.write(localObject2);
                }
                paramJsonSerializer.decrementIndent();
                paramJsonSerializer.println();
                // ']'
                localSerializeWriter.write(93);
                return;
            }
            Object localObject1;
            // all elements but the last, reusing the serializer while the element class repeats
            for (int m = 0; m < i; m++) {
                localObject1 = arrayOfObject[m];
                if (localObject1 == null) {
                    localSerializeWriter.appendText((CharSequence) "null,");
                } else {
                    // An object already present in references is written as a reference, not
                    // serialized again.
                    if ((paramJsonSerializer.references != null) && (paramJsonSerializer.references.containsKey(localObject1))) {
                        paramJsonSerializer.writeReference(localObject1);
                    } else {
                        Class localClass2 = localObject1.getClass();
                        // The serializer is looked up only when the class changes. For [String,
                        // String, Integer], that means two lookups.
                        if (localClass2 == lastClass) {
                            lastSerializer.write(paramJsonSerializer, localObject1, null, null);
                        } else {
                            lastSerializer = paramJsonSerializer.config.getSerializer(localClass2);
                            lastSerializer.write(paramJsonSerializer, localObject1, null, null);
                            lastClass = localClass2;
                        }
                    }
                    // A comma follows every non-null element but the last. For null, the comma is
                    // already part of "null,".
                    localSerializeWriter.write(44);
                }
            }
            localObject1 = arrayOfObject[i];
            if (localObject1 == null) {
                localSerializeWriter.appendText((CharSequence) "null]");
            } else {
                if ((paramJsonSerializer.references != null) && (paramJsonSerializer.references.containsKey(localObject1))) {
                    paramJsonSerializer.writeReference(localObject1);
                } else {
                    // Only the last element is written with its index as the field name. The
                    // others get null.
                    Integer i3 = Integer.valueOf(i);
                    try {
                        if (localObject1 == null) {
                            paramJsonSerializer.writer.write("null");
                        } else {
                            Class localClass1 = localObject1.getClass();
                            Serializer localSerializer = paramJsonSerializer.config.getSerializer(localClass1);
                            localSerializer.write(paramJsonSerializer, localObject1, i3, null);
                        }
                    } catch (IOException localIOException) {
                        // An IOException here is rethrown wrapped, with its message kept.
                        throw new com.amap.api.col.n3.d(localIOException.getMessage(), localIOException);
                    }
                }
                localSerializeWriter.write(93);
            }
            return;
        } finally {
            paramJsonSerializer.context = localSerialContext;
        }
    }

    @Override
    public final <T> T read(DefaultParser paramDefaultParser, Type paramType, Object paramObject) {
        JsonScanner localJsonScanner = paramDefaultParser.lexer;
        Object localObject1;
        Object localObject2;
        int i = localJsonScanner.token();
        // Token 8 yields null and advances the lexer.
        if (i == 8) {
            localJsonScanner.nextToken(16);
            localObject1 = null;
            return (T) localObject1;
        }
        // For char[], token 4 gives the string's chars and token 2 the number's text. Any other
        // value is parsed and turned into JSON text first.
        if (paramType == char[].class) {
            if (i == 4) {
                localObject2 = localJsonScanner.stringValue();
                localJsonScanner.nextToken(16);
                return (T) ((String) localObject2).toCharArray();
            } else if (i == 2) {
                localObject2 = localJsonScanner.numberValue();
                localJsonScanner.nextToken(16);
                localObject2 = ((Number) localObject2).toString();
                return (T) ((String) localObject2).toCharArray();
            }
            localObject2 = JsonFormatter.toJsonString(paramDefaultParser.parse((Object) null));
            return (T) ((String) localObject2).toCharArray();
        }
        // For other array types, token 4 is returned as bytes without element conversion.
        if (i == 4) {
            localObject2 = localJsonScanner.bytesValue();
            localJsonScanner.nextToken(16);
            return (T) localObject2;
        }

        Class localType = ((Class) paramType).getComponentType();
        com.amap.api.col.n3.b localObject3 = new com.amap.api.col.n3.b();
        paramDefaultParser.parseArray(localType, localObject3, paramObject);
        return readArrayElements(paramDefaultParser, localType, localObject3);
    }

    /**
     * Builds an array of paramClass from the parsed list. Returns null for a null list.
     */
    public final <T> T readArrayElements(DefaultParser paramDefaultParser, Class<?> paramClass, com.amap.api.col.n3.b paramb) {
        if (paramb == null) {
            return null;
        }
        int i = paramb.size();
        Object localObject1 = Array.newInstance(paramClass, i);
        int j;
        for (j = 0; j < i; j++) {
            Object localObject2 = paramb.get(j);
            // An element that is the list itself becomes the new array itself, so the
            // self-reference survives.
            if (localObject2 == paramb) {
                Array.set(localObject1, j, localObject1);
            } else {
                // An array-typed element that is not already the right class is converted
                // recursively. Any other element is cast to the component class.
                if (paramClass.isArray()) {
                    if (!paramClass.isInstance(localObject2)) {
                        localObject2 = readArrayElements(paramDefaultParser, paramClass, (com.amap.api.col.n3.b) localObject2);
                    }
                } else {
                    localObject2 = TypeConverter.cast(localObject2, paramClass, paramDefaultParser.config);
                }
                Array.set(localObject1, j, localObject2);
            }
        }
        paramb.b(localObject1);
        paramb.a(paramClass);
        return (T) localObject1;
    }
}
