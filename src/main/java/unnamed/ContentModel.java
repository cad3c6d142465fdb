/*
 * Called with the drawable and layer that the content will belong to.
 */
package unnamed;

/**
 * A parsed shape model that builds its drawn content for a drawable and layer (null when it draws
 * nothing itself).
 */
public interface ContentModel {
    ContentItem toContent(ActionDispatcher drawable, ShapeContext layer);
}
