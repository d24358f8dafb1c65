/*
 * Maps concepts of this language to the node factories that fill in newly created nodes.
 * getFactories first checks the concept's language, then switches on the concept's simple name.
 * For a match it returns a one-element list holding a new factory from ApiDescFactory,
 * BatchModuleFactory or DataUxRootFactory, and for any other concept it returns an empty list.
 */
package org.obdelor.dataux.actions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.actions.descriptor.BaseActionAspectDescriptor;
import jetbrains.mps.openapi.actions.descriptor.ActionAspectDescriptor;
import jetbrains.mps.openapi.actions.descriptor.NodeFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class ActionAspectDescriptorImpl extends BaseActionAspectDescriptor implements ActionAspectDescriptor {
  /**
   * If this string ever differs from Language.getNamespace, no concept passes the check below and
   * every lookup returns the empty list.
   */
  private static final String LANGUAGE_FQ_NAME = "org.obdelor.dataux";

  /**
   * Builds a new factory object on each call. For example, a concept named Table in
   * org.obdelor.dataux yields a list holding one DataUxRootFactory.NodeFactory_465568541573762964.
   * A concept named Table from another language fails the language check and yields an empty list.
   */
  @Override
  public Collection<NodeFactory> getFactories(SAbstractConcept concept) {
    if (LANGUAGE_FQ_NAME.equals(concept.getLanguage().getQualifiedName())) {
      // The switch matches on the simple name only, so the language check above has to come first,
      // since names like Tab or Table could occur in other languages.
      switch (concept.getName()) {
        case "ApiDescription":
          return Collections.singletonList(new ApiDescFactory.NodeFactory_8339618607385117217());
        case "ApiEndpoint":
          return Collections.singletonList(new ApiDescFactory.NodeFactory_6609645250163613053());
        case "ApiOperation":
          return Collections.singletonList(new ApiDescFactory.NodeFactory_8339618607382927164());
        case "BaseDelegate":
          return Collections.singletonList(new DataUxRootFactory.NodeFactory_1469414169490044094());
        case "BatchJobModule":
          return Collections.singletonList(new BatchModuleFactory.NodeFactory_3009814936674259416());
        case "DelegateForm":
          return Collections.singletonList(new DataUxRootFactory.NodeFactory_3899779351686949190());
        case "DynColorConceptFunction":
          return Collections.singletonList(new DataUxRootFactory.NodeFactory_9204339552769775581());
        case "GridLayout":
          return Collections.singletonList(new DataUxRootFactory.NodeFactory_2954183761501714076());
        case "IBindable":
          return Collections.singletonList(new DataUxRootFactory.NodeFactory_8569227807564427369());
        case "IModule":
          return Collections.singletonList(new DataUxRootFactory.NodeFactory_8020238400402989605());
        case "IUxElement":
          return Collections.singletonList(new DataUxRootFactory.NodeFactory_2954183761501675754());
        case "LabelFOption":
          return Collections.singletonList(new DataUxRootFactory.NodeFactory_465568541578772417());
        case "MenuSub":
          return Collections.singletonList(new DataUxRootFactory.NodeFactory_7784207101908705525());
        case "OptCronPairExp":
          return Collections.singletonList(new BatchModuleFactory.NodeFactory_3009814936674253383());
        case "OptDelayPair":
          return Collections.singletonList(new BatchModuleFactory.NodeFactory_3009814936674258077());
        case "OptNumConsumersPair":
          return Collections.singletonList(new BatchModuleFactory.NodeFactory_3009814936674256878());
        case "OverwriteFormatDOption":
          return Collections.singletonList(new DataUxRootFactory.NodeFactory_465568541574372438());
        case "OverwriteLabelDOption":
          return Collections.singletonList(new DataUxRootFactory.NodeFactory_465568541574301315());
        case "SelectionSummaryLineFOption":
          return Collections.singletonList(new DataUxRootFactory.NodeFactory_8877083733913994744());
        case "Tab":
          return Collections.singletonList(new DataUxRootFactory.NodeFactory_8451744733607120205());
        case "Table":
          return Collections.singletonList(new DataUxRootFactory.NodeFactory_465568541573762964());
        case "TableSummaryLineFOption":
          return Collections.singletonList(new DataUxRootFactory.NodeFactory_7421151876966134680());
        case "UxRoot":
          return Collections.singletonList(new DataUxRootFactory.NodeFactory_8798915378417843418());
        default:
          break;
      }
    }
    // Reached both for concepts of other languages and for concepts of this language that have no
    // case above. An empty list, not null, is returned in both situations.
    return Collections.emptyList();
  }
}
