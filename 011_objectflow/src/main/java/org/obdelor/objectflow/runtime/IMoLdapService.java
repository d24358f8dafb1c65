/*
 * Contract for LDAP access: checking a user's password, listing groups by user or common name, and
 * setting the bind password; results come as ICnInfo pairs of processed and unprocessed names.
 */
package org.obdelor.objectflow.runtime;

import java.util.List;

public interface IMoLdapService {

  boolean authenticateUser(String userName, String password);
  
  List<ICnInfo> getGroupsOfUser(String user);
  
  List<ICnInfo> getGroupsOfCommonName(String commonName, String search);
  
  List<ICnInfo> getNamesToAttrAndCommonName(String attr, String commonName, String search);

  void setBindUserPassword(String pwd);
  
  
  
  public interface ICnInfo {
    
    String getProcessedName();
    
    String getUnprocessedName();
  }
}
