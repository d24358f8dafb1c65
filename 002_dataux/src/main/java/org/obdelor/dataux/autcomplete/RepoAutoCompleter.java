/*
 * Builds repository methods as MPS node trees for the entity held in the shared RefResolve,
 * writing them into a model. createRepositoryFor takes or creates a repository root, then adds a
 * checkout method that loads the entity by its key and a checkin method that saves it. When a
 * child entity is configured, checkout also loads the child list with a where filter on the id,
 * and checkin visits each child, links it to the parent and saves it.
 * createSearchFindMethodInUnitRepo makes a separate repository holding a findAll method over a
 * filter DTO. Every input is read from the RefResolve and every created node is written back to
 * it, so its entity, mapping and model fields must be filled before any call; the private static
 * builders and the LINKS, PROPS and CONCEPTS holders supply the bare nodes and meta handles.
 */
package org.obdelor.dataux.autcomplete;

import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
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
import org.jetbrains.mps.openapi.model.SNodeAccessUtil;
import org.obdelor.manmap.behavior.EntityMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IKeyMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IMappingInstance__BehaviorDescriptor;
import org.obdelor.manmap.behavior.QueryFromMap__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;

/**
 * Stateless apart from the RefResolve it is given; every public method reads its inputs from that
 * object and stores the nodes it creates back into it.
 */
public class RepoAutoCompleter {
	/**
	 * Shared context, read and written. It supplies parent, child, parentMapping, childMappipng,
	 * childListInParent, parentRefInChild, usingKeyOnlyMapping, filterDTO, modForService and
	 * modForCmdsUi. It receives checkoutMethod, checkinMethod, findMethod, domainModelRepository
	 * and unitModelRepository.
	 */
	private RefResolve refs;

	/**
	 * Keeps the reference rather than a copy, so the caller sees the nodes this class writes into
	 * the RefResolve.
	 */
	public RepoAutoCompleter(RefResolve resolve) {
		refs = resolve;
	}

	/**
	 * insert method checkout<NAME>(id)
	 */
	public void createCheckoutMethod(SNode repo) {
		// The entity is always refs.parent; the repo argument only says where the method goes.
		final SNode entity = refs.parent;
		// For an entity named User this gives a method checkoutUser whose return type is whatever
		// GU.typeForEnttiy yields for the entity.
		SNode method = createCheckoutMethodNode(GU.typeForEnttiy(entity), "checkout" + IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(entity));
		// The node is stored before its body is built, so the stored reference is the same node
		// that gets filled in below.
		refs.checkoutMethod = method;
		// The method joins the repository's members here, ahead of its parameter and statements,
		// so everything attached later is already inside the repository tree.
		ListSequence.fromList(SLinkOperations.getChildren(repo, LINKS.member)).addElement(method);

		/// add parameter id
		SNode idParameter = SNodeFactoryOperations.addNewChild(method, LINKS.parameter, null);
		// The id parameter takes a copy of the entity's key property type. Without the copy,
		// attaching the node as a child here would take it from the key property.
		SLinkOperations.setTarget(idParameter, LINKS.type, SNodeOperations.copyNode(SLinkOperations.getTarget(IOFXObject__BehaviorDescriptor.getKeyProperty_id4LCWVp06Mwf.invoke(entity), LINKS.keyPropertyType)));
		// The generated query and the child filter point at this parameter node, not at its name,
		// so renaming it later keeps them valid.
		SPropertyOperations.assign(idParameter, PROPS.name, "id");

		/// create root variable declaration 
		SNode rootVarDecl = SLinkOperations.getTarget(SNodeFactoryOperations.addNewChild(SLinkOperations.getTarget(method, LINKS.body), LINKS.statement, CONCEPTS.localVariableDeclarationStatement), LINKS.localVariableDeclaration);
		// The local variable is named root and typed like the method's return type; the statement
		// holding it is the first one in the body.
		SPropertyOperations.assign(rootVarDecl, PROPS.name, "root");
		SLinkOperations.setTarget(rootVarDecl, LINKS.type, GU.typeForEnttiy(entity));
		// The initializer is a new QueryFromMap; it reads through the parent mapping and is later
		// given a GetQuery operation.
		SNode rootQfm = SNodeFactoryOperations.setNewChild(rootVarDecl, LINKS.initializer, CONCEPTS.queryFromMap);
		SLinkOperations.setTarget(rootQfm, LINKS.entityMapping, refs.parentMapping);

		/// create intitalize root query (by id)
		ListSequence.fromList(SLinkOperations.getChildren(rootQfm, LINKS.queryOperation)).clear();
		// A new QueryFromMap comes with default query operations, and the list is cleared first.
		// This leaves a single GetQuery whose argument references the id parameter, giving roughly
		// query(parentMapping).get(id).
		SLinkOperations.setTarget(SNodeFactoryOperations.setNewChild(SNodeFactoryOperations.addNewChild(rootQfm, LINKS.queryOperation, CONCEPTS.getQuery), LINKS.argument, CONCEPTS.variableReference),
				LINKS.variableDeclaration, idParameter);

		/// create root qfm can create entities
		SPropertyOperations.assign(rootQfm, PROPS.readOnly, false);

		/// create PotSave Load
		if (refs.child != null) {

			// Adds a second statement of the form root.<childList> = <child query>; it is only
			// built when refs.child is set.
			SNode posLoad = SNodeFactoryOperations.setNewChild(SNodeFactoryOperations.addNewChild(SLinkOperations.getTarget(method, LINKS.body), LINKS.statement, CONCEPTS.expressionStatement),
					LINKS.expression, CONCEPTS.assignmentExpression);

			/// lvalue 
			SLinkOperations.setTarget(posLoad, LINKS.lValue, GU.dotWithProperty(rootVarDecl, refs.childListInParent));

			/// child qfm
			SNode posQfm = SNodeFactoryOperations.setNewChild(posLoad, LINKS.rValue, CONCEPTS.queryFromMap);
			// The child query reads through the child mapping. It is writable like the root query,
			// so loaded children can be changed and saved back by checkin.
			SLinkOperations.setTarget(posQfm, LINKS.entityMapping, refs.childMappipng);
			SPropertyOperations.assign(posQfm, PROPS.readOnly, false);

			/// remove default query operations, so we can add our own
			ListSequence.fromList(SLinkOperations.getChildren(posQfm, LINKS.queryOperation)).clear();

			/// add where part
			SNode whereQuery = SNodeFactoryOperations.addNewChild(posQfm, LINKS.queryOperation, CONCEPTS.whereQuery);
			// The where filter is an equality; its left side is the mapping reference built next
			// and its right side is the id parameter.
			SNode equalsExpression = SNodeFactoryOperations.setNewChild(whereQuery, LINKS.filter, CONCEPTS.equalsExpression);

			// The MappingReference is created on its own and attached as the left operand only
			// after both of its references are set.
			SNode mappingReference = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 1974135804380344167L,
					"org.obdelor.manmap.structure.MappingReference"));
			// The source is the first referable mapping reported by the child query's behavior. It
			// is read after the child mapping has been attached to posQfm, which this lookup runs
			// on.
			SLinkOperations.setTarget(mappingReference, LINKS.mappingSource, ListSequence.fromList((List<SNode>) QueryFromMap__BehaviorDescriptor.getIReferableMappings_id1H_ywRYvakt.invoke(posQfm))
					.first());
			// Chooses the field to compare with id. For key-only mapping, it is the child field
			// mapped to parentRefInChild (a Post holding a userId). Otherwise it is the field
			// mapped to the key property of the parent mapping's key mapping, so children whose
			// own key equals the parent id are matched.
			if (refs.usingKeyOnlyMapping) {
				/// child points to parent id: postsForUser(user)
				SLinkOperations.setTarget(mappingReference, LINKS.fieldMapping,
						ListSequence.fromList((List<SNode>) IMappingInstance__BehaviorDescriptor.getReferableFieldMappings_id1H_ywRYvgy7.invoke(SLinkOperations.getTarget(mappingReference, LINKS.mappingSource)))
								.findFirst((SNode it) -> SLinkOperations.getTarget(it, LINKS.mappingProperty) == refs.parentRefInChild));
			} else {

				/// parents primary key is child primary key: userPosts(userid)
				SLinkOperations.setTarget(mappingReference, LINKS.fieldMapping,
						ListSequence.fromList((List<SNode>) IMappingInstance__BehaviorDescriptor.getReferableFieldMappings_id1H_ywRYvgy7.invoke(SLinkOperations.getTarget(mappingReference, LINKS.mappingSource)))
								.findFirst((SNode it) -> SLinkOperations.getTarget(it, LINKS.mappingProperty) == IKeyMapping__BehaviorDescriptor.getKeyProperty_idFaoLX6jltb
										.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(refs.parentMapping))));
			}
			// For a User with Posts under key-only mapping the finished filter reads roughly
			// where(Post.userId == id); after this statement the body ends with a reference to
			// root.
			SLinkOperations.setTarget(equalsExpression, LINKS.leftExpression, mappingReference);
			SLinkOperations.setTarget(SNodeFactoryOperations.setNewChild(equalsExpression, LINKS.rightExpression, CONCEPTS.variableReference), LINKS.variableDeclaration, idParameter);

		}

		/// return root
		SLinkOperations.setTarget(SNodeFactoryOperations.setNewChild(SNodeFactoryOperations.addNewChild(SLinkOperations.getTarget(method, LINKS.body), LINKS.statement, CONCEPTS.expressionStatement),
				LINKS.expression, CONCEPTS.variableReference), LINKS.variableDeclaration, rootVarDecl);

	}

	/**
	 * insert checkin<NAME>(Type name)
	 */
	public void createCheckinMethod(SNode repo) {
		// As in checkout, the entity comes from refs.parent; repo only receives the new member.
		final SNode entity = refs.parent;
		// For an entity named User this gives checkinUser; the builder gives it a void return
		// type, so no return statement is added.
		SNode method = createCheckinMethodNode("checkin" + IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(entity));
		// Stored before the body is filled, like the checkout method.
		refs.checkinMethod = method;
		// Added to the members after any checkout method already there, so member order follows
		// call order.
		ListSequence.fromList(SLinkOperations.getChildren(repo, LINKS.member)).addElement(method);

		/// add parameter   type var
		SNode param = SNodeFactoryOperations.addNewChild(method, LINKS.parameter, null);
		SLinkOperations.setTarget(param, LINKS.type, GU.typeForEnttiy(entity));
		// The parameter name is the whole entity name in lower case: User gives user, and
		// OrderItem gives orderitem rather than orderItem.
		SPropertyOperations.assign(param, PROPS.name, IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(entity).toLowerCase());

		/// write parent
		SNode saveWithMap = SNodeFactoryOperations.addNewChild(SLinkOperations.getTarget(method, LINKS.body), LINKS.statement, CONCEPTS.saveWithMap);
		// The first statement saves the parent through the parent mapping; the saved expression is
		// a reference to the parameter.
		SLinkOperations.setTarget(saveWithMap, LINKS.entityMapping, refs.parentMapping);
		SLinkOperations.setTarget(SNodeFactoryOperations.setNewChild(saveWithMap, LINKS.saveExpression, CONCEPTS.variableReference), LINKS.variableDeclaration, param);

		// Without a child entity the method only saves the parent. With one, a visitAll statement
		// over the child list is added after the parent save, so the parent is written before its
		// children.
		if (refs.child != null) {
			/// write children: 

			///   param.childList.visitAll({ it =>
			///      it.parentInChild = param (or the key of param)
			///      it.savewithmap(child mapping)
			///      });

			SNode rootDotLy = SNodeFactoryOperations.setNewChild(SNodeFactoryOperations.addNewChild(SLinkOperations.getTarget(method, LINKS.body), LINKS.statement, CONCEPTS.expressionStatement),
					LINKS.expression, CONCEPTS.dotExpression);
			/// visitAll op
			SNode visit = SNodeFactoryOperations.setNewChild(rootDotLy, LINKS.operation, CONCEPTS.visitAllOperation);

			/// operand: param.childList
			SNode operand = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L,
					"jetbrains.mps.baseLanguage.structure.DotExpression"));
			// The operand of the inner dot expression references the method parameter, giving
			// param.<childList>.
			SLinkOperations.setTarget(SNodeFactoryOperations.setNewChild(operand, LINKS.operand, CONCEPTS.variableReference), LINKS.variableDeclaration, (SNode) param);
			// The property is refs.childListInParent, the same property checkout assigns the
			// loaded children to.
			SLinkOperations.setTarget(SNodeFactoryOperations.setNewChild(operand, LINKS.operation, CONCEPTS.propertyReference), LINKS.propertyReference, refs.childListInParent);
			// The inner dot expression is attached as the operand only after both of its parts are
			// set, giving param.<childList>.visitAll(...).
			SLinkOperations.setTarget(rootDotLy, LINKS.operand, operand);

			// The code expects the visitAll node created above to already hold a closure literal.
			// Its body and first parameter are used below, and the parameter stands for each
			// visited child.
			SNode closure = SNodeOperations.cast(SLinkOperations.getTarget(visit, LINKS.closure), CONCEPTS.closureLiteral);

			// The first statement in the closure body is an assignment that sets each child's
			// reference to its parent before the child is saved.
			SNode assExp = SNodeFactoryOperations.setNewChild(
					SNodeFactoryOperations.addNewChild(SLinkOperations.getTarget(closure, LINKS.closureBody), LINKS.statement, CONCEPTS.expressionStatement), LINKS.expression,
					CONCEPTS.assignmentExpression);

			/// assign parent in child instance
			SNode lDot = SNodeFactoryOperations.setNewChild(assExp, LINKS.lValue, CONCEPTS.dotExpression);
			// The left side starts from the closure's first parameter, the current child; a
			// closure with no parameters would leave this reference unset.
			SLinkOperations.setTarget(SNodeFactoryOperations.setNewChild(lDot, LINKS.operand, CONCEPTS.variableReference), LINKS.variableDeclaration,
					ListSequence.fromList(SLinkOperations.getChildren(closure, LINKS.closureParameter)).first());

			// The property assigned on the child is parentRefInChild, the same property checkout
			// filters on under key-only mapping.
			SLinkOperations.setTarget(SNodeFactoryOperations.setNewChild(lDot, LINKS.operation, CONCEPTS.propertyReference), LINKS.propertyReference, refs.parentRefInChild);

			// Key-only mapping stores just the parent's key in the child, as in post.userId =
			// user.id. Otherwise the child holds the parent object itself, as in post.user = user.
			if (refs.usingKeyOnlyMapping) {

				// The right side is a dot expression of the form param.<key property>.
				SNode rDot = SNodeFactoryOperations.setNewChild(assExp, LINKS.rValue, CONCEPTS.dotExpression);

				/// @param.id

				SLinkOperations.setTarget(SNodeFactoryOperations.setNewChild(rDot, LINKS.operand, CONCEPTS.variableReference), LINKS.variableDeclaration, param);
				// The key property comes from the entity in refs.parent, the same one checkout
				// uses to type its id parameter.
				SLinkOperations.setTarget(SNodeFactoryOperations.setNewChild(rDot, LINKS.operation, CONCEPTS.propertyReference), LINKS.propertyReference,
						IOFXObject__BehaviorDescriptor.getKeyProperty_id4LCWVp06Mwf.invoke(refs.parent));

			} else {
				// Without key-only mapping the whole parameter object is assigned to the child's
				// parent reference.
				SNode varRef = SNodeFactoryOperations.setNewChild(assExp, LINKS.rValue, CONCEPTS.variableReference);
				// The reference points at the parameter node, so it follows any rename of the
				// parameter.
				SLinkOperations.setTarget(varRef, LINKS.variableDeclaration, param);

			}

			/// call child save with map
			SNode save = SNodeFactoryOperations.addNewChild(SLinkOperations.getTarget(closure, LINKS.closureBody), LINKS.statement, CONCEPTS.saveWithMap);
			// Each child is saved through the child mapping, after the assignment above has linked
			// it to the parent.
			SLinkOperations.setTarget(save, LINKS.entityMapping, refs.childMappipng);
			// The saved expression is again the closure's first parameter, the same child the
			// assignment updated.
			SLinkOperations.setTarget(SNodeFactoryOperations.setNewChild(save, LINKS.saveExpression, CONCEPTS.variableReference), LINKS.variableDeclaration,
					ListSequence.fromList(SLinkOperations.getChildren(closure, LINKS.closureParameter)).first());

		}

	}

	/**
	 * Passing null creates a new repository root; passing an existing repository adds both methods
	 * to it. A second call on the same repository adds a second pair of methods with the same
	 * names.
	 */
	public void createRepositoryFor(SNode repo) {
		// The entity is only used to name a newly created repository.
		final SNode entity = refs.parent;
		/// root domainmodel repo for gets and sets
		if (repo == null) {
			// A new repository is created as a root in refs.modForService.
			repo = SNodeFactoryOperations.createNewRootNode(refs.modForService, CONCEPTS.repository, null);
			// The repository name is the entity name plus Repo, so User gives UserRepo.
			SPropertyOperations.assign(repo, PROPS.name, IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(entity) + "Repo");
		}
		// Set before the methods are built, so the RefResolve names the repository even if
		// building a method fails.
		refs.domainModelRepository = repo;
		// Marks the start of the checkout step with the given labels, before the method is built.
		MoWareDDDTemplateUtil.ld("create repo", "checkout method");
		// Checkout runs before checkin. Neither method reads the other's nodes, so the order only
		// decides member order in the repository.
		createCheckoutMethod(repo);

		MoWareDDDTemplateUtil.ld("create repo", "checkin method");
		// Adds the checkin method after checkout, so it is the later of the two members.
		createCheckinMethod(repo);

	}

	/**
	 * Always creates a new repository root, even if one of the same name already exists in the
	 * model. It needs refs.parent, refs.filterDTO and refs.parentMapping to be set first.
	 */
	public void createSearchFindMethodInUnitRepo() {

		// The unit repository goes into refs.modForCmdsUi, not the service model used by
		// createRepositoryFor.
		final SNode repo = SNodeFactoryOperations.createNewRootNode(refs.modForCmdsUi, CONCEPTS.repository, null);
		// Named after the entity plus UnitRepo, so User gives UserUnitRepo.
		SPropertyOperations.assign(repo, PROPS.name, IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(refs.parent) + "UnitRepo");
		final SNode entity = refs.parent;

		// Marks the finder step with the given labels before the method is built.
		MoWareDDDTemplateUtil.ld("create repo", "finder method");

		// The return type comes from GU.listTypeForEnttiy, and the name for User is findAllUser.
		SNode method = createFindAllMethodNode(GU.listTypeForEnttiy(entity), "findAll" + IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(entity));
		// Stored before the parameter and body are added.
		refs.findMethod = method;

		// The finder is the only member this method adds to the new repository.
		ListSequence.fromList(SLinkOperations.getChildren(repo, LINKS.member)).addElement(method);

		/// add parameter
		SNode filterParam = SNodeFactoryOperations.addNewChild(method, LINKS.parameter, null);
		// The parameter type comes from the filter DTO entity, not from the parent entity.
		SLinkOperations.setTarget(filterParam, LINKS.type, GU.typeForEnttiy(refs.filterDTO));
		// The name is the whole DTO name lowered, so a DTO named UserFilter gives userfilter.
		SPropertyOperations.assign(filterParam, PROPS.name, IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(refs.filterDTO).toLowerCase());

		// The body's only statement is a QueryFromMap expression over the parent mapping.
		SNode qfm = SNodeFactoryOperations.setNewChild(SNodeFactoryOperations.addNewChild(SLinkOperations.getTarget(method, LINKS.body), LINKS.statement, CONCEPTS.expressionStatement),
				LINKS.expression, CONCEPTS.queryFromMap);
		// The default query operations are cleared and none are added, so the generated query has
		// no operations and does not use the filter parameter.
		ListSequence.fromList(SLinkOperations.getChildren(qfm, LINKS.queryOperation)).clear();
		SLinkOperations.setTarget(qfm, LINKS.entityMapping, refs.parentMapping);
		// Unlike the checkout queries, this one is marked read-only.
		SPropertyOperations.assign(qfm, PROPS.readOnly, true);
		// The repository is stored only after its finder is complete.
		refs.unitModelRepository = repo;
	}

	/**
	 * Builds a bare RepositoryInstanceMethodDeclaration with public visibility and an empty body.
	 * The arguments are typed Object and cast to SNode and String inside, so other types fail with
	 * a cast error at run time.
	 */
	private static SNode createCheckoutMethodNode(Object typeNode, Object methodName) {
		SNodeBuilder nb;
		SNode method = null;
		SNode returnType = null;
		SNode visibility = null;
		SNode body = null;

		/* concept RepositoryInstanceMethodDeclaration */
		nb = (new SNodeBuilder(null, null)).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(6533198583024797571L, -5622828788674067564L, "org.obdelor.manmap"), 4421815423107469588L,
				"RepositoryInstanceMethodDeclaration"));
		// The node is taken from the builder before the property is set on the builder; the name
		// is set on the node directly.
		method = nb.getResult();
		// Marks the method with the checkout kind in its repoMethodType property.
		nb.setProperty(MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 4421815423107469588L, 8796175910513646269L, "repoMethodType"), "3PtsrckEx4n/CHECKOUT");
		// The name uses the same name property as PROPS.name.
		SNodeAccessUtil.setPropertyValue(
				method,
				MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"),
				(String) methodName);
		nb = (new SNodeBuilder(null, null)).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1146644602865L,
				"PublicVisibility"));
		visibility = nb.getResult();
		method.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1178549954367L, 1178549979242L, "visibility"), visibility);
		nb = (new SNodeBuilder(null, null)).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068580123136L,
				"StatementList"));
		body = nb.getResult();
		method.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123135L, "body"), body);
		// A null typeNode leaves the method with no return type child.
		returnType = (SNode) typeNode;
		if (returnType != null) {
			// copyIfNecessary copies the node only when it already has a parent, so a type node
			// with no parent is attached as it is and the caller must not reuse it elsewhere.
			method.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123133L, "returnType"),
					SNodeOperations.copyIfNecessary(returnType));
		}
		return method;
	}

	/**
	 * Same shape as the checkout builder, but the return type is always a new VoidType node and
	 * the method has no type argument.
	 */
	private static SNode createCheckinMethodNode(Object methodName) {
		SNodeBuilder nb;
		SNode method = null;
		SNode returnType = null;
		SNode visibility = null;
		SNode body = null;

		/* concept RepositoryInstanceMethodDeclaration */
		nb = (new SNodeBuilder(null, null)).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(6533198583024797571L, -5622828788674067564L, "org.obdelor.manmap"), 4421815423107469588L,
				"RepositoryInstanceMethodDeclaration"));
		method = nb.getResult();
		// Marks the method with the checkin kind in its repoMethodType property.
		nb.setProperty(MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 4421815423107469588L, 8796175910513646269L, "repoMethodType"), "3PtsrckEx4q/CHECKIN");
		SNodeAccessUtil.setPropertyValue(
				method,
				MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"),
				(String) methodName);
		nb = (new SNodeBuilder(null, null)).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068581517677L,
				"VoidType"));
		// A new VoidType is built for each call, so no node is shared between methods.
		returnType = nb.getResult();
		method.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123133L, "returnType"), returnType);
		nb = (new SNodeBuilder(null, null)).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1146644602865L,
				"PublicVisibility"));
		visibility = nb.getResult();
		method.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1178549954367L, 1178549979242L, "visibility"), visibility);
		nb = (new SNodeBuilder(null, null)).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068580123136L,
				"StatementList"));
		body = nb.getResult();
		method.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123135L, "body"), body);
		return method;
	}

	/**
	 * Same shape as the checkout builder, with the return type copied only if necessary. Unlike
	 * the other two builders, it sets no repoMethodType property.
	 */
	private static SNode createFindAllMethodNode(Object typeNode, Object methodName) {
		SNodeBuilder nb;
		SNode method = null;
		SNode returnType = null;
		SNode visibility = null;
		SNode body = null;

		/* concept RepositoryInstanceMethodDeclaration */
		nb = (new SNodeBuilder(null, null)).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(6533198583024797571L, -5622828788674067564L, "org.obdelor.manmap"), 4421815423107469588L,
				"RepositoryInstanceMethodDeclaration"));
		method = nb.getResult();
		SNodeAccessUtil.setPropertyValue(
				method,
				MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"),
				(String) methodName);
		nb = (new SNodeBuilder(null, null)).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1146644602865L,
				"PublicVisibility"));
		visibility = nb.getResult();
		method.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1178549954367L, 1178549979242L, "visibility"), visibility);
		nb = (new SNodeBuilder(null, null)).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068580123136L,
				"StatementList"));
		body = nb.getResult();
		method.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123135L, "body"), body);
		// The same cast rules apply: typeNode must be an SNode or null, and null leaves the method
		// without a return type.
		returnType = (SNode) typeNode;
		if (returnType != null) {

			method.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123133L, "returnType"),
					SNodeOperations.copyIfNecessary(returnType));
		}
		return method;
	}

	/**
	 * Meta handles are resolved once when the class loads. Several names repeat across concepts,
	 * such as type, body, parameter, expression and property, so each field name says which
	 * concept's link it is. For example keyPropertyType and type, saveExpression and expression,
	 * mappingProperty and propertyReference, closureBody and body.
	 */
	private final static class LINKS {
		/*package*/final static SContainmentLink member = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, 5375687026011219971L, "member");
		/*package*/final static SContainmentLink parameter = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123134L, "parameter");
		/*package*/final static SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
		/*package*/final static SContainmentLink keyPropertyType = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
		/*package*/final static SContainmentLink body = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123135L, "body");
		/*package*/final static SContainmentLink statement = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123136L, 1068581517665L, "statement");
		/*package*/final static SContainmentLink localVariableDeclaration = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068581242864L,
				1068581242865L, "localVariableDeclaration");
		/*package*/final static SContainmentLink initializer = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068431474542L, 1068431790190L, "initializer");
		/*package*/final static SReferenceLink entityMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8172309840348950202L, 8172309840348950203L,
				"entityMapping");
		/*package*/final static SContainmentLink queryOperation = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 774207833082573402L, 774207833082779687L,
				"queryOperation");
		/*package*/final static SContainmentLink argument = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 6435836305144935126L, 6435836305144935143L,
				"argument");
		/*package*/final static SReferenceLink variableDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L,
				"variableDeclaration");
		/*package*/final static SContainmentLink expression = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123155L, 1068580123156L, "expression");
		/*package*/final static SContainmentLink lValue = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1215693861676L, 1068498886295L, "lValue");
		/*package*/final static SContainmentLink rValue = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1215693861676L, 1068498886297L, "rValue");
		/*package*/final static SContainmentLink filter = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 774207833082734171L, 774207833082734172L, "filter");
		/*package*/final static SReferenceLink mappingSource = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, 1974135804380645439L,
				"mappingSource");
		/*package*/final static SReferenceLink fieldMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, 5159282717680535116L,
				"fieldMapping");
		/*package*/final static SReferenceLink mappingProperty = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900248751L,
				"property");
		/*package*/final static SContainmentLink leftExpression = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1081773326031L, 1081773367580L,
				"leftExpression");
		/*package*/final static SContainmentLink rightExpression = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1081773326031L, 1081773367579L,
				"rightExpression");
		/*package*/final static SContainmentLink saveExpression = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8172309840348863378L, 8172309840348863385L,
				"expression");
		/*package*/final static SContainmentLink operation = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027833540L, "operation");
		/*package*/final static SContainmentLink operand = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027771414L, "operand");
		/*package*/final static SReferenceLink propertyReference = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1201385106094L, 1201385237847L, "property");
		/*package*/final static SContainmentLink closure = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1204796164442L, 1204796294226L, "closure");
		/*package*/final static SContainmentLink closureBody = MetaAdapterFactory.getContainmentLink(-200093298712821347L, -8038623698278341771L, 1199569711397L, 1199569916463L, "body");
		/*package*/final static SContainmentLink closureParameter = MetaAdapterFactory
				.getContainmentLink(-200093298712821347L, -8038623698278341771L, 1199569711397L, 1199569906740L, "parameter");
	}

	/**
	 * name is the shared naming property used for methods, parameters, variables and repositories;
	 * readOnly belongs to QueryFromMap.
	 */
	private final static class PROPS {
		/*package*/final static SProperty name = MetaAdapterFactory
				.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
		/*package*/final static SProperty readOnly = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 774207833082573402L, 3572493221071471725L, "readOnly");
	}

	/**
	 * Concepts passed to the node factories; the factory creates a new node of that concept with
	 * whatever default children the concept defines, which is why queryOperation lists are cleared
	 * after creation.
	 */
	private final static class CONCEPTS {
		/*package*/final static SConcept localVariableDeclarationStatement = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068581242864L,
				"jetbrains.mps.baseLanguage.structure.LocalVariableDeclarationStatement");
		/*package*/final static SConcept queryFromMap = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082573402L, "org.obdelor.manmap.structure.QueryFromMap");
		/*package*/final static SConcept getQuery = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 6435836305144935126L, "org.obdelor.manmap.structure.GetQuery");
		/*package*/final static SConcept variableReference = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886296L,
				"jetbrains.mps.baseLanguage.structure.VariableReference");
		/*package*/final static SConcept expressionStatement = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123155L,
				"jetbrains.mps.baseLanguage.structure.ExpressionStatement");
		/*package*/final static SConcept assignmentExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886294L,
				"jetbrains.mps.baseLanguage.structure.AssignmentExpression");
		/*package*/final static SConcept whereQuery = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082734171L, "org.obdelor.manmap.structure.WhereQuery");
		/*package*/final static SConcept equalsExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123152L,
				"jetbrains.mps.baseLanguage.structure.EqualsExpression");
		/*package*/final static SConcept saveWithMap = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8172309840348863378L, "org.obdelor.manmap.structure.SaveWithMap");
		/*package*/final static SConcept dotExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L,
				"jetbrains.mps.baseLanguage.structure.DotExpression");
		/*package*/final static SConcept visitAllOperation = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1204980550705L,
				"jetbrains.mps.baseLanguage.collections.structure.VisitAllOperation");
		/*package*/final static SConcept propertyReference = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201385106094L,
				"jetbrains.mps.baseLanguage.structure.PropertyReference");
		/*package*/final static SConcept closureLiteral = MetaAdapterFactory.getConcept(-200093298712821347L, -8038623698278341771L, 1199569711397L, "jetbrains.mps.baseLanguage.closures.structure.ClosureLiteral");
		/*package*/final static SConcept repository = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469587L, "org.obdelor.manmap.structure.Repository");
	}

}
