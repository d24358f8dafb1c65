/*
 * Builds Oracle DDL text from an MPS persistence model. getAllSqlForPersistanceDescription walks
 * each entity mapping and calls createTable for its main table and for each additional table name,
 * then adds one CREATE SEQUENCE per auto-id option. createTable wraps createTableStatment, which
 * emits one column per field mapping and uses getSpecifiedSize to pick explicit sizes, and then
 * appends index statements for indexed fields. schemaNdot and table split a dotted table name so
 * index names keep the schema prefix. Output is gathered in local StringBuilders, and the only
 * static fields are the metamodel handles in LINKS, CONCEPTS and PROPS.
 */
package org.obdelor.manmap.conventions;

import java.util.List;

import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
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
import org.obdelor.manmap.behavior.IOptionsProvider__BehaviorDescriptor;
import org.obdelor.manmap.behavior.ISizeSpecified__BehaviorDescriptor;

/**
 * Holds only static methods and static final handles, so instances carry no state.
 */
@Deprecated
public class SqlOracleTableDescriptor {

  @Deprecated
  public SqlOracleTableDescriptor() {
  }

  /**
   * Searches three places in order and returns the first hit, or null when none is found. First it
   * looks for a SizeOption among the field mapping's own options. Next, if the referenced property
   * is an IOptionsProvider, it looks for a SizeOption among that property's field options. Last,
   * it accepts any ISizeSpecified among those same options.
   */
  public static SNode getSpecifiedSize(SNode fm) {
    SNode sizeOption = null;
    sizeOption = SNodeOperations.cast(
      ListSequence.fromList(SLinkOperations.getChildren(fm, LINKS.mappingOption$nC$y)).findFirst(new IWhereFilter<SNode>() {
        public boolean accept(SNode node) {
          return SNodeOperations.isInstanceOf(node, CONCEPTS.SizeOption$QV);
        }
      }),
      CONCEPTS.SizeOption$QV
    );

    // The property-level search runs only when the mapping itself gave no SizeOption, so an option
    // on the mapping wins over one on the property.
    if (sizeOption == null && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(fm, LINKS.property$JxuR), CONCEPTS.IOptionsProvider$mY)) {
      sizeOption = SNodeOperations.cast(
        ListSequence.fromList((List<SNode>) IOptionsProvider__BehaviorDescriptor.getFieldOptions_idhm5BQDGo7a.invoke(SNodeOperations.cast(SLinkOperations.getTarget(fm, LINKS.property$JxuR), CONCEPTS.IOptionsProvider$mY))).findFirst(new IWhereFilter<SNode>() {
          public boolean accept(SNode node) {
            return SNodeOperations.isInstanceOf(node, CONCEPTS.SizeOption$QV);
          }
        }),
        CONCEPTS.SizeOption$QV
      );
      // The second pass widens the match from SizeOption to ISizeSpecified, so a SizeOption in the
      // property options is still preferred over other size-bearing options.
      if (sizeOption == null) {
        sizeOption = SNodeOperations.cast(
          ListSequence.fromList((List<SNode>) IOptionsProvider__BehaviorDescriptor.getFieldOptions_idhm5BQDGo7a.invoke(SNodeOperations.cast(SLinkOperations.getTarget(fm, LINKS.property$JxuR), CONCEPTS.IOptionsProvider$mY))).findFirst(new IWhereFilter<SNode>() {
            public boolean accept(SNode node) {
              return SNodeOperations.isInstanceOf(node, CONCEPTS.ISizeSpecified$DJ);
            }
          }),
          CONCEPTS.ISizeSpecified$DJ
        );
      }
    }
    return sizeOption;
  }

  /**
   * Returns one CREATE TABLE statement. Each column's SQL type comes from the first check that
   * matches its property type: integer or BigDecimal, then string, then date-time or local date,
   * then status, then byte array. Any other type throws IllegalStateException. The caller supplies
   * tableName separately, so the same entity can be rendered under several table names.
   */
  public static String createTableStatment(final SNode em, String tableName) {



    StringBuilder st = new StringBuilder();
    // The table name is inserted exactly as given, so a dotted "SCHEMA.TABLE" name passes through
    // unchanged.
    st.append("CREATE TABLE " + tableName + " (");
    // The leading SQL comment records the fully qualified name of the mapped class concept.
    st.append("/* for entity " + INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(em, LINKS.classConcept$r5Kr)) + "*/ \n ");
    final List<SNode> mappings = EntityMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYuKwa.invoke(em);
    SNode sizeopt = null;
    for (int i = 0; i < ListSequence.fromList(mappings).count(); i++) {
      SNode fm = ListSequence.fromList(mappings).getElement(i);


      // A size is looked up only when the field mapping reports one. Otherwise sizeopt is reset to
      // null so that a size from the previous field cannot carry over.
      if (FieldMapping__BehaviorDescriptor.isSizeGiven_id7kI3k5AZW9Y.invoke(fm)) {
        //well we have a property which is linked to an data type with size definition, so either the property is specified or the type
        // so if it is in the same field, great, but we will have to go throu all fields 
        sizeopt = getSpecifiedSize(fm);
      } else {
        sizeopt = null;
      }

      // Integer and BigDecimal share the NUMBER branch. An explicit size gives "(value,
      // decValue)", for example a size of 10 with 2 decimals yields "NUMBER  (10, 2) ".
      if (IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0)) || IAtomMapping__BehaviorDescriptor.isBigDecimal_id7kypvuI$E9r.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))) {
        st.append(SPropertyOperations.getString(SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM) + " NUMBER ");
        if (sizeopt != null) {
          st.append(" (" + ((int) ISizeSpecified__BehaviorDescriptor.getValue_id7K21hvEcg1K.invoke(sizeopt)) + ", " + ((int) ISizeSpecified__BehaviorDescriptor.getDecValue_id7K21hvEcg2G.invoke(sizeopt)) + ") ");
        } else {
          // Without an explicit size the defaults differ by type: integer gets precision 9 and
          // BigDecimal gets precision 13 with scale 4.
          if (IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))) {
            st.append(" (9) ");
          } else if (IAtomMapping__BehaviorDescriptor.isBigDecimal_id7kypvuI$E9r.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))) {
            st.append(" (13, 4) ");
          }
        }
        if (FieldMapping__BehaviorDescriptor.isNotNull_id7kI3k5AZWgi.invoke(fm)) {
          st.append(" NOT NULL ");
        }
      } else if (IAtomMapping__BehaviorDescriptor.isString_id7kypvuI$E8Q.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))) {
        // Strings map to VARCHAR2. Only getValue is used for the length and any decimal part is
        // ignored.
        st.append(SPropertyOperations.getString(SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM) + " VARCHAR2 ");
        if (sizeopt != null) {
          st.append(" (" + ((int) ISizeSpecified__BehaviorDescriptor.getValue_id7K21hvEcg1K.invoke(sizeopt)) + ") ");
        } else {
          // A string with no size falls back to length 50.
          st.append(" (50) ");
        }
        if (FieldMapping__BehaviorDescriptor.isNotNull_id7kI3k5AZWgi.invoke(fm)) {
          st.append(" NOT NULL ");
        }
      } else if (IAtomMapping__BehaviorDescriptor.isDateTime_id7kypvuI$Eap.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0)) || IAtomMapping__BehaviorDescriptor.isLocalDate_id7kypvuI$EaY.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))) {
        // Both date-time and local-date properties become DATE, and no size is ever applied to
        // them.
        st.append(SPropertyOperations.getString(SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM) + " DATE ");
        if (FieldMapping__BehaviorDescriptor.isNotNull_id7kI3k5AZWgi.invoke(fm)) {
          st.append(" NOT NULL ");
        }
      } else if (IAtomMapping__BehaviorDescriptor.isStatus_id3wMahqxhMld.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))) {
        // Status values are also stored as VARCHAR2, but with a much shorter default length than
        // plain strings.
        st.append(SPropertyOperations.getString(SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM) + " VARCHAR2 ");
        if (sizeopt != null) {
          st.append(" (" + ((int) ISizeSpecified__BehaviorDescriptor.getValue_id7K21hvEcg1K.invoke(sizeopt)) + ") ");
        } else {
          st.append(" (5) ");
        }
        if (FieldMapping__BehaviorDescriptor.isNotNull_id7kI3k5AZWgi.invoke(fm)) {
          st.append(" NOT NULL ");
        }
      } else if (IAtomMapping__BehaviorDescriptor.isByteArray_id2zJhn9ScP3q.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))) {
        // A byte array becomes BLOB, followed by the explicit size or the literal "(1M)".
        st.append(SPropertyOperations.getString(SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM) + " BLOB  ");
        if (sizeopt != null) {
          st.append(" (" + ((int) ISizeSpecified__BehaviorDescriptor.getValue_id7K21hvEcg1K.invoke(sizeopt)) + ") ");
        } else {
          st.append(" (1M) ");
        }
        if (FieldMapping__BehaviorDescriptor.isNotNull_id7kI3k5AZWgi.invoke(fm)) {
          st.append(" NOT NULL ");
        }
      } else {
        // The message lists the field, its type node and the isDateTime result to help identify
        // the unhandled type.
        throw new IllegalStateException(SNodeOperations.present(fm) + " not implemented in SqlTableDescriptor. Type: " +
          SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0) + " / " +
          ((boolean) IAtomMapping__BehaviorDescriptor.isDateTime_id7kypvuI$Eap.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0)))
        );
      }
      // Each column is followed by an SQL comment that names the model property it comes from.
      st.append("/* " + SPropertyOperations.getString(SLinkOperations.getTarget(fm, LINKS.property$JxuR), PROPS.propertyName$DLW4) + " */");

      // Commas go only between columns, so the last mapped column has none. The optimistic-lock
      // column below supplies its own leading comma.
      if (i + 1 < ListSequence.fromList(mappings).count()) {
        st.append(",\n ");
      }

    }

    // optimistic lock
    if (EntityMapping__BehaviorDescriptor.isOptimisticLocked_id17uSheOyWB$.invoke(em)) {
      // Entities with optimistic locking get a TCN column after all mapped columns, sized NUMBER
      // (9) NOT NULL.
      st.append("\n, TCN NUMBER (9) NOT NULL");
    }

    st.append("\n); ");
    return st.toString();
  }

  /**
   * Appends to the caller's builder rather than returning text, so several tables can be collected
   * into one script. The table statement comes first and index statements follow it.
   */
  public static void createTable(StringBuilder st, final SNode em, String tableName) {
    st.append(createTableStatment(em, tableName));

    st.append("\n");
    // Field mappings are fetched again here and filtered down to those flagged as indexed.
    ListSequence.fromList(EntityMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYuKwa.invoke(em)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return FieldMapping__BehaviorDescriptor.isIndex_id7kI3k5B4ZsO.invoke(it);
      }
    }).visitAll(new IVisitor<SNode>() {
      public void visit(SNode fld) {
        st.append("CREATE ");
        // An index is UNIQUE unless the field takes part in a reference mapping, embedded or not,
        // because such fields can repeat across rows.
        if (!(FieldMapping__BehaviorDescriptor.usedInReferenceMapping_id1H_ywRYwCUj.invoke(fld)) && !(FieldMapping__BehaviorDescriptor.usedInReferenceMappingEmbedded_idOgrTNEEj5w.invoke(fld))) {
          st.append("UNIQUE ");
        }
        // The index name joins the schema prefix, "I_", the bare table name and the column name.
        // For example, "HR.EMP" with field NAME gives "INDEX HR.I_EMP_NAME ON HR.EMP (NAME);".
        st.append(("INDEX " + schemaNdot(tableName) + "I_" + table(tableName) + "_" + SPropertyOperations.getString(SLinkOperations.getTarget(fld, LINKS.fieldName$un98), PROPS.value$w7MM) + " ON " + tableName + " (" + SPropertyOperations.getString(SLinkOperations.getTarget(fld, LINKS.fieldName$un98), PROPS.value$w7MM) + ");\n"));
      }
    });

    st.append("\n\n");
  }

  /**
   * Returns the whole script for a persistence description. Entities are processed in child order,
   * and each entity's tables and sequences are kept together.
   */
  public static String getAllSqlForPersistanceDescription(SNode pd) {

    final StringBuilder st = new StringBuilder();
    ListSequence.fromList(SLinkOperations.getChildren(pd, LINKS.persistenceMapping$S18_)).visitAll(new IVisitor<SNode>() {
      public void visit(final SNode em) {
        // The main table name is read from the entity mapping's tableName child.
        createTable(st, em, SPropertyOperations.getString(SLinkOperations.getTarget(em, LINKS.tableName$PpjQ), PROPS.value$w7MM));
        ListSequence.fromList((List<SNode>) EntityMapping__BehaviorDescriptor.getAdditionalTableNames_id5Wi2c3mtlfs.invoke(em)).visitAll(new IVisitor<SNode>() {
          public void visit(SNode alt) {

            String tableName = SPropertyOperations.getString(SLinkOperations.getTarget(alt, LINKS.tablename$LZwA), PROPS.value$w7MM);
            // Each additional table reuses the same entity mapping, so it receives the same
            // columns, the same optimistic-lock column and the same indexes under its own name.
            createTable(st, em, tableName);
          }
        });
        Sequence.fromIterable(((Iterable<SNode>) EntityMapping__BehaviorDescriptor.getAutoIdOptionsAndOverwrittens_id35a9wK6b6iq.invoke(em))).visitAll(new IVisitor<SNode>() {
          public void visit(SNode it) {
            // Each auto-id option or override yields a sequence named by getSequenceName, with
            // fixed start, bounds, cache and ordering settings.
            st.append("CREATE SEQUENCE " + IAutoIdProvider__BehaviorDescriptor.getSequenceName_id35a9wK71eOH.invoke(it) + " START WITH 1 MINVALUE 1 MAXVALUE 999999999 NOCYCLE CACHE 20 ORDER;\n");
          }
        });


        st.append("\n\n");
      }
    });

    return st.toString();
  }

  /**
   * Returns everything up to and including the first dot, or "" when there is no dot. "HR.EMP"
   * gives "HR.", and "A.B.C" gives "A.".
   */
  public static String schemaNdot(String name) {
    if (name.contains(".")) {
      return name.substring(0, name.indexOf(".") + 1);
    } else {
      return "";
    }

  }

  /**
   * Returns everything after the first dot, or the whole name when there is no dot. "HR.EMP" gives
   * "EMP", and "A.B.C" gives "B.C".
   */
  public static String table(String name) {
    if (name.contains(".")) {
      return name.substring(name.indexOf(".") + 1);
    } else {
      return name;
    }

  }

  /**
   * Link handles resolved once through MetaAdapterFactory. Every child and target read in this
   * class goes through these fields.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink mappingOption$nC$y = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 774207833082375248L, "mappingOption");
    /*package*/ static final SReferenceLink property$JxuR = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900248751L, "property");
    /*package*/ static final SReferenceLink classConcept$r5Kr = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209258L, 871579071900233967L, "classConcept");
    /*package*/ static final SContainmentLink fieldName$un98 = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900290535L, "fieldName");
    /*package*/ static final SContainmentLink type$56v0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SContainmentLink persistenceMapping$S18_ = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900124823L, 871579071900209328L, "persistenceMapping");
    /*package*/ static final SContainmentLink tableName$PpjQ = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209258L, 871579071901472001L, "tableName");
    /*package*/ static final SContainmentLink tablename$LZwA = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 6850547607504223631L, 6850547607504225197L, "tablename");
  }

  /**
   * Concept handles used for isInstanceOf checks, for casts and as the receiver concept of the
   * IAtomMapping type tests.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept SizeOption$QV = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082557411L, "org.obdelor.manmap.structure.SizeOption");
    /*package*/ static final SInterfaceConcept IOptionsProvider$mY = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 312461953122533452L, "org.obdelor.manmap.structure.IOptionsProvider");
    /*package*/ static final SInterfaceConcept ISizeSpecified$DJ = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 8935710210927951885L, "org.obdelor.manmap.structure.ISizeSpecified");
    /*package*/ static final SInterfaceConcept IAtomMapping$dv = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900244163L, "org.obdelor.manmap.structure.IAtomMapping");
  }

  /**
   * Property handles used to read string values, such as field and table names, and the model
   * property name.
   */
  private static final class PROPS {
    /*package*/ static final SProperty value$w7MM = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
    /*package*/ static final SProperty propertyName$DLW4 = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
  }
}
