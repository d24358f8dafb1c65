/*
 * Declares, as String-returning methods, the text pieces that an implementation supplies for
 * creating and altering a table, its typed columns, its constraints, a sequence and an
 * auto-increment column.
 */
package org.obdelor.manmap.conventions;

import java.util.List;

import org.jetbrains.mps.openapi.model.SNode;

public interface ISqlTableDescriberVendor {

  /**
   * Column creators take the model node, the column name and a not-null flag; the number, varchar
   * and blob variants also take a type node.
   */
  String createTable(String tableName);

  String createNumber(SNode n, String colName, SNode type, boolean notNull);

  String createVarchar(SNode n, String colName, SNode type, boolean notNull);

  String createLocalDate(SNode n, String colName, boolean notNull);

  String createDateTime(SNode n, String colName, boolean notNull);

  String createBlob(SNode n, String colName, SNode type, boolean notNull);

  String createTCN();

  String createUniqueConstraint(String tableName, List<SNode> columns);

  String createPrimKeyConstraint(String tableName, List<SNode> columns);

  String createSequence(String sequenceName);

  String createAutoIncrement(String tableName, String columnName);

  /**
   * Alter variants add the table name and a second column name ahead of the same arguments as
   * their create counterparts.
   */
  String alterNumber(String tableName, String colName, SNode n, String colName2, SNode type, boolean notNull);

  String alterVarchar(String tableName, String colName, SNode n, String colName2, SNode type, boolean notNull);

  String alterLocalDate(String tableName, String colName, SNode n, String colName2, boolean notNull);

  String alterDateTime(String tableName, String colName, SNode n, String colName2, boolean notNull);

  String alterBlob(String tableName, String colName, SNode n, String colName2, SNode type, boolean notNull);

  String alterTCN(String tableName, String colName);
}
