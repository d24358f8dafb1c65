// Stand-in for the MPS host API: IntelliJ platform type the host hands on (plain replacement, written from how this code calls it).
package com.intellij.openapi.actionSystem;

/**
 * A typed key of action data.
 */
public final class DataKey<T> {
  private final String myName;

  private DataKey(String name) {
    myName = name;
  }

  public static <T> DataKey<T> create(String name) {
    return new DataKey<T>(name);
  }

  public String getName() {
    return myName;
  }

  @SuppressWarnings("unchecked")
  public T getData(DataContext dataContext) {
    return (dataContext == null ? null : (T) dataContext.getData(myName));
  }
}
