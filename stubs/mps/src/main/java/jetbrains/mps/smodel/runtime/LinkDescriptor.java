// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

import jetbrains.mps.smodel.adapter.ids.SConceptId;

/** A containment link (aggregation) or a reference link (association) of a concept. */
public final class LinkDescriptor {
  private final long myId;
  private final String myName;
  private final SConceptId myTarget;
  private final boolean myReference;
  private final boolean myOptional;
  private final boolean myMultiple;

  public LinkDescriptor(long id, String name, SConceptId target, boolean reference, boolean optional, boolean multiple) {
    myId = id;
    myName = name;
    myTarget = target;
    myReference = reference;
    myOptional = optional;
    myMultiple = multiple;
  }

  public long getId() {
    return myId;
  }

  public String getName() {
    return myName;
  }

  public SConceptId getTargetConcept() {
    return myTarget;
  }

  public boolean isReference() {
    return myReference;
  }

  public boolean isOptional() {
    return myOptional;
  }

  public boolean isMultiple() {
    return myMultiple;
  }
}
