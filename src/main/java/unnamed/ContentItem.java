/*
 * setContents gives each item its group siblings, split into those drawn before and after it.
 */
package unnamed;

import java.util.List;

/**
 * A piece of drawn content in a shape group, told which contents come before and after it.
 */
public interface ContentItem {
    String getName();

    void setContents(List<ContentItem> contentsBefore, List<ContentItem> contentsAfter);
}
