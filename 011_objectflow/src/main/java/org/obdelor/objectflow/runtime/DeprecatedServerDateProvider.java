/*
 * Supplies the database server's current time, querying the database at most about once per
 * interval and extrapolating from the local clock in between. The constructor, run by Spring
 * autowiring, stores its collaborators in static fields, so the static accessors work only after
 * one instance has been built and until shutdownAndGcClean clears them. A non-null fixedDateTime
 * overrides the database time for the two static getters but not for getCurrentMillis.
 */
package org.obdelor.objectflow.runtime;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.obdelor.manmap.runtime.IM3DatabaseDescription;
import org.obdelor.manmap.runtime.MMJodaDateTimeTypeHandler;
import org.obdelor.manmap.runtime.MMShutdownRequestException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.ResultSetExtractor;

public class DeprecatedServerDateProvider  {

  private static MMJodaDateTimeTypeHandler jodaDateTimeTypeHandler;
  private static IM3DatabaseDescription    databaseDescription;

  private static JdbcTemplate              template                    = null;
  
  /**
   * default = null which is database-server-datetime.
   * if set, this fixed dateTime is returned instead.
   */
  public  static DateTime fixedDateTime=null; 
  
  private static long lastTimeMillisFromDB      = 0;
  private static long lastTimeMillisFromLocal   = 0;
  public static long  REORGANIZE_TIMESTAMP_FROM_DB_INTERVALL = 10000; // millis

  @Autowired
  public DeprecatedServerDateProvider(JdbcTemplate tplt,MMJodaDateTimeTypeHandler time, IM3DatabaseDescription desc) {
    jodaDateTimeTypeHandler = time;
    databaseDescription = desc;
    template = tplt;
  }

  public static LocalDate getSqlServerLocalDate() {
    // Thread.interrupted() also clears the thread's interrupt flag, so the interrupt is reported
    // only through the thrown exception.
    if (Thread.interrupted()) {
      throw new MMShutdownRequestException("getSqlServerLocalDate() - Thread.interrupted()=true, raising ShutDownRequest Exception.");
    }
    if (fixedDateTime!=null) return fixedDateTime.toLocalDate();
    else return new LocalDate(internalOrganizeMillis());
  }

  public static DateTime getSqlServerDateTime() {
    if (Thread.interrupted()) {
      throw new MMShutdownRequestException("getSqlServerDateTime() - Thread.interrupted()=true, raising ShutDownRequest Exception.");
    }
    if (fixedDateTime!=null) return fixedDateTime;
    else return new DateTime(internalOrganizeMillis());
  }

  public long getCurrentMillis() {
    return internalOrganizeMillis();
  }

  private static synchronized long internalOrganizeMillis() {
    long currentMillisLocal = System.currentTimeMillis();
    // The first call always queries, since lastTimeMillisFromLocal starts at 0. Example with the
    // default 10000 ms: synced at local 1,000,000 with DB time 5,000,000; at local 1,004,000 it
    // returns 5,004,000, and at 1,010,001 it queries again.
    if (currentMillisLocal-lastTimeMillisFromLocal > REORGANIZE_TIMESTAMP_FROM_DB_INTERVALL) {
      // we check the db time (millis)
      DateTime dtFromDb = template.query(databaseDescription.getTimeStampQuery(), new ResultSetExtractor<DateTime>() {
        public DateTime extractData(ResultSet resultSet) throws SQLException, DataAccessException {
          resultSet.next();
          return jodaDateTimeTypeHandler.getResult(resultSet, 1);
        }
      });
      lastTimeMillisFromDB = dtFromDb.getMillis();
      // Stamped after the query returns, so later elapsed time is measured from the end of the
      // round trip.
      lastTimeMillisFromLocal = System.currentTimeMillis();
      return lastTimeMillisFromDB;
    } else {
      // returning a linear extrapolation
      return lastTimeMillisFromDB + currentMillisLocal - lastTimeMillisFromLocal;
    }
  }
  
  public static void fixServerDatetimeToConstant(DateTime dt) {
    fixedDateTime=dt;
  }

  public static void shutdownAndGcClean() {
    DeprecatedServerDateProvider.jodaDateTimeTypeHandler = null;
    DeprecatedServerDateProvider.databaseDescription = null;
    DeprecatedServerDateProvider.template = null;
  }


}
