package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class ShapeParser {

  public static JsonReader.Options SHAPE_TYPE_KEYS = JsonReader.Options.of("ty", "d");

  /**
   * When there is not a consistent way to differentiate shape type, we need
   * to look at the shape version (d).
   */
  public static ContentModel parseShape(JsonReader rawJsonReader, AnimationComposition composition) {
    String type = null;
    // Stays 2 unless a "d" key appears before "ty". The scan stops at "ty", so a later "d" is
    // never read here.
    int version = 2;

    rawJsonReader.b();
    findTypeLoop: while (rawJsonReader.f()) {
      switch (rawJsonReader.a(SHAPE_TYPE_KEYS)) {
        case 0:
          type = rawJsonReader.k();
          // Leaves the rest of this object to the type-specific parser below.
          break findTypeLoop;
        case 1:
          version = rawJsonReader.i();
          break;
        default:
          // Unknown value. Skip it.
          rawJsonReader.l();
          rawJsonReader.m();
      }
    }

    if (type == null) {
      return null;
    }

    ContentModel model = null;
    switch (type) {
      case "sh":
        model = TransformShape.parse(rawJsonReader, composition);
        break;
      case "el":
        model = EllipseShape.parse(rawJsonReader, composition, version);
        break;
      case "rc":
        model = RectangleShape.parse(rawJsonReader, composition);
        break;
      case "tr":
        model = TrimPathShape.parse(rawJsonReader, composition);
        break;
      case "fl":
        model = FillShape.parse(rawJsonReader, composition);
        break;
      case "st":
        model = StrokeShape.parse(rawJsonReader, composition);
        break;
      case "gf":
        model = GradientFillShape.parse(rawJsonReader, composition);
        break;
      case "gs":
        model = ShapeStrokeParser.parseStroke(rawJsonReader, composition);
        break;
      case "gr":
        model = ShapeGroupParser2.parseShapeGroup(rawJsonReader, composition);
        break;
      case "mm":
        model = MergePathsShape.parse(rawJsonReader);
        // The warning is added every time a merge-paths shape is parsed.
        composition.addWarning("Animation contains merge paths. Merge paths are only " +
            "supported on KitKat+ and must be manually enabled by calling " +
            "enableMergePathsForKitKatAndAbove().");
        break;
      case "tm":
        model = TextShape.parse(rawJsonReader, composition);
        break;
      case "sr":
        model = StarShape.parse(rawJsonReader, composition);
        break;
      case "rp":
        model = ShapeGroupParser.parse(rawJsonReader, composition);
        break;
      default:
        // The model stays null, and the loop below drains the remaining keys of this object.
        ShapeLogger.warn("Unknown shape type " + type);
    }

    // Skips whatever the type parser left unread, so the caller continues after this shape object.
    while (rawJsonReader.f()) {
      rawJsonReader.m();
    }
    rawJsonReader.d();
    return model;
  }
}
