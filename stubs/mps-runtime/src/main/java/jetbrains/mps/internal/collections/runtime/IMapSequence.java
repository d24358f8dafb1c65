/* Stand-in for the MPS runtime library that generated code imports (not MPS itself): written from how this project calls it. */
package jetbrains.mps.internal.collections.runtime;

import java.util.Map;
import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;

/** A map sequence is the map it was made from, with the operations on its mappings. */
public interface IMapSequence<K, V> extends Map<K, V> {
  int count();

  V removeKey(K key);

  void visitAll(_FunctionTypes._void_P1_E0<? super IMapping<K, V>> visitor);

  ISequence<K> keys();
}
