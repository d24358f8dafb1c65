/*
 * Builds the MySQL DDL text for the ISqlTableDescriberVendor interface: the CREATE TABLE head,
 * column definitions, the version column, constraints and ALTER TABLE ADD COLUMN statements. The
 * column methods find the mapped type by following the fldMap node's property reference to that
 * property's type child. They take explicit sizes from the optional sizeOpt node and fall back to
 * fixed defaults when it is null. Every identifier passes through AP for backquoting. The methods
 * keep no state, and the create methods return bare fragments with no separators or statement
 * terminators.
 */
package org.obdelor.manmap.conventions;

import java.util.List;

import jetbrains.mps.internal.collections.runtime.IterableUtils;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.IAtomMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.ISizeSpecified__BehaviorDescriptor;

public class MySqlVendor implements ISqlTableDescriberVendor {

  public MySqlVendor() {
  }

  @Override
  public String createTable(String tblName) {
    return "CREATE TABLE " + AP(tblName);
  }

  @Override
  public String createNumber(final SNode fldMap, String fldName, final SNode sizeOpt, boolean notNull) {
    // The integer test on the property's type picks INT when true and DECIMAL otherwise, and the
    // size branches below repeat the same test.
    String st = AP(fldName) + ((IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), SLinkOperations.getTarget(SLinkOperations.getTarget(fldMap, LINKS.property), LINKS.type))) ? (" INT ") : (" DECIMAL "));
    if (sizeOpt != null) {
      // An explicit size writes the value and, for DECIMAL only, the decimal value as well.
      // For example, a value of 10 and a decimal value of 2 give " (10, 2) ". The int cast drops
      // any fractional part.
      st += " (" + (int) ISizeSpecified__BehaviorDescriptor.getValue_id7K21hvEcg1K.invoke(sizeOpt) + (((IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), SLinkOperations.getTarget(SLinkOperations.getTarget(fldMap, LINKS.property), LINKS.type)))) ? "" : ", " + (int) ISizeSpecified__BehaviorDescriptor.getDecValue_id7K21hvEcg2G.invoke(sizeOpt)) + ") ";
    } else if (IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), SLinkOperations.getTarget(SLinkOperations.getTarget(fldMap, LINKS.property), LINKS.type)))
    {
      // With no explicit size, an integer type defaults to width 9, so a not-null quantity field
      // gives "`qty` INT  (9)  NOT NULL " (the doubled spaces come from the padded pieces).
      st += " (9) ";
    } else if (IAtomMapping__BehaviorDescriptor.isBigDecimal_id7kypvuI$E9r.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), SLinkOperations.getTarget(SLinkOperations.getTarget(fldMap, LINKS.property), LINKS.type))) {
      // A BigDecimal type without an explicit size defaults to 13 digits with 4 after the point.
      st += " (13, 4) ";
    } else {
      // Reached only when no size is given and the type is neither integer nor BigDecimal; with a
      // size, any non-integer type is accepted as DECIMAL.
      throw new RuntimeException("This can not happen.");
    }
    if (notNull) {
      st += " NOT NULL ";
    }
    return st;
  }

  @Override
  public String createVarchar(final SNode fldMap, String fldName, final SNode sizeOpt, boolean notNull) {
    String st = AP(fldName) + " VARCHAR ";
    if (sizeOpt != null) {
      st += " (" + (int) ISizeSpecified__BehaviorDescriptor.getValue_id7K21hvEcg1K.invoke(sizeOpt) + ") ";
    } else if (IAtomMapping__BehaviorDescriptor.isStatus_id3wMahqxhMld.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), SLinkOperations.getTarget(SLinkOperations.getTarget(fldMap, LINKS.property), LINKS.type))) {
      // Status-typed properties default to VARCHAR (5); every other unsized string defaults to
      // (50).
      st += " (5) ";
    } else {
      st += " (50) ";
    }
    if (notNull) {
      st += " NOT NULL ";
    }
    return st;
  }

  @Override
  public String createBlob(SNode fldMap, String fldName, final SNode sizeOpt, boolean notNull) {
    String st = AP(fldName) + " BLOB ";
    if (sizeOpt != null) {
      st += " (" + (int) ISizeSpecified__BehaviorDescriptor.getValue_id7K21hvEcg1K.invoke(sizeOpt) + ") ";
    } else {
      // An unsized BLOB gets the fixed length 1M.
      st += " (1M) ";
    }
    if (notNull) {
      st += " NOT NULL ";
    }
    return st;
  }

  @Override
  public String createLocalDate(SNode fldMap, String fldName, boolean notNull) {
    // Local dates and date-times both map to TIMESTAMP, with no size and no default value.
    String st = AP(fldName) + " TIMESTAMP  ";
    if (notNull) {
      st += " NOT NULL ";
    }
    return st;
  }

  @Override
  public String createDateTime(SNode fldMap, String fldName, boolean notNull) {
    String st = AP(fldName) + " TIMESTAMP  ";
    if (notNull) {
      st += " NOT NULL ";
    }
    return st;
  }

  @Override
  public String createTCN() {
    // The version column has a fixed definition and carries an inline SQL comment.
    return "`TCN` INT (9) NOT NULL   /* entity version */";
  }

  @Override
  public String createSequence(String name) {
    // This vendor produces no sequence DDL, so it returns an empty string.
    return "";
  }

  @Override
  public String createAutoIncrement(String tableName, String fieldName) {
    // Unlike the create fragments, this returns a complete statement ending in ";\n". It redefines
    // the field as int(11) NOT NULL AUTO_INCREMENT, and the quoting here goes through
    // SqlMySqlTableDescriptor.AP.
    String st = "";
    st += "ALTER TABLE " + SqlMySqlTableDescriptor.AP(tableName) + " MODIFY " +
          SqlMySqlTableDescriptor.AP(fieldName) + " int(11) NOT NULL AUTO_INCREMENT;\n";
    return st;
  }

  @Override
  public String createUniqueConstraint(String name, List<SNode> fields) {
    // Each field node's fieldName child supplies its value property, which is backquoted and
    // joined with ", ". For fields id and code this gives "CONSTRAINT uq UNIQUE (`id`, `code`)",
    // and the constraint name itself is not quoted.
    String concat = IterableUtils.join(ListSequence.fromList(fields).select(it -> AP(SPropertyOperations.getString(SLinkOperations.getTarget(it, LINKS.fieldName), PROPS.value))), ", ");
    return "CONSTRAINT " + name + " UNIQUE (" + concat + ")";
  }

  @Override
  public String createPrimKeyConstraint(String name, List<SNode> fields) {
    // Builds the same column list as the unique constraint, with PRIMARY KEY as the keyword.
    String concat = IterableUtils.join(ListSequence.fromList(fields).select(it -> AP(SPropertyOperations.getString(SLinkOperations.getTarget(it, LINKS.fieldName), PROPS.value))), ", ");
    return "CONSTRAINT " + name + " PRIMARY KEY (" + concat + ")";
  }

  @Override
  public String alterNumber(String tblName, String afterCol, final SNode fldMap, String fldName, final SNode sizeOpt, boolean notNull) {
    // Starts a full ALTER TABLE ... ADD COLUMN statement, then applies the same type and size
    // rules as createNumber, including the exception for unsized non-integer, non-BigDecimal
    // types.
    String st = "ALTER TABLE " + AP(tblName) + " ADD COLUMN " + AP(fldName);
    st += ((IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), SLinkOperations.getTarget(SLinkOperations.getTarget(fldMap, LINKS.property), LINKS.type)))) ? (" INT ") : (" DECIMAL ");
    if (sizeOpt != null) {
      st += " (" + (int) ISizeSpecified__BehaviorDescriptor.getValue_id7K21hvEcg1K.invoke(sizeOpt) + (((IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), SLinkOperations.getTarget(SLinkOperations.getTarget(fldMap, LINKS.property), LINKS.type)))) ? "" : ", " + (int) ISizeSpecified__BehaviorDescriptor.getDecValue_id7K21hvEcg2G.invoke(sizeOpt)) + ") ";
    } else if (IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), SLinkOperations.getTarget(SLinkOperations.getTarget(fldMap, LINKS.property), LINKS.type))) {
      st += " (9) ";
    } else if (IAtomMapping__BehaviorDescriptor.isBigDecimal_id7kypvuI$E9r.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), SLinkOperations.getTarget(SLinkOperations.getTarget(fldMap, LINKS.property), LINKS.type))) {
      st += " (13, 4) ";
    } else {
      throw new RuntimeException("This can not happen.");
    }
    if (notNull) {
      st += " NOT NULL ";
    }
    // Without afterCol no position clause is added, so MySQL appends the column at the end of the
    // table.
    if (afterCol != null) {
      st += " AFTER " + AP(afterCol);
    }
    return st;
  }

  @Override
  public String alterVarchar(String tblName, String afterCol, final SNode fldMap, String fldName, final SNode sizeOpt, boolean notNull) {
    // Follows the sizing rules of createVarchar: explicit size, then (5) for status types, then
    // (50).
    String st = "ALTER TABLE " + AP(tblName) + " ADD COLUMN " + AP(fldName) + " VARCHAR ";
    if (sizeOpt != null) {
      st += " (" + (int) ISizeSpecified__BehaviorDescriptor.getValue_id7K21hvEcg1K.invoke(sizeOpt) + ") ";
    } else if (IAtomMapping__BehaviorDescriptor.isStatus_id3wMahqxhMld.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), SLinkOperations.getTarget(SLinkOperations.getTarget(fldMap, LINKS.property), LINKS.type))) {
      st += " (5) ";
    } else {
      st += " (50) ";
    }
    if (notNull) {
      st += " NOT NULL ";
    }
    if (afterCol != null) {
      st += " AFTER " + AP(afterCol);
    }
    return st;
  }

  @Override
  public String alterBlob(String tblName, String afterCol, SNode fldMap, String fldName, final SNode sizeOpt, boolean notNull) {
    // Follows the sizing rules of createBlob, with the same 1M fallback.
    String st = "ALTER TABLE " + AP(tblName) + " ADD COLUMN " + AP(fldName) + " BLOB ";
    if (sizeOpt != null) {
      st += " (" + (int) ISizeSpecified__BehaviorDescriptor.getValue_id7K21hvEcg1K.invoke(sizeOpt) + ") ";
    } else {
      st += " (1M) ";
    }
    if (notNull) {
      st += " NOT NULL ";
    }
    if (afterCol != null) {
      st += " AFTER " + AP(afterCol);
    }
    return st;
  }

  @Override
  public String alterLocalDate(String tblName, String afterCol, SNode fldMap, String fldName, boolean notNull) {
    // Local dates become TIMESTAMP here too, matching createLocalDate.
    String st = "ALTER TABLE " + AP(tblName) + " ADD COLUMN " + AP(fldName) + " TIMESTAMP ";
    if (notNull) {
      st += " NOT NULL ";
    }
    if (afterCol != null) {
      st += " AFTER " + AP(afterCol);
    }
    return st;
  }

  @Override
  public String alterDateTime(String tblName, String afterCol, SNode fldMap, String fldName, boolean notNull) {
    String st = "ALTER TABLE " + AP(tblName) + " ADD COLUMN " + AP(fldName) + " TIMESTAMP ";
    if (notNull) {
      st += " NOT NULL ";
    }
    if (afterCol != null) {
      st += " AFTER " + AP(afterCol);
    }
    return st;
  }

  @Override
  public String alterTCN(String tblName, String afterCol) {
    // The AFTER clause is unconditional here, so afterCol must name the column the version column
    // is to follow.
    return "ALTER TABLE " + AP(tblName) + " ADD COLUMN " + "`TCN` INT (9) NOT NULL AFTER " + AP(afterCol);
  }

  /**
   * Wraps a name in MySQL backquotes, so orders becomes `orders`; the text is inserted as it is.
   */
  public static String AP(String s) {
    return "`" + s + "`";
  }

  /**
   * Metamodel handles resolved by MetaAdapterFactory from fixed ids and used to test and cast
   * nodes.
   */
  private static final class CONCEPTS {

    /*package*/ static final SInterfaceConcept IAtomMapping = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900244163L, "org.obdelor.manmap.structure.IAtomMapping");
  }

  /**
   * Link handles used to follow field mappings to their property and type, and constraint fields
   * to their name.
   */
  private static final class LINKS {

    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900248751L, "property");
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SContainmentLink fieldName = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900290535L, "fieldName");
  }

  /**
   * Property handle for the string value read from a constraint field's name node.
   */
  private static final class PROPS {

    /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
  }
}
