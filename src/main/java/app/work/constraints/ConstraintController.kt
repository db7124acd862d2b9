package app.work.constraints

import events.ConstraintListener
import events.ConstraintState
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import model.WorkSpec
import trackers.ConstraintTracker

/**
 * Checks work against a [ConstraintTracker] and reports the tracker's
 * state changes as [ConstraintState] values.
 *
 * @param <T> The type of constraints data this tracker emits during state changes.
 */
abstract class ConstraintController<T : Any>(private val mTracker: ConstraintTracker<T>) {
    /**
     * @param workSpec The [WorkSpec] to check.
     * @return `true` if the [WorkSpec] has the constraint this controller checks.
     */
    abstract fun hasConstraint(workSpec: WorkSpec): Boolean

    /**
     * @param value A value of type [T] to check.
     * @return `true` if the constraint is being broken.
     */
    abstract fun isConstrained(value: T): Boolean

    /**
     * @return Reason constraint has broken.
     */
    abstract val reason: Int

    /**
     * @param workSpec The [WorkSpec] to check against.
     * @return `true` If the [WorkSpec] is specifically being constrained by
     * this tracker.
     */
    fun isWorkSpecConstrained(workSpec: WorkSpec): Boolean {
        // hasConstraint is checked first, so the tracker's current state is read only for work
        // that has this constraint.
        return hasConstraint(workSpec) && isConstrained(mTracker.getCurrentState())
    }

    /**
     * Registers a [ConstraintListener] on the tracker while the flow is collected.
     *
     * @return A [Flow] that listens for [ConstraintState] changes.
     */
    fun observeConstraints(): Flow<ConstraintState> = callbackFlow {
        val listener = object : ConstraintListener<T> {
            override fun onConstraintChanged(state: T) {
                val constraintState = if (isConstrained(state)) {
                    ConstraintState.Constrained(reason)
                } else {
                    ConstraintState.NotConstrained
                }
                // trySend does not suspend, so it can run inside this plain callback. Its result
                // is ignored, and a value that cannot be sent is dropped.
                channel.trySend(constraintState)
            }
        }
        // Every collector of this flow registers its own listener when collection starts.
        mTracker.addListener(listener)

        // This keeps the flow open until collection is cancelled, then unregisters the listener so
        // the tracker does not keep it.
        awaitClose {
            mTracker.removeListener(listener)
        }
    }
}
