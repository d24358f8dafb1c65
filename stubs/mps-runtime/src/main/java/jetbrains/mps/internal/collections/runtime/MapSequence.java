/* Stand-in for the MPS runtime library that generated code imports (not MPS itself): written from how this project calls it. */
package jetbrains.mps.internal.collections.runtime;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;

/** Wraps a map (writes go through to it); a null map reads as an empty one. */
public class MapSequence<K, V> extends AbstractMap<K, V> implements IMapSequence<K, V> {
  private final Map<K, V> map;

  protected MapSequence(Map<K, V> map) {
    this.map = map;
  }

  public static <K, V> IMapSequence<K, V> fromMap(Map<K, V> map) {
    if (map instanceof IMapSequence) {
      return (IMapSequence<K, V>) map;
    }
    return new MapSequence<K, V>(map == null ? new HashMap<K, V>() : map);
  }

  @SuppressWarnings("unchecked")
  public static <K, V> IMapSequence<K, V> fromMapAndEntryArray(Map<K, V> map, Map.Entry... entries) {
    IMapSequence<K, V> seq = fromMap(map);
    for (Map.Entry e : entries) {
      seq.put((K) e.getKey(), (V) e.getValue());
    }
    return seq;
  }

  public Set<Map.Entry<K, V>> entrySet() {
    return map.entrySet();
  }

  public V put(K key, V value) {
    return map.put(key, value);
  }

  public V get(Object key) {
    return map.get(key);
  }

  public boolean containsKey(Object key) {
    return map.containsKey(key);
  }

  public V remove(Object key) {
    return map.remove(key);
  }

  public int count() {
    return map.size();
  }

  public V removeKey(K key) {
    return map.remove(key);
  }

  public void visitAll(_FunctionTypes._void_P1_E0<? super IMapping<K, V>> visitor) {
    List<Map.Entry<K, V>> entries = new ArrayList<Map.Entry<K, V>>(map.entrySet());
    for (final Map.Entry<K, V> e : entries) {
      visitor.invoke(new IMapping<K, V>() {
        public K key() {
          return e.getKey();
        }
        public V value() {
          return e.getValue();
        }
      });
    }
  }

  public ISequence<K> keys() {
    return ListSequence.fromList(new ArrayList<K>(map.keySet()));
  }
}
