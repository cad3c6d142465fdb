package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.List;

/**
 * Reads a transform object ("a" anchor, "p" position, "s" scale in percent, "r" rotation in
 * degrees, "o" opacity) into a ShapeTransform. The matrix is built from the first value of each
 * property; the opacity keeps all its keyframes.
 */
public class TrimPathShape {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("a", "p", "s", "r", "o");

    public static ShapeTransform parse(JsonReader reader, AnimationComposition composition) throws IOException {
        PointF anchor = null;
        PointF position = null;
        PointF scale = null;
        Float rotation = null;
        IntegerValue opacity = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    anchor = first(ValueParser.parsePoint(reader, composition).keyframes);
                    break;
                case 1:
                    position = first(ValueParser.parsePoint(reader, composition).keyframes);
                    break;
                case 2:
                    scale = first(ValueParser.parsePoint(reader, composition).keyframes);
                    break;
                case 3:
                    rotation = first(ValueParser.parseFloat(reader, composition).keyframes);
                    break;
                case 4:
                    opacity = ValueParser.parseInteger(reader, composition);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        Matrix matrix = new Matrix();
        if (position != null) {
            matrix.preTranslate(position.x, position.y);
        }
        if (rotation != null) {
            matrix.preRotate(rotation);
        }
        if (scale != null) {
            matrix.preScale(scale.x / 100f, scale.y / 100f);
        }
        if (anchor != null) {
            matrix.preTranslate(-anchor.x, -anchor.y);
        }
        return new ShapeTransform(matrix, opacity);
    }

    public static <T> T first(List<Keyframe<T>> keyframes) {
        return keyframes.isEmpty() ? null : keyframes.get(0).startValue;
    }
}
