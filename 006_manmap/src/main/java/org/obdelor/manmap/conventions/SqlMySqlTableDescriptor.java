/*
 * Generates MySQL DDL as plain text from an MPS model of entity mappings, without running any of
 * it. getAllSqlForPersistanceDescription walks every entity mapping of a persistence description
 * and collects its main table name plus any additional table names. For each of those tables it
 * emits the CREATE TABLE built by createTableStatment, then index statements for indexed fields
 * and primary-key and auto-increment ALTERs for an auto-key field. Column types are chosen per
 * field from the mapped property's type through IAtomMapping behavior calls. Sizes and the schema
 * and table name splitting come from static helpers on SqlOracleTableDescriptor, and no state is
 * kept between calls.
 */
package org.obdelor.manmap.conventions;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.EntityMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.FieldMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IAtomMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.ISizeSpecified__BehaviorDescriptor;

/**
 * All members are static, so the public constructor creates an object with no state of its own.
 */
@Deprecated
public class SqlMySqlTableDescriptor {

  @Deprecated
  public SqlMySqlTableDescriptor() { }

  /**
   * Puts the whole string, including any dot, inside one pair of backticks, so "s.t" becomes
   * "`s.t`" rather than "`s`.`t`".
   */
  public static String AP(String schemaDot) {
    return "`"+schemaDot+"`";
  }

  /**
   * Uses tableNameInConstraint as the table name instead of reading the mapping's own table name,
   * so the caller can emit the same column list under each of an entity's table names. Columns
   * appear in the order returned by getFieldMappings, and the header comment names the fully
   * qualified name of the entity's class concept.
   */
  public static String createTableStatment(SNode entityMapping, String tableNameInConstraint) {
    StringBuilder st = new StringBuilder();
    st.append("/* entity "+ (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(entityMapping, LINKS.classConcept$r5Kr))+"\n */\n");
    st.append("CREATE TABLE "+AP(tableNameInConstraint)+"(\n ");

    List<? extends SNode> mappings = (List<? extends SNode>) EntityMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYuKwa.invoke(entityMapping);
    // Set anew for every field, with null meaning no explicit size, so one field's size never
    // carries over to the next.
    SNode sizeopt = null;
    for (int i = 0; i < ListSequence.fromList(mappings).count(); i++) {
      SNode fm = (SNode) ListSequence.fromList(mappings).getElement(i);
      if ((Boolean) FieldMapping__BehaviorDescriptor.isSizeGiven_id7kI3k5AZW9Y.invoke(fm)) {
        sizeopt = SqlOracleTableDescriptor.getSpecifiedSize(fm);

      } else {
        sizeopt = null;
      }
      // Fields whose property type is neither integer nor BigDecimal take the text, date, status
      // and fallback branches; the numeric types take the else branch further down.
      if (!(Boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), (SNode) SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))
        && !(Boolean) IAtomMapping__BehaviorDescriptor.isBigDecimal_id7kypvuI$E9r.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), (SNode) SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))
      ) {
        if ((Boolean) IAtomMapping__BehaviorDescriptor.isString_id7kypvuI$E8Q.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), (SNode) SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))) {
          // String properties become VARCHAR columns, using the specified size or 50 when none is
          // given.
          st.append(AP(SPropertyOperations.getString((SNode) SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM))+" VARCHAR ");
          if (sizeopt != null) {
            st.append(" (" + ((Integer) ISizeSpecified__BehaviorDescriptor.getValue_id7K21hvEcg1K.invoke(sizeopt)).intValue() + ") ");
          } else {
            st.append(" (50) ");
          }
          if ((Boolean) FieldMapping__BehaviorDescriptor.isNotNull_id7kI3k5AZWgi.invoke(fm)) { st.append(" NOT NULL ");}
        } else if ((Boolean) IAtomMapping__BehaviorDescriptor.isDateTime_id7kypvuI$Eap.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), (SNode) SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))
          || (Boolean) IAtomMapping__BehaviorDescriptor.isLocalDate_id7kypvuI$EaY.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), (SNode) SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))
        ) {
          // Both DateTime and LocalDate map to TIMESTAMP, and any specified size is not written
          // for these columns.
          st.append(AP(SPropertyOperations.getString((SNode) SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM))+" TIMESTAMP ");
          if ((Boolean) FieldMapping__BehaviorDescriptor.isNotNull_id7kI3k5AZWgi.invoke(fm)) { st.append(" NOT NULL ");}

        } else if ((Boolean) IAtomMapping__BehaviorDescriptor.isStatus_id3wMahqxhMld.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), (SNode) SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))) {
          // Status properties are also VARCHAR, but their default width is 5 instead of 50.
          st.append(AP(SPropertyOperations.getString((SNode) SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM))+" VARCHAR ");
          if (sizeopt != null) {
            st.append(" (" + ((Integer) ISizeSpecified__BehaviorDescriptor.getValue_id7K21hvEcg1K.invoke(sizeopt)).intValue() + ") ");
          } else {
            st.append(" (5) ");
          }
          if ((Boolean) FieldMapping__BehaviorDescriptor.isNotNull_id7kI3k5AZWgi.invoke(fm)) { st.append(" NOT NULL ");}
        } else {
          if (! (Boolean) IAtomMapping__BehaviorDescriptor.isStatus_id3wMahqxhMld.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), (SNode) SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))) {
            // A type matched by none of the branches above stops generation with an exception that
            // shows the field mapping, its property type and the date-time check result.
            throw new IllegalStateException(SNodeOperations.present(fm) + " not implemented in SqlTableDescriptor. Type: " + (SNode) SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0) + " / " + (Boolean) IAtomMapping__BehaviorDescriptor.isDateTime_id7kypvuI$Eap.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), (SNode) SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0)));
          }
          st.append(AP(SPropertyOperations.getString((SNode) SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM))+" BLOB  ");
          if (sizeopt != null) {
            st.append(" (" + ((Integer) ISizeSpecified__BehaviorDescriptor.getValue_id7K21hvEcg1K.invoke(sizeopt)).intValue() + ") ");
          } else {
            st.append(" (1M) ");
          }
          if ((Boolean) FieldMapping__BehaviorDescriptor.isNotNull_id7kI3k5AZWgi.invoke(fm)) { st.append(" NOT NULL ");}
        }
      } else {
        // An integer type produces INT; otherwise the branch was entered for BigDecimal and
        // produces DECIMAL.
        st.append(AP(SPropertyOperations.getString((SNode) SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM))+((Boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), (SNode) SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0)) ? " INT " : " DECIMAL ") );
        if (sizeopt != null) {
          // With an explicit size, DECIMAL gets both value and decimal value, INT the value only. For
          // example, size 10 with 2 decimals gives DECIMAL (10, 2), and an integer sized 10 gives
          // INT (10).
          st.append(" (" + ((Integer) ISizeSpecified__BehaviorDescriptor.getValue_id7K21hvEcg1K.invoke(sizeopt)).intValue() + ((Boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), (SNode) SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0)) ? "" : ", "+ ((Integer) ISizeSpecified__BehaviorDescriptor.getDecValue_id7K21hvEcg2G.invoke(sizeopt)).intValue()) +") ");
        } else if ((Boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), (SNode) SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))) {
          // Without an explicit size, integers default to INT (9) and BigDecimal to DECIMAL (13,
          // 4), that is 13 digits with 4 after the point.
          st.append(" (9) ");
        } else if ((Boolean) IAtomMapping__BehaviorDescriptor.isBigDecimal_id7kypvuI$E9r.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), (SNode) SLinkOperations.getTarget(SLinkOperations.getTarget(fm, LINKS.property$JxuR), LINKS.type$56v0))) {
          st.append(" (13, 4) ");
        }
        if ((Boolean) FieldMapping__BehaviorDescriptor.isNotNull_id7kI3k5AZWgi.invoke(fm)) { st.append(" NOT NULL ");}
      }

      // Each column ends with an SQL comment holding the model property name, which can differ
      // from the column name.
      st.append("/* "+SPropertyOperations.getString((SNode) SLinkOperations.getTarget(fm, LINKS.property$JxuR), PROPS.propertyName$DLW4)+" */");

      // A comma is written only between columns, so the last mapped column is left without a
      // trailing comma.
      if (i+1 < ListSequence.fromList(mappings).count()) {
        st.append(",\n ");
      }
    }

    if ((Boolean) EntityMapping__BehaviorDescriptor.isOptimisticLocked_id17uSheOyWB$.invoke(entityMapping)) {
      // The version column comes after all mapped columns and carries its own leading comma,
      // because the loop wrote none after the last column.
      st.append("\n, `TCN` INT (9) NOT NULL   /* entity version */");
    }

    // Closes the column list and ends the statement with a semicolon.
    st.append("\n); ");
    return st.toString();
  }

  /**
   * Returns one script for the whole description: a banner comment with the description name and
   * the model name, then for every entity mapping and each of its table names, that table's CREATE
   * TABLE, index and key statements.
   */
  public static String getAllSqlForPersistanceDescription(SNode persistenceDescription) {
    StringBuilder st = new StringBuilder();
    st.append("\n\n\n\n" +
      "/* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -\n" +
      "   "+SPropertyOperations.getString(persistenceDescription, PROPS.name$MnvL)+"  in  "+SModelOperations.getModelName(SNodeOperations.getModel(persistenceDescription))+"\n" +
      " */\n\n");
    List<? extends SNode> entityMappings = SLinkOperations.getChildren(persistenceDescription, LINKS.persistenceMapping$S18_);
    ListSequence.fromList(entityMappings).visitAll(em -> {
      // The list starts with the mapping's main table name, and the additional table names are
      // appended after it in their returned order.
      List<String> allTableNames = ListSequence.fromListAndArray(new ArrayList<String>(), SPropertyOperations.getString((SNode) SLinkOperations.getTarget(em, LINKS.tableName$PpjQ), PROPS.value$w7MM));
      ListSequence.fromList((List<SNode>) EntityMapping__BehaviorDescriptor.getAdditionalTableNames_id5Wi2c3mtlfs.invoke(em)).visitAll(at -> ListSequence.fromList(allTableNames).addElement(SPropertyOperations.getString((SNode) SLinkOperations.getTarget(at, LINKS.tablename$LZwA), PROPS.value$w7MM)));
      // Everything for a table is repeated per name, so an entity with one additional table gets
      // two CREATE TABLE statements, two sets of indexes and two key definitions.
      ListSequence.fromList(allTableNames).visitAll(tn -> {
        st.append(createTableStatment(em, tn));
        st.append("\n");
        // Field mappings that are not marked as indexed get no index statement.
        ListSequence.fromList((List<SNode>) EntityMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYuKwa.invoke(em)).where(fm -> (Boolean) FieldMapping__BehaviorDescriptor.isIndex_id7kI3k5B4ZsO.invoke(fm)).visitAll(im -> {
          st.append("CREATE ");
          // Indexes are UNIQUE unless the field is used in a reference mapping, either plain or
          // embedded; such fields get a plain INDEX.
          if (! (Boolean) FieldMapping__BehaviorDescriptor.usedInReferenceMapping_id1H_ywRYwCUj.invoke(im) && ! (Boolean) FieldMapping__BehaviorDescriptor.usedInReferenceMappingEmbedded_idOgrTNEEj5w.invoke(im)) {
            st.append("UNIQUE ");
          }
          // The index name is schemaNdot(tn) followed by "I_", table(tn), "_" and the column name,
          // all quoted as one identifier; for field NAME it reads "<schemaNdot>I_<table>_NAME".
          st.append("INDEX " + AP(SqlOracleTableDescriptor.schemaNdot(tn) + "I_" + SqlOracleTableDescriptor.table(tn) + "_" + SPropertyOperations.getString((SNode) SLinkOperations.getTarget(im, LINKS.fieldName$un98), PROPS.value$w7MM))+
            " ON " + AP(tn) + " (" + AP(SPropertyOperations.getString((SNode) SLinkOperations.getTarget(im, LINKS.fieldName$un98), PROPS.value$w7MM))+ ");\n");
        });
        // Only the first field mapping flagged as auto key is used, and any later ones are
        // ignored.
        SNode fmWithSeq = ListSequence.fromList((List<SNode>) EntityMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYuKwa.invoke(em)).findFirst(fm -> (Boolean) FieldMapping__BehaviorDescriptor.isAutoKey_id2Oo32eoNPGM.invoke(fm));
        if (fmWithSeq != null) {
          // The primary key is added before the column is turned into AUTO_INCREMENT, since MySQL
          // accepts an auto-increment column only when it is part of a key.
          st.append("ALTER TABLE "+AP(tn)+" ADD PRIMARY KEY ("+AP(SPropertyOperations.getString((SNode) SLinkOperations.getTarget(fmWithSeq, LINKS.fieldName$un98), PROPS.value$w7MM))+");\n");
          /* <column_name> <type> [NOT NULL] NOT NULL AUTO_INCREMENT ; */
          st.append("ALTER TABLE "+AP(tn)+" MODIFY "+AP(SPropertyOperations.getString((SNode) SLinkOperations.getTarget(fmWithSeq, LINKS.fieldName$un98), PROPS.value$w7MM))+" int(11) NOT NULL AUTO_INCREMENT;\n");
        }
        // Blank lines separate the statement group of one table from the next.
        st.append("\n\n\n");
      });

    });

    return st.toString();
  }

  /**
   * Metamodel handles are resolved by MetaAdapterFactory from numeric language, concept and link
   * ids, and the trailing string is only a readable name.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classConcept$r5Kr = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209258L, 871579071900233967L, "classConcept");
    /*package*/ static final SContainmentLink fieldName$un98 = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900290535L, "fieldName");
    /*package*/ static final SReferenceLink property$JxuR = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900248751L, "property");
    /*package*/ static final SContainmentLink type$56v0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SContainmentLink persistenceMapping$S18_ = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900124823L, 871579071900209328L, "persistenceMapping");
    /*package*/ static final SContainmentLink tableName$PpjQ = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209258L, 871579071901472001L, "tableName");
    /*package*/ static final SContainmentLink tablename$LZwA = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 6850547607504223631L, 6850547607504225197L, "tablename");
  }

  /**
   * Property handles built the same way; value is read from the name holder nodes, propertyName
   * from the mapped property and name from the persistence description.
   */
  private static final class PROPS {
    /*package*/ static final SProperty value$w7MM = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
    /*package*/ static final SProperty propertyName$DLW4 = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * Concept handle passed as the receiver of the static IAtomMapping type checks, which receive
   * the property's type node as their argument.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IAtomMapping$dv = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900244163L, "org.obdelor.manmap.structure.IAtomMapping");
  }
}
