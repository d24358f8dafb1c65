/*
 * Registers seven order-document UI commands with the command framework and decides when each may
 * run. The constructor fills the inherited defaults table. Each entry gives a command's class, its
 * name and type, and a parameter builder that turns the current selection, or a replacement object
 * passed in for multi-selection use, into the command's argument array. getCommandPermission later
 * receives a command's fully qualified name with such an array and routes it to the matching
 * *_EnabledCond check. Those checks only test that the expected arguments are present, and five of
 * them also refuse the MULTI execution strategy. A new command needs both a table entry and a
 * branch in the dispatch chain.
 */
package org.obdelor.objectflow.tests.OrderDocumentUi;

import org.obdelor.objectflow.runtime.IOFXCmdModule;
import org.obdelor.objectflow.runtime.IOFXCommand;
import org.obdelor.objectflow.runtime.IOFXDynCmdParams;
import org.obdelor.objectflow.runtime.IOFXSelcrtlBasics;
import org.obdelor.objectflow.runtime.IOFXSelection;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.OFXCmdModule;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocumentPos;
import org.springframework.stereotype.Component;

@Component("org_obdelor_objectflow_tests_OrderDocumentUi_CmdModuleorderDocumentUi")
public class CmdModuleorderDocumentUi extends OFXCmdModule {

  public CmdModuleorderDocumentUi(){

    // Each entry's string name must match what Class.getName() returns for its class, because
    // getCommandPermission compares the incoming name against Class.getName() and throws for any
    // name it does not match.
    this.defaults = new IOFXCmdModule.CmdDefaults[]{
      new IOFXCmdModule.CmdDefaults(
        org.obdelor.objectflow.tests.OrderDocumentUi.GraphEdit.class, 
        "org.obdelor.objectflow.tests.OrderDocumentUi.GraphEdit",
        IOFXCommand.OFXCmdTyp.GRAPH_EDIT_CMD,
        "GraphEdit", 
        null, "ENTER", null,
        "",
        new IOFXDynCmdParams() {
          // Builds GraphEdit's arguments as [document, position]. A replacement object fills only
          // the slot whose type it matches, and the other slot still comes from the selection. For
          // example, if a document is selected and no position is selected, a replacement that is
          // itself a document still ends in null at the position check.
          public Object[] calc(IOFXSelcrtlBasics crtl, Object singleSelToReplaceWhenMutli) {
            IOFXSelection orderDocumentSel = crtl.getSelectionAbsolute(OrderDocument.class, false); 
            IOFXSelection orderDocumentPosSel = crtl.getSelectionAbsolute(OrderDocumentPos.class, false); 
            OrderDocument iOrderDocument = (OrderDocument)IOFXSelection.nullOrObject(orderDocumentSel);
            OrderDocumentPos iOrderDocumentPos = (OrderDocumentPos)IOFXSelection.nullOrObject(orderDocumentPosSel);
            // A replacement that is an OrderDocumentPos falls through to this branch, so a
            // document must still be selected or null is returned before the position is looked
            // at.
            if (singleSelToReplaceWhenMutli instanceof OrderDocument){
              iOrderDocument = (OrderDocument)singleSelToReplaceWhenMutli;
            } else if (iOrderDocument == null) {
              return null;
            }
            if (singleSelToReplaceWhenMutli instanceof OrderDocumentPos){
              iOrderDocumentPos = (OrderDocumentPos)singleSelToReplaceWhenMutli;
            } else if (iOrderDocumentPos == null) {
              return null;
            }
            
            // Order matters here, because GraphEdit_EnabledCond reads index 0 as the document and
            // index 1 as the position.
            return new Object[]{iOrderDocument, iOrderDocumentPos};
          }
        }
        
        ),
      new IOFXCmdModule.CmdDefaults(
        org.obdelor.objectflow.tests.OrderDocumentUi.MainDoc.class, 
        "org.obdelor.objectflow.tests.OrderDocumentUi.MainDoc",
        IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD,
        "MainDoc", 
        null, "ENTER", null,
        "",
        new IOFXDynCmdParams() {
          // Single-slot form of the pattern above: the replacement wins if it is an OrderDocument,
          // otherwise the selected document is used, and null is returned when neither exists.
          public Object[] calc(IOFXSelcrtlBasics crtl, Object singleSelToReplaceWhenMutli) {
            IOFXSelection orderDocumentSel = crtl.getSelectionAbsolute(OrderDocument.class, false); 
            OrderDocument iOrderDocument = (OrderDocument)IOFXSelection.nullOrObject(orderDocumentSel);
            if (singleSelToReplaceWhenMutli instanceof OrderDocument){
              iOrderDocument = (OrderDocument)singleSelToReplaceWhenMutli;
            } else if (iOrderDocument == null) {
              return null;
            }
            
            return new Object[]{iOrderDocument};
          }
        }
        
        ),
      new IOFXCmdModule.CmdDefaults(
        org.obdelor.objectflow.tests.OrderDocumentUi.SearchTestCases.class, 
        "org.obdelor.objectflow.tests.OrderDocumentUi.SearchTestCases",
        IOFXCommand.OFXCmdTyp.SEARCH_CMD,
        "SearchTestCases", 
        null, "", null,
        "",
        new IOFXDynCmdParams() {
          // SearchTestCases takes no selection, so its argument array is always empty and never
          // null.
          public Object[] calc(IOFXSelcrtlBasics crtl, Object singleSelToReplaceWhenMutli) {
            return new Object[]{};
          }
        }
        
        ),
      new IOFXCmdModule.CmdDefaults(
        org.obdelor.objectflow.tests.OrderDocumentUi.Predecessor.class, 
        "org.obdelor.objectflow.tests.OrderDocumentUi.Predecessor",
        IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD,
        "Predecessor", 
        null, "", null,
        "",
        new IOFXDynCmdParams() {
          // Same builder as MainDoc's, and Predecessor_EnabledCond reads only index 0 of the
          // result.
          public Object[] calc(IOFXSelcrtlBasics crtl, Object singleSelToReplaceWhenMutli) {
            IOFXSelection orderDocumentSel = crtl.getSelectionAbsolute(OrderDocument.class, false); 
            OrderDocument iOrderDocument = (OrderDocument)IOFXSelection.nullOrObject(orderDocumentSel);
            if (singleSelToReplaceWhenMutli instanceof OrderDocument){
              iOrderDocument = (OrderDocument)singleSelToReplaceWhenMutli;
            } else if (iOrderDocument == null) {
              return null;
            }
            
            return new Object[]{iOrderDocument};
          }
        }
        
        ),
      new IOFXCmdModule.CmdDefaults(
        org.obdelor.objectflow.tests.OrderDocumentUi.MultiCheck.class, 
        "org.obdelor.objectflow.tests.OrderDocumentUi.MultiCheck",
        IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD,
        "MultiCheck", 
        null, "", null,
        "",
        new IOFXDynCmdParams() {
          public Object[] calc(IOFXSelcrtlBasics crtl, Object singleSelToReplaceWhenMutli) {
            IOFXSelection orderDocumentSel = crtl.getSelectionAbsolute(OrderDocument.class, false); 
            OrderDocument iOrderDocument = (OrderDocument)IOFXSelection.nullOrObject(orderDocumentSel);
            if (singleSelToReplaceWhenMutli instanceof OrderDocument){
              iOrderDocument = (OrderDocument)singleSelToReplaceWhenMutli;
            } else if (iOrderDocument == null) {
              return null;
            }
            
            return new Object[]{iOrderDocument};
          }
        }
        
        ),
      new IOFXCmdModule.CmdDefaults(
        org.obdelor.objectflow.tests.OrderDocumentUi.ExpWarn.class, 
        "org.obdelor.objectflow.tests.OrderDocumentUi.ExpWarn",
        IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD,
        "ExpWarn", 
        null, "", null,
        "",
        new IOFXDynCmdParams() {
          public Object[] calc(IOFXSelcrtlBasics crtl, Object singleSelToReplaceWhenMutli) {
            IOFXSelection orderDocumentSel = crtl.getSelectionAbsolute(OrderDocument.class, false); 
            OrderDocument iOrderDocument = (OrderDocument)IOFXSelection.nullOrObject(orderDocumentSel);
            if (singleSelToReplaceWhenMutli instanceof OrderDocument){
              iOrderDocument = (OrderDocument)singleSelToReplaceWhenMutli;
            } else if (iOrderDocument == null) {
              return null;
            }
            
            return new Object[]{iOrderDocument};
          }
        }
        
        ),
      new IOFXCmdModule.CmdDefaults(
        org.obdelor.objectflow.tests.OrderDocumentUi.OuterCompound.class, 
        "org.obdelor.objectflow.tests.OrderDocumentUi.OuterCompound",
        IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD,
        "OuterCompound", 
        null, "", null,
        "",
        new IOFXDynCmdParams() {
          // The MultiCheck, ExpWarn and OuterCompound builders repeat this one-document logic, and
          // ExpWarn.setCommandParams casts index 0 back to OrderDocument.
          public Object[] calc(IOFXSelcrtlBasics crtl, Object singleSelToReplaceWhenMutli) {
            IOFXSelection orderDocumentSel = crtl.getSelectionAbsolute(OrderDocument.class, false); 
            OrderDocument iOrderDocument = (OrderDocument)IOFXSelection.nullOrObject(orderDocumentSel);
            if (singleSelToReplaceWhenMutli instanceof OrderDocument){
              iOrderDocument = (OrderDocument)singleSelToReplaceWhenMutli;
            } else if (iOrderDocument == null) {
              return null;
            }
            
            return new Object[]{iOrderDocument};
          }
        }
        
        ),
    };
  
    urlDefaults = new IOFXCmdModule.CmdUrlDefaults[]{
    
    };
  }    
      

/**
 * The two casts serve as the presence test. A null args array raises NullPointerException, and a
 * short array such as [doc] raises ArrayIndexOutOfBoundsException at args[1], and both give
 * DISABLED. A null element passes its cast and still yields ENABLED_RW. Unlike most sibling
 * checks, this one accepts the MULTI strategy.
 */
public IOFXCmdModule.CommandPermission GraphEdit_EnabledCond(IOFXCmdModule.CmdExecStrategy strategy, Object[] args, IOFXSession session) {
    try {
      OrderDocument docprocParam = (OrderDocument) args[0];
      OrderDocumentPos pos = (OrderDocumentPos) args[1];
      return IOFXCmdModule.CommandPermission.ENABLED_RW;
    } catch (NullPointerException npe) {
      return IOFXCmdModule.CommandPermission.DISABLED;
    } catch (Exception ex) {
      // Only index errors become DISABLED. Any other exception, such as a ClassCastException from
      // an argument of the wrong type, propagates to the caller.
      if ((ex instanceof ArrayIndexOutOfBoundsException) || (ex instanceof IndexOutOfBoundsException)) {
        return IOFXCmdModule.CommandPermission.DISABLED;
      }
      // Rethrowing the caught Exception compiles without a throws clause because the try body can
      // only throw unchecked exceptions (Java's precise rethrow).
      throw ex;
    }

  }

/**
 * MULTI is rejected before args is touched. Otherwise [doc] gives ENABLED_RW and an empty array
 * gives DISABLED. A null strategy throws from equals, outside the try.
 */
public IOFXCmdModule.CommandPermission MainDoc_EnabledCond(IOFXCmdModule.CmdExecStrategy strategy, Object[] args, IOFXSession session) {
  if (strategy.equals(IOFXCmdModule.CmdExecStrategy.MULTI)) {
    return IOFXCmdModule.CommandPermission.DISABLED;
  }
    try {
      OrderDocument docprocParam = (OrderDocument) args[0];
      return IOFXCmdModule.CommandPermission.ENABLED_RW;
    } catch (NullPointerException npe) {
      return IOFXCmdModule.CommandPermission.DISABLED;
    } catch (Exception ex) {
      if ((ex instanceof ArrayIndexOutOfBoundsException) || (ex instanceof IndexOutOfBoundsException)) {
        return IOFXCmdModule.CommandPermission.DISABLED;
      }
      throw ex;
    }

  }

/**
 * Nothing in the try can throw, so the result is ENABLED_RW for every strategy except MULTI,
 * whatever args holds.
 */
public IOFXCmdModule.CommandPermission SearchTestCases_EnabledCond(IOFXCmdModule.CmdExecStrategy strategy, Object[] args, IOFXSession session) {
  if (strategy.equals(IOFXCmdModule.CmdExecStrategy.MULTI)) {
    return IOFXCmdModule.CommandPermission.DISABLED;
  }

    try {
      return IOFXCmdModule.CommandPermission.ENABLED_RW;
    } catch (NullPointerException npe) {
      return IOFXCmdModule.CommandPermission.DISABLED;
    } catch (Exception ex) {
      if ((ex instanceof ArrayIndexOutOfBoundsException) || (ex instanceof IndexOutOfBoundsException)) {
        return IOFXCmdModule.CommandPermission.DISABLED;
      }
      throw ex;
    }

  }

/**
 * Same test as MainDoc_EnabledCond but without the MULTI check, so a present args[0] enables the
 * command under any strategy.
 */
public IOFXCmdModule.CommandPermission Predecessor_EnabledCond(IOFXCmdModule.CmdExecStrategy strategy, Object[] args, IOFXSession session) {
    try {
      OrderDocument docprocParam = (OrderDocument) args[0];
      return IOFXCmdModule.CommandPermission.ENABLED_RW;
    } catch (NullPointerException npe) {
      return IOFXCmdModule.CommandPermission.DISABLED;
    } catch (Exception ex) {
      if ((ex instanceof ArrayIndexOutOfBoundsException) || (ex instanceof IndexOutOfBoundsException)) {
        return IOFXCmdModule.CommandPermission.DISABLED;
      }
      throw ex;
    }

  }

/**
 * MULTI disables the command; otherwise the presence of args[0] decides, as in
 * MainDoc_EnabledCond.
 */
public IOFXCmdModule.CommandPermission MultiCheck_EnabledCond(IOFXCmdModule.CmdExecStrategy strategy, Object[] args, IOFXSession session) {
  if (strategy.equals(IOFXCmdModule.CmdExecStrategy.MULTI)) {
    return IOFXCmdModule.CommandPermission.DISABLED;
  }
    try {
      OrderDocument docprocParam = (OrderDocument) args[0];
      return IOFXCmdModule.CommandPermission.ENABLED_RW;
    } catch (NullPointerException npe) {
      return IOFXCmdModule.CommandPermission.DISABLED;
    } catch (Exception ex) {
      if ((ex instanceof ArrayIndexOutOfBoundsException) || (ex instanceof IndexOutOfBoundsException)) {
        return IOFXCmdModule.CommandPermission.DISABLED;
      }
      throw ex;
    }

  }

/**
 * Identical rule, and the ExpWarn command also reads args[0] as its document.
 */
public IOFXCmdModule.CommandPermission ExpWarn_EnabledCond(IOFXCmdModule.CmdExecStrategy strategy, Object[] args, IOFXSession session) {
  if (strategy.equals(IOFXCmdModule.CmdExecStrategy.MULTI)) {
    return IOFXCmdModule.CommandPermission.DISABLED;
  }
    try {
      OrderDocument docprocParam = (OrderDocument) args[0];
      return IOFXCmdModule.CommandPermission.ENABLED_RW;
    } catch (NullPointerException npe) {
      return IOFXCmdModule.CommandPermission.DISABLED;
    } catch (Exception ex) {
      if ((ex instanceof ArrayIndexOutOfBoundsException) || (ex instanceof IndexOutOfBoundsException)) {
        return IOFXCmdModule.CommandPermission.DISABLED;
      }
      throw ex;
    }

  }

/**
 * Identical rule: MULTI disables, and otherwise a missing args[0] disables.
 */
public IOFXCmdModule.CommandPermission OuterCompound_EnabledCond(IOFXCmdModule.CmdExecStrategy strategy, Object[] args, IOFXSession session) {
  if (strategy.equals(IOFXCmdModule.CmdExecStrategy.MULTI)) {
    return IOFXCmdModule.CommandPermission.DISABLED;
  }
    try {
      OrderDocument docprocParam = (OrderDocument) args[0];
      return IOFXCmdModule.CommandPermission.ENABLED_RW;
    } catch (NullPointerException npe) {
      return IOFXCmdModule.CommandPermission.DISABLED;
    } catch (Exception ex) {
      if ((ex instanceof ArrayIndexOutOfBoundsException) || (ex instanceof IndexOutOfBoundsException)) {
        return IOFXCmdModule.CommandPermission.DISABLED;
      }
      throw ex;
    }

  }

/**
 * A linear chain of name comparisons. An unknown name throws a RuntimeException instead of
 * returning a permission, so every command in the defaults table needs its own branch here.
 */
public IOFXCmdModule.CommandPermission getCommandPermission(IOFXCmdModule.CmdExecStrategy strategy, String commandFqName, Object[] args, IOFXSession session) {
  if(org.obdelor.objectflow.tests.OrderDocumentUi.GraphEdit.class.getName().equals(commandFqName)) {
    return GraphEdit_EnabledCond(strategy, args, session);
  } else if(org.obdelor.objectflow.tests.OrderDocumentUi.MainDoc.class.getName().equals(commandFqName)) {
    return MainDoc_EnabledCond(strategy, args, session);
  } else if(org.obdelor.objectflow.tests.OrderDocumentUi.SearchTestCases.class.getName().equals(commandFqName)) {
    return SearchTestCases_EnabledCond(strategy, args, session);
  } else if(org.obdelor.objectflow.tests.OrderDocumentUi.Predecessor.class.getName().equals(commandFqName)) {
    return Predecessor_EnabledCond(strategy, args, session);
  } else if(org.obdelor.objectflow.tests.OrderDocumentUi.MultiCheck.class.getName().equals(commandFqName)) {
    return MultiCheck_EnabledCond(strategy, args, session);
  } else if(org.obdelor.objectflow.tests.OrderDocumentUi.ExpWarn.class.getName().equals(commandFqName)) {
    return ExpWarn_EnabledCond(strategy, args, session);
  } else if(org.obdelor.objectflow.tests.OrderDocumentUi.OuterCompound.class.getName().equals(commandFqName)) {
    return OuterCompound_EnabledCond(strategy, args, session);
  } else {
    throw new RuntimeException("This can not happen. Command "+commandFqName+" is not known.");
  }
}  
}
