/*
 * Each column method returns a fragment of name, type and null clause, and createTable returns
 * only the statement head, so none of them adds separators or parentheses. Each alter method wraps
 * the matching create fragment in ALTER TABLE ... ADD ( ), so a column gets the same type whether
 * created or added later. Types come from the private helpers: an explicit size node wins,
 * otherwise the type of the mapped property picks the default. Both constraint methods list the
 * column names of the given field mappings.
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

/**
 * Builds the Oracle DDL fragments for table creation and for adding columns. Names are written as
 * given (no quoting). Numbers become NUMBER, texts and status codes VARCHAR2, dates DATE. Keys come
 * from sequences, so createAutoIncrement yields nothing and createSequence a full statement.
 */
public class OracleVendor implements ISqlTableDescriberVendor {

  public OracleVendor() {
  }

  @Override
  public String createTable(String tblName) {
    return "CREATE TABLE " + tblName;
  }

  /**
   * Example: fldName AMOUNT, no size node, an integer property and notNull true give "AMOUNT
   * NUMBER  (9)  NOT NULL ". The spacing comes from the helpers, which pad both sides of their
   * text.
   */
  @Override
  public String createNumber(SNode fldMap, String fldName, SNode sizeOpt, boolean notNull) {
    return fldName + numberType(fldMap, sizeOpt) + notNull(notNull);
  }

  @Override
  public String createVarchar(SNode fldMap, String fldName, SNode sizeOpt, boolean notNull) {
    return fldName + varcharType(fldMap, sizeOpt) + notNull(notNull);
  }

  /**
   * fldMap is not read here, because the BLOB size depends on sizeOpt alone.
   */
  @Override
  public String createBlob(SNode fldMap, String fldName, SNode sizeOpt, boolean notNull) {
    return fldName + blobType(sizeOpt) + notNull(notNull);
  }

  /**
   * Local dates and date-times both map to DATE, so this method and createDateTime return the same
   * text. With notNull false the fragment keeps a trailing space.
   */
  @Override
  public String createLocalDate(SNode fldMap, String fldName, boolean notNull) {
    return fldName + " DATE " + notNull(notNull);
  }

  @Override
  public String createDateTime(SNode fldMap, String fldName, boolean notNull) {
    return fldName + " DATE " + notNull(notNull);
  }

  /**
   * A fixed nine-digit version column that always has NOT NULL. The SQL comment is part of the
   * returned text.
   */
  @Override
  public String createTCN() {
    return "TCN NUMBER (9) NOT NULL   /* entity version */";
  }

  /**
   * Unlike the column fragments, this is a complete statement that ends in a semicolon and a
   * newline. 999999999 is the largest nine-digit value, the same width as the NUMBER (9) integer
   * default in numberType.
   */
  @Override
  public String createSequence(String name) {
    return "CREATE SEQUENCE " + name + " START WITH 1 MINVALUE 1 MAXVALUE 999999999 NOCYCLE CACHE 20 ORDER;\n";
  }

  @Override
  public String createAutoIncrement(String tableName, String fieldName) {
    // Oracle keys are drawn from the sequences, there is no auto increment column.
    return "";
  }

  /**
   * Column names are the fieldName values of the given mappings, in list order. For example, name
   * UK_X with mappings named ID and CODE gives "CONSTRAINT UK_X UNIQUE (ID, CODE)".
   */
  @Override
  public String createUniqueConstraint(String name, List<SNode> fields) {
    return "CONSTRAINT " + name + " UNIQUE (" + columns(fields) + ")";
  }

  @Override
  public String createPrimKeyConstraint(String name, List<SNode> fields) {
    return "CONSTRAINT " + name + " PRIMARY KEY (" + columns(fields) + ")";
  }

  @Override
  public String alterNumber(String tblName, String afterCol, SNode fldMap, String fldName, SNode sizeOpt, boolean notNull) {
    // Oracle has no column position, so afterCol is not used by the alter methods.
    return "ALTER TABLE " + tblName + " ADD (" + createNumber(fldMap, fldName, sizeOpt, notNull) + ")";
  }

  @Override
  public String alterVarchar(String tblName, String afterCol, SNode fldMap, String fldName, SNode sizeOpt, boolean notNull) {
    return "ALTER TABLE " + tblName + " ADD (" + createVarchar(fldMap, fldName, sizeOpt, notNull) + ")";
  }

  @Override
  public String alterBlob(String tblName, String afterCol, SNode fldMap, String fldName, SNode sizeOpt, boolean notNull) {
    return "ALTER TABLE " + tblName + " ADD (" + createBlob(fldMap, fldName, sizeOpt, notNull) + ")";
  }

  @Override
  public String alterLocalDate(String tblName, String afterCol, SNode fldMap, String fldName, boolean notNull) {
    return "ALTER TABLE " + tblName + " ADD (" + createLocalDate(fldMap, fldName, notNull) + ")";
  }

  @Override
  public String alterDateTime(String tblName, String afterCol, SNode fldMap, String fldName, boolean notNull) {
    return "ALTER TABLE " + tblName + " ADD (" + createDateTime(fldMap, fldName, notNull) + ")";
  }

  /**
   * This is written out directly rather than through createTCN, so the added column has no version
   * comment.
   */
  @Override
  public String alterTCN(String tblName, String afterCol) {
    return "ALTER TABLE " + tblName + " ADD (TCN NUMBER (9) NOT NULL)";
  }

  /**
   * NUMBER with the given size (value, decimals), else 9 digits for integers and 13 with 4
   * decimals for big decimals.
   */
  private static String numberType(SNode fldMap, SNode sizeOpt) {
    // This is the type node of the mapped property. Only the default branches below use it.
    SNode type = SLinkOperations.getTarget(SLinkOperations.getTarget(fldMap, LINKS.property), LINKS.type);
    // An explicit size wins over the type: value 10 with decimals 2 gives " NUMBER  (10, 2) ".
    if (sizeOpt != null) {
      return " NUMBER  (" + (int) ISizeSpecified__BehaviorDescriptor.getValue_id7K21hvEcg1K.invoke(sizeOpt) + ", " + (int) ISizeSpecified__BehaviorDescriptor.getDecValue_id7K21hvEcg2G.invoke(sizeOpt) + ") ";
    } else if (IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), type)) {
      return " NUMBER  (9) ";
    } else if (IAtomMapping__BehaviorDescriptor.isBigDecimal_id7kypvuI$E9r.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), type)) {
      return " NUMBER  (13, 4) ";
    }
    // Reached when there is no size node and the type is neither integer nor big decimal. Only
    // numeric fields, or fields with a size, may come here.
    throw new RuntimeException("This can not happen.");
  }

  /**
   * VARCHAR2 with the given size, else 5 for status codes and 50 for texts.
   */
  private static String varcharType(SNode fldMap, SNode sizeOpt) {
    // Only the size value is used, so a decimal part on the size node has no effect on VARCHAR2.
    if (sizeOpt != null) {
      return " VARCHAR2  (" + (int) ISizeSpecified__BehaviorDescriptor.getValue_id7K21hvEcg1K.invoke(sizeOpt) + ") ";
    } else if (IAtomMapping__BehaviorDescriptor.isStatus_id3wMahqxhMld.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), SLinkOperations.getTarget(SLinkOperations.getTarget(fldMap, LINKS.property), LINKS.type))) {
      return " VARCHAR2  (5) ";
    }
    // Fallback for any type that has no size node and is not a status.
    return " VARCHAR2  (50) ";
  }

  private static String blobType(SNode sizeOpt) {
    if (sizeOpt != null) {
      return " BLOB  (" + (int) ISizeSpecified__BehaviorDescriptor.getValue_id7K21hvEcg1K.invoke(sizeOpt) + ") ";
    }
    // Without a size node the BLOB gets 1M.
    return " BLOB  (1M) ";
  }

  private static String notNull(boolean notNull) {
    // The leading and trailing spaces keep the clause apart from the type. When false, nothing is
    // added.
    return (notNull ? " NOT NULL " : "");
  }

  private static String columns(List<SNode> fields) {
    return IterableUtils.join(ListSequence.fromList(fields).select(it -> SPropertyOperations.getString(SLinkOperations.getTarget(it, LINKS.fieldName), PROPS.value)), ", ");
  }

  /**
   * IAtomMapping is the concept on which the static type checks isInteger, isBigDecimal and
   * isStatus are invoked.
   */
  private static final class CONCEPTS {

    /*package*/ static final SInterfaceConcept IAtomMapping = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900244163L, "org.obdelor.manmap.structure.IAtomMapping");
  }

  /**
   * property and then type lead from a field mapping to its declared type node. fieldName is the
   * child whose value property holds the column name.
   */
  private static final class LINKS {

    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900248751L, "property");
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SContainmentLink fieldName = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900290535L, "fieldName");
  }

  private static final class PROPS {

    /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
  }
}
