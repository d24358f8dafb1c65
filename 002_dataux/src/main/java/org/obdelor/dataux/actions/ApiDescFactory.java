/*
 * Holds three node factories for API description concepts and the metamodel handles they use. Each
 * factory fills a freshly created node with default children. ActionAspectDescriptorImpl picks the
 * factory by concept name, in file order ApiOperation, ApiEndpoint and ApiDescription. Each setup
 * works only on new_node and ignores sample_node, originalAncestor, insert_index and model.
 */
package org.obdelor.dataux.actions;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.openapi.actions.descriptor.NodeFactory;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

public class ApiDescFactory {
  public static class NodeFactory_8339618607382927164 implements NodeFactory {

    /**
     * The order matters because each step reads back, via getTarget, the child that the step
     * before it created. The container has to exist before its body, and the body before
     * statements go into it. The result is new_node.container.body holding four new statement
     * children, plus one ApiOperationResponse under response.
     */
    public void setup(SNode new_node, SNode sample_node, SNode originalAncestor, int insert_index, SModel model) {
      SNodeFactoryOperations.setNewChild(new_node, ApiDescFactory.LINKS.container, null);
      SNodeFactoryOperations.setNewChild(SLinkOperations.getTarget(new_node, ApiDescFactory.LINKS.container), ApiDescFactory.LINKS.body, null);
      // Four identical addNewChild calls append four statement children in turn, one per call.
      SNodeFactoryOperations.addNewChild(SLinkOperations.getTarget(SLinkOperations.getTarget(new_node, ApiDescFactory.LINKS.container), ApiDescFactory.LINKS.body), ApiDescFactory.LINKS.statement, null);
      SNodeFactoryOperations.addNewChild(SLinkOperations.getTarget(SLinkOperations.getTarget(new_node, ApiDescFactory.LINKS.container), ApiDescFactory.LINKS.body), ApiDescFactory.LINKS.statement, null);
      SNodeFactoryOperations.addNewChild(SLinkOperations.getTarget(SLinkOperations.getTarget(new_node, ApiDescFactory.LINKS.container), ApiDescFactory.LINKS.body), ApiDescFactory.LINKS.statement, null);
      SNodeFactoryOperations.addNewChild(SLinkOperations.getTarget(SLinkOperations.getTarget(new_node, ApiDescFactory.LINKS.container), ApiDescFactory.LINKS.body), ApiDescFactory.LINKS.statement, null);
      // response is filled with addNewChild, which appends, while container and body use
      // setNewChild, which replaces any child already there.
      SNodeFactoryOperations.addNewChild(new_node, ApiDescFactory.LINKS.response, ApiDescFactory.CONCEPTS.ApiOperationResponse);
    }

  }

  public static class NodeFactory_6609645250163613053 implements NodeFactory {

    public void setup(SNode new_node, SNode sample_node, SNode originalAncestor, int insert_index, SModel model) {
      // setNewChild puts an ApiMwJsonEndpoint under serdes and replaces any child already in that
      // link.
      SNodeFactoryOperations.setNewChild(new_node, ApiDescFactory.LINKS.serdes, ApiDescFactory.CONCEPTS.ApiMwJsonEndpoint);
    }

  }

  public static class NodeFactory_8339618607385117217 implements NodeFactory {

    public void setup(SNode new_node, SNode sample_node, SNode originalAncestor, int insert_index, SModel model) {
      // Appends one OptVersion to options and leaves any existing options in place.
      SNodeFactoryOperations.addNewChild(new_node, ApiDescFactory.LINKS.options, ApiDescFactory.CONCEPTS.OptVersion);
    }

  }

  /**
   * Resolved once when the class loads, from language, concept and link ids plus the link name.
   * statement carries different language ids from the other links because it is defined in another
   * language.
   */
  private static final class LINKS {
    static final SContainmentLink container = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188327617005L, 4234437205438052566L, "container");
    static final SContainmentLink body = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4234437205438029759L, 4234437205438029774L, "body");
    static final SContainmentLink statement = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123136L, 1068581517665L, "statement");
    static final SContainmentLink response = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188327617005L, 6609645250153170505L, "response");
    static final SContainmentLink serdes = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188327614962L, 6609645250142104685L, "serdes");
    static final SContainmentLink options = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188324041134L, 7979398914377719990L, "options");
  }

  /**
   * Passed to addNewChild and setNewChild so that each created child has exactly this concept.
   */
  private static final class CONCEPTS {
    static final SConcept ApiOperationResponse = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 6609645250165214509L, "org.obdelor.dataux.structure.ApiOperationResponse");
    static final SConcept ApiMwJsonEndpoint = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 6609645250142093666L, "org.obdelor.dataux.structure.ApiMwJsonEndpoint");
    static final SConcept OptVersion = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7784207101902285036L, "org.obdelor.dataux.structure.OptVersion");
  }
}
