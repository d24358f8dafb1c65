// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.core.aspects.behaviour;

import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/** Collects a behavior method's name, modifiers, concept and ids, and makes the SMethod. */
public class SMethodBuilder<T> {
  private final SJavaCompoundTypeImpl myReturnType;
  private String myName;
  private int myModifiers;
  private AccessPrivileges myAccess = AccessPrivileges.PUBLIC;
  private SAbstractConcept myConcept;
  private long myBaseMethodId;
  private long myLanguageHigh;
  private long myLanguageLow;

  public SMethodBuilder(SJavaCompoundTypeImpl returnType) {
    myReturnType = returnType;
  }

  public static SParameter createJavaParameter(final Class<?> type, final String name) {
    return new SParameter() {
      public String getName() {
        return name;
      }

      public Class<?> getType() {
        return type;
      }
    };
  }

  public SMethodBuilder<T> name(String name) {
    myName = name;
    return this;
  }

  /** Modifier bits: 1 static (called on a concept), 4 abstract, 8 virtual. */
  public SMethodBuilder<T> modifiers(int modifiers, AccessPrivileges access) {
    myModifiers = modifiers;
    myAccess = access;
    return this;
  }

  public SMethodBuilder<T> concept(SAbstractConcept concept) {
    myConcept = concept;
    return this;
  }

  /** Id of the method this one is (or overrides). */
  public SMethodBuilder<T> baseMethodId(long id) {
    myBaseMethodId = id;
    return this;
  }

  /** Language of the method this one is (or overrides): low bits first, then high bits. */
  public SMethodBuilder<T> languageId(long low, long high) {
    myLanguageLow = low;
    myLanguageHigh = high;
    return this;
  }

  public SMethod<T> build2(SParameter... parameters) {
    return new SMethodImpl<T>(myName, myModifiers, myAccess, myConcept, myBaseMethodId, myLanguageHigh, myLanguageLow, myReturnType.getJavaType(), parameters);
  }
}
