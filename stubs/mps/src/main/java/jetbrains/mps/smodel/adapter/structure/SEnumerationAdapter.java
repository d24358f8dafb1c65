// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.adapter.structure;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.smodel.adapter.ids.SDataTypeId;
import jetbrains.mps.smodel.language.ConceptRegistry;
import jetbrains.mps.smodel.runtime.EnumerationDescriptor;

import org.jetbrains.mps.openapi.language.SEnumeration;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;

/** An enumeration data type; its literals come from the enumeration descriptor of its language. */
public final class SEnumerationAdapter implements SEnumeration {
  private final SDataTypeId myId;
  private final String myQualifiedName;

  SEnumerationAdapter(SDataTypeId id, String qualifiedName) {
    myId = id;
    myQualifiedName = qualifiedName;
    if (qualifiedName != null) {
      MetaAdapterFactory.getLanguage(id.getLanguageId(), SAbstractConceptAdapter.namespaceOf(qualifiedName));
    }
  }

  public SDataTypeId getId() {
    return myId;
  }

  @Override
  public String getName() {
    return myQualifiedName == null ? null : myQualifiedName.substring(myQualifiedName.lastIndexOf('.') + 1);
  }

  public EnumerationDescriptor getDescriptor() {
    return ConceptRegistry.getEnumerationDescriptor(myId);
  }

  @Override
  public List<SEnumerationLiteral> getLiterals() {
    List<SEnumerationLiteral> result = new ArrayList<>();
    EnumerationDescriptor descriptor = getDescriptor();
    if (descriptor != null) {
      for (EnumerationDescriptor.MemberDescriptor m : descriptor.getMembers()) {
        result.add(literal(m));
      }
    }
    return result;
  }

  @Override
  public SEnumerationLiteral getDefault() {
    EnumerationDescriptor descriptor = getDescriptor();
    return descriptor == null || descriptor.getDefault() == null ? null : literal(descriptor.getDefault());
  }

  /** The literal whose name (or stored value) is the given text, or null. */
  public SEnumerationLiteral getLiteral(String text) {
    EnumerationDescriptor descriptor = getDescriptor();
    if (descriptor != null && text != null) {
      for (EnumerationDescriptor.MemberDescriptor m : descriptor.getMembers()) {
        if (text.equals(m.getName()) || text.equals(m.getValue())) {
          return literal(m);
        }
      }
    }
    return null;
  }

  private SEnumerationLiteral literal(EnumerationDescriptor.MemberDescriptor m) {
    return MetaAdapterFactory.getEnumerationLiteral(this, m.getIdValue(), m.getName(), m.getPresentation());
  }

  @Override
  public String toString() {
    return myQualifiedName;
  }
}
