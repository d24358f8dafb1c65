/*
 * Runs invoice checkins, or any closure, either as an operation on a separate session or directly.
 * When the injected database description reports needsIdSelectPost, each method adds an
 * IOFXSessionOperation to finalSession and immediately calls startTransactionAndFlush on it.
 * Otherwise the same RepoInvoice call, or the closure, runs at once. CREATE_SESSION produces such
 * a separate session for the same user.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;

import org.obdelor.manmap.runtime.IM3DatabaseDescription;
import org.obdelor.objectflow.runtime.IOFXApplicationFactory;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXSessionOperation;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("org.obdelor.objectflow.tests.manmap.Domain.SessionLess")
public class SessionLess {
  @Autowired
  private IM3DatabaseDescription desc;
  @Autowired
  private IOFXApplicationFactory factory;
  @Autowired
  private RepoInvoice __DomainRepoInvoice;
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  private SessionLess __DomainSessionLess = this;

  public SessionLess() {
  }

  /**
   * The new session takes the user environment and services of the given session, which is
   * dereferenced here and so must not be null.
   */
  public IOFXSession CREATE_SESSION(IOFXSession __manMapSession) {
    IOFXSession customSession = factory.createNewSession(__manMapSession.getUserEnvironment(), __manMapSession.getUserServices());
    return customSession;
  }

  /**
   * finalSession is used only on the queued path and __manMapSession only on the direct path. The
   * operation captures inv and finalSession, so the checkin it runs uses finalSession, not the
   * caller's session.
   */
  public void checkinInvoiceImmediatelly(final Invoice inv, final IOFXSession finalSession, IOFXSession __manMapSession) {
    if (desc.needsIdSelectPost()) {
      finalSession.addOperation(new IOFXSessionOperation() {
        public void execute() {
          __DomainRepoInvoice.checkinInvoice(inv, finalSession);
        }

        public String getInformation() {
          return "Chckin invoice";
        }
      });
      // Any exception from starting the transaction or flushing, checked ones included, is
      // rethrown wrapped in a RuntimeException with the original as its cause.
      try {
        finalSession.startTransactionAndFlush();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    } else {
      __DomainRepoInvoice.checkinInvoice(inv, ((IOFXSession)__manMapSession));
    }
  }

  /**
   * Same two paths as checkinInvoiceImmediatelly, delegating to RepoInvoice.checkinInvoiceDEBUG.
   */
  public void checkinInvoiceDEBUG(final Invoice inv, final IOFXSession finalSession, IOFXSession __manMapSession) {
    if (desc.needsIdSelectPost()) {
      finalSession.addOperation(new IOFXSessionOperation() {
        public void execute() {
          __DomainRepoInvoice.checkinInvoiceDEBUG(inv, finalSession);
        }

        public String getInformation() {
          return "Chckin invoice";
        }
      });
      try {
        finalSession.startTransactionAndFlush();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    } else {
      __DomainRepoInvoice.checkinInvoiceDEBUG(inv, ((IOFXSession)__manMapSession));
    }
  }

  /**
   * Same two paths for any no-argument closure. On the direct path toExec runs without any
   * session, and __manMapSession is not used at all.
   */
  public void opInTrans(final _FunctionTypes._void_P0_E0 toExec, final IOFXSession finalSession, IOFXSession __manMapSession) {
    if (desc.needsIdSelectPost()) {
      finalSession.addOperation(new IOFXSessionOperation() {
        public void execute() {
          toExec.invoke();
        }

        public String getInformation() {
          return "Chckin invoice";
        }
      });
      try {
        finalSession.startTransactionAndFlush();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    } else {
      toExec.invoke();
    }
  }

  /**
   * Same two paths, delegating to RepoInvoice.checkinExtendedInvoice with the extended invoice.
   */
  public void checkinExtendedInvoice(final ExtendedInvoice extendedInv, final IOFXSession finalSession, IOFXSession __manMapSession) {
    if (desc.needsIdSelectPost()) {
      finalSession.addOperation(new IOFXSessionOperation() {
        public void execute() {
          __DomainRepoInvoice.checkinExtendedInvoice(extendedInv, finalSession);
        }

        public String getInformation() {
          return "Chckin invoice";
        }
      });
      try {
        finalSession.startTransactionAndFlush();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    } else {
      __DomainRepoInvoice.checkinExtendedInvoice(extendedInv, ((IOFXSession)__manMapSession));
    }
  }

  /**
   * Same two paths, delegating to RepoInvoice.checkinInvoiceWithSub.
   */
  public void checkinInvoiceWithSub(final Invoice inv, final IOFXSession finalSession, IOFXSession __manMapSession) {
    if (desc.needsIdSelectPost()) {
      finalSession.addOperation(new IOFXSessionOperation() {
        public void execute() {
          __DomainRepoInvoice.checkinInvoiceWithSub(inv, finalSession);
        }

        public String getInformation() {
          return "Chckin invoice";
        }
      });
      try {
        finalSession.startTransactionAndFlush();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    } else {
      __DomainRepoInvoice.checkinInvoiceWithSub(inv, ((IOFXSession)__manMapSession));
    }
  }
}
