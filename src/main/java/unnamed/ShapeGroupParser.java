package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

public class ShapeGroupParser {
    /**
     * The case numbers in parse follow this key order, 0 for "nm" through 4 for "hd"; keep the two
     * in step.
     */
    public static JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");

    public static TrimPathShape2 parse(JsonReader reader, AnimationComposition composition) throws IOException {
        // Keys that never appear leave their value null, or false for hidden, and are passed to
        // the constructor as they are.
        String name = null;
        FloatKeyframes color = null;
        FloatKeyframes opacity = null;
        ShapeTransform tr = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = ValueParsers.parseFloat(reader, composition, false);
                    break;
                case 2:
                    opacity = ValueParsers.parseFloat(reader, composition, false);
                    break;
                case 3:
                    tr = TrimPathShape.parse(reader, composition);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        return new TrimPathShape2(name, color, opacity, tr, hidden);
    }
}
