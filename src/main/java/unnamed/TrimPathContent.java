/*
 * Content for a trim-path shape. absorbContent scans the sibling list backward and collects the
 * path contents placed before this item, nearest first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * The drawn content of a trim path: it takes in the path contents that precede it in its group.
 */
public class TrimPathContent implements ContentItem {
    public final ActionDispatcher drawable;
    public final ShapeContext layer;
    public final TrimPathShape shape;
    public final List<PathContent> paths = new ArrayList<>();

    public TrimPathContent(ActionDispatcher drawable, ShapeContext layer, TrimPathShape shape) {
        this.drawable = drawable;
        this.layer = layer;
        this.shape = shape;
    }

    @Override
    public String getName() {
        return shape.getName();
    }

    /**
     * Left empty because paths are filled only through absorbContent.
     */
    @Override
    public void setContents(List<ContentItem> contentsBefore, List<ContentItem> contentsAfter) {
    }

    /**
     * Walks back from the iterator's position past this trim path and keeps every path content
     * before it.
     */
    public void absorbContent(ListIterator<ContentItem> contents) {
        // Rewinds to this item. If the item is absent, the iterator reaches the start and the next
        // loop adds nothing.
        while (contents.hasPrevious() && contents.previous() != this) {
        }
        // Example: with [A path, B, C path, this] and the iterator past the end, paths becomes [C,
        // A].
        while (contents.hasPrevious()) {
            ContentItem content = contents.previous();
            if (content instanceof PathContent) {
                paths.add((PathContent) content);
            }
        }
    }
}
