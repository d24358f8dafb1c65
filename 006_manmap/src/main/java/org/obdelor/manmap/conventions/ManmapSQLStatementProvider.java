package org.obdelor.manmap.conventions;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.IterableUtils;
import jetbrains.mps.internal.collections.runtime.ListSequence;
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
import org.obdelor.manmap.behavior.IAtomMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IJoinOption__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IKeyMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IMapsClassConcept__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IReferenceMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.QueryFromMap__BehaviorDescriptor;

/**
 * The SQL text of the generated class mappers and queries. Table names are left as "%s" and filled
 * in at run time with the current table of the mapper; values are "?" parameters. The root table
 * of a query has the alias "iRoot", joined tables the alias of their join option.
 */
public class ManmapSQLStatementProvider {

  private static final String ROOT_ALIAS = "iRoot";

  /**
   * Appends the selected columns of the entity mapping, "alias.COL, alias.COL2, ...", with TCN last
   * when the mapping is optimistic locked. A negative joinIndex selects the root alias "iRoot",
   * otherwise the alias of the join at that index, "i" + class name + "_" + index. Returns the
   * number of columns.
   */
  public static int fieldsForSelect(SNode em, int joinIndex, StringBuilder st) {
    String alias = (joinIndex < 0 ? ROOT_ALIAS : "i" + SPropertyOperations.getString((SNode) IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(em), PROPS.name) + "_" + joinIndex);
    return fieldsForSelect(em, alias, st);
  }

  /**
   * Positions (counted from start) of the key columns among the columns of the atom mappings, in
   * select order. With jdbcColumns the positions are JDBC column numbers, starting at 1 after start.
   */
  public static List<Integer> getKeyIndizes(int start, List<SNode> atomMappings, boolean jdbcColumns) {
    List<SNode> keyFields = ListSequence.fromList(new ArrayList<SNode>());
    for (SNode atom : ListSequence.fromList(atomMappings)) {
      if (SNodeOperations.isInstanceOf(atom, CONCEPTS.IKeyMapping) && (boolean) IKeyMapping__BehaviorDescriptor.isKeyMapping_id3JsUq_Sf9lm.invoke(atom)) {
        ListSequence.fromList(keyFields).addSequence(ListSequence.fromList((List<SNode>) IKeyMapping__BehaviorDescriptor.getKeyFieldMappings_id3JsUq_Sf9k2.invoke(atom)));
      }
    }
    List<Integer> keys = ListSequence.fromList(new ArrayList<Integer>());
    int idx = start + (jdbcColumns ? 1 : 0);
    for (SNode fm : ListSequence.fromList(fieldMappings(atomMappings))) {
      if (ListSequence.fromList(keyFields).contains(fm)) {
        ListSequence.fromList(keys).addElement(idx);
      }
      idx++;
    }
    return keys;
  }

  /**
   * "INSERT INTO %s (COL, ..., TCN) VALUES (?, ..., 0)": every column, the version starting at 0.
   */
  public static String insertStament(SNode em) {
    List<String> cols = columns(EntityMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYuKwa.invoke(em));
    List<String> values = ListSequence.fromList(cols).select(it -> "?").toList();
    if ((boolean) EntityMapping__BehaviorDescriptor.isOptimisticLocked_id17uSheOyWB$.invoke(em)) {
      ListSequence.fromList(cols).addElement("TCN");
      ListSequence.fromList(values).addElement("0");
    }
    return "INSERT INTO %s (" + IterableUtils.join(cols, ", ") + ") VALUES (" + IterableUtils.join(values, ", ") + ")";
  }

  /**
   * "UPDATE %s SET COL=?, ..., TCN=TCN+1 WHERE KEY=? AND TCN=?": the non-key columns are set, the
   * key columns select the row, and an optimistic locked mapping also checks and raises the version.
   */
  public static String updateStatement(SNode em) {
    List<SNode> fms = EntityMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYuKwa.invoke(em);
    List<SNode> keys = keyFieldMappings(em);
    List<String> sets = ListSequence.fromList(columns(ListSequence.fromList(fms).where(it -> !(ListSequence.fromList(keys).contains(it))).toList())).select(it -> it + "=?").toList();
    List<String> where = ListSequence.fromList(columns(keys)).select(it -> it + "=?").toList();
    if ((boolean) EntityMapping__BehaviorDescriptor.isOptimisticLocked_id17uSheOyWB$.invoke(em)) {
      ListSequence.fromList(sets).addElement("TCN=TCN+1");
      ListSequence.fromList(where).addElement("TCN=?");
    }
    return "UPDATE %s SET " + IterableUtils.join(sets, ", ") + " WHERE " + IterableUtils.join(where, " AND ");
  }

  /**
   * "DELETE FROM %s WHERE KEY = ?" over the key columns.
   */
  public static String deleteStatement(SNode em) {
    return "DELETE FROM %s WHERE " + IterableUtils.join(ListSequence.fromList(columns(keyFieldMappings(em))).select(it -> it + " = ?"), " AND ");
  }

  /**
   * "SELECT iRoot.COL, ... FROM %s iRoot WHERE iRoot.KEY =? ": one object by its key.
   */
  public static String getQueryForSingleObject(SNode em) {
    StringBuilder st = new StringBuilder("SELECT ");
    fieldsForSelect(em, ROOT_ALIAS, st);
    st.append(" FROM %s " + ROOT_ALIAS + " WHERE ");
    st.append(IterableUtils.join(ListSequence.fromList(columns(keyFieldMappings(em))).select(it -> ROOT_ALIAS + "." + it + " =? "), "AND "));
    return st.toString();
  }

  /**
   * Appends the SELECT of a query: the columns of the queried mapping and of each joined mapping,
   * then the root table and one LEFT OUTER JOIN per join option, each table as "%s". For a count
   * only COUNT(*) is selected. Returns the first JDBC column of each selected mapping followed by
   * one past the last column.
   */
  public static List<Integer> getQuerySqlFromStatement(SNode query, StringBuilder st, boolean isCount) {
    List<Integer> trailings = ListSequence.fromList(new ArrayList<Integer>());
    List<SNode> joins = (List<SNode>) QueryFromMap__BehaviorDescriptor.getJoinOptions_id5Wi2c3lUXGB.invoke(query);
    int col = 1;
    ListSequence.fromList(trailings).addElement(col);
    if (isCount) {
      st.append("SELECT  COUNT(*) ");
      ListSequence.fromList(trailings).addElement(col + 1);
    } else {
      st.append("SELECT ");
      col += fieldsForSelect(SLinkOperations.getTarget(query, LINKS.queryMapping), ROOT_ALIAS, st);
      ListSequence.fromList(trailings).addElement(col);
      for (SNode join : ListSequence.fromList(joins)) {
        st.append(", ");
        col += fieldsForSelect(IJoinOption__BehaviorDescriptor.getEntiyMappingUsed_id5Wi2c3mtfN7.invoke(join), SNodeOperations.getIndexInParent(join), st);
        ListSequence.fromList(trailings).addElement(col);
      }
    }
    st.append(" FROM %s " + ROOT_ALIAS);
    for (SNode join : ListSequence.fromList(joins)) {
      st.append(" LEFT OUTER JOIN %s " + alias(join) + " ON " + joinCondition(query, join));
    }
    return trailings;
  }

  /**
   * A reference join matches the joined key with the referencing column of the root, a list join
   * the root key with the back reference column of the joined table.
   */
  private static String joinCondition(SNode query, SNode join) {
    SNode root = SLinkOperations.getTarget(query, LINKS.queryMapping);
    if (SNodeOperations.isInstanceOf(join, CONCEPTS.RefJoinOption)) {
      SNode refKey = SLinkOperations.getTarget(SLinkOperations.getTarget(join, LINKS.refMapping), LINKS.keyMapping);
      return alias(join) + "." + firstColumn(keyFieldMappings(SLinkOperations.getTarget(join, LINKS.entityMapping))) + " = " + ROOT_ALIAS + "." + firstColumn((List<SNode>) IKeyMapping__BehaviorDescriptor.getKeyFieldMappings_id3JsUq_Sf9k2.invoke(refKey));
    }
    SNode backRef = SLinkOperations.getTarget(SLinkOperations.getTarget(join, LINKS.listMapping), LINKS.mappedfieldRef);
    SNode backKey = IReferenceMapping__BehaviorDescriptor.getRefferedEntityKeyMapping_id4HJH2PnmsZz.invoke(backRef);
    return ROOT_ALIAS + "." + firstColumn(keyFieldMappings(root)) + " = " + alias(join) + "." + firstColumn((List<SNode>) IKeyMapping__BehaviorDescriptor.getKeyFieldMappings_id3JsUq_Sf9k2.invoke(backKey));
  }

  private static int fieldsForSelect(SNode em, String alias, StringBuilder st) {
    List<String> cols = columns(EntityMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYuKwa.invoke(em));
    if (SNodeOperations.isInstanceOf(em, CONCEPTS.EntityMapping) && (boolean) EntityMapping__BehaviorDescriptor.isOptimisticLocked_id17uSheOyWB$.invoke(em)) {
      ListSequence.fromList(cols).addElement("TCN");
    }
    st.append(IterableUtils.join(ListSequence.fromList(cols).select(it -> alias + "." + it), ", "));
    return ListSequence.fromList(cols).count();
  }

  private static String alias(SNode join) {
    return (String) IJoinOption__BehaviorDescriptor.getSqlTableAlias_id1H_ywRYwY9P.invoke(join);
  }

  private static List<SNode> keyFieldMappings(SNode em) {
    return (List<SNode>) IKeyMapping__BehaviorDescriptor.getKeyFieldMappings_id3JsUq_Sf9k2.invoke(EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(em));
  }

  private static List<SNode> fieldMappings(List<SNode> atomMappings) {
    List<SNode> fms = ListSequence.fromList(new ArrayList<SNode>());
    for (SNode atom : ListSequence.fromList(atomMappings)) {
      ListSequence.fromList(fms).addSequence(ListSequence.fromList((List<SNode>) IAtomMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYtZCm.invoke(atom)));
    }
    return fms;
  }

  private static List<String> columns(List<SNode> fieldMappings) {
    return ListSequence.fromList(fieldMappings).select(it -> SPropertyOperations.getString(SLinkOperations.getTarget(it, LINKS.fieldName), PROPS.value)).toList();
  }

  private static String firstColumn(List<SNode> fieldMappings) {
    return ListSequence.fromList(columns(fieldMappings)).first();
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept EntityMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209258L, "org.obdelor.manmap.structure.EntityMapping");
    /*package*/ static final SInterfaceConcept IKeyMapping = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 4313579457190073598L, "org.obdelor.manmap.structure.IKeyMapping");
    /*package*/ static final SConcept RefJoinOption = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 5156615240064101319L, "org.obdelor.manmap.structure.RefJoinOption");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink fieldName = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900290535L, "fieldName");
    /*package*/ static final SReferenceLink queryMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8172309840348950202L, 8172309840348950203L, "entityMapping");
    /*package*/ static final SReferenceLink refMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 5156615240064101319L, 5156615240064101321L, "refMapping");
    /*package*/ static final SReferenceLink entityMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 5156615240064101319L, 5156615240064101351L, "entityMapping");
    /*package*/ static final SContainmentLink keyMapping = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, 8440420766105755066L, "keyMapping");
    /*package*/ static final SReferenceLink listMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 5156615240064015276L, 5156615240064015278L, "listMapping");
    /*package*/ static final SContainmentLink mappedfieldRef = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900331994L, 7754962537266881395L, "mappedfieldRef");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
  }
}
