/*
 * Turns a persistence descriptor node into SQL text: CREATE TABLE scripts through
 * getSchemaForPersistenceDesc, or ALTER scripts through getAlterForPersistenceDesc. For each
 * entity mapping, the field mappings are walked in order and each type is dispatched to the
 * vendor, which writes the dialect-specific column, constraint, sequence and alter fragments. This
 * class adds the headers, separators, constraint grouping and index statements around those
 * fragments. All output is appended to one StringBuilder per public call, and the builder's text
 * is returned as one script.
 */
package org.obdelor.manmap.conventions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.MapSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.internal.collections.runtime.SetSequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.EntityMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.FieldMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IAtomMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IAutoIdProvider__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IKeyMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IMapsClassConcept__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IOptionsProvider__BehaviorDescriptor;

/**
* Creates an SQL script for a persistence descriptor.
*/
public class SqlTableDescriber {
  /**
   * Dialect strategy that supplies the SQL fragments for columns, keys, unique constraints,
   * version columns, auto increments and sequences. Every generation method calls it, so it must
   * be set before any script is built.
   */
  private ISqlTableDescriberVendor vendor;
  
  /**
   * Stores the vendor unchecked; a null vendor only fails later, at the first fragment request.
   */
  public SqlTableDescriber(ISqlTableDescriberVendor aVendor) {
    this.vendor = aVendor;
  }

  /**
   * Looks up the size option in this order and takes the first hit: a SizeOption among the
   * referenced property's field options, then any ISizeSpecified option there, then a SizeOption
   * among the field mapping's own mappingOption children. Returns null when none is found, and
   * callers pass that null on to the vendor.
   */
  private static SNode getSpecifiedSize(SNode fm) {
    SNode sizeOption = null;
    // examine options
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(fm, LINKS.property$JxuR), CONCEPTS.IOptionsProvider$mY)) {
      // The property-level options are checked only when the referenced property provides options,
      // so plain properties go straight to the mapping-level lookup below.
      sizeOption = SNodeOperations.cast(ListSequence.fromList(IOptionsProvider__BehaviorDescriptor.getFieldOptions_idhm5BQDGo7a.invoke(SNodeOperations.cast(SLinkOperations.getTarget(fm, LINKS.property$JxuR), CONCEPTS.IOptionsProvider$mY))).findFirst((it) -> SNodeOperations.isInstanceOf(it, CONCEPTS.SizeOption$QV)), CONCEPTS.SizeOption$QV);
      if (sizeOption == null) {
        sizeOption = SNodeOperations.cast(ListSequence.fromList(IOptionsProvider__BehaviorDescriptor.getFieldOptions_idhm5BQDGo7a.invoke(SNodeOperations.cast(SLinkOperations.getTarget(fm, LINKS.property$JxuR), CONCEPTS.IOptionsProvider$mY))).findFirst((it) -> SNodeOperations.isInstanceOf(it, CONCEPTS.ISizeSpecified$DJ)), CONCEPTS.ISizeSpecified$DJ);
      }
    }
    // Mapping-level options are checked only when the property gave nothing, so a size set on the
    // property wins over one set on the mapping.
    if (sizeOption == null) {
      sizeOption = SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(fm, LINKS.mappingOption$nC$y)).findFirst((it) -> SNodeOperations.isInstanceOf(it, CONCEPTS.SizeOption$QV)), CONCEPTS.SizeOption$QV);
    }
    return sizeOption;
  }

  /**
   * Same lookup order as getSpecifiedSize, but for UniqueOption: property options first, then the
   * mapping's own options. The result is reduced to whether any option was found at all.
   */
  private static boolean getSpecifiedUnique(SNode fm) {
    SNode opt = null;
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(fm, LINKS.property$JxuR), CONCEPTS.IOptionsProvider$mY)) {
      opt = SNodeOperations.cast(ListSequence.fromList(IOptionsProvider__BehaviorDescriptor.getFieldOptions_idhm5BQDGo7a.invoke(SNodeOperations.cast(SLinkOperations.getTarget(fm, LINKS.property$JxuR), CONCEPTS.IOptionsProvider$mY))).findFirst((it) -> SNodeOperations.isInstanceOf(it, CONCEPTS.UniqueOption$bS)), CONCEPTS.UniqueOption$bS);
    }
    if (opt == null) {
      opt = SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(fm, LINKS.mappingOption$nC$y)).findFirst((it) -> SNodeOperations.isInstanceOf(it, CONCEPTS.UniqueOption$bS)), CONCEPTS.UniqueOption$bS);
    }
    return opt != null;
  }

  /**
   * Appends value to the list stored under key, starting a fresh list when the current one reads
   * as empty. Repeated keys therefore collect their values in call order.
   */
  private void addToMap(Map<SNode, List<SNode>> theMap, SNode key, SNode value) {
    if (ListSequence.fromList(MapSequence.fromMap(theMap).get(key)).isEmpty()) {
      MapSequence.fromMap(theMap).put(key, new ArrayList<SNode>());
    }
    ListSequence.fromList(MapSequence.fromMap(theMap).get(key)).addElement(value);
  }

  /**
   * Groups unique field mappings into unique constraints: fields whose parent is an embedded
   * mapping share one group keyed by that parent, and every other field forms a group on its own.
   * Example: fields a and b inside embedded mapping E plus top-level field c give the groups [a,
   * b] and [c]. The order of the groups follows the map's key set, not the order of flatMappings.
   */
  private List<List<SNode>> groupUniqueConsntraints(List<SNode> flatMappings) {
    Map<SNode, List<SNode>> grped = MapSequence.fromMap(new WeakHashMap<SNode, List<SNode>>());
    ListSequence.fromList(flatMappings).visitAll((Object it) -> {
      // Keying on the embedded parent turns all unique columns of one embedded value into a single
      // composite constraint.
      if (SNodeOperations.isInstanceOf(SNodeOperations.getParent((SNode) it), CONCEPTS.EmbeddedMapping$xR)) {
        addToMap(grped, SNodeOperations.getParent((SNode) it), (SNode) it);
      } else {
        // A top-level field is its own key, so it never merges with another field.
        addToMap(grped, (SNode) it, (SNode) it);
      }
    });
    List<List<SNode>> asList = ListSequence.fromList(new ArrayList<List<SNode>>());
    // Each key's list becomes one inner list of the result, and the vendor turns each inner list
    // into one unique constraint.
    SetSequence.fromSet(MapSequence.fromMap(grped).keySet()).visitAll((Object it) -> ListSequence.fromList(asList).addElement(MapSequence.fromMap(grped).get((SNode) it)));
    return asList;
  }

  /**
   * Builds one CREATE TABLE statement: a header naming the mapped class, one column clause per
   * field mapping, an optional version column, then the primary key and unique constraints. It
   * relies on getSpecifiedSize for sizes and on groupUniqueConsntraints for composite uniques.
   */
  private String createTableStatment(SNode em, final String tableName) {
    StringBuilder st = new StringBuilder();
    st.append("/* entity " + INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(em, LINKS.classConcept$r5Kr)) + "\n */\n");
    // The vendor renders the CREATE TABLE head, so a schema prefix or quoting in tableName is left
    // to it.
    st.append(vendor.createTable(tableName) + "(\n ");
    List<SNode> mappings = EntityMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYuKwa.invoke(em);
    SNode sizeopt = null;
    // Index-based loop, so that the separator logic below can tell when the last column is
    // reached.
    for (int i = 0; i < ListSequence.fromList(mappings).count(); i++) {
      SNode fm = ListSequence.fromList(mappings).getElement(i);
      // Sizes are read only when the mapping says a size is given; otherwise sizeopt is reset so
      // that a size from the previous field is not reused.
      if (FieldMapping__BehaviorDescriptor.isSizeGiven_id7kI3k5AZW9Y.invoke(fm)) {
        // read the size setting 
        sizeopt = getSpecifiedSize(fm);
      } else {
        sizeopt = null;
      }
      // The type checks run in a fixed order and the first match wins: integer and big decimal
      // become number columns, string and status become varchar, and date-time, local date and
      // byte array get their own clauses.
      if (IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))) {
        // create clause depends on type and options 
        st.append(vendor.createNumber(fm, SPropertyOperations.getString(SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM), sizeopt, FieldMapping__BehaviorDescriptor.isNotNull_id7kI3k5AZWgi.invoke(fm)));
      } else if (IAtomMapping__BehaviorDescriptor.isBigDecimal_id7kypvuI$E9r.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))) {
        st.append(vendor.createNumber(fm, SPropertyOperations.getString(SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM), sizeopt, FieldMapping__BehaviorDescriptor.isNotNull_id7kI3k5AZWgi.invoke(fm)));
      } else if (IAtomMapping__BehaviorDescriptor.isString_id7kypvuI$E8Q.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))) {
        st.append(vendor.createVarchar(fm, SPropertyOperations.getString(SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM), sizeopt, FieldMapping__BehaviorDescriptor.isNotNull_id7kI3k5AZWgi.invoke(fm)));
      } else if (IAtomMapping__BehaviorDescriptor.isDateTime_id7kypvuI$Eap.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))) {
        // Date-time and local date clauses take no size argument, so a size option on such a field
        // has no effect here.
        st.append(vendor.createDateTime(fm, SPropertyOperations.getString(SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM), FieldMapping__BehaviorDescriptor.isNotNull_id7kI3k5AZWgi.invoke(fm)));
      } else if (IAtomMapping__BehaviorDescriptor.isLocalDate_id7kypvuI$EaY.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))) {
        st.append(vendor.createLocalDate(fm, SPropertyOperations.getString(SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM), FieldMapping__BehaviorDescriptor.isNotNull_id7kI3k5AZWgi.invoke(fm)));
      } else if (IAtomMapping__BehaviorDescriptor.isStatus_id3wMahqxhMld.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))) {
        // Status-typed properties are stored as varchar columns, with the same size handling as
        // strings.
        st.append(vendor.createVarchar(fm, SPropertyOperations.getString(SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM), sizeopt, FieldMapping__BehaviorDescriptor.isNotNull_id7kI3k5AZWgi.invoke(fm)));
      } else if (IAtomMapping__BehaviorDescriptor.isByteArray_id2zJhn9ScP3q.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))) {
        st.append(vendor.createBlob(fm, SPropertyOperations.getString(SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM), sizeopt, FieldMapping__BehaviorDescriptor.isNotNull_id7kI3k5AZWgi.invoke(fm)));
      } else {
        // Any other property type stops generation of the whole script with an exception that
        // names the mapping and its type.
        throw new IllegalStateException("" + SNodeOperations.present(fm) + " not implemented in SqlTableDescriber. Type: " + SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0));
      }
      // The Java property name follows each column as an SQL comment, linking the column back to
      // the model.
      st.append("/* " + SPropertyOperations.getString(SLinkOperations.getTarget(fm, LINKS.property$JxuR), PROPS.propertyName$DLW4) + " */");
      // A comma goes between columns only, so the last column has no trailing comma before any
      // constraint section.
      if (i + 1 < ListSequence.fromList(mappings).count()) {
        st.append(",\n ");
      }
    }
    // Optimistically locked entities get an extra column from the vendor, appended after all field
    // columns.
    if (EntityMapping__BehaviorDescriptor.isOptimisticLocked_id17uSheOyWB$.invoke(em)) {
      st.append(",\n " + vendor.createTCN());
    }
    // Primary key columns come from the entity's key mapping, while unique columns are every field
    // mapping whose isUnique holds.
    List<SNode> primKeyMappings = IKeyMapping__BehaviorDescriptor.getKeyFieldMappings_id3JsUq_Sf9k2.invoke(EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(em));
    List<SNode> uniqueMappings = ListSequence.fromList(EntityMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYuKwa.invoke(em)).where((it) -> FieldMapping__BehaviorDescriptor.isUnique_id_ALeoXvtt6.invoke(it)).toList();
    // The constraint section is written only when there is at least one key or unique column,
    // which keeps a keyless table free of a dangling comma.
    if (ListSequence.fromList(primKeyMappings).count() > 0 || ListSequence.fromList(uniqueMappings).count() > 0) {
      st.append(",\n");
      if (ListSequence.fromList(primKeyMappings).count() > 0) {
        // The primary key constraint is named PK_ followed by the table name, e.g. PK_ORDERS for
        // table ORDERS.
        st.append("\n " + vendor.createPrimKeyConstraint("PK_" + tableName, primKeyMappings) + ",");
      }
      if (ListSequence.fromList(uniqueMappings).count() > 0) {
        List<List<SNode>> grpd = this.groupUniqueConsntraints(uniqueMappings);
        for (int i = 0; i < ListSequence.fromList(grpd).count(); i++) {
          // Unique constraints are numbered from 0 within each table, e.g. CONSTRAINT_0,
          // CONSTRAINT_1; each ends with a comma like the primary key.
          st.append("\n " + vendor.createUniqueConstraint("CONSTRAINT_" + i, ListSequence.fromList(grpd).getElement(i)) + ",");
        }
      }
      // Removes the comma after the last constraint. Example: a key plus one unique group gives
      // ",\n\n PK,\n UQ," and this trims it to ",\n\n PK,\n UQ".
      st.deleteCharAt(st.length() - 1);
    }
    // Closes the column list and ends the statement with a semicolon.
    st.append("\n); ");
    return st.toString();
  }

  /**
   * Appends the CREATE TABLE statement for em under tableName, followed by one CREATE INDEX
   * statement per field mapping flagged as an index. Used for both the primary table and each
   * additional table.
   */
  private void createTableSchema(final StringBuilder st, final SNode em, final String tableName) {
    st.append(createTableStatment(em, tableName));
    st.append("\n");
    // create additional index statements for indices 
    ListSequence.fromList(EntityMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYuKwa.invoke(em)).where((it) -> FieldMapping__BehaviorDescriptor.isIndex_id7kI3k5B4ZsO.invoke(it)).visitAll((final SNode it) -> {
      // Each index statement starts here and is completed below, with UNIQUE inserted in between
      // when applicable.
      final SNode fld = it;
      // Index statements are written by this class itself, not by the vendor, so their syntax is
      // the same for every dialect.
      st.append("CREATE ");
      if (!(FieldMapping__BehaviorDescriptor.usedInReferenceMapping_id1H_ywRYwCUj.invoke(fld)) && !(FieldMapping__BehaviorDescriptor.usedInReferenceMappingEmbedded_idOgrTNEEj5w.invoke(fld)) && !(IAtomMapping__BehaviorDescriptor.isStatus_id3wMahqxhMld.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(fld, LINKS.property$JxuR), LINKS.type$56v0)))) {
        // fields used in reference mappings and status fields get a non unique index 
        st.append("UNIQUE ");
      }
      // Builds the index name from the schema prefix, I_, the bare table name and the column.
      // Example: table app.ORDERS and column CUST_ID give "INDEX app.I_ORDERS_CUST_ID ON
      // app.ORDERS (CUST_ID);", while table ORDERS gives "INDEX I_ORDERS_CUST_ID ON ORDERS
      // (CUST_ID);".
      st.append("INDEX " + schemaNdot(tableName) + "I_" + table(tableName) + "_" + SPropertyOperations.getString(SLinkOperations.getTarget(fld, LINKS.fieldName$un98), PROPS.value$w7MM) + " ON " + tableName + " (" + SPropertyOperations.getString(SLinkOperations.getTarget(fld, LINKS.fieldName$un98), PROPS.value$w7MM) + ");\n");
    });
  }

  /**
  * Create schema for whole persistence descriptor.
  */

  public String getSchemaForPersistenceDesc(SNode pd) {
    // A single builder collects the whole script, so the order of appends below is the order of
    // statements in the output.
    StringBuilder st = new StringBuilder();
    // Header block giving the descriptor's name and the name of the model that contains it.
    st.append("\n\n\n\n/* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -\n   " + SPropertyOperations.getString(pd, PROPS.name$MnvL) + "  in  " + SModelOperations.getModelName(SNodeOperations.getModel(pd)) + "\n */\n\n");
    // pick the most extensive mapping for each table 
    List<SNode> mostExtensive = ListSequence.fromList(new ArrayList<SNode>());
    // Collects the distinct table names over all persistence mappings, so that a table shared by
    // several mappings is created only once.
    ListSequence.fromList(SLinkOperations.getChildren(pd, LINKS.persistenceMapping$S18_)).select((it) -> SPropertyOperations.getString(SLinkOperations.getTarget(it, LINKS.tableName$PpjQ), PROPS.value$w7MM)).distinct().visitAll((final String tableName) -> {
      // Among the mappings for one table, sorts descending by the number of mapped properties and
      // takes the first. Example: mappings with 3 and 7 properties on ORDERS yield the one with 7,
      // so the table gets the widest column set.
      SNode ext = ListSequence.fromList(SLinkOperations.getChildren(pd, LINKS.persistenceMapping$S18_)).where((it) -> tableName.equals(SPropertyOperations.getString(SLinkOperations.getTarget(it, LINKS.tableName$PpjQ), PROPS.value$w7MM))).sort((it) -> ListSequence.fromList(IMapsClassConcept__BehaviorDescriptor.getMappedProperties_idKou8LemJfQ.invoke(it)).count(), false).first();
      ListSequence.fromList(mostExtensive).addElement(ext);
    });
    // For each chosen mapping, the output order is: primary table and its indices, its auto
    // increment, then each additional table with its own indices and auto increment, then the
    // sequences, then blank lines.
    ListSequence.fromList(mostExtensive).visitAll((it) -> {
      final SNode em = it;
      // The mapping's own table name is used as-is, schema prefix included, for the statements and
      // the index names.
      final String origTableName = SPropertyOperations.getString(SLinkOperations.getTarget(em, LINKS.tableName$PpjQ), PROPS.value$w7MM);
      createTableSchema(st, em, origTableName);
      // build sequence for key from em's own field mappings. 
      SNode fmWithSeq = ListSequence.fromList(EntityMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYuKwa.invoke(em)).findFirst((it2) -> (Boolean) FieldMapping__BehaviorDescriptor.isAutoKey_id2Oo32eoNPGM.invoke(it2));
      // Only the first auto-key field mapping gets an auto increment; later auto-key fields are
      // ignored.
      if (fmWithSeq != null) {
        st.append(vendor.createAutoIncrement(origTableName, SPropertyOperations.getString(SLinkOperations.getTarget(fmWithSeq, LINKS.fieldName$un98), PROPS.value$w7MM)));
      }
      // create same table as alternative 
      // alt tables contain all fields 
      ListSequence.fromList(EntityMapping__BehaviorDescriptor.getAdditionalTableNames_id5Wi2c3mtlfs.invoke(em)).visitAll(new _FunctionTypes._void_P1_E0<SNode>() {
        // Additional tables reuse em's complete field set, so each one is a full copy of the
        // primary table under another name.
        public void invoke(SNode alt) {
          st.append("\n");
          // The name is read from the alternative's tablename link, which is separate from the
          // entity's tableName link.
          String tableName = SPropertyOperations.getString(SLinkOperations.getTarget(alt, LINKS.tablename$LZwA), PROPS.value$w7MM);
          createTableSchema(st, em, tableName);
          // build sequence for key from em's own field mappings. 
          SNode fmWithSeq = ListSequence.fromList(EntityMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYuKwa.invoke(em)).findFirst((it2) -> (Boolean) FieldMapping__BehaviorDescriptor.isAutoKey_id2Oo32eoNPGM.invoke(it2));
          // The auto-key lookup is repeated per alternative table, so each copy gets its own auto
          // increment for the same field.
          if (fmWithSeq != null) {
            st.append(vendor.createAutoIncrement(tableName, SPropertyOperations.getString(SLinkOperations.getTarget(fmWithSeq, LINKS.fieldName$un98), PROPS.value$w7MM)));
          }
        }
      });
      // autoid stuff 
      Sequence.fromIterable(EntityMapping__BehaviorDescriptor.getAutoIdOptionsAndOverwrittens_id35a9wK6b6iq.invoke(em)).visitAll((it2) -> st.append(vendor.createSequence(IAutoIdProvider__BehaviorDescriptor.getSequenceName_id35a9wK71eOH.invoke(it2))));
      // Blank lines separate one entity's block from the next in the script.
      st.append("\n\n\n");
    });
    // Returns the whole script; it holds only the header when the descriptor has no persistence
    // mappings.
    return st.toString();
  }

  /**
   * Appends one vendor ALTER statement per field mapping of em on tableName, each followed by a
   * semicolon and newline. Each call also receives the name of the field emitted just before it,
   * which is null for the first field. Output goes into st only; nothing is returned.
   */
  private void createTableAlter(final StringBuilder st, final SNode em, final String tableName) {
    st.append("/* entity " + INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(em, LINKS.classConcept$r5Kr)) + "\n */\n");
    List<SNode> mappings = EntityMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYuKwa.invoke(em);
    // Holds the column name of the previous field mapping and is passed to each alter call; it
    // stays null until the first field has been handled.
    String lastFldName = null;
    for (int i = 0; i < ListSequence.fromList(mappings).count(); i++) {
      // Declared inside the loop, so every field starts with no size, and a size is set only when
      // the mapping declares one.
      SNode sizeopt = null;
      SNode fm = ListSequence.fromList(mappings).getElement(i);
      if (FieldMapping__BehaviorDescriptor.isSizeGiven_id7kI3k5AZW9Y.invoke(fm)) {
        // read the size setting 
        sizeopt = getSpecifiedSize(fm);
      }
      // Same type dispatch as createTableStatment, but it calls the vendor's alter variants with
      // the table name and the previous field name added.
      if (IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))) {
        // create clause depends on type and options 
        st.append(vendor.alterNumber(tableName, lastFldName, fm, SPropertyOperations.getString(SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM), sizeopt, FieldMapping__BehaviorDescriptor.isNotNull_id7kI3k5AZWgi.invoke(fm)));
      } else if (IAtomMapping__BehaviorDescriptor.isBigDecimal_id7kypvuI$E9r.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))) {
        st.append(vendor.alterNumber(tableName, lastFldName, fm, SPropertyOperations.getString(SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM), sizeopt, FieldMapping__BehaviorDescriptor.isNotNull_id7kI3k5AZWgi.invoke(fm)));
      } else if (IAtomMapping__BehaviorDescriptor.isString_id7kypvuI$E8Q.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))) {
        st.append(vendor.alterVarchar(tableName, lastFldName, fm, SPropertyOperations.getString(SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM), sizeopt, FieldMapping__BehaviorDescriptor.isNotNull_id7kI3k5AZWgi.invoke(fm)));
      } else if (IAtomMapping__BehaviorDescriptor.isDateTime_id7kypvuI$Eap.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))) {
        // As in the create path, date-time and local date alters take no size.
        st.append(vendor.alterDateTime(tableName, lastFldName, fm, SPropertyOperations.getString(SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM), FieldMapping__BehaviorDescriptor.isNotNull_id7kI3k5AZWgi.invoke(fm)));
      } else if (IAtomMapping__BehaviorDescriptor.isLocalDate_id7kypvuI$EaY.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))) {
        st.append(vendor.alterLocalDate(tableName, lastFldName, fm, SPropertyOperations.getString(SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM), FieldMapping__BehaviorDescriptor.isNotNull_id7kI3k5AZWgi.invoke(fm)));
      } else if (IAtomMapping__BehaviorDescriptor.isStatus_id3wMahqxhMld.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))) {
        st.append(vendor.alterVarchar(tableName, lastFldName, fm, SPropertyOperations.getString(SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM), sizeopt, FieldMapping__BehaviorDescriptor.isNotNull_id7kI3k5AZWgi.invoke(fm)));
      } else if (IAtomMapping__BehaviorDescriptor.isByteArray_id2zJhn9ScP3q.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))) {
        st.append(vendor.alterBlob(tableName, lastFldName, fm, SPropertyOperations.getString(SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM), sizeopt, FieldMapping__BehaviorDescriptor.isNotNull_id7kI3k5AZWgi.invoke(fm)));
      } else {
        // An unsupported property type stops the alter script with an exception that names the
        // mapping and its type.
        throw new IllegalStateException("" + SNodeOperations.present(fm) + " not implemented in SqlTableDescriber ALTER. Type: " + SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0));
      }
      if (i < ListSequence.fromList(mappings).count()) {
        st.append(";\n");
      }
      // Updated after the statement is written, so the next field sees this field as its
      // predecessor.
      lastFldName = SPropertyOperations.getString(SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM);
    }
    // The version column for optimistic locking is placed after the last field emitted, or after
    // null when the entity has no field mappings.
    if (EntityMapping__BehaviorDescriptor.isOptimisticLocked_id17uSheOyWB$.invoke(em)) {
      st.append(vendor.alterTCN(tableName, lastFldName) + ";");
    }
    st.toString();
  }

  /**
   * Builds ALTER statements for a descriptor. Unlike getSchemaForPersistenceDesc, it processes
   * every persistence mapping, so a table shared by several mappings gets alter statements from
   * each of them.
   */
  public String getAlterForPersistenceDesc(SNode pd) {
    StringBuilder st = new StringBuilder();
    st.append("\n\n\n\n/* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -\n   " + SPropertyOperations.getString(pd, PROPS.name$MnvL) + "  in  " + SModelOperations.getModelName(SNodeOperations.getModel(pd)) + "\n */\n\n");
    // create alter statements for every mapping 
    ListSequence.fromList(SLinkOperations.getChildren(pd, LINKS.persistenceMapping$S18_)).visitAll((it) -> {
      final SNode em = it;
      // The table name is taken per mapping rather than deduplicated as in the schema path.
      String origTableName = SPropertyOperations.getString(SLinkOperations.getTarget(em, LINKS.tableName$PpjQ), PROPS.value$w7MM);
      // The primary table comes first, then each additional table of the same mapping, all with
      // the full field list.
      createTableAlter(st, em, origTableName);
      // create same table as alternative 
      // alt tables contain all fields 
      ListSequence.fromList(EntityMapping__BehaviorDescriptor.getAdditionalTableNames_id5Wi2c3mtlfs.invoke(em)).visitAll((it2) -> {
        // Two newlines put each additional table's block apart from the previous statements.
        st.append("\n\n");
        String tableName = SPropertyOperations.getString(SLinkOperations.getTarget(it2, LINKS.tablename$LZwA), PROPS.value$w7MM);
        createTableAlter(st, em, tableName);
      });
      // Blank lines separate one mapping's alter block from the next.
      st.append("\n\n\n");
    });
    // Returns the full alter script, which is only the header when there are no mappings.
    return st.toString();
  }

  /**
   * Returns the text up to and including the first dot, or an empty string when there is no dot.
   * Examples: "app.ORDERS" gives "app.", "a.b.c" gives "a.", and "ORDERS" gives "".
   */
  private static String schemaNdot(String name) {
    if (name.contains(".")) {
      return name.substring(0, name.indexOf(".") + 1);
    }
    return "";
  }

  /**
   * Returns the text after the first dot, or the whole name when there is no dot. Examples:
   * "app.ORDERS" gives "ORDERS", "a.b.c" gives "b.c", and "ORDERS" gives "ORDERS".
   */
  private static String table(String name) {
    if (name.contains(".")) {
      return name.substring(name.indexOf(".") + 1);
    }
    return name;
  }

  /**
   * Static handles for the reference and containment links read above, each built once from fixed
   * language, concept and link ids, with the link name as the last argument.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink property$JxuR = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900248751L, "property");
    /*package*/ static final SContainmentLink mappingOption$nC$y = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 774207833082375248L, "mappingOption");
    /*package*/ static final SReferenceLink classConcept$r5Kr = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209258L, 871579071900233967L, "classConcept");
    /*package*/ static final SContainmentLink fieldName$un98 = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900290535L, "fieldName");
    /*package*/ static final SContainmentLink type$56v0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SContainmentLink persistenceMapping$S18_ = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900124823L, 871579071900209328L, "persistenceMapping");
    /*package*/ static final SContainmentLink tableName$PpjQ = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209258L, 871579071901472001L, "tableName");
    /*package*/ static final SContainmentLink tablename$LZwA = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 6850547607504223631L, 6850547607504225197L, "tablename");
  }

  /**
   * Static handles for the concepts used in instance checks and casts, built from fixed ids
   * together with each concept's qualified name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IOptionsProvider$mY = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 312461953122533452L, "org.obdelor.manmap.structure.IOptionsProvider");
    /*package*/ static final SConcept SizeOption$QV = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082557411L, "org.obdelor.manmap.structure.SizeOption");
    /*package*/ static final SInterfaceConcept ISizeSpecified$DJ = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 8935710210927951885L, "org.obdelor.manmap.structure.ISizeSpecified");
    /*package*/ static final SConcept UniqueOption$bS = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 6774084118680908301L, "org.obdelor.manmap.structure.UniqueOption");
    /*package*/ static final SConcept EmbeddedMapping$xR = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900248758L, "org.obdelor.manmap.structure.EmbeddedMapping");
    /*package*/ static final SInterfaceConcept IAtomMapping$dv = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900244163L, "org.obdelor.manmap.structure.IAtomMapping");
  }

  /**
   * Static handles for the string properties read above: a value, a property name and a node name,
   * built from fixed ids.
   */
  private static final class PROPS {
    /*package*/ static final SProperty value$w7MM = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
    /*package*/ static final SProperty propertyName$DLW4 = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
