package org.obdelor.objectflow.tests.manmap.Domain;

import java.math.BigDecimal;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.objectflow.runtime.DeprecatedServerDateProvider;
import org.obdelor.objectflow.runtime.IOFXApplicationFactory;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Builds the sample graphs the suites work on. The *_onDB variants store them through SessionLess
 * (queued on a fresh session when the database hands out keys after the insert), so they come back
 * with keys; the invoice name is the given one and its date/time is the server's now.
 */
@Component("org.obdelor.objectflow.tests.manmap.Domain.CreatorsFactory")
public class CreatorsFactory {
  @Autowired
  private IOFXApplicationFactory factory;
  @Autowired
  private SessionLess __DomainSessionLess;
  @Autowired
  private RepoAccountAudit __DomainRepoAccountAudit;
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  private CreatorsFactory __DomainCreatorsFactory = this;

  /**
   * Account numbers handed out by createAccount_onDB; the table is rebuilt by DBinit on each run.
   */
  private int lastAccountNumber = 0;

  public CreatorsFactory() {
  }

  public IOFXSession CREATE_SESSION(IOFXSession __manMapSession) {
    IOFXSession customSession = factory.createNewSession(__manMapSession.getUserEnvironment(), __manMapSession.getUserServices());
    return customSession;
  }

  public Invoice createInvoiceGraphWith4Positions_NOTonDB(String name, IOFXSession __manMapSession) {
    Invoice inv = new Invoice();
    inv.setName(name);
    inv.setText("T " + name);
    inv.setNameLen(name.length());
    inv.setTotalAmount(new BigDecimal("10.00"));
    inv.setNameLen2(new BigDecimal("50.0"));
    inv.setLocalDate(DeprecatedServerDateProvider.getSqlServerLocalDate());
    inv.setDateTime(DeprecatedServerDateProvider.getSqlServerDateTime());
    inv.setHeadState(Invoice_HeadState.DEFAULT);
    inv.setMoneyAmount(new MoneyAmount(10, "EUR"));
    for (int i = 1; i <= 4; i++) {
      InvoicePosition pos = new InvoicePosition();
      pos.setPosAvalue(new BigDecimal(i + ".50"));
      pos.setPosText("Pos " + i);
      pos.setDate(DeprecatedServerDateProvider.getSqlServerLocalDate());
      pos.setInvoice(inv);
      ListSequence.fromList(inv.getPositions()).addElement(pos);
    }
    return inv;
  }

  public Invoice createInvoiceGraphWith4Positions_onDB(String name, IOFXSession __manMapSession) {
    Invoice inv = createInvoiceGraphWith4Positions_NOTonDB(name, __manMapSession);
    __DomainSessionLess.checkinInvoiceImmediatelly(inv, CREATE_SESSION(__manMapSession), __manMapSession);
    return inv;
  }

  public Invoice createInvoiceGraphWith2PositionsAnd2SubPos_onDB(String name, IOFXSession __manMapSession) {
    Invoice inv = createInvoiceGraphWith4Positions_NOTonDB(name, __manMapSession);
    ListSequence.fromList(inv.getPositions()).removeElementAt(3);
    ListSequence.fromList(inv.getPositions()).removeElementAt(2);
    for (InvoicePosition pos : inv.getPositions()) {
      for (int i = 1; i <= 2; i++) {
        SubInvoicePosition sub = new SubInvoicePosition();
        sub.setText(pos.getPosText() + "." + i);
        sub.setInvpos(pos);
        ListSequence.fromList(pos.getSubposition()).addElement(sub);
      }
    }
    __DomainSessionLess.checkinInvoiceWithSub(inv, CREATE_SESSION(__manMapSession), __manMapSession);
    return inv;
  }

  public Referer createRefererEntityWithStringKey(String key, IOFXSession __manMapSession) {
    Referer ref = new Referer();
    ref.setKey(key);
    ref.setName("Referer " + key);
    ref.setTotalValue(new BigDecimal("1.00"));
    // MapReferer stores both account keys with a status, so a referer without an account gets
    // keys of number 0 (unset references are stored as 0).
    ref.setAccountKEY(new AccountKey());
    ref.setAccountKey(new AccountKey());
    return ref;
  }

  public Account createAccount_onDB(String mandant, Referer parent, IOFXSession __manMapSession) {
    Account acc = new Account();
    acc.setKey(new AccountKey(++lastAccountNumber, mandant, AccountKey_Active.ON));
    acc.setTotalValue(new BigDecimal("0.00"));
    acc.setParent(parent);
    __DomainRepoAccountAudit.insertAccount(acc, __manMapSession);
    return acc;
  }
}
