/*
 * Generates the model nodes for an entity's UI commands in the refs.modForCmdsUi model. The entity
 * is refs.parent, and optionally refs.child. Four public builders produce four commands: a search
 * command (a filter DTO, a filter page and a result page), an open command that checks a document
 * out and back in, an edit command for the parent or the child, and a create command. Every
 * builder reads its inputs from the shared RefResolve and writes the root it makes back into it,
 * so later steps can find it. createCreatorCmd points its successor at refs.graphOwnerCommand, so
 * createGraphOwner must run first. The private static helpers build detached statement nodes,
 * which callers then attach to command bodies.
 */
package org.obdelor.dataux.autcomplete;

import jetbrains.mps.baseLanguage.behavior.ClassConcept__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.Classifier__BehaviorDescriptor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;

/**
 * Has no state beyond its three collaborators. Each public method starts a new Command root in
 * refs.modForCmdsUi and fills it through the factory helpers, so calling a builder twice yields
 * two separate commands.
 */
public class CommandAutoCompleter {
  /**
   * Shared context read and updated by every builder. It supplies the target model, the parent and
   * child entities, the label store, the factory and the repository methods. It also receives the
   * roots created here: searchCommand, filterDTO, graphOwnerCommand, graphEditCommand,
   * childGraphEdit and creatorCmd.
   */
  private RefResolve refs;
  /**
   * Supplies the page pane nodes that each page's pagePaneActionProviderLink entry is pointed at.
   */
  private UiAutoCompleter uiCompleter;
  /**
   * Used only by createSearchCommand to prepare the repository find method before the result page
   * refers to refs.findMethod.
   */
  private RepoAutoCompleter repoCompleter;

  /**
   * The parameter order is refs, repository helper, UI helper, which differs from the order of the
   * fields.
   */
  public CommandAutoCompleter(RefResolve refs, RepoAutoCompleter repoCompleter, UiAutoCompleter uiCompleter) {
    this.refs = refs;
    this.repoCompleter = repoCompleter;
    this.uiCompleter = uiCompleter;
  }

  /**
   * Builds a two-page search command. The filter page edits a filter DTO; the NEXT conclusion
   * moves to the result page, whose init assigns the find result to filter.results; the BACK
   * conclusion returns to the filter page. Both pages are bound to the same DTO and share one
   * container variable.
   */
  public void createSearchCommand() {
    SNode cmd = SNodeFactoryOperations.createNewRootNode(refs.modForCmdsUi,CONCEPTS.Command,null);
    // The title add-on and the command name carry the same text. For a parent named Order, both
    // become "Search Order".
    SPropertyOperations.assign(SNodeFactoryOperations.setNewChild(cmd,LINKS.titleAddOn,CONCEPTS.StringLiteral),PROPS.value,"Search "+(String) IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(refs.parent, new Object[0]));
    // Published to refs before the command is complete, so other code sees the node even though
    // its pages are added further down.
    refs.searchCommand=cmd;
    SPropertyOperations.assign(cmd,PROPS.name,"Search "+(String) IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(refs.parent, new Object[0]));
    // Marks the command as a SEARCH_CMD; the numeric id and the member name are passed together to
    // select the enum value.
    SPropertyOperations.setEnum(cmd,PROPS.newCommandType,7912134052599425619L,"SEARCH_CMD");



    //filter DTO with lis of results
    SNode filterDTO = SNodeFactoryOperations.createNewRootNode(refs.modForCmdsUi,CONCEPTS.DTO,null);
    SModelOperations.addRootNode(refs.modForCmdsUi,filterDTO);
    // Stored so other builders and completers can reach the filter DTO created here.
    refs.filterDTO=filterDTO;
    // There is no space between the words: a parent named Order yields a DTO named
    // SearchOrderFilter.
    SPropertyOperations.assign(filterDTO,PROPS.name,"Search" + (String) IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(refs.parent, new Object[0]) + "Filter");
    // The DTO gets a single business property, results. Its type comes from GU.listTypeForEnttiy
    // for the parent, and the result page fills it.
    SNode filterListProperty = SNodeFactoryOperations.addNewChild(filterDTO,LINKS.businessProperties,CONCEPTS.BusinessProperty);
    SLinkOperations.setTarget(filterListProperty,LINKS.businessPropertyType,GU.listTypeForEnttiy(refs.parent));
    SPropertyOperations.assign(filterListProperty,PROPS.propertyName,"results");

    //container variable for filter DTO
    SNode filterVarDeclaration = SNodeFactoryOperations.addNewChild(cmd,LINKS.variable,null);
    // The variable is typed with the filter DTO, so both pages can work on one filter instance.
    SLinkOperations.setTarget(filterVarDeclaration,LINKS.variableType,GU.typeForEnttiy(filterDTO));
    SPropertyOperations.assign(filterVarDeclaration,PROPS.name,"filter");

    //init container variable calling constructor
    SNodeFactoryOperations.setNewChild(cmd,LINKS.commandInit,null);
    // Builds "filter = new SearchXFilter()" inside commandInit. The variable ass first holds the
    // statement and is then reassigned to the AssignmentExpression that sits inside it.
    SNode ass = SNodeFactoryOperations.addNewChild(SLinkOperations.getTarget(SLinkOperations.getTarget(cmd,LINKS.commandInit),LINKS.body),LINKS.statement,CONCEPTS.ExpressionStatement);
    ass = SNodeFactoryOperations.setNewChild(ass,LINKS.expression,CONCEPTS.AssignmentExpression);
    SNode varRef = SNodeFactoryOperations.setNewChild(ass,LINKS.lValue,CONCEPTS.ContainerVariableReference);
    SLinkOperations.setTarget(varRef,LINKS.variableDeclaration,filterVarDeclaration);
    SNode newExpr = SNodeFactoryOperations.setNewChild(ass,LINKS.rValue,CONCEPTS.GenericNewExpression);
    SNode classCreator = SNodeFactoryOperations.setNewChild(newExpr,LINKS.creator,CONCEPTS.ClassCreator);
    // The creator targets the first constructor reported by the DTO's ClassConcept behavior, so
    // which constructor is used depends on its order there.
    SLinkOperations.setTarget(classCreator,LINKS.baseMethodDeclaration,(SNode) Sequence.fromIterable((Iterable) ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke(filterDTO, new Object[0])).first());

    //page crtl
    SNode filterPage = SNodeFactoryOperations.addNewChild(cmd,LINKS.pages,CONCEPTS.PageCrtl);
    SLinkOperations.setTarget(filterPage,LINKS.boundObject,filterDTO);
    //Page init
    SNode pageInitBlock = SLinkOperations.getTarget(SLinkOperations.getTarget(filterPage,LINKS.pageInit),LINKS.body);
    // The page init holds one expression statement for the filter variable, built by
    // GU.expStatementForContainerVar.
    ListSequence.fromList(SLinkOperations.getChildren(pageInitBlock,LINKS.statement)).addElement(GU.expStatementForContainerVar(filterVarDeclaration));

    //create pane editor
    SPropertyOperations.assign(filterPage,PROPS.name,"FilterPage");
    // Takes the first pagePaneActionProviderLink child, which is not created in this method, so
    // the page concept's factory must provide it.
    SNode pp = (SNode) ListSequence.fromList(SLinkOperations.getChildren(filterPage,LINKS.pagePaneActionProviderLink)).first();
    // Passes false as the flag that createGraphEditForParent passes as childInstead.
    SLinkOperations.setTarget(pp,LINKS.actionProviderPagePane,uiCompleter.createPagePaneEditor(filterDTO,false));


    //create conclusion
    SNode nextCon = SNodeFactoryOperations.addNewChild(filterPage,LINKS.conclusion,null);
    SNode nextLabel = GU.getOrCreateLabel(refs.staticRessources,"NEXT");
    SLinkOperations.setTarget(nextCon,LINKS.label,nextLabel);
    SNodeFactoryOperations.setNewChild(nextCon,LINKS.function,null);


    // Runs before the result page is built, because that page's init reads refs.findMethod right
    // afterwards.
    repoCompleter.createSearchFindMethodInUnitRepo();

    //result page
    SNode resultPage = SNodeFactoryOperations.addNewChild(cmd,LINKS.pages,CONCEPTS.PageCrtl);
    // Bound to the same DTO as the filter page, so both pages show one filter object.
    SLinkOperations.setTarget(resultPage,LINKS.boundObject,filterDTO);
    //Page init
    pageInitBlock = SLinkOperations.getTarget(SLinkOperations.getTarget(resultPage,LINKS.pageInit),LINKS.body);
    //filter.results = <find method>(filter)
    ListSequence.fromList(SLinkOperations.getChildren(pageInitBlock,LINKS.statement)).addElement(
      createAssignmentStatement(
        GU.opCallForRepoMethod(refs, refs.findMethod,filterVarDeclaration),
        GU.dotWithProperty(filterVarDeclaration,filterListProperty)
      )
    );
    //filter
    ListSequence.fromList(SLinkOperations.getChildren(pageInitBlock,LINKS.statement)).addElement(GU.expStatementForContainerVar(filterVarDeclaration));
    // The pages are told apart by their names, FilterPage and ResultPage, since both have the same
    // bound object.
    SPropertyOperations.assign(resultPage,PROPS.name,"ResultPage");
    pp = (SNode) ListSequence.fromList(SLinkOperations.getChildren(resultPage,LINKS.pagePaneActionProviderLink)).first();
    // The result pane gets both the DTO and the results property, so it knows which list to show.
    SLinkOperations.setTarget(pp,LINKS.actionProviderPagePane,uiCompleter.createFilterResultPagePane(filterDTO, filterListProperty));
    //create conclusion
    SNode backCon = SNodeFactoryOperations.addNewChild(resultPage,LINKS.conclusion,null);
    // The label is fetched by key from refs.staticRessources or created there, so repeated builds
    // reuse one BACK label.
    SNode backLabel = GU.getOrCreateLabel(refs.staticRessources,"BACK");
    SLinkOperations.setTarget(backCon,LINKS.label,backLabel);
    SNodeFactoryOperations.setNewChild(backCon,LINKS.function,null);

    // Wires the navigation only once both pages exist: NEXT jumps to the result page and BACK
    // jumps to the filter page. This would fail with a null target if it were done before the
    // function bodies were created.
    ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(SLinkOperations.getTarget(nextCon, LINKS.function), LINKS.body), LINKS.statement)).addElement(GU.pageCommandForPage(resultPage));
    ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(SLinkOperations.getTarget(backCon, LINKS.function), LINKS.body), LINKS.statement)).addElement(GU.pageCommandForPage(filterPage));



  }

  /**
   * Builds the Open command for the parent. Unless the session is in a successor pattern, init
   * checks out the document by its key into the process document. The single MainPage has a
   * SAVE_CLOSE conclusion that ends the command, and the OK conclusion statements check the
   * document back in. createCreatorCmd depends on the result stored in refs.graphOwnerCommand.
   */
  public void createGraphOwner() {
    SNode cmd = SNodeFactoryOperations.createNewRootNode(refs.modForCmdsUi,CONCEPTS.Command,null);
    SPropertyOperations.assign(SNodeFactoryOperations.setNewChild(cmd,LINKS.titleAddOn,CONCEPTS.StringLiteral),PROPS.value,"Open "+(String) IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(refs.parent, new Object[0]));
    // createCreatorCmd later reads this field as the successor of the create command.
    refs.graphOwnerCommand=cmd;
    SPropertyOperations.assign(cmd,PROPS.name,"Open "+(String) IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(refs.parent, new Object[0]));
    // Marks the command as a GRAPH_OWNER_CMD; createCreatorCmd uses the same value.
    SPropertyOperations.setEnum(cmd,PROPS.newCommandType,7912134052599425627L,"GRAPH_OWNER_CMD");

    //create the commandInit
    SNodeFactoryOperations.setNewChild(cmd,LINKS.commandInit,null);
    // The only statement in init is this if statement, whose body does the checkout.
    SNode ifStat = SNodeFactoryOperations.addNewChild(SLinkOperations.getTarget(SLinkOperations.getTarget(cmd,LINKS.commandInit),LINKS.body),LINKS.statement,CONCEPTS.IfStatement);

    //create if condtion
    SNode not = SNodeFactoryOperations.setNewChild(SNodeFactoryOperations.setNewChild(ifStat,LINKS.condition,CONCEPTS.NotExpression),LINKS.notExpression,CONCEPTS.DotExpression);
    SNodeFactoryOperations.setNewChild(not,LINKS.operand,CONCEPTS.Session);
    SNode instanceMethodCallOperation = SNodeFactoryOperations.setNewChild(not,LINKS.operation,CONCEPTS.InstanceMethodCallOperation);
    // A detached classifier reference used only to reach its target class. The reference node
    // itself is not placed in the model.
    SNode classifierReference = createClassifierReference();
    SNode clZ = SLinkOperations.getTarget(classifierReference,LINKS.classifier);
    // Scans the class's methods for one named inSuccessorPattern. If none matches, findFirst
    // yields null and the call gets no method target.
    Iterable methods = (Iterable) Classifier__BehaviorDescriptor.methods_id4_LVZ3pBKCn.invoke(clZ, new Object[0]);
    SNode method = (SNode) Sequence.fromIterable(methods).findFirst(new IWhereFilter <SNode>() {
        public boolean accept(SNode it) {
          return "inSuccessorPattern".equals(SPropertyOperations.getString((SNode) it, PROPS.name));
        }
      });
      SLinkOperations.setTarget(instanceMethodCallOperation,LINKS.baseMethodDeclaration,method);


    //build if block
    SNode checkoutOc = GU.opCallForRepoMethod(refs, refs.checkoutMethod, null);
    ListSequence.fromList(SLinkOperations.getChildren(checkoutOc,LINKS.actualArgument)).addElement(GU.dotWithProperty(GU.procDoc(refs,cmd),(SNode) IOFXObject__BehaviorDescriptor.getKeyProperty_id4LCWVp06Mwf.invoke(refs.parent, new Object[0])));
    // createAssignmentStatementAlt also takes the rValue first, so the checkout result is written
    // into the process document.
    ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(ifStat,LINKS.ifTrue),LINKS.statement)).addElement(createAssignmentStatementAlt(checkoutOc,GU.procDoc(refs,cmd)));

    //build ok part
    SNodeFactoryOperations.setNewChild(cmd,LINKS.okConclusionStatements,null);
    SNode checkinOc = GU.opCallForRepoMethod(refs, refs.checkinMethod, null);
    ListSequence.fromList(SLinkOperations.getChildren(checkinOc,LINKS.actualArgument)).addElement(GU.procDoc(refs,cmd));
    ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(SLinkOperations.getTarget(cmd,LINKS.okConclusionStatements),LINKS.body),LINKS.statement)).addElement(createExpressionStatement(checkinOc));


    //create main doc pane
    SNode mainPage = SNodeFactoryOperations.addNewChild(cmd,LINKS.pages,CONCEPTS.PageCrtl);
    // The page is bound to the parent cast to a ClassConcept, so the parent must be a class node.
    SLinkOperations.setTarget(mainPage,LINKS.boundObject,SNodeOperations.cast(refs.parent,CONCEPTS.ClassConcept));
    SNode pInitBlock = SLinkOperations.getTarget(SLinkOperations.getTarget(mainPage,LINKS.pageInit),LINKS.body);
    // The page init evaluates the process document expression, as in the parent branch of
    // createGraphEditForParent.
    SNode pInitExpStatement = SNodeFactoryOperations.addNewChild(pInitBlock,LINKS.statement,CONCEPTS.ExpressionStatement);
    SNode setPP = GU.procDoc(refs,cmd);
    SLinkOperations.setTarget(pInitExpStatement,LINKS.expression,setPP);
    SPropertyOperations.assign(mainPage,PROPS.name,"MainPage");
    SNode pp = (SNode) ListSequence.fromList(SLinkOperations.getChildren(mainPage,LINKS.pagePaneActionProviderLink)).first();
    // The pane comes from createMainDocPagePane, which takes no arguments here and does not depend
    // on the entity passed in.
    SLinkOperations.setTarget(pp,LINKS.actionProviderPagePane,uiCompleter.createMainDocPagePane());


    SNode saveNClose = SNodeFactoryOperations.addNewChild(mainPage,LINKS.conclusion,null);
    // A save conclusion labelled SAVE_CLOSE whose function contains only a DoneCommand, so
    // choosing it ends the command.
    SPropertyOperations.setEnum(saveNClose,PROPS.conclusionType,1881524139085356501L,"SAVE_CONCLUSION");
    SNode nextLabel = GU.getOrCreateLabel(refs.staticRessources,"SAVE_CLOSE");
    SLinkOperations.setTarget(saveNClose,LINKS.label,nextLabel);
    SNodeFactoryOperations.setNewChild(saveNClose,LINKS.function,null);
    SNodeFactoryOperations.addNewChild(SLinkOperations.getTarget(SLinkOperations.getTarget(saveNClose,LINKS.function),LINKS.body),LINKS.statement,CONCEPTS.DoneCommand);
    // The process document is also added as the command's final OK selection.
    ListSequence.fromList(SLinkOperations.getChildren(cmd,LINKS.finalOkSelection)).addElement(GU.procDoc(refs,cmd));
  }


  /**
   * Builds an Edit command for refs.parent, or for refs.child when childInstead is true. The flag
   * chooses the refs field that receives the command, the object the page is bound to and titled
   * after, how the page init gets its object, and the flag passed to createPagePaneEditor. The
   * command type is always GRAPH_EDIT_CMD.
   */
  public void createGraphEditForParent(boolean childInstead) {
    SNode cmd = SNodeFactoryOperations.createNewRootNode(refs.modForCmdsUi,CONCEPTS.Command,null);
    // With childInstead the command is stored in refs.childGraphEdit; otherwise it goes to
    // refs.graphEditCommand, so building both kinds keeps both.
    if(childInstead){
      SPropertyOperations.assign(SNodeFactoryOperations.setNewChild(cmd,LINKS.titleAddOn,CONCEPTS.StringLiteral),PROPS.value,"Edit "+(String) IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(refs.child, new Object[0]));
      refs.childGraphEdit=cmd;
    }else{
      SPropertyOperations.assign(SNodeFactoryOperations.setNewChild(cmd,LINKS.titleAddOn,CONCEPTS.StringLiteral),PROPS.value,"Edit "+(String) IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(refs.parent, new Object[0]));
      refs.graphEditCommand=cmd;
    }
    // The same choice decides the command name; for a child named Address it becomes "Edit
    // Address".
    SNode objectToEdit = childInstead?refs.child:refs.parent ;
    SPropertyOperations.assign(cmd,PROPS.name,"Edit "+(String) IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(objectToEdit, new Object[0]));
    SPropertyOperations.setEnum(cmd,PROPS.newCommandType,7912134052599425624L,"GRAPH_EDIT_CMD");


    //create main doc pane
    SNode mainPage = SNodeFactoryOperations.addNewChild(cmd,LINKS.pages,CONCEPTS.PageCrtl);
    SLinkOperations.setTarget(mainPage,LINKS.boundObject,SNodeOperations.cast(objectToEdit,CONCEPTS.ClassConcept));
    //Page Title
    SPropertyOperations.set(SNodeFactoryOperations.setNewChild(mainPage,LINKS.dynamicPageTitle,CONCEPTS.StringLiteral),PROPS.value,childInstead?(String) IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(refs.child, new Object[0]):(String) IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(refs.parent, new Object[0]));

    // For a child, the command gets a parameter named after the lowercased child name, for example
    // address. It is initialised from the SelectedObject of the child, and the page init refers to
    // that parameter. For the parent, the page init uses the process document, as the open command
    // does.
    if(childInstead){
      //add child as parameter
      SNode childParam = SNodeFactoryOperations.addNewChild(cmd,LINKS.parameter,null);
      SPropertyOperations.assign(childParam,PROPS.name,((String) IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(refs.child, new Object[0])).toLowerCase());
      SLinkOperations.setTarget(childParam,LINKS.variableType,GU.typeForEnttiy(refs.child));
      // selected object
      SNode si = SNodeFactoryOperations.setNewChild(childParam,LINKS.initializer,CONCEPTS.SelectedObject);
      SLinkOperations.setTarget(si,LINKS.object,refs.child);
      SNode pInitBlock = SLinkOperations.getTarget(SLinkOperations.getTarget(mainPage,LINKS.pageInit),LINKS.body);
      SNode pInitExpStatement = SNodeFactoryOperations.addNewChild(pInitBlock,LINKS.statement,CONCEPTS.ExpressionStatement);
      SNode crtl = SNodeFactoryOperations.setNewChild(pInitExpStatement,LINKS.expression,CONCEPTS.ContainerParamReference);
      SLinkOperations.setTarget(crtl,LINKS.variableDeclaration,childParam);
    }else{
      SNode pInitBlock = SLinkOperations.getTarget(SLinkOperations.getTarget(mainPage,LINKS.pageInit),LINKS.body);
      SNode pInitExpStatement = SNodeFactoryOperations.addNewChild(pInitBlock,LINKS.statement,CONCEPTS.ExpressionStatement);
      SNode setPP = GU.procDoc(refs,cmd);
      SLinkOperations.setTarget(pInitExpStatement,LINKS.expression,setPP);
    }
    SPropertyOperations.assign(mainPage,PROPS.name,"EditPage");
    SNode pp = (SNode) ListSequence.fromList(SLinkOperations.getChildren(mainPage,LINKS.pagePaneActionProviderLink)).first();
    // The flag is passed through, so the UI completer knows whether it is building the child's
    // editor or the parent's.
    SLinkOperations.setTarget(pp,LINKS.actionProviderPagePane,uiCompleter.createPagePaneEditor(objectToEdit,childInstead));


    // Same save-and-done conclusion as in createGraphOwner, but labelled OK.
    SNode saveNClose = SNodeFactoryOperations.addNewChild(mainPage,LINKS.conclusion,null);
    SPropertyOperations.setEnum(saveNClose,PROPS.conclusionType,1881524139085356501L,"SAVE_CONCLUSION");
    SNode nextLabel = GU.getOrCreateLabel(refs.staticRessources,"OK");
    SLinkOperations.setTarget(saveNClose,LINKS.label,nextLabel);
    SNodeFactoryOperations.setNewChild(saveNClose,LINKS.function,null);
    SNodeFactoryOperations.addNewChild(SLinkOperations.getTarget(SLinkOperations.getTarget(saveNClose,LINKS.function),LINKS.body),LINKS.statement,CONCEPTS.DoneCommand);
  }

  /**
   * Builds the Create command for the parent. Init assigns the first method of refs.factory to a
   * container variable named after the lowercased parent, for example order. The successor call
   * then hands that variable to refs.graphOwnerCommand, and the same reference is the final OK
   * selection. No title add-on is set here.
   */
  public void createCreatorCmd() {
    SNode cmd = SNodeFactoryOperations.createNewRootNode(refs.modForCmdsUi,CONCEPTS.Command,null);
    refs.creatorCmd=cmd;
    SPropertyOperations.assign(cmd,PROPS.name,"Create " + (String) IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(refs.parent, new Object[0]));
    // Uses the same command type as createGraphOwner.
    SPropertyOperations.setEnum(cmd,PROPS.newCommandType,7912134052599425627L,"GRAPH_OWNER_CMD");
    SNode rootDecl = SNodeFactoryOperations.addNewChild(cmd,LINKS.variable,CONCEPTS.ContainerVariable);
    SPropertyOperations.assign(rootDecl,PROPS.name,((String) IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(refs.parent, new Object[0])).toLowerCase());
    SLinkOperations.setTarget(rootDecl,LINKS.variableType,GU.typeForEnttiy(refs.parent));

    // The concept is looked up inline; it is the same concept as
    // CONCEPTS.ContainerVariableReference. The node starts detached and then becomes the
    // assignment's lValue.
    SNode cvr = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020165155288L, "org.obdelor.objectflow.structure.ContainerVariableReference"));
    SLinkOperations.setTarget(cvr,LINKS.variableDeclaration,rootDecl);

    SNodeFactoryOperations.setNewChild(cmd,LINKS.commandInit,null);
    SNode ass = SNodeFactoryOperations.setNewChild(SNodeFactoryOperations.addNewChild(SLinkOperations.getTarget(SLinkOperations.getTarget(cmd,LINKS.commandInit),LINKS.body),LINKS.statement,CONCEPTS.ExpressionStatement),LINKS.expression,CONCEPTS.AssignmentExpression);
    // This attaches cvr as a child of the assignment, which is why the two later uses take copies.
    SLinkOperations.setTarget(ass,LINKS.lValue,cvr);

    SNode oc = SNodeFactoryOperations.setNewChild(ass,LINKS.rValue,CONCEPTS.OperationCall);
    SLinkOperations.setTarget(oc,LINKS.runtimeHandledObject,refs.factory);
    // The factory call targets the first method the factory classifier reports, so its order
    // decides which creation method runs.
    SLinkOperations.setTarget(oc,LINKS.baseMethodDeclaration,(SNode) Sequence.fromIterable((Iterable) Classifier__BehaviorDescriptor.methods_id4_LVZ3pBKCn.invoke(refs.factory, new Object[0])).first());

    SNode scc = SNodeFactoryOperations.addNewChild(cmd,LINKS.successorCommand,CONCEPTS.SuccessorCommandCall);
    // refs.graphOwnerCommand is read here, so createGraphOwner must have run; otherwise the
    // successor target is whatever the field holds.
    SLinkOperations.setTarget(scc,LINKS.command,refs.graphOwnerCommand);
    // Copies are needed because cvr already sits under the assignment, and each place gets its own
    // reference to the same variable.
    ListSequence.fromList(SLinkOperations.getChildren(scc,LINKS.successorActualArgument)).addElement(SNodeOperations.copyNode(cvr));
    ListSequence.fromList(SLinkOperations.getChildren(cmd,LINKS.finalOkSelection)).addElement(SNodeOperations.copyNode(cvr));
  }

  /**
   * Concept handles, each built from the language id halves, a concept id and a readable name.
   * They are used to pick the concept of every node created above.
   */
  private final static class CONCEPTS {
    /*package*/ final static SConcept Command = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, "org.obdelor.objectflow.structure.Command");
    /*package*/ final static SConcept StringLiteral = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral");
    /*package*/ final static SConcept DTO = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5225022991485184063L, "org.obdelor.objectflow.structure.DTO");
    /*package*/ final static SConcept BusinessProperty = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
    /*package*/ final static SConcept ExpressionStatement = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123155L, "jetbrains.mps.baseLanguage.structure.ExpressionStatement");
    /*package*/ final static SConcept AssignmentExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886294L, "jetbrains.mps.baseLanguage.structure.AssignmentExpression");
    /*package*/ final static SConcept ContainerVariableReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020165155288L, "org.obdelor.objectflow.structure.ContainerVariableReference");
    /*package*/ final static SConcept GenericNewExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1145552977093L, "jetbrains.mps.baseLanguage.structure.GenericNewExpression");
    /*package*/ final static SConcept ClassCreator = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1212685548494L, "jetbrains.mps.baseLanguage.structure.ClassCreator");
    /*package*/ final static SConcept PageCrtl = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, "org.obdelor.objectflow.structure.PageCrtl");
    /*package*/ final static SConcept IfStatement = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123159L, "jetbrains.mps.baseLanguage.structure.IfStatement");
    /*package*/ final static SConcept NotExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1081516740877L, "jetbrains.mps.baseLanguage.structure.NotExpression");
    /*package*/ final static SConcept DotExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression");
    /*package*/ final static SConcept Session = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 594565203027877250L, "org.obdelor.objectflow.structure.Session");
    /*package*/ final static SConcept InstanceMethodCallOperation = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1202948039474L, "jetbrains.mps.baseLanguage.structure.InstanceMethodCallOperation");
    /*package*/ final static SConcept ClassConcept = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept");
    /*package*/ final static SConcept DoneCommand = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1881524139085552751L, "org.obdelor.objectflow.structure.DoneCommand");
    /*package*/ final static SConcept SelectedObject = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8086154250676608576L, "org.obdelor.objectflow.structure.SelectedObject");
    /*package*/ final static SConcept ContainerParamReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020165155254L, "org.obdelor.objectflow.structure.ContainerParamReference");
    /*package*/ final static SConcept ContainerVariable = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020164640430L, "org.obdelor.objectflow.structure.ContainerVariable");
    /*package*/ final static SConcept OperationCall = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, "org.obdelor.objectflow.structure.OperationCall");
    /*package*/ final static SConcept SuccessorCommandCall = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7393934493398918410L, "org.obdelor.objectflow.structure.SuccessorCommandCall");
  }

  /**
   * Link handles for containment and reference roles. Some readable names repeat (type,
   * expression, actualArgument), but the owning concept ids differ, so businessPropertyType and
   * variableType, notExpression and expression, and successorActualArgument and actualArgument are
   * different links.
   */
  private final static class LINKS {
    /*package*/ final static SContainmentLink titleAddOn = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 3748648354049763742L, "titleAddOn");
    /*package*/ final static SContainmentLink businessProperties = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, 3207218222495905601L, "businessProperties");
    /*package*/ final static SContainmentLink businessPropertyType = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ final static SContainmentLink variable = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020164640426L, 7192042020164640432L, "variable");
    /*package*/ final static SContainmentLink variableType = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
    /*package*/ final static SContainmentLink commandInit = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7192042020164579739L, "commandInit");
    /*package*/ final static SContainmentLink body = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1137021947720L, 1137022507850L, "body");
    /*package*/ final static SContainmentLink statement = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123136L, 1068581517665L, "statement");
    /*package*/ final static SContainmentLink expression = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123155L, 1068580123156L, "expression");
    /*package*/ final static SContainmentLink lValue = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1215693861676L, 1068498886295L, "lValue");
    /*package*/ final static SReferenceLink variableDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
    /*package*/ final static SContainmentLink rValue = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1215693861676L, 1068498886297L, "rValue");
    /*package*/ final static SContainmentLink creator = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1145552977093L, 1145553007750L, "creator");
    /*package*/ final static SReferenceLink baseMethodDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
    /*package*/ final static SContainmentLink pages = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7192042020164064743L, "pages");
    /*package*/ final static SReferenceLink boundObject = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 4152417163565704942L, "boundObject");
    /*package*/ final static SContainmentLink pageInit = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 1881524139084590808L, "pageInit");
    /*package*/ final static SContainmentLink pagePaneActionProviderLink = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 3887124829264538806L, "pagePaneActionProviderLink");
    /*package*/ final static SReferenceLink actionProviderPagePane = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3887124829264538773L, 3887124829264538774L, "actionProviderPagePane");
    /*package*/ final static SContainmentLink conclusion = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 1881524139084590837L, "conclusion");
    /*package*/ final static SReferenceLink label = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L, 8554054623635738995L, "label");
    /*package*/ final static SContainmentLink function = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L, 1881524139085091981L, "function");
    /*package*/ final static SContainmentLink condition = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123159L, 1068580123160L, "condition");
    /*package*/ final static SContainmentLink notExpression = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1081516740877L, 1081516765348L, "expression");
    /*package*/ final static SContainmentLink operand = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027771414L, "operand");
    /*package*/ final static SContainmentLink operation = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027833540L, "operation");
    /*package*/ final static SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 7812779912047922391L, 7812779912047934386L, "classifier");
    /*package*/ final static SContainmentLink actualArgument = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
    /*package*/ final static SContainmentLink ifTrue = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123159L, 1068580123161L, "ifTrue");
    /*package*/ final static SContainmentLink okConclusionStatements = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 1881524139085993257L, "okConclusionStatements");
    /*package*/ final static SContainmentLink finalOkSelection = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7763613441682561369L, "finalOkSelection");
    /*package*/ final static SContainmentLink dynamicPageTitle = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 8413087471126127955L, "dynamicPageTitle");
    /*package*/ final static SContainmentLink parameter = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020164640426L, 7192042020164640429L, "parameter");
    /*package*/ final static SContainmentLink initializer = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068431474542L, 1068431790190L, "initializer");
    /*package*/ final static SReferenceLink object = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 8086154250676608576L, 8086154250676616105L, "object");
    /*package*/ final static SReferenceLink runtimeHandledObject = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, 7926373352206300596L, "runtimeHandledObject");
    /*package*/ final static SContainmentLink successorCommand = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7393934493399006223L, "successorCommand");
    /*package*/ final static SReferenceLink command = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, 3875131616719438756L, "command");
    /*package*/ final static SContainmentLink successorActualArgument = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, 3875131616719439029L, "actualArgument");
  }

  /**
   * Property handles. name is the shared naming property set on commands, DTOs, variables and
   * pages; value holds the text of string literals.
   */
  private final static class PROPS {
    /*package*/ final static SProperty value = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
    /*package*/ final static SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ final static SProperty newCommandType = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7912134052599426179L, "newCommandType");
    /*package*/ final static SProperty propertyName = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
    /*package*/ final static SProperty conclusionType = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L, 1881524139085356503L, "conclusionType");
  }

  /**
   * Builds a detached ExpressionStatement that wraps an AssignmentExpression. The right-hand side
   * comes first in the parameters. A null argument leaves that side of the assignment empty
   * instead of failing.
   */
  private static SNode createAssignmentStatement(Object rValue, Object lValue) {
    SNode statement = null;
    SNode assignment = null;
    SNode rValueNode = null;
    SNode lValueNode = null;

    // SNodeBuilder with null arguments yields a node outside any model; it stays unattached until
    // the caller adds the returned statement somewhere.
    SNodeBuilder statementBuilder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068580123155L, "ExpressionStatement"));
    statement = statementBuilder.getResult();

    SNodeBuilder assignmentBuilder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068498886294L, "AssignmentExpression"));
    assignment = assignmentBuilder.getResult();

    rValueNode = (SNode) rValue;
    if (rValueNode != null) {
      // copyIfNecessary is used because the incoming node may already belong to another parent, so
      // the assignment may receive a copy rather than the argument itself.
      assignment.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1215693861676L, 1068498886297L, "rValue"), SNodeOperations.copyIfNecessary(rValueNode));
    }

    lValueNode = (SNode) lValue;
    if (lValueNode != null) {
      assignment.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1215693861676L, 1068498886295L, "lValue"), SNodeOperations.copyIfNecessary(lValueNode));
    }

    // The assignment is attached last, as the statement's expression child, once both sides are in
    // place.
    statement.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123155L, 1068580123156L, "expression"), assignment);

    return statement;
  }

  /**
   * Returns a detached classifier reference whose classifier link is set from a stored reference
   * string rather than from a node object. createGraphOwner reads its target to find the class
   * that declares inSuccessorPattern.
   */
  private static SNode createClassifierReference() {
    SNode classifierReference = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 7812779912047922391L, "AbstractClassifierReference"));
    classifierReference = builder.getResult();
    builder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 7812779912047922391L, 7812779912047934386L, "classifier"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/8564331579639265743");
    return classifierReference;

  }

  /**
   * Builds the same statement shape as createAssignmentStatement, with the right-hand side first
   * and null sides skipped. createGraphOwner uses it for the checkout assignment.
   */
  private static SNode createAssignmentStatementAlt(Object rValue, Object lValue) {
    SNode statement = null;
    SNode assignment = null;
    SNode rValueNode = null;
    SNode lValueNode = null;

    SNodeBuilder statementBuilder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068580123155L, "ExpressionStatement"));
    statement = statementBuilder.getResult();

    SNodeBuilder assignmentBuilder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068498886294L, "AssignmentExpression"));
    assignment = assignmentBuilder.getResult();

    rValueNode = (SNode) rValue;
    if (rValueNode != null) {
      assignment.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1215693861676L, 1068498886297L, "rValue"), SNodeOperations.copyIfNecessary(rValueNode));
    }

    lValueNode = (SNode) lValue;
    if (lValueNode != null) {
      assignment.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1215693861676L, 1068498886295L, "lValue"), SNodeOperations.copyIfNecessary(lValueNode));
    }

    statement.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123155L, 1068580123156L, "expression"), assignment);

    return statement;
  }

  /**
   * Wraps one expression in a detached ExpressionStatement. A null argument gives a statement with
   * no expression; createGraphOwner uses it for the checkin call.
   */
  private static SNode createExpressionStatement(Object expression) {
    SNode statement = null;
    SNode expressionNode = null;

    SNodeBuilder statementBuilder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068580123155L, "ExpressionStatement"));
    statement = statementBuilder.getResult();

    expressionNode = (SNode) expression;
    if (expressionNode != null) {
      // The expression may be copied if it already has a parent, so the caller's node may not be
      // the one that ends up inside the statement.
      statement.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123155L, 1068580123156L, "expression"), SNodeOperations.copyIfNecessary(expressionNode));
    }

    return statement;
  }
}
