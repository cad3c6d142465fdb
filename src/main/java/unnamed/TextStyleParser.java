package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

/**
 * Reads text style values from JSON, with an entry matched by NAME_KEY and four style fields.
 */
public class TextStyleParser {
    public static JsonReader.Options NAME_KEY = JsonReader.Options.of("a");
    public static JsonReader.Options TEXT_STYLE_KEYS = JsonReader.Options.of("fc", "sc", "sw", "t");

    /**
     * Returns an all-null TextStyleValues instead of null when no matching entry is found.
     */
    public static TextStyleValues parseShapeItems(JsonReader reader, AnimationComposition composition) throws IOException {
        reader.beginObject();

        TextStyleValues shapeItems = null;
        while (reader.hasNext()) {
            // Case numbers are positions in NAME_KEY; every other name takes the default branch.
            switch (reader.selectName(NAME_KEY)) {
                case 0:
                    shapeItems = parseTextStyle(reader, composition);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        if (shapeItems == null) {
            return new TextStyleValues(null, null, null, null);
        }

        return shapeItems;
    }

    public static TextStyleValues parseTextStyle(JsonReader reader, AnimationComposition composition) throws IOException {
        reader.beginObject();
        AnimatableFloatValue fillColor = null;
        AnimatableFloatValue strokeColor = null;
        FloatKeyframes strokeWidth = null;
        FloatKeyframes tracking = null;
        while (reader.hasNext()) {
            // Cases follow TEXT_STYLE_KEYS order: fc is fillColor, sc is strokeColor, sw is
            // strokeWidth and t is tracking. Fields that are absent stay null.
            switch (reader.selectName(TEXT_STYLE_KEYS)) {
                case 0:
                    fillColor = ValueParsers.parseValue(reader, composition);
                    break;
                case 1:
                    strokeColor = ValueParsers.parseValue(reader, composition);
                    break;
                case 2:
                    strokeWidth = ValueParsers.parseKeyframes(reader, composition);
                    break;
                case 3:
                    tracking = ValueParsers.parseKeyframes(reader, composition);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new TextStyleValues(fillColor, strokeColor, strokeWidth, tracking);
    }
}
