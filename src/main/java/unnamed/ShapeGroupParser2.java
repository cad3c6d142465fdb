package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeGroupParser2 {
    /**
     * selectName returns an index into this list, so the order "nm", "hd", "it" must match switch
     * cases 0, 1 and 2.
     */
    public static JsonReader.Options NAMES = JsonReader.Options.of("nm", "hd", "it");

    public static ShapeData parseShapeGroup(JsonReader reader, AnimationComposition composition) throws IOException {
        String name = null;
        List<ContentModel> items = new ArrayList();
        boolean hidden = false;

        // The reader must already be inside the group object, and the caller closes it. Unknown
        // keys are skipped, and a missing "nm" leaves the name null.
        while(reader.hasNext()) {
            switch(reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    hidden = reader.nextBoolean();
                    break;
                case 2:
                    reader.beginArray();

                    while(reader.hasNext()) {
                        ContentModel newItem = ShapeParser.parseShape(reader, composition);
                        // Items that the shape parser returns as null are dropped.
                        if (newItem != null) {
                            items.add(newItem);
                        }
                    }

                    reader.endArray();
                    break;
                default:
                    reader.skipValue();
            }
        }

        return new ShapeData(name, items, hidden);
    }
}
