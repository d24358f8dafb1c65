package org.obdelor.objectflow.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection of objects of one type: empty, one object, or several (convertObject2Selection of a
 * list). Two selections are equal when type and selected objects are equal.
 */
public class Selection<BoundObject> implements IOFXSelection<BoundObject> {

  @SuppressWarnings("rawtypes")
  private Class type;
  private List<BoundObject> objects = new ArrayList<BoundObject>();

  /**
   * Selection of a single object, typed by the object's class.
   */
  public Selection(BoundObject singleObject) {
    this.type = singleObject.getClass();
    objects.add(singleObject);
  }

  /**
   * Empty selection of the given type.
   */
  @SuppressWarnings("rawtypes")
  public Selection(Class type) {
    this.type = type;
  }

  /**
   * Replaces the selected objects by the given one (null empties the selection).
   */
  @SuppressWarnings("unchecked")
  public void setObject(Object obj) {
    objects.clear();
    if (obj != null) {
      objects.add((BoundObject) obj);
    }
  }

  /**
   * A selection is returned as it is, a non-empty list becomes a selection of its objects typed by
   * the first one, any other object a single selection; null gives null.
   */
  @SuppressWarnings({ "rawtypes", "unchecked" })
  public static IOFXSelection convertObject2Selection(Object obj) {
    if (obj == null || obj instanceof IOFXSelection) {
      return (IOFXSelection) obj;
    }
    if (obj instanceof List) {
      List list = (List) obj;
      if (list.isEmpty()) {
        return null;
      }
      Selection sel = new Selection(list.get(0).getClass());
      sel.objects.addAll(list);
      return sel;
    }
    return new Selection(obj);
  }

  @SuppressWarnings("rawtypes")
  @Override
  public Class getType() {
    return type;
  }

  @Override
  public boolean isSingleObject() {
    return objects.size() == 1;
  }

  @Override
  public boolean isEmpty() {
    return objects.isEmpty();
  }

  @Override
  public boolean isContainedIn(List<BoundObject> superlist) {
    return superlist != null && superlist.containsAll(objects);
  }

  /**
   * The object of a single selection, else null.
   */
  @Override
  public BoundObject getObject() {
    return isSingleObject() ? objects.get(0) : null;
  }

  @Override
  public BoundObject getObjectOrNull() {
    return getObject();
  }

  @Override
  public List<BoundObject> getObjects() {
    return objects;
  }

  @Override
  public int size() {
    return objects.size();
  }

  @Override
  public int getIssuer() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof Selection)) {
      return false;
    }
    Selection<?> o = (Selection<?>) other;
    return type.equals(o.type) && objects.equals(o.objects);
  }

  @Override
  public int hashCode() {
    return type.hashCode() * 31 + objects.hashCode();
  }

  @Override
  public String toString() {
    return "Selection " + type.getSimpleName() + " " + objects;
  }
}
