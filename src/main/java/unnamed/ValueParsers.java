package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads animated properties: {"k": value} for a fixed value, or {"k": [keyframe, ...]} where a
 * keyframe is {"t": start frame, "s": start value, "e": end value, "h": 1 to hold, "o"/"i": ease
 * control points}. An expression (a string) is skipped and gives no keyframes.
 */
public class ValueParsers {
    public static final JsonReader.Options PROPERTY_KEYS = JsonReader.Options.of("k");
    public static final JsonReader.Options KEYFRAME_KEYS = JsonReader.Options.of("t", "s", "e", "h", "o", "i");
    public static final JsonReader.Options POINT_KEYS = JsonReader.Options.of("x", "y");

    public static AnimatableFloatValue parseValue(JsonReader reader, AnimationComposition composition) throws IOException {
        List<com.airbnb.lottie.value.Keyframe<Float>> keyframes = new ArrayList<>();
        for (Keyframe<Float> keyframe : readKeyframes(reader, composition, 1f, FloatValueParser.instance)) {
            keyframes.add(new com.airbnb.lottie.value.Keyframe<>(null, keyframe.startValue, keyframe.endValue,
                    keyframe.interpolator, keyframe.startFrame, keyframe.endFrame));
        }
        return new AnimatableFloatValue(keyframes);
    }

    /**
     * A float property; sizes in dp (isDp) are scaled to pixels.
     */
    public static FloatKeyframes parseFloat(JsonReader reader, AnimationComposition composition, boolean isDp) throws IOException {
        return new FloatKeyframes(readKeyframes(reader, composition, isDp ? Utils.dpScale() : 1f, FloatValueParser.instance));
    }

    public static FloatKeyframes parseKeyframes(JsonReader reader, AnimationComposition composition) throws IOException {
        return new FloatKeyframes(readKeyframes(reader, composition, 1f, FloatValueParser.instance));
    }

    public static <T> List<Keyframe<T>> readKeyframes(JsonReader reader, AnimationComposition composition,
                                                      float scale, ValueParser<T> parser) throws IOException {
        List<Keyframe<T>> keyframes = new ArrayList<>();
        if (reader.peek() == JsonReader.Token.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            reader.skipValue();
            return keyframes;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(PROPERTY_KEYS) != 0) {
                reader.skipName();
                reader.skipValue();
            } else if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
                keyframes.add(new Keyframe<>(parser.parse(reader, scale)));
            } else {
                reader.beginArray();
                if (reader.peek() == JsonReader.Token.NUMBER) {
                    // a fixed value written as an array of numbers
                    keyframes.add(new Keyframe<>(parser.parse(reader, scale)));
                    while (reader.hasNext()) {
                        reader.skipValue();
                    }
                } else {
                    while (reader.hasNext()) {
                        keyframes.add(readKeyframe(reader, composition, scale, parser));
                    }
                }
                reader.endArray();
            }
        }
        reader.endObject();
        // each keyframe ends where the next starts; the last one, often only a start frame, is
        // dropped when it has no value
        for (int i = 0; i < keyframes.size() - 1; i++) {
            Keyframe<T> keyframe = keyframes.get(i);
            keyframe.endFrame = keyframes.get(i + 1).startFrame;
            if (keyframe.endValue == null) {
                keyframe.endValue = keyframes.get(i + 1).startValue;
            }
        }
        if (keyframes.size() > 1 && keyframes.get(keyframes.size() - 1).startValue == null) {
            keyframes.remove(keyframes.size() - 1);
        }
        return keyframes;
    }

    public static <T> Keyframe<T> readKeyframe(JsonReader reader, AnimationComposition composition,
                                               float scale, ValueParser<T> parser) throws IOException {
        float startFrame = 0f;
        T startValue = null;
        T endValue = null;
        boolean hold = false;
        float[] out = null;
        float[] in = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(KEYFRAME_KEYS)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = parser.parse(reader, scale);
                    break;
                case 2:
                    endValue = parser.parse(reader, scale);
                    break;
                case 3:
                    hold = reader.nextInt() == 1;
                    break;
                case 4:
                    out = readControlPoint(reader);
                    break;
                case 5:
                    in = readControlPoint(reader);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        Interpolator interpolator;
        if (hold) {
            endValue = startValue;
            interpolator = new LinearInterpolator();
        } else if (out != null && in != null) {
            interpolator = PathInterpolatorCompat.create(out[0], out[1], in[0], in[1]);
        } else {
            interpolator = new LinearInterpolator();
        }
        return new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
    }

    /**
     * {"x": n or [n, ...], "y": n or [n, ...]}; the first number of each, clamped to 0..1 for x.
     */
    public static float[] readControlPoint(JsonReader reader) throws IOException {
        float[] point = new float[2];
        reader.beginObject();
        while (reader.hasNext()) {
            int index = reader.selectName(POINT_KEYS);
            if (index < 0) {
                reader.skipName();
                reader.skipValue();
            } else {
                point[index] = JsonReaderUtils.readFloat(reader);
            }
        }
        reader.endObject();
        point[0] = Math.max(0f, Math.min(1f, point[0]));
        return point;
    }
}
