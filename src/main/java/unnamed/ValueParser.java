package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads one value of a property from JSON, scaled where it is a size. The static methods read a
 * whole animated property of a given kind (see ValueParsers.readKeyframes).
 */
public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;

    static FloatKeyframes parseFloat(JsonReader reader, AnimationComposition composition) throws IOException {
        return new FloatKeyframes(ValueParsers.readKeyframes(reader, composition, 1f, FloatValueParser.instance));
    }

    static IntegerValue parseInteger(JsonReader reader, AnimationComposition composition) throws IOException {
        return new IntegerValue(ValueParsers.readKeyframes(reader, composition, 1f,
                (r, scale) -> Math.round(JsonReaderUtils.readFloat(r) * scale)));
    }

    static PointValue parsePoint(JsonReader reader, AnimationComposition composition) throws IOException {
        return new PointValue(ValueParsers.readKeyframes(reader, composition, 1f, (r, scale) -> {
            boolean inArray = r.peek() == JsonReader.Token.BEGIN_ARRAY;
            if (inArray) {
                r.beginArray();
            }
            float x = (float) r.nextDouble() * scale;
            float y = (float) r.nextDouble() * scale;
            while (r.hasNext()) {
                r.skipValue();
            }
            if (inArray) {
                r.endArray();
            }
            return new PointF(x, y);
        }));
    }

    /**
     * Gradient stops as groups of (position, red, green, blue), each 0 to 1; colorPoints groups
     * are taken (all of them when it is negative) and later numbers are skipped.
     */
    static GradientColorValue parseGradientColor(JsonReader reader, AnimationComposition composition, int colorPoints) throws IOException {
        return new GradientColorValue(ValueParsers.readKeyframes(reader, composition, 1f, (r, scale) -> {
            boolean inArray = r.peek() == JsonReader.Token.BEGIN_ARRAY;
            if (inArray) {
                r.beginArray();
            }
            List<Float> numbers = new ArrayList<>();
            while (r.hasNext()) {
                numbers.add((float) r.nextDouble());
            }
            if (inArray) {
                r.endArray();
            }
            int points = colorPoints < 0 ? numbers.size() / 4 : Math.min(colorPoints, numbers.size() / 4);
            float[] positions = new float[points];
            int[] colors = new int[points];
            for (int i = 0; i < points; i++) {
                positions[i] = numbers.get(i * 4);
                colors[i] = Color.argb(255, (int) (numbers.get(i * 4 + 1) * 255),
                        (int) (numbers.get(i * 4 + 2) * 255), (int) (numbers.get(i * 4 + 3) * 255));
            }
            return new GradientColors(positions, colors);
        }));
    }
}
