// Stand-in for com.google.android.gms.tasks.OnSuccessListener of play-services-tasks (no registry
// here serves it): told the result of a Task that succeeded.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
