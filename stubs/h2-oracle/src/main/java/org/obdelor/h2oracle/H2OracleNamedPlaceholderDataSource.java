/* Stand-in for the Oracle JDBC driver's named placeholders: H2 takes no :name, so each becomes ?. */
package org.obdelor.h2oracle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import org.springframework.jdbc.datasource.DelegatingDataSource;

/**
 * Hands out connections whose prepareStatement/prepareCall turn each :name outside quotes into ?, as
 * Oracle's driver does: every occurrence is one position, bound in text order ("::" stays).
 */
public class H2OracleNamedPlaceholderDataSource extends DelegatingDataSource {

  private static final Pattern TOKEN = Pattern.compile("'[^']*'|\"[^\"]*\"|::|:[\\p{L}\\p{Nd}_]+");

  public H2OracleNamedPlaceholderDataSource(DataSource target) {
    super(target);
  }

  @Override
  public Connection getConnection() throws SQLException {
    return positionalPlaceholders(super.getConnection());
  }

  @Override
  public Connection getConnection(String username, String password) throws SQLException {
    return positionalPlaceholders(super.getConnection(username, password));
  }

  private static Connection positionalPlaceholders(Connection con) {
    return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class<?>[] {Connection.class}, (proxy, method, args) -> {
      if (method.getName().startsWith("prepare") && args[0] instanceof String) {
        Matcher m = TOKEN.matcher((String) args[0]);
        StringBuilder sql = new StringBuilder();
        while (m.find()) {
          m.appendReplacement(sql, m.group().matches(":[^:].*") ? "?" : Matcher.quoteReplacement(m.group()));
        }
        args[0] = m.appendTail(sql).toString();
      }
      try {
        return method.invoke(con, args);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    });
  }
}
