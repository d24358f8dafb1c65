// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

public interface ConstrainedStringDatatypeDescriptor extends DataTypeDescriptor {
  String getPattern();
}
