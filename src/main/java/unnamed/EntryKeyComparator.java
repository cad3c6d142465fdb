/*
 * Orders map entries by their String keys in natural lexicographic order, using String.compareTo.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class EntryKeyComparator implements Comparator<Map.Entry<String, Object>> {

    @Override
    public int compare(Map.Entry<String, Object> first, Map.Entry<String, Object> second) {
        return first.getKey().compareTo(second.getKey());
    }

}
