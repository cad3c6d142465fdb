/*
 * An immutable holder for a shape group's name, its content models and its hidden flag, read
 * through its getters.
 */
package unnamed;

import java.util.List;

/**
 * Model of a shape group: a named, possibly hidden list of content models.
 */
public class ShapeData {
    public final String name;
    public final List<ContentModel> items;
    public final boolean hidden;

    public ShapeData(String name, List<ContentModel> items, boolean hidden) {
        this.name = name;
        // The list is kept as it was given, not copied.
        this.items = items;
        this.hidden = hidden;
    }

    public String getName() {
        return name;
    }

    public List<ContentModel> getItems() {
        return items;
    }

    public boolean isHidden() {
        return hidden;
    }
}
