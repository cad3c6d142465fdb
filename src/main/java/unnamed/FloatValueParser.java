package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class FloatValueParser implements ValueParser<Float> {
    public static final FloatValueParser instance = new FloatValueParser();

    @Override
    public Float parse(JsonReader reader, float multiplier) {
        // Scales the read value, e.g. 2.5 with multiplier 2 gives 5.0.
        return JsonReaderUtils.readFloat(reader) * multiplier;
    }
}
