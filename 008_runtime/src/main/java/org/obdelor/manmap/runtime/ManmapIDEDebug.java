/*
 * Formats query parameters and result rows as debug text and writes them to standard output. Both
 * printQueryParamsToIDE variants build one bracketed line per parameter through
 * printParamToStringBuilder, prefix the description and pass the whole text to printDebugMsgToIDE.
 */
package org.obdelor.manmap.runtime;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ManmapIDEDebug { 
   private static void printParamToStringBuilder(StringBuilder sb, String name, Object o) {
       if (name!= null) sb.append(name + " ");
       sb.append("[");
       // Status values show both the value stored in the database and their toString, as "[dbValue
       // (text)]".
       if (o instanceof IM3Status) {
           sb.append(((IM3Status)o).getDbValue() + " (" + o + ")");
       } else {
           sb.append("" + o);
       }
       sb.append("]\n"); 
   }
   
   public static void printQueryParamsToIDE(String desc, Object... params) {
       StringBuilder sb = new StringBuilder();
       for (Object o : params) {
           printParamToStringBuilder(sb, null, o);
       }
       printDebugMsgToIDE(desc + sb.toString()); 
   }
        
   public static void printQueryParamsToIDE(String desc, IM3NamedParameter... params) {
       StringBuilder sb = new StringBuilder();
       for (IM3NamedParameter o : params) {
           printParamToStringBuilder(sb, o.getName(), o.getValue());
       }
       printDebugMsgToIDE(desc + sb.toString()); 
   }
   
   public static void printDebugMsgToIDE(String sql) {
       // Debug messages for database access go to System.out
       System.out.println(sql); //NOPMD        
   }

   public static void printSqlRowToIDE(ResultSet rs, int lastIndex) {
       try {
           System.out.print("Row: ");
           // The loop stops before lastIndex, so passing 4 prints columns 1 to 3 only.
           for (int i = 1; i < lastIndex; i++) {
               System.out.print(rs.getObject(i) + ",");
           } 
           System.out.print("\n");
       } catch (SQLException ex) {
           ex.printStackTrace(); //NOPMD
       }
   }
}
