/*
 * Holds the behavior descriptor for the LabelFOption concept, which has a single concept-level
 * method, determineDefaultText. Given a bindable node, that method asks IBindable for the node's
 * content type and returns the name of the classifier it references, or "" when there is no
 * bindable or no classifier. Because the method belongs to the concept rather than to a node, only
 * the concept-level invokeSpecial0 dispatches it; node-level calls always throw.
 */
package org.obdelor.dataux.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class LabelFOption__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541573490192L, "org.obdelor.dataux.structure.LabelFOption");
  /**
   * Takes one parameter, which the dispatcher casts to SNode; it is invoked with a concept rather
   * than a node.
   */
  public static final SMethod<String> determineDefaultText_idpQ21WN6uD7 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("determineDefaultText").modifiers(1, AccessPrivileges.PUBLIC).concept(LabelFOption__BehaviorDescriptor.CONCEPT).baseMethodId(465568541573769799L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});
  /**
   * Has only one entry, so case 0 in the concept dispatcher is the only valid index.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(new SMethod[]{LabelFOption__BehaviorDescriptor.determineDefaultText_idpQ21WN6uD7});

  /**
   * Has an empty body, so initNode adds no setup.
   */
  private static void ___init___(@NotNull SNode thisNode) {
  }
  /**
   * Ignores thisConcept and starts from "", so each path that finds no classifier returns ""
   * rather than null.
   */
  static String determineDefaultText_idpQ21WN6uD7(@NotNull SAbstractConcept thisConcept, SNode bindable) {
    String def = "";
    // A null bindable skips the lookup completely and yields "".
    if (bindable != null) {
      // The content type comes from the bindable's own IBindable behavior, so the default text
      // follows whatever that method resolves.
      SNode ct = (SNode)IBindable__BehaviorDescriptor.getContentType_id7rG0OCcGK61.invoke(bindable, new Object[0]);
      // The classifier target is tested before its name is read, so a content type with no
      // classifier leaves def as "".
      if (SLinkOperations.getTarget(ct, LINKS.classifier) != null) {
        // Takes the classifier's name property as the label; for example, a content type whose
        // classifier is named Person gives "Person".
        def = SPropertyOperations.getString(SLinkOperations.getTarget(ct, LINKS.classifier), PROPS.name);
      }
    }
    return def;
  }

  LabelFOption__BehaviorDescriptor() {
  }
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    LabelFOption__BehaviorDescriptor.___init___(node);
  }
  /**
   * No node-level methods are declared, so every call on this path throws.
   */
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }

    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }

    switch (methodIndex) {
      case 0:
        // Needs at least one element in parameters; a null first element is accepted and gives "".
        return (T)LabelFOption__BehaviorDescriptor.determineDefaultText_idpQ21WN6uD7(concept, (SNode)parameters[0]);

      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Holds the reference read from the content-type node to find its classifier.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
  }

  /**
   * Holds the name property read from that classifier to form the default text.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
