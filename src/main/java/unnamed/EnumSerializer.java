package unnamed;

import com.amap.api.col.n3.be;

import java.lang.reflect.Type;

public final class EnumSerializer implements Serializer {
    @Override
    public final void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType) {
        SerializeWriter out = serializer.writer;

        // With WriteEnumUsingToString set, enums are written as their quoted toString text, using
        // single quotes when UseSingleQuotes is set. Otherwise the ordinal is written, so
        // reordering the constants changes the output.
        if ((out.features & be.WriteEnumUsingToString.w) != 0) {
            String strVal = ((Enum<?>) object).toString();

            boolean useSingleQuotes = (out.features & be.UseSingleQuotes.w) != 0;
            if (useSingleQuotes) {
                out.writeWithSingleQuotes(strVal);
            } else {
                out.writeWithDoubleQuotes(strVal, (char) 0, false);
            }
        } else {
            int intVal = ((Enum<?>) object).ordinal();
            out.writeInt(intVal);
        }
    }
}
