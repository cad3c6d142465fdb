/*
 * Adds a HashMap index over LinkedEntryMap, so get, contains and getEntry answer only from the
 * index, while remove updates both the parent and the index.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于hashMap的缓存类实现
 */
public class MapCache<K, V> extends LinkedEntryMap<K, V> {

    public HashMap<K, Node<K, V>> index = new HashMap<>();

    public Map.Entry<K, V> getEntry(K k) {
        if (contains(k)) {
            // The node held for k; null when k is absent.
            return index.get(k);
        }
        return null;
    }

    @Override
    public V put(K k, V v) {
        // A repeated key is not replaced. For example, put(a,1) then put(a,2) returns 1 and a
        // still maps to 1.
        Node<K, V> p = get(k);
        if (p != null) {
            return p.value;
        }
        index.put(k, addEntry(k, v));
        return null;
    }

    public boolean contains(K key) {
        return index.containsKey(key);
    }

    @Override
    public Node<K, V> get(K k) {
        return index.get(k);
    }

    @Override
    public V remove(K k) {
        V v = super.remove(k);
        index.remove(k);
        return v;
    }
}
