package unnamed;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.ArrayList;
import java.util.List;
import java.io.IOException;

public class ShapeStrokeParser {
    /**
     * Each key's position in this list is the case number in parseStroke ("nm" is 0, "d" is 11),
     * so reordering keys changes which case runs.
     */
    public static JsonReader.Options STROKE_KEYS = JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "w", "lc", "lj", "ml", "hd", "d");
    public static final JsonReader.Options POINTS_KEYS = JsonReader.Options.of("p", "k");
    public static final JsonReader.Options VALUE_KEYS = JsonReader.Options.of("n", "v");

    public static GradientStrokeShape parseStroke(JsonReader reader, AnimationComposition composition) throws IOException {

        String name = null;
        GradientType gradientType = null;
        GradientColorValue color = null;
        IntegerValue opacity = null;
        PointValue startPoint = null;
        PointValue endPoint = null;
        FloatKeyframes width = null;

        ShapeStroke.LineCapType capType = null;
        ShapeStroke.LineJoinType joinType = null;
        float miterLimit = 0f;

        boolean hidden = false;

        List<FloatKeyframes> lineDashPattern = new ArrayList<>();
        FloatKeyframes offset = null;

        // Fields whose keys are absent keep their defaults: null objects, miterLimit 0, hidden
        // false, and an empty dash list.
        while (reader.hasNext()) {
            switch (reader.selectName(STROKE_KEYS)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    // "p" must come before "k" inside this object; if "k" is read first, the
                    // gradient color is parsed with dattensType still -1.
                    int dattensType = -1;
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(POINTS_KEYS)) {
                            case 0:
                                dattensType = reader.nextInt();
                                break;
                            case 1:
                                color = ValueParser.parseGradientColor(reader, composition, dattensType);
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                case 2:
                    opacity = ValueParser.parseInteger(reader, composition);
                    break;
                case 3:
                    // Only 1 gives LINEAR; any other number gives RADIAL.
                    gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
                    break;
                case 4:
                    startPoint = ValueParser.parsePoint(reader, composition);
                    break;
                case 5:
                    endPoint = ValueParser.parsePoint(reader, composition);
                    break;
                case 6:
                    width = ValueParser.parseFloat(reader, composition);
                    break;
                case 7:
                    // The JSON values are 1-based, so 1 picks the first constant; 0 or a value
                    // above the constant count throws ArrayIndexOutOfBoundsException.
                    capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
                    break;
                case 8:
                    joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
                    break;
                case 9:
                    miterLimit = (float) reader.nextDouble();
                    break;
                case 10:
                    hidden = reader.nextBoolean();
                    break;
                case 11:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        reader.beginObject();
                        String label = null;
                        FloatKeyframes value = null;
                        while (reader.hasNext()) {
                            switch (reader.selectName(VALUE_KEYS)) {
                                case 0:
                                    label = reader.nextString();
                                    break;
                                case 1:
                                    value = ValueParser.parseFloat(reader, composition);
                                    break;
                                default:
                                    reader.skipName();
                                    reader.skipValue();
                            }
                        }
                        reader.endObject();
                        // Every dash entry needs an "n" label; without one, label stays null and
                        // the String switch throws NullPointerException.
                        switch (label) {
                            // "o" sets the offset, and a later one replaces an earlier one. "d"
                            // and "g" append to the pattern in JSON order and mark the composition
                            // ready. Any other label is dropped.
                            case "o":
                                offset = value;
                                break;
                            case "d":
                            case "g":
                                composition.setReady(true);
                                lineDashPattern.add(value);
                                break;
                        }
                    }
                    reader.endArray();

                    // A single dash value is doubled, for example [4] becomes [4, 4], with the
                    // same object in both slots.
                    if (lineDashPattern.size() == 1) {
                        lineDashPattern.add(lineDashPattern.get(0));
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        return new GradientStrokeShape(
                name,
                gradientType,
                color,
                opacity,
                startPoint,
                endPoint,
                width,
                capType,
                joinType,
                miterLimit,
                lineDashPattern,
                offset,
                hidden);
    }
}
