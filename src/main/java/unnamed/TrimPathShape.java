/*
 * Unchanging trim-path description made of start and end keyframes, an offset transform and a
 * hidden flag. It is turned into a TrimPathContent bound to a drawable and a layer when rendering
 * needs one.
 */
package unnamed;

/**
 * Trim-path model made of start, end and offset keyframes plus a hidden flag; all fields are
 * final.
 */
public class TrimPathShape implements ContentModel {
    public final String name;
    public final boolean hidden;
    public final FloatKeyframes start;
    public final FloatKeyframes end;
    /**
     * The offset is a ShapeTransform, not a float keyframe set like start and end.
     */
    public final ShapeTransform offset;

    public TrimPathShape(String name, FloatKeyframes start, FloatKeyframes end, ShapeTransform offset, boolean hidden) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    public FloatKeyframes getStart() {
        return this.start;
    }

    public String getName() {
        return this.name;
    }

    public FloatKeyframes getEnd() {
        return this.end;
    }

    public ShapeTransform getOffset() {
        return this.offset;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    /**
     * Every call builds a new content object bound to the given drawable and layer.
     */
    @Override
    public ContentItem toContent(ActionDispatcher drawable, ShapeContext layer) {
        // The content keeps a reference to this model, and its getName reads the name from here.
        return new TrimPathContent(drawable, layer, this);
    }
}
