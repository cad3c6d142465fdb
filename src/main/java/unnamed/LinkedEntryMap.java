/*
 * Keeps entries in a doubly linked list from start to end with a running size. put appends only
 * new keys, so the order is first insertion. remove unlinks a node and patches start or end when
 * it sat at an edge. Lookups compare keys with equals one node at a time, in time linear in size.
 */
package unnamed;

/**
 * A map kept as a doubly linked list of entries in insertion order, so it can be walked while it
 * changes. Lookups walk the list; MapCache adds a hash index on top.
 */
public class LinkedEntryMap<K, V> {

    public static class Node<K, V> implements java.util.Map.Entry<K, V> {
        public final K key;
        public final V value;
        public Node<K, V> next;
        public Node<K, V> previous;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V value) {
            // Entries are fixed; changing a value needs remove then put, which moves the entry to
            // the end.
            throw new UnsupportedOperationException("An entry modification is not supported");
        }
    }

    public Node<K, V> start;
    public Node<K, V> end;
    public int size = 0;

    public Node<K, V> get(K k) {
        Node<K, V> node = start;
        // Stored keys must be non-null, since equals is called on each node's key.
        while (node != null && !node.key.equals(k)) {
            node = node.next;
        }
        return node;
    }

    /**
     * Adds the value under k unless k is there already; returns the value already held, or null.
     */
    public V put(K k, V v) {
        Node<K, V> node = get(k);
        if (node != null) {
            // An existing key keeps its old value and the new one is dropped, unlike
            // java.util.Map.put.
            return node.value;
        }
        addEntry(k, v);
        return null;
    }

    /**
     * Appends without looking for the key, so a direct call can add a duplicate that get never
     * reaches behind the first.
     */
    public Node<K, V> addEntry(K k, V v) {
        Node<K, V> node = new Node<>(k, v);
        size++;
        // end is null only when the list is empty, so the node becomes both start and end.
        if (end == null) {
            start = node;
            end = node;
            return node;
        }
        end.next = node;
        node.previous = end;
        end = node;
        return node;
    }

    public V remove(K k) {
        Node<K, V> node = get(k);
        if (node == null) {
            return null;
        }
        size--;
        if (node.previous != null) {
            node.previous.next = node.next;
        } else {
            start = node.next;
        }
        if (node.next != null) {
            node.next.previous = node.previous;
        } else {
            end = node.previous;
        }
        // The detached node keeps no links into the list.
        node.next = null;
        node.previous = null;
        return node.value;
    }
}
