/*
 * Base holder of Spring-injected JDBC collaborators, all kept as protected fields: one type
 * handler per Java value type, the database dialect description and a JdbcTemplate.
 * __getTypeHandlerFor picks the handler that matches a named-parameter type.
 */
package org.obdelor.manmap.runtime;

import java.math.BigDecimal;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;

public class MMRepository {

  /**
   * Each handler is looked up by bean name through its Qualifier, so the context needs beans named
   * exactly as given.
   */
  @Autowired
  @Qualifier("_dateTimeTypeHandler")
  protected IM3TypeHandler<DateTime> __dateTimeTypeHandler;

  @Autowired
  @Qualifier("_localDateTypeHandler")
  protected IM3TypeHandler<LocalDate> __localDateTypeHandler;

  @Autowired
  @Qualifier("_bigDecimalTypeHandler")
  protected IM3TypeHandler<BigDecimal> __bigDecimalTypeHandler;

  @Autowired
  @Qualifier("_stringTypeHandler")
  protected IM3TypeHandler<String> __stringTypeHandler;

  @Autowired
  @Qualifier("_intTypeHandler")
  protected IM3TypeHandler<Integer> __intTypeHandler;

  @Autowired
  @Qualifier("_byteArrayTypeHandler")
  protected IM3TypeHandler<byte[]> __byteArrayTypeHandler;

  @Autowired
  protected IM3DatabaseDescription __dbDesc;

  @Autowired
  protected JdbcTemplate __jdbcTemplate;

  @SuppressWarnings({"rawtypes", "unchecked"})
  public IM3TypeHandler __getTypeHandlerFor(IM3NamedParameter.NPT type) {
    // STATUS and STRING both use the string handler, DATE uses the LocalDate handler and BD the
    // BigDecimal handler. The byte array handler is never returned here, and any other value,
    // including null, reaches the exception.
    if (type == IM3NamedParameter.NPT.INT) {
      return __intTypeHandler;
    } else if (type == IM3NamedParameter.NPT.BD) {
      return __bigDecimalTypeHandler;
    } else if (type == IM3NamedParameter.NPT.DATE) {
      return __localDateTypeHandler;
    } else if (type == IM3NamedParameter.NPT.DATETIME) {
      return __dateTimeTypeHandler;
    } else if (type == IM3NamedParameter.NPT.STATUS) {
      return __stringTypeHandler;
    } else if (type == IM3NamedParameter.NPT.STRING) {
      return __stringTypeHandler;
    } else {
      throw new RuntimeException("This can not happen. Unknown type " + type);
    }
  }

}
