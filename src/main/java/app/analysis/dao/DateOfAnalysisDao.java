/*
 * Suspending insert of analysis-date entities and lookup of a date by farmId.
 */
package app.analysis.dao;

import entity.DateOfAnalysisEntity;

import kotlin.coroutines.Continuation;

public interface DateOfAnalysisDao {

    Object insert(DateOfAnalysisEntity dateOfAnalysisEntity, Continuation continuation);

    Object getDateOfAnalysis(int farmId, Continuation continuation);
}
