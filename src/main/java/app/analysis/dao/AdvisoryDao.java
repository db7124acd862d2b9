/*
 * Suspending insert of advisory entities and lookup of advisory text by id and language.
 */
package app.analysis.dao;

import entity.AdvisoryInfoEntity;

import kotlin.coroutines.Continuation;

public interface AdvisoryDao {

    Object insert(AdvisoryInfoEntity advisoryInfo, Continuation continuation);

    Object getAdvisoryInfo(String id, String lang, Continuation continuation);

}
