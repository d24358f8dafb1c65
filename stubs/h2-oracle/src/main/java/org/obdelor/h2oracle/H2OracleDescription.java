/* Stand-in for an Oracle server: MMOracleDescription for H2 in Oracle mode, which lacks CONNECT BY. */
package org.obdelor.h2oracle;

import org.obdelor.manmap.runtime.MMOracleDescription;

/**
 * The Oracle description with the one statement H2 (MODE=Oracle) cannot run swapped: batch keys
 * are drawn from SYSTEM_RANGE instead of a CONNECT BY row generator.
 */
public class H2OracleDescription extends MMOracleDescription {

  @Override
  public String queryForListOfKey(String sequenceName, int num) {
    return "SELECT " + sequenceName + ".NEXTVAL FROM SYSTEM_RANGE(1, " + num + ")";
  }
}
