package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Number reading for the value parsers.
 */
public class JsonReaderUtils {

    /**
     * A number, or the first number of an array (the rest of the array is skipped). A read failure
     * is thrown unchecked.
     */
    public static float readFloat(JsonReader reader) {
        try {
            if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
                return (float) reader.nextDouble();
            }
            reader.beginArray();
            float value = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return value;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
