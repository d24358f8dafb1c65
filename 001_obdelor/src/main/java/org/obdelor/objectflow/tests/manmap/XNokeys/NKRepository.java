/*
 * Stores and loads NKArticle entities and reads NkDTO rows through three injected class mappers,
 * each chosen by its bean qualifier. checkinArticle writes a dirty article by insert or update,
 * and checkoutArticle fetches one article by id. Both DTO finders go through query_nk_a0, which
 * selects every row of the given mapper's table ordered by NAME. findAllDTOsWithArticle then fills
 * each DTO's article reference from the key its row carried. Each method passes the caller's
 * session on to the mapper; checkinArticle also accepts a null session.
 */
package org.obdelor.objectflow.tests.manmap.XNokeys;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.manmap.runtime.IM3ClassMapper;
import org.obdelor.manmap.runtime.IM3Repository;
import org.obdelor.manmap.runtime.IM3Session;
import org.obdelor.manmap.runtime.MMRepository;
import org.obdelor.manmap.runtime.MMStaticAccessHelper;
import org.obdelor.manmap.runtime.RepoMethodNeedsTransaction;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.stereotype.Component;

/**
 * Repository of the keyless samples: NKArticle (a keyed entity on MMT_NKARTICLE) and the read-only
 * NkDTO rows of MMT_NKVIEWOBJECT, which have no key, so every row becomes its own DTO instance.
 */
@Component("org.obdelor.objectflow.tests.manmap.XNokeys.NKRepository")
public class NKRepository extends MMRepository implements IM3Repository {
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  private NKRepository __XNokeysNKRepository = this;

  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.XNokeys.MapNKArticle")
  private IM3ClassMapper<Integer, NKArticle> _MapNKArticle_0;

  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.XNokeys.MapNkDTO")
  private IM3ClassMapper<Integer, NkDTO> _MapNkDTO_1;

  /**
   * Maps NkDTO like _MapNkDTO_1, but it is the mapper findAllDTOsWithArticle queries with before
   * it reads each DTO's article key.
   */
  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.XNokeys.MapNkDTOwithArticle")
  private IM3ClassMapper<Integer, NkDTO> _MapNkDTOwithArticle_2;

  @RepoMethodNeedsTransaction
  public void checkinArticle(NKArticle article, IOFXSession __manMapSession) {
    // A clean article is skipped entirely: no write, no read-only check and no session
    // registration.
    if (article.getDirty()) {
      // The read-only check comes before any SQL, so a read-only session never gets a partial
      // write.
      if (__manMapSession != null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is " + article);
      }
      // A null key means the article was never stored, so it is inserted; any other key updates
      // the existing row.
      if (MMStaticAccessHelper.isNullKeyStaticHelper(article.getIM3Key())) {
        _MapNKArticle_0.insert(article, null, __manMapSession, true, null);
      } else {
        _MapNKArticle_0.update(article, null, __manMapSession, true, null);
      }
      // Registering the article lets the session track what this transaction touched; without a
      // session the write still happens.
      if (__manMapSession != null) {
        __manMapSession.addEntityInvolvedInTransaction(article);
      }
    }
  }

  public NKArticle checkoutArticle(int id, IOFXSession __manMapSession) {
    return _MapNKArticle_0.get(id, false, null, __manMapSession, null);
  }

  public List<NkDTO> findAllDTOs(IOFXSession __manMapSession) {
    return query_nk_a0(_MapNkDTO_1, __manMapSession);
  }

  /**
   * The DTOs carry the article key; the article itself is loaded by that key.
   */
  public List<NkDTO> findAllDTOsWithArticle(IOFXSession __manMapSession) {
    List<NkDTO> dtos = query_nk_a0(_MapNkDTOwithArticle_2, __manMapSession);
    // Each DTO costs one mapper get by its key, so N rows lead to N article lookups after the
    // single query.
    for (NkDTO dto : dtos) {
      dto.setRefArticle(_MapNKArticle_0.get(dto.getRefArticleKEY(), true, null, __manMapSession, null));
    }
    return dtos;
  }

  public List<NkDTO> query_nk_a0(final IM3ClassMapper<Integer, NkDTO> mapper, IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    // Builds "SELECT <fields> FROM <table> iRoot ORDER BY iRoot.NAME", so the mapper's table must
    // have a NAME column that the alias iRoot can reach.
    __sqlStatement.append(String.format("SELECT %s FROM %s iRoot ORDER BY iRoot.NAME", mapper.fieldsForSelect(true), mapper.getCurrentTableName(null)));
    // The empty parameter list matches the SQL, which has no placeholders.
    return mapper.query(__sqlStatement.toString(), new ResultSetExtractor() {
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        List<NkDTO> rootQueryOrder = new ArrayList<NkDTO>();
        while (rs.next()) {
          // No key: each row is a new DTO.
          NkDTO root = mapper.map(rs, 1, new NkDTO());
          // With false, each loaded DTO starts clean and is not made read-only, so callers may
          // still change it.
          root.clearDirtySetReadonly(false);
          // Appending in cursor order keeps the NAME ordering of the SQL in the returned list.
          ListSequence.fromList(rootQueryOrder).addElement(root);
        }
        return rootQueryOrder;
      }
    }, ListSequence.fromList(new ArrayList<Object>()));
  }
}
