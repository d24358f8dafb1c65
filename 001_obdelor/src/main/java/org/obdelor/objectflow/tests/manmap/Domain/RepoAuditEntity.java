/*
 * Spring repository that writes and reads AuditEntity objects through the injected AuditEntity
 * class mapper. The three checkin variants share one shape: refuse a read-only session, pick
 * insert or update from whether the entity's key is null, then register the entity with the
 * session. They differ only in whether a clean entity is skipped and in the boolean passed as the
 * mapper's fourth argument. checkoutAuditEntity loads by key through the same mapper.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import org.obdelor.manmap.runtime.IM3ClassMapper;
import org.obdelor.manmap.runtime.IM3Repository;
import org.obdelor.manmap.runtime.MMRepository;
import org.obdelor.manmap.runtime.MMStaticAccessHelper;
import org.obdelor.manmap.runtime.RepoMethodNeedsTransaction;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component("org.obdelor.objectflow.tests.manmap.Domain.RepoAuditEntity")
public class RepoAuditEntity extends MMRepository implements IM3Repository {
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;

  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;

  private RepoAuditEntity __DomainRepoAuditEntity = this;

  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapAuditEntity")
  private IM3ClassMapper<Integer, AuditEntity> _MapAuditEntity_12;

  public RepoAuditEntity() {
  }

  @RepoMethodNeedsTransaction
  public void checkinAuditEntity(final AuditEntity obj, final IOFXSession __manMapSession) {
    // A clean entity is skipped entirely, so a read-only session only raises an error when there
    // is something to write.
    if (obj.getDirty()) {
      if ((__manMapSession != null && __manMapSession.isReadOnly())) {
        throw new RuntimeException(("Can not execute insert/update, session marked readOnly. Entity is " + obj));
      }
      // A null key marks an entity that has never been stored, so it is inserted; any other key is
      // updated in place.
      if (MMStaticAccessHelper.isNullKeyStaticHelper(obj.getIM3Key())) {
        _MapAuditEntity_12.insert(obj, null, __manMapSession, true, null);
      } else {
        _MapAuditEntity_12.update(obj, null, __manMapSession, true, null);
      }
      // A null session is allowed; the write still happens but nothing records the entity as part
      // of a transaction.
      if (__manMapSession != null) {
        __manMapSession.addEntityInvolvedInTransaction(obj);
      }
    }
  }

  @RepoMethodNeedsTransaction
  public void checkinAuditEntityForceAudit(final AuditEntity obj, final IOFXSession __manMapSession) {
    if ((__manMapSession != null && __manMapSession.isReadOnly())) {
      throw new RuntimeException(("Can not execute insert/update, session marked readOnly. Entity is " + obj));
    }
    if (MMStaticAccessHelper.isNullKeyStaticHelper(obj.getIM3Key())) {
      _MapAuditEntity_12.insert(obj, null, __manMapSession, true, null);
    } else {
      _MapAuditEntity_12.update(obj, null, __manMapSession, true, null);
    }
    if (__manMapSession != null) {
      __manMapSession.addEntityInvolvedInTransaction(obj);
    }
  }

  @RepoMethodNeedsTransaction
  public void checkinAuditEntitySkipAudit(final AuditEntity obj, final IOFXSession __manMapSession) {
    if (obj.getDirty()) {
      if ((__manMapSession != null && __manMapSession.isReadOnly())) {
        throw new RuntimeException(("Can not execute insert/update, session marked readOnly. Entity is " + obj));
      }
      if (MMStaticAccessHelper.isNullKeyStaticHelper(obj.getIM3Key())) {
        _MapAuditEntity_12.insert(obj, null, __manMapSession, false, null);
      } else {
        _MapAuditEntity_12.update(obj, null, __manMapSession, false, null);
      }
      if (__manMapSession != null) {
        __manMapSession.addEntityInvolvedInTransaction(obj);
      }
    }
  }

  /**
   * Has no transaction annotation; the mapper's get is called with false and no table evaluators.
   */
  public AuditEntity checkoutAuditEntity(final int id, final IOFXSession __manMapSession) {
    return (AuditEntity)_MapAuditEntity_12.get(id, false, null, __manMapSession, null);
  }
}
