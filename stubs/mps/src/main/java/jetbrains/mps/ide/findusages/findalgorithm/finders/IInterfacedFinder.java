// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.ide.findusages.findalgorithm.finders;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.jetbrains.mps.openapi.module.SearchScope;
import org.jetbrains.mps.openapi.util.ProgressMonitor;

/**
 * A finder offered for nodes of a concept.
 */
public interface IInterfacedFinder extends IFinder {
  String getDescription();

  String getLongDescription();

  SAbstractConcept getSConcept();

  boolean isApplicable(SNode node);

  SNodeReference getDeclarationNode();

  void find(SNode node, SearchScope scope, FindCallback callback, ProgressMonitor monitor);
}
