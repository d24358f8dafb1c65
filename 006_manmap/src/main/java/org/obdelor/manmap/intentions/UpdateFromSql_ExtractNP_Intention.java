/*
 * Offers an always-applicable intention that reads the text of a node's sqlString child with
 * NamedParameterHelper.retrieveContent. It hands that text and the node's namedParams children to
 * NamedParameterHelper.extractNamedParameters. The logic matches QueryFromSql_ExtractNP_Intention,
 * but its LINKS resolve the two children on a different concept id. One IntentionImplementation is
 * created lazily and shared by all nodes, and the helper decides what ends up in the parameter
 * list.
 */
package org.obdelor.manmap.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.conventions.NamedParameterHelper;

public final class UpdateFromSql_ExtractNP_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  private Collection<IntentionExecutable> myCachedExecutable;

  @Override
  public String getPresentation() {
    return "UpdateFromSql_ExtractNP";
  }

  @Override
  public boolean isSurroundWith() {
    return false;
  }

  public UpdateFromSql_ExtractNP_Intention() {
    // Kind.NORMAL makes this an ordinary intention, and the true flag lets it be offered from
    // child nodes too.
    super(Kind.NORMAL, true, new SNodePointer("r:458f9c42-4b01-4cad-92b9-171a7cd02e72(org.obdelor.manmap.intentions)", "2106224198359386490"));
  }

  @Override
  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      // Created on the first request and returned for every later node.
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new IntentionImplementation());
    }
    return myCachedExecutable;
  }

  final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }


    @Override
    public String getDescription(SNode node, EditorContext editorContext) {
      return "Extract named parameters";
    }

    @Override
    public boolean isApplicable(SNode node, EditorContext editorContext) {
      // Nothing is checked, so execute also runs when sqlString has no target. In that case
      // retrieveContent receives null, and the outcome rests with the helper.
      return true;
    }

    @Override
    public void execute(SNode node, EditorContext editorContext) {
      // The SQL text is fetched first because extractNamedParameters takes it as a plain string
      // together with the parameter children.
      String sqlcontent = NamedParameterHelper.retrieveContent(SLinkOperations.getTarget(node, LINKS.sqlString));
      NamedParameterHelper.extractNamedParameters(SLinkOperations.getChildren(node, LINKS.namedParams), sqlcontent);
    }

    @Override
    public IntentionDescriptor getDescriptor() {
      return UpdateFromSql_ExtractNP_Intention.this;
    }
  }

  /**
   * These handles share their names with the query intention's links but carry different concept
   * and link ids. Copying code between the two files therefore needs the ids kept apart.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink sqlString = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8510097166251501634L, 8510097166251501837L, "sqlString");
    /*package*/ static final SContainmentLink namedParams = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8510097166251501634L, 2106224198346170279L, "namedParams");
  }
}
